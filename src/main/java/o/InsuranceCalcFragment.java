package o;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.textfield.TextInputLayout;
import com.jalratia.allinonecalc.R;

/**
 * Fragment for the insurance calculator. Its views are bound and set up only when the host
 * activity was started with EXTRA_NO equal to 845.
 */
public class InsuranceCalcFragment extends Fragment {

    public int extraNo;

    public Activity activity;
    public  View rootView;


    public Spinner taxRateSpinner;
    public Spinner optionSpinner;
    public CheckBox taxSavedCheck;
    public CheckBox pwbCheck;
    public CheckBox dabCheck,addbCheck,medicalCheck,termRiderCheck,totalPaidCheck,maturityCheck;

    public TableRow taxSavedRow;
    public TableRow pwbRow;
    public TableRow termsRow;

    public EditText nameField, birthDateField, primaryInput,secondaryInput,ageField;
    public EditText noteField;

    public TextInputLayout ageHintLayout;
    public Button actionButton;

    public  double amount1,  amount2, amount3,amount4, amount5,amount6,amount7,amount8;
    public   double  amount9,amount10,amount11,amount12,amount13,amount14,amount15,amount16;
    public String text1, text2,text3,text4,text5,text6;
    public   int value1,value2,value3,value4,value5,value6,value7,value8;
    public   int value9,value10,value11,value12,value13,value14,value15,value16,value17,value18,value19,value20,value21,value22,value23;

    public final double baseRate = 4.5;
    public final double halfRate = 2.25;
    public final double fullRate = 18;
    public final double tenthRate = 1.8;

    public int maxLimit = 99;
    public  String displayText = "0";
    public double limitValue = 99.99;



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        // The ad banner belongs to the activity's layout, not to this fragment's view, so it is
        // looked up through the activity.
        AdView adView = (AdView) activity.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);


        // The current extraNo is the fallback, so if the intent has no EXTRA_NO the field keeps
        // the value it already had.
        extraNo = activity.getIntent().getIntExtra("EXTRA_NO", extraNo);
        int TYPE_1 = 845;
        // Views are only bound when the activity was opened for this calculator type
        if(extraNo == TYPE_1) {
            taxRateSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

            termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);
            dabCheck = (CheckBox) getView().findViewById(R.id.dab);
            addbCheck = (CheckBox) getView().findViewById(R.id.addb);
            medicalCheck = (CheckBox) getView().findViewById(R.id.medical);
            totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
            maturityCheck = (CheckBox) getView().findViewById(R.id.maturity);



            termsRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
            taxSavedRow = (TableRow) getView().findViewById(R.id.tableRow_taxsaved);
            pwbRow = (TableRow) getView().findViewById(R.id.tablerow_pwb);


            taxRateSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);

            taxSavedCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
            pwbCheck = (CheckBox) getView().findViewById(R.id.pwb);

            nameField = (EditText) getView().findViewById(R.id.ename);
            birthDateField = (EditText) getView().findViewById(R.id.et_last_birthdate);
            secondaryInput=(EditText)getView().findViewById(R.id.e_termsa);

            // All three rows start hidden. Only taxSavedRow is shown again here, by the checkbox
            // listener in initTaxOptions.
            termsRow.setVisibility(View.GONE);
            pwbRow.setVisibility(View.GONE);
            taxSavedRow.setVisibility(View.GONE);

            setupCalculator();
        }
    }


    /**
     * Requires taxRateSpinner, taxSavedCheck, dabCheck, addbCheck and taxSavedRow to be bound
     * first, or the calls below throw a NullPointerException.
     */
    public final void initTaxOptions()
    {
        // These are display labels only. Their order fixes the spinner positions 0, 1 and 2.
        String[] taxList = {"30%", "20%", "5%"};

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(activity, R.layout.spinner_item, taxList);
        taxRateSpinner.setAdapter(dataAdapter);

        taxSavedCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                taxSavedRow.setVisibility(taxSavedCheck.isChecked() ? View.VISIBLE : View.GONE);
            }
        });

        // DAB and ADDB exclude each other
        dabCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a check clears the other box. Unchecking leaves it alone, so both may be
                // off at once. Clearing the other box fires its listener with unchecked, which
                // does nothing, so the two listeners cannot loop.
                if (dabCheck.isChecked()) {
                    addbCheck.setChecked(false);
                }
            }
        });
        addbCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (addbCheck.isChecked()) {
                    dabCheck.setChecked(false);
                }
            }
        });

    }


}
