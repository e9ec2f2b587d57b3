/*
 * Robolectric tests that open the whole-life calculator activity with extra EXTRA_NO set to 845
 * and drive it through its fragments. The setup method builds a fresh activity before each test
 * and keeps it in a shared field. The helpers find a fragment by class, type into the calculator
 * tab and press calculate. The typed input reaches the result screen as a string extra on the
 * started intent, and the tests match that string against figures they rebuild from rates read
 * through LicenseDatabase. A refused input starts no activity and shows a toast instead.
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
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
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

import data.LicenseDatabase;
import fragments.WholeLifePlanInfoFragment;
import o.InsuranceCalcFragment;

@RunWith(RobolectricTestRunner.class)
public class WholeLifeTest {

    private WholeLifeCalcActivity activity;

    @Before
    public void open845() {
        // The database field is static, so it would otherwise keep the value an earlier test left
        // in the same JVM.
        LicenseDatabase.database = null;
        Intent intent = new Intent().putExtra("EXTRA_NO", 845);
        // setup() takes the activity through create, start and resume, so its fragments and views
        // exist before any helper looks them up.
        activity = Robolectric.buildActivity(WholeLifeCalcActivity.class, intent).setup().get();
        idle();
    }

    private static void idle() {
        // Runs the tasks queued on the main looper, so that click handlers, dialogs and fragment
        // work have finished before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private <T extends Fragment> T tab(Class<T> type) {
        // Returns the first attached fragment of the given class, and fails the test when none is
        // attached.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private View calc() {
        return tab(InsuranceCalcFragment.class).getView();
    }

    private void type(int id, String text) {
        ((EditText) calc().findViewById(id)).setText(text);
    }

    private String clickCalculate() {
        calc().findViewById(R.id.jumang_calculate).performClick();
        idle();
        // getNextStartedActivity takes the intent off the queue, so each call sees only the
        // activities started since the previous one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        // A null here means calculate started nothing, which is how the tests detect that an input
        // was refused.
        if (started == null) return null;
        assertEquals(ResultDisplay.class.getName(), started.getComponent().getClassName());
        return started.getStringExtra("EXTRA_RESULT");
    }

    /** One line of the result: instalment = yearly figure / count, and tax on it, each rounded. */
    private static String mode(String label, long yearlyFigure, int count, double tax) {
        // The instalment and its tax are each derived from the whole yearly figure and rounded
        // once. For example, a yearly figure of 10000 split 4 ways at 0.045 gives fixed 2500 and
        // taxed round(112.5) = 113, so the line reads "Quarterly : 2613 (2500 + 113)".
        long fixed = Math.round(yearlyFigure / (double) count);
        long taxed = Math.round(yearlyFigure * tax / count);
        return label + " : " + (fixed + taxed) + " (" + fixed + " + " + taxed + ")\n";
    }

    @Test
    public void pricesPpt20FromTheRateTableWithAndWithoutRiders() {
        assertEquals("Jeevan Umang", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle().toString());

        // rates of the placeholder table for age 30, PPT 20
        LicenseDatabase db = new LicenseDatabase(activity);
        double rate = db.getTbpTbp(30, 20, 845);
        double termRate = db.getTbpTbp(30, 20, 1845);
        assertTrue(rate > 0 && termRate > 0);

        type(R.id.ename, "Asha");
        ((Spinner) calc().findViewById(R.id.jumang_ppt_spiner)).setSelection(1);
        type(R.id.et_age, "30");
        type(R.id.jumang_et_sa, "500000");
        String result = clickCalculate();

        // 500 thousands; slab 5 to 10 lakh takes 1.25 off the rate; yearly mode 2% off, half-yearly 1%
        long yearly = Math.round((rate - 1.25) * 500 - 500 * rate * 0.02);
        long halfly = Math.round((rate - 1.25) * 500 - 500 * rate * 0.01);
        // Quarterly and monthly both start from this undiscounted figure and differ only in how
        // many instalments it is split into.
        long quarterly = Math.round((rate - 1.25) * 500);
        assertTrue(result, result.startsWith("To,\nMr/Mrs/Ms :  Asha\n\n"));
        assertTrue(result, result.contains("Jeevan Umang (945) \n\nAge :30\nTerm :69\nP.P.T. :20\n"));
        // each mode's yearly figure split into instalments, plus 4.5% tax the first year and 2.25% after
        assertTrue(result, result.contains("1st year Premium With TAX 4.5% :\n"
                + mode("Yearly", yearly, 1, 0.045) + mode("Halfly", halfly, 2, 0.045)
                + mode("Quarterly", quarterly, 4, 0.045) + mode("Monthly(ECS)", quarterly, 12, 0.045)));
        assertTrue(result, result.contains("After 1st year Premium With TAX 2.25% :\n" + mode("Yearly", yearly, 1, 0.0225)));
        assertTrue(result, result.contains("Death Sum Assured :500000\nBasic Sum Assured :500000\n"));

        // D.A.B. adds 0.5 per thousand; the term rider adds its own rate per thousand, less 2% yearly
        ((CheckBox) calc().findViewById(R.id.dab)).setChecked(true);
        ((CheckBox) calc().findViewById(R.id.termrider)).setChecked(true);
        assertEquals(View.VISIBLE, calc().findViewById(R.id.tableRow_termsa).getVisibility());
        type(R.id.e_termsa, "200000");
        result = clickCalculate();
        // The 250 is the D.A.B. charge of 0.5 on each of the 500 thousands. The term rider charges
        // the second table rate on each of the 200 thousands, less 2% of itself.
        long withRiders = Math.round((rate - 1.25) * 500 - 500 * rate * 0.02 + 250 + 200 * termRate - 200 * termRate * 0.02);
        assertTrue(result, result.contains("D.A.B. : 500000\nTerm Rider S.A.:200000\n"));
        assertTrue(result, result.contains("1st year Premium With TAX 4.5% :\n" + mode("Yearly", withRiders, 1, 0.045)));
    }

    @Test
    public void datePickerFillsTheAgeAndAnAgeOutsideThePptLimitsIsRefused() {
        calc().findViewById(R.id.et_last_birthdate).performClick();
        idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The birth date is set sixty years and one day back, so the birthday has already passed
        // and the age reads 60 whatever the current date.
        Calendar born = Calendar.getInstance();
        born.add(Calendar.YEAR, -60);
        born.add(Calendar.DAY_OF_MONTH, -1);
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        EditText age = (EditText) calc().findViewById(R.id.et_age);
        assertEquals("60", age.getText().toString());

        // PPT 20 takes ages 10 to 50
        ((Spinner) calc().findViewById(R.id.jumang_ppt_spiner)).setSelection(1);
        type(R.id.jumang_et_sa, "500000");
        assertNull(clickCalculate());
        assertEquals("Maximum AGE is 50 for PPT 20 ", ShadowToast.getTextOfLatestToast());
        // A refused age also empties the age field, so the next test step must type a new one.
        assertEquals("", age.getText().toString());

        // the PWB rider is for a life assured of 17 at most
        type(R.id.et_age, "18");
        ((CheckBox) calc().findViewById(R.id.pwb)).setChecked(true);
        assertNull(clickCalculate());
        assertEquals("Pwb Rider Available upto age 17 years.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void planFeatureTabShowsItsRowsAndSharesThem() {
        View info = tab(WholeLifePlanInfoFragment.class).getView();
        assertEquals("Jeevan Umang", ((TextView) info.findViewById(R.id.planheading)).getText().toString());
        assertEquals(activity.getString(R.string.heading845_1), ((TextView) info.findViewById(R.id.heading_1)).getText().toString());
        assertEquals(View.VISIBLE, info.findViewById(R.id.h10_info).getVisibility());
        assertEquals(View.GONE, info.findViewById(R.id.heading_11).getVisibility());

        // This activity is registered for ACTION_SEND with text/plain in the default category, so
        // a plain-text share intent resolves to it in the shadow package manager.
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
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The started intent is the chooser, and it carries the actual send intent as its
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String text = send.getStringExtra(Intent.EXTRA_TEXT);
        // The share text begins with the plan line, followed by each visible heading and its info
        // text, with the sections separated by blank lines.
        assertTrue(text, text.startsWith("Plan :Jeevan Umang\n\n" + activity.getString(R.string.heading845_1) + "\n"
                + activity.getString(R.string.h1_845_info) + "\n\n"));
        assertTrue(text, text.contains(activity.getString(R.string.h10_845_info)));
    }
}
