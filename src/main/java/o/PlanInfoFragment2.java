/*
 * Shows a details page for one plan, chosen by the integer extra "EXTRA_NO" on the host activity's
 * intent, and lets the user share those details as plain text. onCreate keeps the activity.
 * onCreateView reads the plan number to pick the layout to inflate. onActivityCreated reads it
 * again, binds the text views, fills headings and info sections from string resources, hides the
 * sections a plan does not use and builds shareText from the filled views. The share button, wired
 * last, hands shareText to a chooser of apps that accept ACTION_SEND text. A plan number matched
 * by no case leaves the layout's own text in place.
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
 * All state sits in public fields set during the lifecycle callbacks, and nothing is read from
 * savedInstanceState. Each recreation therefore rereads the intent and rebuilds every view and the
 * share text.
 */
public class PlanInfoFragment2 extends Fragment {
    /**
     * Set in onCreate and set again in onActivityCreated. onCreateView reads the intent through
     * it, which works because onCreate runs before onCreateView.
     */
    public Activity activity;
    /**
     * Paired heading and info views numbered 1 to 20. For each pair a plan sets both texts, hides
     * only the info view, or hides both. Views 17 to 20 are looked up only in the 818 case and
     * stay null for every other plan, so code outside that case must not touch them.
     */
    public TextView planHeading,
             heading1,
            info1,
            heading2,
            info2,
            heading3,
            info3,
            heading4,
            info4,
            heading5, info5,
    heading6,info6,
            heading7,info7,
            heading8,info8,
            heading9,info9,
            heading10,info10,
            heading11,info11,
            heading12,info12,
            heading13,info13,
            heading14,info14,
            heading15,info15,
            heading16,info16,
            heading17,info17,
            heading18,info18,
            heading19,info19,
            heading20,info20,
            websiteView;

    /**
     * Read from the intent extra "EXTRA_NO", with its own current value as the fallback. With no
     * extra it stays 0 on first creation; 0 matches no content case and picks the default layout.
     */
    public int planNumber;
    /**
     * Built once per onActivityCreated, in the order the sections appear on screen, and always
     * ending with the website line.
     */
    public String shareText;
    /**
     * Only returned from onCreateView; the other methods reach views through getView().
     */
    public View rootView;
    /**
     * Bound and wired at the very end of onActivityCreated, after shareText is complete, so a tap
     * sends the finished text.
     */
    public Button shareButton;


