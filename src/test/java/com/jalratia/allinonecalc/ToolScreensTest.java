/*
 * Drives the app's tool screens through their views under Robolectric: result display, my details,
 * the age and BMI calculators, the Kerala flood premium screen, the SMS policy query, the document
 * list, games, ULIP PDFs and two screens checked only for their toolbar. Helpers start an activity
 * with setup(), type, click or select, then idle the main looper so listeners and posted work have
 * run before assertions. What a screen sends out is checked through the intents it starts, popped
 * one at a time, and through the latest toast. The first block checks each screen's main job; the
 * second covers its edge rules and error messages.
 */
package com.jalratia.allinonecalc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.Period;
import java.util.Locale;

import calc.AgeCalculator;

@RunWith(RobolectricTestRunner.class)
public class ToolScreensTest {

    /**
     * setup() takes the activity through create, start and resume, so it is ready for input.
     */
    private static <T extends Activity> T start(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * The tests use 201 for the age calculator, 202 for BMI, 9192 for the flood screen and 849 or
     * 852 for ULIP.
     */
    private static Intent withNo(int no) {
        return new Intent().putExtra("EXTRA_NO", no);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    private static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        // Idling after each click lets whatever the click posted finish before the next step.
        idle();
    }

    private static void select(Activity a, int spinnerId, int position) {
        ((Spinner) a.findViewById(spinnerId)).setSelection(position);
        // The spinner's selection listener is only reached once the looper idles, so fields it
        // shows or hides are checked afterwards.
        idle();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** An app that takes shared text, as a phone has one. */
    private static void installShareTarget() throws Exception {
        // This is the application's package manager, so the target is visible to every screen the
        // test starts after this call.
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName target = new ComponentName("org.example.share", "org.example.share.Send");
        pm.addActivityIfNotPresent(target);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        // Android only matches implicit activity intents against filters that declare
        // CATEGORY_DEFAULT, so without it no share app resolves.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        pm.addIntentFilterForActivity(target, filter);
    }

    /** The text handed to the chooser the screen started last. */
    private static String sharedText(Activity a) {
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the real ACTION_SEND intent in EXTRA_INTENT, and the text is read
        // from that inner intent.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getStringExtra(Intent.EXTRA_TEXT);
    }

    /**
     * month0 is zero-based as in DatePickerDialog: 1990, 2, 15 is 15 March and is shown as
     * "15/3/1990".
     */
    private static void pickDate(Activity a, int buttonId, int year, int month0, int day) {
        click(a, buttonId);
        // The button click opens a DatePickerDialog, and this is the dialog ShadowDialog recorded
        // last.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month0, day);
        dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static int color(int id) {
        // Resolves the color resource to an int, so it can be compared with a TextView's current
        // text color.
        return RuntimeEnvironment.getApplication().getResources().getColor(id);
    }

    // ---- one test a job, through the screen as the app starts it ----

    @Test
    public void resultDisplayEditsTheResultInPlace() {
        ResultDisplay a = start(ResultDisplay.class, new Intent().putExtra("EXTRA_RESULT", "Premium : 1000"));
        assertEquals("Premium : 1000", text(a, R.id.result));

        // In edit mode the share item is hidden; Done copies the edited text back into the result,
        // hides the editor and shows share again.
        click(a, R.id.b_edit);
        Toolbar toolbar = a.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.action_share).isVisible());
        assertEquals("Premium : 1000", text(a, R.id.edit_result));
        type(a, R.id.edit_result, "Premium : 1200");
        click(a, R.id.b_done);

        assertEquals("Premium : 1200", text(a, R.id.result));
        assertEquals(View.GONE, a.findViewById(R.id.edit_result).getVisibility());
        assertTrue(toolbar.getMenu().findItem(R.id.action_share).isVisible());
    }

    @Test
    public void resultDisplaySharesTheResultWithTheSavedDetails() throws Exception {
        installShareTarget();
        Context app = RuntimeEnvironment.getApplication();
        // The details go into the preference file named by preference_file_key, the file the
        // screen reads when signing.
        app.getSharedPreferences(app.getString(R.string.preference_file_key), Context.MODE_PRIVATE).edit()
                .putString("Name", "Asha").putString("Mobile", "98765").putString("Email", "a@b.in").commit();
        ResultDisplay a = start(ResultDisplay.class, new Intent().putExtra("EXTRA_RESULT", "Premium : 1000"));

        ((CheckBox) a.findViewById(R.id.c_send_with_sign)).setChecked(true);
        shadowOf(a).clickMenuItem(R.id.action_share);

        // No job was stored, and the sign uses the same text MyDetails shows by default, followed
        // by name : mobile and then email.
        assertEquals("Premium : 1000\nInsurance Advicer\nAsha : 98765\na@b.in", sharedText(a));
    }

    @Test
    public void resultDisplayOpensMyDetails() {
        ResultDisplay a = start(ResultDisplay.class, new Intent().putExtra("EXTRA_RESULT", "x"));
        click(a, R.id.edit_user_details);
        assertEquals(MyDetails.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void myDetailsSavesAndShowsThemAgain() {
        MyDetails a = start(MyDetails.class, new Intent());
        assertEquals("My Details", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        assertEquals("Insurance Advicer", text(a, R.id.e_job));
        type(a, R.id.e_name, "Asha");
        type(a, R.id.e_mobile, "98765");
        type(a, R.id.e_job, "Agent");
        type(a, R.id.e_email, "a@b.in");
        // Saving shows a toast and finishes the screen; the second instance reads the same
        // preference file, so the values come back.
        click(a, R.id.b_save_mydetails);
        assertEquals("Details Saved.", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());

        MyDetails again = start(MyDetails.class, new Intent());
        assertEquals("Asha", text(again, R.id.e_name));
        assertEquals("98765", text(again, R.id.e_mobile));
        assertEquals("Agent", text(again, R.id.e_job));
        assertEquals("a@b.in", text(again, R.id.e_email));
    }

    @Test
    public void ageCalculatorGivesTheAgeFromTheBirthdayToToday() {
        OtherCalcActivity a = start(OtherCalcActivity.class, withNo(201));
        LocalDate today = LocalDate.now();
        assertEquals("Age Calculator", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        // The first date starts as today, with day and month not zero-padded and the month counted
        // from 1.
        assertEquals(today.getDayOfMonth() + "/" + today.getMonthValue() + "/" + today.getYear(),
                text(a, R.id.button_date1));

        pickDate(a, R.id.button_date2, 1990, 2, 15);
        assertEquals("15/3/1990", text(a, R.id.button_date2));
        click(a, R.id.b_other_calculate);

        // Period.between gives the same years, months and days split the screen is expected to
        // show.
        Period p = Period.between(LocalDate.of(1990, 3, 15), today);
        assertEquals(View.VISIBLE, a.findViewById(R.id.linearlayout_result).getVisibility());
        assertEquals("Age : " + p.getYears() + " Years " + p.getMonths() + " Months " + p.getDays() + " Days",
                text(a, R.id.t_result_other));
    }

    @Test
    public void bmiCalculatorGivesTheBmiWithItsRange() {
        OtherCalcActivity a = start(OtherCalcActivity.class, withNo(202));
        assertEquals("BMI Calculator", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        type(a, R.id.e_bmiage_other, "30");
        type(a, R.id.e_bmiweight_other, "70");
        // Height spinner position 1 switches to centimetres, which makes the cm field visible.
        select(a, R.id.bmi_height_spiner, 1);
        assertEquals(View.VISIBLE, a.findViewById(R.id.e_bmi_cmheight_other).getVisibility());
        type(a, R.id.e_bmi_cmheight_other, "175");
        click(a, R.id.b_other_calculate);

        TextView result = a.findViewById(R.id.t_result_other);
        // 70 / 1.75² = 22.857, shown as 22.86; inside the adult range of 17 to 28, the text is
        // green.
        assertEquals("Height in CM : 175.0\nWeight in Kg : 70\n\nYour BMI is : 22.86\n\nStandard BMI Range : 17 to 28",
                result.getText().toString());
        assertEquals(color(R.color.green), result.getCurrentTextColor());
    }

    @Test
    public void keralaFloodGivesThePremiumWithTaxAndCess() {
        KeralaFloodCalcActivity a = start(KeralaFloodCalcActivity.class, withNo(9192));
        type(a, R.id.et_premium_wt, "1000");
        click(a, R.id.kerala_flood_calculate);
        assertEquals(View.VISIBLE, a.findViewById(R.id.result_value).getVisibility());
        // 4.75% of 1000 is 47.5, which is shown as 48 and added to give 1048.
        assertEquals("Final Premium With 4.75 % TAX : 1048(1000 + 48 )", text(a, R.id.result_value));
    }

    @Test
    public void askLicOpensTheSmsAppWithTheQuery() {
        AskLicActivity a = start(AskLicActivity.class, new Intent());
        type(a, R.id.e_policy_no, "12345");
        // The query goes out as an ACTION_VIEW on an sms: URI, with the message in the "sms_body"
        // extra; PREM is what the default options send.
        click(a, R.id.b_send);

        Intent sms = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("sms:9222492224", sms.getDataString());
        assertEquals("ASKLIC 12345 PREM", sms.getStringExtra("sms_body"));
    }

    @Test
    public void docsRequiredSharesTheList() throws Exception {
        installShareTarget();
        DocsRequiredActivity a = start(DocsRequiredActivity.class, new Intent());
        click(a, R.id.send_doc);
        String list = sharedText(a);
        assertTrue(list.startsWith("=> Age Proof(any one):\n"));
        assertTrue(list.endsWith("=> Cheque towards the Premium\n\n"));
    }

    @Test
    public void gamesOpenTheGameInACustomTab() {
        GamesActivity a = start(GamesActivity.class, new Intent());
        assertEquals("Games", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        click(a, R.id.chess);
        Intent tab = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tab.getAction());
        assertEquals("https://www.gamezop.com/g/rkAXTzkD5kX?id=YOUR_PARTNER_ID", tab.getDataString());
        // The session extra is one that a custom tabs intent adds, and here it tells a custom tab
        // apart from a plain browser view.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"));
    }

    @Test
    public void ulipOpensItsTwoPdfs() {
        UlipActivity a = start(UlipActivity.class, withNo(849));
        assertEquals("Nivesh Plus", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        click(a, R.id.salestalk);
        Intent pdf = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, pdf.getAction());
        assertEquals("application/pdf", pdf.getType());
        // Each button opens its own PDF as ACTION_VIEW with type application/pdf; the file name
        // starts with the plan number from the intent.
        assertEquals("http://www.planfiles.example/Android/Application/ULIP/849SalesTalk.pdf", pdf.getDataString());
        click(a, R.id.usp);
        assertEquals("http://www.planfiles.example/Android/Application/ULIP/849usp.pdf",
                shadowOf(a).getNextStartedActivity().getDataString());
    }

    @Test
    public void premiumAndContestScreensOpenWithTheirToolbar() {
        AppCompatActivity premium = start(AllinonePremiumActivity.class, new Intent());
        assertEquals("ALL IN ONE CALC (PREMIUM)", premium.getSupportActionBar().getTitle().toString());
        AppCompatActivity contest = start(ContestActivity.class, new Intent());
        // The contest screen has its toolbar set as the support action bar and visible.
        assertTrue(contest.getSupportActionBar() != null);
        assertEquals(View.VISIBLE, contest.findViewById(R.id.toolbar).getVisibility());
    }

    // ---- rules and error paths the jobs rest on ----

    @Test
    public void ageBorrowsAMonthAndAYear() {
        // Months are zero-based, the first date is the later one, and each case calls years,
        // months, then days before reading the result.
        AgeCalculator age = new AgeCalculator();
        age.setFirstDate(2024, 2, 10);   // 10 Mar 2024 (leap year)
        age.setSecondDate(1990, 10, 20); // 20 Nov 1990: month and day borrow
        age.computeYears();
        age.computeMonths();
        age.computeDays();
        // 33 years lead to 20 Nov 2023 and 3 months to 20 Feb 2024; then 9 days to 29 Feb in the
        // leap year and 10 more give 19.
        assertEquals("Age : 33 Years 3 Months 19 Days", age.getResult());

        age.setFirstDate(2023, 2, 1);    // 1 Mar 2023
        age.setSecondDate(2023, 0, 31);  // 31 Jan 2023: 31 Jan + 1 month is 28 Feb
        age.computeYears();
        age.computeMonths();
        age.computeDays();
        assertEquals("Age : 0 Years 1 Months 1 Days", age.getResult());
    }

    @Test
    public void ageUsesAPickedFirstDate() {
        OtherCalcActivity a = start(OtherCalcActivity.class, withNo(201));
        // A picked first date replaces today; the same day and month twenty years apart give 20, 0
        // and 0.
        pickDate(a, R.id.button_date1, 2020, 5, 10);
        pickDate(a, R.id.button_date2, 2000, 5, 10);
        assertEquals("10/6/2020", text(a, R.id.button_date1));
        click(a, R.id.b_other_calculate);
        assertEquals("Age : 20 Years 0 Months 0 Days", text(a, R.id.t_result_other));
    }

    @Test
    public void bmiChecksEachFieldWithItsOwnMessage() {
        OtherCalcActivity a = start(OtherCalcActivity.class, withNo(202));
        // Each click reports only the first failing check, in the order age, minimum age, weight,
        // feet, inches, zero height, then the cm field.
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter Age.", ShadowToast.getTextOfLatestToast());
        type(a, R.id.e_bmiage_other, "4");
        click(a, R.id.b_other_calculate);
        assertEquals("Minimum age is 5", ShadowToast.getTextOfLatestToast());
        type(a, R.id.e_bmiage_other, "30");
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter weight.", ShadowToast.getTextOfLatestToast());
        type(a, R.id.e_bmiweight_other, "70");
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter FT.", ShadowToast.getTextOfLatestToast());
        // Feet are set while inches stay unset, so the inch message comes next.
        select(a, R.id.bmi_ft_spiner, 6);
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter IN.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.linearlayout_result).getVisibility());
        select(a, R.id.bmi_ft_spiner, 1);  // 0 ft
        select(a, R.id.bmi_in_spiner, 1);  // 0 in
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter Height.", ShadowToast.getTextOfLatestToast());

        select(a, R.id.bmi_height_spiner, 1);
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter Height in CM.", ShadowToast.getTextOfLatestToast());
        // Reset clears the toast record, so the next assertion proves a new toast appeared rather
        // than reading the identical earlier one.
        ShadowToast.reset();
        // A zero height in cm is refused with the same message as an empty field, and no result is
        // shown.
        type(a, R.id.e_bmi_cmheight_other, "0");
        click(a, R.id.b_other_calculate);
        assertEquals("Please Enter Height in CM.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.linearlayout_result).getVisibility());
    }

    @Test
    public void bmiInFeetAndInchesWithAChildsRange() {
        OtherCalcActivity a = start(OtherCalcActivity.class, withNo(202));
        type(a, R.id.e_bmiage_other, "10");
        type(a, R.id.e_bmiweight_other, "45");
        select(a, R.id.bmi_ft_spiner, 5);  // 4 ft
        // 4 ft 6 in is 54 × 2.54 = 137.16 cm; 45 / 1.3716² is 23.92.
        select(a, R.id.bmi_in_spiner, 7);  // 6 in: 137.16 cm
        click(a, R.id.b_other_calculate);

        TextView result = a.findViewById(R.id.t_result_other);
        assertEquals("Height in CM : 137.16\nWeight in Kg : 45\n\nYour BMI is : 23.92\n\n"
                + "Standard BMI Range For Boys: 14.5 to 20.5\nStandard BMI Range For Girls: 14.5 to 22",
                result.getText().toString());
        // Age 10 gets separate boys' and girls' ranges, and 23.92 lies above both, so the text is
        // red.
        assertEquals(color(R.color.red), result.getCurrentTextColor());
    }

    @Test
    public void bmiInCentimetresWhereTheDecimalSeparatorIsAComma() {
        Locale before = Locale.getDefault();
        // Germany uses a comma decimal separator; the BMI line must still come out with a point,
        // since 70 / 1.7² = 24.22.
        Locale.setDefault(Locale.GERMANY);
        try {
            OtherCalcActivity a = start(OtherCalcActivity.class, withNo(202));
            type(a, R.id.e_bmiage_other, "30");
            type(a, R.id.e_bmiweight_other, "70");
            select(a, R.id.bmi_height_spiner, 1);
            type(a, R.id.e_bmi_cmheight_other, "170");
            click(a, R.id.b_other_calculate);
            assertTrue(text(a, R.id.t_result_other).contains("Your BMI is : 24.22\n"));
        } finally {
            // The previous default locale is restored even when an assertion fails, so later tests
            // are not run under the German locale.
            Locale.setDefault(before);
        }
    }

    @Test
    public void keralaFloodRoundsTheTaxAndWantsAPremium() {
        KeralaFloodCalcActivity a = start(KeralaFloodCalcActivity.class, withNo(9192));
        select(a, R.id.kerala_flood_option_spinner, 1);
        type(a, R.id.et_premium_wt, "1000");
        click(a, R.id.kerala_flood_calculate);
        // Option 1 taxes at 2.375%: 23.75 is shown as 24. Option 3 at 1.9% gives 19, and its text
        // has a space before the bracket.
        assertEquals("Final Premium With 2.375 % TAX : 1024(1000 + 24 )", text(a, R.id.result_value));
        select(a, R.id.kerala_flood_option_spinner, 3);
        click(a, R.id.kerala_flood_calculate);
        assertEquals("Final Premium With 1.9 % TAX : 1019 (1000 + 19 )", text(a, R.id.result_value));

        // A premium of only a space counts as empty: the toast appears and the result view goes
        // back to hidden.
        type(a, R.id.et_premium_wt, " ");
        click(a, R.id.kerala_flood_calculate);
        assertEquals("Please Enter Premium ", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, a.findViewById(R.id.result_value).getVisibility());
    }

    @Test
    public void askLicPensionOptionsAndBlankPolicy() {
        AskLicActivity a = start(AskLicActivity.class, new Intent());
        // Pension options start hidden; a blank policy number shows a toast and starts nothing.
        assertEquals(View.GONE, a.findViewById(R.id.rg_pension_p_status).getVisibility());
        click(a, R.id.b_send);
        assertEquals("Please Enter Policy Number ", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivity());

        select(a, R.id.spinner_policy_type, 1);
        // Policy type 1 swaps the individual options for pension ones, with STAT as the code sent
        // by default.
        assertEquals(View.VISIBLE, a.findViewById(R.id.rg_pension_p_status).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.rg_individual_p_status).getVisibility());
        type(a, R.id.e_policy_no, "999");
        click(a, R.id.b_send);
        assertEquals("ASKLIC 999 STAT", shadowOf(a).getNextStartedActivity().getStringExtra("sms_body"));
        ((RadioButton) a.findViewById(R.id.rb_6_cheque_return_info)).setChecked(true);
        click(a, R.id.b_send);
        // Checking the cheque-return radio changes the code sent to CHQRET.
        assertEquals("ASKLIC 999 CHQRET", shadowOf(a).getNextStartedActivity().getStringExtra("sms_body"));
    }

    @Test
    public void shareWithoutSignOrWithoutAnAppToTakeIt() throws Exception {
        ResultDisplay none = start(ResultDisplay.class, new Intent().putExtra("EXTRA_RESULT", "Premium : 1000"));
        shadowOf(none).clickMenuItem(R.id.action_share);
        // Nothing resolves the share before a target is installed, so no chooser is started.
        assertNull(shadowOf(none).getNextStartedActivity());

        installShareTarget();
        ResultDisplay a = start(ResultDisplay.class, new Intent().putExtra("EXTRA_RESULT", "Premium : 1000"));
        shadowOf(a).clickMenuItem(R.id.action_share);
        // Without the sign checkbox, only the result text is shared.
        assertEquals("Premium : 1000", sharedText(a));
    }

    @Test
    public void ulip852AndNoPdfViewer() {
        // Checking activities makes Robolectric throw ActivityNotFoundException when nothing
        // resolves an intent, so the PDF click finds no viewer.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        UlipActivity a = start(UlipActivity.class, withNo(852));
        assertEquals("SIIP", ((Toolbar) a.findViewById(R.id.toolbar)).getTitle().toString());
        click(a, R.id.usp);
        // The screen reports the missing PDF viewer with a toast rather than failing.
        assertEquals("No Application Available to View PDF", ShadowToast.getTextOfLatestToast());
    }
}
