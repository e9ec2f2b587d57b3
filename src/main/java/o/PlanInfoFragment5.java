/*
 * Shows the details of one plan and lets the user share them as plain text. When the activity is
 * created, the fragment reads the plan number from the host activity's intent and looks up the
 * title view, nineteen heading/info view pairs and the website view. It fills them from string
 * resources and hides rows the plan does not use. It then builds shareText from the text those
 * views now show. The share button sends shareText through an ACTION_SEND chooser, so the text is
 * whatever was built in onActivityCreated before any click.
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

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.jalratia.allinonecalc.R;

public class PlanInfoFragment5 extends Fragment {
    /**
     * Starts at 0 and serves as the default for the intent lookup, so a missing extra leaves 0,
     * which matches no case in the switch.
     */
    public int planNo;
    /**
     * These and the heading fields below are null until onActivityCreated looks them up; nothing
     * else assigns them.
     */
    public TextView planHeading, websiteInfo;
    public TextView heading1, heading1Info,
            heading2, heading2Info,
            heading3, heading3Info,
            heading4, heading4Info,
            heading5, heading5Info,
            heading6, heading6Info,
            heading7, heading7Info,
            heading8, heading8Info,
            heading9, heading9Info,
            heading10, heading10Info,
            heading11, heading11Info,
            heading12, heading12Info,
            heading13, heading13Info,
            heading14, heading14Info,
            heading15, heading15Info,
            heading16, heading16Info,
            heading17, heading17Info,
            heading18, heading18Info,
            heading19, heading19Info;

    /**
     * Set in onCreate and set again in onActivityCreated, which is the value actually used to read
     * the intent.
     */
    public Activity activity;

    public Button shareButton;
    /**
     * Built once per onActivityCreated and read later by sharePlanInfo, so it holds the text as it
     * was when built, not any later view changes.
     */
    public String shareText;

    @Override
    public void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Only caches the host here; view lookups wait until onActivityCreated, when the inflated
        // layout exists.
        this.activity = getActivity();

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.endowment_plan_info_fragment, container, false);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        activity = getActivity();
        // The number comes from the host activity's intent, not from fragment arguments, so every
        // fragment in that activity sees the same plan number.
        Intent intent = activity.getIntent();
        planNo = intent.getIntExtra("EXTRA_NO", planNo);

        // getView() returns the view made in onCreateView, which has already run by the time
        // onActivityCreated is called.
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
        heading17 = (TextView) getView().findViewById(R.id.heading_17);
        heading17Info = (TextView) getView().findViewById(R.id.h17_info);
        heading18 = (TextView) getView().findViewById(R.id.heading_18);
        heading18Info = (TextView) getView().findViewById(R.id.h18_info);
        heading19 = (TextView) getView().findViewById(R.id.heading_19);
        heading19Info = (TextView) getView().findViewById(R.id.h19_info);
        websiteInfo = (TextView) getView().findViewById(R.id.website);

        // Starts empty so that a plan number with no case still produces a share text holding only
        // the website line.
        shareText = "";
        // Only plan 861 is handled; any other number leaves the views with the layout's own text
        // and visibility.
        switch (planNo) {
            case 861: //Bachatplus
                planHeading.setText(R.string.bachatplus);

                heading1.setText(R.string.heading861_1);
                heading1Info.setText(R.string.h1_861_info);

                heading2.setText(R.string.heading861_2);
                // setText(int) takes a single resource, so multi-part entries are joined with
                // getString and "\n" to put each part on its own line.
                heading2Info.setText(getString(R.string.h2_861_info_1) + "\n"
                        + getString(R.string.h2_861_info_2));

                heading3.setText(R.string.heading861_3);
                heading3Info.setText(getString(R.string.h3_861_info_1) + "\n"
                        + getString(R.string.h3_861_info_2) + "\n"
                        + getString(R.string.h3_861_info_3) + "\n"
                        + getString(R.string.h3_861_info_4));

                heading4.setText(R.string.heading861_4);
                heading4Info.setText(getString(R.string.h4_861_info_1) + "\n"
                        + getString(R.string.h4_861_info_2) + "\n"
                        + getString(R.string.h4_861_info_3));

                heading5.setText(R.string.heading861_5);
                heading5Info.setText(getString(R.string.h5_861_info_1) + "\n"
                        + getString(R.string.h5_861_info_2) + "\n"
                        + getString(R.string.h5_861_info_3) + "\n"
                        + getString(R.string.h5_861_info_4));

                heading6.setText(R.string.heading861_6);
                heading6Info.setText(R.string.h6_861_info);

                heading7.setText(R.string.heading861_7);
                heading7Info.setText(getString(R.string.h7_861_info_1) + "\n"
                        + getString(R.string.h7_861_info_2) + "\n"
                        + getString(R.string.h7_861_info_3) + "\n"
                        + getString(R.string.h7_861_info_4));

                heading8.setText(R.string.heading861_8);
                heading8Info.setText(R.string.h8_861_info);

                heading9.setText(R.string.heading861_9);
                heading9Info.setText(getString(R.string.h9_861_info));

                // GONE removes both views from the layout, so the row takes no space and the rows
                // below close up.
                heading10.setVisibility(View.GONE);
                heading10Info.setVisibility(View.GONE);

                heading11.setText(R.string.heading861_11);
                heading11Info.setVisibility(View.GONE);

                heading12.setText(R.string.heading861_12);
                // "\n\n" leaves a blank line between these paragraphs, unlike the single breaks
                // used in the rows above.
                heading12Info.setText(getString(R.string.h12_861_info_1) + "\n\n"
                        + getString(R.string.h12_861_info_2) + "\n\n"
                        + getString(R.string.h12_861_info_3) + "\n\n"
                        + getString(R.string.h12_861_info_4) + "\n\n"
                        + getString(R.string.h12_861_info_5) + "\n\n"
                        + getString(R.string.h12_861_info_6) + "\n\n"
                        + getString(R.string.h12_861_info_7));

                heading13.setText(R.string.heading861_13);
                heading13Info.setText(getString(R.string.h13_861_info_1) + "\n"
                        + getString(R.string.h13_861_info_2)
                );

                heading14.setText(R.string.heading861_14);
                heading14Info.setVisibility(View.GONE);

                heading15.setText(R.string.heading861_15);
                heading15Info.setVisibility(View.GONE);

                heading16.setVisibility(View.GONE);
                heading16Info.setVisibility(View.GONE);

                heading17.setText(R.string.heading861_17);
                heading17Info.setText(getString(R.string.h17_861_info_1) + "\n\n"
                        + getString(R.string.h17_861_info_2));

                heading18.setText(R.string.heading861_18);
                heading18Info.setText(getString(R.string.h18_861_info_1) + "\n\n"
                        + getString(R.string.h18_861_info_2));

                heading19.setText(R.string.heading861_19);
                heading19Info.setVisibility(View.GONE);

                // The share text mirrors the screen: "Plan :" and the title, then for each row its
                // heading line, its info text and a blank line. For example, row 1 adds heading1 +
                // "\n" + heading1Info + "\n\n".
                shareText = "";
                // getText() returns the CharSequence just set from resources, and string
                // concatenation converts it with toString(), so any styling is dropped.
                shareText = shareText + "Plan :" + planHeading.getText() + "\n\n";
                shareText = shareText + heading1.getText() + "\n";
                shareText = shareText + heading1Info.getText() + "\n\n";

                shareText = shareText + heading2.getText() + "\n";
                shareText = shareText + heading2Info.getText() + "\n\n";

                shareText = shareText + heading3.getText() + "\n";
                shareText = shareText + heading3Info.getText() + "\n\n";

                shareText = shareText + heading4.getText() + "\n";
                shareText = shareText + heading4Info.getText() + "\n\n";

                shareText = shareText + heading5.getText() + "\n";
                shareText = shareText + heading5Info.getText() + "\n\n";

                shareText = shareText + heading6.getText() + "\n";
                shareText = shareText + heading6Info.getText() + "\n\n";

                shareText = shareText + heading7.getText() + "\n";
                shareText = shareText + heading7Info.getText() + "\n\n";

                shareText = shareText + heading8.getText() + "\n";
                shareText = shareText + heading8Info.getText() + "\n\n";

                shareText = shareText + heading9.getText() + "\n";
                shareText = shareText + heading9Info.getText() + "\n\n";

                // Row 11's info view is hidden, so only its heading is added. Row 10, which is
                // hidden entirely, is skipped.
                shareText = shareText + heading11.getText() + "\n";

                shareText = shareText + heading12.getText() + "\n";
                shareText = shareText + heading12Info.getText() + "\n\n";

                shareText = shareText + heading13.getText() + "\n";
                shareText = shareText + heading13Info.getText() + "\n\n";

                // Rows 14 and 15 contribute their heading lines only, because their info views are
                // hidden. Row 16, which is hidden entirely, is left out.
                shareText = shareText + heading14.getText() + "\n";
                shareText = shareText + heading15.getText() + "\n";

                shareText = shareText + heading17.getText() + "\n";
                shareText = shareText + heading17Info.getText() + "\n\n";

                shareText = shareText + heading18.getText() + "\n";
                shareText = shareText + heading18Info.getText() + "\n\n";

                // Row 19 ends with a single line break and no blank line, because its info view is
                // hidden.
                shareText = shareText + heading19.getText() + "\n";
                break;

        }

        // Added for every plan number, after the switch. For an unmatched number this line is the
        // whole share text.
        shareText = shareText + websiteInfo.getText() + "\n\n";

        // The listener is attached only after shareText is complete, so a click cannot share a
        // partly built text from this pass.
        shareButton = (Button) getView().findViewById(R.id.share);
        View.OnClickListener listener = new View.OnClickListener() {
            public void onClick(View v) {
                // Calls through to the fragment method, which reads the shareText field at click
                // time.
                sharePlanInfo();
            }
        };

        shareButton.setOnClickListener(listener);
    }

    /**
     * Packs shareText into a text/plain ACTION_SEND intent and starts it only if some activity can
     * handle it. Without the resolveActivity check, startActivity would throw
     * ActivityNotFoundException on a device with no app that accepts the send.
     */
    public final void sharePlanInfo() {
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        // The MIME type decides which apps are offered. text/plain matches the EXTRA_TEXT payload.
        sendIntent.setType("text/plain");

        // Verify that the intent will resolve to an activity
        if (sendIntent.resolveActivity(getActivity().getPackageManager()) != null) {
            // Wrapping the intent in a chooser makes the system ask the user for a target each
            // time, instead of reusing a remembered default app.
            startActivity(Intent.createChooser(sendIntent, "Send to.."));
        }
    }




}
