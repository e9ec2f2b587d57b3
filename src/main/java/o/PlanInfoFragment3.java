/*
 * Shows a page of headed text rows for one plan code and lets the user share that page as plain
 * text. onCreateView only inflates the layout. onActivityCreated reads the code from the host
 * activity's Intent and looks up the title, nineteen heading/body pairs and a website view. A
 * switch over the code then fills or hides rows from string resources and builds planText from
 * those same views. The share button, wired last, calls sharePlan, which hands planText to a
 * chooser through an ACTION_SEND Intent, so planText is the state that links building and sharing.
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
 * The plan shown is chosen by an int extra on the activity's Intent rather than by fragment
 * arguments. State lives in plain public fields that onActivityCreated writes and sharePlan reads.
 * Nothing is put into a saved-state Bundle, so when the fragment is recreated the fields are
 * rebuilt by running onActivityCreated again against the same activity Intent.
 */
public class PlanInfoFragment3 extends Fragment
{
    /**
     * Selects the switch branch in onActivityCreated. It stays 0 until it is read from the Intent.
     */
    public int planCode;
    /**
     * Text handed to the share sheet. Before the switch it is reset to an empty string, and it is
     * then built by reading back the views' current text. The result is heading lines, body lines,
     * blank-line separators and a final website line. It is null until onActivityCreated first
     * runs.
     */
    public String planText;
    /**
     * Host activity. It is written in onCreate and overwritten in onActivityCreated, where it is
     * only used to reach the Intent. sharePlan calls getActivity() itself and does not read this
     * field.
     */
    public Activity activity;

    /**
     * Paired fields: headingN is a row's title and hNInfo is its body. Rows 17 to 19 are used only
     * by plan 860. All of these are assigned in onActivityCreated, so they are null before it runs.
     */
    public TextView planHeading,heading1,h1Info,heading2,h2Info,heading3,h3Info,heading4,h4Info
            ,heading5,h5Info,heading6,h6Info,heading7,h7Info,heading8,h8Info,heading9,h9Info,heading10,h10Info,
            heading11,h11Info,heading12,h12Info,heading13,h13Info,heading14,h14Info,heading15,h15Info,
            heading16,h16Info,heading17,h17Info,heading18,h18Info,heading19
            ,h19Info,websiteView;

    /**
     * Looked up after the switch has filled planText, so by the time this button can deliver a
     * click, the text for the current plan code is already built.
     */
    public Button shareButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // This cached value is not what the Intent is read from later, because onActivityCreated
        // assigns the field again from getActivity() before using it.
        activity = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself. Passing true would make inflate return container instead of the new layout root.
        View view = inflater.inflate(R.layout.endowment_plan_info_fragment, container,false);

        // This root is what getView() returns during onActivityCreated, so every findViewById
        // there searches this inflated layout and nothing else.
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // activity is assigned again here before use, so the Intent is read from whatever getActivity()
        // returns now, not from the value stored in onCreate.
        Intent intent = (activity = getActivity()).getIntent();
        // The key must match the one the launching code puts on the activity's Intent. When the
        // extra is absent, the current planCode comes back unchanged: that is 0 on a new instance,
        // and no case matches 0, so it falls into default. Example: an Intent carrying
        // EXTRA_NO=830 selects the 830 branch. A repeat call keeps the earlier value if the extra
        // is missing.
        planCode = intent.getIntExtra("EXTRA_NO", planCode );

        // Every id below must exist in the layout reached through getView(). If findViewById
        // returns null for any of them, the first setText or setVisibility on that field throws a
        // NullPointerException.
        planHeading = getView().findViewById(R.id.planheading);
        heading1 = getView().findViewById(R.id.heading_1);
        h1Info =getView().findViewById(R.id.h1_info);
        heading2 = getView().findViewById(R.id.heading_2);
        h2Info =getView().findViewById(R.id.h2_info);
        heading3 = getView().findViewById(R.id.heading_3);
        h3Info =getView().findViewById(R.id.h3_info);
        heading4 = getView().findViewById(R.id.heading_4);
        h4Info =getView().findViewById(R.id.h4_info);
        heading5 = getView().findViewById(R.id.heading_5);
        h5Info =getView().findViewById(R.id.h5_info);
        heading6 = getView().findViewById(R.id.heading_6);
        h6Info =getView().findViewById(R.id.h6_info);
        heading7 = getView().findViewById(R.id.heading_7);
        h7Info =getView().findViewById(R.id.h7_info);
        heading8 = getView().findViewById(R.id.heading_8);
        h8Info =getView().findViewById(R.id.h8_info);
        heading9 = getView().findViewById(R.id.heading_9);
        h9Info =getView().findViewById(R.id.h9_info);
        heading10 = getView().findViewById(R.id.heading_10);
        h10Info =getView().findViewById(R.id.h10_info);
        heading11 = getView().findViewById(R.id.heading_11);
        h11Info =getView().findViewById(R.id.h11_info);
        heading12 = getView().findViewById(R.id.heading_12);
        h12Info =getView().findViewById(R.id.h12_info);
        heading13 = getView().findViewById(R.id.heading_13);
        h13Info =getView().findViewById(R.id.h13_info);
        heading14 = getView().findViewById(R.id.heading_14);
        h14Info =getView().findViewById(R.id.h14_info);
        heading15 = getView().findViewById(R.id.heading_15);
        h15Info =getView().findViewById(R.id.h15_info);
        heading16 =getView().findViewById(R.id.heading_16);
        h16Info = getView().findViewById(R.id.h16_info);
        heading17 =getView().findViewById(R.id.heading_17);
        h17Info = getView().findViewById(R.id.h17_info);
        heading18 =getView().findViewById(R.id.heading_18);
        h18Info = getView().findViewById(R.id.h18_info);
        heading19 =getView().findViewById(R.id.heading_19);
        h19Info = getView().findViewById(R.id.h19_info);

