/*
 * Prices two plans in one fragment, chosen by the host intent's EXTRA_NO. 905 gives a cancer cover
 * quote from age, term, sum assured, gender and a level or increasing option; 906 builds an Arogya
 * Rakshak quote one family member at a time. onCreate keeps the host activity, onCreateView
 * inflates the plan's layout, and onActivityCreated finds the views and attaches the click
 * listeners that do all the pricing. For 906 the listeners share fields: memberMode and
 * selectedMemberIndex pick the member type, resultReady gates the member dialog, and
 * accumulatedText and the running totals carry earlier members until Calculate shows everything.
 */
package common;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;
import o.BirthDateDialogFragment;

/**
 * This fragment computes plan premiums for the plan code passed in the EXTRA_NO intent extra. It
 * hands the formatted result to ResultDisplay through the EXTRA_RESULT extra.
 */
public class PremiumCalcFragment2 extends Fragment
{
    /**
     * The 906 form fills nameEdit and ageInput, and the 905 form fills cancerNameEdit,
     * ageEditCancer, termEdit, saEdit and birthDateEdit. Each set is assigned only in its plan's
     * case of onActivityCreated and stays null while the other plan's layout is on screen, so code
     * for one plan must not touch the other plan's fields.
     */
    public EditText nameEdit, ageInput, ageEditCancer, termEdit, saEdit, cancerNameEdit, birthDateEdit;
    /**
     * optionSpinner is set only for 905 and sumAssuredSpinner only for 906. The click listeners
     * read them later through the static accessors below, so each must be assigned during wiring
     * before any button can be pressed.
     */
    public Spinner optionSpinner, sumAssuredSpinner;
    /**
     * totalYearlyPremium and totalHalfPremium hold the pre-GST sum over all members added so far.
     * GST is applied only when the final figure is printed.
     */
    public double yearlyPremium, halfPremium, totalYearlyPremium = 0, totalHalfPremium = 0;
    /**
     * These hold the raw text of the last press. secondaryText is the term for 905 and the gender
     * digit for 906. spinnerValueText is the chosen hospital cash amount as text, which is parsed
     * into sumAssured.
     */
    public String sumAssuredText, nameText, ageText, secondaryText, spinnerValueText;
    /**
     * Both plans read these only when a button is pressed. 905 picks the male or female product
     * code from maleRadio, and 906 picks the gender digit. Only maleRadio.isChecked() is tested,
     * so when neither radio is checked the entry is priced and printed as female.
     */
    public RadioButton maleRadio, femaleRadio;

    /**
     * Rider and class boxes of the 906 form. Only accidentBox and termRiderBox are read, each
     * adding a benefit line when checked. termClassBox and class1Box are only shown, hidden or
     * cleared.
     */
    public CheckBox class1Box, accidentBox, termRiderBox, termClassBox;

    /**
     * The positions in these arrays are the member codes 0 child, 1 parents, 2 spouse that
     * memberMode and selectedMemberIndex take after a dialog pick.
     */
    public String[] memberTypes = {"Child", "Parents", "Spouse"};
    /**
     * Same entries as memberTypes without Spouse. The dialog switches to this list once
     * lastMemberIndex is 2.
     */
    public String[] memberTypesNoSpouse = {"Child", "Parents"};
    // member indexes: 9 principal insured, 0 child, 1 parents, 2 spouse
    public int memberMode = 9, selectedMemberIndex = 9, lastMemberIndex = 0;
    /**
     * Holds the result blocks of members already added, in order. It is shown together with the
     * last member's block when Calculate is pressed.
     */
    public String accumulatedText = "";

    /**
     * Used to read EXTRA_NO from the launching intent and to find the ad view and both spinners,
     * which are looked up in the activity layout rather than in rootView.
     */
    public Activity hostActivity;
    /**
     * The view returned by onCreateView. getView() in onActivityCreated gives back this same view,
     * and every form field is found in it.
     */
    public View rootView;

    /**
     * Heading over the 906 form. The member dialog rewrites it to show which member type the next
     * entry is for.
     */
    public TextView memberHeading;
    /**
     * Parsed inputs of the last accepted press. For 906, sumAssured is the daily hospital cash
     * amount from the spinner, and the printed sum assured is 100 times it. For 905,
     * secondaryValue is the term in years. A rejected press leaves all three at the values of the
     * last accepted one.
     */
    public int selectedAge, sumAssured, secondaryValue;
    /**
     * Text block of the last priced member or cancer quote. For 906 it is kept after Add Member so
     * the member dialog can append it to accumulatedText when the next member type is picked.
     */
    public String resultText;
    public double baseRate = 904.2;
    /**
     * Key passed to every rate lookup. The 906 wiring sets it to 906 once. 905 overwrites it on
     * each accepted press with the packed option and gender code, so the starting value 904 is
     * replaced before any lookup.
     */
    public int productCode = 904;
    /**
     * calculateButton and addMemberButton belong to the 906 form, and calculateCancerButton to the
     * 905 form.
     */
    public Button calculateButton, calculateCancerButton, addMemberButton;
    /**
     * Gender row of the 906 form. It is hidden for children and shown for parents and spouse.
     */
    public TableRow genderRow;

    /**
     * GST of the last cancer quote before rounding: yearlyGstAmount for the whole year, and
     * halfGst for one half-yearly instalment.
     */
    public double yearlyGstAmount, halfGst;
    /**
     * This is 1 once a member has been priced and the next one not yet chosen. Add Member shows
     * the member dialog only while it is 1.
     */
    public int resultReady = 0;

    /**
     * This is the rate used for every GST figure on both plans, as a percentage, so it is divided
     * by 100 where applied.
     */
    public final double gstPercent = 18;

    /**
     * All-member totals with GST, rounded. Only the child, parents and spouse branches of the
     * Calculate handler set them, each time from the full running totals.
     */
    public int totalYearly = 0;
    public int totalHalf = 0;
    /**
     * Starts at 0. onCreateView reads EXTRA_NO into it to choose the layout, and onActivityCreated
     * reads it again to choose the wiring. With no extra the value stays 0.
     */
    public int extraNo;

    /**
     * After a cancer calculation sumAssuredValue holds the sum assured in thousands.
     */
    public int sumAssuredValue, principalAge = 0;

    /**
     * This accessor lets the anonymous listeners below read the spinner field through the outer
     * instance.
     */
    public static Spinner getSumAssuredSpinner(PremiumCalcFragment2 f) {
        return f.sumAssuredSpinner;
    }

