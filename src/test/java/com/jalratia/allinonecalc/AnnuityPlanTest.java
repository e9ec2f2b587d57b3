/*
 * Robolectric tests that open AnuityPlanCalcActivity for a plan number, fill its calculator form,
 * click Calculate and check the text handed to ResultDisplay against rates read from
 * LicenseDatabase. Each test goes through open, which also checks the toolbar title, then
 * calculate, then resultOf; refused inputs are checked through the latest toast and the absence of
 * any started activity. The last test switches to the Plan Feature tab and checks the text its
 * share button sends.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import data.LicenseDatabase;
import o.PlanInfoFragment2;

@RunWith(RobolectricTestRunner.class)
public class AnnuityPlanTest {

    @Before
    public void freshDatabase() {
        // Resets the static field before each test, so every test starts with
        // LicenseDatabase.database null instead of a value left by an earlier test.
        LicenseDatabase.database = null;
    }

    /**
     * Starts the activity with the plan number in EXTRA_NO, runs it through setup, drains the main
     * looper so posted work finishes, and checks the toolbar shows the plan's title before
     * returning it.
     */
    private AnuityPlanCalcActivity open(int planNo, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnuityPlanCalcActivity.class)
                .putExtra("EXTRA_NO", planNo);
        AnuityPlanCalcActivity activity = Robolectric.buildActivity(AnuityPlanCalcActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
        return activity;
    }

    /**
     * Fills name, age, deferment and price, selects the payout mode by spinner position (0 yearly,
     * 1 half-yearly, 2 quarterly, 3 monthly, going by the expected result lines), then clicks
     * Calculate.
     */
    private static void calculate(AnuityPlanCalcActivity a, String age, String deferment, String price, int mode) {
        ((EditText) a.findViewById(R.id.ename)).setText("Asha");
        ((EditText) a.findViewById(R.id.et_age)).setText(age);
        ((EditText) a.findViewById(R.id.anuity_et_deferment)).setText(deferment);
        ((EditText) a.findViewById(R.id.anuity_et_price)).setText(price);
        ((Spinner) a.findViewById(R.id.anuity_mode_spinner)).setSelection(mode);
        // Drains the looper so the spinner selection is processed before the click.
        shadowOf(Looper.getMainLooper()).idle();
        a.findViewById(R.id.anuity_calculate).performClick();
    }

    /**
     * Takes the next started activity, which the shadow removes from its queue, so a later call
     * sees only activities started after this one; fails unless it is ResultDisplay.
     */
    private static String resultOf(AnuityPlanCalcActivity a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertNotNull("ResultDisplay was not started", started);
        assertEquals(ResultDisplay.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_RESULT");
    }

    @Test
    public void immediatePlans_annuityOfTheChosenModeComesFromTheSpColumnOfThatMode() {
        // 189 at 60, 1015000 (sum assured 1000000), monthly: sp Mly 0.225 * (200 + 60 + 4.51) = 59.5147,
        // plus the 3.9 add-on from 10 lakh, on 1000 thousands, in 12 instalments
        AnuityPlanCalcActivity a = open(189, "Jeevan Akshay");
        // Immediate plan 189 hides the deferment field, so an empty deferment is passed.
        assertEquals(View.GONE, a.findViewById(R.id.anuity_et_deferment).getVisibility());
        calculate(a, "60", "", "1015000", 3);
        // Pins the table rate so the expected line is exact: (59.5147 + 3.9) * 1000 / 12 =
        // 5284.56, shown as 5285; the sum assured equals the price divided by 1.015.
        assertEquals(59.5147, new LicenseDatabase(a).getSpMlyIntPlan(60, 189), 0.0);
        assertEquals("To,\nMr/Mrs/Ms :  Asha\n\nPlan : Jeevan Akshay (189)\n\nAge :60\nPurchase Price :1015000\n"
                + "Sum Assured : 1000000\n\nAnnuity :\nMonthly : 5285\n", resultOf(a));

        // 842 at 65, 300000 (sum assured 295567, slab from 2.5 lakh), yearly
        a = open(842, "PMVVY");
        // 300000 / 1.015 = 295566.5, shown as sum assured 295567; mode 0 asks for yearly.
        calculate(a, "65", "", "300000", 0);
        double rate = new LicenseDatabase(a).getSpYlyIntPlan(65, 842);
        // Guards against building the expected line on a zero or negative rate.
        assertTrue("no sp row for 842 at 65", rate > 0);
        // Yearly uses 295 whole thousands of 295567 and the 3.75 add-on, in one instalment.
        assertTrue(resultOf(a).endsWith("Sum Assured : 295567\n\nAnnuity :\nYearly : "
                + Math.round((rate + 3.75) * 295) + "\n"));

        // 862 at 50, 200000 (under 2.5 lakh, no add-on), half-yearly
        a = open(862, "Saral Pension");
        // 200000 / 1.015 = 197044.3, so sum assured 197044; mode 1 is half-yearly.
        calculate(a, "50", "", "200000", 1);
        rate = new LicenseDatabase(a).getSpHlyIntPlan(50, 862);
        assertTrue("no sp row for 862 at 50", rate > 0);
        // No add-on under 2.5 lakh; 197 thousands, split into two half-yearly instalments.
        assertTrue(resultOf(a).endsWith("Sum Assured : 197044\n\nAnnuity :\nHalfly : "
                + Math.round(rate * 197 / 2) + "\n"));
    }

    @Test
    public void deferredPlans_annuityComesFromTheSdtbpColumnOfTheVestingAge() {
        // 818 at 50 deferred 10 years: column 60 (TbpSZ) of the row Age 50, Term 10, Plan 818.0
        AnuityPlanCalcActivity a = open(818, "Jeevan Nidhi");
        // Deferment 10 from age 50 gives vesting age 60; 507500 / 1.015 = 500000; mode 2 is
        // quarterly.
        calculate(a, "50", "10", "507500", 2);
        // Reads column 60 of the deferred table for age 50, term 10, plan 818.
        double rate = new LicenseDatabase(a).getSdTbpSZDoublePlan(50, 10, 818);
        // placeholder of LIC_37.sql: 0.23 * (1000 / (10 + 5) + (50 + 60) / 2 + 2.36), g(818) = 2.36
        assertEquals(28.5261, rate, 0.0);
        // sum assured 500000: quarterly add-on 3.6, 500 thousands, 4 instalments
        assertEquals("To,\nMr/Mrs/Ms :  Asha\n\nPlan : Jeevan Nidhi (818)\n\nAge :50\nDeferment :10\nAge at Vesting :60\n"
                + "Purchase Price :507500\nSum Assured : 500000\n\nAnnuity :\nQuarterly : "
                + Math.round((rate + 3.6) * 500 / 4) + "\n", resultOf(a));

        // 256 at 40 deferred 5 years: column 45 (TbpFFi)
        a = open(256, "Jeevan Shanti");
        // Age 40 deferred 5 vests at 45; price 1015000 gives sum assured 1000000, paid yearly.
        calculate(a, "40", "5", "1015000", 0);
        rate = new LicenseDatabase(a).getSdTbpFFiDoublePlan(40, 5, 256);
        // Same formula as for 818 with term 5, ages 40 and 45 and g(256) = 3.54: 0.23 * 146.04 =
        // 33.5892, checked to within 1e-3.
        assertEquals(0.23 * (1000.0 / 10 + 42.5 + 3.54), rate, 1e-3);
        // Yearly adds 4.35 for a sum assured of 10 lakh, on 1000 thousands.
        assertTrue(resultOf(a).endsWith("Age at Vesting :45\nPurchase Price :1015000\nSum Assured : 1000000\n\n"
                + "Annuity :\nYearly : " + Math.round((rate + 4.35) * 1000) + "\n"));
    }

    @Test
    public void refusedInputs_giveAMessageAndNoResult() {
        AnuityPlanCalcActivity a = open(818, "Jeevan Nidhi");
        // Age 40 plus deferment 10 vests at 50, under the minimum of 55.
        calculate(a, "40", "10", "500000", 0);
        assertEquals("Minimum age at vesting 55 ", ShadowToast.getTextOfLatestToast());
        // The refusal clears the deferment field and starts no activity.
        assertEquals("", ((EditText) a.findViewById(R.id.anuity_et_deferment)).getText().toString());
        assertEquals(null, shadowOf(a).getNextStartedActivity());

        a = open(189, "Jeevan Akshay");
        // Age 29 is below the minimum of 30 for plan 189.
        calculate(a, "29", "", "500000", 0);
        assertEquals("Minimum AGE is 30  ", ShadowToast.getTextOfLatestToast());
        // With a valid age, a price of 99000 fails the 100000 minimum.
        calculate(a, "60", "", "99000", 0);
        assertEquals("Minimum Purchase Price is 100000 ", ShadowToast.getTextOfLatestToast());
        // Neither refused click started ResultDisplay.
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void planFeatureTab_showsThePlanRows_andSharesThem() {
        // Parallel arrays: plan code, title, and the number of the last feature row expected in
        // the shared text.
        int[] codes = {189, 818, 256, 842, 862};
        String[] plans = {"Jeevan Akshay", "Jeevan Nidhi", "Jeevan Shanti", "PMVVY", "Saral Pension"};
        int[] lastRow = {14, 20, 12, 15, 13};
        for (int i = 0; i < codes.length; i++) {
            AnuityPlanCalcActivity a = open(codes[i], plans[i]);
            ViewPager pager = a.findViewById(R.id.pager);
            // Tab 1 of the pager is the Plan Feature tab.
            assertEquals("Plan Feature", pager.getAdapter().getPageTitle(1).toString());
            // Selecting the tab and draining the looper lets the pager attach PlanInfoFragment2
            // before the search below.
            pager.setCurrentItem(1);
            shadowOf(Looper.getMainLooper()).idle();
            PlanInfoFragment2 info = null;
            // Keeps the last PlanInfoFragment2 among the attached fragments; if none is found, the
            // next assertion fails.
            for (Fragment f : a.getSupportFragmentManager().getFragments())
                if (f instanceof PlanInfoFragment2) info = (PlanInfoFragment2) f;
            assertNotNull(info);
            assertEquals(plans[i], ((TextView) info.getView().findViewById(R.id.planheading)).getText().toString());

            // Registers a handler for plain-text ACTION_SEND with the shadow package manager, so
            // the share intent resolves to an activity.
            ResolveInfo sharer = new ResolveInfo();
            sharer.activityInfo = new ActivityInfo();
            sharer.activityInfo.packageName = "share.app";
            sharer.activityInfo.name = "share.app.Send";
            shadowOf(a.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), sharer);
            // Clicking share starts a chooser that wraps the ACTION_SEND intent.
            info.getView().findViewById(R.id.share).performClick();

            Intent chooser = shadowOf(a).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            // The text is read from the intent wrapped in the chooser's EXTRA_INTENT.
            String shared = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
            // Shared text opens with the plan heading, then the first feature's title and details.
            assertTrue(shared, shared.startsWith("Plan :" + plans[i] + "\n\n" + plans[i] + " feature 1\nDetails of "
                    + plans[i] + " feature 1\n\n"));
            // It also holds the plan's last feature row, e.g. row 20 for Jeevan Nidhi.
            assertTrue(shared, shared.contains(plans[i] + " feature " + lastRow[i] + "\n"));
        }
    }
}