    /**
     * Runs before onCreateView, and caching the activity here is what lets onCreateView read the
     * intent.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
    }

    /**
     * All view work happens here because getView() only returns the inflated layout once
     * onCreateView has returned it.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Reads the same extra that chose the layout in onCreateView, so the content switch below
        // keys on the same number. The assignment also refreshes the cached activity.
        planNumber = (activity = getActivity()).getIntent().getIntExtra("EXTRA_NO",planNumber);


        // Each lookup is cast to TextView, so a different widget type under one of these ids would
        // throw ClassCastException.
        planHeading = (TextView) getView().findViewById(R.id.planheading);

        // Pairs 1 to 16 are looked up for every plan, so both layouts need these ids. A missing id
        // gives null, and the first setText or setVisibility on it throws NullPointerException.
        heading1 = (TextView) getView().findViewById(R.id.heading_1);
        info1 = (TextView) getView().findViewById(R.id.h1_info);
        heading2 = (TextView) getView().findViewById(R.id.heading_2);
        info2 = (TextView) getView().findViewById(R.id.h2_info);
        heading3 = (TextView) getView().findViewById(R.id.heading_3);
        info3 = (TextView) getView().findViewById(R.id.h3_info);
        heading4 = (TextView) getView().findViewById(R.id.heading_4);
        info4 = (TextView) getView().findViewById(R.id.h4_info);
        heading5 = (TextView) getView().findViewById(R.id.heading_5);
        info5 = (TextView) getView().findViewById(R.id.h5_info);
        heading6 = (TextView) getView().findViewById(R.id.heading_6);
        info6 = (TextView) getView().findViewById(R.id.h6_info);
        heading7 = (TextView) getView().findViewById(R.id.heading_7);
        info7 = (TextView) getView().findViewById(R.id.h7_info);
        heading8 = (TextView) getView().findViewById(R.id.heading_8);
        info8 = (TextView) getView().findViewById(R.id.h8_info);
        heading9 = (TextView) getView().findViewById(R.id.heading_9);
        info9 = (TextView) getView().findViewById(R.id.h9_info);
        heading10 = (TextView) getView().findViewById(R.id.heading_10);
        info10 = (TextView) getView().findViewById(R.id.h10_info);
        heading11 = (TextView) getView().findViewById(R.id.heading_11);
        info11 = (TextView) getView().findViewById(R.id.h11_info);
        heading12 = (TextView) getView().findViewById(R.id.heading_12);
        info12 = (TextView) getView().findViewById(R.id.h12_info);
        heading13 = (TextView) getView().findViewById(R.id.heading_13);
        info13 = (TextView) getView().findViewById(R.id.h13_info);
        heading14 = (TextView) getView().findViewById(R.id.heading_14);
        info14 = (TextView) getView().findViewById(R.id.h14_info);
        heading15 = (TextView) getView().findViewById(R.id.heading_15);
        info15 = (TextView) getView().findViewById(R.id.h15_info);
        heading16 = (TextView) getView().findViewById(R.id.heading_16);
        info16 = (TextView) getView().findViewById(R.id.h16_info);

        // Its text is never set here, so whatever the layout holds is appended to every share
        // text.
        websiteView = (TextView) getView().findViewById(R.id.website);
        // Reset so that a plan number matching no case still yields a share text of only the
        // website line.
        shareText = "";


        // Each case sets the title, fills the heading and info pairs it uses, hides the rest with
        // View.GONE, then builds shareText by reading the views back. Hidden views are left out of
        // shareText.
        switch (planNumber){

            // setText with a resource id resolves the string for the current locale. The share
            // text later reads the views back, so it carries the same localized text.
            case 189 : planHeading.setText(R.string.jeevan_akshay);

                heading1.setText(R.string.heading189_1);
                info1.setText(R.string.h1_189_info);

                heading2.setText(R.string.heading189_2);
                info2.setText(R.string.h2_189_info);

                heading3.setText(R.string.heading189_3);
                info3.setText(R.string.h3_189_info);

                heading4.setText(R.string.heading189_4);
                info4.setText(R.string.h4_189_info);

                heading5.setText(R.string.heading189_5);
                // Multi-part sections are joined with "\n" into one view; parts "A" and "B" become
                // "A\nB", with no trailing newline.
                info5.setText(getString(R.string.h5_189_info_1)+"\n"+getString(R.string.h5_189_info_2));

                heading6.setText(R.string.heading189_6);
                info6.setText(getString(R.string.h6_189_info_1)+"\n"+getString(R.string.h6_189_info_2));

                heading7.setText(R.string.heading189_7);
                info7.setText(R.string.h7_189_info);

                heading8.setText(R.string.heading189_8);
                // Seven resource strings become seven lines in one info view. The share text adds
                // its own blank line after the last one.
                info8.setText(getString(R.string.h8_189_info_1)
                        +"\n"+getString(R.string.h8_189_info_2)
                        +"\n"+getString(R.string.h8_189_info_3)
                        +"\n"+getString(R.string.h8_189_info_4)
                        +"\n"+getString(R.string.h8_189_info_5)
                        +"\n"+getString(R.string.h8_189_info_6)
                        +"\n"+getString(R.string.h8_189_info_7));

                heading9.setText(R.string.heading189_9);
                // Heading 9 stays visible with no info under it. The share text matches this by
                // appending only the heading line.
                info9.setVisibility(View.GONE);

                heading10.setText(R.string.heading189_10);
                info10.setText(getString(R.string.h10_189_info_1)
                                +"\n"+getString(R.string.h10_189_info_2)
                                +"\n"+getString(R.string.h10_189_info_3)
                                +"\n"+getString(R.string.h10_189_info_4)
                                +"\n"+getString(R.string.h10_189_info_5)
                                +"\n"+getString(R.string.h10_189_info_6)
                                +"\n"+getString(R.string.h10_189_info_7));

                heading11.setText(R.string.heading189_11);
                info11.setText(R.string.h11_189_info);

                heading12.setText(R.string.heading189_12);
                info12.setText(R.string.h12_189_info);

                heading13.setText(R.string.heading189_13);
                info13.setText(getString(R.string.h13_189_info_1)+"\n"+getString(R.string.h13_189_info_2));

                heading14.setText(R.string.heading189_14);
                // From here only heading 14 remains of sections 14 to 16 in this plan; pairs 15
                // and 16 are hidden and left out of shareText.
                info14.setVisibility(View.GONE);
                heading15.setVisibility(View.GONE);
                info15.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                info16.setVisibility(View.GONE);

                /*share on this plan*/
                shareText ="";
                // The format is "Plan :" plus the title and a blank line. Each section then adds
                // its heading on one line and its info followed by a blank line. For example,
                // heading "X" with info "Y" adds "X\nY\n\n".
                shareText += "Plan :"+planHeading.getText()+"\n\n";
                shareText += heading1.getText()+"\n";
                shareText += info1.getText()+"\n\n";
                shareText += heading2.getText()+"\n";
                shareText += info2.getText()+"\n\n";
                shareText += heading3.getText()+"\n";
                shareText += info3.getText()+"\n\n";
                shareText += heading4.getText()+"\n";
                shareText += info4.getText()+"\n\n";
                shareText += heading5.getText()+"\n";
                shareText += info5.getText()+"\n\n";
                shareText += heading6.getText()+"\n";
                shareText += info6.getText()+"\n\n";
                shareText += heading7.getText()+"\n";
                shareText += info7.getText()+"\n\n";
                shareText += heading8.getText()+"\n";
                shareText += info8.getText()+"\n\n";
                // info9 is hidden for this plan, so heading 9 goes in with a single newline and
                // heading 10 follows on the next line with no blank line between.
                shareText += heading9.getText()+"\n";
                shareText += heading10.getText()+"\n";
                shareText += info10.getText()+"\n\n";
                shareText += heading11.getText()+"\n";
                shareText += info11.getText()+"\n\n";
                shareText += heading12.getText()+"\n";
                shareText += info12.getText()+"\n\n";
                shareText += heading13.getText()+"\n";
                shareText += info13.getText()+"\n\n";
                // Last appended section for this plan; nothing after 14 is added, matching the
                // views hidden above.
                shareText += heading14.getText()+"\n";



