/*
 * Shows the details of one plan, chosen by the integer extra "EXTRA_NO" on the host activity's
 * intent, as a title plus up to sixteen heading/info pairs filled from string resources. It also
 * builds a plain-text copy of the same details that can be sent to another app. onCreateView
 * inflates the layout. onActivityCreated then reads the plan number, looks up every view, fills or
 * hides them in a switch, assembles shareText and wires the share button. sharePlanInfo only sends
 * whatever shareText holds at click time, so it depends on onActivityCreated having run first.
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
 * One fragment class serves every plan. The per-plan differences live only in which string
 * resources are used and which views are hidden, so a new plan is added as another switch case in
 * onActivityCreated.
 */
public class PlanFeatureFragment extends Fragment {
	/**
	 * Receives the plan's title resource, and is also read back as the first line of shareText.
	 */
	public TextView planTitle;
	/**
	 * The headingN/infoN fields form sixteen numbered pairs bound to heading_N and hN_info in the
	 * layout. The share text reads each pair in order 1 to 16, so the numbering decides both
	 * screen order and text order.
	 */
	public TextView heading1;
	public TextView info1;
	public TextView heading2;
	public TextView info2;
	public TextView heading3;
	public TextView info3;
	public TextView heading4;
	public TextView info4;
	public TextView heading5;
	public TextView info5;
	public TextView heading6;
	public TextView info6;
	public TextView heading7;
	public TextView info7;
	public TextView heading8;
	public TextView info8;
	public TextView heading9;
	public TextView info9;
	public TextView heading10;
	public TextView info10;
	public TextView heading11;
	public TextView info11;
	public TextView heading12;
	public TextView info12;
	public TextView heading13;
	public TextView info13;
	public TextView heading14;
	public TextView info14;
	public TextView heading15;
	public TextView info15;
	public TextView heading16;
	public TextView info16;
	/**
	 * Set in onCreate and set again in onActivityCreated; only the later value is used to read the
	 * launching intent.
	 */
	public Activity activity;
	/**
	 * Bound after the switch in onActivityCreated, so clicks can only reach sharePlanInfo once
	 * shareText has been built.
	 */
	public Button shareButton;
	
