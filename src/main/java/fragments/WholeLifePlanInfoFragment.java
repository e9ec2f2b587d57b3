/*
 * Fills a shared plan-info layout with one plan's title and ten heading and info pairs, then
 * offers the same content as plain text. onCreateView inflates the layout. onActivityCreated then
 * reads the plan number from the host activity's intent, looks up the views, hides rows eleven to
 * nineteen and fills the rest. It then builds shareText by reading the views back, and only after
 * that attaches the share button. sharePlan sends whatever shareText holds when the button is
 * tapped.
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

/**
 * "Plan Feature" tab of WholeLifeCalcActivity, written after its siblings (o.PlanInfoFragment4 and
 * the others): shows the plan chosen by the int extra "EXTRA_NO" on the host activity's intent as
 * heading/info pairs, and shares the same text as plain text. Only 845 fills the views.
 */
public class WholeLifePlanInfoFragment extends Fragment {

    /**
     * Set in onCreate and set again in onActivityCreated, so the later call decides its value.
     */
    public Activity activity;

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
    public TextView website;
    public Button shareButton;

    /**
     * Built once in onActivityCreated from the texts the views hold at that moment. Later changes
     * to the views are not reflected in what sharePlan sends.
     */
    public String shareText;

    /**
     * A new fragment starts at 0, which matches no case, so the views keep whatever text the
     * layout gives them.
     */
    public int planId;

    public WholeLifePlanInfoFragment() {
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
        // When the extra is absent, the field's current value is kept as the default instead of
        // being reset.
        planId = intent.getIntExtra("EXTRA_NO", planId);

        // getView() is non-null here because onCreateView has already returned the inflated
        // layout.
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

        website = (TextView) getView().findViewById(R.id.website);

        // This plan uses 10 pairs; the layout's other rows are hidden.
        int[] unused = {R.id.heading_11, R.id.h11_info, R.id.heading_12, R.id.h12_info, R.id.heading_13, R.id.h13_info, R.id.heading_14, R.id.h14_info, R.id.heading_15, R.id.h15_info, R.id.heading_16, R.id.h16_info, R.id.heading_17, R.id.h17_info, R.id.heading_18, R.id.h18_info, R.id.heading_19, R.id.h19_info};
        // Each id must exist in the inflated layout. findViewById returns null for a missing id,
        // and setVisibility would then throw.
        for (int id : unused) {
            getView().findViewById(id).setVisibility(View.GONE);
        }

        shareText = "";
        // Only 845 selects a case. Any other value leaves shareText empty at this point, so only
        // the website line is shared.
        switch(planId) {

            case 845:
                planTitle.setText(R.string.jeevan_umange);

                heading1.setText(R.string.heading845_1);
                h1Info.setText(R.string.h1_845_info);
                heading2.setText(R.string.heading845_2);
                h2Info.setText(R.string.h2_845_info);
                heading3.setText(R.string.heading845_3);
                h3Info.setText(R.string.h3_845_info);
                heading4.setText(R.string.heading845_4);
                h4Info.setText(R.string.h4_845_info);
                heading5.setText(R.string.heading845_5);
                h5Info.setText(R.string.h5_845_info);
                heading6.setText(R.string.heading845_6);
                h6Info.setText(R.string.h6_845_info);
                heading7.setText(R.string.heading845_7);
                h7Info.setText(R.string.h7_845_info);
                heading8.setText(R.string.heading845_8);
                h8Info.setText(R.string.h8_845_info);
                heading9.setText(R.string.heading845_9);
                h9Info.setText(R.string.h9_845_info);
                heading10.setText(R.string.heading845_10);
                h10Info.setText(R.string.h10_845_info);

                // The format is "Plan :" and the title, a blank line, then each pair as heading,
                // info and a blank line. For example, title "X" with one pair "H" and "B" gives
                // "Plan :X\n\nH\nB\n\n".
                shareText = "";

                // Reading the texts back with getText after setting them keeps the shared text
                // identical to what is on screen. Edit both halves together when changing a pair.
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

                shareText = shareText + heading9.getText() + "\n";
                shareText = shareText + h9Info.getText() + "\n\n";

                shareText = shareText + heading10.getText() + "\n";
                shareText = shareText + h10Info.getText() + "\n\n";

                break;

        }


        // Appended after the switch for every plan number, so the website text always ends
        // shareText, even when no case matched.
        shareText = shareText + website.getText() + "\n\n";

        // The listener is attached only after shareText is complete, so a tap cannot send a partly
        // built text.
        shareButton = (Button) getView().findViewById(R.id.share);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePlan();
            }
        });

    }

    /**
     * Sends shareText as text/plain through a chooser.
     */
    public final void sharePlan() {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);

        // The extra holds the String reference that shareText points to at the moment of the tap.
        intent.putExtra(Intent.EXTRA_TEXT, shareText);
        intent.setType("text/plain");

        // startActivity throws ActivityNotFoundException when no app accepts the intent. With the
        // type already set, this check makes a tap do nothing when no app takes plain text.
        if (!(intent.resolveActivity(getActivity().getPackageManager()) == null)) {
            startActivity(Intent.createChooser(intent, "Send to.."));
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching it here as well would give the view a second parent.
        View layout = inflater.inflate(R.layout.endowment_plan_info_fragment, container, false);
        return layout;
    }
}
