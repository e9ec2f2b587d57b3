/*
 * Compares premiums of several insurance plans for one age, term and sum assured entered on a
 * single screen. onCreate wires up the toolbar, a banner ad, three input fields and a spinner that
 * holds a placeholder and two plan groups. The button's click handler validates the inputs, then
 * runs every plan of the chosen group in a fixed order, skipping any plan whose age, term or
 * amount limits are not met. Each eligible plan fetches a tabular rate from LicenseDatabase and
 * subtracts a rebate chosen by sum-assured band (zero in the lowest band). It then adds 4.5% tax,
 * with yearly and half-yearly deductions for the regular-premium plans, and appends its lines to
 * the shared result string, which goes to ResultDisplay under the EXTRA_RESULT key. The plan
 * blocks share the public fields, and each block divides sumAssured by 1000 in place, so every
 * block reloads sumAssured from the text before its own calculation.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import data.LicenseDatabase;

/**
 * Fields hold the screen's views and the scratch values of whichever plan is being priced. Most of
 * them are overwritten by each plan block on every click, while result collects output across the
 * blocks.
 */
public class PlanCompareActivity extends AppCompatActivity {
	public Button calcButton;

	public Spinner planSpiner;

	/**
	 * Toolbar title, which onCreate loads from resources before setUpToolbar reads it.
	 */
	public String title;

	/**
	 * Raw text of the three inputs. Most plan blocks read each EditText again, and inside one
	 * click handler that gives the same text that passed validation.
	 */
	public String input_age;
	public String input_term;
	public String input_sumassured;
	/**
	 * Output built up over one click. It is reset to empty, gets the Age/S.A. header, then one
	 * section for each eligible plan, and the whole string is handed to ResultDisplay.
	 */
	public String result;

	/**
	 * Parsed age. The Child MoneyBack 832 and Jeevan Tarun 834 blocks read it without parsing
	 * again, relying on the assignments made earlier in the MoneyBack branch.
	 */
	public int age;
	/**
	 * Term in years for the plan being priced. Every pricing path in the click handler assigns it
	 * before reading it, so no plan calculation sees the initial 99.
	 */
	public int policyTerm = 99;
	/**
	 * Sum assured from the input, divided in place by 1000 before the premium arithmetic.
	 * Validation demands a multiple of 5000, so the integer division leaves no remainder, e.g.
	 * 235000 becomes 235.
	 */
	public int sumAssured;
	/**
	 * Death benefit shown in the output: the unscaled sum assured times a plan factor of 1.0, 1.1
	 * or 1.25, truncated by the int cast.
	 */
	public int deathSumAssured;

	/**
	 * Rebates per thousand sum assured, subtracted from the tabular rate by band. Plan blocks
	 * assign their own values before use, and Bima Bachat 816 writes its computed percentage
	 * rebate into them.
	 */
	public double rate0, rateA, rateB, rateC;

	/**
	 * Premium paying term printed as PPT where it differs from the term: term minus 3 for 833, a
	 * fixed 15 and 20 for 820 and 821, and 20 minus age for 834.
	 */
	public int limitedPayTerm;

	/**
	 * Spinner position: 0 is the placeholder prompt, 1 the endowment group and 2 the MoneyBack
	 * group, matching the order of the adapter array.
	 */
	public int planIndex;

	/**
	 * Plan number passed to getTbpTbp to pick the rate table for single-table plans.
	 */
	public int planCode;

	/**
	 * Decimal key passed to getTbpTbpDoublePlan for plans 830, 836 and 834, which have several
	 * tables. In this class it is only passed to that lookup and never enters the arithmetic.
	 */
	public double tableRate;

	/**
	 * Tabular rate minus the band rebate; a premium is netRate times the sum assured in thousands.
	 */
	public double netRate;

	public EditText ageText;
	public EditText termText;
	public EditText sumAssuredText;

	public final double SAS_EXTRA_RATIO = 4.5;
	public final double SAS_EXTRA_RATIO1 = 2.25;
	public final double SAS_EXTRA_RATIO2 = 18.0;

	public double stdVal = 99.99;

	/**
	 * Full-year premium before tax for each payment mode. Yearly and half-yearly subtract
	 * deductions based on the tabular rate, quarterly and monthly subtract none. The instalment
	 * amount is found later by dividing by 1, 2, 4 or 12.
	 */
	public double yearlyAmnt;
	public double halfAmnt;
	public double quarterlyAmnt;
	public double monthlyAmnt;

	// 4.5% service tax on each mode's premium
	public double yearlyTax;
	public double halfTax;
	public double quarterlyTax;
	public double monthlyTax;

	/**
	 * Mode deductions worked out on the tabular premium, not the net one: 2% for yearly and 1% for
	 * half-yearly payment. Only 814, 833 and 838 store them here; the other plans compute the same
	 * terms inline.
	 */
	public double yearlyDeduction;
	public double halfyearlyDeduction;

	/**
	 * Fixed table term for the child plans 832 and 834. The displayed term is baseTerm minus the
	 * child's age, so age 5 shows term 20.
	 */
	public int baseTerm = 25;

	/**
	 * Single-premium amount before tax for 817 and 816: netRate times the sum assured in
	 * thousands.
	 */
	public double singleAmnt;

	/**
	 * Finds the toolbar in the inflated layout, titles it and installs it as the action bar. It
	 * needs the content view and title set first, which onCreate does in that order.
	 */
	public final void setUpToolbar() {
		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		toolbar.setTitle(title);
		setSupportActionBar(toolbar);
	}

