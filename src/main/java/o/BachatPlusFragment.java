/*
 * Premium calculator screen for a savings plan with four payment options. It reads age, term, sum
 * assured and optional rider inputs, checks them, looks up rates through LicenseDatabase, and
 * sends a formatted text report to ResultDisplay. Views are wired only in onActivityCreated, and
 * only when the launching intent carries product number 861; onCreate must first store the host
 * activity, which onCreateView and the adapters use. Each calculate press works through public
 * fields shared with the helpers: computeInstallments splits annual premium and tax into
 * per-installment amounts, computeTaxSaved turns taxBase into taxSaved, and computeMaturityReturn
 * appends lines to resultText from maturityBase and maturityAge, so each field must be filled
 * before its helper runs.
 */
package o;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalratia.allinonecalc.R;
import com.jalratia.allinonecalc.ResultDisplay;

import data.LicenseDatabase;

/**
 * Holds all calculator state in public fields. Values from one calculate press stay in the fields
 * and can carry into the next press wherever a branch does not overwrite them, as with
 * premiumFactor and termRiderTotal.
 */
public class BachatPlusFragment extends Fragment {
	public View rootView;
	/**
	 * Set in onCreate and again in onActivityCreated. onCreateView and every spinner adapter use
	 * it as their context, so it must be assigned before any of them run.
	 */
	public Activity hostActivity;
	/**
	 * Annual premiums for each payment mode in the limited-premium options, rounded to whole
	 * rupees after riders are added. halflyPremium, for example, holds a full year's amount for
	 * half-yearly payers, which computeInstallments later divides by 2.
	 */
	public double yearlyPremium, halflyPremium, quarterlyPremium, monthlyPremium;
	/**
	 * First-year tax on each annual mode premium at premiumTaxRate percent. It stays fractional
	 * until computeInstallments rounds it per installment.
	 */
	public double yearlyPremiumTax45, halflyPremiumTax45, quarterlyPremiumTax45, monthlyPremiumTax45;
	/**
	 * Tax for later years on each annual mode premium at renewalTaxRate percent. Like the
	 * first-year values, it is rounded only inside computeInstallments.
	 */
	public double yearlyPremiumTax225, halflyPremiumTax225, quarterlyPremiumTax225, monthlyPremiumTax225;
	/**
	 * Whole-rupee amount per installment for each mode, written by computeInstallments and added
	 * to the matching tax to form the totals in the report.
	 */
	public int yearlyBase, halflyBase, quarterlyBase, monthlyBase;
	/**
	 * Later-year tax per installment, rounded by computeInstallments separately from the base, so
	 * base plus tax can differ by a rupee from rounding the sum.
	 */
	public int yearlyTax225, halflyTax225, quarterlyTax225, monthlyTax225;
	/**
	 * First-year tax per installment, rounded the same way as the later-year values.
	 */
	public int yearlyTax45, halflyTax45, quarterlyTax45, monthlyTax45;
	/**
	 * Both rates are percents and are multiplied by 0.01 where used. 4.5 gives a first-year tax of
	 * 450 on a 10000 premium; 2.25 gives 225 in later years.
	 */
	public final double premiumTaxRate = 4.5, renewalTaxRate = 2.25;
	public String resultText;
	/**
	 * age and term are assigned only after every input check passes, and term holds 99 until then.
	 * maturityAge is a running value that computeMaturityReturn advances by one for each line it
	 * prints.
	 */
	public int age, term = 99, maturityAge, termRiderSa;
	/**
	 * Base amount and 4.5% tax of the single premium in whole rupees, used only by options 0 and
	 * 1.
	 */
	public int singleBase, singleTax;
	public double singlePremium, termRiderCharge;
	/**
	 * Amount of one maturity installment, computed once per call of computeMaturityReturn and
	 * repeated on every line it prints.
	 */
	public int maturityReturn;
	/**
	 * termRiderSaText starts as "0" so that the unconditional parse in options 0 and 1 has digits
	 * to read when no rider amount was ever entered.
	 */
	public String termRiderSaText = "0", customerName;
	/**
	 * Taken from the intent extra EXTRA_NO. Only the value 861 makes onActivityCreated bind the
	 * views and listeners.
	 */
	public int productCode;
	public final double maturityMinAge = 18;
	public final double alternateMultiplier = 1.8;
	/**
	 * Term-based addition, a multiple of basicSa in thousands, set by each option's switch on term
	 * and added to the raw S.A. to form maturityBase. A term with no case leaves the earlier value
	 * in place, which is 0 before any assignment.
	 */
	public int premiumFactor;
	/**
	 * optionSpinner picks which of the four calculations runs. yearSpinner and modeSpinner choose
	 * the maturity settlement schedule, and taxRateSpinner chooses the slab for computeTaxSaved.
	 */
	public Spinner optionSpinner, yearSpinner, modeSpinner, taxRateSpinner;
	public CheckBox termRiderCheck, taxSavedCheck, maturityCheck, medicalCheck, totalPaidCheck, adbCheck, maturitySettlementCheck;
	public TableRow riderSaRow, taxSavedRow, settlementModeRow, maturitySettlementRow;
	public EditText et_age, et_term, et_sa, customer_name, et_last_birthdate, e_termsa;
	public Button calculateButton;
	/**
	 * rateCode is the third argument to getTbpTbp. It is switched for the ADB and term rider
	 * lookups and assigned again afterwards. pptValue is 1 for the single-premium options and 5
	 * for the limited ones. basicSa holds the raw S.A. until it is divided by 1000 partway through
	 * each calculation.
	 */
	public int rateCode, pptValue, basicSa;
	/**
	 * Raw field texts, read again on every calculate press before any check runs.
	 */
	public String ageText, termText, saText;
	public String pptText;
	/**
	 * adbCharge is the accident benefit premium, which is zero under age 18. adjustedRate is the
	 * looked-up rate minus the S.A.-band rebate.
	 */
	public double adbCharge, adjustedRate;
	/**
	 * termRiderTotal grows when a rider is taken and, in options 0 and 1, is then replaced by
	 * death S.A. minus the premium; it is never written to the report. taxBase is the input and
	 * taxSaved the capped result of computeTaxSaved.
	 */
	public int termRiderTotal, maturityBase, taxBase, taxSaved;
	public double placeholderValue = 99.99;

