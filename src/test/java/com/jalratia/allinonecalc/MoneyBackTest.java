/*
 * Drives MoneyBackCalcActivity in Robolectric for plans 816, 820, 821, 832, 834, 847 and 848,
 * opened with the plan number in EXTRA_NO, and checks the report text it passes to ResultDisplay.
 * Each expected figure is rebuilt from the same LicenseDatabase rates the screen reads, so the
 * tests check the arithmetic and formatting rather than fixed table values. Helpers type into
 * fields, click and flush the main looper, then take either the started ResultDisplay intent or,
 * when input is refused, the latest toast. Age limits and the plan-feature tab with its share
 * action are checked across all seven plans.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import data.LicenseDatabase;

@RunWith(RobolectricTestRunner.class)
public class MoneyBackTest {

    private LicenseDatabase db;
    private MoneyBackCalcActivity activity;

    @Before
    public void freshDatabase() {
        // The static field is cleared before each test, ahead of building the LicenseDatabase that
        // supplies the expected rates.
        LicenseDatabase.database = null;
        db = new LicenseDatabase(RuntimeEnvironment.getApplication());
    }

    /** Opens the screen as the home cards do and checks the plan's title. */
    private void open(int planNo, String title) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MoneyBackCalcActivity.class)
                .putExtra("EXTRA_NO", planNo);
        // setup() takes the activity through create, start and resume, so its views exist before
        // any typing.
        activity = Robolectric.buildActivity(MoneyBackCalcActivity.class, intent).setup().get();
        // Flushing the main looper lets any posted startup work finish before the toolbar title is
        // checked.
        idle();
        assertEquals(title, ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void type(int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private void click(int id) {
        // The idle after the click lets work it posts, such as starting ResultDisplay or showing a
        // toast, complete before the test looks.
        activity.findViewById(id).performClick();
        idle();
    }

    private String calculate(int button) {
        click(button);
        // getNextStartedActivity also removes the intent from Robolectric's queue, so a later
        // calculate sees only what its own click started.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // On failure the message carries the latest toast text, for the case where the screen
        // refused the input.
        assertNotNull("no result: " + ShadowToast.getTextOfLatestToast(), started);
        assertEquals(ResultDisplay.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_RESULT");
    }

    /** The first-year line the report prints for a yearly premium (before rounding) in rupees. */
    private static String yearly(double premium) {
        // Rounds the premium first and takes 4.5% of the rounded figure; for 1000.4, base 1000 and
        // tax round(45.0) = 45 give "Yearly : 1045 (1000 + 45)".
        int base = (int) Math.round(premium);
        int tax = (int) Math.round(base * 0.045);
        return "Yearly : " + (base + tax) + " (" + base + " + " + tax + ")";
    }

    private static void assertContains(String text, String part) {
        assertTrue("missing \"" + part + "\" in:\n" + text, text.contains(part));
    }

    @Test
    public void bimaBachat816SinglePremiumWithAndWithoutAccidentRider() {
        open(816, "Bima Bachat");
        type(R.id.ename, "Asha");
        type(R.id.et_age, "30");
        type(R.id.bbachat_et_sa, "50000");
        double rate = db.getTbpTbp(30, 9, 816);
        // 50 is the 50000 sum assured in thousands, the table rate being per thousand.
        int premium = (int) Math.round(rate * 50);
        int tax = (int) Math.round(premium * 0.045);
        String result = calculate(R.id.bbachat_calculate);
        assertContains(result, "Plan : Bima Bachat (916)");
        assertContains(result, "Single Premium With TAX 4.5% :\n" + (premium + tax) + " (" + premium + " + " + tax + ")");

        click(R.id.ageextra);
        // With the accident box ticked the rider rate counts as at least 1.5 per thousand; since a
        // missing row reads as 0, the floor alone would add 75 on 50 thousand.
        premium = (int) Math.round(rate * 50 + Math.max(db.getTbpTbp(30, 9, 5816), 1.5) * 50);
        tax = (int) Math.round(premium * 0.045);
        assertContains(calculate(R.id.bbachat_calculate), "\n" + (premium + tax) + " (" + premium + " + " + tax + ")");
    }

    @Test
    public void moneyBack20Plan820WithAndWithoutTermRider() {
        open(820, "Money Back 20 Years");
        type(R.id.ename, "Asha");
        type(R.id.et_age, "30");
        type(R.id.mb20_et_sa, "100000");
        double rate = db.getTbpTbp(30, 20, 820);
        String result = calculate(R.id.mb20_calculate);
        assertContains(result, "Plan : Money Back 20 Year - 920");
        // On 100 thousand: premium 100 × rate, less 2% of it, then yearly() adds the tax.
        assertContains(result, yearly(100 * rate - 100 * rate * 0.02));

        // ticking the rider copies the basic S.A. into the rider S.A. box
        click(R.id.termrider);
        assertEquals("100000", ((EditText) activity.findViewById(R.id.e_termsa)).getText().toString());
        // The rider has its own table code for the same age and term, and its premium is also
        // reduced by 2% before being added to the basic one.
        double rider = db.getTbpTbp(30, 20, 1820);
        result = calculate(R.id.mb20_calculate);
        assertContains(result, "Term Rider S.A.:100000");
        assertContains(result, yearly(100 * rate - 100 * rate * 0.02 + 100 * rider - 100 * rider * 0.02));
    }

    @Test
    public void moneyBack25Plan821WithAndWithoutTermRider() {
        open(821, "Money Back 25 Years");
        type(R.id.et_age, "30");
        type(R.id.mb25_et_sa, "100000");
        double rate = db.getTbpTbp(30, 25, 821);
        assertContains(calculate(R.id.mb25_calculate), yearly(100 * rate - 100 * rate * 0.02));

        click(R.id.termrider);
        type(R.id.e_termsa, "50000");
        // Below the rider minimum no result opens; clickForToast checks that and returns the
        // refusal text.
        assertEquals("Minimum Term Rider S.A. is 100000", clickForToast(R.id.mb25_calculate));
        type(R.id.e_termsa, "100000");
        double rider = db.getTbpTbp(30, 25, 1821);
        assertContains(calculate(R.id.mb25_calculate),
                yearly(100 * rate - 100 * rate * 0.02 + 100 * rider - 100 * rider * 0.02));
    }

    @Test
    public void childMoneyBack832LooksUpTerm25AndProposerWaiver() {
        open(832, "Child Money Back");
        type(R.id.et_age, "5");
        type(R.id.child_mb_et_sa, "100000");
        // The rate is read for term 25 although the report prints Term :20.
        double base = 100 * db.getTbpTbp(5, 25, 832);
        base -= base * 0.02;
        click(R.id.maturity);
        String result = calculate(R.id.child_mb_calculate);
        assertContains(result, "Term :20");
        assertContains(result, yearly(base));
        // bonus 39 and F.A.B. 40 per thousand for a 20-year term, on 100 thousand
        assertContains(result, "Bonus : 78000\nF.A.B. : 4000\n");

        click(R.id.pwb);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tablerow_pwb).getVisibility());
        type(R.id.proposerAge, "30");
        // The waiver rate is a percentage of the already reduced base premium; a rate of 5 on a
        // base of 2000 adds 100, which less 2% leaves 98.
        double extra = db.getTbpTbp(2, 20, 3832) / 100 * base;
        result = calculate(R.id.child_mb_calculate);
        assertContains(result, "PWB Rider : Yes");
        assertContains(result, yearly(base + extra - extra * 0.02));
    }

    @Test
    public void jeevanTarun834ReadsTheOptionTableAndProposerWaiver() {
        open(834, "Jeevan Tarun");
        type(R.id.et_age, "5");
        type(R.id.jtarun_et_sa, "100000");
        ((Spinner) activity.findViewById(R.id.jtarun_option_spinner)).setSelection(2);
        // Spinner position 2 selects plan code 834.3, read through the decimal-code getter.
        double base = 100 * db.getTbpTbpDoublePlan(5, 25, 834.3);
        base -= base * 0.02;
        assertContains(calculate(R.id.jtarun_calculate), yearly(base));

        click(R.id.pwb);
        type(R.id.proposerAge, "30");
        // the waiver rate is looked up by proposer band 2 and the paying term 20 - 5
        double extra = db.getTbpTbp(2, 15, 3834) / 100 * base;
        assertContains(calculate(R.id.jtarun_calculate), yearly(base + extra - extra * 0.02));
    }

    @Test
    public void jeevanShiromani847WithAndWithoutTermRider() {
        open(847, "Jeevan Shiromani");
        type(R.id.et_age, "30");
        type(R.id.jshiromani_et_sa, "10000000");
        // Rate is read for term 14; 10000 is the 10,000,000 sum assured in thousands.
        double rate = db.getTbpTbp(30, 14, 847);
        click(R.id.medical);
        String result = calculate(R.id.jshiromani_calculate);
        assertContains(result, "Plan : Jeevan Shiromani (947)");
        assertContains(result, yearly(10000 * rate - 10000 * rate * 0.02));
        // the medical list follows the death cover in rupees (12,500,000) and the age
        assertContains(result, "Medical Requirement :\nFMR, Rest ECG, SBT-13, RUA, HAEMOGRAM, HbA1c\n");

        click(R.id.termrider);
        type(R.id.e_termsa, "1000000");
        // The typed 1,000,000 rider S.A. is 1000 thousands, one tenth of the basic cover, and
        // replaces the value copied in when the box was ticked.
        double rider = db.getTbpTbp(30, 14, 1847);
        assertContains(calculate(R.id.jshiromani_calculate),
                yearly(10000 * rate - 10000 * rate * 0.02 + 1000 * rider - 1000 * rider * 0.02));
    }

    @Test
    public void bimaShree848WithAndWithoutTermRider() {
        open(848, "Bima Shree");
        type(R.id.et_age, "30");
        type(R.id.bimashree_et_sa, "1000000");
        ((Spinner) activity.findViewById(R.id.bimashree_termppt_spiner)).setSelection(1);
        double rate = db.getTbpTbp(30, 16, 848);
        String result = calculate(R.id.bimashree_calculate);
        assertContains(result, "P.P.T. :12");
        assertContains(result, yearly(1000 * rate - 1000 * rate * 0.02));

        click(R.id.termrider);
        // No rider S.A. is typed, so the figure relies on the basic 1,000,000 copied into the
        // rider box on ticking.
        double rider = db.getTbpTbp(30, 16, 1848);
        assertContains(calculate(R.id.bimashree_calculate),
                yearly(1000 * rate - 1000 * rate * 0.02 + 1000 * rider - 1000 * rider * 0.02));
    }

    private String clickForToast(int button) {
        click(button);
        // A refused input must start no activity; the toast shown by the click is then returned
        // for exact comparison.
        assertNull("a result opened", shadowOf(activity).getNextStartedActivity());
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void ageOutsideEachPlansLimitsIsRefused() {
        // Each row holds plan number, toolbar title, S.A. field, S.A., an age one past the plan's
        // limit, Calculate button and the exact toast, trailing spaces included.
        Object[][] cases = {
                {816, "Bima Bachat", R.id.bbachat_et_sa, "50000", "14", R.id.bbachat_calculate, "Minimum AGE is 15  "},
                {820, "Money Back 20 Years", R.id.mb20_et_sa, "100000", "51", R.id.mb20_calculate, "Maximum AGE is 50 "},
                {821, "Money Back 25 Years", R.id.mb25_et_sa, "100000", "46", R.id.mb25_calculate, "Maximum AGE is 45 "},
                {832, "Child Money Back", R.id.child_mb_et_sa, "100000", "13", R.id.child_mb_calculate, "Maximum AGE is 12 "},
                {834, "Jeevan Tarun", R.id.jtarun_et_sa, "100000", "13", R.id.jtarun_calculate, "Maximum AGE is 12 "},
                {847, "Jeevan Shiromani", R.id.jshiromani_et_sa, "10000000", "17", R.id.jshiromani_calculate, "Minimum AGE is 18  "},
                {848, "Bima Shree", R.id.bimashree_et_sa, "1000000", "56", R.id.bimashree_calculate, "Maximum AGE is 55 "},
        };
        for (Object[] c : cases) {
            // open replaces the activity for each row, so fields typed for one plan do not carry
            // into the next.
            open((Integer) c[0], (String) c[1]);
            type((Integer) c[2], (String) c[3]);
            type(R.id.et_age, (String) c[4]);
            assertEquals(c[6], clickForToast((Integer) c[5]));
        }
    }

    @Test
    public void planFeatureTabShowsThePlanAndSharesIt() {
        ResolveInfo sender = new ResolveInfo();
        sender.activityInfo = new ActivityInfo();
        sender.activityInfo.packageName = "share.target";
        sender.activityInfo.name = "share.target.Send";
        // Registers one app for plain-text ACTION_SEND so the share button has a target to
        // resolve.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SEND).setType("text/plain"), sender);
        String[][] plans = {{"816", "Bima Bachat"}, {"820", "Money Back 20 Years"}, {"821", "Money Back 25 Years"},
                {"832", "Child Money Back"}, {"847", "Jeevan Shiromani"}, {"848", "Bima Shree"}, {"834", "Jeevan Tarun"}};
        // The last plan listed is 834, so the share check below runs on the Jeevan Tarun screen;
        // reordering the array changes the expected text.
        for (String[] plan : plans) {
            open(Integer.parseInt(plan[0]), plan[1]);
            assertEquals(plan[1], ((TextView) activity.findViewById(R.id.planheading)).getText().toString());
            assertEquals(plan[1] + ": feature 1", ((TextView) activity.findViewById(R.id.heading_1)).getText().toString());
        }
        click(R.id.share);
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The share goes through a chooser, which carries the plain-text send intent in
        // EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Plan :Jeevan Tarun\n\nJeevan Tarun: feature 1\nJeevan Tarun: details of feature 1"));
    }
}
