/*
 * Opens TermPlanCalcActivity with each code in CODES and checks its title against NAMES at the
 * same index. It then checks the result it passes to ResultDisplay, a refused age and the feature
 * tab with its share. calculate fills the form, clicks and reads the started intent. line rebuilds
 * each payment mode's line from the ATBP rate the test reads itself, and one further case is
 * checked against literal figures. The activity field holds whatever the last open built and view
 * reads from it, so open must come first in each test.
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
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import data.LicenseDatabase;

/** Term plans 822 823 855 859 as MainActivity opens them: the calculator, a refused input, the feature tab. */
@RunWith(RobolectricTestRunner.class)
public class TermPlanCalcTest {
    /**
     * Parallel to NAMES: index i pairs a plan code with its expected toolbar title.
     */
    private static final int[] CODES = {822, 823, 855, 859};
    private static final String[] NAMES = {"Anmol Jeevan", "Amulya Jeevan", "Jeevan Amar", "Saral Jeevan Bima"};

    /**
     * Replaced on each open call; earlier screens are no longer reachable through it.
     */
    private TermPlanCalcActivity activity;

    @Before
    public void resetDatabase() {
        // Clears the static database field so a database from an earlier test is not still set.
        LicenseDatabase.database = null;
    }

    private void open(int code) {
        activity = Robolectric.buildActivity(TermPlanCalcActivity.class, new Intent().putExtra("EXTRA_NO", code))
                .setup().get();
    }

    /**
     * The generic return lets callers assign without a cast; a wrong type fails with
     * ClassCastException where the view is used.
     */
    private <T extends View> T view(int id) {
        return activity.findViewById(id);
    }

    /** Fills the form, presses Calculate and returns the text sent to ResultDisplay (null if none). */
    private String calculate(String name, int age, int term, int sa) {
        ((EditText) view(R.id.ename)).setText(name);
        ((EditText) view(R.id.et_age)).setText("" + age);
        ((EditText) view(R.id.term_et_term)).setText("" + term);
        ((EditText) view(R.id.term_et_sa)).setText("" + sa);
        view(R.id.term_calculate).performClick();
        // Idles so work the click posted has run before the started intent is looked for.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) {
            // A null here means the form was refused and no result screen started, which
            // refusesAnAgeOverThePlansLimit relies on.
            return null;
        }
        assertEquals(ResultDisplay.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("EXTRA_RESULT");
    }

    /** The mode's line as the premium per 1000 S.A. read from ATBP gives it, with 18% GST. */
    private static String line(String label, double rate, int sa) {
        // A zero rate would mean no ATBP row, so the test fails here rather than on a confusing
        // string mismatch.
        assertTrue("no ATBP row", rate > 0);
        // The rate is per 1000 sum assured; worked from the fixed case below, 3.818 × 500000 /
        // 1000 = 1909, and 18% GST of that is 343.62, which rounds to 344, giving "2253 (1909 +
        // 344)".
        long premium = Math.round(rate * sa / 1000);
        long gst = Math.round(premium * 0.18);
        return label + (premium + gst) + " (" + premium + " + " + gst + ")\n";
    }

    @Test
    public void eachPlanOpensTitledAndPricesEveryModeFromTheRateTable() {
        for (int i = 0; i < CODES.length; i++) {
            int code = CODES[i];
            open(code);
            assertEquals(NAMES[i], ((Toolbar) view(R.id.toolbar)).getTitle().toString());
            // Tab 0 carries a line break in its label, so the text is compared exactly.
            assertEquals("Premium \nCalculator", activity.tabLayout.getTabAt(0).getText().toString());

            // the oldest entry age each plan allows
            int age = code == 822 ? 55 : 65;
            // Each plan is priced at its top entry age with a 10-year term, and the rates are read
            // for those same values.
            String result = calculate("Asha", age, 10, 500000);
            LicenseDatabase rates = new LicenseDatabase(activity);
            // assertEquals on the whole text also fixes the order of the four mode lines and the
            // blank lines between sections.
            assertEquals("To,\nMr/Mrs/Ms :  Asha\n\nPlan : " + NAMES[i] + " (" + code + ")\n\n"
                    + "Age :" + age + "\nTerm :10\nBasic Sum Assured :500000\n\nPremium With GST 18% :\n"
                    + line("Yearly : ", rates.getAtbpTbpY(age, 10, code), 500000)
                    + line("Halfly : ", rates.getAtbpTbpH(age, 10, code), 500000)
                    + line("Quarterly : ", rates.getAtbpTbpQ(age, 10, code), 500000)
                    + line("Monthly(ECS) : ", rates.getAtbpTbpM(age, 10, code), 500000), result);
        }
        // the asset's rates for 822 at age 30, term 20: 3.818 yearly, 1.94718 / 0.99268 / 0.335984 per instalment
        open(822);
        // An empty name leaves out the addressee lines, so the result starts at "Plan :". Halfly,
        // for example, is 1.94718 × 500 = 973.59, which rounds to 974, plus 175 GST = 1149.
        String result = calculate("", 30, 20, 500000);
        assertEquals("Plan : Anmol Jeevan (822)\n\nAge :30\nTerm :20\nBasic Sum Assured :500000\n\n"
                + "Premium With GST 18% :\nYearly : 2253 (1909 + 344)\nHalfly : 1149 (974 + 175)\n"
                + "Quarterly : 585 (496 + 89)\nMonthly(ECS) : 198 (168 + 30)\n", result);
    }

    @Test
    public void refusesAnAgeOverThePlansLimit() {
        open(822);
        // 56 is one past 822's limit; the null shows nothing was started.
        assertNull(calculate("", 56, 10, 500000));
        assertEquals("Maximum AGE is 55 ", ShadowToast.getTextOfLatestToast());
        // The refused age is cleared from the field as well as reported by toast.
        assertEquals("", ((EditText) view(R.id.et_age)).getText().toString());
    }

    @Test
    public void featureTabShowsEachPlanAndShares() throws Exception {
        for (int i = 0; i < CODES.length; i++) {
            open(CODES[i]);
            assertEquals("Plan Feature", activity.tabLayout.getTabAt(1).getText().toString());
            assertEquals(NAMES[i], ((TextView) view(R.id.planheading)).getText().toString());
            assertEquals(NAMES[i] + " feature 1", ((TextView) view(R.id.heading_1)).getText().toString());
            // The sixteenth feature row is hidden for every plan here.
            assertEquals(View.GONE, view(R.id.heading_16).getVisibility());
        }

        // The filter needs CATEGORY_DEFAULT, because Android only matches implicit activity
        // intents against filters that declare it.
        IntentFilter send = new IntentFilter(Intent.ACTION_SEND);
        send.addDataType("text/plain");
        send.addCategory(Intent.CATEGORY_DEFAULT);
        ComponentName app = new ComponentName("some.app", "some.app.Share");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(app);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(app, send);
        // This is the screen from the loop's last open, code 859, which is why the shared text
        // below is for Saral Jeevan Bima.
        view(R.id.share).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.startsWith("Plan :Saral Jeevan Bima\n\nSaral Jeevan Bima feature 1\n"
                + "Text of Saral Jeevan Bima feature 1\n\n"));
        // Row 9's heading is followed directly by row 10's, with no detail text between them.
        assertTrue(text, text.contains("Saral Jeevan Bima feature 9\nSaral Jeevan Bima feature 10\n"));
    }
}