        // Rows 17 to 19 are hidden before the switch so that every plan code except 860 starts
        // with them gone, and only the 860 branch turns them back on. If these six calls were
        // moved after the switch, they would hide the rows that 860 has just filled.
        heading17.setVisibility(View.GONE);
        h17Info.setVisibility(View.GONE);
        heading18.setVisibility(View.GONE);
        h18Info.setVisibility(View.GONE);
        heading19.setVisibility(View.GONE);
        h19Info.setVisibility(View.GONE);

        // The website view's text is never set in this class. Whatever the layout gives it becomes
        // the last block of every shared message, default branch included.
        websiteView = getView().findViewById(R.id.website);

        // Reset here so the default branch, which only appends, starts from an empty string. On
        // the first run the field is null, and Java string concatenation would turn it into the
        // four characters "null" at the start of the text. On a repeat run, the old text would
        // otherwise be kept in front.
        planText = "";
        // Each known code sets the title and fills or hides rows 1 to 16 (plus 17 to 19 for 860),
        // then rebuilds planText from the same views in row order. A code with no case leaves
        // every row with the text the layout gave it.
        switch (planCode) {
            // For this code, rows 9, 10 and 16 show a heading with a hidden body. Rows 11 and 15
            // get bodies assembled from several string resources joined by line breaks. The other
            // rows each take a single resource.
            case 814:

                planHeading.setText(R.string.new_endowment);
                heading1.setText(R.string.heading814_1);
                h1Info.setText(R.string.h1_814_info);
                heading2.setText(R.string.heading814_2);
                h2Info.setText(R.string.h2_814_info);
                heading3.setText(R.string.heading814_3);
                h3Info.setText(R.string.h3_814_info);
                heading4.setText(R.string.heading814_4);
                h4Info.setText(R.string.h4_814_info);
                heading5.setText(R.string.heading814_5);
                h5Info.setText(R.string.h5_814_info);
                heading6.setText(R.string.heading814_6);
                h6Info.setText(R.string.h6_814_info);
                heading7.setText(R.string.heading814_7);
                h7Info.setText(R.string.h7_814_info);
                heading8.setText(R.string.heading814_8);
                h8Info.setText(R.string.h8_814_info);
                heading9.setText(R.string.heading814_9);
                // GONE removes the body from the layout and frees its space, but it does not clear
                // the text the view holds. A later getText on it still returns that layout text.
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading814_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading814_11);
                // Four resources are joined with three newline characters into one body. Example:
                // the parts "a", "b", "c", "d" become "a\nb\nc\nd", which the TextView shows as
                // four lines. getString resolves each part against the current locale, like
                // setText(int) does for single ids.
                h11Info.setText(getString(R.string.h11_814_info_1)+"\n"+getString(R.string.h11_814_info_2)+"\n"
                        +getString(R.string.h11_814_info_3)+"\n"+getString(R.string.h11_814_info_4));
                heading12.setText(R.string.heading814_12);
                h12Info.setText(R.string.h12_814_info);
                heading13.setText(R.string.heading814_13);
                h13Info.setText(R.string.h13_814_info);
                heading14.setText(R.string.heading814_14);
                h14Info.setText(R.string.h14_814_info);
                heading15.setText(R.string.heading814_15);
                // Two parts with one newline between them, so this body is two lines tall.
                h15Info.setText(getString(R.string.h15_814_info_1)+"\n"+getString(R.string.h15_814_info_2));
                heading16.setText(R.string.heading814_16);
                h16Info.setVisibility(View.GONE);

                // for text intent
                planText ="";
                // Each shared row is the heading, a newline, the body and a blank line. Example: a
                // title "T" and a first row "H" with body "B" give "Plan :T\n\nH\nB\n\n" after the
                // next two lines. Values are read back with getText, so planText matches what is
                // on screen. Concatenation turns each CharSequence into a plain String, so styling
                // is not carried over.
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                // h9Info and h10Info were set to GONE above but are still appended here. This
                // branch never writes them, so what is shared is whatever text the layout placed
                // in those views.
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText() +"\n\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + h10Info.getText() +"\n\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                // h16Info is also GONE in this branch and is read the same way, so its layout text
                // is shared after heading16.
                planText = planText + h16Info.getText() + "\n\n";
                // The website text closes the message, followed by a blank line, as in every other
                // branch.
                planText = planText + websiteView.getText() + "\n\n";
                break;

            // Same row pattern and sharing steps as 814. Rows 9, 10 and 16 have hidden bodies that
            // are still read into planText, row 11 joins three parts instead of four, and row 15
            // joins two.
            case 815:

