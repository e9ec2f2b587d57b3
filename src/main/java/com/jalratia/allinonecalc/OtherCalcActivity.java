/*
 * Runs a screen that is either an age calculator or a BMI calculator, chosen by the integer extra
 * EXTRA_NO in the launching Intent (201 for age, 202 for BMI); any other value leaves every
 * section hidden and sets no toolbar. onCreate binds all views, hides every section, then shows
 * the sections for the chosen mode and wires its buttons. In age mode the two date buttons open
 * DatePickerDialogs through showDialog and onCreateDialog. The dialog listeners pass the picked
 * dates to the shared AgeCalculator, and the calculate button then reads its result. In BMI mode
 * the height-unit spinner swaps the calculate button's listener between a feet-plus-inches version
 * and a centimetre version; both check the input fields, divide weight by height in metres
 * squared, and call showbmirange to append an age-based range and colour the result.
 */
package com.jalratia.allinonecalc;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Calendar;
import java.util.Locale;

import calc.AgeCalculator;

/**
 * One activity serves both modes, and its state sits in public fields shared by the click
 * handlers, dialog listeners and showbmirange. Each calculation overwrites the values of the one
 * before rather than starting from fresh locals.
 */
public class OtherCalcActivity extends AppCompatActivity {
    /**
     * Read by setup_toolbar, so each mode branch assigns it before calling that method.
     */
    public String Title;
    /**
     * Starts at 0 and is also the fallback passed to getIntExtra, so an Intent without the extra
     * yields 0, which matches neither mode case.
     */
    public int EXTRA_NO;

    public Spinner all_mode_spiner;
    public Spinner ms_mode_spiner;
    public Spinner bmi_ft_spiner;
    public Spinner bmi_in_spiner;
    public Spinner bmi_height_spiner;
    public Spinner ms_year_count_spiner;

    public Button date_1, date_2, b_all_calculate;
    public TextView label_date_1, label_date_2, t_result;
    public LinearLayout l_dateSelect, l_ms, l_bmi, l_result;
    public TableRow tableRow1, tableRow2;

    public EditText e_bmi_age, e_bmi_weight, e_maturity_amount, e_premium_amount, e_bmi_height_cm;

    /**
     * Filled by the click handlers and extended by showbmirange. Each handler resets it to an
     * empty string before building, so repeated taps do not pile up text.
     */
    public String resultString;
    public ScrollView scrollView;

    /**
     * Raw age text kept in a field because showbmirange parses it again to pick the range.
     */
    public String et_bmi_age;
    public int bmi_age;
    public String et_bmi_weight;
    public int bmiweight;
    public String et_bmi_height;
    /**
     * In FT+IN mode bmi_height_cm first holds the feet value and then has the inches added to it.
     * bmi is after_calc_bmi rounded to two decimals, and showbmirange compares that rounded value.
     */
    public double bmi_height_cm, bmi_in, bmi_height_m, bmi_height_mpow, after_calc_bmi, bmi;

    /**
     * Field initializers run in the order they are written, so this Calendar has to stay above the
     * six date fields that read from it.
     */
    public final Calendar c = Calendar.getInstance();

    /**
     * Created only in mode 201. The date listeners and the age calculate button use it, and they
     * can only run through the buttons wired in that mode.
     */
    public AgeCalculator ag1;

    /**
     * Starting year, month (0-based, as Calendar gives it) and day for the first picker, set to
     * the date on which the activity object was built.
     */
    public int YO_date1 = c.get(Calendar.YEAR);
    public int MO_date1 = c.get(Calendar.MONTH);
    public int Do_date1 = c.get(Calendar.DAY_OF_MONTH);

    /**
     * The second picker also starts on the current date, so the birthday dialog first opens on
     * today.
     */
    public int YO_date2 = c.get(Calendar.YEAR);
    public int MO_date2 = c.get(Calendar.MONTH);
    public int Do_date2 = c.get(Calendar.DAY_OF_MONTH);