                // Without this break, control would fall into the next case and overwrite every
                // view with another plan's text.
                break;
            case 256:planHeading.setText(R.string.jeevan_shanti);

                heading1.setText(R.string.heading256_1);
                info1.setText(R.string.h1_256_info);

                heading2.setText(R.string.heading256_2);
                info2.setText(R.string.h2_256_info);

                heading3.setText(R.string.heading256_3);
                info3.setText(R.string.h3_256_info);

                heading4.setText(R.string.heading256_4);
                info4.setText(R.string.h4_256_info);

                heading5.setText(R.string.heading256_5);
                info5.setText(getString(R.string.h5_256_info_3));

                heading6.setText(R.string.heading256_6);
                info6.setText(getString(R.string.h6_256_info_1));

                heading7.setText(R.string.heading256_7);
                info7.setText(R.string.h7_256_info);

                heading8.setText(R.string.heading256_8);
                info8.setText(getString(R.string.h8_256_info_1));

                heading9.setText(R.string.heading256_9);
                info9.setText(getString(R.string.h9_256_info));

                heading10.setText(R.string.heading256_10);
                // info10 is hidden, so heading 10 later enters shareText alone, directly followed
                // by heading 11.
                info10.setVisibility(View.GONE);

                heading11.setText(R.string.heading256_11);
                // Parts 1, 5, 6 and 7 are joined in that order into four lines; section 12 below
                // follows the same pattern.
                info11.setText(getString(R.string.h11_256_info_1)+"\n"+
                        getString(R.string.h11_256_info_5)+"\n"+
                        getString(R.string.h11_256_info_6)+"\n"+
                        getString(R.string.h11_256_info_7));

                heading12.setText(R.string.heading256_12);
                info12.setText(getString(R.string.h12_256_info_1)+"\n"+
                        getString(R.string.h12_256_info_5)+"\n"+
                        getString(R.string.h12_256_info_6)+"\n"+
                        getString(R.string.h12_256_info_7));

                // Pairs 13 to 16 are hidden for this plan, and shareText stops after section 12 to
                // match.
                heading13.setVisibility(View.GONE);
                info13.setVisibility(View.GONE);

                heading14.setVisibility(View.GONE);
                info14.setVisibility(View.GONE);

                heading15.setVisibility(View.GONE);
                info15.setVisibility(View.GONE);