                planHeading.setText(R.string.jeevan_anand);
                heading1.setText(R.string.heading815_1);
                h1Info.setText(R.string.h1_815_info);
                heading2.setText(R.string.heading815_2);
                h2Info.setText(R.string.h2_815_info);
                heading3.setText(R.string.heading815_3);
                h3Info.setText(R.string.h3_815_info);
                heading4.setText(R.string.heading815_4);
                h4Info.setText(R.string.h4_815_info);
                heading5.setText(R.string.heading815_5);
                h5Info.setText(R.string.h5_815_info);
                heading6.setText(R.string.heading815_6);
                h6Info.setText(R.string.h6_815_info);
                heading7.setText(R.string.heading815_7);
                h7Info.setText(R.string.h7_815_info);
                heading8.setText(R.string.heading815_8);
                h8Info.setText(R.string.h8_815_info);
                heading9.setText(R.string.heading815_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading815_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading815_11);
                // Three parts joined by two newlines. Example: "a", "b", "c" become "a\nb\nc".
                h11Info.setText(getString(R.string.h11_815_info_1)+"\n"+getString(R.string.h11_815_info_2)+"\n"
                        +getString(R.string.h11_815_info_3));
                heading12.setText(R.string.heading815_12);
                h12Info.setText(R.string.h12_815_info);
                heading13.setText(R.string.heading815_13);
                h13Info.setText(R.string.h13_815_info);
                heading14.setText(R.string.heading815_14);
                h14Info.setText(R.string.h14_815_info);
                heading15.setText(R.string.heading815_15);
                h15Info.setText(getString(R.string.h15_815_info_1)+"\n"+getString(R.string.h15_815_info_2));
                heading16.setText(R.string.heading815_16);
                h16Info.setVisibility(View.GONE);

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                // As in 814, the hidden h9Info, h10Info and h16Info are appended, each
                // contributing the layout's text for that view.
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText() +"\n\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + h10Info.getText() +"\n\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;
                
            // Among rows 1 to 16, this is the only branch that hides a heading: both views of row
            // 16 go. Rows 9 and 15 keep only their headings, and row 10 gets a two-part body that
            // ends with a newline.
            case 817:

