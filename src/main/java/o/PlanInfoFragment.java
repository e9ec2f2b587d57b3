/*
 * Shows the details of one plan and lets the user share them as plain text. onCreateView inflates
 * a fixed layout of a plan title, sixteen heading/info TextView pairs and a website line.
 * onActivityCreated then reads a plan number from the hosting activity's intent and fills those
 * views with the matching string resources, hiding the rows that plan does not use. While filling
 * the views it also builds one text copy in planText, and it wires the share button last. A click
 * on that button goes through the static share helper to shareText, which sends planText, so
 * sharing depends on onActivityCreated having already run.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.jalratia.allinonecalc.R;

/**
 * Holds every looked-up view and the built share text in public fields, so other code in the
 * package can read them once onActivityCreated has finished; before then the view fields are null.
 */
public class PlanInfoFragment extends Fragment{
    /**
     * Starts at 0 and is passed as the fallback to getIntExtra, so an intent without the extra
     * keeps 0 and falls into the default branch of the switch.
     */
    public int planNumber ;
    public Activity activity;
    /**
     * Accumulates the text that shareText sends; it is rebuilt from scratch on every
     * onActivityCreated call.
     */
    public String planText;
    public Button shareButton;
    /**
     * Each headingN/hNInfo pair is one row of the layout; rows are filled or hidden in pairs
     * except where only the info view of a row is hidden.
     */
    public TextView planHeading,heading1,h1Info,heading2,h2Info,heading3,h3Info,heading4,h4Info,heading5,h5Info,heading6,h6Info;
    public TextView heading7,h7Info,heading8,h8Info,heading9,h9Info,heading10,h10Info,heading11,h11Info,website,heading12,h12Info;
    public TextView heading13,h13Info,heading14,h14Info,heading15,h15Info,heading16,h16Info ;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Captured early, but onActivityCreated assigns it again before using it, so that later
        // value is the one the intent is read from.
        activity = getActivity();

    }
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // The plan number comes from the activity's intent, not from fragment arguments, so every
        // instance hosted by the same activity shows the same plan.
        Intent intent = activity.getIntent();
        planNumber = intent.getIntExtra("EXTRA_NO", planNumber);
        // getView() is non-null here because onCreateView has already returned the inflated root;
        // each ID must exist in endowment_plan_info_fragment or the later setText calls throw.
        planHeading = (TextView)getView().findViewById(R.id.planheading);
        heading1 = (TextView)getView().findViewById(R.id.heading_1);
        h1Info = (TextView) getView().findViewById(R.id.h1_info);
        heading2 = (TextView)getView().findViewById(R.id.heading_2);
        h2Info = (TextView) getView().findViewById(R.id.h2_info);
        heading3 = (TextView)getView().findViewById(R.id.heading_3);
        h3Info = (TextView) getView().findViewById(R.id.h3_info);
        heading4 = (TextView)getView().findViewById(R.id.heading_4);
        h4Info = (TextView) getView().findViewById(R.id.h4_info);
        heading5 = (TextView)getView().findViewById(R.id.heading_5);
        h5Info = (TextView) getView().findViewById(R.id.h5_info);
        heading6 = (TextView)getView().findViewById(R.id.heading_6);
        h6Info = (TextView) getView().findViewById(R.id.h6_info);
        heading7 = (TextView)getView().findViewById(R.id.heading_7);
        h7Info = (TextView) getView().findViewById(R.id.h7_info);
        heading8 = (TextView)getView().findViewById(R.id.heading_8);
        h8Info = (TextView) getView().findViewById(R.id.h8_info);
        heading9 = (TextView)getView().findViewById(R.id.heading_9);
        h9Info = (TextView) getView().findViewById(R.id.h9_info);
        heading10 = (TextView)getView().findViewById(R.id.heading_10);
        h10Info = (TextView) getView().findViewById(R.id.h10_info);
        heading11 = (TextView)getView().findViewById(R.id.heading_11);
        h11Info = (TextView) getView().findViewById(R.id.h11_info);
        heading12 = (TextView)getView().findViewById(R.id.heading_12);
        h12Info = (TextView) getView().findViewById(R.id.h12_info);
        heading13 = (TextView)getView().findViewById(R.id.heading_13);
        h13Info = (TextView) getView().findViewById(R.id.h13_info);
        heading14 = (TextView)getView().findViewById(R.id.heading_14);
        h14Info = (TextView) getView().findViewById(R.id.h14_info);
        heading15 = (TextView)getView().findViewById(R.id.heading_15);
        h15Info = (TextView) getView().findViewById(R.id.h15_info);
        heading16 = (TextView)getView().findViewById(R.id.heading_16);
        h16Info = (TextView) getView().findViewById(R.id.h16_info);
        website = (TextView)getView().findViewById(R.id.website);

        // Cleared here so that the default branch, which sets nothing, still leaves a defined
        // empty string before the website is appended.
        planText = "";
        // Each case sets the title and the row texts from resources named after the plan number,
        // hides the rows that plan lacks, and then rebuilds planText from the views in the same
        // row order.
        switch(planNumber) {
            // Plan 822 uses rows 1 to 14; row 9 has a heading but no info, and rows 15 and 16 are
            // removed.
            case 822:   planHeading.setText(R.string.anmol_jeevan);
                heading1.setText(R.string.heading822_1);
                h1Info.setText(R.string.h1_822_info);
                heading2.setText(R.string.heading822_2);
                h2Info.setText(R.string.h2_822_info);
                heading3.setText(R.string.heading822_3);
                h3Info.setText(R.string.h3_822_info);
                heading4.setText(R.string.heading822_4);
                h4Info.setText(R.string.h4_822_info);
                heading5.setText(R.string.heading822_5);
                h5Info.setText(R.string.h5_822_info);
                heading6.setText(R.string.heading822_6);
                h6Info.setText(R.string.h6_822_info);
                heading7.setText(R.string.heading822_7);
                h7Info.setText(R.string.h7_822_info);
                heading8.setText(R.string.heading822_8);
                h8Info.setText(R.string.h8_822_info);
                heading9.setText(R.string.heading822_9);
                // Only the info view is hidden, so heading 9 stays on screen on its own; the text
                // build below mirrors this by appending heading 9 without an info line.
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading822_10);
                h10Info.setText(R.string.h10_822_info);
                heading11.setText(R.string.heading822_11);
                h11Info.setText(R.string.h11_822_info);
                heading12.setText(R.string.heading822_12);
                h12Info.setText(R.string.h12_822_info);
                heading13.setText(R.string.heading822_13);
                h13Info.setText(R.string.h13_822_info);
                heading14.setText(R.string.heading822_14);
                h14Info.setText(R.string.h14_822_info);
                // GONE rather than INVISIBLE, so unused rows take up no space and the remaining
                // rows close up.
                heading15.setVisibility(View.GONE);
                h15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                h16Info.setVisibility(View.GONE);
                planText="";
                // The text is read back from the views just set instead of from the resources, so
                // the shared copy always matches what the screen shows. Each row adds its heading
                // and one newline, then its info and two newlines, giving a blank line between
                // rows.
                planText=planText + "Plan :" + planHeading.getText() + "\n\n";
                planText=planText + heading1.getText() + "\n";
                planText=planText + h1Info.getText() + "\n\n";
                planText=planText + heading2.getText() + "\n";
                planText=planText + h2Info.getText() + "\n\n";
                planText=planText + heading3.getText() + "\n";
                planText=planText + h3Info.getText() + "\n\n";
                planText=planText + heading4.getText() + "\n";
                planText=planText + h4Info.getText() + "\n\n";
                planText=planText + heading5.getText() + "\n";
                planText=planText + h5Info.getText() + "\n\n";
                planText=planText + heading6.getText() + "\n";
                planText=planText + h6Info.getText() + "\n\n";
                planText=planText + heading7.getText() + "\n";
                planText=planText + h7Info.getText() + "\n\n";
                planText=planText + heading8.getText() + "\n";
                planText=planText + h8Info.getText() + "\n\n";
                // Heading 9 is followed by a single newline and heading 10 comes straight after
                // it, with no blank line between them, because row 9 has no info line.
                planText=planText + heading9.getText() + "\n";
                planText=planText + heading10.getText() + "\n";
                planText=planText + h10Info.getText() + "\n\n";
                planText=planText + heading11.getText() + "\n";
                planText=planText + h11Info.getText() + "\n\n";
                planText=planText + heading12.getText() + "\n";
                planText=planText + h12Info.getText() + "\n\n";
                planText=planText + heading13.getText() + "\n";
                planText=planText + h13Info.getText() + "\n\n";
                planText=planText + heading14.getText() + "\n";
                planText=planText + h14Info.getText() + "\n\n";
                // Rows 15 and 16 are not appended, matching their GONE state, so hidden views
                // never leak stale layout text into the share.
                break;
            // Plan 823 uses rows 1 to 13; row 8 has a heading only, and rows 14 to 16 are removed.
            case 823 :   planHeading.setText(R.string.amulya_jeevan);
                heading1.setText(R.string.heading823_1);
                h1Info.setText(R.string.h1_823_info);
                heading2.setText(R.string.heading823_2);
                h2Info.setText(R.string.h2_823_info);
                heading3.setText(R.string.heading823_3);
                h3Info.setText(R.string.h3_823_info);
                heading4.setText(R.string.heading823_4);
                h4Info.setText(R.string.h4_823_info);
                heading5.setText(R.string.heading823_5);
                h5Info.setText(R.string.h5_823_info);
                heading6.setText(R.string.heading823_6);
                h6Info.setText(R.string.h6_823_info);
                heading7.setText(R.string.heading823_7);
                h7Info.setText(R.string.h7_823_info);
                heading8.setText(R.string.heading823_8);
                // The info view of row 8 is hidden, so heading 8 is later appended with just one
                // newline and runs directly into heading 9.
                h8Info.setVisibility(View.GONE);
                heading9.setText(R.string.heading823_9);
                h9Info.setText(R.string.h9_823_info);
                heading10.setText(R.string.heading823_10);
                h10Info.setText(R.string.h10_823_info);
                heading11.setText(R.string.heading823_11);
                h11Info.setText(R.string.h11_823_info);
                heading12.setText(R.string.heading823_12);
                h12Info.setText(R.string.h12_823_info);
                heading13.setText(R.string.heading823_13);
                h13Info.setText(R.string.h13_823_info);
                // Both views of rows 14 to 16 are hidden here, so the text build below stops after
                // row 13.
                heading14.setVisibility(View.GONE);
                h14Info.setVisibility(View.GONE);
                heading15.setVisibility(View.GONE);
                h15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                h16Info.setVisibility(View.GONE);
                planText="";
                planText=planText + "Plan :" + planHeading.getText() + "\n\n";
                planText=planText + heading1.getText() + "\n";
                planText=planText + h1Info.getText() + "\n\n";
                planText=planText + heading2.getText() + "\n";
                planText=planText + h2Info.getText() + "\n\n";
                planText=planText + heading3.getText() + "\n";
                planText=planText + h3Info.getText() + "\n\n";
                planText=planText + heading4.getText() + "\n";
                planText=planText + h4Info.getText() + "\n\n";
                planText=planText + heading5.getText() + "\n";
                planText=planText + h5Info.getText() + "\n\n";
                planText=planText + heading6.getText() + "\n";
                planText=planText + h6Info.getText() + "\n\n";
                planText=planText + heading7.getText() + "\n";
                planText=planText + h7Info.getText() + "\n\n";
                planText=planText + heading8.getText() + "\n";
                planText=planText + heading9.getText() + "\n";
                planText=planText + h9Info.getText() + "\n\n";
                planText=planText + heading10.getText() + "\n";
                planText=planText + h10Info.getText() + "\n\n";
                planText=planText + heading11.getText() + "\n";
                planText=planText + h11Info.getText() + "\n\n";
                planText=planText + heading12.getText() + "\n";
                planText=planText + h12Info.getText() + "\n\n";
                planText=planText + heading13.getText() + "\n";
                planText=planText + h13Info.getText() + "\n\n";
                break;
            // Plan 855 uses rows 1 to 15; rows 9 and 15 show only their headings, and row 16 is
            // removed.
            case 855: planHeading.setText(R.string.jeevan_amar);
                heading1.setText(R.string.heading855_1);
                h1Info.setText(R.string.h1_855_info);
                heading2.setText(R.string.heading855_2);
                h2Info.setText(R.string.h2_855_info);
                heading3.setText(R.string.heading855_3);
                h3Info.setText(R.string.h3_855_info);
                heading4.setText(R.string.heading855_4);
                h4Info.setText(R.string.h4_855_info);
                heading5.setText(R.string.heading855_5);
                h5Info.setText(R.string.h5_855_info);
                heading6.setText(R.string.heading855_6);
                h6Info.setText(R.string.h6_855_info);
                heading7.setText(R.string.heading855_7);
                h7Info.setText(R.string.h7_855_info);
                heading8.setText(R.string.heading855_8);
                h8Info.setText(R.string.h8_855_info);
                heading9.setText(R.string.heading855_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading855_10);
                h10Info.setText(R.string.h10_855_info);
                heading11.setText(R.string.heading855_11);
                h11Info.setText(R.string.h11_855_info);
                heading12.setText(R.string.heading855_12);
                h12Info.setText(R.string.h12_855_info);
                heading13.setText(R.string.heading855_13);
                h13Info.setText(R.string.h13_855_info);
                heading14.setText(R.string.heading855_14);
                h14Info.setText(R.string.h14_855_info);
                heading15.setText(R.string.heading855_15);
                // Row 15 keeps its heading but loses its info view, so it appears on screen as a
                // trailing heading line.
                h15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                h16Info.setVisibility(View.GONE);
                planText="";
                planText=planText + "Plan :" + planHeading.getText() + "\n\n";
                planText=planText + heading1.getText() + "\n";
                planText=planText + h1Info.getText() + "\n\n";
                planText=planText + heading2.getText() + "\n";
                planText=planText + h2Info.getText() + "\n\n";
                planText=planText + heading3.getText() + "\n";
                planText=planText + h3Info.getText() + "\n\n";
                planText=planText + heading4.getText() + "\n";
                planText=planText + h4Info.getText() + "\n\n";
                planText=planText + heading5.getText() + "\n";
                planText=planText + h5Info.getText() + "\n\n";
                planText=planText + heading6.getText() + "\n";
                planText=planText + h6Info.getText() + "\n\n";
                planText=planText + heading7.getText() + "\n";
                planText=planText + h7Info.getText() + "\n\n";
                planText=planText + heading8.getText() + "\n";
                planText=planText + h8Info.getText() + "\n\n";
                planText=planText + heading9.getText() + "\n";
                planText=planText + heading10.getText() + "\n";
                planText=planText + h10Info.getText() + "\n\n";
                planText=planText + heading11.getText() + "\n";
                planText=planText + h11Info.getText() + "\n\n";
                planText=planText + heading12.getText() + "\n";
                planText=planText + h12Info.getText() + "\n\n";
                planText=planText + heading13.getText() + "\n";
                planText=planText + h13Info.getText() + "\n\n";
                planText=planText + heading14.getText() + "\n";
                planText=planText + h14Info.getText() + "\n\n";
                // The last appended line ends with one newline, so the website text appended after
                // the switch starts on the very next line with no blank line before it.
                planText=planText + heading15.getText() + "\n";
                break;
            // Plan 859 has the same shape as 855: rows 1 to 15, headings only for rows 9 and 15,
            // and row 16 removed, but it uses its own resource set.
            case 859: planHeading.setText(R.string.saral_jeevan_bima);
                heading1.setText(R.string.heading859_1);
                h1Info.setText(R.string.h1_859_info);
                heading2.setText(R.string.heading859_2);
                h2Info.setText(R.string.h2_859_info);
                heading3.setText(R.string.heading859_3);
                h3Info.setText(R.string.h3_859_info);
                heading4.setText(R.string.heading859_4);
                h4Info.setText(R.string.h4_859_info);
                heading5.setText(R.string.heading859_5);
                h5Info.setText(R.string.h5_859_info);
                heading6.setText(R.string.heading859_6);
                h6Info.setText(R.string.h6_859_info);
                heading7.setText(R.string.heading859_7);
                h7Info.setText(R.string.h7_859_info);
                heading8.setText(R.string.heading859_8);
                h8Info.setText(R.string.h8_859_info);
                heading9.setText(R.string.heading859_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading859_10);
                h10Info.setText(R.string.h10_859_info);
                heading11.setText(R.string.heading859_11);
                h11Info.setText(R.string.h11_859_info);
                heading12.setText(R.string.heading859_12);
                h12Info.setText(R.string.h12_859_info);
                heading13.setText(R.string.heading859_13);
                h13Info.setText(R.string.h13_859_info);
                heading14.setText(R.string.heading859_14);
                h14Info.setText(R.string.h14_859_info);
                heading15.setText(R.string.heading859_15);
                h15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                h16Info.setVisibility(View.GONE);
                planText="";
                planText=planText + "Plan :" + planHeading.getText() + "\n\n";
                planText=planText + heading1.getText() + "\n";
                planText=planText + h1Info.getText() + "\n\n";
                planText=planText + heading2.getText() + "\n";
                planText=planText + h2Info.getText() + "\n\n";
                planText=planText + heading3.getText() + "\n";
                planText=planText + h3Info.getText() + "\n\n";
                planText=planText + heading4.getText() + "\n";
                planText=planText + h4Info.getText() + "\n\n";
                planText=planText + heading5.getText() + "\n";
                planText=planText + h5Info.getText() + "\n\n";
                planText=planText + heading6.getText() + "\n";
                planText=planText + h6Info.getText() + "\n\n";
                planText=planText + heading7.getText() + "\n";
                planText=planText + h7Info.getText() + "\n\n";
                planText=planText + heading8.getText() + "\n";
                planText=planText + h8Info.getText() + "\n\n";
                planText=planText + heading9.getText() + "\n";
                planText=planText + heading10.getText() + "\n";
                planText=planText + h10Info.getText() + "\n\n";
                planText=planText + heading11.getText() + "\n";
                planText=planText + h11Info.getText() + "\n\n";
                planText=planText + heading12.getText() + "\n";
                planText=planText + h12Info.getText() + "\n\n";
                planText=planText + heading13.getText() + "\n";
                planText=planText + h13Info.getText() + "\n\n";
                planText=planText + heading14.getText() + "\n";
                planText=planText + h14Info.getText() + "\n\n";
                planText=planText + heading15.getText() + "\n";
                break;
            // An unknown or missing number changes no view, so every row shows the layout's own
            // text and nothing is hidden, while planText stays empty.
            default:   break;
        }
        // Appended after the switch, so every branch, including default, ends with the website
        // text. For an unknown plan number the shared text is just the website followed by two
        // newlines.
        planText=planText + website.getText() + "\n\n";
        // The listener is attached only after planText is complete, so a click can never share a
        // half-built text.
        shareButton = (Button) getView().findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the static helper with this fragment, so the planText that is sent
                // belongs to the instance that owns the button.
                share(PlanInfoFragment.this);
            }
        });
    }
    /**
     * Sends planText as a plain-text ACTION_SEND wrapped in a chooser titled "Send to..".
     */
    public final void shareText(){
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, planText);
        intent.setType("text/plain");
        // resolveActivity returns null when no installed app accepts the intent; in that case the
        // click does nothing, with no message and no exception. getActivity() is non-null here
        // because the button can only be clicked while the fragment is attached.
        if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
            startActivity(Intent.createChooser(intent, "Send to.."));
        }
    }

    /**
     * Runs before onActivityCreated and supplies the root view that the later findViewById calls
     * search.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.endowment_plan_info_fragment, container, false);
        // Inflated with attachToRoot false: the fragment framework adds the returned view to the
        // container itself, so the container only provides layout parameters here.
        return rootView;
    }
    /**
     * Delegates to the given instance's shareText, so it sends whatever planText that instance
     * last built.
     */
    public static void share(PlanInfoFragment planInfoFragment){
        planInfoFragment.shareText();
    }
}
