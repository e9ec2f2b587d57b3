/*
 * Builds an SMS status query for a policy. A spinner chooses individual or pension policy and
 * shows the matching radio group, and the send button turns the typed policy number and the
 * checked option into a message body. The spinner's selected position decides which group's
 * buttons are read, so its listener and the click handler must agree that position 0 means
 * individual and 1 means pension. The finished text goes to a messaging app through an sms: view
 * intent, and nothing is sent directly.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

public class AskLicActivity extends AppCompatActivity {
    /**
     * Each group holds the options for one policy type, and only the group for the spinner's
     * current type is visible.
     */
    public RadioGroup individualStatusGroup, pensionStatusGroup;
    public EditText policyNumberField;
    public Spinner policyTypeSpinner;
    /**
     * These are filled by the click handler, where policyOption holds the short code of the
     * checked option.
     */
    public String policyNumber, smsNumber, smsBody, policyOption;
    public RadioButton rbPremium, rbLapsedRevival, rbBonus, rbLoan, rbNomination, rbCertificationDue, rbIppStatus;
    public RadioButton rbAnnuityReleasedDate, rbAnnuityPaymentThru, rbAnnuityAmount, rbChequeReturn;
    public Button sendButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_lic);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        policyTypeSpinner = (Spinner) findViewById(R.id.spinner_policy_type);

        individualStatusGroup = (RadioGroup) findViewById(R.id.rg_individual_p_status);
        pensionStatusGroup = (RadioGroup) findViewById(R.id.rg_pension_p_status);

        //individual policy status
        rbPremium = (RadioButton) findViewById(R.id.rb_1_prem);
        rbLapsedRevival = (RadioButton) findViewById(R.id.rb_2_lapsed_revival);
        rbBonus = (RadioButton) findViewById(R.id.rb_3_bonus);
        rbLoan = (RadioButton) findViewById(R.id.rb_4_loan);
        rbNomination = (RadioButton) findViewById(R.id.rb_5_nomination);

        //pension policy status
        rbIppStatus = (RadioButton) findViewById(R.id.rb_1_ipp_status);
        rbCertificationDue = (RadioButton) findViewById(R.id.rb_2_certification_due);
        rbAnnuityReleasedDate = (RadioButton) findViewById(R.id.rb_3_Last_annuity_released_date);
        rbAnnuityPaymentThru = (RadioButton) findViewById(R.id.rb_4_annuity_payment_thru);
        rbAnnuityAmount = (RadioButton) findViewById(R.id.rb_5_annuity_amount);
        rbChequeReturn = (RadioButton) findViewById(R.id.rb_6_cheque_return_info);

        policyNumberField = (EditText) findViewById(R.id.e_policy_no);
        sendButton = (Button) findViewById(R.id.b_send);

        // Positions 0 and 1 of this array are the values the listener and the click handler switch
        // on, so reordering it would swap which group and which codes are used.
        String policyTypeArray[] = new String[]{"Individual Policy", "Pension Policy"};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.spinner_item, policyTypeArray);
        policyTypeSpinner.setAdapter(adapter);
        policyTypeSpinner
                .setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

                    @Override
                    public void onItemSelected(AdapterView<?> arg0, View arg1,
                                               int position, long id) {

                        // GONE rather than INVISIBLE also frees the hidden group's space in the
                        // layout.
                        switch (position) {
                            case 0:
                                pensionStatusGroup.setVisibility(View.GONE);
                                individualStatusGroup.setVisibility(View.VISIBLE);
                                break;
                            case 1:
                                pensionStatusGroup.setVisibility(View.VISIBLE);
                                individualStatusGroup.setVisibility(View.GONE);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                        // Only the pension group is hidden here; the individual group keeps
                        // whatever visibility it had.
                        pensionStatusGroup.setVisibility(View.GONE);
                    }

                });

        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                policyNumber = policyNumberField.getText().toString();

                // A number made only of spaces counts as empty because the length is taken after
                // trim, but the untrimmed text is still what goes into the message.
                if (policyNumber != null && policyNumber.trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter Policy Number ", Toast.LENGTH_LONG).show();
                } else {
                    //Create the SMS code for Individual Policy
                    switch (policyTypeSpinner.getSelectedItemPosition()) {
                        case 0:
                            if (rbPremium.isChecked()) {
                                policyOption = "PREM";
                            } else if (rbLapsedRevival.isChecked()) {
                                policyOption = "REV";
                            } else if (rbBonus.isChecked()) {
                                policyOption = "BONUS";
                            } else if (rbLoan.isChecked()) {
                                policyOption = "LOAN";
                            } else if (rbNomination.isChecked()) {
                                policyOption = "NOM";
                            }
                            break;
                        case 1:
                            //Create the SMS code for Pension Policy
                            if (rbIppStatus.isChecked()) {
                                policyOption = "STAT";
                            } else if (rbCertificationDue.isChecked()) {
                                policyOption = "ECDUE";
                            } else if (rbAnnuityReleasedDate.isChecked()) {
                                policyOption = "ANNPD";
                            } else if (rbAnnuityPaymentThru.isChecked()) {
                                policyOption = "PDTHRU";
                            } else if (rbAnnuityAmount.isChecked()) {
                                policyOption = "AMOUNT";
                            } else if (rbChequeReturn.isChecked()) {
                                policyOption = "CHQRET";
                            }
                            break;
                    }
                    // The recipient is fixed and is the same for both policy types.
                    smsNumber = "9222492224";
                    // Example: policy number 123456789 with Loan checked gives "ASKLIC 123456789
                    // LOAN", with the words separated by single spaces.
                    smsBody = "ASKLIC " + policyNumber + " " + policyOption;
                    // The sms: URI carries only the recipient. The text travels in the sms_body
                    // extra, which messaging apps commonly read to prefill the draft, and the user
                    // still has to send it.
                    Intent sendIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("sms:" + smsNumber));
                    sendIntent.putExtra("sms_body", smsBody);
                    startActivity(sendIntent);
                }
            }
        });
    }
}
