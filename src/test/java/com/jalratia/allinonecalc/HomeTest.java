/*
 * Checks the home screen's navigation. It covers the launcher entry, the activity and plan code
 * each card starts, the web pages, the custom-tab links, the age validation, the plan advisor, and
 * the combo list with its calculator. Each test builds MainActivity or a later screen with
 * Robolectric, clicks a view and inspects the intent it started. Target screens are then built
 * from that same intent to check what they show.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.shadows.ShadowToast;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    // every card of the home screen: its id, the screen it opens and the code it sends
    private static final Object[][] CARDS = {
            {R.id.new_endowment_card, EndowmentCalcActivity.class, 814}, {R.id.jeevan_anand_card, EndowmentCalcActivity.class, 815},
            {R.id.jeevan_labh_card, EndowmentCalcActivity.class, 836}, {R.id.jeevan_rakshak_card, EndowmentCalcActivity.class, 827},
            {R.id.jeevan_lakshya_card, EndowmentCalcActivity.class, 833}, {R.id.limited_premium_endowment_card, EndowmentCalcActivity.class, 830},
            {R.id.single_prem_endow_817_card, EndowmentCalcActivity.class, 817}, {R.id.single_prem_endow_817_2_card, EndowmentCalcActivity.class, 817},
            {R.id.single_prem_endow_817_3_card, EndowmentCalcActivity.class, 817}, {R.id.jeevan_pragati_card, EndowmentCalcActivity.class, 838},
            {R.id.aadhar_shila_card, EndowmentCalcActivity.class, 844}, {R.id.aadhar_stambh_card, EndowmentCalcActivity.class, 843},
            {R.id.nav_jeevan_card, EndowmentCalcActivity.class, 853}, {R.id.micro_bachat, EndowmentCalcActivity.class, 851},
            {R.id.bima_jyoti_card, EndowmentCalcActivity.class, 860},
            {R.id.jeevan_tarun_834_card, MoneyBackCalcActivity.class, 834}, {R.id.jeevan_tarun_834_2_card, MoneyBackCalcActivity.class, 834},
            {R.id.jeevan_shiromani_847_card, MoneyBackCalcActivity.class, 847}, {R.id.bima_shree_848_card, MoneyBackCalcActivity.class, 848},
            {R.id.moneyback_20yr_card, MoneyBackCalcActivity.class, 820}, {R.id.moneyback_25yr_card, MoneyBackCalcActivity.class, 821},
            {R.id.bima_bachat_816_card, MoneyBackCalcActivity.class, 816}, {R.id.bima_bachat_816_2_card, MoneyBackCalcActivity.class, 816},
            {R.id.child_money_back_832_card, MoneyBackCalcActivity.class, 832}, {R.id.child_money_back_832_2_card, MoneyBackCalcActivity.class, 832},
            {R.id.jeevan_umang_card, WholeLifeCalcActivity.class, 845},
            {R.id.niveshplus_card, UlipActivity.class, 849}, {R.id.siip_card, UlipActivity.class, 852},
            {R.id.jeevan_nidhi_single_818_2_card, SinglePremiumCalcActivity.class, 8181}, {R.id.jeevan_utkarsh_846_card, SinglePremiumCalcActivity.class, 846},
            {R.id.anmol_jeevan_822_card, TermPlanCalcActivity.class, 822}, {R.id.amulya_jeevan_823_card, TermPlanCalcActivity.class, 823},
            {R.id.jeevan_amar_855_card, TermPlanCalcActivity.class, 855}, {R.id.saral_jeevan_bima_859_card, TermPlanCalcActivity.class, 859},
            {R.id.jeevan_nidhi_818_card, AnuityPlanCalcActivity.class, 818}, {R.id.jeevan_akshay_189_card, AnuityPlanCalcActivity.class, 189},
            {R.id.pmvvy_842_card, AnuityPlanCalcActivity.class, 842}, {R.id.jeevan_shanthi_card, AnuityPlanCalcActivity.class, 256},
            {R.id.saral_pension, AnuityPlanCalcActivity.class, 862}, {R.id.bachatplus, SavingCalcActivity.class, 861},
            {R.id.arogya_rakshak_906_card, HealthPlanCalcActivity.class, 906}, {R.id.cancer_cover_905_card, HealthPlanCalcActivity.class, 905},
            {R.id.nav_card, WvActivity.class, 103}, {R.id.branch_search_card, WvActivity.class, 104},
            {R.id.age_calc_card, OtherCalcActivity.class, 201}, {R.id.bmi_card, OtherCalcActivity.class, 202},
            {R.id.kerala_flood_card, KeralaFloodCalcActivity.class, 9192},
            {R.id.ask_card, AskLicActivity.class, null}, {R.id.docs_required_card, DocsRequiredActivity.class, null},
            {R.id.mysign_card, MyDetails.class, null}, {R.id.plan_comparison_card, PlanCompareActivity.class, null},
            {R.id.greetings, Greetings.class, null}, {R.id.gamezop, GamesActivity.class, null},
    };

    /**
     * Builds a resumed home screen, fresh for each test.
     */
    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns and consumes the intent the click started, or null when the click started nothing.
     */
    private static Intent click(MainActivity home, int id) {
        home.findViewById(id).performClick();
        return shadowOf(home).getNextStartedActivity();
    }

    @Test
    public void launcherStartsTheHomeScreen() {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage("com.jalratia.allinonecalc");
        // The launcher intent, limited to this package, must resolve to MainActivity.
        assertEquals(MainActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // One card is hidden on the home screen while the first endowment card is visible.
        assertEquals(View.GONE, home.findViewById(R.id.jeevan_nidhi_single_818_card).getVisibility());
        assertEquals(View.VISIBLE, home.findViewById(R.id.new_endowment_card).getVisibility());
    }

    @Test
    public void eachCardOpensItsScreenWithItsCode() {
        MainActivity home = start();
        // All cards are clicked on one home screen, and click() consumes each intent so the next
        // card's intent is read next.
        for (Object[] card : CARDS) {
            Intent sent = click(home, (Integer) card[0]);
            assertEquals(((Class<?>) card[1]).getName(), sent.getComponent().getClassName());
            if (card[2] != null) {
                // -1 stands for a missing extra. The expected code is boxed, so both sides are
                // compared as Integer.
                assertEquals(card[2], sent.getIntExtra("EXTRA_NO", -1));
            }
        }
    }

    @Test
    public void webCardsLoadTheirPages() {
        MainActivity home = start();
        for (int id : new int[]{R.id.nav_card, R.id.branch_search_card}) {
            // Each web card's intent is used to build WvActivity, which must load the address held
            // in its string resource.
            WvActivity page = Robolectric.buildActivity(WvActivity.class, click(home, id)).setup().get();
            String url = shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl();
            assertEquals(page.getString(id == R.id.nav_card ? R.string.nav_url : R.string.branch_search_url), url);
        }
    }

    @Test
    public void quizAndPredictOpenTheirPagesInACustomTab() {
        MainActivity home = start();
        Intent quiz = click(home, R.id.quiz);
        assertEquals(Intent.ACTION_VIEW, quiz.getAction());
        assertEquals("https://140.game.qureka.com", quiz.getDataString());
        // The session extra marks the intent as a Custom Tabs launch rather than a plain browser
        // view.
        assertTrue(quiz.hasExtra("android.support.customtabs.extra.SESSION"));
        assertEquals("https://140.game.predchamp.com/", click(home, R.id.predict).getDataString());
    }

    @Test
    public void ageFieldsRefuseBlankAndNegativeAges() {
        MainActivity home = start();
        // Clicking with an empty Age field is refused with a toast.
        home.findViewById(R.id.view).performClick();
        assertEquals("Please Enter AGE ", ShadowToast.getTextOfLatestToast());
        EditText comboAge = home.findViewById(R.id.combo_Age);
        comboAge.setText("-3");
        home.findViewById(R.id.combo_view).performClick();
        // A negative age gives this exact toast text, with two trailing spaces.
        assertEquals("Minimum AGE is 0  ", ShadowToast.getTextOfLatestToast());
        assertEquals("", comboAge.getText().toString());
        // Neither refused click started an activity.
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void advisorShowsThePlansForTheAgeAndOpensTheirCalculators() {
        MainActivity home = start();
        ((EditText) home.findViewById(R.id.Age)).setText("3");
        Intent sent = click(home, R.id.view);
        // The advisor receives the age itself in EXTRA_NO, not a plan code.
        assertEquals(3, sent.getIntExtra("EXTRA_NO", -1));
        PlanAdvisorActivity advisor = Robolectric.buildActivity(PlanAdvisorActivity.class, sent).setup().get();
        assertEquals("Available Plans For Age 3",
                ((TextView) advisor.findViewById(R.id.planheading)).getText().toString());
        // At age 3 the endowment row and the term-plan card are hidden, while the child money-back
        // card stays visible.
        assertEquals(View.GONE, advisor.findViewById(R.id.endowmentrow1).getVisibility());
        assertEquals(View.GONE, advisor.findViewById(R.id.termplan_card).getVisibility());
        assertEquals(View.VISIBLE, advisor.findViewById(R.id.child_money_back_832_card).getVisibility());

        advisor.findViewById(R.id.child_money_back_832_card).performClick();
        Intent calc = shadowOf(advisor).getNextStartedActivity();
        assertEquals(MoneyBackCalcActivity.class.getName(), calc.getComponent().getClassName());
        // The advisor's card opens the same calculator and code as the home card does.
        assertEquals(832, calc.getIntExtra("EXTRA_NO", -1));
    }

    @Test
    public void comboViewOpensTheComboListForTheAge() {
        MainActivity home = start();
        ((EditText) home.findViewById(R.id.combo_Age)).setText("30");
        Intent sent = click(home, R.id.combo_view);
        assertEquals(PlanComboActivity.class.getName(), sent.getComponent().getClassName());
        // The combo button also sends the age as EXTRA_NO.
        assertEquals(30, sent.getIntExtra("EXTRA_NO", -1));
    }

    private static PlanComboActivity openCombo(int age) {
        return Robolectric.buildActivity(PlanComboActivity.class,
                new Intent().putExtra("EXTRA_NO", age)).setup().get();
    }

    private static void tick(ListView list, int position) {
        // Builds a fresh row view from the adapter and clicks its checkbox. The later check
        // depends on that click reaching the data the calculate button reads.
        list.getAdapter().getView(position, null, list).findViewById(R.id.checkbox_item).performClick();
    }

    @Test
    public void comboSendsTickedPlansToPlanComboCalc() {
        PlanComboActivity combo = openCombo(30);
        ListView list = combo.findViewById(R.id.listview1);
        // At age 30 the list holds 12 plans.
        assertEquals(12, list.getAdapter().getCount());
        // Ticks positions 1 and 10.
        tick(list, 1);
        tick(list, 10);
        combo.findViewById(R.id.calculate).performClick();

        Intent sent = shadowOf(combo).getNextStartedActivity();
        assertEquals(Plan_Combo_Calc.class.getName(), sent.getComponent().getClassName());
        Plan_Combo_Calc calc = Robolectric.buildActivity(Plan_Combo_Calc.class, sent).setup().get();
        // The calculator lists the two ticked plans' names, one per line, in list order.
        assertEquals("Jeevan Anand\nAnmol Jeevan\n",
                ((TextView) calc.findViewById(R.id.selected_plans)).getText().toString());
    }

    @Test
    public void comboWithoutPlansForTheAgeShowsAnEmptyList() {
        PlanComboActivity combo = openCombo(70);
        // Age 70 has no plans, so the list is empty.
        assertEquals(0, ((ListView) combo.findViewById(R.id.listview1)).getAdapter().getCount());
        combo.findViewById(R.id.calculate).performClick();
        // With nothing ticked, calculate starts no activity.
        assertNull(shadowOf(combo).getNextStartedActivity());
    }
}