    /**
     * Read by the 905 Calculate listener to get the option position. It returns null unless the
     * 905 case has run.
     */
    public static Spinner getOptionSpinner(PremiumCalcFragment2 f) {
        return f.optionSpinner;
    }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // hostActivity is needed here because onCreateView runs before onActivityCreated and
            // reads the intent through it.
            hostActivity = getActivity();
        }

        @Override
        public void onActivityCreated(Bundle savedInstanceState) {
            // onActivityCreated runs after onCreateView, so getView() already returns the inflated
            // form and the view lookups below find their fields.
            super.onActivityCreated(savedInstanceState);
            hostActivity = getActivity();
            // The ad view and both spinners are looked up through the host activity, not through
            // this fragment's view.
            AdView mAdView = hostActivity.findViewById(R.id.adView);
            // The request uses the builder's default settings. Loading starts on every creation of
            // the activity, for both plans, before the form is wired.
            AdRequest adRequest = new AdRequest.Builder().build();
            mAdView.loadAd(adRequest);
            // EXTRA_NO is read again so the same plan that chose the layout also chooses the
            // wiring.
            extraNo = hostActivity.getIntent().getIntExtra("EXTRA_NO", extraNo);

            // 905 wires the cancer cover form and 906 the Arogya Rakshak family form. Each case
            // looks up only the views of the layout inflated for it.
            switch (extraNo) {

                case 905:

                    // These lookups only store references. Nothing reads the fields until
                    // Calculate is pressed, so the form can be filled in any order.
                    cancerNameEdit = getView().findViewById(R.id.ename);
                    ageEditCancer = getView().findViewById(R.id.et_age);
                    termEdit = getView().findViewById(R.id.cancer_et_term);
                    saEdit = getView().findViewById(R.id.cancer_et_sa);
                    calculateCancerButton = getView().findViewById(R.id.cancer_calculate);
                    maleRadio = getView().findViewById(R.id.rb_male);
                    femaleRadio = getView().findViewById(R.id.rb_feamle);
                    birthDateEdit = getView().findViewById(R.id.et_last_birthdate);
                    // The option spinner sits in the activity layout and is found through
                    // hostActivity. Its adapter is set anew each time the activity is created, so
                    // the selection starts at position 0, the Level option.
                    optionSpinner = hostActivity.findViewById(R.id.options_905);
                    // The order of these entries fixes the position values handled in the
                    // calculate switch.
                    String[] options = {"• Level Sum Insured :\nThe Basic Sum Assured remains same throughout the term.","• Increasing Sum Insured :\n10% increase in Sum assured for 1st 5 years or till diagnosis of specified cancer."};
                    // simple_list_item_1 shows each long option text in full. These strings are
                    // display text only: the result writes its own option line for each case.
                    ArrayAdapter<String> spinnerAdapter = new ArrayAdapter<>(hostActivity, android.R.layout.simple_list_item_1, options);
                    optionSpinner.setAdapter(spinnerAdapter);

                    // The date field only opens a picker. The cancer calculation reads its age
                    // from ageEditCancer, not from this date.
                    birthDateEdit.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            BirthDateDialogFragment newFragment = new BirthDateDialogFragment();
                            newFragment.show(getFragmentManager(), "datePicker");
                        }
                    });

                    // Each press rereads every input, so a quote always reflects the form as it is
                    // now. The checks run in a fixed order, and the first one that fails shows a
                    // toast and ends the press.
                    calculateCancerButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // 905 Cancer

                            int cancerSelectedOption = getOptionSpinner(PremiumCalcFragment2.this).getSelectedItemPosition();
                            // The name is read before the option switch and before any check, so a
                            // quote always prints the name as it stands at the moment of the
                            // press.
                            nameText = cancerNameEdit.getText().toString();

                            // Spinner position 0 is the Level option and 1 the Increasing option.
                            // This follows the order of the options array, and the two branches
                            // differ only in product code and option text.
                            switch (cancerSelectedOption) {
                                // Option 1, Level. The checks run in order: age, term, cover
                                // ceasing age, then sum assured. The first failure returns, so
                                // only one toast shows per press.
                                case 0:
                                    ageText = ageEditCancer.getText().toString();
                                    secondaryText = termEdit.getText().toString();
                                    sumAssuredText = saEdit.getText().toString();
                                    // Cleared at the start of the press. It is built again from
                                    // empty once every check has passed.
                                    resultText = "";

                                    // getText().toString() is not null here, so this check in
                                    // effect rejects blank input before the first parseInt.
                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    // Integer.parseInt throws NumberFormatException for text that
                                    // is not a whole number, such as a decimal or a lone minus
                                    // sign, and nothing in this listener catches it. Ages 20 to 65
                                    // pass these two checks.
                                    if (Integer.parseInt(ageText) < 20) {
                                        Toast.makeText(getActivity(), "Minimum AGE is 20  ", Toast.LENGTH_LONG).show();
                                        // A rejected age clears only the age field. The term and
                                        // sum assured keep their text, so only one value has to be
                                        // entered again.
                                        ageEditCancer.setText("");
                                        return;

                                    }
                                    if (Integer.parseInt(ageText) > 65) {
                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageEditCancer.setText("");
                                        return;

                                    }
                                    if (secondaryText != null && secondaryText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    // Terms 10 to 30 pass. The term is checked only after the age
                                    // has passed, so the field that is cleared is always the one
                                    // named in the toast.
                                    if (Integer.parseInt(secondaryText) < 10) {
                                        Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
                                        termEdit.setText("");
                                        return;

                                    }
                                    if (Integer.parseInt(secondaryText) > 30) {
                                        Toast.makeText(getActivity(), "Maximum Term is 30 ", Toast.LENGTH_LONG).show();
                                        termEdit.setText("");
                                        return;

                                    }
                                    // Cover ceasing age is age plus term and must lie between 50
                                    // and 75. Age 20 needs a term of at least 30, and age 65
                                    // allows only 10. Both inputs are already range-checked, so
                                    // these sums stay between 30 and 95.
                                    if ((Integer.parseInt(ageText) + Integer.parseInt(secondaryText)) < 50) {
                                        // The cover ceasing checks clear no field, since either
                                        // the age or the term could be the one to change. For
                                        // example, age 30 with term 15 gives 45 and is refused,
                                        // and age 50 with term 30 gives 80 and is refused.
                                        Toast.makeText(getActivity(), "Minimum Cover Ceasing age 50 ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    if ((Integer.parseInt(ageText) + Integer.parseInt(secondaryText)) > 75) {
                                        Toast.makeText(getActivity(), "Maximum Cover Ceasing age 75 ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    // sum assured checks
                                    if (Integer.parseInt(sumAssuredText) >= 1000000) {
                                        // The three nested tests accept 1000000 to 5000000 in
                                        // steps of 100000, which is 41 values. Each level has its
                                        // own else further down, in the reverse order of the
                                        // tests.
                                        if (Integer.parseInt(sumAssuredText) <= 5000000) {
                                            if (Integer.parseInt(sumAssuredText) % 100000 == 0) {

                                                // Stored in fields so the formatting below can read
                                                // them. sumAssuredValue is assigned again two lines
                                                // further down and then reduced to thousands.
                                                selectedAge = Integer.parseInt(ageText);
                                                secondaryValue = Integer.parseInt(secondaryText);
                                                sumAssuredValue = Integer.parseInt(sumAssuredText);

                                                // The product code packs option and gender: the
                                                // leading digit is option + 1 and the next digit is
                                                // 1 for male and 0 for female. 11905 is option 1
                                                // male, 20905 is option 2 female.
                                                if (maleRadio.isChecked())
                                                    productCode = 11905;
                                                else
                                                    productCode = 10905;

                                                // A new database helper is made on each accepted
                                                // press. getTbp2Tbp is keyed by age, term and the
                                                // packed product code, and its result is used as a
                                                // rate per thousand of sum assured.
                                                LicenseDatabase database = new LicenseDatabase(getActivity());
                                                double cpdb = database.getTbp2Tbp(selectedAge, secondaryValue, productCode);

                                                sumAssuredValue = Integer.parseInt(sumAssuredText);
                                                // Integer division drops any remainder below 1000.
                                                // The 100000 multiple rule has already ruled out a
                                                // remainder, so 2500000 gives exactly 2500.
                                                int sumAssuredValueDividedByThousand = sumAssuredValue / 1000;
                                                // From here sumAssuredValue holds thousands, not the
                                                // entered amount. The printed sum assured is parsed
                                                // again from the text for that reason.
                                                sumAssuredValue = sumAssuredValueDividedByThousand;

                                                // The rate is applied per thousand of sum assured.
                                                // With a rate of 2 and 2500000: the yearly premium
                                                // is 2 × 2500 = 5000, GST 900, total 5900. The
                                                // half-yearly premium is 5000 plus 2%, so 5100,
                                                // shown per instalment as 2550 + 459 = 3009.
                                                yearlyPremium = cpdb * sumAssuredValueDividedByThousand;
                                                halfPremium = (cpdb * sumAssuredValueDividedByThousand) + ((cpdb * sumAssuredValueDividedByThousand) * 0.02);

                                                // The premium and its GST are rounded separately and
                                                // then added, so the total always equals the two
                                                // figures shown beside it in brackets.
                                                int iYearlyPremium = (int) Math.round(yearlyPremium);
                                                // halfPremium is the annual amount for half-yearly
                                                // mode, so halving it gives one instalment: 5100
                                                // becomes 2550.
                                                int iHalfPremium = (int) Math.round(halfPremium / 2);

                                                // gstPercent is a double, so the division gives 0.18
                                                // rather than the 0 that integer division would
                                                // give.
                                                yearlyGstAmount = yearlyPremium * (gstPercent / 100);
                                                halfGst = ((halfPremium * (gstPercent / 100)) / 2);

                                                int yearlyGst = (int) Math.round(yearlyGstAmount);
                                                // Rounding each part separately shows in the
                                                // instalment. With a rate of 1.5 and 1100000: the
                                                // annual half-yearly amount is 1683, so the
                                                // instalment is 841.5, rounded to 842. Its GST is
                                                // 151.47, rounded to 151, so the instalment shown is
                                                // 993.
                                                int halfGst1 = (int) Math.round(halfGst);

                                                // yearlyServiceTax and halfServiceTax are the
                                                // figures with GST. The result prints them first,
                                                // and the minimum premium notice tests them.
                                                int yearlyServiceTax = iYearlyPremium + yearlyGst;
                                                int halfServiceTax = iHalfPremium + halfGst1;

                                                resultText = "";

                                                // A blank name leaves the addressee line out. Any
                                                // other text, including surrounding spaces, is
                                                // printed as typed.
                                                if (nameText == null || nameText.trim().length() != 0)
                                                    resultText = resultText + "To,\nMr/Mrs/Ms :  " + nameText + "\n\n";

                                                // The plan line is fixed text. It does not show the
                                                // packed productCode used for the lookup.
                                                resultText = resultText + "Plan : Cancer Cover (905) \n\n";
                                                resultText = resultText + "Age :" + selectedAge + "\n";
                                                if (maleRadio.isChecked())
                                                    resultText = resultText + "Gender : Male\n";
                                                else
                                                    resultText = resultText + "Gender : Female\n";

                                                resultText = resultText + "Term :" + secondaryValue + "\n";
                                                // The entered amount is parsed again here, because
                                                // sumAssuredValue now holds thousands.
                                                resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                                                resultText = resultText + "Option 1 Selected.\nLevel Sum Insured :The Basic Sum Assured remains same throughout the term.\n\n";

                                                // gstPercent is a double, so it prints as 18.0.
                                                resultText = resultText + "Premium With GST " + gstPercent + "% :\n";
                                                resultText = resultText + "Yearly : " + yearlyServiceTax + " (" + iYearlyPremium + " + " + yearlyGst + ")\n";
                                                resultText = resultText + "Halfly : " + halfServiceTax + " (" + iHalfPremium + " + " + halfGst1 + ")\n";


                                                // Both operands are ints, so the division truncates
                                                // before Math.round sees it. A yearly total of 6200
                                                // shows 16 per day.
                                                int yearlyServiceTaxPerDay = Math.round(yearlyServiceTax / 365);
                                                resultText = resultText + "YLY Mode Average Prem/Day : " + yearlyServiceTaxPerDay + "\n\n";

                                                // This only appends a notice. The premiums shown
                                                // above are not raised to the minimum.
                                                if (halfServiceTax < 1200 && yearlyServiceTax < 2400)
                                                    resultText = resultText + "Minimum Premium Rs.2400 p.a. for all modes. \n\n";

                                                // The intent carries only the text block.
                                                // ResultDisplay receives no numbers of its own.
                                                Intent i = new Intent(getActivity(), ResultDisplay.class);
                                                i.putExtra("EXTRA_RESULT", resultText);
                                                // The cancer result does not finish the activity, so
                                                // the entered values stay on screen after returning.
                                                getActivity().startActivity(i);


                                            } else {
                                                // The multiple check leaves the S.A. field as
                                                // entered, while the two range checks clear it.
                                                Toast.makeText(getActivity(), "Basic S.A. in multiple of 100000 ", Toast.LENGTH_LONG).show();
                                                return;
                                            }
                                        } else {
                                            Toast.makeText(getActivity(), "Maximum S.A. is 50,00,000 ", Toast.LENGTH_LONG).show();
                                            saEdit.setText("");
                                            return;

                                        }
                                    } else {
                                        Toast.makeText(getActivity(), "Minimum S.A. is 10,00,000 ", Toast.LENGTH_LONG).show();
                                        saEdit.setText("");
                                        return;

                                    }
                                    // Every failing path returns earlier, so this break is reached
                                    // only after a quote has been sent.
                                    break;
                                // Option 2, Increasing. It repeats case 0 as a separate copy, so
                                // any change to limits or pricing has to be made in both cases.
                                case 1:
                                    ageText = ageEditCancer.getText().toString();
                                    secondaryText = termEdit.getText().toString();
                                    sumAssuredText = saEdit.getText().toString();
                                    resultText = "";

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    // Same limits as option 1: ages 20 to 65, then terms 10 to 30,
                                    // then a cover ceasing age of 50 to 75.
                                    if (Integer.parseInt(ageText) < 20) {
                                        Toast.makeText(getActivity(), "Minimum AGE is 20  ", Toast.LENGTH_LONG).show();
                                        ageEditCancer.setText("");
                                        return;

                                    }
                                    if (Integer.parseInt(ageText) > 65) {
                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageEditCancer.setText("");
                                        return;

                                    }
                                    if (secondaryText != null && secondaryText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    if (Integer.parseInt(secondaryText) < 10) {
                                        Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
                                        termEdit.setText("");
                                        return;

                                    }
                                    if (Integer.parseInt(secondaryText) > 30) {
                                        Toast.makeText(getActivity(), "Maximum Term is 30 ", Toast.LENGTH_LONG).show();
                                        termEdit.setText("");
                                        return;

                                    }
                                    if ((Integer.parseInt(ageText) + Integer.parseInt(secondaryText)) < 50) {
                                        Toast.makeText(getActivity(), "Minimum Cover Ceasing age 50 ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    if ((Integer.parseInt(ageText) + Integer.parseInt(secondaryText)) > 75) {
                                        Toast.makeText(getActivity(), "Maximum Cover Ceasing age 75 ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    if (sumAssuredText != null && sumAssuredText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
                                        return;

                                    }
                                    // sum assured checks
                                    if (Integer.parseInt(sumAssuredText) >= 1000000) {
                                        // Same limits as option 1: 1000000 to 5000000 in steps of
                                        // 100000.
                                        if (Integer.parseInt(sumAssuredText) <= 5000000) {
                                            if (Integer.parseInt(sumAssuredText) % 100000 == 0) {

                                                selectedAge = Integer.parseInt(ageText);
                                                secondaryValue = Integer.parseInt(secondaryText);
                                                sumAssuredValue = Integer.parseInt(sumAssuredText);

                                                if (maleRadio.isChecked())
                                                    productCode = 21905;
                                                else
                                                    productCode = 20905;

                                                LicenseDatabase database = new LicenseDatabase(getActivity());
                                                // Only productCode differs from the option 1 lookup,
                                                // so it alone selects the Increasing rate table.
                                                double cpdb = database.getTbp2Tbp(selectedAge, secondaryValue, productCode);

                                                sumAssuredValue = Integer.parseInt(sumAssuredText);
                                                int sumAssuredValueDividedByThousand = sumAssuredValue / 1000;
                                                // From here sumAssuredValue holds thousands, as in
                                                // option 1.
                                                sumAssuredValue = sumAssuredValueDividedByThousand;

                                                yearlyPremium = cpdb * sumAssuredValueDividedByThousand;
                                                halfPremium = (cpdb * sumAssuredValueDividedByThousand) + ((cpdb * sumAssuredValueDividedByThousand) * 0.02);

                                                int iYearlyPremium = (int) Math.round(yearlyPremium);
                                                int iHalfPremium = (int) Math.round(halfPremium / 2);

                                                yearlyGstAmount = yearlyPremium * (gstPercent / 100);
                                                halfGst = ((halfPremium * (gstPercent / 100)) / 2);

                                                int yearlyGst = (int) Math.round(yearlyGstAmount);
                                                int halfGst1 = (int) Math.round(halfGst);

                                                int yearlyServiceTax = iYearlyPremium + yearlyGst;
                                                int halfServiceTax = iHalfPremium + halfGst1;
                                                resultText = "";

                                                if (nameText == null || nameText.trim().length() != 0)
                                                    resultText = resultText + "To,\nMr/Mrs/Ms :  " + nameText + "\n\n";

                                                resultText = resultText + "Plan : Cancer Cover (905) \n\n";
                                                resultText = resultText + "Age :" + selectedAge + "\n";
                                                if (maleRadio.isChecked())
                                                    resultText = resultText + "Gender : Male\n";
                                                else
                                                    resultText = resultText + "Gender : Female\n";

                                                resultText = resultText + "Term :" + secondaryValue + "\n";
                                                // Printed from the text again, since sumAssuredValue
                                                // now holds thousands.
                                                resultText = resultText + "Basic Sum Assured :" + Integer.parseInt(sumAssuredText) + "\n\n";

                                                resultText = resultText + "Option 2 Selected.\nIncreasing Sum Insured : 10% increase in Sum assured for 1st 5 years or till diagnosis of specified cancer.\n\n";

                                                resultText = resultText + "Premium With GST " + gstPercent + "% :\n";
                                                resultText = resultText + "Yearly : " + yearlyServiceTax + " (" + iYearlyPremium + " + " + yearlyGst + ")\n";
                                                resultText = resultText + "Halfly : " + halfServiceTax + " (" + iHalfPremium + " + " + halfGst1 + ")\n";


                                                int yearlyServiceTaxPerDay = Math.round(yearlyServiceTax / 365);
                                                resultText = resultText + "YLY Mode Average Prem/Day : " + yearlyServiceTaxPerDay + "\n\n";

                                                // The notice needs both figures below their limits.
                                                // With a yearly premium of 2000: the yearly total is
                                                // 2000 + 360 = 2360, under 2400. The half-yearly
                                                // instalment is 1020 + 184 = 1204, not under 1200.
                                                // So the notice is left out.
                                                if (halfServiceTax < 1200 && yearlyServiceTax < 2400)
                                                    resultText = resultText + "Minimum Premium Rs.2400 p.a. for all modes. \n\n";

                                                Intent i = new Intent(getActivity(), ResultDisplay.class);
                                                i.putExtra("EXTRA_RESULT", resultText);
                                                // The activity stays open, so returning from
                                                // ResultDisplay shows the form with its entries, and
                                                // the next press packs productCode again.
                                                getActivity().startActivity(i);

                                            } else {
                                                // As in option 1, a sum assured that is not a
                                                // multiple keeps its text, and only the range
                                                // failures clear it.
                                                Toast.makeText(getActivity(), "Basic S.A. in multiple of 100000 ", Toast.LENGTH_LONG).show();
                                                return;
                                            }

                                        } else {
                                            Toast.makeText(getActivity(), "Maximum S.A. is 50,00,000 ", Toast.LENGTH_LONG).show();
                                            saEdit.setText("");
                                            return;

                                        }

                                    } else {
                                        Toast.makeText(getActivity(), "Minimum S.A. is 10,00,000 ", Toast.LENGTH_LONG).show();
                                        saEdit.setText("");
                                        return;

                                    }
                                    break;
                            }

                        }
                    });

                // Without this break the 905 path would fall through and also run the 906 wiring
                // on the cancer form.
                break;
                case 906:
                    // Fixed at 906 for every rate lookup of this form. It is the third argument of
                    // getArkpiTbp, getArkchTbp and getArkspTbp below.
                    productCode = 906;

                    // The same name and age fields serve every member in turn. The member dialog
                    // clears them for each new member.
                    nameEdit = getView().findViewById(R.id.ename904);
                    ageInput = getView().findViewById(R.id.piAge_904);
                    calculateButton = getView().findViewById(R.id.calculatepi_904);
                    addMemberButton = getView().findViewById(R.id.addmember);
                    maleRadio = getView().findViewById(R.id.malerb_pi);
                    femaleRadio = getView().findViewById(R.id.feamlerb_pi);
                    accidentBox = getView().findViewById(R.id.adb_904);
                    termClassBox = getView().findViewById(R.id.termclass_904);
                    termRiderBox = getView().findViewById(R.id.termrider_904);
                    class1Box = getView().findViewById(R.id.class1_904);
                    genderRow = getView().findViewById(R.id.tableRowgender_904);
                    // memberHeading is rewritten by the member dialog, and genderRow is hidden or
                    // shown by it.
                    memberHeading = getView().findViewById(R.id.memberheading);

                    // Rider boxes are hidden for the principal insured. Hidden boxes stay
                    // unchecked, so the accident and term rider lines are skipped unless something
                    // checks them.
                    accidentBox.setVisibility(View.GONE);
                    termClassBox.setVisibility(View.GONE);
                    termRiderBox.setVisibility(View.GONE);
                    class1Box.setVisibility(View.GONE);


                    // Spinner values are the daily hospital cash amounts. The premium math divides
                    // them by 1000 and picks a rebate slab from them.
                    sumAssuredSpinner = hostActivity.findViewById(R.id.hcb_pi);
                    String[] values = {"2500", "3000", "3500", "4000", "4500", "5000", "5500", "6000", "6500", "7000", "7500", "8000", "8500", "9000", "9500", "10000"};
                    // The adapter is set on each activity creation, so the selection starts at
                    // position 0, which is 2500.
                    ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<>(hostActivity, android.R.layout.simple_list_item_1, values);

                    sumAssuredSpinner.setAdapter(spinnerArrayAdapter);
                    // The form starts on the principal insured, which matches memberMode and
                    // selectedMemberIndex both starting at 9.
                    memberHeading.setText("Principal Insured (PI)");


                    // Each press prices the member type held in memberMode from the current form,
                    // keeps the block in resultText and adds to the running totals. If the press
                    // succeeds, or resultReady was already 1, it then opens the dialog to choose
                    // the next member type.
                    addMemberButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // add Member button

                            switch (memberMode) {
                                case 9: // principal insured
                                    // secondaryText carries gender as a digit, "1" for male and
                                    // "0" for female. It is passed as the second key to the rate
                                    // lookup.
                                    if (maleRadio.isChecked()) {
                                        secondaryText = "1";
                                    } else {
                                        secondaryText = "0";
                                    }

                                    // getSelectedItem returns the string shown, one of the 16
                                    // amounts from 2500 to 10000 in steps of 500. The cast holds
                                    // because the adapter is an ArrayAdapter of String.
                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();

                                    ageText = ageInput.getText().toString();

                                    // On any invalid age only a toast is shown. The dialog further
                                    // down depends on resultReady, and only a member that passes
                                    // validation sets it to 1.
                                    if (ageText != null && ageText.trim().length() == 0) {
                                        // A blank age only shows this toast. If a dialog was
                                        // dismissed earlier without a pick, resultReady is still
                                        // 1, so the dialog further down opens again with the
                                        // earlier block in resultText.
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();

                                    } else if (Integer.parseInt(ageText) < 18) {

                                        Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else if (Integer.parseInt(ageText) > 65) {

                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else {
                                        // Parsing happens only after the age has passed, so a
                                        // rejected press leaves selectedAge and sumAssured at the
                                        // last accepted member's values.
                                        selectedAge = Integer.parseInt(ageText);
                                        secondaryValue = Integer.parseInt(secondaryText);
                                        sumAssured = Integer.parseInt(spinnerValueText);
                                        principalAge = selectedAge;

                                        LicenseDatabase database = new LicenseDatabase(getActivity());
                                        // The principal insured's rate comes from getArkpiTbp,
                                        // keyed by age, gender digit and 906.
                                        double cpdb = database.getArkpiTbp(selectedAge, secondaryValue, productCode);

                                        // Floating division keeps half thousands, so 4500 gives
                                        // 4.5, not 4.
                                        double hospitalCashQuantity = (sumAssured / 1000.0);
                                        // The member's annual premium before any reduction: the
                                        // rate times the hospital cash in thousands. Both mode
                                        // discounts are taken as percentages of this figure, not
                                        // of the loaded half-yearly figure.
                                        double allMemberTotal = cpdb * hospitalCashQuantity;
                                        double premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                        double premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                        // The half-yearly rate carries a 1.5% loading before the
                                        // 1% discount. For a rate of 1000 and 4500: the yearly
                                        // figure is 4500 - 90 - 400 = 4010, and the half-yearly
                                        // figure is 4.5 × 1015 - 45 - 400 = 4122.5.
                                        double loading = cpdb + (cpdb * 0.015);
                                        // The annual half-yearly amount before discounts: hospital
                                        // cash in thousands times the loaded rate.
                                        double tiredTotal = hospitalCashQuantity * loading;

                                        // Slab rebates for the principal insured are 400, 700,
                                        // 1000, 1400, 1800, 2300 and 2800, one per 1000 band from
                                        // 4000 upward. Other members get exactly half of these.
                                        // The slabs cover every spinner value from 2500 to 10000.
                                        // A value above 10000 matches no branch and leaves the
                                        // premium fields at their previous figures.
                                        if (sumAssured < 4000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                        } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                            // Each slab takes the same fixed rebate off both the
                                            // yearly and the half-yearly annual figure.
                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 400;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 400;

                                        } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;

                                        } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                            // A worked case at 6000 with a rate of 1000: yearly
                                            // 6000 - 120 - 1000 = 4880, shown with GST as
                                            // round(5758.4) = 5758. Half-yearly 6 × 1015 - 60 -
                                            // 1000 = 5030, with GST 5935.4, shown per instalment
                                            // as round(2967.7) = 2968.
                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1000;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1000;


                                        } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;


                                        } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1800;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1800;


                                        } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 2300;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 2300;


                                        } else if (sumAssured == 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 2800;

                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 2800;

                                        }

                                        // Every press of Add Member that passes validation adds
                                        // this member's pre-GST figures to the running totals. The
                                        // calculate handler adds the last member and prints those
                                        // totals. A principal insured calculated alone never
                                        // touches the totals, because that member's own line is
                                        // the whole premium.
                                        totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                        // The running totals hold figures before GST. GST is added
                                        // only once, when Calculate prints the all-member line.
                                        totalHalfPremium = totalHalfPremium + halfPremium;

                                        // premiums including GST
                                        int iYearlyPremium = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                        // GST is added to the annual half-yearly amount and the
                                        // result is halved into one instalment. From 4010 and
                                        // 4122.5: yearly round(4731.8) = 4732, and half-yearly
                                        // round(4864.55 / 2) = round(2432.275) = 2432.
                                        int iHalfPremium = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);

                                        // The name is read after pricing and only affects the
                                        // printed block.
                                        nameText = nameEdit.getText().toString();
                                        resultText = "";


                                        // Only the principal insured block opens with the plan
                                        // heading. It heads accumulatedText once the first dialog
                                        // pick carries this block forward.
                                        resultText = resultText + "Plan : Arogya Rakshak (906) \n\n";
                                        resultText = resultText + "Principal Insured (PI): \n\n";
                                        // A blank name drops only the name line. The member
                                        // heading is always printed.
                                        if (nameText == null || nameText.trim().length() != 0)
                                            resultText = resultText + "P.I. Name :" + nameText + "\n";

                                        resultText = resultText + "Age :" + selectedAge + "\n";
                                        // The spinner value is the daily hospital cash amount, and
                                        // each other benefit is a fixed multiple of it. With 2500:
                                        // sum assured and major surgical 250000, day care 12500,
                                        // other surgical 5000.
                                        resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";


                                        if (accidentBox.isChecked())
                                            resultText = resultText + "Acciden Benefit :" + sumAssured * 100 + "\n";

                                        if (termRiderBox.isChecked())
                                            resultText = resultText + "Term Rider :" + sumAssured * 100 + "\n";

                                        resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                        resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                        resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                        resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                        resultText = resultText + "Premium :\n";
                                        resultText = resultText + "Yearly : " + iYearlyPremium + "\n";
                                        resultText = resultText + "Halfly : " + iHalfPremium + "\n";


                                        // resultReady becomes 1 only at the end of a fully priced
                                        // member, so the dialog below opens on this press.
                                        resultReady = 1;

                                    }
                                    break;

                                // Children are keyed to getArkchTbp with gender code 0 and take
                                // the smaller slab rebates.
                                case 0: //children
                                    // Children always use gender code 0, so the gender radios have
                                    // no effect on their rate.
                                    secondaryText = "0";
                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();
                                    ageText = ageInput.getText().toString();

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();

                                    } else if (Integer.parseInt(ageText) < 0) {
                                        Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else if (Integer.parseInt(ageText) > 20) {
                                        // Ages 0 to 20 pass these checks in this handler.
                                        Toast.makeText(getActivity(), "Maximum AGE is 20 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else {
                                        selectedAge = Integer.parseInt(ageText);
                                        secondaryValue = Integer.parseInt(secondaryText);
                                        sumAssured = Integer.parseInt(spinnerValueText);

                                        LicenseDatabase database = new LicenseDatabase(getActivity());
                                        // Children read from their own rate table. Parents and
                                        // spouse share getArkspTbp, and the principal insured
                                        // uses getArkpiTbp.
                                        double cpdb = database.getArkchTbp(selectedAge, secondaryValue, productCode);

                                        double hospitalCashQuantity = (sumAssured / 1000.0);
                                        double allMemberTotal = cpdb * hospitalCashQuantity;
                                        double premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                        double premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                        double loading = cpdb + (cpdb * 0.015);
                                        double tiredTotal = hospitalCashQuantity * loading;

                                        if (sumAssured < 4000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                        } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 200;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 200;

                                        } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 350;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 350;

                                        } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                            // A worked case for a child at 6000 with a rate of
                                            // 500: yearly 3000 - 60 - 500 = 2440, shown with GST
                                            // as round(2879.2) = 2879. Half-yearly 6 × 507.5 - 30
                                            // - 500 = 2515, with GST 2967.7, shown per instalment
                                            // as round(1483.85) = 1484.
                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 500;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 500;


                                        } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;


                                        } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 900;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 900;


                                        } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1150;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1150;


                                        } else if (sumAssured == 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;

                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;

                                        }

                                        totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                        totalHalfPremium = totalHalfPremium + halfPremium;

                                        // GST is added to each member's own line the same way as
                                        // for the principal insured, while the running totals
                                        // above stay without GST.
                                        int iYearlyPremium = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                        int iHalfPremium = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);

                                        nameText = nameEdit.getText().toString();
                                        resultText = "";

                                        // Member blocks after the first start with a newline.
                                        // Since each block ends with a newline, a blank line
                                        // separates blocks joined in accumulatedText.
                                        resultText = resultText + "\nChildren: \n\n";
                                        if (nameText == null || nameText.trim().length() != 0)
                                            resultText = resultText + "Children Name :" + nameText + "\n";

                                        resultText = resultText + "Age :" + selectedAge + "\n";
                                        resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";

                                        resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                        resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                        resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                        resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                        resultText = resultText + "Premium :\n";
                                        resultText = resultText + "Yearly : " + iYearlyPremium + "\n";
                                        resultText = resultText + "Halfly : " + iHalfPremium + "\n";


                                        resultReady = 1;

                                    }


                                    break;
                                case 1: //parents
                                    // Parents take their gender digit from the radios, unlike
                                    // children.
                                    if (maleRadio.isChecked()) {
                                        secondaryText = "1";
                                    } else {
                                        secondaryText = "0";
                                    }

                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();

                                    ageText = ageInput.getText().toString();

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();

                                    } else if (Integer.parseInt(ageText) < 18) {

                                        Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else if (Integer.parseInt(ageText) > 65) {

                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else {
                                        selectedAge = Integer.parseInt(ageText);
                                        secondaryValue = Integer.parseInt(secondaryText);
                                        sumAssured = Integer.parseInt(spinnerValueText);

                                        LicenseDatabase database = new LicenseDatabase(getActivity());
                                        // Parents and spouse are both keyed to getArkspTbp with
                                        // the gender digit, so the two member types get the same
                                        // rate for the same age and gender.
                                        double cpdb = database.getArkspTbp(selectedAge, secondaryValue, productCode);

                                        double hospitalCashQuantity = (sumAssured / 1000.0);
                                        double allMemberTotal = cpdb * hospitalCashQuantity;
                                        double premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                        double premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                        double loading = cpdb + (cpdb * 0.015);
                                        double tiredTotal = hospitalCashQuantity * loading;

                                        if (sumAssured < 4000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                        } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 200;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 200;

                                        } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 350;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 350;

                                        } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 500;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 500;


                                        } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;


                                        } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 900;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 900;


                                        } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1150;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1150;


                                        } else if (sumAssured == 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;

                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;

                                        }

                                        totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                        totalHalfPremium = totalHalfPremium + halfPremium;

                                        int iYearlyPremium = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                        int iHalfPremium = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);

                                        nameText = nameEdit.getText().toString();
                                        resultText = "";

                                        resultText = resultText + "\nParents : \n\n";
                                        // The parents name line starts with its own newline, so it
                                        // sits one blank line further below its heading than in
                                        // the other member blocks.
                                        if (nameText == null || nameText.trim().length() != 0)
                                            resultText = resultText + "\nParents Name :" + nameText + "\n";

                                        resultText = resultText + "Age :" + selectedAge + "\n";
                                        resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";

                                        resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                        resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                        resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                        resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                        resultText = resultText + "Premium :\n";
                                        resultText = resultText + "Yearly : " + iYearlyPremium + "\n";
                                        resultText = resultText + "Halfly : " + iHalfPremium + "\n";


                                        resultReady = 1;

                                    }
                                    break;

                                // The spouse is priced like the parents. Female is preselected by
                                // the dialog's spouse branch, so an untouched radio gives gender
                                // digit 0.
                                case 2: // spouse
                                    if (maleRadio.isChecked()) {
                                        secondaryText = "1";
                                    } else {
                                        secondaryText = "0";
                                    }

                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();

                                    ageText = ageInput.getText().toString();

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();

                                    } else if (Integer.parseInt(ageText) < 18) {

                                        Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else if (Integer.parseInt(ageText) > 65) {

                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");

                                    } else {
                                        selectedAge = Integer.parseInt(ageText);
                                        secondaryValue = Integer.parseInt(secondaryText);
                                        sumAssured = Integer.parseInt(spinnerValueText);

                                        LicenseDatabase database = new LicenseDatabase(getActivity());
                                        double cpdb = database.getArkspTbp(selectedAge, secondaryValue, productCode);

                                        double hospitalCashQuantity = (sumAssured / 1000.0);
                                        double allMemberTotal = cpdb * hospitalCashQuantity;
                                        double premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                        double premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                        double loading = cpdb + (cpdb * 0.015);
                                        double tiredTotal = hospitalCashQuantity * loading;

                                        if (sumAssured < 4000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                        } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 200;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 200;

                                        } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 350;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 350;

                                        } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 500;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 500;


                                        } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;


                                        } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 900;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 900;


                                        } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1150;
                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1150;


                                        } else if (sumAssured == 10000) {

                                            yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;

                                            halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;

                                        }

                                        totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                        totalHalfPremium = totalHalfPremium + halfPremium;

                                        int iYearlyPremium = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                        int iHalfPremium = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);

                                        nameText = nameEdit.getText().toString();
                                        resultText = "";

                                        resultText = resultText + "\nSpouse : \n\n";
                                        if (nameText == null || nameText.trim().length() != 0)
                                            resultText = resultText + "Spouse Name :" + nameText + "\n";

                                        resultText = resultText + "Age :" + selectedAge + "\n";
                                        resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";

                                        // The dialog's spouse branch unchecks and hides
                                        // accidentBox and termRiderBox, so these rider lines
                                        // appear only if something checks the boxes after that.
                                        if (accidentBox.isChecked())
                                            resultText = resultText + "Acciden Benefit :" + sumAssured * 100 + "\n";

                                        if (termRiderBox.isChecked())
                                            resultText = resultText + "Term Rider :" + sumAssured * 100 + "\n";

                                        resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                        resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                        resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                        resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                        resultText = resultText + "Premium :\n";
                                        resultText = resultText + "Yearly : " + iYearlyPremium + "\n";
                                        resultText = resultText + "Halfly : " + iHalfPremium + "\n";


                                        resultReady = 1;

                                    }
                                    break;

                            }


                            // add member popup dialogue
                            if (resultReady == 1) {

                                // The dialog is built afresh on each qualifying press. If it
                                // closes without a pick, resultReady stays 1 and memberMode is
                                // unchanged, so the next Add Member press prices the same member
                                // type again and adds it to the totals once more before the dialog
                                // shows.
                                AlertDialog addMmeberAlert;
                                // lastMemberIndex becomes 2 only when Spouse is chosen. From then
                                // on the list leaves Spouse out, so a spouse can be added at most
                                // once. The tapped list position is used directly as the member
                                // code, so Child and Parents must stay at positions 0 and 1 in
                                // both arrays.
                                if (lastMemberIndex == 2) {
                                    // spouse already added
                                    addMmeberAlert = new AlertDialog.Builder(getActivity())
                                            .setTitle("Add Member")
                                            .setItems(memberTypesNoSpouse, new DialogInterface.OnClickListener() {
                                                // i is the tapped position in memberTypesNoSpouse,
                                                // either 0 or 1.
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    selectedMemberIndex = i;
                                                    setMemberAndReset();
                                                }

                                                // Declared inside the anonymous listener, so it
                                                // reaches the fragment's fields directly. The reset
                                                // after the switch runs for children and parents
                                                // alike.
                                                public final void setMemberAndReset() {
                                                    switch (selectedMemberIndex) {
                                                        case 0: // children
                                                            // The block built by the previous Add Member press
                                                            // joins accumulatedText only at this point, when the
                                                            // next member type is picked. If the dialog closes
                                                            // without a pick, that block is not carried forward.
                                                            accumulatedText = accumulatedText + resultText;
                                                            // The rider boxes are hidden for every member other
                                                            // than the spouse, whatever the previous member
                                                            // showed.
                                                            accidentBox.setVisibility(View.GONE);
                                                            termRiderBox.setVisibility(View.GONE);
                                                            termClassBox.setVisibility(View.GONE);
                                                            // Children have no gender choice, so the row is
                                                            // hidden. Their rate always uses code 0.
                                                            genderRow.setVisibility(View.GONE);
                                                            memberHeading.setText("Children");
                                                            // The age and name fields are emptied for the new
                                                            // member, while the spinner choice and the gender
                                                            // radios keep their values.
                                                            ageInput.setText("");
                                                            nameEdit.setText("");
                                                            class1Box.setChecked(false);
                                                            break;

                                                        case 1: // parents
                                                            accumulatedText = accumulatedText + resultText;
                                                            accidentBox.setVisibility(View.GONE);
                                                            termRiderBox.setVisibility(View.GONE);
                                                            termClassBox.setVisibility(View.GONE);
                                                            // Parents show the gender row so their gender digit
                                                            // can be chosen for getArkspTbp.
                                                            genderRow.setVisibility(View.VISIBLE);
                                                            memberHeading.setText("Parents/Parents in Law");
                                                            ageInput.setText("");
                                                            nameEdit.setText("");
                                                            class1Box.setChecked(false);

                                                            break;

                                                        default:
                                                            // An index outside the list returns before the reset
                                                            // below, so resultReady and memberMode keep their
                                                            // old values.
                                                            return;

                                                    }
                                                    // resultReady goes back to 0, so the next Add Member
                                                    // press shows the dialog only after the new member
                                                    // validates. memberMode then routes that press to
                                                    // the chosen member's rate table.
                                                    resultReady = 0;
                                                    memberMode = selectedMemberIndex;

                                                }

                                            }).create();
                                } else {
                                    // Until a spouse has been added, the full list including
                                    // Spouse is offered.
                                    addMmeberAlert = new AlertDialog.Builder(getActivity())
                                            .setTitle("Add Member")
                                            .setItems(memberTypes, new DialogInterface.OnClickListener() {
                                                // i is used directly as the member code: 0 child, 1
                                                // parents, 2 spouse.
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int i) {
                                                    selectedMemberIndex = i;
                                                    setMember();
                                                }

                                                public void setMember() {
                                                    switch (selectedMemberIndex) {
                                                        case 0: // children
                                                            // The previous member's block joins the history
                                                            // here, so each block appears once for each pick
                                                            // made in the dialog.
                                                            accumulatedText = accumulatedText + resultText;
                                                            accidentBox.setVisibility(View.GONE);
                                                            termRiderBox.setVisibility(View.GONE);
                                                            termClassBox.setVisibility(View.GONE);
                                                            genderRow.setVisibility(View.GONE);
                                                            memberHeading.setText("Children");
                                                            ageInput.setText("");
                                                            nameEdit.setText("");
                                                            class1Box.setChecked(false);
                                                            // For every branch here the reset sits inside the
                                                            // case, so the default branch leaves state
                                                            // untouched.
                                                            resultReady = 0;
                                                            memberMode = selectedMemberIndex;
                                                            break;

                                                        case 1: // parents
                                                            accumulatedText = accumulatedText + resultText;
                                                            accidentBox.setVisibility(View.GONE);
                                                            termRiderBox.setVisibility(View.GONE);
                                                            termClassBox.setVisibility(View.GONE);
                                                            genderRow.setVisibility(View.VISIBLE);
                                                            memberHeading.setText("Parents/Parents in Law");
                                                            ageInput.setText("");
                                                            nameEdit.setText("");
                                                            class1Box.setChecked(false);
                                                            resultReady = 0;
                                                            memberMode = selectedMemberIndex;
                                                            break;

                                                        // Spouse is the only pick that changes
                                                        // lastMemberIndex, so later dialogs leave Spouse
                                                        // out.
                                                        case 2: // spouse

                                                            accumulatedText = accumulatedText + resultText;
                                                            // This is the only place lastMemberIndex changes,
                                                            // which switches later dialogs to
                                                            // memberTypesNoSpouse.
                                                            lastMemberIndex = selectedMemberIndex;
                                                            accidentBox.setVisibility(View.VISIBLE);
                                                            termRiderBox.setVisibility(View.VISIBLE);
                                                            termClassBox.setVisibility(View.VISIBLE);
                                                            genderRow.setVisibility(View.VISIBLE);
                                                            memberHeading.setText("Spouse");
                                                            ageInput.setText("");
                                                            nameEdit.setText("");
                                                            class1Box.setChecked(false);

                                                            // The rider boxes are unchecked before they are
                                                            // hidden, so the rider lines of the spouse block
                                                            // stay out unless a box is checked again.
                                                            accidentBox.setChecked(false);
                                                            termRiderBox.setChecked(false);
                                                            termClassBox.setChecked(false);

                                                            // The net effect for a spouse is that the three
                                                            // rider boxes end up unchecked and hidden, class1Box
                                                            // is hidden too, and Female is preselected.
                                                            class1Box.setVisibility(View.GONE);
                                                            accidentBox.setVisibility(View.GONE);
                                                            termRiderBox.setVisibility(View.GONE);
                                                            termClassBox.setVisibility(View.GONE);
                                                            // Female is preselected for the spouse entry, and
                                                            // the gender row is left visible so it can be
                                                            // changed.
                                                            femaleRadio.setChecked(true);

                                                            resultReady = 0;
                                                            memberMode = selectedMemberIndex;
                                                            break;

                                                        default:
                                                            return;

                                                    }

                                                }

                                            }).create();


                                }

                                // show() only displays the dialog. The member change happens later
                                // in the item listener, after this onClick has returned.
                                addMmeberAlert.show();
                            }

                        }
                    });


                    // Calculate prices the member now on the form and ends the session. Each
                    // accepted branch starts ResultDisplay and finishes the activity, while a
                    // rejected age returns with a toast and leaves all state as it was.
                    calculateButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // This switch is keyed on selectedMemberIndex, which is set as soon as
                            // a list item is tapped. The add-member handler is keyed on
                            // memberMode, which changes only after the form has been reset for the
                            // new member. Both start at 9, the principal insured.
                            switch (selectedMemberIndex) {
                                // Reached while no member type has been picked in the dialog. The
                                // block is shown alone, and neither accumulatedText nor the
                                // running totals are read, so the principal insured is priced
                                // again from the form.
                                case 9: // principal insured only
                                    if (maleRadio.isChecked()) {
                                        secondaryText = "1";
                                    } else {
                                        secondaryText = "0";
                                    }

                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();

                                    ageText = ageInput.getText().toString();

                                    // Unlike the add-member handler, this handler returns before
                                    // any field or total is touched when the age is rejected.
                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (Integer.parseInt(ageText) < 18) {

                                        Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;

                                    } else if (Integer.parseInt(ageText) > 65) {

                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;
                                    }
                                    selectedAge = Integer.parseInt(ageText);
                                    secondaryValue = Integer.parseInt(secondaryText);
                                    sumAssured = Integer.parseInt(spinnerValueText);
                                    principalAge = selectedAge;

                                    LicenseDatabase database = new LicenseDatabase(getActivity());
                                    // Same lookup and slab rebates as the Add Member branch for
                                    // the principal insured. Both places must be changed together
                                    // to keep their figures alike.
                                    double cpdb = database.getArkpiTbp(selectedAge, secondaryValue, productCode);

                                    double hospitalCashQuantity = (sumAssured / 1000.0);
                                    double allMemberTotal = cpdb * hospitalCashQuantity;
                                    double premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                    double premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                    double loading = cpdb + (cpdb * 0.015);
                                    double tiredTotal = hospitalCashQuantity * loading;

                                    if (sumAssured < 4000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                    } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 400;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 400;

                                    } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;

                                    } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1000;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1000;


                                    } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;


                                    } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1800;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1800;


                                    } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 2300;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 2300;


                                    } else if (sumAssured == 10000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 2800;

                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 2800;

                                    }

                                    // premiums including GST
                                    int iYearlyPremium = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                    // As in Add Member, GST is added to the annual half-yearly
                                    // amount before it is halved into one instalment.
                                    int iHalfPremium = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);

                                    nameText = nameEdit.getText().toString();
                                    resultText = "";

                                    // The plan heading opens the result only on this path and
                                    // through the principal insured block kept in accumulatedText.
                                    resultText = resultText + "Plan : Arogya Rakshak (906) \n\n";

                                    resultText = resultText + "Principal Insured (PI): \n\n";
                                    if (nameText == null || nameText.trim().length() != 0)
                                        resultText = resultText + "P.I. Name :" + nameText + "\n";

                                    resultText = resultText + "Age :" + selectedAge + "\n";

                                    resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";


                                    if (accidentBox.isChecked())
                                        resultText = resultText + "Acciden Benefit :" + sumAssured * 100 + "\n";

                                    if (termRiderBox.isChecked())
                                        resultText = resultText + "Term Rider :" + sumAssured * 100 + "\n";

                                    resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                    resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                    resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                    resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                    resultText = resultText + "Premium :\n";
                                    resultText = resultText + "Yearly : " + iYearlyPremium + "\n";
                                    resultText = resultText + "Halfly : " + iHalfPremium + "\n";

                                    Intent i = new Intent(getActivity(), ResultDisplay.class);
                                    i.putExtra("EXTRA_RESULT", resultText);
                                    // ResultDisplay is started before finish() is called on the
                                    // host.
                                    getActivity().startActivity(i);

                                    // The host activity is finished, so all member totals and
                                    // accumulated text go with it. Back from the result screen
                                    // does not return to this form.
                                    getActivity().finish();
                                    break;
                                // Reached after Child was picked. The child here is the last
                                // member, and its figures join the totals before the all-member
                                // line is formed.
                                case 0: //children
                                    secondaryText = "0";
                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();
                                    ageText = ageInput.getText().toString();

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (Integer.parseInt(ageText) < 0) {
                                        Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;

                                    } else if (Integer.parseInt(ageText) > 17) {
                                        // Ages 0 to 17 pass these checks in this handler.
                                        Toast.makeText(getActivity(), "Maximum AGE is 17 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;

                                    }
                                    selectedAge = Integer.parseInt(ageText);
                                    secondaryValue = Integer.parseInt(secondaryText);
                                    sumAssured = Integer.parseInt(spinnerValueText);

                                    // Case 0 declares its own names with a 1 suffix, because
                                    // database and cpdb are already declared under case 9 in the
                                    // same scope.
                                    LicenseDatabase db = new LicenseDatabase(getActivity());
                                    // Keyed to getArkchTbp with gender code 0 and 906, as in the
                                    // Add Member child branch.
                                    double cpdb1 = db.getArkchTbp(selectedAge, secondaryValue, productCode);

                                    double hospitalCashQuantity1 = (sumAssured / 1000.0);
                                    double allMemberTotal1 = cpdb1 * hospitalCashQuantity1;
                                    double premiumDiscount2PerTotal1 = allMemberTotal1 * 0.02;
                                    double premiumDiscount1PerTotal1 = allMemberTotal1 * 0.01;
                                    double loading1 = cpdb1 + (cpdb1 * 0.015);
                                    double tiredTotal1 = hospitalCashQuantity1 * loading1;

                                    if (sumAssured < 4000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1;

                                    } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                        // A worked case for a child at 4500 with a rate of 500:
                                        // yearly 2250 - 45 - 200 = 2005, and half-yearly 4.5 ×
                                        // 507.5 - 22.5 - 200 = 2061.25.
                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 200;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 200;

                                    } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 350;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 350;

                                    } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 500;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 500;


                                    } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 700;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 700;


                                    } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 900;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 900;


                                    } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 1150;
                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 1150;


                                    } else if (sumAssured == 10000) {

                                        yearlyPremium = allMemberTotal1 - premiumDiscount2PerTotal1 - 1400;

                                        halfPremium = tiredTotal1 - premiumDiscount1PerTotal1 - 1400;

                                    }

                                    // The last member's pre-GST figures are added here. Members
                                    // accepted through Add Member were added when that button
                                    // accepted them.
                                    totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                    totalHalfPremium = totalHalfPremium + halfPremium;

                                    // This member's own line with GST, computed the same way as in
                                    // Add Member.
                                    int iYearlyPremiumT = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                    int iHalfPremiumT = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);


                                    // GST is applied once, to the sum of every member's pre-GST
                                    // premium, and the half-yearly total is then halved. The
                                    // all-member line can therefore differ by a rupee from adding
                                    // up the per-member lines. With two members at 4010.4 each:
                                    // each line shows round(4732.272) = 4732, which adds up to
                                    // 9464. The total is round(8020.8 × 1.18) = round(9464.544) =
                                    // 9465.
                                    totalYearly = (int) Math.round(totalYearlyPremium + (totalYearlyPremium * (gstPercent / 100)));
                                    // Like the per-member figure, the half-yearly total is the
                                    // annual half-yearly amount with GST, halved to one
                                    // instalment.
                                    totalHalf = (int) Math.round((totalHalfPremium + (totalHalfPremium * (gstPercent / 100))) / 2);

                                    // The dialog cleared nameEdit when this member type was
                                    // chosen, so this is the last member's own name.
                                    nameText = nameEdit.getText().toString();
                                    resultText = "";

                                    resultText = resultText + "\nChildren: \n\n";
                                    if (nameText == null || nameText.trim().length() != 0)
                                        resultText = resultText + "Children Name :" + nameText + "\n";

                                    resultText = resultText + "Age :" + selectedAge + "\n";
                                    resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";

                                    resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                    resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                    resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                    resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                    resultText = resultText + "Premium :\n";
                                    resultText = resultText + "Yearly : " + iYearlyPremiumT + "\n";
                                    resultText = resultText + "Halfly : " + iHalfPremiumT + "\n\n";

                                    // The all-member lines cover every member accepted through Add
                                    // Member plus this one, with GST added once to their sum.
                                    resultText = resultText + "All Member Premium :\n";
                                    resultText = resultText + "Yearly : " + totalYearly + "\n";
                                    resultText = resultText + "Halfly : " + totalHalf + "\n";

                                    // The final member's block, carrying the all-member totals, is
                                    // appended after every earlier member's block. The whole
                                    // history is what gets displayed.
                                    accumulatedText = accumulatedText + resultText;
                                    // This reuses the Intent variable i declared under case 9.
                                    // Case 9 never ran on this path, so i has to be assigned a new
                                    // value before use.
                                    i = new Intent(getActivity(), ResultDisplay.class);
                                    // accumulatedText is sent rather than resultText, so the
                                    // earlier members' blocks appear above this one.
                                    i.putExtra("EXTRA_RESULT", accumulatedText);
                                    getActivity().startActivity(i);
                                    getActivity().finish();
                                    break;
                                // Same flow as the child branch, but with the gender digit, the
                                // getArkspTbp table and ages 18 to 65.
                                case 1: //parents
                                    if (maleRadio.isChecked()) {
                                        secondaryText = "1";
                                    } else {
                                        secondaryText = "0";
                                    }

                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();

                                    ageText = ageInput.getText().toString();

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (Integer.parseInt(ageText) < 18) {

                                        Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;

                                    } else if (Integer.parseInt(ageText) > 65) {

                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;

                                    }
                                    selectedAge = Integer.parseInt(ageText);
                                    secondaryValue = Integer.parseInt(secondaryText);
                                    sumAssured = Integer.parseInt(spinnerValueText);

                                    // database, cpdb, hospitalCashQuantity and the other
                                    // unprefixed names here are the locals declared under case 9.
                                    // A switch body is one scope, so cases 1 and 2 reassign them
                                    // instead of declaring them again. Wrapping case 9 in braces,
                                    // or moving it below these cases, would stop this from
                                    // compiling.
                                    database = new LicenseDatabase(getActivity());
                                    // Parents share getArkspTbp with the spouse branch. The spouse
                                    // block also prints the rider lines when their boxes are
                                    // checked.
                                    cpdb = database.getArkspTbp(selectedAge, secondaryValue, productCode);

                                    hospitalCashQuantity = (sumAssured / 1000.0);
                                    allMemberTotal = cpdb * hospitalCashQuantity;
                                    premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                    premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                    loading = cpdb + (cpdb * 0.015);
                                    tiredTotal = hospitalCashQuantity * loading;

                                    if (sumAssured < 4000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                    } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 200;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 200;

                                    } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 350;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 350;

                                    } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 500;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 500;


                                    } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;


                                    } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 900;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 900;


                                    } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1150;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1150;


                                    } else if (sumAssured == 10000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;

                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;

                                    }

                                    totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                    totalHalfPremium = totalHalfPremium + halfPremium;

                                    // iYearlyPremiumT and iHalfPremiumT were declared under case 0
                                    // and are reassigned here. Cases 1 and 2 therefore depend on
                                    // case 0 staying above them in the switch.
                                    iYearlyPremiumT = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                    iHalfPremiumT = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);


                                    // Recomputed from the full running totals on each press, not
                                    // added to earlier values.
                                    totalYearly = (int) Math.round(totalYearlyPremium + (totalYearlyPremium * (gstPercent / 100)));
                                    totalHalf = (int) Math.round((totalHalfPremium + (totalHalfPremium * (gstPercent / 100))) / 2);

                                    nameText = nameEdit.getText().toString();
                                    resultText = "";

                                    resultText = resultText + "\nParents : \n\n";
                                    if (nameText == null || nameText.trim().length() != 0)
                                        resultText = resultText + "\nParents Name :" + nameText + "\n";

                                    resultText = resultText + "Age :" + selectedAge + "\n";
                                    resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";

                                    resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                    resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                    resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                    resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                    resultText = resultText + "Premium :\n";
                                    resultText = resultText + "Yearly : " + iYearlyPremiumT + "\n";
                                    resultText = resultText + "Halfly : " + iHalfPremiumT + "\n\n";

                                    resultText = resultText + "All Member Premium :\n";
                                    resultText = resultText + "Yearly : " + totalYearly + "\n";
                                    resultText = resultText + "Halfly : " + totalHalf + "\n";

                                    // The parents block, with the all-member lines, closes the
                                    // history.
                                    accumulatedText = accumulatedText + resultText;
                                    i = new Intent(getActivity(), ResultDisplay.class);
                                    i.putExtra("EXTRA_RESULT", accumulatedText);
                                    getActivity().startActivity(i);
                                    getActivity().finish();
                                    break;

                                // Last member is the spouse. Its age limits are 18 to 65 and its
                                // rate comes from getArkspTbp, as for parents.
                                case 2: // spouse
                                    if (maleRadio.isChecked()) {
                                        secondaryText = "1";
                                    } else {
                                        secondaryText = "0";
                                    }

                                    spinnerValueText = (String) getSumAssuredSpinner(PremiumCalcFragment2.this).getSelectedItem();

                                    ageText = ageInput.getText().toString();

                                    if (ageText != null && ageText.trim().length() == 0) {
                                        Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                                        return;

                                    } else if (Integer.parseInt(ageText) < 18) {

                                        Toast.makeText(getActivity(), "Minimum AGE is 18  ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;

                                    } else if (Integer.parseInt(ageText) > 65) {

                                        Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
                                        ageInput.setText("");
                                        return;
                                    }
                                    selectedAge = Integer.parseInt(ageText);
                                    secondaryValue = Integer.parseInt(secondaryText);
                                    sumAssured = Integer.parseInt(spinnerValueText);

                                    database = new LicenseDatabase(getActivity());
                                    // Gender digit 0 unless Male was chosen, since the dialog
                                    // preselected Female for the spouse.
                                    cpdb = database.getArkspTbp(selectedAge, secondaryValue, productCode);

                                    hospitalCashQuantity = (sumAssured / 1000.0);
                                    allMemberTotal = cpdb * hospitalCashQuantity;
                                    premiumDiscount2PerTotal = allMemberTotal * 0.02;
                                    premiumDiscount1PerTotal = allMemberTotal * 0.01;
                                    loading = cpdb + (cpdb * 0.015);
                                    tiredTotal = hospitalCashQuantity * loading;

                                    if (sumAssured < 4000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal;

                                    } else if (sumAssured >= 4000 && sumAssured < 5000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 200;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 200;

                                    } else if (sumAssured >= 5000 && sumAssured < 6000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 350;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 350;

                                    } else if (sumAssured >= 6000 && sumAssured < 7000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 500;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 500;


                                    } else if (sumAssured >= 7000 && sumAssured < 8000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 700;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 700;


                                    } else if (sumAssured >= 8000 && sumAssured < 9000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 900;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 900;


                                    } else if (sumAssured >= 9000 && sumAssured < 10000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1150;
                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1150;


                                    } else if (sumAssured == 10000) {

                                        yearlyPremium = allMemberTotal - premiumDiscount2PerTotal - 1400;

                                        halfPremium = tiredTotal - premiumDiscount1PerTotal - 1400;

                                    }

                                    totalYearlyPremium = totalYearlyPremium + yearlyPremium;
                                    totalHalfPremium = totalHalfPremium + halfPremium;

                                    iYearlyPremiumT = (int) Math.round(yearlyPremium + yearlyPremium * (gstPercent / 100));
                                    iHalfPremiumT = (int) Math.round((halfPremium + (gstPercent / 100) * halfPremium) / 2);


                                    totalYearly = (int) Math.round(totalYearlyPremium + (totalYearlyPremium * (gstPercent / 100)));
                                    totalHalf = (int) Math.round((totalHalfPremium + (totalHalfPremium * (gstPercent / 100))) / 2);

                                    nameText = nameEdit.getText().toString();
                                    resultText = "";

                                    resultText = resultText + "\nSpouse : \n\n";
                                    if (nameText == null || nameText.trim().length() != 0)
                                        resultText = resultText + "Spouse Name :" + nameText + "\n";

                                    resultText = resultText + "Age :" + selectedAge + "\n";
                                    resultText = resultText + "Sum Assured :" + sumAssured * 100 + "\n";

                                    // Besides the principal insured, the spouse block is the only
                                    // member block that can carry rider lines.
                                    if (accidentBox.isChecked())
                                        resultText = resultText + "Acciden Benefit :" + sumAssured * 100 + "\n";

                                    if (termRiderBox.isChecked())
                                        resultText = resultText + "Term Rider :" + sumAssured * 100 + "\n";


                                    resultText = resultText + "Hospital Cash Benefit :" + sumAssured + "\n";
                                    resultText = resultText + "Major Surgical Benefit :" + sumAssured * 100 + "\n";
                                    resultText = resultText + "Day Care Benefit :" + sumAssured * 5 + "\n";
                                    resultText = resultText + "Other Surgical Benefit :" + sumAssured * 2 + "\n\n";


                                    resultText = resultText + "Premium :\n";
                                    resultText = resultText + "Yearly : " + iYearlyPremiumT + "\n";
                                    resultText = resultText + "Halfly : " + iHalfPremiumT + "\n\n";

                                    resultText = resultText + "All Member Premium :\n";
                                    resultText = resultText + "Yearly : " + totalYearly + "\n";
                                    resultText = resultText + "Halfly : " + totalHalf + "\n";

                                    // The spouse block is appended after every earlier block
                                    // before the whole text is sent.
                                    accumulatedText = accumulatedText + resultText;
                                    i = new Intent(getActivity(), ResultDisplay.class);
                                    i.putExtra("EXTRA_RESULT", accumulatedText);
                                    getActivity().startActivity(i);
                                    getActivity().finish();

                                    break;

                            }

                        }
                    });

                   break;

            }

        }


        /**
         * The layout depends on EXTRA_NO: 905 inflates the cancer form and any other value
         * inflates the Arogya form. The ids wired in onActivityCreated must exist in the chosen
         * layout.
         */
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // The extra defaults to extraNo, which is 0 when the extra is missing, so the Arogya
            // layout is inflated. Only 905 and 906 get listeners in onActivityCreated.
            extraNo = hostActivity.getIntent().getIntExtra("EXTRA_NO", extraNo);
            switch (extraNo) {
                case 905:
                    // attachToRoot is false because the fragment manager adds the returned view to
                    // the container itself.
                    rootView = inflater.inflate(R.layout.cancer_cover_calc, container, false);
                    break;

                // 906 and any other value share this branch.
                case 906: default:
                    rootView = inflater.inflate(R.layout.arogyapremiumcalc_frag, container, false);
                    break;


            }


            return rootView;

        }


}
