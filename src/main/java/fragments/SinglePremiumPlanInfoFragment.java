/*
 * Shows the details of one plan, picked by the integer "EXTRA_NO" extra on the host activity's
 * intent, and lets the user share them as plain text. onCreateView reads the number first and
 * inflates one of two layouts: 8181 gets the nidhi layout with twenty heading rows, and every
 * other value gets the endowment layout. onActivityCreated then looks up the views, fills headings
 * and info rows from string resources for plan 846 or 8181, hides unused rows, and builds the same
 * content into planText. The share button calls sharePlan, which sends planText through a chooser.
 * The lifecycle order matters, because onCreate, onCreateView and onActivityCreated each use state
 * the one before left behind.
 */
package fragments;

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

public class SinglePremiumPlanInfoFragment extends Fragment
{
    /**
     * Built in onActivityCreated, starting from "" before the branch, and the
     * share button sends whatever it holds when clicked.
     */
    public String planText;
    /**
     * Starts at 0 and is passed as the default to getIntExtra, so a missing extra keeps the
     * current value. With no "EXTRA_NO" at all, it stays 0, onCreateView inflates the endowment
     * layout, and onActivityCreated takes the default branch.
     */
    public int planNumber;
    /**
     * Headings are paired by index with the info views below them. heading17 to heading20 are
     * looked up only in the 8181 branch, so in every other branch they stay null.
     */
    public TextView planHeading, heading1, heading2, heading3, heading4,
            heading5, heading6, heading7, heading8, heading9, heading10,
            heading11, heading12, heading13, heading14, heading15, heading16,
            heading17, heading18, heading19, heading20;
    /**
     * website sits in this list but is not tied to a heading; its text is appended to planText
     * after the switch for every plan number.
     */
    public TextView heading1Info, heading2Info, heading3Info, heading4Info,
            heading5Info, heading6Info, heading7Info, heading8Info,
            heading9Info, heading10Info, heading11Info, heading12Info,
            heading13Info, heading14Info, heading15Info, heading16Info,
            website, heading17Info, heading18Info, heading19Info, heading20Info;
    public Button shareButton;
    public View rootView;
    /**
     * Cached in onCreate so onCreateView can read the intent, and refreshed in onActivityCreated.
     */
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so caching the activity here is what lets the layout
        // choice read the intent.
        activity = getActivity();
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        activity = getActivity();
        // Read again with the value from onCreateView as the fallback, so without the extra both
        // methods agree on the same number.
        planNumber = activity.getIntent().getIntExtra("EXTRA_NO",planNumber);
        // getView() returns the rootView built in onCreateView. Both layouts must hold
        // planheading, heading_1 to heading_16, h1_info to h16_info and website, because these
        // lookups run before the switch; a missing id leaves a null that setText would throw on.
        planHeading = (TextView) getView().findViewById(R.id.planheading);
        heading1 = (TextView) getView().findViewById(R.id.heading_1);
        heading1Info = (TextView) getView().findViewById(R.id.h1_info);
        heading2 = (TextView) getView().findViewById(R.id.heading_2);
        heading2Info = (TextView) getView().findViewById(R.id.h2_info);
        heading3 = (TextView) getView().findViewById(R.id.heading_3);
        heading3Info = (TextView) getView().findViewById(R.id.h3_info);
        heading4 = (TextView) getView().findViewById(R.id.heading_4);
        heading4Info = (TextView) getView().findViewById(R.id.h4_info);
        heading5 = (TextView) getView().findViewById(R.id.heading_5);
        heading5Info = (TextView) getView().findViewById(R.id.h5_info);
        heading6 = (TextView) getView().findViewById(R.id.heading_6);
        heading6Info = (TextView) getView().findViewById(R.id.h6_info);
        heading7 = (TextView) getView().findViewById(R.id.heading_7);
        heading7Info = (TextView) getView().findViewById(R.id.h7_info);
        heading8 = (TextView) getView().findViewById(R.id.heading_8);
        heading8Info = (TextView) getView().findViewById(R.id.h8_info);
        heading9 = (TextView) getView().findViewById(R.id.heading_9);
        heading9Info = (TextView) getView().findViewById(R.id.h9_info);
        heading10 = (TextView) getView().findViewById(R.id.heading_10);
        heading10Info = (TextView) getView().findViewById(R.id.h10_info);
        heading11 = (TextView) getView().findViewById(R.id.heading_11);
        heading11Info = (TextView) getView().findViewById(R.id.h11_info);
        heading12 = (TextView) getView().findViewById(R.id.heading_12);
        heading12Info = (TextView) getView().findViewById(R.id.h12_info);
        heading13 = (TextView) getView().findViewById(R.id.heading_13);
        heading13Info = (TextView) getView().findViewById(R.id.h13_info);
        heading14 = (TextView) getView().findViewById(R.id.heading_14);
        heading14Info = (TextView) getView().findViewById(R.id.h14_info);
        heading15 = (TextView) getView().findViewById(R.id.heading_15);
        heading15Info = (TextView) getView().findViewById(R.id.h15_info);
        heading16 = (TextView) getView().findViewById(R.id.heading_16);
        heading16Info = (TextView) getView().findViewById(R.id.h16_info);
        website = (TextView) getView().findViewById(R.id.website);