	/**
	 * Only caches the host activity; all view work waits for onActivityCreated, when the inflated
	 * view exists.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState);
	    activity = getActivity();
	}
	
	/**
	 * Passes attachToRoot false because the fragment framework adds the returned view to the
	 * container itself; attaching here as well would add it twice.
	 */
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) { 
		return inflater.inflate(R.layout.endowment_plan_info_fragment,container,false); 		   	
 	} 
	/**
	 * Rebuilt from scratch on every onActivityCreated. It holds the same text the user sees, with
	 * blank lines between sections, followed by the website line.
	 */
	public String shareText;
	/**
	 * Starts at 0 and is read from the intent, so an unknown or missing number selects no switch
	 * case.
	 */
	public int planNumber;
	/**
	 * Bound by id "website"; its layout text is appended to shareText for every plan, including
	 * numbers that match no case.
	 */
	public TextView website;
	/**
	 * Runs after onCreateView, so getView() returns the inflated layout here and every
	 * findViewById below can reach it.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		activity = getActivity();
		Intent intent = activity.getIntent();
		// getIntExtra returns its second argument when the extra is absent. On a fresh fragment
		// that argument is 0, so a launch without "EXTRA_NO" leaves planNumber at 0 and skips
		// every case below.
		planNumber = intent.getIntExtra("EXTRA_NO", planNumber);
		// Each lookup casts to TextView, so every id must exist in endowment_plan_info_fragment. A
		// missing id yields null and fails at the first setText in the switch.
		planTitle = (TextView) getView().findViewById(R.id.planheading);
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
		website = (TextView) getView().findViewById(R.id.website);
		// Fill the sections of the selected plan and collect them into the text to share
		shareText = "";
		// Recognises exactly six plan numbers: 816, 820, 821, 832, 834 and 847/848. Any other
		// value leaves all views with their layout text, and shareText then holds only the website
		// line added after the switch.
		switch (planNumber){
		// Every info view stays visible except info9. The share text therefore lists heading9 with
		// no info line after it.
		case 816:
			planTitle.setText(R.string.bima_bachat);
			heading1.setText(R.string.heading816_1);
			info1.setText(R.string.h1_816_info);
			heading2.setText(R.string.heading816_2);
			info2.setText(R.string.h2_816_info);
			heading3.setText(R.string.heading816_3);
			// A multi-part info joins each getString result with "\n", so three parts show as three
			// lines in one view and as three lines in shareText.
			info3.setText(getString(R.string.h3_816_info_1) + "\n" + getString(R.string.h3_816_info_2) + "\n" + getString(R.string.h3_816_info_3));
		    heading4.setText(R.string.heading816_4);
			info4.setText(R.string.h4_816_info);
			heading5.setText(R.string.heading816_5);
			info5.setText(getString(R.string.h5_816_info_1) + "\n" + getString(R.string.h5_816_info_2) + "\n" + getString(R.string.h5_816_info_3));
			heading6.setText(R.string.heading816_6);
			info6.setText(R.string.h6_816_info);
			heading7.setText(R.string.heading816_7);
			info7.setText(getString(R.string.h7_816_info_1) + "\n" + getString(R.string.h7_816_info_2) + "\n" + getString(R.string.h7_816_info_3));
			heading8.setText(R.string.heading816_8);
			info8.setText(R.string.h8_816_info);
			heading9.setText(R.string.heading816_9);
			// Hiding info9 with GONE also removes the space it takes up, so heading10 sits
			// directly under heading9 on screen; the view's own text is never read afterwards.
			info9.setVisibility(View.GONE);
			heading10.setText(R.string.heading816_10);
			info10.setText(getString(R.string.h10_816_info_1) + "\n" + getString(R.string.h10_816_info_2));
			heading11.setText(R.string.heading816_11);
			info11.setText(getString(R.string.h11_816_info_1) + "\n" + getString(R.string.h11_816_info_2) + "\n" + getString(R.string.h11_816_info_3));
			heading12.setText(R.string.heading816_12);
			info12.setText(R.string.h12_816_info);
			heading13.setText(R.string.heading816_13);
			info13.setText(R.string.h13_816_info);
			heading14.setText(R.string.heading816_14);
			info14.setText(getString(R.string.h14_816_info_1) + "\n" + getString(R.string.h14_816_info_2));
			heading15.setText(R.string.heading816_15);
			info15.setText(R.string.h15_816_info);
			heading16.setText(R.string.heading816_16);
			info16.setText(R.string.h16_816_info);
			// The text starts with a "Plan :" line. Each heading is followed by one newline and
			// each shown info by two, giving a blank line between sections. For a hidden info,
			// only the heading's single newline is added, so that heading runs straight into the
			// next one.
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			shareText += heading8.getText() + "\n";
			shareText += info8.getText() + "\n\n";
			// info9 is hidden for this plan, so heading9 is followed directly by heading10 on the
			// next line rather than by a blank line.
			shareText += heading9.getText() + "\n";
			shareText += heading10.getText() + "\n";
			shareText += info10.getText() + "\n\n";
			shareText += heading11.getText() + "\n";
			shareText += info11.getText() + "\n\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			shareText += heading13.getText() + "\n";
			shareText += info13.getText() + "\n\n";
			shareText += heading14.getText() + "\n";
			shareText += info14.getText() + "\n\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			shareText += heading16.getText() + "\n";
			shareText += info16.getText() + "\n\n";
			break;
			
		// Shows pairs 1–9 and 12–16 in full, but only the headings of pairs 10 and 11.
		case 820:
			planTitle.setText(R.string.money_back_20yr);
			heading1.setText(R.string.heading820_1);
			info1.setText(R.string.h1_820_info);
			heading2.setText(R.string.heading820_2);
			info2.setText(R.string.h2_820_info);
			heading3.setText(R.string.heading820_3);
			info3.setText(R.string.h3_820_info);
			heading4.setText(R.string.heading820_4);
			info4.setText(R.string.h4_820_info);
			heading5.setText(R.string.heading820_5);
			info5.setText(R.string.h5_820_info);
			heading6.setText(R.string.heading820_6);
			info6.setText(R.string.h6_820_info);
			heading7.setText(R.string.heading820_7);
			info7.setText(R.string.h7_820_info);
			heading8.setText(R.string.heading820_8);
			info8.setText(R.string.h8_820_info);
			
			heading9.setText(R.string.heading820_9);
			info9.setText(R.string.h9_820_info);
			heading10.setText(R.string.heading820_10);
			// info10 and info11 are both hidden here, so the text further down places heading10,
			// heading11 and heading12 on three consecutive lines.
			info10.setVisibility(View.GONE);
			heading11.setText(R.string.heading820_11);
			info11.setVisibility(View.GONE);
			heading12.setText(R.string.heading820_12);
			// Four resource strings are joined with "\n", giving a four-line info12 both on screen
			// and in shareText.
			info12.setText(getString(R.string.h12_820_info_1) + "\n" + getString(R.string.h12_820_info_2) + "\n" + getString(R.string.h12_820_info_3) + "\n" + getString(R.string.h12_820_info_4));
			heading13.setText(R.string.heading820_13);
			info13.setText(getString(R.string.h13_820_info_1) + "\n" + getString(R.string.h13_820_info_2));
			heading14.setText(R.string.heading820_14);
			info14.setText(R.string.h14_820_info);
			heading15.setText(R.string.heading820_15);
			info15.setText(R.string.h15_820_info);
			heading16.setText(R.string.heading820_16);
			info16.setText(getString(R.string.h16_820_info_1) + "\n" + getString(R.string.h16_820_info_2));
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			shareText += heading8.getText() + "\n";
			shareText += info8.getText() + "\n\n";
			shareText += heading9.getText() + "\n";
			shareText += info9.getText() + "\n\n";
			// Lines for info10 and info11 are deliberately absent so the share text matches the
			// views hidden above.
			shareText += heading10.getText() + "\n";
			shareText += heading11.getText() + "\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			shareText += heading13.getText() + "\n";
			shareText += info13.getText() + "\n\n";
			shareText += heading14.getText() + "\n";
			shareText += info14.getText() + "\n\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			shareText += heading16.getText() + "\n";
			shareText += info16.getText() + "\n\n";
			break;
			
		// Same layout of visible and hidden views as 820 (info10 and info11 hidden, multi-line
		// info12, info13 and info16), but filled from the 821 resource ids.
		case 821:
			planTitle.setText(R.string.money_back_25yr);
			heading1.setText(R.string.heading821_1);
			info1.setText(R.string.h1_821_info);
			heading2.setText(R.string.heading821_2);
			info2.setText(R.string.h2_821_info);
			heading3.setText(R.string.heading821_3);
			info3.setText(R.string.h3_821_info);
			heading4.setText(R.string.heading821_4);
			info4.setText(R.string.h4_821_info);
			heading5.setText(R.string.heading821_5);
			info5.setText(R.string.h5_821_info);
			heading6.setText(R.string.heading821_6);
			info6.setText(R.string.h6_821_info);
			heading7.setText(R.string.heading821_7);
			info7.setText(R.string.h7_821_info);
			heading8.setText(R.string.heading821_8);
			info8.setText(R.string.h8_821_info);
			
			heading9.setText(R.string.heading821_9);
			info9.setText(R.string.h9_821_info);
			heading10.setText(R.string.heading821_10);
			// As in 820, hiding info10 and info11 means only headings 10 and 11 appear on screen
			// and in the text.
			info10.setVisibility(View.GONE);
			heading11.setText(R.string.heading821_11);
			info11.setVisibility(View.GONE);
			heading12.setText(R.string.heading821_12);
			info12.setText(getString(R.string.h12_821_info_1) + "\n" + getString(R.string.h12_821_info_2) + "\n" + getString(R.string.h12_821_info_3) + "\n" + getString(R.string.h12_821_info_4));
			heading13.setText(R.string.heading821_13);
			info13.setText(getString(R.string.h13_821_info_1) + "\n" + getString(R.string.h13_821_info_2));
			heading14.setText(R.string.heading821_14);
			info14.setText(R.string.h14_821_info);
			heading15.setText(R.string.heading821_15);
			info15.setText(R.string.h15_821_info);
			heading16.setText(R.string.heading821_16);
			info16.setText(getString(R.string.h16_821_info_1) + "\n" + getString(R.string.h16_821_info_2));
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			shareText += heading8.getText() + "\n";
			shareText += info8.getText() + "\n\n";
			shareText += heading9.getText() + "\n";
			shareText += info9.getText() + "\n\n";
			// heading10 and heading11 each end with a single newline because their info views are
			// hidden; heading12 follows directly.
			shareText += heading10.getText() + "\n";
			shareText += heading11.getText() + "\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			shareText += heading13.getText() + "\n";
			shareText += info13.getText() + "\n\n";
			shareText += heading14.getText() + "\n";
			shareText += info14.getText() + "\n\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			shareText += heading16.getText() + "\n";
			shareText += info16.getText() + "\n\n";
			break;
			
		// Pairs 8 and 9 show only headings, and pair 16 is removed entirely; the text below ends
		// with pair 15.
		case 832:
			planTitle.setText(R.string.child_moneyback);
			heading1.setText(R.string.heading832_1);
			info1.setText(R.string.h1_832_info);
			heading2.setText(R.string.heading832_2);
			info2.setText(R.string.h2_832_info);
			heading3.setText(R.string.heading832_3);
			info3.setText(R.string.h3_832_info);
			heading4.setText(R.string.heading832_4);
			info4.setText(R.string.h4_832_info);
			heading5.setText(R.string.heading832_5);
			info5.setText(R.string.h5_832_info);
			heading6.setText(R.string.heading832_6);
			info6.setText(R.string.h6_832_info);
			heading7.setText(R.string.heading832_7);
			info7.setText(R.string.h7_832_info);
			heading8.setText(R.string.heading832_8);
			// info8 and info9 hidden: the text below adds heading8 and heading9 with single
			// newlines and no info lines.
			info8.setVisibility(View.GONE);
			heading9.setText(R.string.heading832_9);
			info9.setVisibility(View.GONE);
			heading10.setText(R.string.heading832_10);
			info10.setText(R.string.h10_832_info);
			heading11.setText(R.string.heading832_11);
			info11.setText(R.string.h11_832_info);
			heading12.setText(R.string.heading832_12);
			// The longest join in this case: five strings give a five-line info12.
			info12.setText(getString(R.string.h12_832_info_1) + "\n" + getString(R.string.h12_832_info_2) + "\n" + getString(R.string.h12_832_info_3) + "\n" + getString(R.string.h12_832_info_4) + "\n" + getString(R.string.h12_832_info_5));
			heading13.setText(R.string.heading832_13);
			info13.setText(R.string.h13_832_info);
			heading14.setText(R.string.heading832_14);
			info14.setText(R.string.h14_832_info);
			heading15.setText(R.string.heading832_15);
			info15.setText(getString(R.string.h15_832_info_1) + "\n" + getString(R.string.h15_832_info_2));
			// Both heading16 and info16 are hidden, unlike other hidden infos whose heading stays.
			// The text below therefore has no pair-16 entry at all.
			heading16.setVisibility(View.GONE);
			info16.setVisibility(View.GONE);
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			// heading8, heading9 and heading10 end up on consecutive lines because info8 and info9
			// are skipped.
			shareText += heading8.getText() + "\n";
			shareText += heading9.getText() + "\n";
			shareText += heading10.getText() + "\n";
			shareText += info10.getText() + "\n\n";
			shareText += heading11.getText() + "\n";
			shareText += info11.getText() + "\n\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			shareText += heading13.getText() + "\n";
			shareText += info13.getText() + "\n\n";
			shareText += heading14.getText() + "\n";
			shareText += info14.getText() + "\n\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			break;
			
		// info9 and info10 are hidden while their headings stay. info3, info12, info13 and info16
		// are built from several resource strings.
		case 834:
			planTitle.setText(R.string.jeevan_tarun);
			heading1.setText(R.string.heading834_1);
			info1.setText(R.string.h1_834_info);
			heading2.setText(R.string.heading834_2);
			info2.setText(R.string.h2_834_info);
			heading3.setText(R.string.heading834_3);
			info3.setText(getString(R.string.h3_834_info_1) + "\n" + getString(R.string.h3_834_info_2));
			heading4.setText(R.string.heading834_4);
			info4.setText(R.string.h4_834_info);
			heading5.setText(R.string.heading834_5);
			info5.setText(R.string.h5_834_info);
			heading6.setText(R.string.heading834_6);
			info6.setText(R.string.h6_834_info);
			heading7.setText(R.string.heading834_7);
			info7.setText(R.string.h7_834_info);
			heading8.setText(R.string.heading834_8);
			info8.setText(R.string.h8_834_info);
			heading9.setText(R.string.heading834_9);
			// With info9 and info10 both gone, heading9, heading10 and heading11 appear one under
			// another.
			info9.setVisibility(View.GONE);
			heading10.setText(R.string.heading834_10);
			info10.setVisibility(View.GONE);
			heading11.setText(R.string.heading834_11);
			info11.setText(R.string.h11_834_info);
			heading12.setText(R.string.heading834_12);
			info12.setText(getString(R.string.h12_834_info_1) + "\n" + getString(R.string.h12_834_info_2) + "\n" + getString(R.string.h12_834_info_3));
			heading13.setText(R.string.heading834_13);
			// Five parts joined with "\n" make info13 five lines long; a part added or removed
			// here changes the shared text the same way.
			info13.setText(getString(R.string.h13_834_info_1) + "\n" + getString(R.string.h13_834_info_2) + "\n" + getString(R.string.h13_834_info_3) + "\n"+ getString(R.string.h13_834_info_4) + "\n" + getString(R.string.h13_834_info_5));
			heading14.setText(R.string.heading834_14);
			info14.setText(R.string.h14_834_info);
			heading15.setText(R.string.heading834_15);
			info15.setText(R.string.h15_834_info);
			heading16.setText(R.string.heading834_16);
			info16.setText(getString(R.string.h16_834_info_1) + "\n" + getString(R.string.h16_834_info_2));
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			shareText += heading8.getText() + "\n";
			shareText += info8.getText() + "\n\n";
			// No info9 or info10 lines follow, matching the two views hidden above.
			shareText += heading9.getText() + "\n";
			shareText += heading10.getText() + "\n";
			shareText += heading11.getText() + "\n";
			shareText += info11.getText() + "\n\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			shareText += heading13.getText() + "\n";
			shareText += info13.getText() + "\n\n";
			shareText += heading14.getText() + "\n";
			shareText += info14.getText() + "\n\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			shareText += heading16.getText() + "\n";
			shareText += info16.getText() + "\n\n";
			break;
			
		// Only info10 is hidden among pairs 1–15, and pair 16 is hidden entirely, so the text ends
		// after pair 15.
		case 847:
			planTitle.setText(R.string.jeevan_shiromani);
			heading1.setText(R.string.heading847_1);
			info1.setText(R.string.h1_847_info);
			heading2.setText(R.string.heading847_2);
			info2.setText(R.string.h2_847_info);
			heading3.setText(R.string.heading847_3);
			info3.setText(R.string.h3_847_info);
			heading4.setText(R.string.heading847_4);
			info4.setText(R.string.h4_847_info);
			heading5.setText(R.string.heading847_5);
			// info5 and info6 are each four joined strings, and info12 is five.
			info5.setText(getString(R.string.h5_847_info_1) + "\n" + getString(R.string.h5_847_info_2) + "\n" + getString(R.string.h5_847_info_3) + "\n" + getString(R.string.h5_847_info_4));
			heading6.setText(R.string.heading847_6);
			info6.setText(getString(R.string.h6_847_info_1) + "\n" + getString(R.string.h6_847_info_2) + "\n" + getString(R.string.h6_847_info_3) + "\n" + getString(R.string.h6_847_info_4));
			heading7.setText(R.string.heading847_7);
			info7.setText(R.string.h7_847_info);
			heading8.setText(R.string.heading847_8);
			info8.setText(R.string.h8_847_info);
			heading9.setText(R.string.heading847_9);
			info9.setText(getString(R.string.h9_847_info_1) + "\n" + getString(R.string.h9_847_info_2));
			heading10.setText(R.string.heading847_10);
			// info10 is hidden, so heading10 is followed directly by heading11 in the text.
			info10.setVisibility(View.GONE);
			heading11.setText(R.string.heading847_11);
			info11.setText(getString(R.string.h11_847_info_1) + "\n" + getString(R.string.h11_847_info_2) + "\n" + getString(R.string.h11_847_info_3));
			heading12.setText(R.string.heading847_12);
			info12.setText(getString(R.string.h12_847_info_1) + "\n" + getString(R.string.h12_847_info_2) + "\n" + getString(R.string.h12_847_info_3) + "\n"+ getString(R.string.h12_847_info_4) + "\n" + getString(R.string.h12_847_info_5));
			heading13.setText(R.string.heading847_13);
			info13.setText(R.string.h13_847_info);
			heading14.setText(R.string.heading847_14);
			info14.setText(R.string.h14_847_info);
			heading15.setText(R.string.heading847_15);
			info15.setText(R.string.h15_847_info);
			// Pair 16 is hidden as a whole, so the share text below stops at info15 and contains
			// no heading16.
			heading16.setVisibility(View.GONE);
			info16.setVisibility(View.GONE);
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			shareText += heading8.getText() + "\n";
			shareText += info8.getText() + "\n\n";
			shareText += heading9.getText() + "\n";
			shareText += info9.getText() + "\n\n";
			// Single newline only: info10 is not shown for this plan.
			shareText += heading10.getText() + "\n";
			shareText += heading11.getText() + "\n";
			shareText += info11.getText() + "\n\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			shareText += heading13.getText() + "\n";
			shareText += info13.getText() + "\n\n";
			shareText += heading14.getText() + "\n";
			shareText += info14.getText() + "\n\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			break;
			
		// Hides three infos: info10, info13 and info14. The text therefore has headings 13, 14 and
		// 15 on consecutive lines before info15.
		case 848:
			planTitle.setText(R.string.bima_shree);
			heading1.setText(R.string.heading848_1);
			info1.setText(R.string.h1_848_info);
			heading2.setText(R.string.heading848_2);
			info2.setText(R.string.h2_848_info);
			heading3.setText(R.string.heading848_3);
			info3.setText(R.string.h3_848_info);
			heading4.setText(R.string.heading848_4);
			info4.setText(R.string.h4_848_info);
			heading5.setText(R.string.heading848_5);
			info5.setText(getString(R.string.h5_848_info_1) + "\n" + getString(R.string.h5_848_info_2) + "\n" + getString(R.string.h5_848_info_3) + "\n" + getString(R.string.h5_848_info_4));
			heading6.setText(R.string.heading848_6);
			info6.setText(getString(R.string.h6_848_info_1) + "\n" + getString(R.string.h6_848_info_2) + "\n" + getString(R.string.h6_848_info_3) + "\n" + getString(R.string.h6_848_info_4));
			heading7.setText(R.string.heading848_7);
			info7.setText(R.string.h7_848_info);
			heading8.setText(R.string.heading848_8);
			info8.setText(R.string.h8_848_info);
			heading9.setText(R.string.heading848_9);
			info9.setText(getString(R.string.h9_848_info_1) + "\n" + getString(R.string.h9_848_info_2));
			heading10.setText(R.string.heading848_10);
			info10.setVisibility(View.GONE);
			heading11.setText(R.string.heading848_11);
			info11.setText(getString(R.string.h11_848_info_1) + "\n" + getString(R.string.h11_848_info_2) + "\n" + getString(R.string.h11_848_info_3));
			heading12.setText(R.string.heading848_12);
			info12.setText(getString(R.string.h12_848_info_1) + "\n" + getString(R.string.h12_848_info_2) + "\n" + getString(R.string.h12_848_info_3) + "\n"+ getString(R.string.h12_848_info_4));
			heading13.setText(R.string.heading848_13);
			// info13 and info14 are both hidden right after the visible info12, so their headings
			// stack directly under it.
			info13.setVisibility(View.GONE);
			heading14.setText(R.string.heading848_14);
			info14.setVisibility(View.GONE);
			heading15.setText(R.string.heading848_15);
			info15.setText(R.string.h15_848_info);
			heading16.setText(R.string.heading848_16);
			info16.setText(R.string.h16_848_info);
			shareText = "";
			shareText += "Plan :" + planTitle.getText() + "\n\n";
			shareText += heading1.getText() + "\n";
			shareText += info1.getText() + "\n\n";
			shareText += heading2.getText() + "\n";
			shareText += info2.getText() + "\n\n";
			shareText += heading3.getText() + "\n";
			shareText += info3.getText() + "\n\n";
			shareText += heading4.getText() + "\n";
			shareText += info4.getText() + "\n\n";
			shareText += heading5.getText() + "\n";
			shareText += info5.getText() + "\n\n";
			shareText += heading6.getText() + "\n";
			shareText += info6.getText() + "\n\n";
			shareText += heading7.getText() + "\n";
			shareText += info7.getText() + "\n\n";
			shareText += heading8.getText() + "\n";
			shareText += info8.getText() + "\n\n";
			shareText += heading9.getText() + "\n";
			shareText += info9.getText() + "\n\n";
			shareText += heading10.getText() + "\n";
			shareText += heading11.getText() + "\n";
			shareText += info11.getText() + "\n\n";
			shareText += heading12.getText() + "\n";
			shareText += info12.getText() + "\n\n";
			// heading13 and heading14 are added without info lines, matching the views hidden
			// above, and heading15 follows on the next line.
			shareText += heading13.getText() + "\n";
			shareText += heading14.getText() + "\n";
			shareText += heading15.getText() + "\n";
			shareText += info15.getText() + "\n\n";
			shareText += heading16.getText() + "\n";
			shareText += info16.getText() + "\n\n";
			break;
		}
		// Runs after the switch for every plan number. An unmatched number leaves shareText as the
		// empty string plus the website text.
		shareText += website.getText() + "\n\n";
		// The share button is wired only after shareText is complete, so a click always sends the
		// fully assembled text.
		shareButton = (Button) getView().findViewById(R.id.share);
		shareButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sharePlanInfo();
			}
		});
	}
	/**
	 * Builds an ACTION_SEND intent of type text/plain carrying shareText as EXTRA_TEXT, and shows
	 * it through a chooser titled "Send to.." so the user picks the receiving app.
	 */
	public final void sharePlanInfo() {
		Intent sharingIntent = new Intent();
		sharingIntent.setAction(Intent.ACTION_SEND);
		sharingIntent.putExtra(Intent.EXTRA_TEXT, shareText);
		sharingIntent.setType("text/plain");
		// resolveActivity returns null when no installed app accepts text/plain sends. In that
		// case nothing starts and the click does nothing, instead of startActivity throwing
		// ActivityNotFoundException.
		if (sharingIntent.resolveActivity(getActivity().getPackageManager()) != null) {
			// createChooser wraps the send intent so the system shows its app picker each time,
			// rather than going straight to a default app.
			startActivity(Intent.createChooser(sharingIntent, "Send to.."));
		}
	}

	}
