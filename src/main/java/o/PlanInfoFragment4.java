/*
 * Fills a plan detail screen from string resources, chosen by the int extra EXTRA_NO on the host
 * activity's intent, and lets the user share that text. onCreateView inflates the layout first, so
 * onActivityCreated can then find the sixteen heading/info TextView pairs, fill them for plan 905
 * or 906, hide the rows a plan does not use, and build shareText from the shown text. sharePlan,
 * run by the share button, sends shareText as plain text through a chooser. shareText is built
 * once per onActivityCreated, so a share sends the text as it was then.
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

public class PlanInfoFragment4 extends Fragment {

    /**
     * Host activity, taken in onCreate and taken again in onActivityCreated before its intent is
     * read.
     */
    public Activity activity;

    /**
     * Plan title, then sixteen heading and info pairs filled per plan; rows a plan does not use
     * are set GONE.
     */
    public TextView planTitle;
    public TextView heading1, h1Info;
    public TextView heading2, h2Info;
    public TextView heading3, h3Info;
    public TextView heading4, h4Info;
    public TextView heading5, h5Info;
    public TextView heading6, h6Info;
    public TextView heading7, h7Info;
    public TextView heading8, h8Info;
    public TextView heading9, h9Info;
    public TextView heading10, h10Info;
    public TextView heading11, h11Info;
    public TextView heading12, h12Info;
    public TextView heading13, h13Info;
    public TextView heading14, h14Info;
    public TextView heading15, h15Info;
    public TextView heading16, h16Info;
    public TextView website;
    public Button shareButton;

    /**
     * Text sent by sharePlan; reset and rebuilt on each onActivityCreated.
     */
    public String shareText;

    /**
     * Plan number from EXTRA_NO; only 905 and 906 are filled in below.
     */
    public int planId;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them, for
     * example after rotation.
     */
    public PlanInfoFragment4() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.activity = this.getActivity();

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);


        activity = getActivity();
        Intent intent = activity.getIntent();
        // If the intent has no EXTRA_NO, the field's current value is kept, which is 0 on a fresh
        // instance, so no plan case matches.
        planId = intent.getIntExtra("EXTRA_NO", planId);

        // getView() is the view returned by onCreateView, so these lookups work only after that
        // has run, and every id must be in the inflated layout or the later setText calls fail.
        planTitle = (TextView) getView().findViewById(R.id.planheading);
        heading1 = (TextView) getView().findViewById(R.id.heading_1);
        h1Info = (TextView) getView().findViewById(R.id.h1_info);
        heading2 = (TextView) getView().findViewById(R.id.heading_2);
        h2Info = (TextView) getView().findViewById(R.id.h2_info);
        heading3 = (TextView) getView().findViewById(R.id.heading_3);
        h3Info = (TextView) getView().findViewById(R.id.h3_info);
        heading4 = (TextView) getView().findViewById(R.id.heading_4);
        h4Info = (TextView) getView().findViewById(R.id.h4_info);
        heading5 = (TextView) getView().findViewById(R.id.heading_5);
        h5Info = (TextView) getView().findViewById(R.id.h5_info);
        heading6 = (TextView) getView().findViewById(R.id.heading_6);
        h6Info = (TextView) getView().findViewById(R.id.h6_info);
        heading7 = (TextView) getView().findViewById(R.id.heading_7);
        h7Info = (TextView) getView().findViewById(R.id.h7_info);
        heading8 = (TextView) getView().findViewById(R.id.heading_8);
        h8Info = (TextView) getView().findViewById(R.id.h8_info);
        heading9 = (TextView) getView().findViewById(R.id.heading_9);
        h9Info = (TextView) getView().findViewById(R.id.h9_info);
        heading10 = (TextView) getView().findViewById(R.id.heading_10);
        h10Info = (TextView) getView().findViewById(R.id.h10_info);
        heading11 = (TextView) getView().findViewById(R.id.heading_11);
        h11Info = (TextView) getView().findViewById(R.id.h11_info);
        heading12 = (TextView) getView().findViewById(R.id.heading_12);
        h12Info = (TextView) getView().findViewById(R.id.h12_info);
        heading13 = (TextView) getView().findViewById(R.id.heading_13);
        h13Info = (TextView) getView().findViewById(R.id.h13_info);
        heading14 = (TextView) getView().findViewById(R.id.heading_14);
        h14Info = (TextView) getView().findViewById(R.id.h14_info);
        heading15 = (TextView) getView().findViewById(R.id.heading_15);
        h15Info = (TextView) getView().findViewById(R.id.h15_info);
        heading16 = (TextView) getView().findViewById(R.id.heading_16);
        h16Info = (TextView) getView().findViewById(R.id.h16_info);

        website = (TextView) getView().findViewById(R.id.website);


        // Reset so a second run of onActivityCreated does not append to old text; for a planId
        // other than 905 or 906 the views keep their layout text and shareText ends up as only the
        // website line.
        shareText = "";
        switch(planId) {

            case 905:
                // Each row's heading and info come from string resources named after the plan
                // number.
                planTitle.setText(R.string.cancer_cover);

                heading1.setText(R.string.heading905_1);
                // Multi-part entries join several string resources, one per line.
                h1Info.setText(getString(R.string.h1_905_info_1) + "\n" + getString(R.string.h1_905_info_2) + "\n" + getString(R.string.h1_905_info_3) + "\n" + getString(R.string.h1_905_info_4) + "\n" + getString(R.string.h1_905_info_5) + "\n" + getString(R.string.h1_905_info_6));
                heading2.setText(R.string.heading905_2);
                h2Info.setText(R.string.h2_905_info);
                heading3.setText(R.string.heading905_3);
                h3Info.setText(R.string.h3_905_info);
                heading4.setText(R.string.heading905_4);
                h4Info.setText(R.string.h4_905_info);
                heading5.setText(R.string.heading905_5);
                h5Info.setText(R.string.h5_905_info);
                heading6.setText(R.string.heading905_6);
                h6Info.setText(R.string.h6_905_info);
                heading7.setText(R.string.heading905_7);
                h7Info.setText(R.string.h7_905_info);
                heading8.setText(R.string.heading905_8);
                h8Info.setText(R.string.h8_905_info);
                heading9.setText(R.string.heading905_9);
                // Plan 905 shows no info text for rows 9, 11 and 12; their headings stay visible.
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading905_10);
                h10Info.setText(R.string.h10_905_info);
                heading11.setText(R.string.heading905_11);
                h11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading905_12);
                h12Info.setVisibility(View.GONE);
                heading13.setText(R.string.heading905_13);
                h13Info.setText(getString(R.string.h13_905_info_1) + "\n" + getString(R.string.h13_905_info_2) + "\n" + getString(R.string.h13_905_info_3));
                heading14.setText(R.string.heading905_14);
                h14Info.setText(getString(R.string.h14_905_info_1) + "\n" + getString(R.string.h14_905_info_2)  + "\n" + getString(R.string.h14_905_info_3));
                heading15.setText(R.string.heading905_15);
                h15Info.setText(R.string.h15_905_info);
                heading16.setText(R.string.heading905_16);
                h16Info.setText(R.string.h16_905_info);

                // Reset again inside the case; the text built below depends only on what this case
                // set on the views.
                shareText = "";

                // Share format: a "Plan :" line with the title and a blank line, then for each row
                // the heading on its own line followed by its info and a blank line. Example:
                // title X, heading A, info B gives "Plan :X\n\nA\nB\n\n".
                shareText = shareText + "Plan :" + planTitle.getText() + "\n\n";

                shareText = shareText + heading1.getText() + "\n";
                shareText = shareText + h1Info.getText() + "\n\n";

                shareText = shareText + heading2.getText() + "\n";
                shareText = shareText + h2Info.getText() + "\n\n";

                shareText = shareText + heading3.getText() + "\n";
                shareText = shareText + h3Info.getText() + "\n\n";

                shareText = shareText + heading4.getText() + "\n";
                shareText = shareText + h4Info.getText() + "\n\n";

                shareText = shareText + heading5.getText() + "\n";
                shareText = shareText + h5Info.getText() + "\n\n";

                shareText = shareText + heading6.getText() + "\n";
                shareText = shareText + h6Info.getText() + "\n\n";

                shareText = shareText + heading7.getText() + "\n";
                shareText = shareText + h7Info.getText() + "\n\n";

                shareText = shareText + heading8.getText() + "\n";
                shareText = shareText + h8Info.getText() + "\n\n";

                // Rows whose info is hidden add only their heading and one line break, so the next
                // heading follows directly.
                shareText = shareText + heading9.getText() + "\n";
                shareText = shareText + heading10.getText() + "\n";
                shareText = shareText + h10Info.getText() + "\n\n";

                shareText = shareText + heading11.getText() + "\n";
                shareText = shareText + heading12.getText() + "\n";

                shareText = shareText + heading13.getText() + "\n";
                shareText = shareText + h13Info.getText() + "\n\n";

                shareText = shareText + heading14.getText() + "\n";
                shareText = shareText + h14Info.getText() + "\n\n";

                shareText = shareText + heading15.getText() + "\n";
                shareText = shareText + h15Info.getText() + "\n\n";

                shareText = shareText + heading16.getText() + "\n";
                shareText = shareText + h16Info.getText() + "\n\n";


                break;

            case 906:
                planTitle.setText(R.string.arogya_rakshak);

                heading1.setText(R.string.heading906_1);
                h1Info.setText(getString(R.string.h1_906_info_1) + "\n" + getString(R.string.h1_906_info_2) + "\n" + getString(R.string.h1_906_info_3) + "\n" + getString(R.string.h1_906_info_4) + "\n"
                        + getString(R.string.h1_906_info_5) + "\n" + getString(R.string.h1_906_info_6) + "\n" + getString(R.string.h1_906_info_7) + "\n" + getString(R.string.h1_906_info_8));
                heading2.setText(R.string.heading906_2);
                h2Info.setText(R.string.h2_906_info);
                heading3.setText(R.string.heading906_3);
                h3Info.setText(getString(R.string.h3_906_info_1) + "\n" + getString(R.string.h3_906_info_2) + "\n" + getString(R.string.h3_906_info_3));
                heading4.setText(R.string.heading906_4);
                h4Info.setText(getString(R.string.h4_906_info_1) + "\n" + getString(R.string.h4_906_info_2) + "\n" + getString(R.string.h4_906_info_3));
                heading5.setText(R.string.heading906_5);
                h5Info.setText(R.string.h5_906_info);
                heading6.setText(R.string.heading906_6);
                h6Info.setText(R.string.h6_906_info);
                heading7.setText(R.string.heading906_7);
                // Plan 906 hides info for rows 7 and 8 and the whole of rows 12 to 16.
                h7Info.setVisibility(View.GONE);
                heading8.setText(R.string.heading906_8);
                h8Info.setVisibility(View.GONE);
                heading9.setText(R.string.heading906_9);
                // This extra line break plus the "\n\n" added to shareText leaves two blank lines
                // after row 9 in the shared text.
                h9Info.setText(getString(R.string.h9_906_info_1) + "\n");
                heading10.setText(R.string.heading906_10);
                h10Info.setText(R.string.h10_906_info);
                heading11.setText(R.string.heading906_11);
                h11Info.setText(R.string.h11_906_info);
                // Setting both heading and info GONE removes the whole row from the layout rather
                // than leaving it blank.
                heading12.setVisibility(View.GONE);
                h12Info.setVisibility(View.GONE);
                heading13.setVisibility(View.GONE);
                h13Info.setVisibility(View.GONE);
                heading14.setVisibility(View.GONE);
                h14Info.setVisibility(View.GONE);
                heading15.setVisibility(View.GONE);
                h15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                h16Info.setVisibility(View.GONE);

                shareText = "";

                // Same format as plan 905, stopping after row 11 because rows 12 to 16 are hidden
                // for this plan.
                shareText = shareText + "Plan :" + planTitle.getText() + "\n\n";

                shareText = shareText + heading1.getText() + "\n";
                shareText = shareText + h1Info.getText() + "\n\n";

                shareText = shareText + heading2.getText() + "\n";
                shareText = shareText + h2Info.getText() + "\n\n";

                shareText = shareText + heading3.getText() + "\n";
                shareText = shareText + h3Info.getText() + "\n\n";

                shareText = shareText + heading4.getText() + "\n";
                shareText = shareText + h4Info.getText() + "\n\n";

                shareText = shareText + heading5.getText() + "\n";
                shareText = shareText + h5Info.getText() + "\n\n";

                shareText = shareText + heading6.getText() + "\n";
                shareText = shareText + h6Info.getText() + "\n\n";

                shareText = shareText + heading7.getText() + "\n";
                shareText = shareText + heading8.getText() + "\n";

                shareText = shareText + heading9.getText() + "\n";
                shareText = shareText + h9Info.getText() + "\n\n";

                shareText = shareText + heading10.getText() + "\n";
                shareText = shareText + h10Info.getText() + "\n\n";

                shareText = shareText + heading11.getText() + "\n";
                shareText = shareText + h11Info.getText() + "\n\n";

        }


        // Added for every plan, including unmatched ones, so shareText always ends with the
        // website text and a blank line.
        shareText = shareText + website.getText() + "\n\n";

        shareButton = (Button) getView().findViewById(R.id.share);
        // The click handler is set after shareText is complete, so a share sends the finished
        // text.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePlan();
            }
        });

    }

    /**
     * Sends whatever shareText holds at click time; called by the share button set up in
     * onActivityCreated.
     */
    public final void sharePlan() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");

        // Skips the send when no installed app handles ACTION_SEND with text/plain, which would
        // otherwise make startActivity throw ActivityNotFoundException.
        if (!(intent.resolveActivity(getActivity().getPackageManager()) == null)) {
            // The chooser lists every matching app each time instead of using a default.
            startActivity(Intent.createChooser(intent, "Send to.."));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View layout = inflater.inflate(R.layout.endowment_plan_info_fragment, container, false);
        return layout;
    }
}