        // Reset before the branch so planText never carries text from an earlier run. In the
        // default case it ends up holding only the website line.
        planText = "";
        switch (planNumber){
            // Plan 846 uses fourteen rows: rows 15 and 16 are hidden, and the info under headings
            // 8 and 14 is hidden so those headings stand alone.
            case 846: {
                planHeading.setText(R.string.jeevan_utkarsh);

                heading1.setText(R.string.heading846_1);
                heading1Info.setText(R.string.h1_846_info);
                heading2.setText(R.string.heading846_2);
                heading2Info.setText(R.string.h2_846_info);
                heading3.setText(R.string.heading846_3);
                heading3Info.setText(R.string.h3_846_info);
                heading4.setText(R.string.heading846_4);
                heading4Info.setText(R.string.h4_846_info);
                heading5.setText(R.string.heading846_5);
                heading5Info.setText(R.string.h5_846_info);
                heading6.setText(R.string.heading846_6);
                heading6Info.setText(R.string.h6_846_info);
                heading7.setText(R.string.heading846_7);
                // Several string resources are joined with "\n" into one TextView, so four parts
                // give four lines with three separators.
                heading7Info.setText(getString(R.string.h7_846_info_1)+"\n" +
                        getString(R.string.h7_846_info_2)+"\n" +
                        getString(R.string.h7_846_info_3)+"\n" +
                        getString(R.string.h7_846_info_4));
                heading8.setText(R.string.heading846_8);
                // GONE removes the view from layout, so no empty gap is left where the info would
                // be.
                heading8Info.setVisibility(View.GONE);
                heading9.setText(R.string.heading846_9);
                heading9Info.setText(getString(R.string.h9_846_info_1)+"\n" +
                        getString(R.string.h9_846_info_2)+"\n" +
                        getString(R.string.h9_846_info_3)+"\n" +
                        getString(R.string.h9_846_info_4)+"\n" +
                        getString(R.string.h9_846_info_5)+"\n" +
                        getString(R.string.h9_846_info_6)+"\n" +
                        getString(R.string.h9_846_info_7));
                heading10.setText(R.string.heading846_10);
                heading10Info.setText(R.string.h10_846_info);
                heading11.setText(R.string.heading846_11);
                heading11Info.setText(R.string.h11_846_info);
                heading12.setText(R.string.heading846_12);
                heading12Info.setText(R.string.h12_846_info);
                heading13.setText(R.string.heading846_13);
                heading13Info.setText(R.string.h13_846_info);
                heading14.setText(R.string.heading846_14);
                heading14Info.setVisibility(View.GONE);
                heading15.setVisibility(View.GONE);
                heading15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                heading16Info.setVisibility(View.GONE);

                // Mirrors the visible rows. Each heading gets one newline and each info gets a
                // blank line after it, so a heading with hidden info (8 here) runs straight on to
                // the next heading: heading8, "\n", heading9, "\n", heading9Info, "\n\n".
                planText = "";
                // getText returns a CharSequence; string concatenation turns it into its plain
                // text, so any styling is dropped from the shared copy.
                planText += "Plan :"+planHeading.getText()+"\n\n";
                planText += heading1.getText()+"\n";
                planText += heading1Info.getText()+"\n\n";
                planText += heading2.getText()+"\n";
                planText += heading2Info.getText()+"\n\n";
                planText += heading3.getText()+"\n";
                planText += heading3Info.getText()+"\n\n";
                planText += heading4.getText()+"\n";
                planText += heading4Info.getText()+"\n\n";
                planText += heading5.getText()+"\n";
                planText += heading5Info.getText()+"\n\n";
                planText += heading6.getText() + "\n";
                planText += heading6Info.getText() + "\n\n";
                planText += heading7.getText() + "\n";
                planText += heading7Info.getText() + "\n\n";
                planText += heading8.getText() + "\n";
                planText += heading9.getText() + "\n";
                planText += heading9Info.getText() + "\n\n";
                planText += heading10.getText() + "\n";
                planText += heading10Info.getText() + "\n\n";
                planText += heading11.getText()+ "\n";
                planText += heading11Info.getText() + "\n\n";
                planText += heading12.getText() + "\n";
                planText += heading12Info.getText() + "\n\n";
                planText += heading13.getText() + "\n";
                planText += heading13Info.getText() + "\n\n";
                // Heading 14 has no info line. Rows 15 and 16 are hidden and are left out here
                // too, and the website line added after the switch follows directly.
                planText += heading14.getText() + "\n";

                break;
            }
            // Rows 17 to 20 exist only in the nidhi layout, which onCreateView inflates only when
            // planNumber is 8181, so they are looked up here rather than with the shared rows
            // above.
            case 8181:{
                heading17 = (TextView) getView().findViewById(R.id.heading_17);
                heading17Info = (TextView) getView().findViewById(R.id.h17_info);
                heading18 = (TextView) getView().findViewById(R.id.heading_18);
                heading18Info = (TextView) getView().findViewById(R.id.h18_info);
                heading19 = (TextView) getView().findViewById(R.id.heading_19);
                heading19Info = (TextView) getView().findViewById(R.id.h19_info);
                heading20 = (TextView) getView().findViewById(R.id.heading_20);
                heading20Info = (TextView) getView().findViewById(R.id.h20_info);
                planHeading.setText(R.string.jeevan_nidhi_single);

                heading1.setText(R.string.heading8181_1);
                heading1Info.setText(R.string.h1_8181_info);
                heading2.setText(R.string.heading8181_2);
                heading2Info.setText(R.string.h2_8181_info);
                heading3.setText(R.string.heading8181_3);
                heading3Info.setText(R.string.h3_8181_info);
                heading4.setText(R.string.heading8181_4);
                heading4Info.setText(R.string.h4_8181_info);
                heading5.setText(R.string.heading8181_5);
                heading5Info.setText(R.string.h5_8181_info);
                heading6.setText(R.string.heading8181_6);
                heading6Info.setText(R.string.h6_8181_info);
                heading7.setText(R.string.heading8181_7);
                heading7Info.setText(R.string.h7_8181_info);
                heading8.setText(R.string.heading8181_8);
                heading8Info.setText(R.string.h8_8181_info);
                heading9.setText(R.string.heading8181_9);
                heading9Info.setText(R.string.h9_8181_info);
                heading10.setText(R.string.heading8181_10);
                // For plan 8181, the info under headings 10, 11 and 12 is hidden, so those three
                // headings show as a bare list.
                heading10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading8181_11);
                heading11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading8181_12);
                heading12Info.setVisibility(View.GONE);
                heading13.setText(R.string.heading8181_13);
                heading13Info.setText(R.string.h13_8181_info);
                heading14.setText(R.string.heading8181_14);
                heading14Info.setText(R.string.h14_8181_info);
                heading15.setText(R.string.heading8181_15);
                heading15Info.setText(R.string.h15_8181_info);
                heading16.setText(R.string.heading8181_16);
                // Three resource parts, two newlines between them, shown in one TextView.
                heading16Info.setText(getString(R.string.h16_8181_info_1) + "\n" +
                        getString(R.string.h16_8181_info_2) + "\n" +
                        getString(R.string.h16_8181_info_3));
                heading17.setText(R.string.heading8181_17);
                heading17Info.setText(R.string.h17_8181_info);
                heading18.setText(R.string.heading8181_18);
                heading18Info.setText(getString(R.string.h18_8181_info_1) + "\n" +
                        getString(R.string.h18_8181_info_2));
                heading19.setText(R.string.heading8181_19);
                heading19Info.setText(R.string.h19_8181_info);
                heading20.setText(R.string.heading8181_20);
                heading20Info.setText(getString(R.string.h20_8181_info_1) + "\n" +
                        getString(R.string.h20_8181_info_2) + "\n" +
                        getString(R.string.h20_8181_info_3) + "\n" +
                        getString(R.string.h20_8181_info_4));