	/**
	 * Returns whether the text parses as an int.
	 */
	private static boolean isIntValue(String text) {
		// Integer.parseInt accepts only an optional sign followed by digits. Surrounding spaces,
		// decimals, an empty string or a value beyond the int range all give false, and the click
		// handler relies on this so that its later parseInt calls do not throw.
		try {
			Integer.parseInt(text);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}

	/**
	 * Builds the screen and installs the comparison handler; no calculation runs until the button
	 * is pressed.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The layout must be inflated before the findViewById calls below can find the toolbar, ad
		// and input views.
		setContentView(R.layout.activity_plan_compare);

		// The title is assigned before setUpToolbar because that method reads it.
		title = getString(R.string.plan_comparison);
		setUpToolbar();

		// Loads a banner into the adView_4 slot with a default request; the ad plays no part in
		// the calculation.
		AdView mAdView = (AdView) findViewById(R.id.adView_4);
		AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		calcButton = (Button) findViewById(R.id.compare_b_clac);
		ageText = (EditText) findViewById(R.id.compare_Age);
		termText = (EditText) findViewById(R.id.compare_e_term2_1);
		sumAssuredText = (EditText) findViewById(R.id.compare_sa);

		planSpiner = (Spinner) findViewById(R.id.plancomparespiner);

		// Position order here defines planIndex in the click handler: 0 only prompts, 1 runs the
		// endowment plans and 2 the MoneyBack plans.
		String select1[] = { "Please Select a Plan Group", "Endowment Plans",
				"MoneyBack Plans" };
		ArrayAdapter<String> firstSelect = new ArrayAdapter<String>(
				this.getApplicationContext(), R.layout.spinner_item, select1);

		planSpiner.setAdapter(firstSelect);

		// All pricing happens inside this listener on the UI thread, including every database
		// lookup and the launch of the result screen.
		calcButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {

				// Snapshot of the fields for validation; later plan blocks read the same fields
				// again.
				input_age = ageText.getText().toString();

				input_term = termText.getText().toString();

				input_sumassured = sumAssuredText.getText().toString();

				// Cleared on each click so that a new comparison does not append to the previous
				// one.
				result = "";

				// Read at click time, so choosing a group in the spinner does nothing until the
				// button is pressed.
				planIndex = planSpiner.getSelectedItemPosition();

				switch (planIndex) {

				// Placeholder selected: only a prompt is shown and no screen is opened.
				case 0:
					Toast.makeText(
							PlanCompareActivity.this.getApplicationContext(),
							"Please Select a Plan Group", Toast.LENGTH_LONG)
							.show();
					break;

				// Endowment group. The checks run in order and only the first failure is reported.
				// A field that trims to empty is caught first, then text that does not parse, so "
				// 30" passes the empty test but fails isIntValue.
				case 1:
					if (input_age != null && input_age.trim().length() == 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter AGE ", Toast.LENGTH_LONG).show();
					} else if (input_term != null
							&& input_term.trim().length() == 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter Term ", Toast.LENGTH_LONG).show();
					} else if (input_sumassured != null
							&& input_sumassured.trim().length() == 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter S.A. ", Toast.LENGTH_LONG).show();
					} else if (!isIntValue(input_age) || !isIntValue(input_term)
							|| !isIntValue(input_sumassured)) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter a valid number ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(input_sumassured) % 5000 != 0
							&& Integer.parseInt(input_sumassured) % 10000 != 0) {
						// Reached only when the sum assured is not a multiple of 5000, because
						// every multiple of 10000 is also one of 5000. So 125000 passes and 127000
						// lands here.
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"S.A. in multiple of 5000 or 10000 ",
								Toast.LENGTH_LONG).show();
					} else {
						// All three inputs are valid ints here and the sum assured is a multiple
						// of 5000, which still allows zero or negative values. Every plan below
						// has a positive minimum sum assured, so such input yields a result
						// holding only the Age and S.A. header.
						age = Integer.parseInt(input_age);
						// In this group policyTerm comes from the typed term, unlike the MoneyBack
						// group, where most plans fix it.
						policyTerm = Integer.parseInt(input_term);
						sumAssured = Integer.parseInt(input_sumassured);

						// The header is written once; each eligible plan then appends its own
						// section ending in a blank line.
						result += "Age: " + age;
						result += "\nS.A.: " + sumAssured + "\n\n";

						// New Endowment Plan 814

						planCode = 814;

						// 814 eligibility: age 8–55, term 12–35, age plus term at most 75, and sum
						// assured at least 100000 in steps of 5000. The block uses age, policyTerm
						// and sumAssured as assigned just above.
						if (Integer.parseInt(input_age) >= 8
								&& Integer.parseInt(input_age) <= 55
								&& (Integer.parseInt(input_term) >= 12)
								&& Integer.parseInt(input_term) <= 35
								&& (Integer.parseInt(input_age) + Integer
										.parseInt(input_term)) <= 75
								&& Integer.parseInt(input_sumassured) >= 100000
								&& Integer.parseInt(input_sumassured) % 5000 == 0) {

							// Rebate per thousand by band: none below 200000, 2 from 200000 to
							// under 500000, and 3 from 500000 up.
							rate0 = 0;
							rateA = 2;
							rateB = 3;

							// Tabular premium per thousand sum assured for this age, term and
							// plan; a new LicenseDatabase is created for each lookup.
							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);

							// Captured before sumAssured is scaled down; for this plan the death
							// benefit equals the sum assured.
							deathSumAssured = sumAssured;

							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000 && sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else {
								netRate = tabularRate - rateB;
							}

							// From here sumAssured counts thousands, which is why each later block
							// reloads it from the text.
							sumAssured = sumAssured / 1000;

							// Worked case with a tabular rate of 50 and sum assured 200000: rebate
							// 2 gives netRate 48 and sumAssured 200, so the yearly deduction is
							// 200 × 50 × 0.02 = 200 and the half-yearly one is 100.
							yearlyDeduction = (double) sumAssured * tabularRate
									* 0.02;

							halfyearlyDeduction = tabularRate * sumAssured
									* 0.01;

							// Continuing the case: yearly is 200 × 48 − 200 = 9400 and half-yearly
							// is 9600 − 100 = 9500.
							yearlyAmnt = (double) sumAssured * netRate - yearlyDeduction;

							halfAmnt = (double) sumAssured * netRate - halfyearlyDeduction;

							// Quarterly and monthly carry no mode deduction, so both equal the
							// plain net premium, 9600 in the case above, before being split into 4
							// or 12 instalments.
							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							// Each total adds tax, divides the annual figure by the instalments
							// per year and rounds to nearest. In the case above: yearly 9400 + 423
							// = 9823, half-yearly (9500 + 427.5) / 2 = 4963.75 → 4964, quarterly
							// 10032 / 4 = 2508, monthly 10032 / 12 = 836.
							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							// For this plan the printed PPT equals the term.
							result += "Plan: New Endowment Plan-814" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ policyTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Jeevan Anand 815

						planCode = 815;

						// 815 starts from the text again because sumAssured may now hold thousands
						// from the 814 block.
						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 815 eligibility: age 18–50, term 15–35, age plus term at most 75, sum
						// assured at least 100000. There is no step rule beyond the 5000 multiple
						// checked at entry.
						if (Integer.parseInt(input_age) >= 18
								&& Integer.parseInt(input_age) <= 50
								&& (Integer.parseInt(input_term) >= 15)
								&& Integer.parseInt(input_term) <= 35
								&& (Integer.parseInt(input_age) + Integer
										.parseInt(input_term)) <= 75
								&& Integer.parseInt(input_sumassured) >= 100000) {

							// Four rebate bands: none under 200000, 1.5 under 500000, 2.5 under
							// 1000000, and 3.0 from 1000000.
							rate0 = 0;
							rateA = 1.5;
							rateB = 2.5;
							rateC = 3.0;

							age = Integer.parseInt(input_age);
							policyTerm = Integer.parseInt(input_term);

							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);

							sumAssured = Integer.parseInt(input_sumassured);

							// Death benefit is 125% of the sum assured. Any multiple of 5000 gives
							// a whole number, e.g. 300000 gives 375000.
							deathSumAssured = (int) ((double) sumAssured * 1.25);

							// For example, 750000 misses the first two bands and takes rateB, for
							// a rebate of 2.5.
							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000 && sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else if (sumAssured >= 500000 && sumAssured < 1000000) {
								netRate = tabularRate - rateB;
							} else {
								netRate = tabularRate - rateC;
							}

							sumAssured = sumAssured / 1000;

							// Same mode arithmetic as 814 with the deductions written inline: 2%
							// and 1% of the tabular premium come off the yearly and half-yearly
							// amounts.
							yearlyAmnt = (double) sumAssured * netRate
									- (double) sumAssured * tabularRate * 0.02;

							halfAmnt = (double) sumAssured * netRate
									- tabularRate * sumAssured * 0.01;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							result += "Plan: Jeevan Anand-815" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ policyTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Jeevan Rakshak 827 Plan

						planCode = 827;

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 827 eligibility: age 8–55, term 10–20, age plus term at most 70, and a
						// sum assured bounded both ways, 75000 to 200000 inclusive.
						if (Integer.parseInt(input_age) >= 8
								&& Integer.parseInt(input_age) <= 55
								&& (Integer.parseInt(input_term) >= 10)
								&& Integer.parseInt(input_term) <= 20
								&& (Integer.parseInt(input_age) + Integer
										.parseInt(input_term)) <= 70
								&& Integer.parseInt(input_sumassured) >= 75000
								&& Integer.parseInt(input_sumassured) <= 200000) {

							// There are only two bands, so only rate0 and rateA are set: no rebate
							// below 150000, and 1.5 from 150000 up.
							rate0 = 0;
							rateA = 1.5;

							age = Integer.parseInt(input_age);
							policyTerm = Integer.parseInt(input_term);

							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);

							sumAssured = Integer.parseInt(input_sumassured);

							deathSumAssured = sumAssured;

							// Within the allowed range, 150000 to 200000 gets the 1.5 rebate and
							// 75000 to 145000 gets none.
							if (sumAssured < 150000) {
								netRate = tabularRate - rate0;
							} else {
								netRate = tabularRate - rateA;
							}

							sumAssured = sumAssured / 1000;

							yearlyAmnt = (double) sumAssured * netRate
									- (double) sumAssured * tabularRate * 0.02;

							halfAmnt = (double) sumAssured * netRate
									- tabularRate * sumAssured * 0.01;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							result += "Plan: Jeevan Rakshak-827" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ policyTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Single Premium Endowment 817

						planCode = 817;

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 817 eligibility: age 0–65, term 10–25, and age plus term between 18 and
						// 75, so a newborn needs a term of at least 18. The sum assured must be at
						// least 50000.
						if (Integer.parseInt(input_age) >= 0
								&& Integer.parseInt(input_age) <= 65
								&& (Integer.parseInt(input_term) >= 10)
								&& Integer.parseInt(input_term) <= 25
								&& (Integer.parseInt(input_age) + Integer
										.parseInt(input_term)) >= 18
								&& (Integer.parseInt(input_age) + Integer
										.parseInt(input_term)) <= 75
								&& Integer.parseInt(input_sumassured) >= 50000) {

							// Single-premium rebates are much larger per thousand: 18, 25 and 30
							// by band.
							rate0 = 0;
							rateA = 18;
							rateB = 25;
							rateC = 30;

							age = Integer.parseInt(input_age);
							policyTerm = Integer.parseInt(input_term);

							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);

							sumAssured = Integer.parseInt(input_sumassured);

							deathSumAssured = sumAssured;

							// Bands traced: 80000 gets none. 150000 fails the first test and also
							// the second, being neither under 100000 nor at least 200000, so it
							// falls to rateA 18. 250000 enters the nested branch and gets rateB
							// 25, and 400000 gets rateC 30.
							if (sumAssured < 100000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured < 100000 || sumAssured >= 200000) {
								if (sumAssured >= 200000 && sumAssured < 300000) {
									netRate = tabularRate - rateB;
								} else {
									netRate = tabularRate - rateC;
								}
							} else {
								netRate = tabularRate - rateA;
							}

							sumAssured = sumAssured / 1000;

							// One payment covers the whole term: the net premium for the full sum
							// assured, with 4.5% tax added and rounded. For example, netRate 500
							// on 100000 gives 50000 + 2250 = 52250.
							singleAmnt = netRate * sumAssured;

							int totalYLY = (int) Math.round(singleAmnt + singleAmnt * 0.045);

							result += "Plan: Single Premium Endowment-817" + "\n";
							// The printed PPT is the word Single rather than a number.
							result += "Term: " + policyTerm
									+ "  PPT: Single";
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Single Premium: " + totalYLY + "\n\n";

						}

						// Limited Premium Endowment 830

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// These are assigned before the term switch, so they are in place even
						// when the entered term matches no case below: none under 500000, 0.5 from
						// 500000 to under 1000000, and 0.75 from 1000000.
						rate0 = 0;
						rateA = 0.5;
						rateB = 0.75;

						// 830 is offered only for terms 12, 16 and 21; any other term skips the
						// plan. Each term runs two independent checks, one per table, so a
						// qualifying applicant can get two sections.
						switch (Integer.parseInt(input_term)) {

						case 12:

							// Term 12, first table: age 18–57 with age plus term at most 69, sum
							// assured at least 300000.
							if (Integer.parseInt(input_age) >= 18
									&& Integer.parseInt(input_age) <= 57
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 69
									&& Integer.parseInt(input_sumassured) >= 300000) {

								// This value selects the table passed to getTbpTbpDoublePlan and is
								// paired with PPT 8 in the output. The second block uses 830.9 and
								// PPT 9.
								tableRate = 830.8;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								// Death benefit is 125% of the sum assured, as in 815.
								deathSumAssured = (int) ((double) sumAssured * 1.25);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 500000 && sumAssured < 1000000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Limited Premium Endowment-830" + "\n";
								// The PPT is fixed text tied to the table key chosen above, not
								// derived from the term.
								result += "Term: " + policyTerm + "  PPT: "
										+ "8";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							// Term 12, second table: wider limits, with age up to 62 and age plus
							// term up to 74, so ages 58–62 get only this section.
							if (Integer.parseInt(input_age) >= 18
									&& Integer.parseInt(input_age) <= 62
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 74
									&& Integer.parseInt(input_sumassured) >= 300000) {

								// Selects the second table, reported as PPT 9.
								tableRate = 830.9;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.25);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 500000 && sumAssured < 1000000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Limited Premium Endowment-830" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "9";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							break;

						case 16:

							// Term 16: both tables share the same limits, age 18–59 and age plus
							// term at most 75, so an applicant gets both sections or neither.
							if (Integer.parseInt(input_age) >= 18
									&& Integer.parseInt(input_age) <= 59
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 300000) {

								tableRate = 830.8;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.25);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 500000 && sumAssured < 1000000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Limited Premium Endowment-830" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "8";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							if (Integer.parseInt(input_age) >= 18
									&& Integer.parseInt(input_age) <= 59
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 300000) {

								tableRate = 830.9;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.25);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 500000 && sumAssured < 1000000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Limited Premium Endowment-830" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "9";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							break;

						case 21:

							// Term 21: age 18–54, which meets the age-plus-term cap of 75 exactly
							// at 54; both tables use these limits.
							if (Integer.parseInt(input_age) >= 18
									&& Integer.parseInt(input_age) <= 54
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 300000) {

								tableRate = 830.8;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.25);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 500000 && sumAssured < 1000000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Limited Premium Endowment-830" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "8";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							if (Integer.parseInt(input_age) >= 18
									&& Integer.parseInt(input_age) <= 54
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 300000) {

								tableRate = 830.9;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.25);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 500000 && sumAssured < 1000000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Limited Premium Endowment-830" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "9";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							break;

						default:

							break;
						}

						// Jeevan Lakshya 833

						planCode = 833;

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 833 eligibility: age 18–50, term 13–25, age plus term at most 65, sum
						// assured at least 100000.
						if (Integer.parseInt(input_age) >= 18
								&& Integer.parseInt(input_age) <= 50
								&& (Integer.parseInt(input_term) >= 13)
								&& Integer.parseInt(input_term) <= 25
								&& (Integer.parseInt(input_age) + Integer
										.parseInt(input_term)) <= 65
								&& Integer.parseInt(input_sumassured) >= 100000) {

							age = Integer.parseInt(input_age);
							policyTerm = Integer.parseInt(input_term);
							// Premiums are paid for three years fewer than the term, e.g. term 20
							// shows PPT 17, while the table is still looked up by the full term.
							limitedPayTerm = policyTerm - 3;

							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);

							sumAssured = Integer.parseInt(input_sumassured);

							// Death benefit is 110% of the sum assured, truncated by the int cast.
							deathSumAssured = (int) ((double) sumAssured * 1.1);

							// rebates keep the values set for plan 830
							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000 && sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else {
								netRate = tabularRate - rateB;
							}

							sumAssured = sumAssured / 1000;

							yearlyDeduction = (double) sumAssured * tabularRate * 0.02;

							halfyearlyDeduction = tabularRate * sumAssured * 0.01;

							yearlyAmnt = (double) sumAssured * netRate - yearlyDeduction;

							halfAmnt = (double) sumAssured * netRate - halfyearlyDeduction;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							result += "Plan: Jeevan Lakshya-833" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ limitedPayTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Jeevan Labh 836

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 836 bands: none under 500000, then 1.25 under 1000000, 1.5 under 1500000
						// and 1.75 beyond. They are set before the switch so they apply to all
						// three terms.
						rate0 = 0;
						rateA = 1.25;
						rateB = 1.5;
						rateC = 1.75;

						// 836 exists only for terms 16, 21 and 25. Each has its own table key, its
						// own PPT (10, 15 and 16) and a falling maximum age (59, 54 and 50), so
						// age plus term never exceeds 75.
						switch (Integer.parseInt(input_term)) {

						case 16:

							// Term 16: age 8–59 and sum assured at least 200000; uses table 836.1
							// with PPT 10.
							if (Integer.parseInt(input_age) >= 8
									&& (Integer.parseInt(input_age) <= 59)
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 200000) {

								tableRate = 836.1;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								// Multiplying by 1.0 leaves the death benefit equal to the sum
								// assured.
								deathSumAssured = (int) ((double) sumAssured * 1.0);

								// The four bands in nested form. For example, 1200000 skips the
								// first test, fails the 500000–999999 test and takes rateB 1.5.
								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else {
									if (sumAssured >= 500000 && sumAssured < 1000000) {
										netRate = tabularRate - rateA;
									} else if (sumAssured >= 1000000
											&& sumAssured < 1500000) {
										netRate = tabularRate - rateB;
									} else {
										netRate = tabularRate - rateC;
									}
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Jeevan Labh-836" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "10";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							break;

						case 21:

							// Term 21 uses table 836.15 and PPT 15, for ages 8–54.
							if (Integer.parseInt(input_age) >= 8
									&& (Integer.parseInt(input_age) <= 54)
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 200000) {

								tableRate = 836.15;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.0);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else {
									if (sumAssured >= 500000 && sumAssured < 1000000) {
										netRate = tabularRate - rateA;
									} else if (sumAssured >= 1000000
											&& sumAssured < 1500000) {
										netRate = tabularRate - rateB;
									} else {
										netRate = tabularRate - rateC;
									}
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Jeevan Labh-836" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "15";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							break;

						case 25:

							// Term 25 uses table 836.16 and PPT 16, for ages 8–50.
							if (Integer.parseInt(input_age) >= 8
									&& (Integer.parseInt(input_age) <= 50)
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 200000) {

								tableRate = 836.16;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbpDoublePlan(age, policyTerm, tableRate);

								sumAssured = Integer.parseInt(input_sumassured);

								deathSumAssured = (int) ((double) sumAssured * 1.0);

								if (sumAssured < 500000) {
									netRate = tabularRate - rate0;
								} else {
									if (sumAssured >= 500000 && sumAssured < 1000000) {
										netRate = tabularRate - rateA;
									} else if (sumAssured >= 1000000
											&& sumAssured < 1500000) {
										netRate = tabularRate - rateB;
									} else {
										netRate = tabularRate - rateC;
									}
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Plan: Jeevan Labh-836" + "\n";
								result += "Term: " + policyTerm + "  PPT: "
										+ "16";
								result += "  Death S.A.: " + deathSumAssured + "\n";

								result += "Yly: " + totalYLY + "  Hly: " + totalHLY
										+ "\nQly: " + totalQLY + "  Mly: "
										+ totalMLY + "\n\n";

							}

							break;

						default:

							break;
						}

						// Jeevan Pragati 838 Plan

						planCode = 838;

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 838 eligibility: age 12–45, term 12–20, age plus term at most 65, and a
						// sum assured of at least 150000 that is a multiple of 10000, stricter
						// than the 5000 step checked at entry.
						if (Integer.parseInt(input_age) >= 12
								&& Integer.parseInt(input_age) <= 45
								&& (Integer.parseInt(input_term) >= 12)
								&& Integer.parseInt(input_term) <= 20
								&& Integer.parseInt(input_age)
										+ Integer.parseInt(input_term) <= 65
								&& Integer.parseInt(input_sumassured) >= 150000
								&& Integer.parseInt(input_sumassured) % 10000 == 0) {

							// Bands: none under 300000, 1.5 under 500000, 2.0 under 1000000, and
							// 2.25 from 1000000.
							rate0 = 0;
							rateA = 1.50;
							rateB = 2.0;
							rateC = 2.25;

							age = Integer.parseInt(input_age);
							policyTerm = Integer.parseInt(input_term);

							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);

							sumAssured = Integer.parseInt(input_sumassured);

							deathSumAssured = sumAssured;

							if (sumAssured < 300000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 300000 && sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else if (sumAssured >= 500000 && sumAssured < 1000000) {
								netRate = tabularRate - rateB;
							} else {
								netRate = tabularRate - rateC;
							}

							sumAssured = sumAssured / 1000;

							yearlyDeduction = (double) sumAssured * tabularRate * 0.02;

							halfyearlyDeduction = tabularRate * sumAssured * 0.01;

							yearlyAmnt = (double) sumAssured * netRate - yearlyDeduction;

							halfAmnt = (double) sumAssured * netRate - halfyearlyDeduction;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							result += "Plan: Jeevan Pragati - 838" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ policyTerm;
							// The death benefit rises in five-year steps, computed from the
							// unscaled text: for 150000 the lines read 150000, 187500, 225000 and
							// 300000.
							result += "\nFirst Five Year Death S.A. :"
									+ Integer.parseInt(input_sumassured) + "\n";

							result += "6th to 10th Year Death S.A. :"
									+ (int) Math.round(Integer
											.parseInt(input_sumassured) * 1.25) + "\n";

							result += "11th to 15th Year Death S.A. :"
									+ (int) Math.round(Integer
											.parseInt(input_sumassured) * 1.5) + "\n";

							result += "16th to 20th Year Death S.A. :"
									+ Integer.parseInt(input_sumassured) * 2 + "\n\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Runs after every endowment block whether or not any plan qualified, so
						// the result screen opens even when result holds only the header.
						Intent intent = new Intent(getApplicationContext(), ResultDisplay.class);
						intent.putExtra("EXTRA_RESULT", result);
						startActivity(intent);
					}
					break;

				// MoneyBack group with the same validation cascade, so a term must be entered and
				// be numeric even though 820, 821, 832 and 834 ignore it.
				case 2:
					if (input_age != null && input_age.trim().length() == 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter AGE ", Toast.LENGTH_LONG).show();
					} else if (input_term != null
							&& input_term.trim().length() == 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter Term ", Toast.LENGTH_LONG).show();
					} else if (input_sumassured != null
							&& input_sumassured.trim().length() == 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter S.A. ", Toast.LENGTH_LONG).show();
					} else if (!isIntValue(input_age) || !isIntValue(input_term)
							|| !isIntValue(input_sumassured)) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"Please Enter a valid number ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(input_sumassured) % 5000 != 0
							&& Integer.parseInt(input_sumassured) % 10000 != 0) {
						Toast.makeText(
								PlanCompareActivity.this.getApplicationContext(),
								"S.A. in multiple of 5000 or 10000 ",
								Toast.LENGTH_LONG).show();
					} else {
						// Only age and sum assured are parsed up front; each plan below fixes
						// policyTerm or reads the term text itself.
						age = Integer.parseInt(input_age);
						sumAssured = Integer.parseInt(input_sumassured);

						result += "Age: " + age;
						result += "\nS.A.: " + sumAssured + "\n\n";

						// MoneyBack 20 years 820

						planCode = 820;
						// 820 runs for a fixed 20-year term with 15 years of premiums, whatever
						// term was typed.
						policyTerm = 20;
						limitedPayTerm = 15;

						// 820 eligibility: age 13–50, where the rule that age plus 20 is at most
						// 70 gives the same cap, and sum assured at least 100000.
						if (Integer.parseInt(input_age) >= 13
								&& Integer.parseInt(input_age) <= 50
								&& Integer.parseInt(input_age) + policyTerm <= 70
								&& Integer.parseInt(input_sumassured) >= 100000) {
							// Rebate of 2 from 200000 and 3 from 500000, none below.
							rate0 = 0;
							rateA = 2;
							rateB = 3;

							age = Integer.parseInt(input_age);
							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);
							sumAssured = Integer.parseInt(input_sumassured);
							// Death benefit is 125% of the sum assured.
							deathSumAssured = (int) ((double) sumAssured * 1.25);

							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000
									&& sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else {
								netRate = tabularRate - rateB;
							}

							sumAssured = sumAssured / 1000;

							yearlyAmnt = (double) sumAssured * netRate
									- (double) sumAssured * tabularRate * 0.02;

							halfAmnt = (double) sumAssured * netRate
									- tabularRate * sumAssured * 0.01;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							result += "Plan: MoneyBack 20Yr-820" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ limitedPayTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// MoneyBack 25 years 821

						planCode = 821;

						// age and sumAssured are assigned again because the 820 block may have
						// left sumAssured in thousands.
						age = Integer.parseInt(input_age);
						sumAssured = Integer.parseInt(input_sumassured);
						// 821 uses a fixed 25-year term with 20 years of premiums.
						policyTerm = 25;
						limitedPayTerm = 20;

						// 821 eligibility: age 13–45, where the rule that age plus 25 is at most
						// 70 gives the same cap, and sum assured at least 100000.
						if (Integer.parseInt(input_age) >= 13
								&& Integer.parseInt(input_age) <= 45
								&& Integer.parseInt(input_age) + policyTerm <= 70
								&& Integer.parseInt(input_sumassured) >= 100000) {

							rate0 = 0;
							rateA = 2;
							rateB = 3;

							age = Integer.parseInt(input_age);
							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, policyTerm, planCode);
							sumAssured = Integer.parseInt(input_sumassured);
							deathSumAssured = (int) ((double) sumAssured * 1.25);

							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000
									&& sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else {
								netRate = tabularRate - rateB;
							}

							sumAssured = sumAssured / 1000;

							yearlyAmnt = (double) sumAssured * netRate
									- (double) sumAssured * tabularRate * 0.02;

							halfAmnt = (double) sumAssured * netRate
									- tabularRate * sumAssured * 0.01;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							result += "Plan: MoneyBack 25Yr-821" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ limitedPayTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Bima Diamond 841

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 841 bands: none under 200000 and 2.5 from 200000. Sum assured is capped
						// at 500000 below, so rateB 3.0 applies only at exactly 500000.
						rate0 = 0;
						rateA = 2.5;
						rateB = 3.0;

						// 841 is offered only for terms 16, 20 and 24, with PPT 10, 12 and 15
						// respectively.
						switch (Integer.parseInt(input_term)) {

						case 16:
							// Term 16: age 14–50, age plus term at most 66, sum assured
							// 100000–500000. The plan heading is appended before the table lookup.
							if (Integer.parseInt(input_age) >= 14
									&& Integer.parseInt(input_age) <= 50
									&& Integer.parseInt(input_age)
											+ Integer.parseInt(input_term) <= 66
									&& Integer.parseInt(input_sumassured) >= 100000
									&& Integer.parseInt(input_sumassured) <= 500000) {
								result += "Plan: Bima Diamond-841" + "\n";

								planCode = 841;

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbp(age, policyTerm, planCode);

								sumAssured = Integer.parseInt(input_sumassured);
								deathSumAssured = (int) ((double) sumAssured * 1.0);

								if (sumAssured < 200000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 200000
										&& sumAssured < 500000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Term: " + policyTerm + "  PPT: "
										+ "10";
								result += "  Death S.A.: " + deathSumAssured
										+ "\n";

								result += "Yly: " + totalYLY + "  Hly: "
										+ totalHLY + "\nQly: " + totalQLY;

								result += "  Mly: " + totalMLY + "\n\n";

							}
							break;

						case 20:
							// Term 20: age 14–45, with age plus term at most 65.
							if (Integer.parseInt(input_age) >= 14
									&& Integer.parseInt(input_age) <= 45
									&& Integer.parseInt(input_age)
											+ Integer.parseInt(input_term) <= 65
									&& Integer.parseInt(input_sumassured) >= 100000
									&& Integer.parseInt(input_sumassured) <= 500000) {
								result += "Plan: Bima Diamond-841" + "\n";

								planCode = 841;
								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbp(age, policyTerm, planCode);

								sumAssured = Integer.parseInt(input_sumassured);
								deathSumAssured = (int) ((double) sumAssured * 1.0);

								if (sumAssured < 200000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 200000
										&& sumAssured < 500000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Term: " + policyTerm + "  PPT: "
										+ "12";
								result += "  Death S.A.: " + deathSumAssured
										+ "\n";

								result += "Yly: " + totalYLY + "  Hly: "
										+ totalHLY + "\nQly: " + totalQLY;

								result += "  Mly: " + totalMLY + "\n\n";

							}
							break;

						case 24:
							// Term 24: age 14–41, reaching the age-plus-term cap of 65 exactly at
							// 41.
							if (Integer.parseInt(input_age) >= 14
									&& Integer.parseInt(input_age) <= 41
									&& Integer.parseInt(input_age)
											+ Integer.parseInt(input_term) <= 65
									&& Integer.parseInt(input_sumassured) >= 100000
									&& Integer.parseInt(input_sumassured) <= 500000) {
								result += "Plan: Bima Diamond-841" + "\n";

								planCode = 841;
								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbp(age, policyTerm, planCode);

								sumAssured = Integer.parseInt(input_sumassured);
								deathSumAssured = (int) ((double) sumAssured * 1.0);

								if (sumAssured < 200000) {
									netRate = tabularRate - rate0;
								} else if (sumAssured >= 200000
										&& sumAssured < 500000) {
									netRate = tabularRate - rateA;
								} else {
									netRate = tabularRate - rateB;
								}

								sumAssured = sumAssured / 1000;

								yearlyAmnt = (double) sumAssured * netRate
										- (double) sumAssured * tabularRate * 0.02;

								halfAmnt = (double) sumAssured * netRate
										- tabularRate * sumAssured * 0.01;

								quarterlyAmnt = (double) sumAssured * netRate;

								monthlyAmnt = netRate * sumAssured;

								yearlyTax = yearlyAmnt * 0.045;
								halfTax = halfAmnt * 0.045;
								quarterlyTax = quarterlyAmnt * 0.045;
								monthlyTax = monthlyAmnt * 0.045;

								int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

								int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

								int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

								int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

								result += "Term: " + policyTerm + "  PPT: "
										+ "15";
								result += "  Death S.A.: " + deathSumAssured
										+ "\n";

								result += "Yly: " + totalYLY + "  Hly: "
										+ totalHLY + "\nQly: " + totalQLY;

								result += "  Mly: " + totalMLY + "\n\n";

							}

							break;

						default:

							break;
						}

						// Bima Bachat 816

						planCode = 816;

						input_age = ageText.getText().toString();

						input_term = termText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 816 is a single-premium plan for terms 9, 12 and 15. Each term has its
						// own age cap, minimum sum assured and percentage rebate bands.
						switch (Integer.parseInt(input_term)) {

						case 9:
							// Term 9: age 15–66 and sum assured at least 35000.
							if (Integer.parseInt(input_age) >= 15
									&& Integer.parseInt(input_age) <= 66
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 35000) {
								result += "Plan: BimaBachat-816" + "\n";

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbp(age, policyTerm, planCode);

								sumAssured = Integer.parseInt(input_sumassured);
								deathSumAssured = sumAssured;

								// Here the rebate is a percentage of the tabular rate rather than
								// a fixed amount. The local rebate is what gets subtracted; the
								// rate fields only receive a copy of it.
								double rebate;
								if (sumAssured < 75000) {
									rebate = 0.0;
									rate0 = 0.0;
								} else if (sumAssured >= 75000
										&& sumAssured < 150000) {
									// 6% for 75000 to under 150000 and 8% from 150000, so a
									// tabular rate of 100 gives a rebate of 6 or 8.
									rebate = 6.0 * tabularRate / 100.0;
									rateA = rebate;
								} else {
									rebate = 8.0 * tabularRate / 100.0;
									rateB = rebate;
								}

								netRate = tabularRate - rebate;

								sumAssured = sumAssured / 1000;

								// Single premium with tax: a tabular rate of 100, sum assured
								// 200000 and an 8% rebate give 92 × 200 = 18400, plus 828 tax,
								// shown as 19228.
								singleAmnt = netRate * sumAssured;

								int totalYLY = (int) Math.round(singleAmnt + singleAmnt * 0.045);

								result += "Term: " + policyTerm + "  PPT: "
										+ "Single";
								result += "  Death S.A.: " + deathSumAssured
										+ "\n";

								result += "Single Premium: " + totalYLY + "\n\n";

							}

							break;

						case 12:
							// Term 12: age 15–63 and sum assured at least 50000; rebate of 4% from
							// 100000 and 6% from 200000.
							if (Integer.parseInt(input_age) >= 15
									&& Integer.parseInt(input_age) <= 63
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 50000) {

								result += "Plan: BimaBachat-816" + "\n";

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbp(age, policyTerm, planCode);

								sumAssured = Integer.parseInt(input_sumassured);
								deathSumAssured = sumAssured;

								double rebate;
								if (sumAssured < 100000) {
									rebate = 0.0;
									rate0 = 0.0;
								} else if (sumAssured >= 100000
										&& sumAssured < 200000) {
									rebate = tabularRate * 4.0 / 100.0;
									rateA = rebate;
								} else {
									rebate = 6.0 * tabularRate / 100.0;
									rateB = rebate;
								}

								netRate = tabularRate - rebate;

								sumAssured = sumAssured / 1000;

								singleAmnt = netRate * sumAssured;

								int totalYLY = (int) Math.round(singleAmnt + singleAmnt * 0.045);

								result += "Term: " + policyTerm + "  PPT: "
										+ "Single";
								result += "  Death S.A.: " + deathSumAssured
										+ "\n";

								result += "Single Premium: " + totalYLY + "\n\n";

							}
							break;

						case 15:
							// Term 15: age 15–60 and sum assured at least 70000; rebate of 3% from
							// 150000 and 5% from 300000.
							if (Integer.parseInt(input_age) >= 15
									&& Integer.parseInt(input_age) <= 60
									&& (Integer.parseInt(input_age) + Integer
											.parseInt(input_term)) <= 75
									&& Integer.parseInt(input_sumassured) >= 70000) {

								result += "Plan: BimaBachat-816" + "\n";

								age = Integer.parseInt(input_age);
								policyTerm = Integer.parseInt(input_term);

								double tabularRate = new LicenseDatabase(getApplicationContext())
										.getTbpTbp(age, policyTerm, planCode);

								sumAssured = Integer.parseInt(input_sumassured);
								deathSumAssured = sumAssured;

								double rebate;
								if (sumAssured < 150000) {
									rebate = 0.0;
									rate0 = 0.0;
								} else if (sumAssured >= 150000
										&& sumAssured < 300000) {
									rebate = 3.0 * tabularRate / 100.0;
									rateA = rebate;
								} else {
									rebate = 5.0 * tabularRate / 100.0;
									rateB = rebate;
								}

								netRate = tabularRate - rebate;

								sumAssured = sumAssured / 1000;

								singleAmnt = netRate * sumAssured;

								int totalYLY = (int) Math.round(singleAmnt + singleAmnt * 0.045);

								result += "Term: " + policyTerm + "  PPT: "
										+ "Single";
								result += "  Death S.A.: " + deathSumAssured
										+ "\n";

								result += "Single Premium: " + totalYLY + "\n\n";

							}
							break;

						default:

							break;
						}

						// Child Money Back 832

						planCode = 832;

						// Only age and sum assured are read, since the child plans do not use the
						// entered term.
						input_age = ageText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 832 eligibility: age 0–12 and sum assured at least 100000.
						if (Integer.parseInt(input_age) >= 0
								&& Integer.parseInt(input_age) <= 12
								&& Integer.parseInt(input_sumassured) >= 100000) {

							rate0 = 0;
							rateA = 2;
							rateB = 3;

							// Uses the age field assigned earlier in this branch and the fixed
							// baseTerm of 25, not the typed term.
							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbp(age, baseTerm, planCode);

							sumAssured = Integer.parseInt(input_sumassured);

							deathSumAssured = sumAssured;

							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000
									&& sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else {
								netRate = tabularRate - rateB;
							}

							sumAssured = sumAssured / 1000;

							yearlyAmnt = (double) sumAssured * netRate
									- (double) sumAssured * tabularRate * 0.02;

							halfAmnt = (double) sumAssured * netRate
									- tabularRate * sumAssured * 0.01;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							// Set after the premium arithmetic, so only the output uses it: a
							// child aged 4 is shown term 21, with PPT equal to the term.
							policyTerm = baseTerm - age;

							result += "Plan: Child MoneyBack-832" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ policyTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Jeevan Tarun 834

						tableRate = 834.1;

						input_age = ageText.getText().toString();

						input_sumassured = sumAssuredText.getText().toString();

						// 834 eligibility: age 0–12 and sum assured at least 75000. The lookup
						// goes through getTbpTbpDoublePlan with tableRate 834.1, so planCode is
						// left at 832.
						if (Integer.parseInt(input_age) >= 0
								&& Integer.parseInt(input_age) <= 12
								&& Integer.parseInt(input_sumassured) >= 75000) {
							rate0 = 0;
							rateA = 2;
							rateB = 3;

							double tabularRate = new LicenseDatabase(getApplicationContext())
									.getTbpTbpDoublePlan(age, baseTerm, tableRate);
							sumAssured = Integer.parseInt(input_sumassured);
							// Death benefit is 125% of the sum assured.
							deathSumAssured = (int) ((double) sumAssured * 1.25);

							if (sumAssured < 200000) {
								netRate = tabularRate - rate0;
							} else if (sumAssured >= 200000
									&& sumAssured < 500000) {
								netRate = tabularRate - rateA;
							} else {
								netRate = tabularRate - rateB;
							}

							sumAssured = sumAssured / 1000;

							yearlyAmnt = (double) sumAssured * netRate
									- (double) sumAssured * tabularRate * 0.02;

							halfAmnt = (double) sumAssured * netRate
									- tabularRate * sumAssured * 0.01;

							quarterlyAmnt = (double) sumAssured * netRate;

							monthlyAmnt = netRate * sumAssured;

							yearlyTax = yearlyAmnt * 0.045;
							halfTax = halfAmnt * 0.045;
							quarterlyTax = quarterlyAmnt * 0.045;
							monthlyTax = monthlyAmnt * 0.045;

							int totalYLY = (int) Math.round(yearlyAmnt + yearlyTax);

							int totalHLY = (int) Math.round((halfAmnt + halfTax) / 2.0);

							int totalQLY = (int) Math.round((quarterlyAmnt + quarterlyTax) / 4.0);

							int totalMLY = (int) Math.round((monthlyAmnt + monthlyTax) / 12.0);

							// The displayed term and PPT shrink with age: a child aged 5 shows
							// term 20 and PPT 15.
							policyTerm = baseTerm - age;
							limitedPayTerm = 20 - age;

							result += "Plan: Jeevan Tarun-834" + "\n";
							result += "Term: " + policyTerm + "  PPT: "
									+ limitedPayTerm;
							result += "  Death S.A.: " + deathSumAssured + "\n";

							// The option line is fixed text, printed for every eligible case.
							result += "Option 1 Selected : No Survival,M.B.100% S.A."
									+ "\n";

							result += "Yly: " + totalYLY + "  Hly: " + totalHLY
									+ "\nQly: " + totalQLY + "  Mly: "
									+ totalMLY + "\n\n";

						}

						// Opens after every MoneyBack evaluation, even if only the header was
						// written.
						Intent intent = new Intent(getApplicationContext(), ResultDisplay.class);
						intent.putExtra("EXTRA_RESULT", result);
						startActivity(intent);
					}
					break;

				// Any other spinner position does nothing.
				default:
					break;
				}
			}

		});

	}

}