                heading16.setVisibility(View.GONE);
                info16.setVisibility(View.GONE);


                /*share on this plan*/
                shareText ="";
                shareText += "Plan :"+planHeading.getText()+"\n\n";
                shareText += heading1.getText()+"\n";
                shareText += info1.getText()+"\n\n";
                shareText += heading2.getText()+"\n";
                shareText += info2.getText()+"\n\n";
                shareText += heading3.getText()+"\n";
                shareText += info3.getText()+"\n\n";
                shareText += heading4.getText()+"\n";
                shareText += info4.getText()+"\n\n";
                shareText += heading5.getText()+"\n";
                shareText += info5.getText()+"\n\n";
                shareText += heading6.getText()+"\n";
                shareText += info6.getText()+"\n\n";
                shareText += heading7.getText()+"\n";
                shareText += info7.getText()+"\n\n";
                shareText += heading8.getText()+"\n";
                shareText += info8.getText()+"\n\n";
                shareText += heading9.getText()+"\n";
                shareText += info9.getText()+"\n\n";
                // Heading 10 is followed directly by heading 11 because info10 is hidden for this
                // plan.
                shareText += heading10.getText()+"\n";
                shareText += heading11.getText()+"\n";
                shareText += info11.getText()+"\n\n";

                shareText += heading12.getText()+"\n";
                shareText += info12.getText()+"\n\n";


                break;

            // This is the only case that uses sections 17 to 20, which is why onCreateView gives
            // this plan its own layout.
            case 818 : planHeading.setText(R.string.jeevan_nidhi);

                // Views 17 to 20 are bound only here. The layout inflated for 818 must contain
                // these ids, and every other plan leaves these fields null.
                heading17 = (TextView) getView().findViewById(R.id.heading_17);
                info17 = (TextView) getView().findViewById(R.id.h17_info);
                heading18 = (TextView) getView().findViewById(R.id.heading_18);
                info18 = (TextView) getView().findViewById(R.id.h18_info);
                heading19 = (TextView) getView().findViewById(R.id.heading_19);
                info19 = (TextView) getView().findViewById(R.id.h19_info);
                heading20 = (TextView) getView().findViewById(R.id.heading_20);
                info20 = (TextView) getView().findViewById(R.id.h20_info);

                // This plan fills all twenty sections except info views 10, 11 and 12, which are
                // hidden below.
                heading1.setText(R.string.heading818_1);
                info1.setText(R.string.h1_818_info);

                heading2.setText(R.string.heading818_2);
                info2.setText(R.string.h2_818_info);

                heading3.setText(R.string.heading818_3);
                info3.setText(R.string.h3_818_info);

                heading4.setText(R.string.heading818_4);
                info4.setText(R.string.h4_818_info);

                heading5.setText(R.string.heading818_5);
                info5.setText(R.string.h5_818_info);

                heading6.setText(R.string.heading818_6);
                info6.setText(R.string.h6_818_info);

                heading7.setText(R.string.heading818_7);
                info7.setText(R.string.h7_818_info);

                heading8.setText(R.string.heading818_8);
                info8.setText(R.string.h8_818_info);

                heading9.setText(R.string.heading818_9);
                info9.setText(R.string.h9_818_info);

                heading10.setText(R.string.heading818_10);
                // With info views 10 to 12 hidden, three headings show in a row. shareText mirrors
                // that with three single-newline heading lines.
                info10.setVisibility(View.GONE);

                heading11.setText(R.string.heading818_11);
                info11.setVisibility(View.GONE);

                heading12.setText(R.string.heading818_12);
                info12.setVisibility(View.GONE);

                heading13.setText(R.string.heading818_13);
                info13.setText(R.string.h13_818_info);

                heading14.setText(R.string.heading818_14);
                info14.setText(R.string.h14_818_info);

                heading15.setText(R.string.heading818_15);
                info15.setText(R.string.h15_818_info);

                heading16.setText(R.string.heading818_16);
                // Three parts are joined into three lines; sections 18 and 20 below join two and
                // four parts the same way.
                info16.setText(getString(R.string.h16_818_info_1)+"\n"+
                        getString(R.string.h16_818_info_2)+"\n"+
                        getString(R.string.h16_818_info_3));

                heading17.setText(R.string.heading818_17);
                info17.setText(R.string.h17_818_info);

