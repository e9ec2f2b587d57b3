package o;

import androidx.fragment.app.Fragment;

/**
 * Builds annuity quotes into resultText. All state lives in public fields, so each method reads
 * values that earlier calls left there.
 */
public class AnnuityFragment extends Fragment {
    public double baseRate;
    public double monthlyRate;
    public double yearlyAnnuity;
    public double quarterlyAnnuity;
    public String resultText;
    public int premiumAmount;
    public int lookupAge;
    public int sumAssured;
    public int age;
    public int primaryChoice;
    public int secondaryChoice;
    public int tertiaryChoice;
    public int extraChoice;
    public double tierOneBonus;
    public double tierTwoBonus;
    public double tierThreeBonus;
    public double bonusRate;
    public double halfYearlyRate;
    public double quarterlyRate;
    public double yearlyBaseRate;
    public double quarterlyBaseRate;
    public double monthlyBaseRate;
    public double planCode;
    public double halfYearlyBaseRate;
    public double halfYearlyAnnuity;
    public double monthlyAnnuity;
    public int purchasePrice;
    public int annuityOption;
    public double maxAgeLimit;

    /**
     * Appends one quote block to resultText without clearing it. The caller must set resultText
     * first, because a null field is concatenated as the text "null".
     */
    public final void appendReturnOfPriceAnnuity() {
        annuityOption = 0;
        maxAgeLimit = 99.99;
        // The purchase price is divided by 1.015 to get the sum assured, so 1,015,000 becomes
        // 1,000,000. Math.round then fits the result in an int.
        sumAssured = (int)Math.round((double)purchasePrice/1.015);
        calculateAnnuityRates();
        double days = yearlyAnnuity;
        // Each annuity field holds a yearly total at that frequency's rate, so it is split into
        // per-instalment amounts. For example, a monthly total of 60,000 shows as 5,000.
        double half = halfYearlyAnnuity/2.0;
        double quar = quarterlyAnnuity/4.0;
        double month = monthlyAnnuity/12.0;
        int days1,half1,quar1,month1;
        days1 = (int)Math.round(days);
        half1 = (int)Math.round(half);
        quar1 = (int)Math.round(quar);
        month1 = (int)Math.round(month);
        resultText = resultText + "Annuity for life with return of purchase price on death.\n";
        resultText = resultText + "Sum Assured : " + sumAssured + "\n";
        resultText = resultText + "Annuity :\n";
        resultText = resultText + "Yearly : " + days1 + "\n";
        resultText = resultText + "Halfly : " + half1 + "\n";
        resultText = resultText + "Quarterly : " + quar1 + "\n";
        resultText = resultText + "Monthly : " + month1 + "\n\n";
    }

    /**
     * Needs age and sumAssured set first. Writes the four base rates, the four adjusted rates and
     * the four annuity totals.
     */
    public final void calculateAnnuityRates() {
        lookupAge = age;
        // annuityOption is reset to 0 here, so every lookup uses option 0 whatever the caller set
        // before.
        annuityOption = 0;
        maxAgeLimit = 99.99;
        DatabaseHelper database = new DatabaseHelper(AAAAAA());
        // planCode is overwritten before each lookup, and each value selects the rate stored in
        // the field on the following line.
        planCode = 1189.1;
        yearlyBaseRate = database.getRate(lookupAge, annuityOption,planCode);
        planCode = 1189.2;
        halfYearlyBaseRate = database.getRate(lookupAge, annuityOption,planCode);
        planCode = 1189.4;
        quarterlyBaseRate = database.getRate(lookupAge, annuityOption,planCode);
        planCode = 1189.12;
        monthlyBaseRate = database.getRate(lookupAge, annuityOption,planCode);
        // bonus added to each base rate depends on the sum assured slab
        if(sumAssured < 250000) {
            tierOneBonus = 0.0;
            bonusRate = yearlyBaseRate + tierOneBonus;
            halfYearlyRate = halfYearlyBaseRate + tierOneBonus;
            quarterlyRate = quarterlyBaseRate + tierOneBonus;
            monthlyRate = monthlyBaseRate + tierOneBonus;
        } else if(sumAssured >= 250000 && sumAssured < 500000) {
            tierTwoBonus = 3.75;
            bonusRate = yearlyBaseRate + tierTwoBonus;
            tierTwoBonus = 3.45;
            halfYearlyRate = halfYearlyBaseRate + tierTwoBonus;
            tierTwoBonus = 3.35;
            quarterlyRate = quarterlyBaseRate + tierTwoBonus;
            tierTwoBonus = 2.9;
            monthlyRate = monthlyBaseRate + tierTwoBonus;
        } else if(sumAssured >= 500000 && sumAssured < 750000) {
            tierThreeBonus = 4.00;
            bonusRate = yearlyBaseRate + tierThreeBonus;
            tierThreeBonus = 3.7;
            halfYearlyRate = halfYearlyBaseRate + tierThreeBonus;
            tierThreeBonus = 3.6;
            quarterlyRate = quarterlyBaseRate + tierThreeBonus;
            tierThreeBonus = 3.5;
            monthlyRate = monthlyBaseRate + tierThreeBonus;
        } else if(sumAssured >= 750000 && sumAssured < 1000000) {
            // The add-on field is reused for each frequency, so after the branch it holds only the
            // monthly add-on.
            baseRate = 4.30;
            bonusRate = yearlyBaseRate + baseRate;
            baseRate = 4.00;
            halfYearlyRate = halfYearlyBaseRate + baseRate;
            baseRate = 3.9;
            quarterlyRate = quarterlyBaseRate + baseRate;
            baseRate = 3.8;
            monthlyRate = monthlyBaseRate + baseRate;
        } else {
            baseRate = 4.35;
            bonusRate = yearlyBaseRate + baseRate;
            baseRate = 4.05;
            halfYearlyRate = halfYearlyBaseRate + baseRate;
            baseRate = 3.95;
            quarterlyRate = quarterlyBaseRate + baseRate;
            baseRate = 3.9;
            monthlyRate = monthlyBaseRate + baseRate;
        }
        // rates are per thousand of sum assured
        int plus = sumAssured/1000;
        // Integer division drops any remainder below a thousand, so 999,999 counts as 999.
        yearlyAnnuity = bonusRate * plus;
        halfYearlyAnnuity = halfYearlyRate * plus;
        quarterlyAnnuity = quarterlyRate * plus;
        monthlyAnnuity = monthlyRate * plus;
    }

