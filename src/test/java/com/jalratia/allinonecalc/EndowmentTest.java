/*
 * Drives the endowment calculator screen through Robolectric and checks its premium text against
 * figures worked out here from the same rate tables. Each test calls open() first, which sets the
 * shared activity field that tab(), calculate() and rate() all read. calculate() types into the
 * calculator tab, clicks it, and returns the text passed to the started ResultDisplay, or null
 * when nothing starts. The expected premiums come from rate() and yearly(), and the refusals are
 * checked by the latest toast.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import common.PremiumCalcFragment1;
import data.LicenseDatabase;
import o.PlanInfoFragment3;

@RunWith(RobolectricTestRunner.class)
public class EndowmentTest {

    /**
     * Set by open() and read by every helper, so open() must run before any of them.
     */
    private EndowmentCalcActivity activity;

    @Before
    public void freshDatabase() {
        // Clears the static database reference before each test so that every test builds its own
        // database.
        LicenseDatabase.database = null;
    }

    private void open(int code) {
        // setup() runs the activity through create, start and resume, and EXTRA_NO carries the
        // plan code that picks the plan.
        activity = Robolectric.buildActivity(EndowmentCalcActivity.class, new Intent().putExtra("EXTRA_NO", code)).setup().get();
        // Runs queued main-looper work so the tab fragments are attached before tab() searches for
        // them.
        idle();
    }

    private static void idle() {
        // Runs everything already posted to the paused main looper, such as fragment transactions
        // and click handlers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the root view of the first attached fragment of the given type, or fails the test
     * when no such fragment is present.
     */
    private View tab(Class<? extends Fragment> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Types age, term and S.A. into the calculator tab and returns the result text, or null. */
    private String calculate(String age, String term, String sa) {
        // Always looks in the calculator tab, so a test's earlier input there is overwritten by
        // each call.
        View calc = tab(PremiumCalcFragment1.class);
        ((EditText) calc.findViewById(R.id.et_age)).setText(age);
        ((EditText) calc.findViewById(R.id.endow_et_term)).setText(term);
        ((EditText) calc.findViewById(R.id.endow_et_sa)).setText(sa);
        calc.findViewById(R.id.endow_calculate).performClick();
        idle();
        // getNextStartedActivity() removes the intent it returns, so a later call sees only
        // activities started after this one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started == null) return null;
        // Any started activity other than ResultDisplay fails the test instead of returning text.
        assertEquals(ResultDisplay.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_RESULT");
    }

    /**
     * A whole table value such as 814.0 goes to getTbpTbp as an int, while 830.8 or 836.1 goes to
     * the decimal-table lookup. Failing when the rate is not positive catches an age and term with
     * no row.
     */
    private double rate(int age, int term, double table) {
        LicenseDatabase db = new LicenseDatabase(activity);
        double rate = table == (int) table ? db.getTbpTbp(age, term, (int) table) : db.getTbpTbpDoublePlan(age, term, table);
        assertTrue(rate > 0);
        return rate;
    }

    /** Yearly premium with 4.5% tax: rate less the S.A. rebate, less 2% of the tabular premium. */
    private static long yearly(double rate, double rebate, int thousands) {
        // For example, rate 50, rebate 2 and 250 thousands give 250 × 48 − 250 × 50 × 0.02 = 12000
        // − 250 = 11750.
        double amount = (double) thousands * (rate - rebate) - (double) thousands * rate * 0.02;
        // Adds 4.5% tax and rounds: 11750 + 528.75 = 12278.75, which rounds to 12279.
        return Math.round(amount + amount * 0.045);
    }

    @Test
    public void everyPlanOpensWithItsTitlePricesFromItsTableAndRefusesAnAgePastItsLimit() {
        // code, title, table, PPT shown, allowed term and S.A. (below the first rebate slab), first refused age
        Object[][] plans = {
                {814, "New Endowment Plan", 814.0, 20, 20, 100000, 56},
                {815, "Jeevan Anand", 815.0, 20, 20, 100000, 51},
                {817, "Single Premium Endowment", 817.0, 0, 20, 50000, 66},
                {827, "Jeevan Rakshak", 827.0, 20, 20, 100000, 56},
                {830, "Limited Premium Endowment", 830.8, 8, 16, 300000, 60},
                {833, "Jeevan Lakshya", 833.0, 17, 20, 100000, 51},
                {836, "Jeevan Labh", 836.1, 10, 16, 200000, 60},
                {838, "Jeevan Pragati", 838.0, 20, 20, 150000, 46},
                {843, "Aadhaar Stambh", 843.0, 20, 20, 100000, 56},
                {844, "Aadhaar Shila", 844.0, 20, 20, 100000, 56},
                {851, "Micro Bachat", 851.0, 20, 20, 100000, 56},
                {853, "Nav Jeevan", 853.0, 20, 20, 100000, 56},
                {860, "Bima Jyoti", 860.0, 20, 20, 100000, 56},
        };
        // Each row checks the title, the yearly price at age 30 and the refusal at the first age
        // past the limit.
        for (Object[] p : plans) {
            int code = (Integer) p[0];
            String title = (String) p[1];
            int term = (Integer) p[4];
            int sa = (Integer) p[5];
            // Cleared again inside the loop because @Before runs only once for all these plans.
            LicenseDatabase.database = null;
            open(code);
            // The toolbar title and the plan-feature tab heading must both match the plan's title.
            assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
            assertEquals(title, ((TextView) tab(PlanInfoFragment3.class).findViewById(R.id.planheading)).getText().toString());

            String result = calculate("30", "" + term, "" + sa);
            // p[2] holds a Double, so 830.8 and 836.1 go to the decimal table while the others are
            // whole numbers.
            double rate = rate(30, term, (Double) p[2]);
            // The result text joins label and value with no space, as in "Age :30".
            assertTrue(result, result.startsWith("Plan : " + title + " (" + code + ")\n\nAge :30\nTerm :" + term + "\n"));
            // Code 817 is priced as a single premium, with no rebate and no 2% yearly reduction,
            // and its text has "Single" in place of a number.
            if (code == 817) {
                // sa / 1000 is integer division, so 50000 gives 50 units of 1000.
                double single = (rate - 0) * (sa / 1000);
                assertTrue(result, result.contains("P.P.T. :Single\nSingle Premium With TAX 4.5% :\n"
                        + Math.round(single + single * 0.045) + "\n"));
            } else {
                assertTrue(result, result.contains("P.P.T. :" + p[3] + "\nPremium With TAX 4.5% :\nYearly : "
                        + yearly(rate, 0, sa / 1000) + "\n"));
            }

            // The table's first refused age, so the toast should name the age one below it.
            String age = "" + p[6];
            assertNull(calculate(age, "" + term, "" + sa));
            // The plan code is the assertion message, so a failure shows which plan broke.
            assertEquals(code + "", "Maximum AGE is " + ((Integer) p[6] - 1) + " ", ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void datePickerAgeAndTheSlabRebateGiveEveryInstalment() {
        open(814);
        View calc = tab(PremiumCalcFragment1.class);
        // Clicking the birth-date field opens a date picker instead of taking typed text.
        calc.findViewById(R.id.et_last_birthdate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        Calendar born = Calendar.getInstance();
        // The birth date is 35 years and one day before today, so the birthday has just passed and
        // the age field should read exactly 35.
        born.add(Calendar.YEAR, -35);
        born.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        // Pressing the positive button is what writes the computed age into et_age.
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        EditText ageField = (EditText) calc.findViewById(R.id.et_age);
        assertEquals("35", ageField.getText().toString());

        ((EditText) calc.findViewById(R.id.ename)).setText("Asha");
        // A name typed into ename adds the "To," greeting lines at the top of the result.
        String result = calculate("35", "25", "250000");
        // 2 lakh to 5 lakh takes 2 off the rate per 1000; yearly 2% and half-yearly 1% of the tabular premium off
        double rate = rate(35, 25, 814);
        // net is the yearly amount after the slab rebate and before any mode rebate. Quarterly and
        // monthly use it directly.
        double net = 250 * (rate - 2);
        // Half-yearly also takes 1% of the tabular premium, where yearly takes 2% inside yearly().
        double halfly = net - rate * 250 * 0.01;
        long yearly = yearly(rate, 2, 250);
        // This compares the whole text, so any change to labels, order or blank lines fails it.
        assertEquals("To,\nMr/Mrs/Ms :  Asha\n\nPlan : New Endowment Plan (814)\n\nAge :35\nTerm :25\n"
                + "Death Sum Assured :250000\nBasic Sum Assured :250000\n\n"
                + "P.P.T. :25\nPremium With TAX 4.5% :\n"
                + "Yearly : " + yearly + "\n"
                + "Halfly : " + Math.round((halfly + halfly * 0.045) / 2.0) + "\n"
                + "Quarterly : " + Math.round((net + net * 0.045) / 4.0) + "\n"
                + "Monthly(ECS) : " + Math.round((net + net * 0.045) / 12.0) + "\n"
                + "YLY Mode Average Prem/Day : " + yearly / 365 + "\n\n", result);
    }

    @Test
    public void limitedPremiumPricesBothDecimalTablesButPpt8OnlyToAge57ForTerm12() {
        // Plan 830 gives one result per premium-paying term, each priced from its own decimal
        // table.
        open(830);
        String result = calculate("40", "12", "500000");
        // 5 to 10 lakh takes 0.5 off; death cover 125%
        assertTrue(result, result.contains("Death Sum Assured :625000\n"));
        // PPT 8 is priced from table 830.8 and PPT 9 from 830.9, both with the 0.5 rebate on 500
        // units.
        assertTrue(result, result.contains("P.P.T. :8\nPremium With TAX 4.5% :\nYearly : " + yearly(rate(40, 12, 830.8), 0.5, 500) + "\n"));
        assertTrue(result, result.contains("P.P.T. :9\nPremium With TAX 4.5% :\nYearly : " + yearly(rate(40, 12, 830.9), 0.5, 500) + "\n"));

        // At age 60 with term 12 the PPT 8 line must be absent while PPT 9 is still priced.
        result = calculate("60", "12", "500000");
        assertTrue(result, !result.contains("P.P.T. :8"));
        assertTrue(result, result.contains("P.P.T. :9\nPremium With TAX 4.5% :\nYearly : " + yearly(rate(60, 12, 830.9), 0.5, 500) + "\n"));
    }

    @Test
    public void jeevanPragatiDeathCoverStepsUpEveryFiveYears() {
        open(838);
        String result = calculate("30", "20", "200000");
        // For 200000 basic cover, the death cover steps from 200000 to 250000, 300000 and 400000
        // over the four five-year blocks.
        assertTrue(result, result.contains("Term :20\nFirst Five Year Death S.A. :200000\n6th to 10th Year Death S.A. :250000\n"
                + "11th to 15th Year Death S.A. :300000\n16th to 20th Year Death S.A. :400000\nBasic Sum Assured :200000\n\n"));
    }

    @Test
    public void refusesTermsMaturitiesAndSumsAssuredThePlanDoesNotAllow() {
        open(836);
        // Term 20 is not among 16, 21 or 25, so nothing starts and the term field is emptied.
        assertNull(calculate("30", "20", "200000"));
        assertEquals("Term 16, 21 or 25 only ", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) tab(PremiumCalcFragment1.class).findViewById(R.id.endow_et_term)).getText().toString());

        open(814);
        // Age 50 with term 30 would mature at 80, which is past the limit of 75.
        assertNull(calculate("50", "30", "100000"));
        assertEquals("Maximum Maturity age 75 ", ShadowToast.getTextOfLatestToast());
        // A blank term is refused before any range check.
        assertNull(calculate("30", "", "100000"));
        assertEquals("Please Enter Term ", ShadowToast.getTextOfLatestToast());

        open(817);
        // Age 0 with term 10 matures at 10, which is below the minimum of 18.
        assertNull(calculate("0", "10", "50000"));
        assertEquals("Minimum Maturity age 18. ", ShadowToast.getTextOfLatestToast());

        open(827);
        assertNull(calculate("30", "20", "250000"));
        assertEquals("Maximum S.A. is 200000 ", ShadowToast.getTextOfLatestToast());

        open(838);
        // 155000 is refused only for not being a multiple of 10000.
        assertNull(calculate("30", "20", "155000"));
        assertEquals("SA in multiple of 10000 ", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planFeatureTabShowsTheRowsAndSharesThem() {
        open(860);
        View info = tab(PlanInfoFragment3.class);
        assertEquals("Row 1 heading", ((TextView) info.findViewById(R.id.heading_1)).getText().toString());
        assertTrue(((TextView) info.findViewById(R.id.h4_info)).getText().toString().startsWith("Row 4 details, part 1\nRow 4 details, part 2\n"));
        // Row 18 is shown and row 19 hidden, yet the shared text below still includes row 19's
        // heading.
        assertEquals(View.VISIBLE, info.findViewById(R.id.h18_info).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.h19_info).getVisibility());
        assertEquals("https://www.planfiles.example", ((TextView) info.findViewById(R.id.website)).getText().toString());

        // Registers a handler for plain-text ACTION_SEND so that the share click has a target to
        // resolve.
        ComponentName sharer = new ComponentName("com.example.share", "com.example.share.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(sharer);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        try {
            filter.addDataType("text/plain");
        } catch (IntentFilter.MalformedMimeTypeException e) {
            throw new AssertionError(e);
        }
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(sharer, filter);

        info.findViewById(R.id.share).performClick();
        // The started intent wraps the real send intent in EXTRA_INTENT, which is read here for
        // its text.
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The shared text starts with the plan line and then gives each row's heading and details,
        // separated by blank lines.
        assertTrue(text, text.startsWith("Plan :Bima Jyoti\n\nRow 1 heading\nRow 1 details\n\n"));
        assertTrue(text, text.contains("Row 18 heading\nRow 18 details\n\nRow 19 heading\n"));
        assertTrue(text, text.endsWith("\nhttps://www.planfiles.example\n\n"));
    }
}