	/**
	 * Stores the host activity early because onCreateView reads that activity's intent before
	 * onActivityCreated runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		hostActivity = getActivity();
	}

	/**
	 * While the rider box is checked, shows the rider S.A. row and, for product 861, copies the
	 * basic S.A. text into it as a starting value the user can lower. Unchecking hides the row but
	 * keeps its text; the calculate handler reads that text only while the box is checked.
	 */
	public final void setupTermRiderListener() {
	    termRiderCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
	      @Override
	      public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
	        if (termRiderCheck.isChecked()) {
	          riderSaRow.setVisibility(View.VISIBLE);
	          // Term rider S.A. starts out equal to the basic S.A.
	          if (productCode == 861 ) {
	        	  e_termsa.setText(BachatPlusFragment.this.et_sa.getText().toString() );
	          }
	        } else {
	          riderSaRow.setVisibility(View.GONE);
	        }
	      }
	    });
	  }

	/**
	 * Runs once the layout exists, so getView() lookups work here. Loads the banner into the
	 * activity's adView using the Google Mobile Ads AdRequest builder. For product 861 it then
	 * binds the option views, hides the rows that checkboxes reveal later, and calls setupViews,
	 * which needs all these fields to be non-null.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		hostActivity = getActivity();
		// Load the banner ad
		AdView mAdView = hostActivity.findViewById(R.id.adView);
		final AdRequest adRequest = new AdRequest.Builder().build();
		mAdView.loadAd(adRequest);

		Intent intent = hostActivity.getIntent();
		// Falls back to the current productCode, 0 unless set earlier, when the intent carries no
		// EXTRA_NO.
		productCode = intent.getIntExtra("EXTRA_NO", productCode);

		// Any other product number leaves every view field null and registers no listeners, so the
		// calculate button does nothing.
		if (productCode == 861) {

			taxRateSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
			modeSpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
			yearSpinner = (Spinner) getView().findViewById(R.id.year_spinner);

			adbCheck = (CheckBox) getView().findViewById(R.id.addb);
			medicalCheck = (CheckBox) getView().findViewById(R.id.medical);
			totalPaidCheck = (CheckBox) getView().findViewById(R.id.totalpaid);
			maturityCheck = (CheckBox) getView().findViewById(R.id.maturity);
			termRiderCheck = (CheckBox) getView().findViewById(R.id.termrider);

			settlementModeRow = getView().findViewById(R.id.tableRow_Settlement_mode);
			maturitySettlementRow = getView().findViewById(R.id.tableRow_maturitySettlement);
			taxSavedRow = getView().findViewById(R.id.tableRow_taxsaved);

			modeSpinner = (Spinner) getView().findViewById(R.id.mode_spinner);
			yearSpinner = (Spinner) getView().findViewById(R.id.year_spinner);
			taxRateSpinner = (Spinner) getView().findViewById(R.id.taxrate_spinner);
			riderSaRow = (TableRow) getView().findViewById(R.id.tableRow_termsa);
			taxSavedCheck = (CheckBox) getView().findViewById(R.id.taxsaved);
			maturitySettlementCheck = (CheckBox) getView().findViewById(R.id.maturitysettlement);
			customer_name = (EditText) getView().findViewById(R.id.ename);
			et_last_birthdate = (EditText) getView().findViewById(R.id.et_last_birthdate);
			e_termsa = (EditText) getView().findViewById(R.id.e_termsa);

			// Each row starts hidden. The checkbox listeners installed in setupSpinnersAndChecks
			// and setupTermRiderListener show the rows on demand, except settlementModeRow, which
			// they keep hidden.
			riderSaRow.setVisibility(View.GONE);
			taxSavedRow.setVisibility(View.GONE);
			settlementModeRow.setVisibility(View.GONE);
			maturitySettlementRow.setVisibility(View.GONE);

			// Must come after the lookups above, because it uses et_last_birthdate, customer_name,
			// the checkboxes and the spinners assigned here.
			setupViews();
		}
	}

	/**
	 * Fills optionSpinner with the four payment options. Their positions 0 to 3 are the case
	 * labels in both the age-hint switch and the calculate switch, so reordering this array
	 * changes which calculation runs for each label.
	 */
	public final void populatePlanSpinner() {
		// Spinner drop down elements
		String[] benifitOption = { "Single Premium Opt:A", "Single Premium Opt:B", "Limited Premium (Option:1)",
				"Limited Premium (Option:2)" };
		// Creating adapter for spinner
		ArrayAdapter<String> pay_mode_adpater = new ArrayAdapter<>(hostActivity, R.layout.spinner_item, benifitOption);
		// attach data adapter to spinner
		optionSpinner.setAdapter(pay_mode_adpater);
	}

	/**
	 * Binds the remaining inputs, fills the spinners, attaches the listeners and installs the
	 * calculate handler. populatePlanSpinner must follow the optionSpinner lookup, and
	 * setupTermRiderListener needs termRiderCheck from onActivityCreated.
	 */
	public final void setupViews() {
		// initialise user input and view elements
		et_age = (EditText) getView().findViewById(R.id.et_age);
		et_term = (EditText) getView().findViewById(R.id.bachat_p_et_term);
		et_sa = (EditText) getView().findViewById(R.id.bachat_p_et_sa);
		calculateButton = (Button) getView().findViewById(R.id.bachat_p_calculate);
		optionSpinner = (Spinner) getView().findViewById(R.id.bachat_p_option_spinner);

		// Show a date picker for the last birth date
		et_last_birthdate.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the last-birthdate field opens BirthDateDialogFragment under the tag
				// datePicker; the value picked is not used by any calculation in this class.
				new BirthDateDialogFragment().show(getFragmentManager(), "datePicker");
			}
		});
		populatePlanSpinner();
		setupSpinnersAndChecks();
		setupTermRiderListener();
		// Choosing an option only changes the age hint; the actual age, term and S.A. limits are
		// enforced in the calculate handler.
		optionSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
				switch (position) {
				// default sits directly above case 0, so any position outside 0 to 3 falls through
				// to the option-0 hint.
				default:
				case  0:
					et_age.setHint(getString(R.string.bachat_p_agehint_single_1));
					break;
				case  1:
					et_age.setHint(getString(R.string.bachat_p_agehint_single_2));
					break;
				case  2:
					et_age.setHint(getString(R.string.bachat_p_agehint_limited_1));
					break;
				case  3:
					et_age.setHint(getString(R.string.bachat_p_agehint_limited_2));
					break;
				}
			}
			@Override
			public void onNothingSelected(AdapterView<?> arg0) {
			}
		});

		// calculate premium button is clicked
		calculateButton.setOnClickListener(new View.OnClickListener() {
			// Reads the selected option and runs one of four similar branches. Each branch checks
			// inputs in order and stops at the first failure with a toast, or else looks up rates,
			// applies rebates, ADB, rider and tax, builds resultText and opens ResultDisplay with
			// it. When a check fails, no screen is opened and no result field is updated.
			@Override
			public void onClick(View v) {
				// Position in optionSpinner, 0 to 3, as filled by populatePlanSpinner. Any other
				// value matches no case and nothing happens.
				int plan = optionSpinner.getSelectedItemPosition();
				// Read before any check so the greeting uses the current name, whichever option
				// runs.
				customerName = customer_name.getText().toString();
				switch (plan) {
				case 0:
					// init rate code
					rateCode = 86111;
					// Read user inputs
					ageText = et_age.getText().toString();
					saText = et_sa.getText().toString();
					termText = et_term.getText().toString();
					// Check if user has clicked on check box to select Term Rider
					if (termRiderCheck.isChecked()) {
						termRiderSaText = e_termsa.getText().toString();
					}
					resultText = "";

					// Checks run top to bottom and only the first failure is reported. An
					// out-of-range age, term or S.A. also clears that field, while a wrong
					// multiple is left in place for editing. Age plus term is the maturity age:
					// age 30 with term 25 gives 55, inside this option's 18 to 65.
					if (ageText != null && ageText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(ageText) < 0) {
						Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (Integer.parseInt(ageText) > 44) {
						Toast.makeText(getActivity(), "Maximum AGE is 44 ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (termText != null && termText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(termText) < 10) {
						Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(termText) > 25) {
						Toast.makeText(getActivity(), "Maximum Term is 25 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) > 40 && Integer.parseInt(termText) > 16) {
						// Entry ages 41 to 44 allow at most term 16, so age 42 with term 20 is
						// refused here even though the maturity age of 62 would pass the next
						// check.
						Toast.makeText(getActivity(), "For Age 41 to 44 Maximum Term is 16 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) < 18) {
						Toast.makeText(getActivity(), "Minimum Maturity age 18. ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 65) {
						Toast.makeText(getActivity(), "Maximum Maturity age 65 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (saText != null && saText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) < 100000) {
						Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
						et_sa.setText("");
					} else if (Integer.parseInt(saText) < 900000 && Integer.parseInt(saText) % 25000 != 0) {
						// Below 900000 the S.A. must be a multiple of 25000; from 900000 up the
						// step is 50000. So 875000 passes and 925000 is refused by the next check.
						Toast.makeText(getActivity(), "SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) >= 900000 && Integer.parseInt(saText) % 50000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 50000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && termRiderSaText != null
							&& termRiderSaText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) < 100000) {
						// Rider checks apply only while the rider box is checked. The rider S.A.
						// must be 100000 to 2500000 in steps of 5000 and not above the basic S.A.,
						// so S.A. 300000 with a rider of 305000 is refused.
						Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) > 2500000) {
						Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) % 5000 != 0) {
						Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked())
							&& Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
						Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG)
								.show();
					} else {
						// Parse string to int
						age = Integer.parseInt(ageText);
						// Parsing is safe from here on because every check above has already
						// parsed and range-checked the same texts.
						term = Integer.parseInt(termText);
						// A new LicenseDatabase is built on each press with the activity as
						// context. semantics holds what getTbpTbp returns for (age, term,
						// rateCode), and the code below uses it as a rate per 1000 of S.A.
						LicenseDatabase rateTable = new LicenseDatabase(getActivity());
						double semantics = rateTable.getTbpTbp(age, term, rateCode);
						// Parsed whether or not the rider is chosen, which is why termRiderSaText
						// defaults to "0". The value affects the premium only inside the rider
						// branch below.
						termRiderSa = Integer.parseInt(termRiderSaText);
						basicSa = Integer.parseInt(saText);

						// Single-premium options use 1 here. The limited options parse 5 from
						// pptText instead.
						pptValue = 1;
						// min (pterm, 70-age)
						int adbpolterm;
						// ADB cover term is the smaller of term and 70 minus age: age 50 with term
						// 25 gives 20, while age 30 with term 25 keeps 25.
						if (term+age > 70 ) {
							adbpolterm = 70-age;
						} else {
							adbpolterm = term;
						}
						rateCode = 98611; // Set for ADB calculation
						// For the single-premium options the ADB lookup passes 1 as the first
						// argument, where the main lookup passes age, together with the ADB term.
						double adbRate = rateTable.getTbpTbp(1, adbpolterm, rateCode);

						// Must be restored before anything else reads rateCode, because the ADB
						// lookup above changed it.
						rateCode = 86111; // Set back for everything else

						// Rate rebate by sum assured and term
						if(basicSa < 200000) {
							// The rebate subtracted from the rate per 1000 grows with the S.A.
							// band and is larger for terms above 20. S.A. 600000 with term 22 uses
							// rate minus 55; below 200000 there is no rebate.
							adjustedRate = semantics - 0;
						} else if(basicSa >= 200000 && basicSa < 500000) {
							if(term <=20) {
								adjustedRate = semantics - 25;
							} else {
								adjustedRate = semantics - 35;
							}
						} else if(basicSa >= 500000 && basicSa < 1000000) {
							if(term <=20) {
								adjustedRate = semantics - 45;
							} else {
								adjustedRate = semantics - 55;
							}
						} else {
							if(term <=20) {
								adjustedRate = semantics - 50;
							} else {
								adjustedRate = semantics - 60;
							}
						}
						// No ADB charge under 18. Otherwise the charge is adbRate per 1000 of raw
						// S.A., computed before basicSa is cut to thousands, and held at 10000
						// thousand once S.A. exceeds 10000000. S.A. 500000 gives 500 * adbRate.
						if (age < 18) {
							adbCharge = 0;
						} else if (basicSa > 10000000) {
							adbCharge = 10000 * adbRate;
						} else {
							adbCharge = (basicSa / 1000) * adbRate;
						}
						// From here on basicSa is in thousands (500000 becomes 500), which the
						// premium, death S.A. and premiumFactor formulas rely on. The division is
						// exact because the checks force multiples of 25000.
						basicSa = basicSa / 1000;
						// Round off single premium eliminating all paise
						singlePremium = (int) Math.round(singlePremium);
						// Find premium by multiplying two
						if (adbCheck.isChecked()) {
							// Premium is the rebated rate times S.A. in thousands, plus the ADB
							// charge only when that box is checked. An adjusted rate of 200 with
							// S.A. 500000 gives 100000 before ADB and rider.
							singlePremium = (adjustedRate * basicSa) + adbCharge;
						} else {
							singlePremium = (adjustedRate * basicSa) ;
						}

						// Add the term rider charge for adults
						if (termRiderCheck.isChecked()) {
							// Switched only for this lookup and restored at the end of the branch,
							// so later code sees the option's own code.
							rateCode = 18611; // Set for term rider calculation
							// The rider rate is looked up at any age, but the charge is added only
							// from age 18. termRiderSa is cut to thousands first, so a 200000
							// rider at rate 5 adds 1000.
							double termRiderRate = rateTable.getTbpTbp(age, term, rateCode);
							if (age >= 18) {
							termRiderTotal = termRiderTotal + termRiderSa;
							termRiderSa = termRiderSa / 1000;
							termRiderCharge = termRiderSa * termRiderRate;
							singlePremium = singlePremium + termRiderCharge ;
							}
							rateCode = 86111; // Change back rate code to original
						}

						// Round off single premium eliminating all paise
						singlePremium = (int) Math.round(singlePremium);

						// Storing singlePremium in a singleBase
						singleBase = (int) Math.round(singlePremium);
						// Find service tax with 4.5%
						singleTax = (int) Math.round(premiumTaxRate * 0.01 * singlePremium);
						// Total SINGLE PREMIUM
						int totalSinglePremium = singleBase + singleTax;
						// Approximate TaxSaved
						if (taxSavedCheck.isChecked()) {
							// Tax saved is figured on the single premium including its 4.5% tax. A
							// premium of 10000 with tax 450 gives taxBase 10450.
							taxBase = totalSinglePremium;
							computeTaxSaved();
						}
						// Additions by term, used for the maturity settlement
						switch (term) {
						case 10: {
							// In this option every accepted term from 10 to 25 has a case. Term 10
							// with S.A. 100000 gives 70 * 100 = 7000, used later in maturityBase.
							premiumFactor = 70 * basicSa;
						}
						break;
						case 11:
							premiumFactor = 80 * basicSa;
							break;
						case 12:
						case 13: {
							premiumFactor = 90 * basicSa;
						}
						break;
						case 14: {
							premiumFactor = 100 * basicSa;
						}
						break;
						case 15:
						case 16: {
							premiumFactor = 110 * basicSa;
						}
						break;
						case 17: {
							premiumFactor = 130 * basicSa;
						}
						break;
						case 18:
						case 19:
						case 20:
						case 21:
						case 22:
						case 23:
						case 24:
						case 25: {
							premiumFactor = 150 * basicSa;
						}
						break;
						}
						// Show Result
						resultText = "";
						// The greeting is added only when the name field holds non-blank text, so
						// a name made only of spaces is left out.
						if (customerName == null || customerName.trim().length() != 0) {
							resultText = resultText + "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
						}
						resultText = resultText + "Plan : Bachat Plus (861)\n\n";
						// Death S.A. is 10 times rate times S.A. in thousands, truncated to whole
						// rupees. That is ten times the premium from the table before rebate, ADB
						// and rider: rate 120 with S.A. 500000 gives 600000.
						int deathSa = (int) (semantics * basicSa * 10.0);
						// Overwrites the rider total with death S.A. minus the rounded premium.
						// Nothing in the report reads it.
						termRiderTotal = (int) (deathSa - singlePremium);
						resultText = resultText + "Age :" + age + "\n";
						resultText = resultText + "Term :" + term + "\n";
						// The AD & DB line appears only for adults with ADB checked, matching
						// adbCharge being 0 under 18. The amount shown stops at 10000000, in line
						// with the cap on the charge.
						if (adbCheck.isChecked() && age >= 18) {
							if (Integer.parseInt(saText) > 10000000) {
							resultText = resultText + "AD & DB : 10000000 " + "\n";
							}
							else {
							resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
							}
						}
						resultText = resultText + "Death Sum Assured :" + deathSa + "\n";
						resultText = resultText + "Basic Sum Assured :" + (Integer.parseInt(saText)) + "\n\n";
						resultText = resultText + "Single Premium With TAX 4.5% :\n";
						resultText = resultText + totalSinglePremium + " (" + singleBase + " + " + singleTax + ")\n\n";
						// Total Approximate Paid Premium
						if (totalPaidCheck.isChecked()) {
							// For a single premium the total paid equals the one taxed payment.
							resultText = resultText + "Total Approximate Paid Premium : " + totalSinglePremium + "\n\n";
						}
						// Approximate Tax Saved
						if (taxSavedCheck.isChecked()) {
							resultText = resultText + "Approximate Tax Saved : " + taxSaved + "\n\n";
						}
						// Approiximate Return at Maturity Time with rounding
						if (maturityCheck.isChecked()) {
							resultText = resultText + "Approiximate Return at Maturity Time : \n\n";
							resultText = resultText + "S.A. : " + Integer.parseInt(saText) + "\n";
							// This maturity figure is the raw basic S.A. alone; the text "+ LA" is
							// appended after it rather than any amount.
							int totalMaturityCash = Integer.parseInt(saText);
							resultText = resultText + "Total Approximate Return at Maturity Time : " + totalMaturityCash
									+ "+ LA \n";
						}
						if (maturitySettlementCheck.isChecked()) {
							 // Age at maturity, for example 30 + 20 = 50. It is the first age
							 // computeMaturityReturn prints, and each later line adds one year.
							 maturityAge = age + term;
							 // Raw S.A. plus premiumFactor. The factor already came out in rupees
							 // because it multiplied basicSa in thousands, so S.A. 100000 with
							 // term 10 gives 100000 + 7000 = 107000.
							 maturityBase = (Integer.parseInt(saText) + premiumFactor);
							// Appends to resultText, so it must run after all other report lines
							// and before the text goes into the intent.
							computeMaturityReturn();
						}
						Intent intent = new Intent(hostActivity, ResultDisplay.class);
						// The whole report travels as one string extra named EXTRA_RESULT; nothing
						// else is passed to ResultDisplay.
						intent.putExtra("EXTRA_RESULT", resultText);
						getActivity().startActivity(intent);
					} // end else
					break;
				// Option 1 repeats option 0's flow with its own rate code. Differences: ages up to
				// 70, maturity age up to 80, no term cap for ages 41 to 44, death S.A. at 1.25
				// times the table premium, and term additions only for terms 10 to 18.
				case 1:
					// init rate code
					rateCode = 86112;
					// Read user inputs
					ageText = et_age.getText().toString();
					saText = et_sa.getText().toString();
					termText = et_term.getText().toString();
					// Check if user has clicked on check box to select Term Rider
					if (termRiderCheck.isChecked()) {
						termRiderSaText = e_termsa.getText().toString();
					}
					resultText = "";

					if (ageText != null && ageText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(ageText) < 0) {
						Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (Integer.parseInt(ageText) > 70) {
						// This option accepts entry ages up to 70, so term 10 is the only term
						// that keeps age 70 within the maturity limit of 80.
						Toast.makeText(getActivity(), "Maximum AGE is 70 ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (termText != null && termText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(termText) < 10) {
						Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(termText) > 25) {
						Toast.makeText(getActivity(), "Maximum Term is 25 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) < 18) {
						Toast.makeText(getActivity(), "Minimum Maturity age 18. ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 80) {
						// With this wider maturity limit, age + term up to 80 is accepted, for
						// example age 60 with term 20.
						Toast.makeText(getActivity(), "Maximum Maturity age 80 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (saText != null && saText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) < 100000) {
						Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
						et_sa.setText("");
					} else if (Integer.parseInt(saText) < 900000 && Integer.parseInt(saText) % 25000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) >= 900000 && Integer.parseInt(saText) % 50000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 50000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && termRiderSaText != null
							&& termRiderSaText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) < 100000) {
						Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) > 2500000) {
						Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) % 5000 != 0) {
						Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked())
							&& Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
						Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG)
								.show();
					} else {
						// Parse string to int
						age = Integer.parseInt(ageText);
						term = Integer.parseInt(termText);
						LicenseDatabase rateTable = new LicenseDatabase(getActivity());
						double semantics = rateTable.getTbpTbp(age, term, rateCode);
						termRiderSa = Integer.parseInt(termRiderSaText);
						basicSa = Integer.parseInt(saText);

						pptValue = 1;
						// min (pterm, 70-age)
						int adbpolterm;
						// Same ADB term rule as option 0: age 65 with term 15 gives 5 years of ADB
						// cover, since 70 - 65 = 5.
						if (term+age > 70 ) {
							adbpolterm = 70-age;
						} else {
							adbpolterm = term;
						}
						rateCode = 98611; // Set for ADB calculation
						double adbRate = rateTable.getTbpTbp(1, adbpolterm, rateCode);

						rateCode = 86111; // Set for everything else

						// Rate rebate by sum assured and term
						if(basicSa < 200000) {
							adjustedRate = semantics - 0;
						} else if(basicSa >= 200000 && basicSa < 500000) {
							if(term <=20) {
								adjustedRate = semantics - 25;
							} else {
								adjustedRate = semantics - 35;
							}
						} else if(basicSa >= 500000 && basicSa < 1000000) {
							if(term <=20) {
								adjustedRate = semantics - 45;
							} else {
								adjustedRate = semantics - 55;
							}
						} else {
							if(term <=20) {
								adjustedRate = semantics - 50;
							} else {
								adjustedRate = semantics - 60;
							}
						}
						if (age < 18) {
							adbCharge = 0;
						} else if (basicSa > 10000000) {
							adbCharge = 10000 * adbRate;
						} else {
							adbCharge = (basicSa / 1000) * adbRate;
						}
						basicSa = basicSa / 1000;
						// Round off single premium eliminating all paise
						singlePremium = (int) Math.round(singlePremium);
						// Find premium by multiplying two
						if (adbCheck.isChecked()) {
							// Same formula as option 0: the rebated rate per 1000 times S.A. in
							// thousands, plus ADB only when chosen.
							singlePremium = (adjustedRate * basicSa) + adbCharge;
						} else {
							singlePremium = (adjustedRate * basicSa) ;
						}

						// Add the term rider charge for adults
						if (termRiderCheck.isChecked()) {
							rateCode = 18611; // Set for term rider calculation
							double termRiderRate = rateTable.getTbpTbp(age, term, rateCode);
							if (age >= 18) {
							termRiderTotal = termRiderTotal + termRiderSa;
							termRiderSa = termRiderSa / 1000;
							termRiderCharge = termRiderSa * termRiderRate;
							singlePremium = singlePremium + termRiderCharge ;
							}
							rateCode = 86112; // Change back rate code to original
						}

						// Round off single premium eliminating all paise
						singlePremium = (int) Math.round(singlePremium);

						// Storing singlePremium in a singleBase
						singleBase = (int) Math.round(singlePremium);
						// Find service tax with 4.5%
						singleTax = (int) Math.round(premiumTaxRate * 0.01 * singlePremium);
						// Total SINGLE PREMIUM
						int totalSinglePremium = singleBase + singleTax;
						// Approximate TaxSaved
						if (taxSavedCheck.isChecked()) {
							taxBase = totalSinglePremium;
							computeTaxSaved();
						}
						// Additions by term, used for the maturity settlement
						switch (term) {
						case 10: {
							premiumFactor = 70 * basicSa;
						}
						break;
						case 11:
							premiumFactor = 80 * basicSa;
							break;
						case 12:
						case 13: {
							premiumFactor = 90 * basicSa;
						}
						break;
						case 14: {
							premiumFactor = 100 * basicSa;
						}
						break;
						case 15:
						case 16: {
							premiumFactor = 110 * basicSa;
						}
						break;
						case 17: {
							premiumFactor = 130 * basicSa;
						}
						break;
						// Terms 19 to 25 pass the checks but have no case here, so premiumFactor
						// keeps whatever value it held before this press.
						case 18: {
							premiumFactor = 150 * basicSa;
						}
						break;
						}
						// Show Result
						resultText = "";
						if (customerName == null || customerName.trim().length() != 0) {
							resultText = resultText + "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
						}
						resultText = resultText + "Plan : Bachat Plus (861)\n\n";
						// Death S.A. for this option is 1.25 times the table premium: rate 1000
						// with S.A. 100000 gives 1000 * 100 * 1.25 = 125000.
						int deathSa = (int) (semantics * basicSa * 1.25);
						termRiderTotal = (int) (deathSa - singlePremium);
						resultText = resultText + "Age :" + age + "\n";
						resultText = resultText + "Term :" + term + "\n";
						if (adbCheck.isChecked() && age >= 18) {
							if (Integer.parseInt(saText) > 10000000) {
								resultText = resultText + "AD & DB : 10000000 " + "\n";
								}
							else {
								resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
								}
						}
						resultText = resultText + "Death Sum Assured :" + deathSa  + "\n";
						resultText = resultText + "Basic Sum Assured :" + (Integer.parseInt(saText)) + "\n\n";
						resultText = resultText + "Single Premium With TAX 4.5% :\n";
						resultText = resultText + totalSinglePremium + " (" + singleBase + " + " + singleTax
								+ ")\n\n";
						if (totalPaidCheck.isChecked()) {
							resultText = resultText + "Total Approximate Paid Premium : " + totalSinglePremium + "\n\n";
						}
						if (taxSavedCheck.isChecked()) {
							resultText = resultText + "Approximate Tax Saved : " + taxSaved + "\n\n";
						}
						// Approiximate Return at Maturity Time with rounding
						if (maturityCheck.isChecked()) {
							resultText = resultText + "Approiximate Return at Maturity Time : \n\n";
							resultText = resultText + "S.A. : " + Integer.parseInt(saText) + "\n";
							int totalMaturityCash = Integer.parseInt(saText);
							resultText = resultText + "Total Approximate Return at Maturity Time : " + totalMaturityCash
									+ "+ LA  \n";
						}
						if (maturitySettlementCheck.isChecked()) {
							 maturityAge = age + term;
							 // Built the same way as in option 0, so it shares the same dependence
							 // on premiumFactor from the switch above.
							 maturityBase = (Integer.parseInt(saText) + premiumFactor);
							computeMaturityReturn();
						}
						Intent intent = new Intent(hostActivity, ResultDisplay.class);
						intent.putExtra("EXTRA_RESULT", resultText);
						getActivity().startActivity(intent);
					} // end else
					break;
				// Limited-premium option with five yearly payments. Ages 0 to 60, maturity up to
				// 75. Instead of one single premium it computes four mode premiums, each shown
				// with 4.5% tax in the first year and 2.25% tax later.
				case 2:
					// init ppt and rate code variables
					pptText = "5";
					// pptText, set just above as "5", is parsed into pptValue and printed as the
					// P.P.T. line.
					rateCode = 86121;
					// Read user inputs
					ageText = et_age.getText().toString();
					saText = et_sa.getText().toString();
					termText = et_term.getText().toString();
					// Check if user has clicked on check box to select Term Rider
					if (termRiderCheck.isChecked()) {
						termRiderSaText = e_termsa.getText().toString();
					}
					resultText = "";

					if (ageText != null && ageText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(ageText) < 0) {
						Toast.makeText(getActivity(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (Integer.parseInt(ageText) > 60) {
						// Entry age band for this option is 0 to 60; the term and S.A. checks
						// match the other options.
						Toast.makeText(getActivity(), "Maximum AGE is 60 ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (termText != null && termText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(termText) < 10) {
						Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(termText) > 25) {
						Toast.makeText(getActivity(), "Maximum Term is 25 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) < 18) {
						Toast.makeText(getActivity(), "Minimum Maturity age 18. ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 75) {
						// Maturity age must not exceed 75, so age 60 allows only term 10 to 15.
						Toast.makeText(getActivity(), "Maximum Maturity age 75 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (saText != null && saText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) < 100000) {
						Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
						et_sa.setText("");
					} else if (Integer.parseInt(saText) < 900000 && Integer.parseInt(saText) % 25000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) >= 900000 && Integer.parseInt(saText) % 50000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 50000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && termRiderSaText != null
							&& termRiderSaText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) < 100000) {
						Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) > 2500000) {
						Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) % 5000 != 0) {
						Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked())
							&& Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
						Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG)
								.show();
					} else {
						// Parse string to int
						age = Integer.parseInt(ageText);
						term = Integer.parseInt(termText);
						LicenseDatabase rateTable = new LicenseDatabase(getActivity());
						double semantics = rateTable.getTbpTbp(age, term, rateCode);
						// Here the rider S.A. is parsed only when the rider box is checked;
						// otherwise termRiderSa keeps its last value, which only the rider branch
						// reads.
						if (termRiderCheck.isChecked()) {
							termRiderSa = Integer.parseInt(termRiderSaText);
						}
						basicSa = Integer.parseInt(saText);
						// pptValue becomes 5 and is passed as the first argument to the ADB rate
						// lookup below.
						pptValue = Integer.parseInt(pptText);
						rateCode = 98612; // Set for ADB calculation
						// min (pterm, 70-age)
						int adbpolterm;
						if (term+age > 70 ) {
							adbpolterm = 70-age;
						} else {
							adbpolterm = term;
						}
						// ADB cover term is still the smaller of term and 70 minus age, but this
						// lookup uses pptValue and the ADB code 98612.
						double adbRate = rateTable.getTbpTbp(pptValue, adbpolterm, rateCode);
						rateCode = 86121; // Set back for everything else
						// Mode loadings on the annual rate: 1.5% half-yearly, 2.5% quarterly, 3%
						// monthly. A rate of 200 becomes 203, 205 and 206, each still an annual
						// figure that computeInstallments later splits.
						double semianualSurcharge = semantics + 0.015 * semantics;
						double quarterlySurcharge = semantics + 0.025 * semantics;
						double monthlySurcharge = semantics + 0.03 * semantics;
						//
						double yearlyDeathSa = (basicSa / 1000) * semantics * 1.0 * 10;
						// Death S.A. per mode is 10 times the loaded annual premium, computed from
						// the raw S.A. integer-divided by 1000, then floored at the raw S.A. S.A.
						// 100000 with rate 90 gives 90000 yearly, which the checks below raise to
						// 100000.
						double halfyearlyDeathSa = (basicSa / 1000) * semantics * 1.015 * 10;
						double quaterlyDeathSa = (basicSa / 1000) * semantics * 1.025 * 10;
						double monthlyDeathSa = (basicSa / 1000) * semantics * 1.03 * 10;
						//
						if (yearlyDeathSa > basicSa) {yearlyDeathSa = (int) yearlyDeathSa;}
						else {yearlyDeathSa = basicSa;}
						//
						if (halfyearlyDeathSa> basicSa) {halfyearlyDeathSa= (int) halfyearlyDeathSa;}
						else {halfyearlyDeathSa = basicSa;}
						//
						if (quaterlyDeathSa> basicSa) {quaterlyDeathSa= (int) quaterlyDeathSa;}
						else {quaterlyDeathSa = basicSa;}
						//
						if (monthlyDeathSa> basicSa) {monthlyDeathSa= (int) monthlyDeathSa;}
						else {monthlyDeathSa = basicSa;}
						// Rate rebate by sum assured and term
						if (basicSa < 200000) {
							// Limited options take smaller rebates, 7 to 13, and subtract the same
							// amount from every mode rate. Rate 200 with S.A. 500000 and term 15
							// gives 191 yearly and 194, 196 and 197 for the other modes.
							adjustedRate = semantics - 0;
							semianualSurcharge = semianualSurcharge -0;
							quarterlySurcharge = quarterlySurcharge -0;
							monthlySurcharge = monthlySurcharge -0;
						} else if ((basicSa >= 200000) && (basicSa < 500000)) {
							if (term <= 20) {
								adjustedRate = semantics - 7;
								semianualSurcharge = semianualSurcharge -7;
								quarterlySurcharge = quarterlySurcharge -7;
								monthlySurcharge = monthlySurcharge -7;
							} else {
								adjustedRate = semantics - 9;
								semianualSurcharge = semianualSurcharge -9;
								quarterlySurcharge = quarterlySurcharge -9;
								monthlySurcharge = monthlySurcharge -9;
							}
						} else if ((basicSa >= 500000) && (basicSa < 1000000)) {
							if (term <= 20) {
								adjustedRate = semantics - 9;
								semianualSurcharge = semianualSurcharge -9;
								quarterlySurcharge = quarterlySurcharge -9;
								monthlySurcharge = monthlySurcharge -9;
							} else {
								adjustedRate = semantics - 11;
								semianualSurcharge = semianualSurcharge -11;
								quarterlySurcharge = quarterlySurcharge -11;
								monthlySurcharge = monthlySurcharge -11;
							}
						} else {
							if (term <= 20) {
								adjustedRate = semantics - 11;
								semianualSurcharge = semianualSurcharge -11;
								quarterlySurcharge = quarterlySurcharge -11;
								monthlySurcharge = monthlySurcharge -11;
							} else {
								adjustedRate = semantics - 13;
								semianualSurcharge = semianualSurcharge -13;
								quarterlySurcharge = quarterlySurcharge -13;
								monthlySurcharge = monthlySurcharge -13;
							}
						}
						// ADB charge uses the same age and cap rules as the single-premium
						// options, computed from the raw S.A. before the division below.
						if (age < 18) {
							adbCharge = 0;
						} else if (basicSa > 10000000) {
							adbCharge = 10000 * adbRate;
						} else {
							adbCharge = (basicSa / 1000) * adbRate;
						}
						// From here on S.A. is in thousands for the premium, rider and
						// premiumFactor formulas; the death S.A. lines above were already computed
						// from the raw value.
						basicSa = basicSa / 1000;
						// Find premium by multiplying two
						if (adbCheck.isChecked()) {
							// Each mode premium is its rebated annual rate times S.A. in
							// thousands; the same full ADB charge is added to every mode when
							// chosen.
							yearlyPremium = adjustedRate * basicSa + adbCharge;
							halflyPremium = semianualSurcharge * basicSa + adbCharge;
							quarterlyPremium = quarterlySurcharge * basicSa + adbCharge;
							monthlyPremium = monthlySurcharge * basicSa + adbCharge;
						} else {
							yearlyPremium = adjustedRate * basicSa;
							halflyPremium = semianualSurcharge * basicSa;
							quarterlyPremium = quarterlySurcharge * basicSa;
							monthlyPremium = monthlySurcharge * basicSa;
						}
						// Add the term rider charge for adults
						if (termRiderCheck.isChecked()) {
							// Limited options share rider code 18612, looked up by age and term
							// like the main rate.
							rateCode = 18612; // Set for term rider calculation
							double termRiderRate = rateTable.getTbpTbp(age, term, rateCode);
							if (age >= 18) {
							termRiderTotal = termRiderTotal + termRiderSa;
							termRiderSa = termRiderSa / 1000;
							termRiderCharge = termRiderSa * termRiderRate;
							// The rider charge is added to every mode, less 2% of it for yearly
							// and 1% for half-yearly. A rider of 200000 at rate 5 gives charge
							// 1000, so yearly adds 980, half-yearly 990, and quarterly and monthly
							// 1000.
							yearlyPremium = yearlyPremium + termRiderCharge - termRiderSa * termRiderRate * 0.02;
							halflyPremium = halflyPremium + termRiderCharge - termRiderSa * termRiderRate * 0.01;
							quarterlyPremium = quarterlyPremium + termRiderCharge;
							monthlyPremium = monthlyPremium + termRiderCharge;
							}
							rateCode = 86121; // Change back rate code to original
						}
						// Round off premium eliminating all paise
						yearlyPremium = (int) Math.round(yearlyPremium);
						// Rounding to whole rupees happens before tax, so both tax figures are
						// taken on the rounded annual premiums.
						halflyPremium = (int) Math.round(halflyPremium);
						quarterlyPremium = (int) Math.round(quarterlyPremium);
						monthlyPremium = (int) Math.round(monthlyPremium);
						// Find service tax with 4.5%
						yearlyPremiumTax45 = premiumTaxRate * 0.01 * yearlyPremium;
						// Tax is computed on the full annual mode amount; computeInstallments
						// divides it into installments along with the premium.
						halflyPremiumTax45 = premiumTaxRate * 0.01 * halflyPremium;
						quarterlyPremiumTax45 = premiumTaxRate * 0.01 * quarterlyPremium;
						monthlyPremiumTax45 = premiumTaxRate * 0.01 * monthlyPremium;
						// Find service tax with 2.25%
						yearlyPremiumTax225 = renewalTaxRate * 0.01 * yearlyPremium;
						// Later-year tax uses the same rounded annual premiums at half the
						// first-year rate.
						halflyPremiumTax225 = renewalTaxRate * 0.01 * halflyPremium;
						quarterlyPremiumTax225 = renewalTaxRate * 0.01 * quarterlyPremium;
						monthlyPremiumTax225 = renewalTaxRate * 0.01 * monthlyPremium;
						//
						computeInstallments();
						// Totals add the separately rounded base and tax. A yearly premium of
						// 20000 gives 20000 + 900 = 20900 in the first year and 20000 + 450 =
						// 20450 after that.
						int yearlyTotal225 = yearlyBase + yearlyTax225;
						int yearlyTotal45 = yearlyBase + yearlyTax45;
						int halflyTotal225 = halflyBase + halflyTax225;
						int halflyTotal45 = halflyBase + halflyTax45;
						int quarterlyTotal225 = quarterlyBase + quarterlyTax225;
						int quarterlyTotal45 = quarterlyBase + quarterlyTax45;
						int monthlyTotal225 = monthlyBase + monthlyTax225;
						int monthlyTotal45 = monthlyBase + monthlyTax45;
						// Approximate TaxSaved
						if (taxSavedCheck.isChecked()) {
							// Tax saved for limited options is based on the first-year yearly
							// total with 4.5% tax, whichever mode the customer pays by.
							taxBase = yearlyTotal45;
							computeTaxSaved();
						}
						//
						int totalPaidToxed = yearlyTotal45 + (yearlyTotal225 * 4);
						// Additions by term, used for the maturity settlement
						switch (term) {
						// Limited options use larger additions: 75 per thousand of S.A. at term
						// 10, up to 185 at term 18. Terms 19 to 25 have no case, so premiumFactor
						// keeps its previous value for them.
						case 10: {
							premiumFactor = 75 * basicSa;
						}
						break;
						case 11:
							premiumFactor = 90 * basicSa;
							break;
						case 12:
						case 13: {
							premiumFactor = 105 * basicSa;
						}
						break;
						case 14: {
							premiumFactor = 120 * basicSa;
						}
						break;
						case 15: {
							premiumFactor = 140 * basicSa;
						}
						break;
						case 16: {
							premiumFactor = 145 * basicSa;
						}
						break;
						case 17: {
							premiumFactor = 165 * basicSa;
						}
						break;
						case 18: {
							premiumFactor = 185 * basicSa;
						}
						break;
						}
						// Show Result
						resultText = "";
						// Same greeting rule as the single-premium options: added only when the
						// name is non-blank.
						if (customerName == null || customerName.trim().length() != 0) {
							resultText = resultText + "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
						}
						resultText = resultText + "Plan : Bachat Plus (861) \n\n";
						resultText = resultText + "Age :" + age + "\n";
						resultText = resultText + "Term :" + term + "\n";
						// Prints the fixed payment term "5" from pptText.
						resultText = resultText + "P.P.T. :" + pptText + "\n";
						if (adbCheck.isChecked() && age >= 18) {
							if (Integer.parseInt(saText) > 10000000) {
							resultText = resultText + "AD & DB : 10000000 " + "\n";
							}
							else {
							resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
							}
						}
						// The death S.A. values were already floored at the raw S.A., so none of
						// these lines shows less than the basic S.A.
						resultText = resultText + "Death Sum Assured yly mode :" + ((int) yearlyDeathSa)  + "\n";
						resultText = resultText + "Death Sum Assured hly mode :" + ((int) halfyearlyDeathSa) + "\n";
						resultText = resultText + "Death Sum Assured qly mode :" + ((int) quaterlyDeathSa)  + "\n";
						resultText = resultText + "Death Sum Assured mly mode :" + ((int) monthlyDeathSa)   + "\n\n";

						resultText = resultText + "Basic Sum Assured :" + ((int) Integer.parseInt(saText)) + "\n\n";
						// The first-year block shows each mode's per-installment total with its
						// base and 4.5% tax split out, for example 20900 (20000 + 900).
						resultText = resultText + "1st year Premium With TAX 4.5% :\n";
						resultText = resultText + "Yearly : " + yearlyTotal45 + " (" + yearlyBase + " + " + yearlyTax45
								+ ")\n";
						resultText = resultText + "Halfly : " + halflyTotal45 + " (" + halflyBase + " + " + halflyTax45
										+ ")\n";
						resultText = resultText + "Quarterly : " + quarterlyTotal45 + " (" + quarterlyBase + " + "
								+ quarterlyTax45 + ")\n";
						resultText = resultText + "Monthly(ECS) : " + monthlyTotal45 + " (" + monthlyBase + " + "
								+ monthlyTax45 + ")\n";
						// YLY Mode Average Prem/Day
						int throwAwayVar = Math.round((yearlyTotal45 / 365));
						// yearlyTotal45 / 365 is integer division done before Math.round, so 20900
						// gives 57 rather than 57.26 rounded.
						resultText = resultText + "YLY Mode Average Prem/Day : " + throwAwayVar + "\n\n";
						// The block for later years repeats the four modes with the 2.25%
						// per-installment tax.
						resultText = resultText + "After 1st year Premium With TAX 2.25% :\n";
						resultText = resultText + "Yearly : " + yearlyTotal225 + " (" + yearlyBase + " + " + yearlyTax225
								+ ")\n";
						resultText = resultText + "Halfly : " + halflyTotal225 + " (" + halflyBase + " + " + halflyTax225
								+ ")\n";
						resultText = resultText + "Quarterly : " + quarterlyTotal225 + " (" + quarterlyBase + " + "
								+ quarterlyTax225 + ")\n";
						resultText = resultText + "Monthly(ECS) : " + monthlyTotal225 + " (" + monthlyBase + " + "
								+ monthlyTax225 + ")\n";
						// YLY Mode Average Prem/Day
						throwAwayVar = Math.round((yearlyTotal225 / 365));
						resultText = resultText + "YLY Mode Average Prem/Day : " + throwAwayVar + "\n\n";
						// Approximate Tax Saved Every Year
						if (taxSavedCheck.isChecked()) {
							resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
						}
						// Total Approximate Paid Premium
						if (totalPaidCheck.isChecked()) {
							// Total paid assumes five yearly payments: one first-year total plus
							// four later-year totals, matching pptText "5". So 20900 + 4 * 20450 =
							// 102700.
							resultText = resultText + "Total Approximate Paid Premium : " + totalPaidToxed + "\n\n";
						}
						// Approiximate Return at Maturity Time with rounding
						if (maturityCheck.isChecked()) {
							resultText = resultText + "Approiximate Return at Maturity Time : \n\n";
							resultText = resultText + "S.A. : " + Integer.parseInt(saText) + "\n";
							int totalMaturityCash = Integer.parseInt(saText);
							resultText = resultText + "Total Approximate Return at Maturity Time : " + totalMaturityCash
									+ "+ LA \n";
						}
						if (maturitySettlementCheck.isChecked()) {
							 maturityAge = age + term;
							 // maturityBase here includes the larger limited-option addition, for
							 // example 100000 + 75 * 100 = 107500 at term 10.
							 maturityBase = (Integer.parseInt(saText) + premiumFactor);
							computeMaturityReturn();
						}
						// Uses getActivity() as the context here, where options 0 and 1 use
						// hostActivity; both refer to the host activity.
						Intent intent = new Intent(getActivity(), ResultDisplay.class);
						intent.putExtra("EXTRA_RESULT", resultText);
						getActivity().startActivity(intent);
					} // end else
					break;

				// Limited option like option 2, but with its own rate code, entry ages 40 to 65,
				// and death S.A. at 7 times the loaded premium instead of 10.
				case 3:
					// init ppt and rate code variables
					pptText = "5";
					// rateCode 86122 is used for the main rate lookup; the ADB and rider lookups
					// switch to their own codes as in option 2.
					rateCode = 86122;
					ageText = et_age.getText().toString();
					saText = et_sa.getText().toString();
					termText = et_term.getText().toString();
					// Check if user has clicked on check box to select Term Rider
					if (termRiderCheck.isChecked()) {
						termRiderSaText = e_termsa.getText().toString();
					}
					resultText = "";
					if (ageText != null && ageText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(ageText) < 40) {
						// Entry age band for this option is 40 to 65.
						Toast.makeText(getActivity(), "Minimum AGE is 40  ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (Integer.parseInt(ageText) > 65) {
						Toast.makeText(getActivity(), "Maximum AGE is 65 ", Toast.LENGTH_LONG).show();
						et_age.setText("");
					} else if (termText != null && termText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(termText) < 10) {
						Toast.makeText(getActivity(), "Minimum Term is 10  ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(termText) > 25) {
						Toast.makeText(getActivity(), "Maximum Term is 25 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) < 18) {
						Toast.makeText(getActivity(), "Minimum Maturity age 18. ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (Integer.parseInt(ageText) + Integer.parseInt(termText) > 75) {
						Toast.makeText(getActivity(), "Maximum Maturity age 75 ", Toast.LENGTH_LONG).show();
						et_term.setText("");
					} else if (saText != null && saText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter S.A. ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) < 100000) {
						Toast.makeText(getActivity(), "Minimum S.A. is 1,00,000 ", Toast.LENGTH_LONG).show();
						et_sa.setText("");
					} else if (Integer.parseInt(saText) < 900000 && Integer.parseInt(saText) % 25000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 25000 ", Toast.LENGTH_LONG).show();
					} else if (Integer.parseInt(saText) >= 900000 && Integer.parseInt(saText) % 50000 != 0) {
						Toast.makeText(getActivity(), "SA in multiple of 50000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && termRiderSaText != null
							&& termRiderSaText.trim().length() == 0) {
						Toast.makeText(getActivity(), "Please Enter Term Rider S.A. ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) < 100000) {
						Toast.makeText(getActivity(), "Minimum Term Rider S.A. is 100000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) > 2500000) {
						Toast.makeText(getActivity(), "Maximum Term Rider S.A. is 2500000", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked()) && Integer.parseInt(termRiderSaText) % 5000 != 0) {
						Toast.makeText(getActivity(), "Term Rider S.A in multiple of 5000 ", Toast.LENGTH_LONG).show();
					} else if ((termRiderCheck.isChecked())
							&& Integer.parseInt(termRiderSaText) > Integer.parseInt(saText)) {
						Toast.makeText(getActivity(), "Term Rider S.A. is not higher than S.A.", Toast.LENGTH_LONG)
								.show();
					} else {
						// Parse string to int
						age = Integer.parseInt(ageText);
						term = Integer.parseInt(termText);
						LicenseDatabase rateTable = new LicenseDatabase(getActivity());
						// Main rate lookup by age, term and this option's code, used per 1000 of
						// S.A. as in the other options.
						double semantics = rateTable.getTbpTbp(age, term, rateCode);
						if (termRiderCheck.isChecked()) {
							termRiderSa = Integer.parseInt(termRiderSaText);
						}
						basicSa = Integer.parseInt(saText);
						pptValue = Integer.parseInt(pptText);
						// min (pterm, 70-age)
						int adbpolterm;
						if (term+age > 70 ) {
							adbpolterm = 70-age;
						} else {
							adbpolterm = term;
						}
						rateCode = 98612; // Set for ADB calculation
						// Same ADB lookup as option 2, with the ppt of 5 and ADB term min(term, 70
						// - age); age 60 with term 15 gives 10.
						double adbRate = rateTable.getTbpTbp(pptValue, adbpolterm, rateCode);
						rateCode = 86122; // Set back for everything else
						// Same mode loadings as option 2: 1.5%, 2.5% and 3% on the annual rate.
						double semianualSurcharge = semantics + 0.015 * semantics;
						double quarterlySurcharge = semantics + 0.025 * semantics;
						double monthlySurcharge = semantics + 0.03 * semantics;
						//
						double yearlyDeathSa = (basicSa / 1000) * semantics * 1.0 * 7;
						// Death S.A. multiplier is 7 here. S.A. 500000 with rate 150 gives 500 *
						// 150 * 7 = 525000 yearly, above the S.A., so it is kept after truncation.
						double halfyearlyDeathSa = (basicSa / 1000) * semantics * 1.015 * 7;
						double quaterlyDeathSa = (basicSa / 1000) * semantics * 1.025 * 7;
						double monthlyDeathSa = (basicSa / 1000) * semantics * 1.03 * 7;
						//
						if (yearlyDeathSa > basicSa) {yearlyDeathSa = (int) yearlyDeathSa;}
						else {yearlyDeathSa = basicSa;}
						//
						if (halfyearlyDeathSa> basicSa) {halfyearlyDeathSa= (int) halfyearlyDeathSa;}
						else {halfyearlyDeathSa = basicSa;}
						//
						if (quaterlyDeathSa> basicSa) {quaterlyDeathSa= (int) quaterlyDeathSa;}
						else {quaterlyDeathSa = basicSa;}
						//
						if (monthlyDeathSa> basicSa) {monthlyDeathSa= (int) monthlyDeathSa;}
						else {monthlyDeathSa = basicSa;}
						// Rate rebate by sum assured and term
						if (basicSa < 200000) {
							// Rebate bands and amounts match option 2 and are taken off every mode
							// rate alike.
							adjustedRate = semantics - 0;
							semianualSurcharge = semianualSurcharge -0;
							quarterlySurcharge = quarterlySurcharge -0;
							monthlySurcharge = monthlySurcharge -0;
						} else if ((basicSa >= 200000) && (basicSa < 500000)) {
							if (term <= 20) {
								adjustedRate = semantics - 7;
								semianualSurcharge = semianualSurcharge -7;
								quarterlySurcharge = quarterlySurcharge -7;
								monthlySurcharge = monthlySurcharge -7;
							} else {
								adjustedRate = semantics - 9;
								semianualSurcharge = semianualSurcharge -9;
								quarterlySurcharge = quarterlySurcharge -9;
								monthlySurcharge = monthlySurcharge -9;
							}
						} else if ((basicSa >= 500000) && (basicSa < 1000000)) {
							if (term <= 20) {
								adjustedRate = semantics - 9;
								semianualSurcharge = semianualSurcharge -9;
								quarterlySurcharge = quarterlySurcharge -9;
								monthlySurcharge = monthlySurcharge -9;
							} else {
								adjustedRate = semantics - 11;
								semianualSurcharge = semianualSurcharge -11;
								quarterlySurcharge = quarterlySurcharge -11;
								monthlySurcharge = monthlySurcharge -11;
							}
						} else {
							if (term <= 20) {
								adjustedRate = semantics - 11;
								semianualSurcharge = semianualSurcharge -11;
								quarterlySurcharge = quarterlySurcharge -11;
								monthlySurcharge = monthlySurcharge -11;
							} else {
								adjustedRate = semantics - 13;
								semianualSurcharge = semianualSurcharge -13;
								quarterlySurcharge = quarterlySurcharge -13;
								monthlySurcharge = monthlySurcharge -13;
							}
						}
						if (age < 18) {
							adbCharge = 0;
						} else if (basicSa > 10000000) {
							adbCharge = 10000 * adbRate;
						} else {
							adbCharge = (basicSa / 1000) * adbRate;
						}
						basicSa = basicSa / 1000;
						// Find premium by multiplying two
						if (adbCheck.isChecked()) {
							yearlyPremium = adjustedRate * basicSa + adbCharge;
							halflyPremium = semianualSurcharge * basicSa + adbCharge;
							quarterlyPremium = quarterlySurcharge * basicSa + adbCharge;
							monthlyPremium = monthlySurcharge * basicSa + adbCharge;
						} else {
							yearlyPremium = adjustedRate * basicSa;
							halflyPremium = semianualSurcharge * basicSa;
							quarterlyPremium = quarterlySurcharge * basicSa;
							monthlyPremium = monthlySurcharge * basicSa;
						}
						// Add the term rider charge for adults
						if (termRiderCheck.isChecked()) {
							rateCode = 18612; // Set for term rider calculation
							double termRiderRate = rateTable.getTbpTbp(age, term, rateCode);
							if (age >= 18) {
							termRiderTotal = termRiderTotal + termRiderSa;
							termRiderSa = termRiderSa / 1000;
							termRiderCharge = termRiderSa * termRiderRate;
							// Same rider discount as option 2: 2% of the charge off yearly, 1% off
							// half-yearly, none off quarterly or monthly.
							yearlyPremium = yearlyPremium + termRiderCharge - termRiderSa * termRiderRate * 0.02;
							halflyPremium = halflyPremium + termRiderCharge - termRiderSa * termRiderRate * 0.01;
							quarterlyPremium = quarterlyPremium + termRiderCharge;
							monthlyPremium = monthlyPremium + termRiderCharge;
							}
							rateCode = 86121;
						}
						// Round off premium eliminating all paise
						yearlyPremium = (int) Math.round(yearlyPremium);
						// Premiums are rounded to whole rupees before tax, as in option 2.
						halflyPremium = (int) Math.round(halflyPremium);
						quarterlyPremium = (int) Math.round(quarterlyPremium);
						monthlyPremium = (int) Math.round(monthlyPremium);
						// Find service tax with 4.5%
						yearlyPremiumTax45 = premiumTaxRate * 0.01 * yearlyPremium;
						halflyPremiumTax45 = premiumTaxRate * 0.01 * halflyPremium;
						quarterlyPremiumTax45 = premiumTaxRate * 0.01 * quarterlyPremium;
						monthlyPremiumTax45 = premiumTaxRate * 0.01 * monthlyPremium;
						// Find service tax with 2.25%
						yearlyPremiumTax225 = renewalTaxRate * 0.01 * yearlyPremium;
						halflyPremiumTax225 = renewalTaxRate * 0.01 * halflyPremium;
						quarterlyPremiumTax225 = renewalTaxRate * 0.01 * quarterlyPremium;
						monthlyPremiumTax225 = renewalTaxRate * 0.01 * monthlyPremium;
						//
						computeInstallments();
						// Totals are built from the separately rounded base and tax amounts set by
						// computeInstallments.
						int yearlyTotal225 = yearlyBase + yearlyTax225;
						int yearlyTotal45 = yearlyBase + yearlyTax45;
						int halflyTotal225 = halflyBase + halflyTax225;
						int halflyTotal45 = halflyBase + halflyTax45;
						int quarterlyTotal225 = quarterlyBase + quarterlyTax225;
						int quarterlyTotal45 = quarterlyBase + quarterlyTax45;
						int monthlyTotal225 = monthlyBase + monthlyTax225;
						int monthlyTotal45 = monthlyBase + monthlyTax45;
						// Approximate TaxSaved
						if (taxSavedCheck.isChecked()) {
							taxBase = yearlyTotal45;
							computeTaxSaved();
						}
						//
						int totalPaidToxed = yearlyTotal45 + (yearlyTotal225 * 4);
						// Additions by term, used for the maturity settlement
						switch (term) {
						// Same term additions as option 2, 75 to 185 per thousand for terms 10 to
						// 18.
						case 10: {
							premiumFactor = 75 * basicSa;
						}
						break;
						case 11:
							premiumFactor = 90 * basicSa;
							break;
						case 12:
						case 13: {
							premiumFactor = 105 * basicSa;
						}
						break;
						case 14: {
							premiumFactor = 120 * basicSa;
						}
						break;
						case 15: {
							premiumFactor = 140 * basicSa;
						}
						break;
						case 16: {
							premiumFactor = 145 * basicSa;
						}
						break;
						case 17: {
							premiumFactor = 165 * basicSa;
						}
						break;
						case 18: {
							premiumFactor = 185 * basicSa;
						}
						break;
						}
						// Show Result
						resultText = "";
						if (customerName == null || customerName.trim().length() != 0) {
							resultText = resultText + "To,\nMr/Mrs/Ms :  " + customerName + "\n\n";
						}
						// The report layout matches option 2 line for line; only the figures
						// differ.
						resultText = resultText + "Plan : Bachat Plus (861) \n\n";
						resultText = resultText + "Age :" + age + "\n";
						resultText = resultText + "Term :" + term + "\n";
						resultText = resultText + "P.P.T. :" + pptText + "\n";
						if (adbCheck.isChecked() && age >= 18 ) {
							if (Integer.parseInt(saText) > 10000000) {
							resultText = resultText + "AD & DB : 10000000 " + "\n";
							}
							else {
							resultText = resultText + "AD & DB : " + Integer.parseInt(saText) + "\n";
							}
						}
						// Each death S.A. line shows the value already floored at the raw S.A.
						resultText = resultText + "Death Sum Assured yly mode :" + ((int) yearlyDeathSa)  + "\n";
						resultText = resultText + "Death Sum Assured hly mode :" + ((int) halfyearlyDeathSa) + "\n";
						resultText = resultText + "Death Sum Assured qly mode :" + ((int) quaterlyDeathSa)  + "\n";
						resultText = resultText + "Death Sum Assured mly mode :" + ((int) monthlyDeathSa)   + "\n\n";

						resultText = resultText + "Basic Sum Assured :" + ((int) Integer.parseInt(saText)) + "\n\n";
						resultText = resultText + "1st year Premium With TAX 4.5% :\n";
						resultText = resultText + "Yearly : " + yearlyTotal45 + " (" + yearlyBase + " + " + yearlyTax45
								+ ")\n";
						resultText = resultText + "Halfly : " + halflyTotal45 + " (" + halflyBase + " + " + halflyTax45
										+ ")\n";
						resultText = resultText + "Quarterly : " + quarterlyTotal45 + " (" + quarterlyBase + " + "
								+ quarterlyTax45 + ")\n";
						resultText = resultText + "Monthly(ECS) : " + monthlyTotal45 + " (" + monthlyBase + " + "
								+ monthlyTax45 + ")\n";
						// YLY Mode Average Prem/Day
						int throwAwayVar = Math.round((yearlyTotal45 / 365));
						// Average premium per day uses integer division before rounding, as in
						// option 2.
						resultText = resultText + "YLY Mode Average Prem/Day : " + throwAwayVar + "\n\n";
						resultText = resultText + "After 1st year Premium With TAX 2.25% :\n";
						resultText = resultText + "Yearly : " + yearlyTotal225 + " (" + yearlyBase + " + " + yearlyTax225
								+ ")\n";
						resultText = resultText + "Halfly : " + halflyTotal225 + " (" + halflyBase + " + " + halflyTax225
								+ ")\n";
						resultText = resultText + "Quarterly : " + quarterlyTotal225 + " (" + quarterlyBase + " + "
								+ quarterlyTax225 + ")\n";
						resultText = resultText + "Monthly(ECS) : " + monthlyTotal225 + " (" + monthlyBase + " + "
								+ monthlyTax225 + ")\n";
						// YLY Mode Average Prem/Day
						throwAwayVar = Math.round((yearlyTotal225 / 365));
						resultText = resultText + "YLY Mode Average Prem/Day : " + throwAwayVar + "\n\n";
						// Approximate Tax Saved Every Year
						if (taxSavedCheck.isChecked()) {
							resultText = resultText + "Approximate Tax Saved Every Year : " + taxSaved + "\n\n";
						}
						// Total Approximate Paid Premium
						if (totalPaidCheck.isChecked()) {
							// Assumes five yearly payments, as in option 2.
							resultText = resultText + "Total Approximate Paid Premium : " + totalPaidToxed + "\n\n";
						}
						// Approiximate Return at Maturity Time with rounding
						if (maturityCheck.isChecked()) {
							resultText = resultText + "Approiximate Return at Maturity Time : \n\n";
							resultText = resultText + "S.A. : " + Integer.parseInt(saText) + "\n";
							int totalMaturityCash = Integer.parseInt(saText);
							resultText = resultText + "Total Approximate Return at Maturity Time : " + totalMaturityCash
									+ "+ LA \n";
						}
						if (maturitySettlementCheck.isChecked()) {
							 maturityAge = age + term;
							 maturityBase = (Integer.parseInt(saText) + premiumFactor);
							// Appends the settlement schedule after all other report lines, before
							// the text is sent.
							computeMaturityReturn();
						}
						Intent intent = new Intent(getActivity(), ResultDisplay.class);
						intent.putExtra("EXTRA_RESULT", resultText);
						getActivity().startActivity(intent);
					} // end else
					break;
				} // end switch
			}
		});
	}

	/**
	 * Fills the mode, year and tax-rate spinners and installs the checkbox listeners that show
	 * rows and keep the two maturity options exclusive. Positions matter: modeSpinner position 0
	 * and yearSpinner positions 0 to 2 drive computeMaturityReturn, and taxRateSpinner positions 0
	 * to 2 drive computeTaxSaved.
	 */
	public final void setupSpinnersAndChecks() {
		// pay_mode spinner elements
		String[] pay_mode = { "Yearly", "Halfly" };
		// Creating adapter for spinner
		ArrayAdapter<String> pay_mode_adpater = new ArrayAdapter<>(hostActivity, R.layout.spinner_item, pay_mode);
		// attach data adapter to spinner
		modeSpinner.setAdapter(pay_mode_adpater);

		// YEAR spinner elements
		String[] planyear = { "5", "10", "15" };
		// Creating adapter for spinner
		ArrayAdapter<String> year_adapter = new ArrayAdapter<>(hostActivity, R.layout.spinner_item, planyear);
		// attach data adapter to spinner
		yearSpinner.setAdapter(year_adapter);

		// Tax rate spinner elements
		String[] taxRate = { "30%", "20%", "5%" };
		// Creating adapter for spinner
		ArrayAdapter<String> taxRate_adapter = new ArrayAdapter<>(hostActivity, R.layout.spinner_item, taxRate);
		// attach data adapter to spinner
		taxRateSpinner.setAdapter(taxRate_adapter);

		// Listen to TaxSaved check state change and accordingly display and hide
		// Tax Saved;
		taxSavedCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Visibility follows the box state, so the tax-rate row shows only while tax saved
				// is requested.
				if (taxSavedCheck.isChecked()) {
					taxSavedRow.setVisibility(View.VISIBLE);
				} else {
					taxSavedRow.setVisibility(View.GONE);
				}
			}
		});

		// Listen to maturity_settlement check state change and accordingly display and hide
		// maturity_settlement;
		maturitySettlementCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking settlement unchecks the plain maturity box, so at most one maturity
				// section is built.
				if (maturitySettlementCheck.isChecked()) {
					// This call fires maturityCheck's listener, which acts only when checked, so
					// the two listeners cannot bounce back and forth.
					maturityCheck.setChecked(false);
					maturitySettlementRow.setVisibility(View.VISIBLE);
				} else {
					maturitySettlementRow.setVisibility(View.GONE);
				}
				// Keeps settlementModeRow hidden whichever way the box changes.
				settlementModeRow.setVisibility(View.GONE);
			}
		});
		// Maturity and maturity settlement exclude each other
		maturityCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				// Checking the plain maturity box unchecks settlement; unchecking it leaves
				// settlement as it is.
				if (maturityCheck.isChecked()) {
					maturitySettlementCheck.setChecked(false);
				}
			}
		});
	}

	/**
	 * Splits maturityBase into equal yearly installments over the period chosen in yearSpinner (5,
	 * 10 or 15) and appends one line per installment to resultText, with ages counting up from
	 * maturityAge. Only mode position 0, Yearly, produces lines; Halfly appends nothing. Callers
	 * set maturityBase and maturityAge first and call this last, because it appends to the end.
	 */
	public final void computeMaturityReturn() {
		int targetYear = yearSpinner.getSelectedItemPosition();
		int targetMode = modeSpinner.getSelectedItemPosition();
		// A year position outside 0 to 2 matches no case and adds nothing.
		switch (targetYear) {
		case 0:
			if (targetMode == 0) {
				// Each of the 5 installments is 21.998% of the base, about 110% in total. A base
				// of 107000 gives 23538 per line, printed for ages maturityAge to maturityAge + 4.
				maturityReturn = (int)Math.round(maturityBase*0.21998);
				for (int i = 1; i <= 5; i++) {
					resultText = resultText + "Approx Maturity Return at the age of " + maturityAge + " : " + maturityReturn + "\n\n";
					// maturityAge is a field, so after this loop it holds the age just past the
					// last line printed.
					maturityAge = maturityAge + 1;
				}
			}
			break;
		case 1:
			if (targetMode == 0) {
				// Ten installments of 12.334% each, about 123% of the base in total; 107000 gives
				// 13197 per line.
				maturityReturn = (int)Math.round(maturityBase*0.12334);
				for (int i = 1; i <= 10; i++) {
					resultText = resultText + "Approx Maturity Return at the age of " + maturityAge + " : " + maturityReturn + "\n\n";
					maturityAge = maturityAge + 1;
				}
			}
			break;
		case 2:
			if (targetMode == 0) {
				// Fifteen installments of 9.08141% each, about 136% of the base in total; 107000
				// gives 9717 per line.
				maturityReturn = (int)Math.round(maturityBase*0.0908141);
				for (int i = 1; i <= 15; i++) {
					resultText = resultText + "Approx Maturity Return at the age of " + maturityAge + " : " + maturityReturn + "\n\n";
					maturityAge = maturityAge + 1;
				}
			}
			break;
		}
	}

	/**
	 * Turns the annual mode premiums and taxes into whole-rupee amounts per installment: yearly as
	 * is, half-yearly divided by 2, quarterly by 4, monthly by 12, each rounded half up on its
	 * own. Callers must set all twelve annual fields first.
	 */
	public final void computeInstallments() {
		yearlyBase = (int) Math.round(yearlyPremium);
		// A half-yearly premium of 5075 gives 2537.5, which rounds to 2538.
		halflyBase = (int) Math.round(halflyPremium / 2);
		quarterlyBase = (int) Math.round(quarterlyPremium / 4);
		monthlyBase = (int) Math.round(monthlyPremium / 12);

		// Tax is rounded apart from the base. A monthly premium of 5150 has tax 231.75, and 231.75
		// / 12 = 19.31 gives 19, next to a base of 429.
		yearlyTax45 = (int) Math.round(yearlyPremiumTax45);
		halflyTax45 = (int) Math.round(halflyPremiumTax45 / 2);
		quarterlyTax45 = (int) Math.round(quarterlyPremiumTax45 / 4);
		monthlyTax45 = (int) Math.round(monthlyPremiumTax45 / 12);

		// Later-year tax follows the same split and rounding as the first-year tax.
		yearlyTax225 = (int) Math.round(yearlyPremiumTax225);
		halflyTax225 = (int) Math.round(halflyPremiumTax225 / 2);
		quarterlyTax225 = (int) Math.round(quarterlyPremiumTax225 / 4);
		monthlyTax225 = (int) Math.round(monthlyPremiumTax225 / 12);
	}

	/**
	 * Applies the slab chosen in taxRateSpinner (30%, 20% and 5% at positions 0 to 2) to taxBase
	 * and caps the result at 45000, 30000 or 7500. Each cap is its slab applied to 150000. The
	 * caller sets taxBase first.
	 */
	public final void computeTaxSaved() {
		int targetRate = taxRateSpinner.getSelectedItemPosition();
		switch (targetRate) {
		case 0:
		// Any position other than 1 or 2 uses the 30% slab.
		default:
			// taxBase * 30 / 100 is integer arithmetic done before the cast, so 10451 gives 3135
			// with the fraction dropped, and Math.round has nothing left to round.
			taxSaved = (int) Math.round((double) (taxBase * 30 / 100)) ;
			// The cap is reached once taxBase is 150000 or more: 150000 * 30 / 100 = 45000.
			if (taxSaved > 45000) {taxSaved = 45000;}
			break;
		case 1:
			taxSaved = (int) Math.round((double) (taxBase * 20 / 100)) ;
			if (taxSaved > 30000) {taxSaved = 30000;}
			break;
		case 2:
			// 05 is an octal literal, which equals 5, so this is a 5% slab.
			taxSaved = (int) Math.round((double) (taxBase * 05 / 100)) ;
			if (taxSaved > 7500) {taxSaved = 7500;}
			break;
		}
	}

	/**
	 * Inflates the calculator layout without attaching it to the container. It also reads
	 * productCode from hostActivity's intent, which relies on onCreate having stored hostActivity
	 * first.
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Intent intent = hostActivity.getIntent();
		// Read here and again in onActivityCreated. The later read decides whether the views get
		// wired.
		productCode = intent.getIntExtra("EXTRA_NO", productCode);

		// rootView keeps the inflated layout, which getView() returns in onActivityCreated and the
		// setup methods.
		rootView = inflater.inflate(R.layout.bachat_plus_calc, container, false);
		return rootView;
	}
}
