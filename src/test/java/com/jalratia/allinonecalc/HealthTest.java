/*
 * Exercises the health-plan calculator for cancer cover (905) and the family health plan (906),
 * plus the plan-feature tab those codes share with 904. Each test opens the screen with a code,
 * types the inputs, clicks calculate and reads the text handed to ResultDisplay. The expected
 * premiums are rebuilt from the same database rates using the helper formulas ark() and
 * cancerPremium(). Sharing the feature tab is checked by registering a plain-text handler and
 * reading the text inside the started chooser.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import data.LicenseDatabase;
import o.PlanInfoFragment4;

@RunWith(RobolectricTestRunner.class)
public class HealthTest {

    @Before
    public void resetDatabase() {
        // Clears the static database reference so that each test builds a fresh database.
        LicenseDatabase.database = null;
    }

    private HealthPlanCalcActivity open(int code) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HealthPlanCalcActivity.class)
                .putExtra("EXTRA_NO", code);
        // The activity is built from an intent with an explicit component, carrying the plan code
        // in EXTRA_NO.
        HealthPlanCalcActivity activity = Robolectric.buildActivity(HealthPlanCalcActivity.class, intent).setup().get();
        // Runs posted main-looper work so the fragments and their views exist before the test
        // finds them.
        idle();
        return activity;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(HealthPlanCalcActivity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /**
     * Consumes the next started intent, fails unless it opens ResultDisplay, and returns its
     * EXTRA_RESULT text.
     */
    private static String result(HealthPlanCalcActivity a) {
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(ResultDisplay.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_RESULT");
    }

    /**
     * Returns the rate unchanged after checking it is positive, so a missing table row fails the
     * test instead of giving a zero premium.
     */
    private static double rate(double r) {
        assertTrue("the rate table has a row", r > 0);
        return r;
    }

    // yearly and half-yearly pre-GST premium of one Arogya Rakshak member, as the fragment works it out
    private static double[] ark(double r, int hc, int slab) {
        // hc is divided by 1000 as a double, so 2500 gives 2.5.
        double q = hc / 1000.0;
        // With r 10, hc 2500 and slab 0: yearly is 25 − 0.5 = 24.5. Half-yearly is 2.5 × 10.15 −
        // 0.25 = 25.125.
        return new double[]{r * q - r * q * 0.02 - slab, q * (r + r * 0.015) - r * q * 0.01 - slab};
    }

    /**
     * Fills age 40, term 20 and cover 2000000, picks the spinner option by index and the gender
     * radio, then returns the result text.
     */
    private String cancer(HealthPlanCalcActivity a, int option, boolean male) {
        type(a, R.id.et_age, "40");
        type(a, R.id.cancer_et_term, "20");
        type(a, R.id.cancer_et_sa, "2000000");
        ((Spinner) a.findViewById(R.id.options_905)).setSelection(option);
        ((RadioButton) a.findViewById(male ? R.id.rb_male : R.id.rb_feamle)).setChecked(true);
        a.findViewById(R.id.cancer_calculate).performClick();
        idle();
        return result(a);
    }

    private static String cancerPremium(double r) {
        // Yearly is the rate times 2000 units of the 2000000 cover, and the half-yearly base is 2%
        // higher.
        double yearly = r * 2000, half = yearly * 1.02;
        // The base and the 18% GST are rounded separately, so the total shown is the sum of two
        // rounded parts.
        long y = Math.round(yearly), yg = Math.round(yearly * 0.18);
        long h = Math.round(half / 2), hg = Math.round(half * 0.18 / 2);
        // For r 5: "Yearly : 11800 (10000 + 1800)" and "Halfly : 6018 (5100 + 918)".
        return "Yearly : " + (y + yg) + " (" + y + " + " + yg + ")\nHalfly : " + (h + hg) + " (" + h + " + " + hg + ")\n";
    }

    @Test
    public void cancerCoverLevelMaleGivesPremiumFromRateTable() {
        HealthPlanCalcActivity a = open(905);
        assertEquals("Cancer Cover", a.toolbar.getTitle().toString());
        String text = cancer(a, 0, true);
        // Option 1 with male reads rate table 11905 at age 40 and term 20.
        double r = rate(new LicenseDatabase(a).getTbp2Tbp(40, 20, 11905));
        assertTrue(text, text.contains("Option 1 Selected."));
        assertTrue(text, text.contains("Gender : Male\nTerm :20\nBasic Sum Assured :2000000"));
        assertTrue(text, text.contains(cancerPremium(r)));
    }

    @Test
    public void cancerCoverIncreasingFemaleReadsItsOwnCode() {
        HealthPlanCalcActivity a = open(905);
        String text = cancer(a, 1, false);
        // Option 2 with female reads table 20905 instead of 11905.
        double r = rate(new LicenseDatabase(a).getTbp2Tbp(40, 20, 20905));
        assertTrue(text, text.contains("Option 2 Selected."));
        assertTrue(text, text.contains("Gender : Female"));
        assertTrue(text, text.contains(cancerPremium(r)));
    }

    @Test
    public void cancerCoverRefusesAgePastLimit() {
        HealthPlanCalcActivity a = open(905);
        type(a, R.id.et_age, "70");
        type(a, R.id.cancer_et_term, "10");
        type(a, R.id.cancer_et_sa, "1000000");
        a.findViewById(R.id.cancer_calculate).performClick();
        idle();
        // Age 70 is past the limit, so the toast names 65.
        assertEquals("Maximum AGE is 65 ", ShadowToast.getTextOfLatestToast());
        // The refused age is also cleared from the field.
        assertEquals("", ((EditText) a.findViewById(R.id.et_age)).getText().toString());
        // No result screen starts after the refusal.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void arogyaRakshakPrincipalAloneGivesHisPremium() {
        HealthPlanCalcActivity a = open(906);
        assertEquals("Arogya Rakshak", a.toolbar.getTitle().toString());
        type(a, R.id.piAge_904, "40");
        a.findViewById(R.id.calculatepi_904).performClick();
        idle();
        String text = result(a);
        // With the default cover spinner the premium uses hc 2500 and no slab rebate, and the text
        // shows Sum Assured 250000.
        double[] pi = ark(rate(new LicenseDatabase(a).getArkpiTbp(40, 1, 906)), 2500, 0);
        assertTrue(text, text.startsWith("Plan : Arogya Rakshak (906) \n\nPrincipal Insured (PI): \n\nAge :40\nSum Assured :250000\n"));
        // The total is multiplied by 1.18 for GST before rounding, and the half-yearly figure is
        // halved after that.
        assertTrue(text, text.endsWith("Yearly : " + Math.round(pi[0] * 1.18) + "\nHalfly : " + Math.round(pi[1] * 1.18 / 2) + "\n"));
        // Calculating also finishes this screen.
        assertTrue(a.isFinishing());
    }

    @Test
    public void arogyaRakshakFamilyWithSpouseAndChildGivesFamilyPremium() {
        HealthPlanCalcActivity a = open(906);
        ((Spinner) a.findViewById(R.id.hcb_pi)).setSelection(4); // 4500: slab rebate 400 for the PI, 200 for others
        type(a, R.id.piAge_904, "40");
        a.findViewById(R.id.addmember).performClick();
        idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // The first add-member list offers three choices.
        assertEquals(3, dialog.getListView().getAdapter().getCount());
        shadowOf(dialog).clickOnItem(2); // Spouse
        idle();
        assertEquals("Spouse", ((TextView) a.findViewById(R.id.memberheading)).getText().toString());
        // Choosing Spouse selects the female radio button.
        assertTrue(((RadioButton) a.findViewById(R.id.feamlerb_pi)).isChecked());
        type(a, R.id.piAge_904, "35");
        a.findViewById(R.id.addmember).performClick();
        idle();
        dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        // Once a spouse is added, the list drops to two choices.
        assertEquals(2, dialog.getListView().getAdapter().getCount()); // no second spouse
        shadowOf(dialog).clickOnItem(0); // Child
        idle();
        // A child member hides the gender row.
        assertEquals(View.GONE, a.findViewById(R.id.tableRowgender_904).getVisibility());
        type(a, R.id.piAge_904, "10");
        a.findViewById(R.id.calculatepi_904).performClick();
        idle();

        String text = result(a);
        LicenseDatabase db = new LicenseDatabase(a);
        // The principal gets a slab rebate of 400, while the spouse and child get 200 each, all
        // with hc 4500.
        double[] pi = ark(rate(db.getArkpiTbp(40, 1, 906)), 4500, 400);
        double[] sp = ark(rate(db.getArkspTbp(35, 0, 906)), 4500, 200);
        double[] ch = ark(rate(db.getArkchTbp(10, 0, 906)), 4500, 200);
        // Members must appear in the order principal, spouse, children.
        assertTrue(text, text.indexOf("Principal Insured (PI)") < text.indexOf("\nSpouse : ")
                && text.indexOf("\nSpouse : ") < text.indexOf("\nChildren: "));
        // The spouse's block shows cover 450000 for hc 4500.
        assertTrue(text, text.contains("Age :35\nSum Assured :450000\n"));
        assertTrue(text, text.contains("Yearly : " + Math.round(sp[0] * 1.18) + "\n"));
        // The family total adds the members' pre-GST amounts, then applies 18% and rounds once, so
        // it can differ by a unit from adding each member's rounded premium.
        long yearly = Math.round((pi[0] + sp[0] + ch[0]) * 1.18);
        long half = Math.round((pi[1] + sp[1] + ch[1]) * 1.18 / 2);
        assertTrue(text, text.endsWith("All Member Premium :\nYearly : " + yearly + "\nHalfly : " + half + "\n"));
        assertTrue(a.isFinishing());
    }

    @Test
    public void planFeatureTabShowsRowsAndSharesThemForEachCode() {
        // Each code fills the feature rows with its own title prefix.
        for (int code : new int[]{905, 906}) {
            HealthPlanCalcActivity a = open(code);
            View v = featureTab(a);
            String title = code == 905 ? "Cancer Cover" : "Arogya Rakshak";
            assertEquals(title, ((TextView) v.findViewById(R.id.planheading)).getText().toString());
            assertEquals(title + ": feature 1 heading", ((TextView) v.findViewById(R.id.heading_1)).getText().toString());
            // Plan 905 hides h9_info and 906 hides heading_12, so each plan shows only the rows it
            // fills.
            assertEquals(View.GONE, v.findViewById(code == 905 ? R.id.h9_info : R.id.heading_12).getVisibility());

            String shared = share(a, v);
            assertTrue(shared, shared.startsWith("Plan :" + title + "\n\n" + title + ": feature 1 heading\n" + title + ": feature 1 details, part 1\n"));
            assertTrue(shared, shared.contains(title + ": feature 11 heading\n"));
        }
        // the plan advisor opens this screen for 904 too, which has no feature rows
        HealthPlanCalcActivity a = open(904);
        View v = featureTab(a);
        // With no rows for 904, the shared text is only the website text followed by a blank line.
        assertEquals(((TextView) v.findViewById(R.id.website)).getText() + "\n\n", share(a, v));
    }

    /**
     * Returns the root view of the plan-feature fragment, or fails the test when none is attached.
     */
    private static View featureTab(HealthPlanCalcActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments())
            if (f instanceof PlanInfoFragment4) return f.getView();
        throw new AssertionError("no plan feature tab");
    }

    private static String share(HealthPlanCalcActivity a, View v) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain");
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new android.content.pm.ActivityInfo();
        app.activityInfo.packageName = "share.app";
        app.activityInfo.name = "share.app.Send";
        // Registers a resolvable plain-text target so the share click can start a chooser.
        shadowOf(a.getPackageManager()).addResolveInfoForIntent(send, app);
        v.findViewById(R.id.share).performClick();
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the send intent, whose EXTRA_TEXT is the shared plan text.
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }
}