    /**
     * Picks a multiplier of sumAssured by annuityOption. The smaller multiplier applies only from
     * 100 to 199, and sums below 100 take the larger one.
     */
    public final void calculatePremiumAmount() {
        int amount;
        boolean lowBand = sumAssured >= 100 && sumAssured < 200;
        switch (annuityOption) {
            case 15:
                // Products are int and wrap past Integer.MAX_VALUE, for example when sumAssured is
                // above 933,688 under option 35.
                amount = lowBand ? sumAssured * 10 : sumAssured * 20;
                break;
            case 16:
                amount = lowBand ? sumAssured * 15 : sumAssured * 25;
                break;
            case 17:
                amount = lowBand ? sumAssured * 20 : sumAssured * 30;
                break;
            case 18:
                amount = lowBand ? sumAssured * 25 : sumAssured * 35;
                break;
            case 19:
                amount = lowBand ? sumAssured * 30 : sumAssured * 50;
                break;
            case 20:
                amount = lowBand ? sumAssured * 40 : sumAssured * 70;
                break;
            case 21:
                amount = lowBand ? sumAssured * 50 : sumAssured * 100;
                break;
            case 22:
                amount = lowBand ? sumAssured * 80 : sumAssured * 150;
                break;
            case 23:
                amount = lowBand ? sumAssured * 150 : sumAssured * 250;
                break;
            case 24:
                amount = lowBand ? sumAssured * 230 : sumAssured * 350;
                break;
            case 25:
                amount = lowBand ? sumAssured * 330 : sumAssured * 450;
                break;
            case 26:
                amount = lowBand ? sumAssured * 430 : sumAssured * 550;
                break;
            case 27:
                amount = lowBand ? sumAssured * 540 : sumAssured * 670;
                break;
            case 28:
                amount = lowBand ? sumAssured * 650 : sumAssured * 790;
                break;
            case 29:
                amount = lowBand ? sumAssured * 760 : sumAssured * 910;
                break;
            case 30:
                amount = lowBand ? sumAssured * 900 : sumAssured * 1100;
                break;
            case 31:
                amount = lowBand ? sumAssured * 1100 : sumAssured * 1300;
                break;
            case 32:
                amount = lowBand ? sumAssured * 1300 : sumAssured * 1550;
                break;
            case 33:
                amount = lowBand ? sumAssured * 1550 : sumAssured * 1800;
                break;
            case 34:
                amount = lowBand ? sumAssured * 1700 : sumAssured * 2050;
                break;
            case 35:
                amount = lowBand ? sumAssured * 1850 : sumAssured * 2300;
                break;
            // Options outside 15 to 35 give a premium of 0.
            default:
                premiumAmount = 0;
                return;
        }
        premiumAmount = amount;
    }

    /**
     * Gives the same quote as appendReturnOfPriceAnnuity but uses the given amount instead of
     * purchasePrice. The option 3 set here is replaced by 0 inside calculateAnnuityRates.
     */
    public final void appendAnnuityForAmount(int amount) {
        annuityOption = 3;
        maxAgeLimit = 99.99;
        sumAssured = (int)Math.round((double)amount/1.015);
        calculateAnnuityRates();
        double days = yearlyAnnuity;
        double half = halfYearlyAnnuity/2.0;
        double quar = quarterlyAnnuity/4.0;
        double month = monthlyAnnuity/12.0;
        int days1,half1,quar1,month1;
        days1 = (int)Math.round(days);
        half1 = (int)Math.round(half);
        quar1 = (int)Math.round(quar);
        month1 = (int)Math.round(month);
        resultText = resultText + "Annuity for life with return of purchase price on death.\n";
        resultText = resultText + "Sum Assured : " + sumAssured + "\n";
        resultText = resultText + "Annuity :\n";
        resultText = resultText + "Yearly : " + days1 + "\n";
        resultText = resultText + "Halfly : " + half1 + "\n";
        resultText = resultText + "Quarterly : " + quar1 + "\n";
        resultText = resultText + "Monthly : " + month1 + "\n\n";
    }
}