                heading18.setText(R.string.heading818_18);
                info18.setText(getString(R.string.h18_818_info_1)+"\n"+
                        getString(R.string.h18_818_info_2));

                heading19.setText(R.string.heading818_19);
                info19.setText(R.string.h19_818_info);


                heading20.setText(R.string.heading818_20);

                info20.setText(getString(R.string.h20_818_info_1)+"\n"+
                        getString(R.string.h20_818_info_2)+"\n"+
                        getString(R.string.h20_818_info_3)+"\n"+
                        getString(R.string.h20_818_info_4));



                /*share on this plan*/
                shareText ="";
                shareText += "Plan :"+planHeading.getText()+"\n\n";
                shareText += heading1.getText()+"\n";
                shareText += info1.getText()+"\n\n";
                shareText += heading2.getText()+"\n";
                shareText += info2.getText()+"\n\n";
                shareText += heading3.getText()+"\n";
                shareText += info3.getText()+"\n\n";
                shareText += heading4.getText()+"\n";
                shareText += info4.getText()+"\n\n";
                shareText += heading5.getText()+"\n";
                shareText += info5.getText()+"\n\n";
                shareText += heading6.getText()+"\n";
                shareText += info6.getText()+"\n\n";
                shareText += heading7.getText()+"\n";
                shareText += info7.getText()+"\n\n";
                shareText += heading8.getText()+"\n";
                shareText += info8.getText()+"\n\n";
                shareText += heading9.getText()+"\n";
                shareText += info9.getText()+"\n\n";
                // Headings 10, 11 and 12 are appended with no info and no blank line, because
                // their info views are hidden.
                shareText += heading10.getText()+"\n";

                shareText += heading11.getText()+"\n";

                shareText += heading12.getText()+"\n";

                shareText += heading13.getText()+"\n";
                shareText += info13.getText()+"\n\n";
                shareText += heading14.getText()+"\n";
                shareText += info14.getText()+"\n\n";
                shareText += heading15.getText()+"\n";
                shareText += info15.getText()+"\n\n";
                shareText += heading16.getText()+"\n";
                shareText += info16.getText()+"\n\n";
                // Sections 17 to 20 can be read here only because this case bound them above; the
                // same lines in another case would hit null fields.
                shareText += heading17.getText()+"\n";
                shareText += info17.getText()+"\n\n";
                shareText += heading18.getText()+"\n";
                shareText += info18.getText()+"\n\n";
                shareText += heading19.getText()+"\n";
                shareText += info19.getText()+"\n\n";
                shareText += heading20.getText()+"\n";
                shareText += info20.getText()+"\n\n";


                // Ends the only branch that touches views 17 to 20.
                break;

            // Uses sections 1 to 15, hides info 9 and info 12, and hides pair 16 entirely.
            case 842 : planHeading.setText(R.string.pmvvy);

                heading1.setText(R.string.heading842_1);
                info1.setText(R.string.h1_842_info);

                heading2.setText(R.string.heading842_2);
                info2.setText(R.string.h2_842_info);

                heading3.setText(R.string.heading842_3);
                info3.setText(R.string.h3_842_info);

                heading4.setText(R.string.heading842_4);
                // Four parts become four lines; sections 7, 8, 10 and 11 of this plan repeat the
                // same four-line pattern.
                info4.setText(getString(R.string.h4_842_info_1)
                        +"\n"+getString(R.string.h4_842_info_2)
                        +"\n"+getString(R.string.h4_842_info_3)
                        +"\n"+getString(R.string.h4_842_info_4));

                heading5.setText(R.string.heading842_5);
                info5.setText(R.string.h5_842_info);

                heading6.setText(R.string.heading842_6);
                info6.setText(R.string.h6_842_info);

                heading7.setText(R.string.heading842_7);
                info7.setText(getString(R.string.h7_842_info_1)+"\n"+
                        getString(R.string.h7_842_info_2)+"\n"+
                        getString(R.string.h7_842_info_3)+"\n"+
                        getString(R.string.h7_842_info_4));

                heading8.setText(R.string.heading842_8);
                info8.setText(getString(R.string.h8_842_info_1)+"\n"+
                        getString(R.string.h8_842_info_2)+"\n"+
                        getString(R.string.h8_842_info_3)+"\n"+
                        getString(R.string.h8_842_info_4));

