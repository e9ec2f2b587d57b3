/*
 * Shows a grid of fifteen greeting images and opens the tapped one in PreviewActivity, with banner
 * and interstitial ads around it. onCreate sets up the ads and asks for external storage write
 * permission if it is missing. It then binds each card as a click target and fills each image view
 * from its drawable. onClick turns the tapped card into an image number from 1 to 15 in mImgId,
 * and openPreview passes that on and then tries to show the interstitial. mInterstitialAd is
 * shared between the ad load callback, its full-screen callbacks and showInterstitialAd.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class Greetings extends AppCompatActivity implements View.OnClickListener {

    public ImageView photoView1;
    public ImageView photoView2;
    public ImageView photoView3;
    public ImageView photoView4;
    public ImageView photoView5;
    public ImageView photoView6;
    public ImageView photoView7;
    public ImageView photoView8;
    public ImageView photoView9;
    public ImageView photoView10;
    public ImageView photoView11;
    public ImageView photoView12;
    public ImageView photoView13;
    public ImageView photoView14;
    public ImageView photoView15;

    public CardView photoCard1;
    public CardView photoCard2;
    public CardView pthotoCard3;
    public CardView photoCard4;
    public CardView photoCard5;
    public CardView photoCard6;
    public CardView photoCard7;
    public CardView photoCard8;
    public CardView photoCard9;
    public CardView photoCard10;
    public CardView photoCard11;
    public CardView photoCard12;
    public CardView photoCard13;
    public CardView photoCard14;
    public CardView photoCard15;

    public String mTitle = "Greeting & Wishes";

    /**
     * Tags the permission request so onRequestPermissionsResult can tell its own result apart from
     * others.
     */
    public int REQUEST_CODE = 23;

    /**
     * Set by onClick just before openPreview reads it; values 1 to 15 follow the card order c_img1
     * to c_img15.
     */
    public int mImgId;

    /**
     * Null until a load succeeds; it is set back to null after a load failure, a dismissal or a
     * failed show, so an ad is not shown again after it has been dismissed.
     */
    public InterstitialAd mInterstitialAd;

    /**
     * Loading is asynchronous: the call returns at once, and mInterstitialAd is filled only later,
     * in onAdLoaded, on success.
     */
    public void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,"YOUR_INTERSTITIAL_AD_UNIT_ID", adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Log.i("ContentValues", loadAdError.getMessage());
                mInterstitialAd = null;

                String error = String.format(
                        "domain: %s, code: %d, message: %s",
                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                // The mInterstitialAd reference will be null until
                // an ad is loaded.
                mInterstitialAd = interstitialAd;
                Log.i("ContentValues", "onAdLoaded");
                // The full-screen callback is attached to each newly loaded ad, so the clearing
                // below applies to every ad this method loads.
                interstitialAd.setFullScreenContentCallback(
                        new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Clearing here makes the next showInterstitialAd start a fresh
                                // load instead of showing the same ad, so the tap after a
                                // dismissal opens the preview without an ad.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
            }
        });
    }

    /**
     * Shows a ready ad; if none is ready, it starts a load, so the ad appears on a later call
     * rather than this one. Example: the first tap after a dismissal only loads, and the tap after
     * that shows the ad if the load has finished.
     */
    public final void showInterstitialAd(){
        if (mInterstitialAd != null) {
            mInterstitialAd.show(Greetings.this);
        } else {
            loadInterstitialAd();
        }
    }

    public final void openPreview(){
        Intent intent = new Intent();
        // PreviewActivity is started before the ad is shown, so the preview opens whether or not
        // an ad is ready.
        intent.setClass(getApplicationContext(),PreviewActivity.class);
        intent.putExtra("EXTRA_IMG_ID", mImgId);
        startActivity(intent);
        showInterstitialAd();
    }

    /**
     * Returns true only when the write permission is currently granted; any other result counts as
     * missing.
     */
    public final boolean hasStoragePermission() {
        int i = ContextCompat.checkSelfPermission(this,android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (i != PackageManager.PERMISSION_GRANTED) {
            return false;
        } else {
            return true;
        }
    }

    public final void requestStoragePermission() {
        String[] perm = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        if(ActivityCompat.shouldShowRequestPermissionRationale(this, perm[0])) {
        }
        // The answer comes back in onRequestPermissionsResult, tagged with REQUEST_CODE.
        ActivityCompat.requestPermissions(this,perm,REQUEST_CODE);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the fifteen card ids set an image number; a click from any other view returns
        // before openPreview, so no preview opens with a stale mImgId.
        switch(id) {
            case R.id.c_img1:
                mImgId = 1;
                break;
            case R.id.c_img2:
                mImgId = 2;
                break;
            case R.id.c_img3:
                mImgId = 3;
                break;
            case R.id.c_img4:
                mImgId = 4;
                break;
            case R.id.c_img5:
                mImgId = 5;
                break;
            case R.id.c_img6:
                mImgId = 6;
                break;
            case R.id.c_img7:
                mImgId = 7;
                break;
            case R.id.c_img8:
                mImgId = 8;
                break;
            case R.id.c_img9:
                mImgId = 9;
                break;
            case R.id.c_img10:
                mImgId = 10;
                break;
            case R.id.c_img11:
                mImgId = 11;
                break;
            case R.id.c_img12:
                mImgId = 12;
                break;
            case R.id.c_img13:
                mImgId = 13;
                break;
            case R.id.c_img14:
                mImgId = 14;
                break;
            case R.id.c_img15:
                mImgId= 15;
                break;
            default:
                return;
        }
        openPreview();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_greetings);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mTitle);
        setSupportActionBar(toolbar);

        // The banner request is built and loaded right away; MobileAds.initialize below is called
        // without waiting for it.
        final AdView mAdView = (AdView) findViewById(R.id.adview_greeting);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });

        loadInterstitialAd();

        if (mInterstitialAd == null) {
            loadInterstitialAd();
        }

        // The permission is asked for at start-up, before any image is picked; refusing it closes
        // the screen in onRequestPermissionsResult.
        if (!hasStoragePermission()) {
            requestStoragePermission();
        }

        // Each card's view id is what onClick switches on, so the card ids and the mImgId cases
        // must be changed together.
        photoCard1 = (CardView) findViewById(R.id.c_img1);
        photoCard2 = (CardView) findViewById(R.id.c_img2);
        pthotoCard3 = (CardView) findViewById(R.id.c_img3);
        photoCard4 = (CardView) findViewById(R.id.c_img4);
        photoCard5 = (CardView) findViewById(R.id.c_img5);
        photoCard6 = (CardView) findViewById(R.id.c_img6);
        photoCard7 = (CardView) findViewById(R.id.c_img7);
        photoCard8 = (CardView) findViewById(R.id.c_img8);
        photoCard9 = (CardView) findViewById(R.id.c_img9);
        photoCard10 = (CardView) findViewById(R.id.c_img10);
        photoCard11 = (CardView) findViewById(R.id.c_img11);
        photoCard12 = (CardView) findViewById(R.id.c_img12);
        photoCard13 = (CardView) findViewById(R.id.c_img13);
        photoCard14 = (CardView) findViewById(R.id.c_img14);
        photoCard15 = (CardView) findViewById(R.id.c_img15);


        photoCard1.setOnClickListener(this);
        photoCard2.setOnClickListener(this);
        pthotoCard3.setOnClickListener(this);
        photoCard4.setOnClickListener(this);
        photoCard5.setOnClickListener(this);
        photoCard6.setOnClickListener(this);
        photoCard7.setOnClickListener(this);
        photoCard8.setOnClickListener(this);
        photoCard9.setOnClickListener(this);
        photoCard10.setOnClickListener(this);
        photoCard11.setOnClickListener(this);
        photoCard12.setOnClickListener(this);
        photoCard13.setOnClickListener(this);
        photoCard14.setOnClickListener(this);
        photoCard15.setOnClickListener(this);

        // Each image view gets its drawable here: view imgN shows drawable imgN, for N from 1 to
        // 15.
        photoView1 = (ImageView) findViewById(R.id.img1);
        photoView1.setImageResource(R.drawable.img1);
        photoView2 = (ImageView) findViewById(R.id.img2);
        photoView2.setImageResource(R.drawable.img2);
        photoView3 = (ImageView) findViewById(R.id.img3);
        photoView3.setImageResource(R.drawable.img3);
        photoView4 = (ImageView) findViewById(R.id.img4);
        photoView4.setImageResource(R.drawable.img4);
        photoView5 = (ImageView) findViewById(R.id.img5);
        photoView5.setImageResource(R.drawable.img5);
        photoView6 = (ImageView) findViewById(R.id.img6);
        photoView6.setImageResource(R.drawable.img6);
        photoView7 = (ImageView) findViewById(R.id.img7);
        photoView7.setImageResource(R.drawable.img7);
        photoView8 = (ImageView) findViewById(R.id.img8);
        photoView8.setImageResource(R.drawable.img8);
        photoView9 = (ImageView) findViewById(R.id.img9);
        photoView9.setImageResource(R.drawable.img9);
        photoView10 = (ImageView) findViewById(R.id.img10);
        photoView10.setImageResource(R.drawable.img10);
        photoView11 = (ImageView) findViewById(R.id.img11);
        photoView11.setImageResource(R.drawable.img11);
        photoView12 = (ImageView) findViewById(R.id.img12);
        photoView12.setImageResource(R.drawable.img12);
        photoView13 = (ImageView) findViewById(R.id.img13);
        photoView13.setImageResource(R.drawable.img13);
        photoView14 = (ImageView) findViewById(R.id.img14);
        photoView14.setImageResource(R.drawable.img14);
        photoView15 = (ImageView) findViewById(R.id.img15);
        photoView15.setImageResource(R.drawable.img15);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[],int[] grantResults){
        super.onRequestPermissionsResult(requestCode,permissions,grantResults);
        if(requestCode == REQUEST_CODE){
            // An empty result array, which the system returns when the request is cancelled, is
            // treated the same as a denial.
            if((grantResults.length <= 0)||(grantResults[0] != PackageManager.PERMISSION_GRANTED)){
                Toast.makeText(this,"You need to allow this permission to use this app.",Toast.LENGTH_LONG).show();
                // Finishing closes this screen, so the grid cannot be used without the permission.
                finish();
            }
        }
    }
}
