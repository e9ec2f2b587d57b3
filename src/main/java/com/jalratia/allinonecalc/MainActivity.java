/*
 * Serves as the home screen: it inflates the main layout, binds several dozen cards and buttons,
 * and routes every tap through one onClick switch that picks a target screen. For calculator cards
 * the switch first stores a plan number in planCode, then an open method builds an explicit intent
 * that carries it under "EXTRA_NO"; the two age buttons instead check an age field and send
 * ageValue under that same key. Most navigations end with showInterstitialAd, which shows a
 * preloaded full-screen ad held in interstitialAd or else requests one. onCreate must call
 * setContentView, then initViews, then setClickListeners, because the listeners go on fields that
 * the binding step fills.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.browser.customtabs.CustomTabsIntent;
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

/**
 * The activity is its own click listener, so every card and button registered in setClickListeners
 * reports to the single onClick below, which tells them apart by view id.
 */
public class MainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Raw text last read from whichever age field was submitted; both age buttons share it.
     */
    public String ageText;
    /**
     * Parsed age handed to the advisor or combo screen under "EXTRA_NO", the same key that the
     * calculator screens read as a plan number.
     */
    public int ageValue;

    public CardView newEndowmentCard;
    public CardView jeevanAnandCard;
    public CardView singlePremEndow817Card;
    public CardView jeevanRakshakCard;
    public CardView limitedPremiumEndowmentCard;
    public CardView jeevanLakshyaCard;
    public CardView jeevanLabhCard;
    public CardView jeevanPragatiCard;
    public CardView aadharShilaCard;
    public CardView aadharStambhCard;
    public CardView navJeevanCard;
    public CardView microBachatCard;
    public CardView bimaJyotiCard;
    public CardView jeevanUmangCard;
    public CardView moneyback20yrCard;
    public CardView moneyBack25YrCard;
    public CardView bimaBachat816Card;
    public CardView childMoneyBack832Card;
    public CardView jeevanTarun834Card;
    public CardView jeevanShiromani847Card;
    public CardView bimaShree848Card;
    public CardView niveshplusCard;
    public CardView siipCard;
    public CardView singlePremEndow8172Card;
    public CardView bimaBachat8162Card;
    public CardView jeevanNidhiSingle818Card;
    public CardView jeevanUtkarsh846Card;
    public CardView anmolJeevan822Card;
    public CardView amulyaJeevan823Card;
    public CardView jeevanAmar855Card;
    public CardView saralJeevanBima859Card;
    public CardView jeevanNidhi818Card;
    public CardView jeevanAkshay189Card;
    public CardView jeevanNidhiSingle8182Card;
    public CardView pmvvy842Card;
    public CardView jeevanShanthiCard;
    public CardView saralPensionCard;
    public CardView arogyaRakshak906Card;
    public CardView cancerCover905Card;
    public CardView childMoneyBack8322Card;
    public CardView jeevanTarun8342Card;
    public CardView singlePremEndow8173Card;
    public CardView askCard;
    public CardView docsRequiredCard;
    public CardView navCard;
    public CardView branchSearchCard;
    public CardView mysignCard;
    public CardView bachatPlusCard;

    public CardView bmiCard;
    public CardView ageCalcCard;
    public CardView keralaFloodCard;
    public CardView planComparisonCard;
    public CardView greetingsCard;
    public EditText comboAgeInput;
    public EditText ageInput;
    public Button comboViewButton;
    public Button viewButton;
    public Button quizButton;
    public Button predictButton;
    public Button gamezopButton;


    public Toolbar toolbar;
    // plan number passed on to the opened screen as "EXTRA_NO"
    public int planCode;

    /**
     * Holds a loaded ad ready to show, or null. The load callback sets it, and it goes back to
     * null after the ad is dismissed, fails to show or fails to load, so showInterstitialAd knows
     * when to request a new one.
     */
    public InterstitialAd interstitialAd;
    /**
     * Tag for the Log.i calls in the load callbacks.
     */
    private static final String TAG = "ContentValues" ;

    /**
     * Looks up every card, button and field in the layout set by onCreate; it must run after
     * setContentView, since findViewById before that finds nothing and the fields would stay null.
     */
    public final void initViews() {

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // title font
        Typeface myTypeface = Typeface.createFromAsset(getAssets(), "fonts/BebasNeue.otf");
        Typeface myFont = Typeface.createFromAsset(MainActivity.this.getAssets(), "fonts/fontawesome-webfont.ttf");

        bachatPlusCard = findViewById(R.id.bachatplus);
        newEndowmentCard = findViewById(R.id.new_endowment_card);
        jeevanAnandCard = findViewById(R.id.jeevan_anand_card);
        singlePremEndow817Card = findViewById(R.id.single_prem_endow_817_card);
        jeevanRakshakCard = findViewById(R.id.jeevan_rakshak_card);
        limitedPremiumEndowmentCard = findViewById(R.id.limited_premium_endowment_card);
        jeevanLakshyaCard = findViewById(R.id.jeevan_lakshya_card);
        jeevanLabhCard = findViewById(R.id.jeevan_labh_card);
        jeevanPragatiCard = findViewById(R.id.jeevan_pragati_card);
        aadharShilaCard = findViewById(R.id.aadhar_shila_card);
        aadharStambhCard = findViewById(R.id.aadhar_stambh_card);
        navJeevanCard = findViewById(R.id.nav_jeevan_card);
        microBachatCard = findViewById(R.id.micro_bachat);
        bimaJyotiCard = findViewById(R.id.bima_jyoti_card);
        jeevanUmangCard = findViewById(R.id.jeevan_umang_card);
        moneyback20yrCard = findViewById(R.id.moneyback_20yr_card);
        moneyBack25YrCard = findViewById(R.id.moneyback_25yr_card);
        bimaBachat816Card = findViewById(R.id.bima_bachat_816_card);
        childMoneyBack832Card = findViewById(R.id.child_money_back_832_card);
        jeevanTarun834Card = findViewById(R.id.jeevan_tarun_834_card);
        jeevanShiromani847Card = findViewById(R.id.jeevan_shiromani_847_card);
        bimaShree848Card = findViewById(R.id.bima_shree_848_card);
        niveshplusCard = findViewById(R.id.niveshplus_card);
        siipCard = findViewById(R.id.siip_card);
        singlePremEndow8172Card = findViewById(R.id.single_prem_endow_817_2_card);
        bimaBachat8162Card = findViewById(R.id.bima_bachat_816_2_card);
        jeevanNidhiSingle818Card = findViewById(R.id.jeevan_nidhi_single_818_card);
        jeevanUtkarsh846Card = findViewById(R.id.jeevan_utkarsh_846_card);
        // This card is hidden from view but still gets a listener below; its click case shares
        // code 8181 with the second single-premium 818 card.
        jeevanNidhiSingle818Card.setVisibility(View.GONE);
        anmolJeevan822Card = findViewById(R.id.anmol_jeevan_822_card);
        amulyaJeevan823Card = findViewById(R.id.amulya_jeevan_823_card);
        jeevanAmar855Card = findViewById(R.id.jeevan_amar_855_card);
        saralJeevanBima859Card = findViewById(R.id.saral_jeevan_bima_859_card);
        jeevanNidhi818Card = findViewById(R.id.jeevan_nidhi_818_card);
        jeevanAkshay189Card = findViewById(R.id.jeevan_akshay_189_card);
        jeevanNidhiSingle8182Card = findViewById(R.id.jeevan_nidhi_single_818_2_card);
        pmvvy842Card = findViewById(R.id.pmvvy_842_card);
        jeevanShanthiCard = findViewById(R.id.jeevan_shanthi_card);
        saralPensionCard = findViewById(R.id.saral_pension);
        arogyaRakshak906Card = findViewById(R.id.arogya_rakshak_906_card);
        cancerCover905Card = findViewById(R.id.cancer_cover_905_card);
        childMoneyBack8322Card = findViewById(R.id.child_money_back_832_2_card);
        jeevanTarun8342Card = findViewById(R.id.jeevan_tarun_834_2_card);
        singlePremEndow8173Card = findViewById(R.id.single_prem_endow_817_3_card);
        askCard = findViewById(R.id.ask_card);
        docsRequiredCard = findViewById(R.id.docs_required_card);
        navCard = findViewById(R.id.nav_card);
        branchSearchCard = findViewById(R.id.branch_search_card);
        mysignCard = findViewById(R.id.mysign_card);

        // age input edittext
        viewButton = findViewById(R.id.view);
        ageInput = findViewById(R.id.Age);
        // Starts the age field empty, so the empty-input check in onClick rejects a tap on the
        // view button until the user types an age.
        ageInput.setText("");
        comboViewButton = findViewById(R.id.combo_view);
        comboAgeInput = findViewById(R.id.combo_Age);
        // Same reset for the combo field, which the combo button validates the same way.
        comboAgeInput.setText("");

        //others
        bmiCard = findViewById(R.id.bmi_card);
        ageCalcCard = findViewById(R.id.age_calc_card);
        keralaFloodCard = findViewById(R.id.kerala_flood_card);
        planComparisonCard = findViewById(R.id.plan_comparison_card);
        greetingsCard = findViewById(R.id.greetings);

        quizButton = findViewById(R.id.quiz);
        predictButton = findViewById(R.id.predict);
        gamezopButton = findViewById(R.id.gamezop);

    }

    /**
     * Registers this activity on each bound view. It must follow initViews, because calling
     * setOnClickListener on a field that hasn't been filled would throw a NullPointerException.
     */
    public final void setClickListeners() {
        bachatPlusCard.setOnClickListener(this);
        newEndowmentCard.setOnClickListener(this);
        jeevanAnandCard.setOnClickListener(this);
        singlePremEndow817Card.setOnClickListener(this);
        jeevanRakshakCard.setOnClickListener(this);
        limitedPremiumEndowmentCard.setOnClickListener(this);
        jeevanLakshyaCard.setOnClickListener(this);
        jeevanLabhCard.setOnClickListener(this);
        jeevanPragatiCard.setOnClickListener(this);
        aadharShilaCard.setOnClickListener(this);
        aadharStambhCard.setOnClickListener(this);
        navJeevanCard.setOnClickListener(this);
        microBachatCard.setOnClickListener(this);
        bimaJyotiCard.setOnClickListener(this);
        jeevanUmangCard.setOnClickListener(this);
        moneyback20yrCard.setOnClickListener(this);
        moneyBack25YrCard.setOnClickListener(this);
        bimaBachat816Card.setOnClickListener(this);
        childMoneyBack832Card.setOnClickListener(this);
        jeevanTarun834Card.setOnClickListener(this);
        jeevanShiromani847Card.setOnClickListener(this);
        bimaShree848Card.setOnClickListener(this);
        niveshplusCard.setOnClickListener(this);
        siipCard.setOnClickListener(this);
        singlePremEndow8172Card.setOnClickListener(this);
        bimaBachat8162Card.setOnClickListener(this);
        jeevanNidhiSingle818Card.setOnClickListener(this);
        jeevanUtkarsh846Card.setOnClickListener(this);
        anmolJeevan822Card.setOnClickListener(this);
        amulyaJeevan823Card.setOnClickListener(this);
        jeevanAmar855Card.setOnClickListener(this);
        saralJeevanBima859Card.setOnClickListener(this);
        jeevanNidhi818Card.setOnClickListener(this);
        jeevanAkshay189Card.setOnClickListener(this);
        jeevanNidhiSingle8182Card.setOnClickListener(this);
        pmvvy842Card.setOnClickListener(this);
        jeevanShanthiCard.setOnClickListener(this);
        saralPensionCard.setOnClickListener(this);
        arogyaRakshak906Card.setOnClickListener(this);
        cancerCover905Card.setOnClickListener(this);
        childMoneyBack8322Card.setOnClickListener(this);
        jeevanTarun8342Card.setOnClickListener(this);
        singlePremEndow8173Card.setOnClickListener(this);
        planComparisonCard.setOnClickListener(this);
        bmiCard.setOnClickListener(this);
        ageCalcCard.setOnClickListener(this);
        keralaFloodCard.setOnClickListener(this);
        navCard.setOnClickListener(this);
        branchSearchCard.setOnClickListener(this);
        docsRequiredCard.setOnClickListener(this);
        viewButton.setOnClickListener(this);
        comboViewButton.setOnClickListener(this);
        askCard.setOnClickListener(this);
        mysignCard.setOnClickListener(this);

        quizButton.setOnClickListener(this);
        predictButton.setOnClickListener(this);
        gamezopButton.setOnClickListener(this);

        greetingsCard.setOnClickListener(this);

    }

    /*=============================
 * START CARDS ACTIVITY
 *=============================*/
    public final void openAnuityPlanCalc() {
        // Each open method follows the same pattern: build an explicit intent for one screen,
        // attach planCode as "EXTRA_NO" where that screen needs it, start the screen, then try to
        // show an interstitial. With the code 818, for example, the annuity screen receives
        // EXTRA_NO = 818.
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), AnuityPlanCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openEndowmentCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), EndowmentCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openHealthPlanCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), HealthPlanCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openSinglePremiumCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), SinglePremiumCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openSavingCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), SavingCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openMoneyBackCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), MoneyBackCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openWholeLifeCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), WholeLifeCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openTermPlanCalc() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), TermPlanCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openUlip() {
        Intent intent = new Intent();
        intent.setClass(getApplicationContext(), UlipActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openWvActivity() {
        Intent intent = new Intent();
        // The navigation card and the branch search card both land on this screen; only the code
        // passed here (103 or 104) tells them apart.
        intent.setClass(this, WvActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Passes no extra, so the code 102 that onClick sets before calling it never reaches the
     * screen.
     */
    public final void openDocsRequired() {
        Intent intent = new Intent();
        intent.setClass(this, DocsRequiredActivity.class);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openPlanAdvisor() {
        Intent intent = new Intent();
        intent.setClass(this, PlanAdvisorActivity.class);
        // Sends the validated age rather than a plan code; an age of 35 arrives as EXTRA_NO = 35.
        intent.putExtra("EXTRA_NO", ageValue);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openPlanCombo() {
        Intent intent = new Intent();
        intent.setClass(this, PlanComboActivity.class);
        // Same age hand-off as the advisor, but to the combo screen, with ageValue taken from the
        // combo field.
        intent.putExtra("EXTRA_NO", ageValue);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openAskLic() {
        // No extra here either, so code 101 from onClick stays local to this activity.
        Intent intent = new Intent();
        intent.setClass(this, AskLicActivity.class);
        startActivity(intent);
        showInterstitialAd();
    }


    /**
     * Age and BMI calculators share this screen and are told apart by the codes 201 and 202.
     */
    public final void openOtherCalc() {
        Intent intent = new Intent();
        intent.setClass(this, OtherCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openKeralaFloodCalc() {
        Intent intent = new Intent();
        intent.setClass(this, KeralaFloodCalcActivity.class);
        intent.putExtra("EXTRA_NO", planCode);
        startActivity(intent);
        showInterstitialAd();
    }

    public final void openPlanCompare() {
        Intent intent = new Intent();
        // Launched without any extra; planCode isn't changed for this card.
        intent.setClass(this, PlanCompareActivity.class);
        startActivity(intent);
        showInterstitialAd();
    }

    /*=============================
     * END CARDS ACTIVITY
     *=============================*/


    public final void openQurekaGame() {
        // Opens an external web page in a custom tab instead of an activity, and no interstitial
        // follows. The toolbar colour comes from a hex string, the entry animations from app
        // resources and the exit animations from platform resources.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#212e4e"));
        builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(this, android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        // launchUrl hands the page to a browser that supports custom tabs, with this activity as
        // the starting context.
        customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://140.game.qureka.com"));
    }


    public final void openPredChampGame() {
        // Same custom-tab setup as the quiz page, differing only in the address it opens.
        CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
        builder.setToolbarColor(Color.parseColor("#212e4e"));
        builder.setStartAnimations(this, R.anim.slide_in_right, R.anim.slide_out_left);
        builder.setExitAnimations(this, android.R.anim.slide_in_left,
                android.R.anim.slide_out_right);
        CustomTabsIntent customTabsIntent = builder.build();
        customTabsIntent.launchUrl(MainActivity.this, Uri.parse("https://140.game.predchamp.com/"));
    }

    /**
     * Requests one interstitial. The request finishes later on a callback rather than in this
     * call, so interstitialAd stays null until onAdLoaded runs.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        // Stores the ad so the next showInterstitialAd call can show it.
                        interstitialAd = ad;
                        Log.i(TAG, "onAdLoaded");
                        // The content callback is attached before the ad can be shown, so
                        // dismissal and show failure reliably clear the field.
                        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when ad is dismissed.
                                interstitialAd = null;
                                // An interstitial can only be shown once, so the field was cleared
                                // above and the next showInterstitialAd call requests a fresh ad.
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when ad fails to show.
                                interstitialAd = null;
                                // A failed show also clears the field, so a later navigation
                                // triggers a new load instead of retrying the same object.
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when ad is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i(TAG, loadAdError.getMessage());
                        // With no ad held, showInterstitialAd falls back to loading again on the
                        // next navigation.
                        interstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
                    }
                });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The super call must come first so the activity is set up before the layout is inflated.
        super.onCreate(savedInstanceState);
        // Inflates the layout that initViews searches, so this must precede the binding step.
        setContentView(R.layout.activity_main);

        /*AdMob Code*/
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            // The initialization listener does nothing, and the load below doesn't wait for
            // initialization to finish.
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        // Starts the first ad request early, so an ad may be ready by the time the user taps a
        // card.
        loadInterstitialAd();


        // Binding and then listener registration, in this order, as setClickListeners needs the
        // bound fields.
        initViews();
        setClickListeners();
        // The request above reports through a callback, so unless that callback has already run,
        // this check still sees null and issues another request.
        if (interstitialAd == null) {
            loadInterstitialAd();

        }
    }


    @Override
    public void onClick(View view) {
        // Dispatches on the id of the tapped view; an id with no matching case does nothing. Most
        // calculator cases set planCode first and then call an open method that reads it.
        switch (view.getId()) {

            // Tapping the new endowment card, for example, sets planCode to 814, and
            // openEndowmentCalc then sends EXTRA_NO = 814 to the endowment screen.
            case R.id.new_endowment_card:
                planCode = 814;
                openEndowmentCalc();
                break;
            case R.id.jeevan_anand_card:
                planCode = 815;
                openEndowmentCalc();
                break;
            case R.id.jeevan_labh_card:
                planCode = 836;
                openEndowmentCalc();
                break;
            case R.id.jeevan_rakshak_card:
                planCode = 827;
                openEndowmentCalc();
                break;
            case R.id.jeevan_lakshya_card:
                planCode = 833;
                openEndowmentCalc();
                break;
            case R.id.limited_premium_endowment_card:
                planCode = 830;
                openEndowmentCalc();
                break;
            // Three cards for the same plan share one case, so each of them opens the endowment
            // screen with code 817.
            case R.id.single_prem_endow_817_card:
            case R.id.single_prem_endow_817_2_card:
            case R.id.single_prem_endow_817_3_card:
                planCode = 817;
                openEndowmentCalc();
                break;
            case R.id.jeevan_pragati_card:
                planCode = 838;
                openEndowmentCalc();
                break;
            case R.id.aadhar_shila_card:
                planCode = 844;
                openEndowmentCalc();
                break;
            case R.id.aadhar_stambh_card:
                planCode = 843;
                openEndowmentCalc();
                break;
            case R.id.nav_jeevan_card:
                planCode = 853;
                openEndowmentCalc();
                break;
            case R.id.micro_bachat:
                planCode = 851;
                openEndowmentCalc();
                break;
            case R.id.bima_jyoti_card:
                planCode = 860;
                openEndowmentCalc();
                break;
            // Cards that share a plan fall through to one case; these use the money-back screen
            // rather than the endowment one.
            case R.id.jeevan_tarun_834_card:
            case R.id.jeevan_tarun_834_2_card:
                planCode = 834;
                openMoneyBackCalc();
                break;
            case R.id.jeevan_shiromani_847_card:
                planCode = 847;
                openMoneyBackCalc();
                break;
            case R.id.bima_shree_848_card:
                planCode = 848;
                openMoneyBackCalc();
                break;
            case R.id.moneyback_20yr_card:
                planCode = 820;
                openMoneyBackCalc();
                break;
            case R.id.moneyback_25yr_card:
                planCode = 821;
                openMoneyBackCalc();
                break;
            case R.id.bima_bachat_816_card:
            case R.id.bima_bachat_816_2_card:
                planCode = 816;
                openMoneyBackCalc();
                break;
            case R.id.child_money_back_832_card:
            case R.id.child_money_back_832_2_card:
                planCode = 832;
                openMoneyBackCalc();
                break;
            case R.id.jeevan_umang_card:
                planCode = 845;
                openWholeLifeCalc();
                break;
            case R.id.niveshplus_card:
                planCode = 849;
                openUlip();
                break;
            case R.id.siip_card:
                planCode = 852;
                openUlip();
                break;
            // Both single-premium 818 cards send 8181 to the single-premium screen, which keeps
            // them apart from the 818 card below that opens the annuity screen.
            case R.id.jeevan_nidhi_single_818_2_card:
            case R.id.jeevan_nidhi_single_818_card:
                planCode = 8181;
                openSinglePremiumCalc();
                break;
            case R.id.jeevan_utkarsh_846_card:
                planCode = 846;
                openSinglePremiumCalc();
                break;
            case R.id.anmol_jeevan_822_card:
                planCode = 822;
                openTermPlanCalc();
                break;
            case R.id.amulya_jeevan_823_card:
                planCode = 823;
                openTermPlanCalc();
                break;
            case R.id.jeevan_amar_855_card:
                planCode = 855;
                openTermPlanCalc();
                break;
            case R.id.saral_jeevan_bima_859_card:
                planCode = 859;
                openTermPlanCalc();
                break;
            case R.id.jeevan_nidhi_818_card:
                planCode = 818;
                openAnuityPlanCalc();
                break;
            case R.id.jeevan_akshay_189_card:
                planCode = 189;
                openAnuityPlanCalc();
                break;
            case R.id.pmvvy_842_card:
                planCode = 842;
                openAnuityPlanCalc();
                break;
            case R.id.jeevan_shanthi_card:
                planCode = 256;
                openAnuityPlanCalc();
                break;
            case R.id.saral_pension:
                planCode = 862;
                openAnuityPlanCalc();
                break;
            case R.id.bachatplus:
                planCode = 861;
                openSavingCalc();
                break;
            case R.id.arogya_rakshak_906_card:
                planCode = 906;
                openHealthPlanCalc();
                break;
            case R.id.cancer_cover_905_card:
                planCode = 905;
                openHealthPlanCalc();
                break;
            case R.id.ask_card:
                planCode = 101;
                openAskLic();
                break;
            case R.id.docs_required_card:
                planCode = 102;
                openDocsRequired();
                break;
            case R.id.nav_card:
                planCode = 103;
                openWvActivity();
                break;
            case R.id.branch_search_card:
                planCode = 104;
                openWvActivity();
                break;
            // Opens the details screen directly, without setting planCode and without the
            // interstitial that most other navigations show.
            case R.id.mysign_card:
                Intent intent = new Intent();
                intent.setClass(this, MyDetails.class);
                startActivity(intent);
                break;
            case R.id.age_calc_card:
                planCode = 201;
                openOtherCalc();
                break;
            case R.id.bmi_card:
                planCode = 202;
                openOtherCalc();
                break;
            case R.id.kerala_flood_card:
                planCode = 9192;
                openKeralaFloodCalc();
                break;
            // planCode is left as it was, and openPlanCompare attaches no extra.
            case R.id.plan_comparison_card:
                openPlanCompare();
                break;
            case R.id.greetings:
                // Starts the greetings screen with no extra and then tries to show an
                // interstitial, like the open methods.
                Intent googleDuo = new Intent();
                googleDuo.setClass(this, Greetings.class);
                startActivity(googleDuo);
                showInterstitialAd();
                break;
            // planCode is set to 105 even when the checks below reject the input and return early.
            case R.id.view:
                planCode = 105;
                // Reads the field into the shared ageText; the same text is then tested for blank
                // input and then for a negative value.
                ageText = ageInput.getText().toString();
                // Whitespace-only input such as "  " trims to length 0, so the user sees a prompt
                // toast and nothing opens.
                if (ageText != null && ageText.trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(ageText) < 0) {
                    Toast.makeText(getApplicationContext(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
                    ageInput.setText("");
                    return;
                }

                // The field is parsed again here; nothing changes it between the checks and this
                // line, so the value matches the checked ageText.
                ageValue = Integer.parseInt(ageInput.getText().toString());
                openPlanAdvisor();
                break;

            // Mirrors the view button, but reads the combo field and opens the combo screen with
            // code 106.
            case R.id.combo_view:
                planCode = 106;
                ageText = comboAgeInput.getText().toString();
                if (ageText != null && ageText.trim().length() == 0) {
                    Toast.makeText(getApplicationContext(), "Please Enter AGE ", Toast.LENGTH_LONG).show();
                    return;
                } else if (Integer.parseInt(ageText) < 0) {
                    Toast.makeText(getApplicationContext(), "Minimum AGE is 0  ", Toast.LENGTH_LONG).show();
                    comboAgeInput.setText("");
                    return;
                }

                // Stores the checked combo age for openPlanCombo, which passes it on under
                // "EXTRA_NO".
                ageValue = Integer.parseInt(comboAgeInput.getText().toString());
                openPlanCombo();
                break;
            // The quiz and predict buttons open web pages in custom tabs, and neither one shows an
            // interstitial.
            case R.id.quiz:
                openQurekaGame();
                break;
            case R.id.predict:
                openPredChampGame();
                break;
            // Starts the games screen with no extra, then tries to show an interstitial.
            case R.id.gamezop:
                Intent gameCardIntent = new Intent();
                gameCardIntent.setClass(this, GamesActivity.class);
                startActivity(gameCardIntent);
                showInterstitialAd();
                break;
        }
    }

    /**
     * Called right after a screen is started. If an ad is held it is shown over that screen, with
     * this activity as host; if not, a load is requested, so an early tap shows nothing but a
     * later tap can show the ad once onAdLoaded has run.
     */
    public final void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(MainActivity.this);
        } else {
            // Starts a new request instead of waiting; the ad becomes usable only when its
            // callback stores it.
            loadInterstitialAd();
        }
    }
}