                heading9.setText(R.string.heading842_9);
                // Heading 9 stays visible with no info; it enters shareText as a lone heading
                // line.
                info9.setVisibility(View.GONE);

                heading10.setText(R.string.heading842_10);
                info10.setText(getString(R.string.h10_842_info_1)+"\n"+
                        getString(R.string.h10_842_info_2)+"\n"+
                        getString(R.string.h10_842_info_3)+"\n"+
                        getString(R.string.h10_842_info_4));

                heading11.setText(R.string.heading842_11);
                info11.setText(getString(R.string.h11_842_info_1)+"\n"+
                        getString(R.string.h11_842_info_2)+"\n"+
                        getString(R.string.h11_842_info_3)+"\n"+
                        getString(R.string.h11_842_info_4));

                heading12.setText(R.string.heading842_12);
                // Heading 12 stays visible with no info, so in shareText it is a lone heading
                // line.
                info12.setVisibility(View.GONE);

                heading13.setText(R.string.heading842_13);
                info13.setText(R.string.h13_842_info);

                heading14.setText(R.string.heading842_14);
                info14.setText(R.string.h14_842_info);

                heading15.setText(R.string.heading842_15);
                info15.setText(R.string.h15_842_info);

                // Pair 16 is hidden and not appended to shareText, which ends at section 15 for
                // this plan.
                heading16.setVisibility(View.GONE);
                info16.setVisibility(View.GONE);


                /*share on this plan*/
                shareText ="";
                shareText += "Plan :"+planHeading.getText()+"\n\n";
                shareText += heading1.getText()+"\n";
                shareText += info1.getText()+"\n\n";
                shareText += heading2.getText()+"\n";
                shareText += info2.getText()+"\n\n";
                shareText += heading3.getText()+"\n";
                shareText += info3.getText()+"\n\n";
                shareText += heading4.getText()+"\n";
                shareText += info4.getText()+"\n\n";
                shareText += heading5.getText()+"\n";
                shareText += info5.getText()+"\n\n";
                shareText += heading6.getText()+"\n";
                shareText += info6.getText()+"\n\n";
                shareText += heading7.getText()+"\n";
                shareText += info7.getText()+"\n\n";
                shareText += heading8.getText()+"\n";
                shareText += info8.getText()+"\n\n";
                // Headings 9 and 12 of this plan are appended alone because their info views are
                // hidden.
                shareText += heading9.getText()+"\n";
                shareText += heading10.getText()+"\n";
                shareText += info10.getText()+"\n\n";
                shareText += heading11.getText()+"\n";
                shareText += info11.getText()+"\n\n";

                shareText += heading12.getText()+"\n";

                shareText += heading13.getText()+"\n";
                shareText += info13.getText()+"\n\n";

                shareText += heading14.getText()+"\n";
                shareText += info14.getText()+"\n\n";

                shareText += heading15.getText()+"\n";
                shareText += info15.getText()+"\n\n";


                break;

            // Uses sections 1 to 13, hides info 9, and hides pairs 14 to 16.
            case 862 : planHeading.setText(R.string.saral_pension);

                heading1.setText(R.string.heading862_1);
                info1.setText(R.string.h1_862_info);

                heading2.setText(R.string.heading862_2);
                info2.setText(R.string.h2_862_info);

                heading3.setText(R.string.heading862_3);
                info3.setText(R.string.h3_862_info);

                heading4.setText(R.string.heading862_4);
                info4.setText(R.string.h4_862_info);

                heading5.setText(R.string.heading862_5);
                info5.setText(R.string.h5_862_info_1);

                heading6.setText(R.string.heading862_6);
                info6.setText(R.string.h6_862_info_1);

                heading7.setText(R.string.heading862_7);
                info7.setText(R.string.h7_862_info);

                heading8.setText(R.string.heading862_8);
                info8.setText(getString(R.string.h8_862_info_1)+"\n"+
                        getString(R.string.h8_862_info_2));

                heading9.setText(R.string.heading862_9);
                // Heading 9 stays visible with no info, as in the other plans that hide info9.
                info9.setVisibility(View.GONE);

                heading10.setText(R.string.heading862_10);
                info10.setText(getString(R.string.h10_862_info_1)+"\n"+
                        getString(R.string.h10_862_info_2));

                heading11.setText(R.string.heading862_11);
                info11.setText(R.string.h11_862_info);

