/*
 * Runs PlanCompareActivity in Robolectric: compare() picks a plan group on the spinner, fills age,
 * term and sum assured, presses calculate and flushes the main looper. The tests then read the
 * report handed to ResultDisplay or, on bad input, the latest toast. Checks cover which plans each
 * group lists, that 821 uses its own 25-year term, and that every premium printed is positive.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.Spinner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import data.LicenseDatabase;

@RunWith(RobolectricTestRunner.class)
public class PlanCompareTest {

    private PlanCompareActivity activity;

    @Before
    public void setUp() {
        // The static database field is cleared before the activity is built for each test.
        LicenseDatabase.database = null;
        activity = Robolectric.buildActivity(PlanCompareActivity.class).setup().get();
    }

    private void compare(int group, String age, String term, String sa) {
        ((Spinner) activity.findViewById(R.id.plancomparespiner)).setSelection(group);
        ((EditText) activity.findViewById(R.id.compare_Age)).setText(age);
        ((EditText) activity.findViewById(R.id.compare_e_term2_1)).setText(term);
        ((EditText) activity.findViewById(R.id.compare_sa)).setText(sa);
        // Idling after the click lets posted work, such as starting ResultDisplay or showing a
        // toast, complete before assertions.
        activity.findViewById(R.id.compare_b_clac).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private String startedResult() {
        // Takes the one intent the click started; getNextStartedActivity removes it from
        // Robolectric's queue.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.jalratia.allinonecalc.ResultDisplay", next.getComponent().getClassName());
        return next.getStringExtra("EXTRA_RESULT");
    }

    /** Every premium figure in the text, each of which must be positive. */
    private static int countPositivePremiums(String result) {
        // The optional minus sign lets a negative figure match, so the assertion below rejects it
        // instead of skipping it; "Yly: 38408" gives group 2 = 38408.
        Matcher m = Pattern.compile("(Yly|Hly|Qly|Mly|Single Premium): (-?\\d+)").matcher(result);
        int n = 0;
        while (m.find()) {
            assertTrue(m.group(), Integer.parseInt(m.group(2)) > 0);
            n++;
        }
        // The count lets callers check how many figures appeared: four modes per regular plan and
        // one for a single-premium plan.
        return n;
    }

    @Test
    public void endowmentGroupShowsEveryEligiblePlan() {
        compare(1, "30", "20", "500000");
        String result = startedResult();

        // The report opens with the entered age and sum assured, then a blank line.
        assertTrue(result.startsWith("Age: 30\nS.A.: 500000\n\n"));
        // 814 from the asset's rate 78.07 (30, 20): net 75.07 per 1000 after the 3 rebate,
        // yearly 500 * 75.07 - 2% of 500 * 78.07 = 36754.3, plus 4.5 % tax
        assertTrue(result, result.contains("Plan: New Endowment Plan-814\nTerm: 20  PPT: 20  Death S.A.: 500000\n"
                + "Yly: 38408  Hly: 19408\nQly: 9806  Mly: 3269\n"));
        assertTrue(result.contains("Plan: Jeevan Anand-815"));
        assertTrue(result.contains("Plan: Single Premium Endowment-817"));
        assertTrue(result.contains("Plan: Jeevan Lakshya-833"));
        assertTrue(result.contains("Plan: Jeevan Pragati - 838"));
        // 827 needs S.A. up to 200000, 830 and 836 other terms
        assertFalse(result.contains("-827"));
        assertFalse(result.contains("-830"));
        assertFalse(result.contains("-836"));
        // four plans with four modes each, and one single premium
        assertEquals(4 * 4 + 1, countPositivePremiums(result));
    }

    @Test
    public void moneyBackGroupShowsEveryEligiblePlan() {
        // Group position 2 is the money back group, with the same age, term and sum as the
        // endowment test.
        compare(2, "30", "20", "500000");
        String result = startedResult();

        assertTrue(result.startsWith("Age: 30\nS.A.: 500000\n\n"));
        assertTrue(result.contains("Plan: MoneyBack 20Yr-820"));
        assertTrue(result.contains("Plan: MoneyBack 25Yr-821"));
        assertTrue(result.contains("Plan: Bima Diamond-841"));
        // 816 is for terms 9, 12 and 15; 832 and 834 for ages up to 12
        assertFalse(result.contains("-816"));
        assertFalse(result.contains("-832"));
        assertFalse(result.contains("-834"));
        // Three plans with four modes each and no single-premium plan.
        assertEquals(3 * 4, countPositivePremiums(result));
    }

    @Test
    public void moneyBack821UsesItsFixedTerm() {
        // age + entered term is over 70, but 821 runs 25 years: 30 + 25 <= 70
        compare(2, "30", "45", "500000");
        String result = startedResult();

        assertTrue(result.contains("Plan: MoneyBack 25Yr-821\nTerm: 25"));
    }

    @Test
    public void blankOrOversizedFieldGivesItsMessage() {
        // With the term blank the click shows a toast and starts nothing.
        compare(1, "30", "", "500000");

        assertEquals("Please Enter Term ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        // Eleven digits exceed Integer.MAX_VALUE (2147483647), so this sum assured cannot be held
        // in an int.
        compare(2, "30", "20", "99999999999");
        assertEquals("Please Enter a valid number ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