                planHeading.setText(R.string.single_premium_endowment);
                heading1.setText(R.string.heading817_1);
                h1Info.setText(R.string.h1_817_info);
                heading2.setText(R.string.heading817_2);
                h2Info.setText(R.string.h2_817_info);
                heading3.setText(R.string.heading817_3);
                h3Info.setText(R.string.h3_817_info);
                heading4.setText(R.string.heading817_4);
                h4Info.setText(R.string.h4_817_info);
                heading5.setText(R.string.heading817_5);
                h5Info.setText(R.string.h5_817_info);
                heading6.setText(R.string.heading817_6);
                h6Info.setText(R.string.h6_817_info);
                heading7.setText(R.string.heading817_7);
                h7Info.setText(R.string.h7_817_info);
                heading8.setText(R.string.heading817_8);
                h8Info.setText(R.string.h8_817_info);
                heading9.setText(R.string.heading817_9);
                // Row 9's body is hidden, and the shared text below skips it as well, so no layout
                // text leaks into planText for this row.
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading817_10);
                // The trailing newline becomes part of the body. Example: the parts "a", "b" give
                // "a\nb\n", which the TextView shows with an empty last line. In planText this row
                // therefore ends in three newlines: "a\nb\n\n\n".
                h10Info.setText(getString(R.string.h10_817_info_1)+"\n"+getString(R.string.h10_817_info_2)+"\n");
                heading11.setText(R.string.heading817_11);
                h11Info.setText(R.string.h11_817_info);
                heading12.setText(R.string.heading817_12);
                h12Info.setText(R.string.h12_817_info);
                heading13.setText(R.string.heading817_13);
                h13Info.setText(R.string.h13_817_info);
                heading14.setText(R.string.heading817_14);
                h14Info.setText(R.string.h14_817_info);
                heading15.setText(R.string.heading817_15);
                // With h15Info and both row 16 views hidden, the visible page ends at heading15.
                // The shared text below stops at the same place.
                h15Info.setVisibility(View.GONE);
                heading16.setVisibility(View.GONE);
                h16Info.setVisibility(View.GONE);

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText()+"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText()+"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText()+"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText()+"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText()+"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText()+"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText()+"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText()+"\n\n";
                // Row 9 has no shared body, so heading9 is followed on the very next line by
                // heading10 with no blank line between them. Example: "H9\nH10\nbody10\n\n".
                planText = planText + heading9.getText()+"\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + h10Info.getText()+"\n\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() + "\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() + "\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() + "\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() + "\n\n";
                // Only one newline follows heading15 because its body is not shared. heading16 is
                // not appended at all, since that row is hidden on screen.
                planText = planText + heading15.getText() + "\n";

                planText = planText + websiteView.getText() + "\n\n";
                break;

            // Rows 9 and 10 show headings only. Multi-part bodies are row 11 with five parts, row
            // 15 with three and row 16 with two. Unlike 814 and 815, the hidden bodies here are
            // left out of planText.
            case 827:

                planHeading.setText(R.string.jeevan_rakshak);
                heading1.setText(R.string.heading827_1);
                h1Info.setText(R.string.h1_827_info);
                heading2.setText(R.string.heading827_2);
                h2Info.setText(R.string.h2_827_info);
                heading3.setText(R.string.heading827_3);
                h3Info.setText(R.string.h3_827_info);
                heading4.setText(R.string.heading827_4);
                h4Info.setText(R.string.h4_827_info);
                heading5.setText(R.string.heading827_5);
                h5Info.setText(R.string.h5_827_info);
                heading6.setText(R.string.heading827_6);
                h6Info.setText(R.string.h6_827_info);
                heading7.setText(R.string.heading827_7);
                h7Info.setText(R.string.h7_827_info);
                heading8.setText(R.string.heading827_8);
                h8Info.setText(R.string.h8_827_info);
                heading9.setText(R.string.heading827_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading827_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading827_11);
                // Five parts joined by four newlines, shown as five lines in h11Info.
                h11Info.setText(getString(R.string.h11_827_info_1)+"\n"+getString(R.string.h11_827_info_2)+"\n"
                        +getString(R.string.h11_827_info_3)+"\n"+getString(R.string.h11_827_info_4)+"\n"+
                        getString(R.string.h11_827_info_5));
                heading12.setText(R.string.heading827_12);
                h12Info.setText(R.string.h12_827_info);
                heading13.setText(R.string.heading827_13);
                h13Info.setText(R.string.h13_827_info);
                heading14.setText(R.string.heading827_14);
                h14Info.setText(R.string.h14_827_info);
                heading15.setText(R.string.heading827_15);
                h15Info.setText(getString(R.string.h15_827_info_1)+"\n"+getString(R.string.h15_827_info_2)+
                        "\n"+getString(R.string.h15_827_info_3));
                heading16.setText(R.string.heading827_16);
                // Row 16 has a two-part body here, so it is both shown and shared, unlike the 814
                // and 815 branches where it is hidden.
                h16Info.setText(getString(R.string.h16_827_info_1)+"\n"+getString(R.string.h16_827_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                // Headings 9, 10 and 11 come out on three consecutive lines, because the first two
                // have no body in planText. Example: "H9\nH10\nH11\nbody11\n\n".
                planText = planText + heading9.getText()+"\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;


            // Rows 3 and 4 get multi-part bodies of three and two parts. Row 9 keeps its body,
            // rows 10 and 11 are headings only, and row 16 joins two parts.
            case 830:

                planHeading.setText(R.string.limited_premium_endowment);
                heading1.setText(R.string.heading830_1);
                h1Info.setText(R.string.h1_830_info);
                heading2.setText(R.string.heading830_2);
                h2Info.setText(R.string.h2_830_info);
                heading3.setText(R.string.heading830_3);
                // Three parts joined by two newlines. The next body, h4Info, joins two parts with
                // one newline.
                h3Info.setText(getString(R.string.h3_830_info_1)+"\n"+getString(R.string.h3_830_info_2)+"\n"+
                        getString(R.string.h3_830_info_3));
                heading4.setText(R.string.heading830_4);
                h4Info.setText(getString(R.string.h4_830_info_1)+"\n"+getString(R.string.h4_830_info_2));
                heading5.setText(R.string.heading830_5);
                h5Info.setText(R.string.h5_830_info);
                heading6.setText(R.string.heading830_6);
                h6Info.setText(R.string.h6_830_info);
                heading7.setText(R.string.heading830_7);
                h7Info.setText(R.string.h7_830_info);
                heading8.setText(R.string.heading830_8);
                h8Info.setText(R.string.h8_830_info);
                heading9.setText(R.string.heading830_9);
                h9Info.setText(R.string.h9_830_info);
                heading10.setText(R.string.heading830_10);
                // Hiding h10Info and h11Info leaves heading10, heading11 and heading12 stacked
                // with no body between them on screen. The shared text below mirrors this.
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading830_11);
                h11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading830_12);
                h12Info.setText(R.string.h12_830_info);
                heading13.setText(R.string.heading830_13);
                h13Info.setText(R.string.h13_830_info);
                heading14.setText(R.string.heading830_14);
                h14Info.setText(R.string.h14_830_info);
                heading15.setText(R.string.heading830_15);
                h15Info.setText(R.string.h15_830_info);
                heading16.setText(R.string.heading830_16);
                h16Info.setText(getString(R.string.h16_830_info_1)+"\n"+getString(R.string.h16_830_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText() +"\n\n";
                // heading10, heading11 and heading12 are appended one per line, then h12Info with
                // the usual blank line. Example: "H10\nH11\nH12\nbody12\n\n".
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;
                
            // Same shape as 830 for rows 9 to 11, with row 9 having a body and rows 10 and 11
            // having headings only. Row 12 joins five parts and row 16 two.
            case 833:

                planHeading.setText(R.string.jeevan_lakshya);
                heading1.setText(R.string.heading833_1);
                h1Info.setText(R.string.h1_833_info);
                heading2.setText(R.string.heading833_2);
                h2Info.setText(R.string.h2_833_info);
                heading3.setText(R.string.heading833_3);
                h3Info.setText(R.string.h3_833_info);
                heading4.setText(R.string.heading833_4);
                h4Info.setText(R.string.h4_833_info);
                heading5.setText(R.string.heading833_5);
                h5Info.setText(R.string.h5_833_info);
                heading6.setText(R.string.heading833_6);
                h6Info.setText(R.string.h6_833_info);
                heading7.setText(R.string.heading833_7);
                h7Info.setText(R.string.h7_833_info);
                heading8.setText(R.string.heading833_8);
                h8Info.setText(R.string.h8_833_info);
                heading9.setText(R.string.heading833_9);
                h9Info.setText(R.string.h9_833_info);
                heading10.setText(R.string.heading833_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading833_11);
                h11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading833_12);
                // Five parts separated by single newlines, so h12Info shows five lines.
                h12Info.setText(getString(R.string.h12_833_info_1)+"\n"+getString(R.string.h12_833_info_2)+"\n"+
                        getString(R.string.h12_833_info_3)+"\n"+getString(R.string.h12_833_info_4)+"\n"+
                        getString(R.string.h12_833_info_5));
                heading13.setText(R.string.heading833_13);
                h13Info.setText(R.string.h13_833_info);
                heading14.setText(R.string.heading833_14);
                h14Info.setText(R.string.h14_833_info);
                heading15.setText(R.string.heading833_15);
                h15Info.setText(R.string.h15_833_info);
                heading16.setText(R.string.heading833_16);
                h16Info.setText(getString(R.string.h16_833_info_1)+"\n"+getString(R.string.h16_833_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText() +"\n\n";
                // Rows 10 and 11 have no shared body, so their headings run straight into
                // heading12.
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;
                
            // Rows 3 and 4 each join three parts. Rows 10 and 11 are headings only, and row 16
            // joins two parts. The shared text has the same layout as in 830 and 833.
            case 836:

                planHeading.setText(R.string.jeevan_labh);
                heading1.setText(R.string.heading836_1);
                h1Info.setText(R.string.h1_836_info);
                heading2.setText(R.string.heading836_2);
                h2Info.setText(R.string.h2_836_info);
                heading3.setText(R.string.heading836_3);
                // Three parts, two newlines. The same join is used for h4Info just below.
                h3Info.setText(getString(R.string.h3_836_info_1)+"\n"+getString(R.string.h3_836_info_2)+"\n"+
                        getString(R.string.h3_836_info_3));
                heading4.setText(R.string.heading836_4);
                h4Info.setText(getString(R.string.h4_836_info_1)+"\n"+getString(R.string.h4_836_info_2)+"\n"+
                        getString(R.string.h4_836_info_3));
                heading5.setText(R.string.heading836_5);
                h5Info.setText(R.string.h5_836_info);
                heading6.setText(R.string.heading836_6);
                h6Info.setText(R.string.h6_836_info);
                heading7.setText(R.string.heading836_7);
                h7Info.setText(R.string.h7_836_info);
                heading8.setText(R.string.heading836_8);
                h8Info.setText(R.string.h8_836_info);
                heading9.setText(R.string.heading836_9);
                h9Info.setText(R.string.h9_836_info);
                heading10.setText(R.string.heading836_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading836_11);
                h11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading836_12);
                h12Info.setText(R.string.h12_836_info);
                heading13.setText(R.string.heading836_13);
                h13Info.setText(R.string.h13_836_info);
                heading14.setText(R.string.heading836_14);
                h14Info.setText(R.string.h14_836_info);
                heading15.setText(R.string.heading836_15);
                h15Info.setText(R.string.h15_836_info);
                heading16.setText(R.string.heading836_16);
                h16Info.setText(getString(R.string.h16_836_info_1)+"\n"+getString(R.string.h16_836_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText() +"\n\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;
                
            // Rows 9, 10 and 16 are headings only. Row 11 joins nine parts and row 15 joins two.
            case 838:

                planHeading.setText(R.string.jeevan_pragati);
                heading1.setText(R.string.heading838_1);
                h1Info.setText(R.string.h1_838_info);
                heading2.setText(R.string.heading838_2);
                h2Info.setText(R.string.h2_838_info);
                heading3.setText(R.string.heading838_3);
                h3Info.setText(R.string.h3_838_info);
                heading4.setText(R.string.heading838_4);
                h4Info.setText(R.string.h4_838_info);
                heading5.setText(R.string.heading838_5);
                h5Info.setText(R.string.h5_838_info);
                heading6.setText(R.string.heading838_6);
                h6Info.setText(R.string.h6_838_info);
                heading7.setText(R.string.heading838_7);
                h7Info.setText(R.string.h7_838_info);
                heading8.setText(R.string.heading838_8);
                h8Info.setText(R.string.h8_838_info);
                heading9.setText(R.string.heading838_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading838_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading838_11);
                // Nine parts joined with eight newlines, so h11Info shows nine lines. Each part
                // must exist as a string resource or the build fails.
                h11Info.setText(getString(R.string.h11_838_info_1)+"\n"+getString(R.string.h11_838_info_2)+"\n"
                        +getString(R.string.h11_838_info_3)+"\n"+getString(R.string.h11_838_info_4)+"\n"+
                        getString(R.string.h11_838_info_5)+"\n"
                        +getString(R.string.h11_838_info_6)+"\n"
                        +getString(R.string.h11_838_info_7)+"\n"
                        +getString(R.string.h11_838_info_8)+"\n"
                        +getString(R.string.h11_838_info_9));
                heading12.setText(R.string.heading838_12);
                h12Info.setText(R.string.h12_838_info);
                heading13.setText(R.string.heading838_13);
                h13Info.setText(R.string.h13_838_info);
                heading14.setText(R.string.heading838_14);
                h14Info.setText(R.string.h14_838_info);
                heading15.setText(R.string.heading838_15);
                h15Info.setText(getString(R.string.h15_838_info_1)+"\n"+getString(R.string.h15_838_info_2));
                heading16.setText(R.string.heading838_16);
                // h16Info is hidden here, and, unlike 814 and 815, it is also left out of planText
                // below.
                h16Info.setVisibility(View.GONE);

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                // Rows 9 and 10 have no shared body, so heading9, heading10 and heading11 are
                // three consecutive lines before h11Info.
                planText = planText + heading9.getText()+"\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                // Row 16's body is skipped, so heading16 and its single newline are followed
                // directly by the website text.
                planText = planText + heading16.getText()+"\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;


            // Rows 9 and 10 are headings only, row 11 joins five parts and row 16 joins two. The
            // 844 branch repeats this shape, and 851 differs only by a three-part row 15.
            case 843:

                planHeading.setText(R.string.aadhaar_stambh);
                heading1.setText(R.string.heading843_1);
                h1Info.setText(R.string.h1_843_info);
                heading2.setText(R.string.heading843_2);
                h2Info.setText(R.string.h2_843_info);
                heading3.setText(R.string.heading843_3);
                h3Info.setText(R.string.h3_843_info);
                heading4.setText(R.string.heading843_4);
                h4Info.setText(R.string.h4_843_info);
                heading5.setText(R.string.heading843_5);
                h5Info.setText(R.string.h5_843_info);
                heading6.setText(R.string.heading843_6);
                h6Info.setText(R.string.h6_843_info);
                heading7.setText(R.string.heading843_7);
                h7Info.setText(R.string.h7_843_info);
                heading8.setText(R.string.heading843_8);
                h8Info.setText(R.string.h8_843_info);
                heading9.setText(R.string.heading843_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading843_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading843_11);
                // Five parts, four newlines. The same join appears in the 844 and 851 branches
                // with their own resources.
                h11Info.setText(getString(R.string.h11_843_info_1)+"\n"+getString(R.string.h11_843_info_2)+"\n"
                        +getString(R.string.h11_843_info_3)+"\n"+getString(R.string.h11_843_info_4)+"\n"
                        +getString(R.string.h11_843_info_5));
                heading12.setText(R.string.heading843_12);
                h12Info.setText(R.string.h12_843_info);
                heading13.setText(R.string.heading843_13);
                h13Info.setText(R.string.h13_843_info);
                heading14.setText(R.string.heading843_14);
                h14Info.setText(R.string.h14_843_info);
                heading15.setText(R.string.heading843_15);
                h15Info.setText(R.string.h15_843_info);
                heading16.setText(R.string.heading843_16);
                h16Info.setText(getString(R.string.h16_843_info_1)+"\n"+getString(R.string.h16_843_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                // As in 827 and 838, the hidden bodies of rows 9 and 10 are not shared, so three
                // heading lines run together here.
                planText = planText + heading9.getText()+"\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;


            // Same structure as 843: which rows are hidden and how many parts each body has match
            // that branch, and only the string resources differ.
            case 844:

                planHeading.setText(R.string.aadhaar_shila);
                heading1.setText(R.string.heading844_1);
                h1Info.setText(R.string.h1_844_info);
                heading2.setText(R.string.heading844_2);
                h2Info.setText(R.string.h2_844_info);
                heading3.setText(R.string.heading844_3);
                h3Info.setText(R.string.h3_844_info);
                heading4.setText(R.string.heading844_4);
                h4Info.setText(R.string.h4_844_info);
                heading5.setText(R.string.heading844_5);
                h5Info.setText(R.string.h5_844_info);
                heading6.setText(R.string.heading844_6);
                h6Info.setText(R.string.h6_844_info);
                heading7.setText(R.string.heading844_7);
                h7Info.setText(R.string.h7_844_info);
                heading8.setText(R.string.heading844_8);
                h8Info.setText(R.string.h8_844_info);
                heading9.setText(R.string.heading844_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading844_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading844_11);
                h11Info.setText(getString(R.string.h11_844_info_1)+"\n"+getString(R.string.h11_844_info_2)+"\n"
                        +getString(R.string.h11_844_info_3)+"\n"+getString(R.string.h11_844_info_4)+"\n"
                        +getString(R.string.h11_844_info_5));
                heading12.setText(R.string.heading844_12);
                h12Info.setText(R.string.h12_844_info);
                heading13.setText(R.string.heading844_13);
                h13Info.setText(R.string.h13_844_info);
                heading14.setText(R.string.heading844_14);
                h14Info.setText(R.string.h14_844_info);
                heading15.setText(R.string.heading844_15);
                h15Info.setText(R.string.h15_844_info);
                heading16.setText(R.string.heading844_16);
                h16Info.setText(getString(R.string.h16_844_info_1)+"\n"+getString(R.string.h16_844_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                planText = planText + heading9.getText()+"\n";
                // Headings 10 and 11 follow heading9 line by line. The first blank line after
                // heading8's body comes only after h11Info.
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;


            // Same as 843 except that row 15 joins three parts instead of using one resource.
            case 851:

                planHeading.setText(R.string.micro_bachat);
                heading1.setText(R.string.heading851_1);
                h1Info.setText(R.string.h1_851_info);
                heading2.setText(R.string.heading851_2);
                h2Info.setText(R.string.h2_851_info);
                heading3.setText(R.string.heading851_3);
                h3Info.setText(R.string.h3_851_info);
                heading4.setText(R.string.heading851_4);
                h4Info.setText(R.string.h4_851_info);
                heading5.setText(R.string.heading851_5);
                h5Info.setText(R.string.h5_851_info);
                heading6.setText(R.string.heading851_6);
                h6Info.setText(R.string.h6_851_info);
                heading7.setText(R.string.heading851_7);
                h7Info.setText(R.string.h7_851_info);
                heading8.setText(R.string.heading851_8);
                h8Info.setText(R.string.h8_851_info);
                heading9.setText(R.string.heading851_9);
                h9Info.setVisibility(View.GONE);
                heading10.setText(R.string.heading851_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading851_11);
                h11Info.setText(getString(R.string.h11_851_info_1)+"\n"+getString(R.string.h11_851_info_2)+"\n"
                        +getString(R.string.h11_851_info_3)+"\n"+getString(R.string.h11_851_info_4)+"\n"
                        +getString(R.string.h11_851_info_5));
                heading12.setText(R.string.heading851_12);
                h12Info.setText(R.string.h12_851_info);
                heading13.setText(R.string.heading851_13);
                h13Info.setText(R.string.h13_851_info);
                heading14.setText(R.string.heading851_14);
                h14Info.setText(R.string.h14_851_info);
                heading15.setText(R.string.heading851_15);
                // Three parts, two newlines, for row 15 only in this branch.
                h15Info.setText(getString(R.string.h15_851_info_1)+"\n"+getString(R.string.h15_851_info_2)+"\n"
                        +getString(R.string.h15_851_info_3));
                heading16.setText(R.string.heading851_16);
                h16Info.setText(getString(R.string.h16_851_info_1)+"\n"+getString(R.string.h16_851_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                planText = planText + heading9.getText()+"\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + h11Info.getText() +"\n\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;


            // Several bodies here use blank-line separators between parts, rows 3 and 4 use one
            // part each through getString, row 9 keeps its body and rows 10 and 11 are headings
            // only.
            case 853:

                planHeading.setText(R.string.nav_jeevan);
                heading1.setText(R.string.heading853_1);
                h1Info.setText(R.string.h1_853_info);
                heading2.setText(R.string.heading853_2);
                h2Info.setText(R.string.h2_853_info);
                heading3.setText(R.string.heading853_3);
                // getString yields the same text that setText(int) would show for this id, so
                // passing a single part this way shows the same thing as the id form used
                // elsewhere.
                h3Info.setText(getString(R.string.h3_853_info_1));
                heading4.setText(R.string.heading853_4);
                h4Info.setText(getString(R.string.h4_853_info_1));
                heading5.setText(R.string.heading853_5);
                h5Info.setText(getString(R.string.h5_853_info_1)+"\n"+getString(R.string.h5_853_info_2)+"\n"
                        +getString(R.string.h5_853_info_3));
                heading6.setText(R.string.heading853_6);
                // The extra newline before the fourth part leaves an empty line. Example: "a",
                // "b", "c", "d" give "a\nb\nc\n\nd", which is five lines with the fourth empty.
                h6Info.setText(getString(R.string.h6_853_info_1)+"\n"+getString(R.string.h6_853_info_2)
                        +"\n"+getString(R.string.h6_853_info_3)+"\n"+"\n"+getString(R.string.h6_853_info_4));
                heading7.setText(R.string.heading853_7);
                h7Info.setText(getString(R.string.h7_853_info_1)+"\n"+getString(R.string.h7_853_info_2)+"\n"
                        +getString(R.string.h7_853_info_3));
                heading8.setText(R.string.heading853_8);
                h8Info.setText(R.string.h8_853_info);
                heading9.setText(R.string.heading853_9);
                h9Info.setText(R.string.h9_853_info);
                heading10.setText(R.string.heading853_10);
                h10Info.setVisibility(View.GONE);
                heading11.setText(R.string.heading853_11);
                h11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading853_12);
                // Six parts joined by double newlines, so every part except the last is followed
                // by an empty line. That is six text lines and five empty ones.
                h12Info.setText(getString(R.string.h12_853_info_1)+"\n"+"\n"+getString(R.string.h12_853_info_2)+
                        "\n"+"\n"+getString(R.string.h12_853_info_3)+"\n"+"\n"+getString(R.string.h12_853_info_4)+
                        "\n"+"\n"+getString(R.string.h12_853_info_5)+"\n"+"\n"+getString(R.string.h12_853_info_6));
                heading13.setText(R.string.heading853_13);
                h13Info.setText(R.string.h13_853_info);
                heading14.setText(R.string.heading853_14);
                // Two parts with an empty line between them. Example: "a", "b" give "a\n\nb". Rows
                // 15 and 16 below use the same join.
                h14Info.setText(getString(R.string.h14_853_info_1)+"\n"+"\n"+getString(R.string.h14_853_info_2));
                heading15.setText(R.string.heading853_15);
                h15Info.setText(getString(R.string.h15_853_info_1)+"\n"+"\n"+getString(R.string.h15_853_info_2));
                heading16.setText(R.string.heading853_16);
                h16Info.setText(getString(R.string.h16_853_info_1)+"\n"+"\n"+getString(R.string.h16_853_info_2));

                // for text intent
                planText ="";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText+heading1.getText()+"\n";
                planText = planText + h1Info.getText() +"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText() +"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText() +"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText() +"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText() +"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText() +"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText() +"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText() +"\n\n";
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText() +"\n\n";
                // Rows 10 and 11 have no shared body, so heading10, heading11 and heading12 are
                // stacked on consecutive lines.
                planText = planText + heading10.getText()+"\n";
                planText = planText + heading11.getText()+"\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText() +"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText() +"\n\n";
                planText = planText + heading14.getText()+"\n";
                planText = planText + h14Info.getText() +"\n\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + h15Info.getText() +"\n\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + h16Info.getText() + "\n\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;


            case 860:

                // Shows the rows hidden before the switch. This has to happen inside this branch,
                // because the hiding runs first for every plan code.
                heading17.setVisibility(View.VISIBLE);
                h17Info.setVisibility(View.VISIBLE);
                heading18.setVisibility(View.VISIBLE);
                h18Info.setVisibility(View.VISIBLE);
                heading19.setVisibility(View.VISIBLE);
                h19Info.setVisibility(View.VISIBLE);

                planHeading.setText(R.string.bima_jyoti);
                heading1.setText(R.string.heading860_1);
                h1Info.setText(R.string.h1_860_info);
                heading2.setText(R.string.heading860_2);
                h2Info.setText(R.string.h2_860_info);
                heading3.setText(R.string.heading860_3);
                h3Info.setText(R.string.h3_860_info);
                heading4.setText(R.string.heading860_4);
                // Six parts joined by five newlines. h5Info just below uses the same six-part
                // join.
                h4Info.setText(getString(R.string.h4_860_info_1)+"\n"+getString(R.string.h4_860_info_2)+"\n"
                        +getString(R.string.h4_860_info_3)+"\n"+getString(R.string.h4_860_info_4)+"\n"+
                        getString(R.string.h4_860_info_5)+"\n"+getString(R.string.h4_860_info_6));
                heading5.setText(R.string.heading860_5);
                h5Info.setText(getString(R.string.h5_860_info_1)+"\n"+getString(R.string.h5_860_info_2)
                        +"\n"+getString(R.string.h5_860_info_3)+"\n"
                        +getString(R.string.h5_860_info_4)+"\n"
                        +getString(R.string.h5_860_info_5)+"\n"
                        +getString(R.string.h5_860_info_6));
                heading6.setText(R.string.heading860_6);
                h6Info.setText(R.string.h6_860_info);
                heading7.setText(R.string.heading860_7);
                h7Info.setText(R.string.h7_860_info);
                heading8.setText(R.string.heading860_8);
                h8Info.setText(R.string.h8_860_info);
                heading9.setText(R.string.heading860_9);
                // A single part passed through getString, equivalent to setText with the id.
                h9Info.setText(getString(R.string.h9_860_info));
                heading10.setText(R.string.heading860_10);
                h10Info.setText(R.string.h10_860_info_1);
                heading11.setText(R.string.heading860_11);
                // Row 11's body is hidden. Rows 14 to 16 and row 19 below are also reduced to
                // their headings.
                h11Info.setVisibility(View.GONE);
                heading12.setText(R.string.heading860_12);
                h12Info.setText(getString(R.string.h12_860_info_1)+"\n"+getString(R.string.h12_860_info_2)+
                        "\n"+getString(R.string.h12_860_info_3)+"\n"+getString(R.string.h12_860_info_4));
                heading13.setText(R.string.heading860_13);
                h13Info.setText(getString(R.string.h13_860_info_1)+"\n"+getString(R.string.h13_860_info_2));
                heading14.setText(R.string.heading860_14);
                h14Info.setVisibility(View.GONE);
                heading15.setText(R.string.heading860_15);
                h15Info.setVisibility(View.GONE);
                heading16.setText(R.string.heading860_16);
                h16Info.setVisibility(View.GONE);
                heading17.setText(R.string.heading860_17);
                h17Info.setText(R.string.h17_860_info);
                heading18.setText(R.string.heading860_18);
                h18Info.setText(R.string.h18_860_info);
                heading19.setText(R.string.heading860_19);
                h19Info.setVisibility(View.GONE);
                // Rebuilt from the views as in the other branches, now also reading rows 17 to 19
                // that only this branch fills.
                planText = "";
                planText = planText + "Plan :"+ planHeading.getText()+"\n\n";
                planText = planText + heading1.getText()+"\n";
                planText = planText + h1Info.getText()+"\n\n";
                planText = planText + heading2.getText()+"\n";
                planText = planText + h2Info.getText()+"\n\n";
                planText = planText + heading3.getText()+"\n";
                planText = planText + h3Info.getText()+"\n\n";
                planText = planText + heading4.getText()+"\n";
                planText = planText + h4Info.getText()+"\n\n";
                planText = planText + heading5.getText()+"\n";
                planText = planText + h5Info.getText()+"\n\n";
                planText = planText + heading6.getText()+"\n";
                planText = planText + h6Info.getText()+"\n\n";
                planText = planText + heading7.getText()+"\n";
                planText = planText + h7Info.getText()+"\n\n";
                planText = planText + heading8.getText()+"\n";
                planText = planText + h8Info.getText()+"\n\n";
                planText = planText + heading9.getText()+"\n";
                planText = planText + h9Info.getText()+"\n\n";
                planText = planText + heading10.getText()+"\n";
                planText = planText + h10Info.getText() + "\n\n";
                // Row 11 has no shared body, so heading11 and heading12 sit on consecutive lines.
                planText = planText + heading11.getText()+"\n";
                planText = planText + heading12.getText()+"\n";
                planText = planText + h12Info.getText()+"\n\n";
                planText = planText + heading13.getText()+"\n";
                planText = planText + h13Info.getText()+"\n\n";
                // After h13Info, headings 14, 15 and 16 follow on three lines without bodies, then
                // heading17 and its body.
                planText = planText + heading14.getText()+"\n";
                planText = planText + heading15.getText()+"\n";
                planText = planText + heading16.getText()+"\n";
                planText = planText + heading17.getText() + "\n";
                planText = planText + h17Info.getText()+"\n\n";
                planText = planText + heading18.getText()+"\n";
                planText = planText + h18Info.getText()+"\n\n";
                // heading19 is shared without its hidden body, so a single newline separates it
                // from the website line.
                planText = planText + heading19.getText() + "\n";
                planText = planText + websiteView.getText() + "\n\n";
                break;

            default:
                // unknown plan: only the website line is shared
                planText = planText + websiteView.getText() + "\n\n";
                break;

        }

        // Wired after the switch, so a click can only arrive once planText holds this run's text.
        shareButton = getView().findViewById(R.id.share);
        // The anonymous listener keeps a reference to this fragment and calls back into it. A
        // later onActivityCreated on a new view sets a fresh listener on that view's button.
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // planText is read when the click happens, not captured when the listener is
                // created, so the latest text built by the switch is sent.
                sharePlan();
            }
        });
    }

    //send data to some app
    public final void sharePlan(){
        // No component or package is set, so this is an implicit Intent that any activity
        // accepting ACTION_SEND with this type can receive.
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        // planText is sent as it stands; it only holds plan text after the switch in onActivityCreated has
        // run.
        shareIntent.putExtra(Intent.EXTRA_TEXT, planText);
        // The MIME type is what receiving apps match on. text/plain goes with the EXTRA_TEXT
        // string above.
        shareIntent.setType("text/plain");

        // resolveActivity returns null when no activity can take the Intent. In that case the
        // method returns without starting anything and without telling the user.
        if(shareIntent.resolveActivity(getActivity().getPackageManager())!=null){
            // The chooser is shown with the title "Send to.." even when the user has a preferred
            // app for this kind of share, so a target is picked each time.
            startActivity(Intent.createChooser(shareIntent,"Send to.."));
        }

    }
}