                // All twenty rows are written out. Because rows 10 to 12 have no info, their
                // headings come out as three consecutive lines before heading 13.
                planText = "";
                planText += "Plan :" + planHeading.getText() + "\n\n";
                planText += heading1.getText() + "\n";
                planText += heading1Info.getText() + "\n\n";
                planText += heading2.getText() + "\n";
                planText += heading2Info.getText() + "\n\n";
                planText += heading3.getText() + "\n";
                planText += heading3Info.getText() + "\n\n";
                planText += heading4.getText() + "\n";
                planText += heading4Info.getText() + "\n\n";
                planText += heading5.getText() + "\n";
                planText += heading5Info.getText() + "\n\n";
                planText += heading6.getText() + "\n";
                planText += heading6Info.getText() + "\n\n";
                planText += heading7.getText() + "\n";
                planText += heading7Info.getText() + "\n\n";
                planText += heading8.getText() + "\n";
                planText += heading8Info.getText() + "\n\n";
                planText += heading9.getText() + "\n";
                planText += heading9Info.getText() + "\n\n";
                planText += heading10.getText() + "\n";
                planText += heading11.getText() + "\n";
                planText += heading12.getText() + "\n";
                planText += heading13.getText() + "\n";
                planText += heading13Info.getText() + "\n\n";
                planText += heading14.getText() + "\n";
                planText += heading14Info.getText() + "\n\n";
                planText += heading15.getText() + "\n";
                planText += heading15Info.getText() + "\n\n";
                planText += heading16.getText() + "\n";
                planText += heading16Info.getText() + "\n\n";
                planText += heading17.getText() + "\n";
                planText += heading17Info.getText() + "\n\n";
                planText += heading18.getText() + "\n";
                planText += heading18Info.getText() + "\n\n";
                planText += heading19.getText() + "\n";
                planText += heading19Info.getText() + "\n\n";
                planText += heading20.getText() + "\n";
                planText += heading20Info.getText() + "\n\n";

