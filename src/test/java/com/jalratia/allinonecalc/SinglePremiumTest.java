/*
 * Drives SinglePremiumCalcActivity under Robolectric for plans 846 and 8181 through its real
 * views: the plan number goes in as an intent extra, the form is filled and Calculate is clicked.
 * Each check pops the next started intent, reads its EXTRA_RESULT text and compares the premium
 * line with one rebuilt from a rate the test reads through LicenseDatabase. Because of this, the
 * expected figures follow the rate table instead of being fixed. The main looper is idled after
 * launch and after each dialog step, so posted work has run before anything is asserted.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;

import data.LicenseDatabase;
import fragments.SinglePremiumPlanInfoFragment;

@RunWith(RobolectricTestRunner.class)
public class SinglePremiumTest {

    @Before
    public void freshDatabase() {
        // The static field persists between tests, so nulling it first means no database object
        // left by an earlier test is still in place.
        LicenseDatabase.database = null;
    }

    /**
     * The plan number goes in under "EXTRA_NO", and the tests show the toolbar title and form
     * depend on it; setup() takes the activity through create, start and resume.
     */
    private SinglePremiumCalcActivity open(int planNo) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePremiumCalcActivity.class)
                .putExtra("EXTRA_NO", planNo);
        SinglePremiumCalcActivity activity = Robolectric.buildActivity(SinglePremiumCalcActivity.class, intent).setup().get();
        // Runs whatever the activity posted to the main looper during setup, so the form is
        // complete before the test types into it.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void type(SinglePremiumCalcActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Picks a birth date exactly `years` ago in the picker the birth-date box opens. */
    private static void pickBirthDate(SinglePremiumCalcActivity a, int years) {
        a.findViewById(R.id.et_last_birthdate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The birth-date click shows a DialogFragment tagged "datePicker"; the idle above is
        // needed so its transaction has run and the lookup is not null.
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("datePicker");
        DatePickerDialog dialog = (DatePickerDialog) picker.getDialog();
        Calendar today = Calendar.getInstance();
        // Capping the day at 28 keeps the date valid in any year: on 29 Feb 2024, thirty years
        // back gives 28 Feb 1994, not a missing 29 Feb. The day is never after today's day, so the
        // birthday has already passed this year and the age equals years exactly.
        dialog.updateDate(today.get(Calendar.YEAR) - years, today.get(Calendar.MONTH),
                Math.min(today.get(Calendar.DAY_OF_MONTH), 28));
        // Pressing the positive button hands the date to the activity, which fills et_age; the
        // idle lets that listener finish before the age is read.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String resultOf(SinglePremiumCalcActivity a) {
        // getNextStartedActivity removes the intent it returns, so each Calculate needs its own
        // call and a second call without a new click gets null.
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull("ResultDisplay was not started", started);
        assertEquals(ResultDisplay.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_RESULT");
    }

    private static String singlePremiumLine(double netRatePerThousand, int thousands) {
        // Net rate per thousand times the number of thousands, rounded to a whole premium; the
        // outer round of a whole number keeps it unchanged.
        int premium = (int) Math.round((double) (int) Math.round(netRatePerThousand * thousands));
        int tax = (int) Math.round(premium * 0.045);
        // Example: net rate 60 at 200 thousands gives premium 12000 and tax 540, so the line ends
        // "12540 (12000 + 540)".
        return "Single Premium With TAX 4.5% :\n" + (premium + tax) + " (" + premium + " + " + tax + ")";
    }

    @Test
    public void utkarsh846_birthDateFillsAge_premiumComesFromTheRateTable_andTaxSavedIsShown() {
        SinglePremiumCalcActivity a = open(846);
        assertEquals("Jeevan Utkarsh", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());

        pickBirthDate(a, 30);
        assertEquals("30", ((EditText) a.findViewById(R.id.et_age)).getText().toString());
        type(a, R.id.ename, "Asha");
        type(a, R.id.jutkarsh_et_term, "20");
        type(a, R.id.jutkarsh_et_sa, "200000");
        a.findViewById(R.id.jutkarsh_calculate).performClick();

        // Reads the same age, term and plan row the activity should use, so the expectation moves
        // with the table.
        double rate = new LicenseDatabase(a).getTbpTbp(30, 20, 846);
        // Requiring more than 25 both proves a row was found and keeps the rate less the 15 rebate
        // above 10.
        assertTrue("no 846 row for age 30, term 20", rate > 25);
        String result = resultOf(a);
        assertTrue(result, result.startsWith("To,\nMr/Mrs/Ms :  Asha\n\nPlan : Jeevan Utkarsh Plan - 846\n\n"));
        // 200000 is in the 150000-299999 slab: 15 per thousand off the table rate
        assertTrue(result, result.contains(singlePremiumLine(rate - 15.0, 200)));
        // Rate × 200 × 10, truncated by the int cast; for example, a rate of 60 gives 120000.
        assertTrue(result, result.contains("Death Sum Assured :" + (int) (rate * 200 * 10.0) + "\n"));

        // the tax saved box adds its line, at the 30% rate the spinner starts on
        ((CheckBox) a.findViewById(R.id.taxsaved)).setChecked(true);
        // The first result intent was already consumed, so this click's intent is the one resultOf
        // returns next.
        a.findViewById(R.id.jutkarsh_calculate).performClick();
        int premium = (int) Math.round((rate - 15.0) * 200);
        int single = premium + (int) Math.round(premium * 0.045);
        result = resultOf(a);
        // Thirty percent of the total with tax, truncated by integer division and capped at 45000;
        // a total of 12540 gives 3762, and the cap only applies above 150000.
        assertTrue(result, result.contains("Approximate Tax Saved : " + Math.min(45000, single * 30 / 100) + "\n"));
    }

    @Test
    public void nidhi8181_premiumComesFromTheRateTable_withTheLargeSumRebate() {
        SinglePremiumCalcActivity a = open(8181);
        assertEquals("New Jeevan Nidhi Single Premium", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());

        pickBirthDate(a, 40);
        assertEquals("40", ((EditText) a.findViewById(R.id.et_age)).getText().toString());
        type(a, R.id.nidhi_single_et_term, "20");
        type(a, R.id.nidhi_single_et_sa, "300000");
        a.findViewById(R.id.nidhi_single_calculate).performClick();

        // This plan's rows are keyed by the decimal code 818.1, so the double-plan lookup is used
        // rather than getTbpTbp.
        double rate = new LicenseDatabase(a).getTbpTbpDoublePlan(40, 20, 818.1);
        // Above 5, the rate stays positive once the 5 rebate comes off.
        assertTrue("no 818.1 row for age 40, term 20", rate > 5);
        String result = resultOf(a);
        assertTrue(result, result.startsWith("Plan : New Jeevan Nidhi\n\nAge :40\nTerm :20\nSum Assured :300000\n\n"));
        // from 300000 up, 5 per thousand comes off the table rate
        assertTrue(result, result.contains(singlePremiumLine(rate - 5.0, 300)));
    }

    @Test
    public void nidhi8181_refusesAVestingAgeUnder55() {
        SinglePremiumCalcActivity a = open(8181);
        // The age is typed rather than picked; 40 plus a 10-year term vests at 50, under the 55
        // the toast names.
        type(a, R.id.et_age, "40");
        type(a, R.id.nidhi_single_et_term, "10");
        type(a, R.id.nidhi_single_et_sa, "300000");
        a.findViewById(R.id.nidhi_single_calculate).performClick();

        assertEquals("Minimum age at vesting 55 ", ShadowToast.getTextOfLatestToast());
        // The refused term is cleared, and the null next intent shows no result screen was
        // started.
        assertEquals("", ((EditText) a.findViewById(R.id.nidhi_single_et_term)).getText().toString());
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void planFeatureTab_showsThePlanRows_andSharesThem() {
        for (int planNo : new int[]{846, 8181}) {
            SinglePremiumCalcActivity a = open(planNo);
            ViewPager pager = a.findViewById(R.id.pager);
            assertEquals("Plan Feature", pager.getAdapter().getPageTitle(1).toString());
            // The info fragment is only looked for after the pager moves to page 1 and the looper
            // idles.
            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            SinglePremiumPlanInfoFragment info = null;
            // Every attached fragment is scanned; if more than one matches, the last one found is
            // kept.
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof SinglePremiumPlanInfoFragment) info = (SinglePremiumPlanInfoFragment) f;
            assertNotNull(info);

            String plan = planNo == 846 ? "Jeevan Utkarsh" : "New Jeevan Nidhi Single Premium";
            // For 8181 the heading shows the single-premium name, while the rows and shared text
            // use the shorter plan name.
            String rowPlan = planNo == 846 ? "Jeevan Utkarsh" : "New Jeevan Nidhi";
            assertEquals(plan, ((TextView) info.getView().findViewById(R.id.planheading)).getText().toString());
            assertEquals(rowPlan + " feature 1", ((TextView) info.getView().findViewById(R.id.heading_1)).getText().toString());

            // an app that takes plain-text shares
            ResolveInfo sharer = new ResolveInfo();
            sharer.activityInfo = new ActivityInfo();
            sharer.activityInfo.packageName = "share.app";
            sharer.activityInfo.name = "share.app.Send";
            // Registering a plain-text ACTION_SEND handler gives the share click a target, so a
            // chooser intent is started.
            shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
            info.getView().findViewById(R.id.share).performClick();

            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            assertTrue(shared, shared.startsWith("Plan :" + plan + "\n\n" + rowPlan + " feature 1\nDetails of " + rowPlan + " feature 1\n\n"));
            // Only checks that row 14 (846) or row 20 (8181) appears in the shared text.
            assertTrue(shared, shared.contains(rowPlan + " feature " + (planNo == 846 ? 14 : 20) + "\n"));
        }
    }
}
