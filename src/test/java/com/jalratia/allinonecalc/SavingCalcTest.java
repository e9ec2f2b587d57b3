/*
 * Drives SavingCalcActivity for plan 861 under Robolectric and checks the report it sends to
 * ResultDisplay against figures rebuilt from LicenseDatabase rates. calculate() sets the option
 * spinner, age, term and sum assured, the AD&DB box and optionally the term rider, clicks
 * Calculate and returns the report, or null when nothing started. Spinner positions 0 and 1 are
 * single-premium options A and B, and 2 and 3 are limited-premium options 1 and 2, as the test
 * names show. The feature tab is checked for its visible rows and the text its share button sends.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import data.LicenseDatabase;

/** Plan 861 as MainActivity opens it: the calculator's four options, a refused input, the feature tab. */
@RunWith(RobolectricTestRunner.class)
public class SavingCalcTest {
    private SavingCalcActivity activity;

    @Before
    public void open() {
        // The static database field is cleared before the activity is built for each test.
        LicenseDatabase.database = null;
        Intent start = new Intent().putExtra("EXTRA_NO", 861);
        activity = Robolectric.buildActivity(SavingCalcActivity.class, start).setup().get();
    }

    private double rate(int age, int term, int plan) {
        double r = new LicenseDatabase(activity).getTbpTbp(age, term, plan);
        // A zero rate means no row, which would leave every expected figure meaningless, so the
        // test fails here naming the plan and age/term.
        assertTrue("no rate row for " + plan + " " + age + "/" + term, r > 0);
        return r;
    }

    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Fills the form, presses Calculate and returns the text sent to ResultDisplay (null if none). */
    private String calculate(int option, int age, int term, int sa, boolean adb, int riderSa) {
        ((Spinner) view(R.id.bachat_p_option_spinner)).setSelection(option);
        ((EditText) view(R.id.et_age)).setText("" + age);
        ((EditText) view(R.id.bachat_p_et_term)).setText("" + term);
        ((EditText) view(R.id.bachat_p_et_sa)).setText("" + sa);
        ((CheckBox) view(R.id.addb)).setChecked(adb);
        if (riderSa > 0) {
            // The rider box is ticked before its S.A. is typed, so the typed value is what remains
            // in the field.
            view(R.id.termrider).performClick();
            ((EditText) view(R.id.e_termsa)).setText("" + riderSa);
        }
        view(R.id.bachat_p_calculate).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // Returning null lets refusal tests assert on the toast instead.
        if (next == null) {
            return null;
        }
        assertEquals(ResultDisplay.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("EXTRA_RESULT");
    }

    private static String line(String label, long base, long tax) {
        // line("Yearly : ", 1000, 45) gives "Yearly : 1045 (1000 + 45)".
        return label + (base + tax) + " (" + base + " + " + tax + ")";
    }

    @Test
    public void opensTitledFor861WithBothTabs() {
        assertEquals("Bachat Plus", ((Toolbar) view(R.id.toolbar)).getTitle().toString());
        // Tab 0's label contains a newline, which must match exactly.
        assertEquals("Premium \nCalculator", activity.tabLayout.getTabAt(0).getText().toString());
        assertEquals("Plan Feature", activity.tabLayout.getTabAt(1).getText().toString());
    }

    @Test
    public void singlePremiumOptionA_withAdbAndTermRider() {
        String result = calculate(0, 30, 15, 250000, true, 100000);
        // S.A. 2.5 lakh, term up to 20: 25 off the rate; AD&DB at (1, term); rider per thousand
        double r = rate(30, 15, 86111);
        double premium = (r - 25) * 250 + 250 * rate(1, 15, 98611) + 100 * rate(30, 15, 18611);
        long base = Math.round(premium);
        // Tax is 4.5% of the rounded base, rounded again.
        long tax = Math.round(4.5 * 0.01 * base);
        assertTrue(result, result.contains("Single Premium With TAX 4.5% :\n" + line("", base, tax)));
        // The cast truncates: death cover is ten times the rate on 250 thousand, with the fraction
        // dropped.
        assertTrue(result, result.contains("Death Sum Assured :" + (int) (r * 250 * 10.0)));
        assertTrue(result, result.contains("AD & DB : 250000"));
    }

    @Test
    public void singlePremiumOptionB_deathCoverIsAQuarterMore() {
        String result = calculate(1, 65, 15, 100000, false, 0);
        double r = rate(65, 15, 86112);
        long base = Math.round(r * 100);
        long tax = Math.round(4.5 * 0.01 * base);
        assertTrue(result, result.contains("Single Premium With TAX 4.5% :\n" + line("", base, tax)));
        // Option B's death cover is 1.25 times the premium on 100 thousand, truncated by the cast.
        assertTrue(result, result.contains("Death Sum Assured :" + (int) (r * 100 * 1.25)));
    }

    @Test
    public void limitedPremiumOption1_modeLoadingsAndRiderDiscount() {
        String result = calculate(2, 30, 20, 500000, true, 200000);
        // S.A. 5 lakh, term up to 20: 9 off each mode's rate; AD&DB at (PPT 5, term)
        double r = rate(30, 20, 86121);
        double adb = 500 * rate(5, 20, 98612);
        double rider = 200 * rate(30, 20, 18612);
        // Yearly: rate less 9 on 500 thousand, plus AD&DB and the rider less 2%.
        double yearly = Math.round((r - 9) * 500 + adb + rider - rider * 0.02);
        // Half-yearly loads the rate by 1.5% and takes 1% off the rider; the report shows half of
        // the rounded annual figure per instalment.
        double halfly = Math.round((r + 0.015 * r - 9) * 500 + adb + rider - rider * 0.01);
        assertTrue(result, result.contains("P.P.T. :5"));
        assertTrue(result, result.contains(line("Yearly : ", Math.round(yearly), Math.round(4.5 * 0.01 * yearly))));
        assertTrue(result, result.contains(line("Halfly : ", Math.round(halfly / 2), Math.round(4.5 * 0.01 * halfly / 2))));
        // From the second year tax falls to 2.25% on the same yearly premium.
        assertTrue(result, result.contains("After 1st year Premium With TAX 2.25% :\n"
                + line("Yearly : ", Math.round(yearly), Math.round(2.25 * 0.01 * yearly))));
    }

    @Test
    public void limitedPremiumOption2_fromAge40() {
        String result = calculate(3, 50, 25, 1000000, false, 0);
        // S.A. 10 lakh, term over 20: 13 off; death cover 7 times the yearly tabular premium
        double r = rate(50, 25, 86122);
        // Monthly ECS loads the rate by 3% before taking 13 off, on 1000 thousand; the printed
        // instalment is a twelfth of the rounded total.
        double monthly = Math.round((r + 0.03 * r - 13) * 1000);
        assertTrue(result, result.contains(line("Monthly(ECS) : ", Math.round(monthly / 12),
                Math.round(4.5 * 0.01 * monthly / 12))));
        assertTrue(result, result.contains("Death Sum Assured yly mode :" + (int) (1000 * r * 7)));
    }

    @Test
    public void refusesALongTermAbove40InOptionA() {
        assertNull(calculate(0, 41, 17, 100000, false, 0));
        // Age 41 with term 17 is refused with this toast, the term field is cleared, and nothing
        // opens.
        assertEquals("For Age 41 to 44 Maximum Term is 16 ", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((EditText) view(R.id.bachat_p_et_term)).getText().toString());
    }

    @Test
    public void featureTabShowsItsRowsAndShares() throws Exception {
        TextView row17 = view(R.id.heading_17);
        assertEquals(View.VISIBLE, row17.getVisibility());
        assertEquals(activity.getString(R.string.heading861_17), row17.getText().toString());
        // Row 17 is shown with plan 861's text while row 10 is hidden.
        assertEquals(View.GONE, view(R.id.heading_10).getVisibility());

        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName app = new ComponentName("some.app", "some.app.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        // Registers one activity with a plain-text ACTION_SEND filter so the share action has a
        // target.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, send);
        view(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The chooser wraps the actual send intent in EXTRA_INTENT.
        Intent shared = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = shared.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Plan :Bachat Plus\n\n" + activity.getString(R.string.heading861_1)));
        // The shared text puts each heading above its info line, checked here for row 17.
        assertTrue(text, text.contains(row17.getText() + "\n" + ((TextView) view(R.id.h17_info)).getText()));
    }
}
