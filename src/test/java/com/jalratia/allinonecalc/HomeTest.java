package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static PlanComboActivity openCombo(int age) {
        return Robolectric.buildActivity(PlanComboActivity.class,
                new Intent().putExtra("EXTRA_NO", age)).setup().get();
    }

    private static void tick(ListView list, int position) {
        list.getAdapter().getView(position, null, list).findViewById(R.id.checkbox_item).performClick();
    }

    @Test
    public void comboSendsTickedPlansToPlanComboCalc() {
        PlanComboActivity combo = openCombo(30);
        ListView list = combo.findViewById(R.id.listview1);
        assertEquals(12, list.getAdapter().getCount());
        tick(list, 1);
        tick(list, 10);
        combo.findViewById(R.id.calculate).performClick();

        Intent sent = shadowOf(combo).getNextStartedActivity();
        assertEquals(Plan_Combo_Calc.class.getName(), sent.getComponent().getClassName());
        Plan_Combo_Calc calc = Robolectric.buildActivity(Plan_Combo_Calc.class, sent).setup().get();
        assertEquals("Jeevan Anand\nAnmol Jeevan\n",
                ((TextView) calc.findViewById(R.id.selected_plans)).getText().toString());
    }

    @Test
    public void comboWithoutPlansForTheAgeShowsAnEmptyList() {
        PlanComboActivity combo = openCombo(70);
        assertEquals(0, ((ListView) combo.findViewById(R.id.listview1)).getAdapter().getCount());
        combo.findViewById(R.id.calculate).performClick();
        assertNull(shadowOf(combo).getNextStartedActivity());
    }
}