                break;
            }
            // Any other number, 0 included, sets no text: the views keep whatever the endowment
            // layout holds, and planText stays "" until the website line is added.
            default:break;
        }

        // Added for every plan number, as the last part of the shared text, followed by a blank
        // line.
        planText += website.getText() + "\n\n";

        // The listener reads the planText field when clicked rather than copying it now, so it
        // always sends whatever planText holds at that moment.
        shareButton = (Button)getView().findViewById(R.id.share);
        // Bound after planText is fully built, so a click can only ever send the finished text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sharePlan();            }
        });
    }

    /**
     * Picks the layout before onActivityCreated fills it; both methods decide on the same
     * planNumber test.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Relies on activity having been set in onCreate. The same "EXTRA_NO" read in onActivityCreated has to
        // give the same value, so that the branch taken there matches this layout.
        planNumber = activity.getIntent().getIntExtra("EXTRA_NO",planNumber);
        // Only 8181 gets the nidhi layout. 846, 0 and any other value share the endowment layout.
        if(planNumber==8181){
            // attachToRoot is false because the fragment manager adds the returned view to the
            // container itself.
            rootView = inflater.inflate(R.layout.nidhi_plan_info_fragment,
                    container, false);
        }else{
            rootView = inflater.inflate(R.layout.endowment_plan_info_fragment,
                    container, false);
        }

        // This view is what getView() returns in onActivityCreated.
        return rootView;
    }

    //// Share Post Code
    public final void sharePlan(){

        // An implicit ACTION_SEND intent carrying planText as EXTRA_TEXT, typed text/plain, so any
        // app that accepts shared plain text can receive it.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT,planText);
        shareIntent.setType("text/plain");
        // resolveActivity gives null when no installed app handles this intent. The share is then
        // skipped, because startActivity would otherwise throw ActivityNotFoundException.
        if(shareIntent.resolveActivity(getActivity().getPackageManager())!=null){
            // createChooser shows the app picker on every share instead of reusing a default app,
            // titled with the given label.
            startActivity(Intent.createChooser(shareIntent,"Send to.."));
        }
    }
}