                heading12.setText(R.string.heading862_12);
                info12.setText(R.string.h12_862_info);

                heading13.setText(R.string.heading862_13);
                info13.setText(getString(R.string.h13_862_info_1)+"\n"+
                        getString(R.string.h13_862_info_2));

                // Pairs 14 to 16 are hidden, and shareText stops after section 13.
                heading14.setVisibility(View.GONE);
                info14.setVisibility(View.GONE);

                heading15.setVisibility(View.GONE);
                info15.setVisibility(View.GONE);

                heading16.setVisibility(View.GONE);
                info16.setVisibility(View.GONE);


                /*share on this plan*/
                shareText ="";
                shareText += "Plan :"+planHeading.getText()+"\n\n";
                shareText += heading1.getText()+"\n";
                shareText += info1.getText()+"\n\n";
                shareText += heading2.getText()+"\n";
                shareText += info2.getText()+"\n\n";
                shareText += heading3.getText()+"\n";
                shareText += info3.getText()+"\n\n";
                shareText += heading4.getText()+"\n";
                shareText += info4.getText()+"\n\n";
                shareText += heading5.getText()+"\n";
                shareText += info5.getText()+"\n\n";
                shareText += heading6.getText()+"\n";
                shareText += info6.getText()+"\n\n";
                shareText += heading7.getText()+"\n";
                shareText += info7.getText()+"\n\n";
                shareText += heading8.getText()+"\n";
                shareText += info8.getText()+"\n\n";
                shareText += heading9.getText()+"\n";
                shareText += heading10.getText()+"\n";
                shareText += info10.getText()+"\n\n";
                shareText += heading11.getText()+"\n";
                shareText += info11.getText()+"\n\n";

                shareText += heading12.getText()+"\n";
                shareText += info12.getText()+"\n\n";

                shareText += heading13.getText()+"\n";
                shareText += info13.getText()+"\n\n";

                // Last case. Plan numbers outside the five cases skip the switch, so the views
                // keep their layout text and shareText stays "".
                break;

        }

        // Appended after the switch so every share text ends with the website text and a blank
        // line. For an unmatched plan, shareText is only this line, since it was reset to ""
        // above.
        shareText += websiteView.getText()+"\n\n";


        // No cast is needed because findViewById is generic and infers Button from the field type.
        shareButton = getView().findViewById(R.id.share);
        // A listener is set on each run of onActivityCreated and replaces any earlier one on the
        // same button.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // share reads shareText when tapped, so it sends whatever this method last built.
                share();
            }
        });


    }


    /**
     * Sends shareText as plain text through a chooser. resolveActivity returns null when no
     * installed app handles ACTION_SEND for text/plain. In that case nothing is started and the
     * tap does nothing, instead of startActivity throwing ActivityNotFoundException.
     */
    public final void share(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        // The extra carries the full assembled text, website line included.
        sendIntent.putExtra(Intent.EXTRA_TEXT,shareText);
        // The MIME type is set before resolveActivity, so only apps that accept text/plain sends
        // are matched.
        sendIntent.setType("text/plain");
        if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // createChooser wraps the intent so the user picks a target each time, shown under the
            // given title.
            startActivity(Intent.createChooser(sendIntent, "Send to.."));
        }
    }

    /**
     * Runs after onCreate and before onActivityCreated, so the cached activity is set here but no
     * text views have been bound yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {
        // Same fallback rule as in onActivityCreated: a missing extra keeps the current
        // planNumber, which is 0 on first creation.
        planNumber = activity.getIntent().getIntExtra("EXTRA_NO",planNumber);

        // plan 818 needs the layout with the extra sections 17 to 20
        switch (planNumber){


            // attachToRoot is false because the fragment manager adds the returned view to parent
            // itself. Passing parent still lets the layout root's layout params apply.
            case 818: rootView = inflater.inflate(
                    R.layout.nidhi_plan_info_fragment, parent, false);

                break;
            // Every other plan number uses this layout, including 0 and unmatched ones. It must
            // still hold sections 1 to 16 plus the title, website and share views that
            // onActivityCreated looks up.
            default: rootView = inflater.inflate(
                R.layout.endowment_plan_info_fragment, parent, false);

                break;

        }

        // This is the view that getView() returns in onActivityCreated.
        return rootView;
    }

}
