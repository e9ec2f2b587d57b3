/*
 * Shows a menu of insurance plan cards filtered by an age passed in through the EXTRA_NO intent
 * extra, and opens the matching calculator screen when a card is tapped. onCreate styles the
 * category headers, looks up every card and row, registers this activity as the click listener for
 * each plan card, and then hides the cards and rows that do not apply to the age. onClick turns
 * the tapped card's id into a numeric plan code, stores it in selectedPlanCode, and calls one of
 * the open methods, which pass that code to the calculator under the same EXTRA_NO key.
 * Interstitial ads are loaded in the background and shown after a calculator is launched, and the
 * interstitialAd field is shared across the load, show and dismiss callbacks.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import o.ColorPalettes;

/**
 * The activity is its own View.OnClickListener, so a single onClick handles every registered plan
 * card and tells them apart only by view id.
 */
public class PlanAdvisorActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Category header cards. onCreate gives each one a gradient background, and the age branches
     * may hide some of them with View.GONE.
     */
    public CardView endowmentCard, wholeLifePlanCard, moneyBackPlanCard, singlePremiumPlanCard, termPlanCard, pensionAnnuityPlanCard, healthPlanCard;
    public CardView bimaShree848Card;
    /**
     * Category title views. Each one gets the font loaded from assets in onCreate.
     */
    public TextView endowmentTitle, wholeLifePlanTitle, moneyBackPlanTitle, singlePremiumTitle, termPlanTitle, pensionAnnuityTitle, healthPlanTitle;
    /**
     * Age read from the launching intent in onCreate. It stays 0 when the extra is missing, and 0
     * falls into the 0 to 5 branch of the filter.
     */
    public int age;
    public TextView planHeading;
    /**
     * Written by onClick just before an open method runs, and read by that open method when it
     * builds the intent. It is the only link between the tapped card and the extra the calculator
     * receives.
     */
    public int selectedPlanCode;
    
    /**
     * Per-plan cards. Each one that onCreate registers with this activity is matched by id in
     * onClick. The age filter may hide any of them.
     */
    public CardView newEndowmentCard;
    public CardView jeevanAnandCard, singlePremiumEndow817Card, microBachatCard;
    public CardView limitedPremiumEndowmentCard, jeevanLakshyaCard, jeevanLabhCard, aadharShilaCard;
    public CardView aadharStambhCard, bimaJyotiCard, jeevanUmangCard, moneyBack20yrCard;
    public CardView moneyBack25yrCard, bimaBachat816Card, childMoneyBack832Card;
    public CardView jeevanTarun834Card, jeevanShiromani847Card;
    public CardView singlePremEndow8172Card, bimaBachat8162Card, jeevanNidhiSingle818Card;
    public CardView jeevanUtkarsh846Card, anmolJeevan822Card, jeevanAmar855Card;
    public CardView jeevanNidhi818Card, jeevanAkshay189Card, jeevanNidhiSingle8182Card, pmvvy842Card;
    public CardView jeevanArogya904Card, cancerCover905Card;
    
    /**
     * Table rows hidden as whole units. Setting a row to View.GONE removes it and all of its
     * children from the layout, so the individual cards inside it do not need to be hidden one by
     * one.
     */
    public TableRow endowmentRow1, endowmentRow2, endowmentRow3, endowmentRow4;
    public TableRow moneyBackRow1, moneyBackRow2, moneyBackRow3, singlePremiumRow1;
    public TableRow termRow, pensionRow, pensionRow2;
    
    /**
     * Holds a loaded ad that is ready to show. It is null before a load finishes, after a load
     * fails, after the ad is dismissed, and after a show fails.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onClick(View v) {
        // Each case sets selectedPlanCode before calling an open method, because the open methods
        // copy that field into the intent. If the order were reversed, the calculator would
        // receive the code from the previous tap, or 0 on the first tap.
        switch (v.getId()) {
            case R.id.new_endowment_card:
                selectedPlanCode = 814;
                openEndowmentCalc();
                break;
            case R.id.jeevan_anand_card:
                selectedPlanCode = 815;
                openEndowmentCalc();
                break;
            // Two card ids share this case, so both cards send 817 to the endowment calculator.
            // The 816 and 818 single-premium pairs below work the same way.
            case R.id.single_prem_endow_817_card:
            case R.id.single_prem_endow_817_2_card:
                selectedPlanCode = 817;
                openEndowmentCalc();
                break;
            case R.id.micro_bachat:
                selectedPlanCode = 851;
                openEndowmentCalc();
                break;
            case R.id.limited_premium_endowment_card:
                selectedPlanCode = 830;
                openEndowmentCalc();
                break;
            case R.id.jeevan_lakshya_card:
                selectedPlanCode = 833;
                openEndowmentCalc();
                break;
            case R.id.jeevan_labh_card:
                selectedPlanCode = 836;
                openEndowmentCalc();
                break;
            case R.id.jeevan_pragati_card:
                selectedPlanCode = 838;
                openEndowmentCalc();
                break;
            case R.id.aadhar_shila_card:
                selectedPlanCode = 844;
                openEndowmentCalc();
                break;
            case R.id.aadhar_stambh_card:
                selectedPlanCode = 843;
                openEndowmentCalc();
                break;
            case R.id.bima_jyoti_card:
                selectedPlanCode = 860;
                openEndowmentCalc();
                break;
            // Jeevan Umang is the only case that routes to the whole-life calculator.
            case R.id.jeevan_umang_card:
                selectedPlanCode = 845;
                openWholeLifeCalc();
                break;
            // Money-back codes 820, 821, 816, 832, 834, 847 and 848 all go to
            // MoneyBackCalcActivity.
            case R.id.moneyback_20yr_card:
                selectedPlanCode = 820;
                openMoneyBackCalc();
                break;
            case R.id.moneyback_25yr_card:
                selectedPlanCode = 821;
                openMoneyBackCalc();
                break;
            case R.id.bima_bachat_816_card:
            case R.id.bima_bachat_816_2_card:
                selectedPlanCode = 816;
                openMoneyBackCalc();
                break;
            case R.id.child_money_back_832_card:
                selectedPlanCode = 832;
                openMoneyBackCalc();
                break;
            case R.id.jeevan_tarun_834_card:
                selectedPlanCode = 834;
                openMoneyBackCalc();
                break;
            case R.id.jeevan_shiromani_847_card:
                selectedPlanCode = 847;
                openMoneyBackCalc();
                break;
            case R.id.bima_shree_848_card:
                selectedPlanCode = 848;
                openMoneyBackCalc();
                break;
            // Both jeevan_nidhi_single_818 cards send 8181 rather than 818. The value 818 is sent
            // by jeevan_nidhi_818_card to the annuity calculator, so the two codes stay distinct
            // in EXTRA_NO.
            case R.id.jeevan_nidhi_single_818_card:
            case R.id.jeevan_nidhi_single_818_2_card:
                selectedPlanCode = 8181;
                openSinglePremiumCalc();
                break;
            // Code 846 also goes to the single-premium calculator, so that calculator can receive
            // either 8181 or 846.
            case R.id.jeevan_utkarsh_846_card:
                selectedPlanCode = 846;
                openSinglePremiumCalc();
                break;
            // Codes 822 and 855 go to the term calculator.
            case R.id.anmol_jeevan_822_card:
                selectedPlanCode = 822;
                openTermPlanCalc();
                break;
            case R.id.jeevan_amar_855_card:
                selectedPlanCode = 855;
                openTermPlanCalc();
                break;
            // Codes 818, 189 and 842 go to the annuity calculator.
            case R.id.jeevan_nidhi_818_card:
                selectedPlanCode = 818;
                openAnnuityPlanCalc();
                break;
            case R.id.jeevan_akshay_189_card:
                selectedPlanCode = 189;
                openAnnuityPlanCalc();
                break;
            case R.id.pmvvy_842_card:
                selectedPlanCode = 842;
                openAnnuityPlanCalc();
                break;
            // Codes 904 and 905 go to the health calculator.
            case R.id.jeevan_arogya_904_card:
                selectedPlanCode = 904;
                openHealthPlanCalc();
                break;
            case R.id.cancer_cover_905_card:
                selectedPlanCode = 905;
                openHealthPlanCalc();
                break;
            // Clicks from any other view id are ignored. Nothing is opened and the ad state is
            // left untouched.
            default:
                return;
        }
    }

    /**
     * Requests an interstitial asynchronously. The result arrives later through the callback, not
     * as a return value, so interstitialAd stays null until onAdLoaded runs on a later pass of the
     * main thread.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // The new ad replaces any earlier reference, and the content callback is
                        // attached to it before it can be shown. That way its dismissal or show
                        // failure clears the field.
                        interstitialAd = ad;
                        Log.i("ContentValues", "onAdLoaded");
                        interstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // The field is cleared so a consumed ad is never shown
                                        // twice. No new load starts here, so the next
                                        // showInterstitialAd call only loads. For example: tap 1
                                        // shows the ad, tap 2 finds null and loads, and tap 3
                                        // shows the new ad if it has arrived by then.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad was dismissed.");
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        // A show failure is treated like a dismissal. The field is
                                        // cleared, and the next showInterstitialAd call starts a
                                        // fresh load.
                                        interstitialAd = null;
                                        Log.d("TAG", "The ad failed to show.");
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Only logs. The field stays set until the ad is dismissed
                                        // or fails.
                                        Log.d("TAG", "The ad was shown.");
                                    }
                                });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // When loading fails, the field is nulled and the message is logged.
                        // Nothing retries on its own; the next retry happens on the next
                        // showInterstitialAd call.
                        Log.i("ContentValues", loadAdError.getMessage());
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    /**
     * Shows the ready ad with this activity as host. Otherwise it starts a load so a later call
     * has something to show. A single call never both loads and shows, so when no ad is ready,
     * that tap gets no ad.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(PlanAdvisorActivity.this);
        } else {
            loadInterstitialAd();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Builds the screen in a fixed order: layout, toolbar, ad setup, font, header styling,
        // card and row lookup, reading the age, listener registration, and finally age filtering.
        // Each view must be found before the first call on it, or that call throws a
        // NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_advisor);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Makes the layout's toolbar act as the action bar for this activity.
        setSupportActionBar(toolbar);

        // Starts the Mobile Ads SDK. The completion listener does nothing, and the load below does
        // not wait for initialization to finish.
        MobileAds.initialize(
                this,
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {}
                });
        loadInterstitialAd();

        // Loads the display font from assets. It is applied to the seven category title views
        // below.
        Typeface tf = Typeface.createFromAsset(getAssets(), "fonts/BebasNeue.otf");
        Typeface fa = Typeface.createFromAsset(getAssets(), "fonts/fontawesome-webfont.ttf");

        // The load above completes asynchronously. On a fresh instance the field is therefore
        // still null here, so this issues a second load request.
        if (interstitialAd == null) {
            loadInterstitialAd();
        }

        endowmentCard = (CardView) findViewById(R.id.endowment_card);
        endowmentTitle = (TextView) findViewById(R.id.endowment_title_text);
        endowmentTitle.setTypeface(tf);
        // Each header card gets its own top-to-bottom GradientDrawable built from the colors
        // returned by ColorPalettes.pickRandomColors. A corner radius of 0 gives the background
        // square corners.
        GradientDrawable gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        endowmentCard.setBackgroundDrawable(gd);

        // The same three steps repeat for each category header: find the card, set the title font,
        // then build a new gradient. gd is reassigned with a new object each time, so no two cards
        // share a background drawable.
        wholeLifePlanCard = (CardView) findViewById(R.id.wholelifeplan_card);
        wholeLifePlanTitle = (TextView) findViewById(R.id.wholelifeplan_title_text);
        wholeLifePlanTitle.setTypeface(tf);
        gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        wholeLifePlanCard.setBackgroundDrawable(gd);

        moneyBackPlanCard = (CardView) findViewById(R.id.moneybackplan_card);
        moneyBackPlanTitle = (TextView) findViewById(R.id.moneybackplan_title_text);
        moneyBackPlanTitle.setTypeface(tf);
        gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        moneyBackPlanCard.setBackgroundDrawable(gd);

        singlePremiumPlanCard = (CardView) findViewById(R.id.singlepremiumplan_card);
        singlePremiumTitle = (TextView) findViewById(R.id.singlepremiumplan_title_text);
        singlePremiumTitle.setTypeface(tf);
        gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        singlePremiumPlanCard.setBackgroundDrawable(gd);

        termPlanCard = (CardView) findViewById(R.id.termplan_card);
        termPlanTitle = (TextView) findViewById(R.id.termplan_title_text);
        termPlanTitle.setTypeface(tf);
        gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        termPlanCard.setBackgroundDrawable(gd);

        pensionAnnuityPlanCard = (CardView) findViewById(R.id.pension_annuityplan_card);
        pensionAnnuityTitle = (TextView) findViewById(R.id.pension_annuityplan_title_text);
        pensionAnnuityTitle.setTypeface(tf);
        gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        pensionAnnuityPlanCard.setBackgroundDrawable(gd);

        healthPlanCard = (CardView) findViewById(R.id.healthplan_card);
        healthPlanTitle = (TextView) findViewById(R.id.healthplan_title_text);
        healthPlanTitle.setTypeface(tf);
        gd = new GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                ColorPalettes.pickRandomColors(getResources()));
        gd.setCornerRadius(0f);
        healthPlanCard.setBackgroundDrawable(gd);

        // Looks up every plan card. This must happen before the listener registration and the age
        // filter below, both of which call methods on these fields.
        newEndowmentCard = findViewById(R.id.new_endowment_card);
        jeevanAnandCard = findViewById(R.id.jeevan_anand_card);
        singlePremiumEndow817Card = findViewById(R.id.single_prem_endow_817_card);
        microBachatCard = findViewById(R.id.micro_bachat);
        limitedPremiumEndowmentCard = findViewById(R.id.limited_premium_endowment_card);
        jeevanLakshyaCard = findViewById(R.id.jeevan_lakshya_card);
        jeevanLabhCard = findViewById(R.id.jeevan_labh_card);
        aadharShilaCard = findViewById(R.id.aadhar_shila_card);
        aadharStambhCard = findViewById(R.id.aadhar_stambh_card);
        bimaJyotiCard = findViewById(R.id.bima_jyoti_card);
        jeevanUmangCard = findViewById(R.id.jeevan_umang_card);
        moneyBack20yrCard = findViewById(R.id.moneyback_20yr_card);
        moneyBack25yrCard = findViewById(R.id.moneyback_25yr_card);
        bimaBachat816Card = findViewById(R.id.bima_bachat_816_card);
        childMoneyBack832Card = findViewById(R.id.child_money_back_832_card);
        jeevanTarun834Card = findViewById(R.id.jeevan_tarun_834_card);
        jeevanShiromani847Card = findViewById(R.id.jeevan_shiromani_847_card);
        bimaShree848Card = findViewById(R.id.bima_shree_848_card);
        singlePremEndow8172Card = findViewById(R.id.single_prem_endow_817_2_card);
        bimaBachat8162Card = findViewById(R.id.bima_bachat_816_2_card);
        jeevanNidhiSingle818Card = findViewById(R.id.jeevan_nidhi_single_818_card);
        jeevanUtkarsh846Card = findViewById(R.id.jeevan_utkarsh_846_card);
        anmolJeevan822Card = findViewById(R.id.anmol_jeevan_822_card);
        jeevanAmar855Card = findViewById(R.id.jeevan_amar_855_card);
        jeevanNidhi818Card = findViewById(R.id.jeevan_nidhi_818_card);
        jeevanAkshay189Card = findViewById(R.id.jeevan_akshay_189_card);
        jeevanNidhiSingle8182Card = findViewById(R.id.jeevan_nidhi_single_818_2_card);
        pmvvy842Card = findViewById(R.id.pmvvy_842_card);
        jeevanArogya904Card = findViewById(R.id.jeevan_arogya_904_card);
        cancerCover905Card = findViewById(R.id.cancer_cover_905_card);
        // Reads the age from EXTRA_NO, falling back to the field's current value. Since age is
        // still 0 at this point, a launch without the extra gives age 0.
        age = getIntent().getIntExtra("EXTRA_NO", age);

        planHeading = (TextView) findViewById(R.id.planheading);

        // Initialize table rows
        endowmentRow1 = findViewById(R.id.endowmentrow1);
        endowmentRow2 = findViewById(R.id.endowmentrow2);
        endowmentRow3 = findViewById(R.id.endowmentrow3);
        endowmentRow4 = findViewById(R.id.endowmentrow4);
        moneyBackRow1 = findViewById(R.id.moneybackrow1);
        moneyBackRow2 = findViewById(R.id.moneybackrow2);
        moneyBackRow3 = findViewById(R.id.moneybackrow3);
        singlePremiumRow1 = findViewById(R.id.singlpremrow1);
        termRow = findViewById(R.id.termrow);
        pensionRow = findViewById(R.id.pensionrow);
        pensionRow2 = findViewById(R.id.pensionrow2);

        // One listener instance serves every card, and onClick dispatches on the view id.
        newEndowmentCard.setOnClickListener(this);
        jeevanAnandCard.setOnClickListener(this);
        singlePremiumEndow817Card.setOnClickListener(this);
        microBachatCard.setOnClickListener(this);
        limitedPremiumEndowmentCard.setOnClickListener(this);
        jeevanLakshyaCard.setOnClickListener(this);
        jeevanLabhCard.setOnClickListener(this);
        aadharShilaCard.setOnClickListener(this);
        aadharStambhCard.setOnClickListener(this);
        bimaJyotiCard.setOnClickListener(this);
        jeevanUmangCard.setOnClickListener(this);
        moneyBack20yrCard.setOnClickListener(this);
        moneyBack25yrCard.setOnClickListener(this);
        bimaBachat816Card.setOnClickListener(this);
        childMoneyBack832Card.setOnClickListener(this);
        jeevanTarun834Card.setOnClickListener(this);
        jeevanShiromani847Card.setOnClickListener(this);
        bimaShree848Card.setOnClickListener(this);
        singlePremEndow8172Card.setOnClickListener(this);
        bimaBachat8162Card.setOnClickListener(this);
        jeevanNidhiSingle818Card.setOnClickListener(this);
        jeevanUtkarsh846Card.setOnClickListener(this);
        anmolJeevan822Card.setOnClickListener(this);
        jeevanAmar855Card.setOnClickListener(this);
        jeevanNidhi818Card.setOnClickListener(this);
        jeevanAkshay189Card.setOnClickListener(this);
        jeevanNidhiSingle8182Card.setOnClickListener(this);
        pmvvy842Card.setOnClickListener(this);
        jeevanArogya904Card.setOnClickListener(this);
        cancerCover905Card.setOnClickListener(this);

        // The heading shows the resolved age, for example "Available Plans For Age 0" when no
        // extra was passed.
        planHeading.setText("Available Plans For Age " + age);

        // The pension header card is hidden before the age checks. No branch ever sets a view to
        // VISIBLE, so it stays hidden for every age.
        pensionAnnuityPlanCard.setVisibility(View.GONE);
        // Age-based filtering
        if (age >= 0 && age <= 5) {
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow2.setVisibility(View.GONE);
            jeevanLabhCard.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            moneyBackRow1.setVisibility(View.GONE);
            bimaBachat8162Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            jeevanShiromani847Card.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
        } else if (age >= 6 && age <= 7) {
            // Ages 6 and 7 hide the same views as the 0 to 5 band, except that
            // jeevanUtkarsh846Card is left visible.
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow2.setVisibility(View.GONE);
            jeevanLabhCard.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            moneyBackRow1.setVisibility(View.GONE);
            bimaBachat8162Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            jeevanShiromani847Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
        } else if (age >= 8 && age < 12 || age == 12) {
            microBachatCard.setVisibility(View.GONE);
            jeevanAnandCard.setVisibility(View.GONE);
            limitedPremiumEndowmentCard.setVisibility(View.GONE);
            singlePremiumEndow817Card.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);

            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            moneyBackRow1.setVisibility(View.GONE);
            bimaBachat8162Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            jeevanShiromani847Card.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
         
        } else if (age == 13) {
            jeevanAnandCard.setVisibility(View.GONE);
            limitedPremiumEndowmentCard.setVisibility(View.GONE);
            singlePremiumEndow817Card.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            microBachatCard.setVisibility(View.GONE);

            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            bimaBachat8162Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            bimaBachat816Card.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            jeevanShiromani847Card.setVisibility(View.GONE);

        } else if (age == 14) {
            jeevanAnandCard.setVisibility(View.GONE);
            limitedPremiumEndowmentCard.setVisibility(View.GONE);
            singlePremiumEndow817Card.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            microBachatCard.setVisibility(View.GONE);

            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);

            cancerCover905Card.setVisibility(View.GONE);
            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            bimaBachat8162Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            bimaBachat816Card.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            jeevanShiromani847Card.setVisibility(View.GONE);

        } else if (age >= 15 && age <= 17) {
            jeevanAnandCard.setVisibility(View.GONE);
            limitedPremiumEndowmentCard.setVisibility(View.GONE);
            singlePremiumEndow817Card.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            microBachatCard.setVisibility(View.GONE);

            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);

            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            jeevanShiromani847Card.setVisibility(View.GONE);
        } else if (age >= 18 && age <= 19) {
            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            pensionAnnuityPlanCard.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
        } else if (age >= 20 && age <= 29) {
            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            jeevanAkshay189Card.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
        } else if (age >= 30 && age <= 45) {
            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
        } else if (age >= 46 && age <= 47) {
            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
        } else if (age >= 48 && age <= 50) {
            childMoneyBack832Card.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            
            pensionRow2.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
        } else if (age >= 51 && age <= 55) {
            jeevanAnandCard.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            jeevanTarun834Card.setVisibility(View.GONE);
            childMoneyBack832Card.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            
            pensionRow2.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
        } else if (age >= 56 && age <= 58) {
            microBachatCard.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            anmolJeevan822Card.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);

            wholeLifePlanCard.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
        } else if (age == 59) {
            microBachatCard.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            anmolJeevan822Card.setVisibility(View.GONE);
            jeevanNidhi818Card.setVisibility(View.GONE);

            pensionRow2.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);
        } else if (age == 60) {
            microBachatCard.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            anmolJeevan822Card.setVisibility(View.GONE);
            jeevanNidhi818Card.setVisibility(View.GONE);
            jeevanLabhCard.setVisibility(View.GONE);
            pensionRow2.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);
        } else if (age >= 61 && age <= 62) {
            microBachatCard.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow3.setVisibility(View.GONE);
            jeevanLakshyaCard.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            jeevanNidhi818Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            jeevanNidhiSingle818Card.setVisibility(View.GONE);
            anmolJeevan822Card.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);

        } else if (age >= 63 && age <= 65) {
            moneyBackRow2.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            jeevanNidhi818Card.setVisibility(View.GONE);
           
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            jeevanNidhiSingle818Card.setVisibility(View.GONE);
            anmolJeevan822Card.setVisibility(View.GONE);

            endowmentRow2.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow3.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentCard.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);
        } else if (age == 66) {
            moneyBackRow2.setVisibility(View.GONE);
            moneyBack25yrCard.setVisibility(View.GONE);
            moneyBack20yrCard.setVisibility(View.GONE);
            jeevanNidhi818Card.setVisibility(View.GONE);
            
            jeevanNidhiSingle818Card.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            endowmentRow3.setVisibility(View.GONE);
            endowmentRow2.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentCard.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            singlePremEndow8172Card.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);
        } else if (age >= 67 && age <= 100) {
            moneyBackPlanCard.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            moneyBackRow1.setVisibility(View.GONE);
            singlePremiumPlanCard.setVisibility(View.GONE);
            singlePremiumRow1.setVisibility(View.GONE);
            jeevanNidhiSingle8182Card.setVisibility(View.GONE);
            jeevanNidhiSingle818Card.setVisibility(View.GONE);
            jeevanNidhi818Card.setVisibility(View.GONE);
            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            endowmentRow3.setVisibility(View.GONE);
            endowmentRow2.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentCard.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);
        } else {
            moneyBackPlanCard.setVisibility(View.GONE);
            moneyBackRow2.setVisibility(View.GONE);
            moneyBackRow1.setVisibility(View.GONE);
            singlePremiumPlanCard.setVisibility(View.GONE);
            singlePremiumRow1.setVisibility(View.GONE);
            pensionRow.setVisibility(View.GONE);
            bimaShree848Card.setVisibility(View.GONE);
            termPlanCard.setVisibility(View.GONE);
            termRow.setVisibility(View.GONE);
            endowmentRow3.setVisibility(View.GONE);
            endowmentRow2.setVisibility(View.GONE);
            endowmentRow1.setVisibility(View.GONE);
            endowmentRow4.setVisibility(View.GONE);
            endowmentCard.setVisibility(View.GONE);
            healthPlanCard.setVisibility(View.GONE);
            jeevanArogya904Card.setVisibility(View.GONE);
            cancerCover905Card.setVisibility(View.GONE);
            jeevanUmangCard.setVisibility(View.GONE);
            jeevanUtkarsh846Card.setVisibility(View.GONE);
            wholeLifePlanCard.setVisibility(View.GONE);
        }
    }

    /**
     * Each open method follows the same steps. It builds an explicit intent to one calculator
     * class, puts selectedPlanCode under EXTRA_NO (the same key this screen reads the age from),
     * starts the activity, and then tries the ad. This one receives 820, 821, 816, 832, 834, 847
     * or 848.
     */
    public final void openMoneyBackCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), MoneyBackCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            // The ad step runs after startActivity returns. If no ad is loaded yet, this tap only
            // starts a load.
            showInterstitialAd();
    }

    /**
     * Receives 814, 815, 817, 851, 830, 833, 836, 838, 844, 843 or 860 from onClick.
     */
    public final void openEndowmentCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), EndowmentCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            showInterstitialAd();
    }

    /**
     * Receives 8181 or 846 from onClick.
     */
    public final void openSinglePremiumCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), SinglePremiumCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            showInterstitialAd();
    }

    /**
     * Receives 904 or 905 from onClick.
     */
    public final void openHealthPlanCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), HealthPlanCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            showInterstitialAd();
    }

    /**
     * Receives 822 or 855 from onClick.
     */
    public final void openTermPlanCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), TermPlanCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            showInterstitialAd();
    }

    /**
     * Receives only 845, from the Jeevan Umang card.
     */
    public final void openWholeLifeCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), WholeLifeCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            showInterstitialAd();
    }

    /**
     * Receives 818, 189 or 842 from onClick. The target class is AnuityPlanCalcActivity, spelled
     * as declared.
     */
    public final void openAnnuityPlanCalc() {
            Intent intent = new Intent();
            intent.setClass(getApplicationContext(), AnuityPlanCalcActivity.class);
            intent.putExtra("EXTRA_NO", selectedPlanCode);
            startActivity(intent);
            showInterstitialAd();
    }
}