    /**
     * Assigns Title to the toolbar and then installs the toolbar as the action bar. Title must
     * already be set when this runs.
     */
    public final void setup_toolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(Title);
        setSupportActionBar(toolbar);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_other_calc);
        // The banner ad is requested as soon as the layout is set, whatever the mode.
        AdView AV3 = (AdView) findViewById(R.id.adView_3);
        AdRequest AR3 = new AdRequest.Builder().build();
        AV3.loadAd(AR3);

        scrollView = (ScrollView) findViewById(R.id.scrollviewother);
        l_dateSelect = (LinearLayout) findViewById(R.id.linearlayout_dateselect);
        l_ms = (LinearLayout) findViewById(R.id.linearlayout_ms_other);
        l_bmi = (LinearLayout) findViewById(R.id.linearlayout_bmi_other);
        l_result = (LinearLayout) findViewById(R.id.linearlayout_result);
        tableRow1 = (TableRow) findViewById(R.id.tableRow1_othercalc);
        tableRow2 = (TableRow) findViewById(R.id.tableRow2_othercalc);
        e_bmi_height_cm = (EditText) findViewById(R.id.e_bmi_cmheight_other);


        // Every section starts hidden so that each mode below can reveal only its own. The
        // centimetre field is hidden too because it should only appear once the unit spinner
        // selects CM.
        l_dateSelect.setVisibility(View.GONE);
        l_ms.setVisibility(View.GONE);
        l_bmi.setVisibility(View.GONE);
        l_result.setVisibility(View.GONE);
        tableRow1.setVisibility(View.GONE);
        tableRow2.setVisibility(View.GONE);
        e_bmi_height_cm.setVisibility(View.GONE);

        label_date_1 = (TextView) findViewById(R.id.t_date1);
        label_date_2 = (TextView) findViewById(R.id.t_date2);
        t_result = (TextView) findViewById(R.id.t_result_other);

        date_1 = (Button) findViewById(R.id.button_date1);
        date_2 = (Button) findViewById(R.id.button_date2);
        b_all_calculate = (Button) findViewById(R.id.b_other_calculate);

        e_bmi_age = (EditText) findViewById(R.id.e_bmiage_other);
        e_bmi_weight = (EditText) findViewById(R.id.e_bmiweight_other);
        e_maturity_amount = (EditText) findViewById(R.id.e_maturity_other);
        e_premium_amount = (EditText) findViewById(R.id.e_premium);

        all_mode_spiner = (Spinner) findViewById(R.id.all_mode_spiner);


        bmi_ft_spiner = (Spinner) findViewById(R.id.bmi_ft_spiner);
        bmi_in_spiner = (Spinner) findViewById(R.id.bmi_in_spiner);
        bmi_height_spiner = (Spinner) findViewById(R.id.bmi_height_spiner);


        ms_year_count_spiner = (Spinner) findViewById(R.id.ms_year_spiner);
        ms_mode_spiner = (Spinner) findViewById(R.id.ms_mode_spiner);


        // The payment-mode spinner gets its four entries in every mode, before the mode is known.
        final String[] all_mode_items = new String[]{"Yearly", "Halfly", "Quarterly", "Monthly"};
        final ArrayAdapter<String> all_mode_adapt = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, all_mode_items);
        all_mode_spiner.setAdapter(all_mode_adapt);


        Intent in = getIntent();
        // getIntExtra returns the second argument when the extra is missing, which here is the
        // field's current value of 0.
        EXTRA_NO = in.getIntExtra("EXTRA_NO", EXTRA_NO);
        switch (EXTRA_NO) {
            // Age mode: shows the date section, relabels the two rows, and wires the two date
            // buttons and the calculate button.
            case 201:
                Title = getString(R.string.age_calc);
                setup_toolbar();
                l_dateSelect.setVisibility(View.VISIBLE);
                label_date_1.setText("Today's Date");
                label_date_2.setText("Birthday");
                ag1 = new AgeCalculator();
                // Date 1 shows the text from getCurrentDate until a date is picked. Date 2 keeps
                // the text from the layout.
                date_1.setText(ag1.getCurrentDate());
                date_1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // showDialog routes to onCreateDialog with this id. Activity keeps a
                        // managed dialog for each id once it is built, so the starting date
                        // arguments only matter the first time.
                        showDialog(0);
                    }
                });
                date_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showDialog(1);
                    }
                });
                b_all_calculate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        l_result.setVisibility(View.VISIBLE);
                        // Cleared first so a second tap replaces the earlier result instead of
                        // adding to it.
                        resultString = "";
                        // The three compute calls run in this fixed order before getResult is
                        // read. The dates they work on come only from the two listeners at the
                        // bottom of the class.
                        ag1.computeYears();
                        ag1.computeMonths();
                        ag1.computeDays();
                        resultString += ag1.getResult();
                        t_result.setText(resultString);
                    }
                });
                break;
            // BMI mode: shows the BMI section, fills the three height spinners, and lets the unit
            // spinner decide which calculate handler the button gets.
            case 202:
                Title = getString(R.string.bmi_calc);
                setup_toolbar();
                l_bmi.setVisibility(View.VISIBLE);

                // Index 0 of each height array is a label, so position p stands for p-1 feet. The
                // checks below read position 0 as meaning nothing was chosen.
                final String[] bmi_spiner_ft = new String[]{"FT", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9"};
                final ArrayAdapter<String> bmi_ft_adapt = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, bmi_spiner_ft);
                bmi_ft_spiner.setAdapter(bmi_ft_adapt);

                // Same layout for inches: positions 1 to 12 stand for 0 to 11 inches.
                final String[] bmi_spiner_in = new String[]{"IN", "0", "1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
                final ArrayAdapter<String> bmi_in_adapt = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, bmi_spiner_in);
                bmi_in_spiner.setAdapter(bmi_in_adapt);

                final String[] bmi_spiner_height = new String[]{"FT+IN", "CM"};
                final ArrayAdapter<String> bmi_height_adapt = new ArrayAdapter<String>(getApplicationContext(), R.layout.spinner_item, bmi_spiner_height);
                bmi_height_spiner.setAdapter(bmi_height_adapt);

                // A Spinner reports its starting selection, so the FT+IN handler at position 0 is
                // put on the calculate button as soon as the spinner is laid out, without the user
                // touching it.
                bmi_height_spiner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        // Each selection replaces the button's single click listener. Only the
                        // handler for the unit chosen last is active.
                        switch (position) {
                            case 0:
                                bmi_in_spiner.setVisibility(View.VISIBLE);
                                bmi_ft_spiner.setVisibility(View.VISIBLE);
                                e_bmi_height_cm.setVisibility(View.GONE);
                                // FT+IN handler: checks age, weight, feet and inches in that
                                // order, stopping at the first failure with a toast. Otherwise it
                                // builds the height from the two spinners and computes the BMI.
                                b_all_calculate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The fields are read at click time, so edits made after
                                        // choosing the unit are picked up.
                                        et_bmi_age = e_bmi_age.getText().toString();
                                        et_bmi_weight = e_bmi_weight.getText().toString();
                                        // Hidden at the start of every click and shown again only
                                        // once every check passes, so a failed check leaves the
                                        // result area hidden.
                                        l_result.setVisibility(View.GONE);
                                        // Empty or whitespace-only age gives the first toast.
                                        // Otherwise parseInt needs the text to be a whole number,
                                        // and ages under 5 are refused, so showbmirange never sees
                                        // an age below 5.
                                        if (et_bmi_age != null && et_bmi_age.trim().length() == 0)
                                            Toast.makeText(getApplicationContext(), "Please Enter Age.", Toast.LENGTH_LONG).show();
                                        else if ((Integer.parseInt(et_bmi_age)) < 5)
                                            Toast.makeText(getApplicationContext(), "Minimum age is 5", Toast.LENGTH_LONG).show();
                                        else {
                                            // Weight is later read with Integer.parseInt, so it
                                            // must be a whole number of kilograms.
                                            if (et_bmi_weight != null && et_bmi_weight.trim().length() == 0)
                                                Toast.makeText(getApplicationContext(), "Please Enter weight.", Toast.LENGTH_LONG).show();
                                            else {
                                                // Position 0 is the FT label. Position 1 is 0 ft,
                                                // which passes here and is only refused when the
                                                // inches are also 0.
                                                if (bmi_ft_spiner.getSelectedItemPosition() == 0)
                                                    Toast.makeText(getApplicationContext(), "Please Enter FT.", Toast.LENGTH_LONG).show();
                                                else {
                                                    // The same holds for inches: only the label at
                                                    // position 0 is rejected, so 0 in is valid unless the feet are 0 too.
                                                    if (bmi_in_spiner.getSelectedItemPosition() == 0)
                                                        Toast.makeText(getApplicationContext(), "Please Enter IN.", Toast.LENGTH_LONG).show();
                                                    else if (bmi_ft_spiner.getSelectedItemPosition() == 1 && bmi_in_spiner.getSelectedItemPosition() == 1)
                                                        Toast.makeText(getApplicationContext(), "Please Enter Height.", Toast.LENGTH_LONG).show();
                                                    else {
                                                        // The result area is made visible before the height
                                                        // is worked out, once all the checks have passed.
                                                        l_result.setVisibility(View.VISIBLE);
                                                        // Feet in centimetres
                                                        switch (bmi_ft_spiner.getSelectedItemPosition()) {
                                                            // Position p maps to (p-1) times 30.48 cm. For
                                                            // example, position 6, shown as 5, gives 5 × 30.48 =
                                                            // 152.4.
                                                            case 0:
                                                                Toast.makeText(getApplicationContext(), "Please Enter FT.", Toast.LENGTH_LONG).show();
                                                                break;
                                                            case 1:
                                                                bmi_height_cm = 0;
                                                                break;
                                                            case 2:
                                                                bmi_height_cm = 30.48;
                                                                break;
                                                            case 3:
                                                                bmi_height_cm = 60.96;
                                                                break;
                                                            case 4:
                                                                bmi_height_cm = 91.44;
                                                                break;
                                                            case 5:
                                                                bmi_height_cm = 121.92;
                                                                break;
                                                            case 6:
                                                                bmi_height_cm = 152.4;
                                                                break;
                                                            case 7:
                                                                bmi_height_cm = 182.88;
                                                                break;
                                                            case 8:
                                                                bmi_height_cm = 213.36;
                                                                break;
                                                            case 9:
                                                                bmi_height_cm = 243.84;
                                                                break;
                                                            case 10:
                                                                bmi_height_cm = 274.32;
                                                                break;
                                                        }
                                                        // Inches in centimetres, added to the feet
                                                        switch (bmi_in_spiner.getSelectedItemPosition()) {
                                                            // Position p adds (p-1) times 2.54 cm. For example,
                                                            // position 9, shown as 8, adds 20.32, so 5 ft 8 in
                                                            // becomes 152.4 + 20.32 = 172.72 cm.
                                                            case 0:
                                                                Toast.makeText(getApplicationContext(), "Please Enter FT.", Toast.LENGTH_LONG).show();
                                                                break;
                                                            case 1:
                                                                bmi_in = 000;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 2:
                                                                bmi_in = 2.54;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 3:
                                                                bmi_in = 5.08;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 4:
                                                                bmi_in = 7.62;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 5:
                                                                bmi_in = 10.16;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 6:
                                                                bmi_in = 12.7;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 7:
                                                                bmi_in = 15.24;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 8:
                                                                bmi_in = 17.78;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 9:
                                                                bmi_in = 20.32;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 10:
                                                                bmi_in = 22.86;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 11:
                                                                bmi_in = 25.4;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                            case 12:
                                                                bmi_in = 27.94;
                                                                bmi_height_cm += bmi_in;
                                                                break;
                                                        }
                                                        // Centimetres to metres, then squared. For example,
                                                        // 172.72 cm becomes 1.7272 m and about 2.9832 m².
                                                        bmi_height_m = bmi_height_cm / 100;
                                                        bmi_height_mpow = bmi_height_m * bmi_height_m;
                                                        // Parsed only here, after the empty check, and only
                                                        // on the path that reaches the calculation.
                                                        bmiweight = Integer.parseInt(et_bmi_weight);
                                                        // int divided by double gives a double. For example,
                                                        // 65 kg / 2.9832 is about 21.7886.
                                                        after_calc_bmi = bmiweight / bmi_height_mpow;
                                                        resultString = "";
                                                        resultString += "Height in CM : " + bmi_height_cm + "\n";
                                                        resultString += "Weight in Kg : " + et_bmi_weight + "\n\n";
                                                        // The "#.##" pattern keeps at most two decimals,
                                                        // using DecimalFormat's default half-even rounding,
                                                        // so 21.7886 becomes "21.79". Locale.US forces a '.'
                                                        // separator, which lets Double.valueOf parse the
                                                        // formatted text back whatever the device locale.
                                                        DecimalFormat df1 = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                                                        bmi = Double.valueOf(df1.format(after_calc_bmi));
                                                        resultString += "Your BMI is : " + bmi + "\n\n";
                                                        // showbmirange reads bmi and et_bmi_age and appends
                                                        // to resultString, so it has to run after both are
                                                        // set and before the text is shown.
                                                        showbmirange();
                                                    }
                                                }
                                            }
                                        }
                                        // Runs on every click, including those where a check
                                        // failed. In that case the text is whatever resultString
                                        // last held, set into a result area that is hidden.
                                        t_result.setText(resultString);
                                    }
                                });
                                break;
                            // CM handler: hides both spinners, shows the centimetre field, and
                            // installs a handler that reads the height from that field.
                            case 1:
                                bmi_in_spiner.setVisibility(View.GONE);
                                bmi_ft_spiner.setVisibility(View.GONE);
                                e_bmi_height_cm.setVisibility(View.VISIBLE);
                                b_all_calculate.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        et_bmi_age = e_bmi_age.getText().toString();
                                        et_bmi_weight = e_bmi_weight.getText().toString();
                                        // The height text is read alongside age and weight so all
                                        // three are taken at the same moment.
                                        et_bmi_height = e_bmi_height_cm.getText().toString();
                                        l_result.setVisibility(View.GONE);
                                        // The same age rules as the FT+IN handler: whitespace-only
                                        // text gives a toast, and otherwise the text must parse as
                                        // a whole number of at least 5.
                                        if (et_bmi_age != null && et_bmi_age.trim().length() == 0)
                                            Toast.makeText(getApplicationContext(), "Please Enter Age.", Toast.LENGTH_LONG).show();
                                        else if ((Integer.parseInt(et_bmi_age)) < 5)
                                            Toast.makeText(getApplicationContext(), "Minimum age is 5", Toast.LENGTH_LONG).show();
                                        else {
                                            // The weight is parsed with Integer.parseInt later on,
                                            // so it must be whole kilograms.
                                            if (et_bmi_weight != null && et_bmi_weight.trim().length() == 0)
                                                Toast.makeText(getApplicationContext(), "Please Enter weight.", Toast.LENGTH_LONG).show();
                                            else {
                                                // An empty or zero height is rejected here. Otherwise the text
                                                // goes straight to parseDouble.
                                                if (et_bmi_height != null && et_bmi_height.trim().length() == 0
                                                        || Double.parseDouble(et_bmi_height) == 0)
                                                    Toast.makeText(getApplicationContext(), "Please Enter Height in CM.", Toast.LENGTH_LONG).show();
                                                else {
                                                    // Reached only when age, weight and a non-zero
                                                    // height have all passed.
                                                    l_result.setVisibility(View.VISIBLE);
                                                    // For example, 180 cm becomes 1.8 m and 3.24 m². A
                                                    // weight of 81 gives 25.0, which formats as "25" and
                                                    // parses back to 25.0.
                                                    bmi_height_cm = Double.parseDouble(et_bmi_height);
                                                    bmi_height_m = bmi_height_cm / 100;
                                                    bmi_height_mpow = bmi_height_m * bmi_height_m;
                                                    bmiweight = Integer.parseInt(et_bmi_weight);
                                                    after_calc_bmi = bmiweight / bmi_height_mpow;
                                                    resultString = "";
                                                    resultString += "Height in CM : " + bmi_height_cm + "\n";
                                                    resultString += "Weight in Kg : " + et_bmi_weight + "\n\n";
                                                    DecimalFormat df1 = new DecimalFormat("#.##", new DecimalFormatSymbols(Locale.US));
                                                    bmi = Double.valueOf(df1.format(after_calc_bmi));
                                                    resultString += "Your BMI is : " + bmi + "\n\n";
                                                    showbmirange();
                                                    // Unlike the FT+IN handler, this one sets the text
                                                    // only on the success path, so after a failed check
                                                    // the earlier text stays in place.
                                                    t_result.setText(resultString);
                                                }
                                            }
                                        }
                                    }
                                });
                                break;
                        }
                    }

                    // Nothing is done here; the button keeps whichever handler was installed last.
                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });
                break;
        }

    }


    // Appends the standard BMI range for the entered age and colours the result
    public final void showbmirange() {
        // Parses the stored age text again. The calling handlers have already refused empty text
        // and ages under 5 before getting here.
        bmi_age = Integer.parseInt(et_bmi_age);
        // Ages 5 to 17 each have their own case. Each case appends a boys' range and a girls'
        // range, then colours the text green when bmi falls between the lower of the two minimums
        // and the higher of the two maximums, both ends inclusive.
        switch (bmi_age) {
            // For age 5 the boys' range is 14 to 18 and the girls' 13 to 17.5, so green covers 13
            // to 18.
            case 5:
                resultString += "Standard BMI Range For Boys: 14 to 18\n";
                resultString += "Standard BMI Range For Girls: 13 to 17.5";
                if (bmi >= 13.0 && bmi <= 18.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 6:
                resultString += "Standard BMI Range For Boys: 14 to 18\n";
                resultString += "Standard BMI Range For Girl: 13 to 18";
                if (bmi >= 13.0 && bmi <= 18.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 7:
                resultString += "Standard BMI Range For Boys: 14 to 18\n";
                resultString += "Standard BMI Range For Girls: 13 to 18.5";
                if (bmi >= 13.0 && bmi <= 18.5)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 8:
                resultString += "Standard BMI Range For Boys: 14 to 19\n";
                resultString += "Standard BMI Range For Girls: 13.5 to 19";
                if (bmi >= 13.5 && bmi <= 19.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            // For age 9 the green band is 13.5 to 21, for example: a bmi of 21.0 is green and
            // 21.01 is red.
            case 9:
                resultString += "Standard BMI Range For Boys: 14.5 to 19.5\n";
                resultString += "Standard BMI Range For Girls: 13.5 to 21";
                if (bmi >= 13.5 && bmi <= 21.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 10:
                resultString += "Standard BMI Range For Boys: 14.5 to 20.5\n";
                resultString += "Standard BMI Range For Girls: 14.5 to 22";
                if (bmi >= 14.5 && bmi <= 22.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 11:
                resultString += "Standard BMI Range For Boys: 15 to 21.5\n";
                resultString += "Standard BMI Range For Girls: 14.5 to 23";
                if (bmi >= 14.5 && bmi <= 23.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            // For age 12 the boys' minimum of 15.5 is above the girls' 15, so the band starts at
            // 15 and ends at the girls' 24.
            case 12:
                resultString += "Standard BMI Range For Boys: 15.5 to 22.5\n";
                resultString += "Standard BMI Range For Girls: 15 to 24";
                if (bmi >= 15.0 && bmi <= 24.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 13:
                resultString += "Standard BMI Range For Boys: 16 to 23.5\n";
                resultString += "Standard BMI Range For Girls: 15.5 to 25";
                if (bmi >= 15.5 && bmi <= 25.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 14:
                resultString += "Standard BMI Range For Boys: 16.5 to 24.5\n";
                resultString += "Standard BMI Range For Girls: 16 to 25.5";
                if (bmi >= 16.0 && bmi <= 25.5)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 15:
                resultString += "Standard BMI Range For Boys: 17 to 25\n";
                resultString += "Standard BMI Range For Girls: 16.5 to 26";
                if (bmi >= 16.5 && bmi <= 26.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 16:
                resultString += "Standard BMI Range For Boys: 17 to 26.5\n";
                resultString += "Standard BMI Range For Girls: 16.5 to 26.5";
                if (bmi >= 16.5 && bmi <= 26.5)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            case 17:
                resultString += "Standard BMI Range For Boys: 17 to 27\n";
                resultString += "Standard BMI Range For Girls: 17 to 27";
                if (bmi >= 17.0 && bmi <= 27.0)
                    t_result.setTextColor(getResources().getColor(R.color.green));
                else
                    t_result.setTextColor(getResources().getColor(R.color.red));
                break;
            // Ages outside 5 to 17 fall through to here. Only a single range line is appended,
            // with no split between boys and girls.
            default:
                // Ages 18 to 34 use 17 to 28. For example, age 20 with a bmi of 22.86 is green.
                if (bmi_age > 17 && bmi_age < 35) {
                    resultString += "Standard BMI Range : 17 to 28";
                    if (bmi >= 17.0 && bmi <= 28.0)
                        t_result.setTextColor(getResources().getColor(R.color.green));
                    else
                        t_result.setTextColor(getResources().getColor(R.color.red));
                } else if (bmi_age >= 35 && bmi_age < 55) {
                    // Ages 35 to 54 use 17 to 29, with both ends inclusive.
                    resultString += "Standard BMI Range : 17 to 29";
                    if (bmi >= 17.0 && bmi <= 29.0)
                        t_result.setTextColor(getResources().getColor(R.color.green));
                    else
                        t_result.setTextColor(getResources().getColor(R.color.red));
                } else {
                    // Every remaining age, which after the callers' minimum of 5 means 55 and
                    // over, uses 17 to 30.
                    resultString += "Standard BMI Range : 17 to 30";
                    if (bmi >= 17.0 && bmi <= 30.0)
                        t_result.setTextColor(getResources().getColor(R.color.green));
                    else
                        t_result.setTextColor(getResources().getColor(R.color.red));
                }
        }
    }

    // Dialog 0 picks today's date, dialog 1 the birthday
    @Override
    public Dialog onCreateDialog(int id) {
        // Ids 0 and 1 come from the two date buttons in age mode. Each picker opens on the date
        // stored in its own three fields.
        switch (id) {
            case 0:
                return new DatePickerDialog(this, date_1_listener, YO_date1, MO_date1, Do_date1);
            case 1:
                return new DatePickerDialog(this, date_2_listener, YO_date2, MO_date2, Do_date2);

        }

        // Any other id gets no dialog.
        return null;
    }

    /**
     * Handles the first date: stores the pick in the date 1 fields, hands it to ag1, and updates
     * the button text.
     */
    public DatePickerDialog.OnDateSetListener date_1_listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // Storing the pick keeps the date 1 fields in step with what the button shows.
            YO_date1 = year;
            MO_date1 = month;
            Do_date1 = day;
            // ag1 gets the 0-based month exactly as the picker gives it.
            ag1.setFirstDate(year, month, day);
            // DatePicker months are 0-based, so 1 is added for display: a month value of 2 shows
            // as 3. Day and month are not zero-padded.
            date_1.setText(day + "/" + (MO_date1 + 1) + "/" + YO_date1);
        }
    };

    /**
     * Same steps as the first listener, for the birthday.
     */
    public DatePickerDialog.OnDateSetListener date_2_listener = new DatePickerDialog.OnDateSetListener() {
        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            YO_date2 = year;
            MO_date2 = month;
            Do_date2 = day;
            // The birthday goes to ag1 as its second date, with the month still 0-based.
            ag1.setSecondDate(year, month, day);
            // Shown in the same day/month/year form as date 1, again with the month moved to
            // 1-based.
            date_2.setText(day + "/" + (MO_date2 + 1) + "/" + YO_date2);
        }
    };
}
