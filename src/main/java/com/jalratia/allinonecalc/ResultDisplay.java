/*
 * Shows a result string passed in by the starting intent, lets the user edit it in place, and
 * shares it as plain text with an optional signature built from saved preferences. onCreate wires
 * the views and three buttons. The edit and done buttons swap a read-only TextView for an EditText
 * and flip isEditing, and invalidateOptionsMenu then makes onPrepareOptionsMenu hide or show the
 * share action. Sharing reads whatever text is currently displayed, so edits confirmed with done
 * are what gets sent. An interstitial ad is requested at start, shown after a share if one is
 * held, and requested again when none is.
 */
package com.jalratia.allinonecalc;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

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
 * State lives in public fields so the click listeners created in onCreate and the menu callbacks
 * all reach the same views and flags.
 */
public class ResultDisplay extends AppCompatActivity {
    public TextView resultView, disclaimerView;
    public Button doneButton;
    public Button editButton;
    public Button editDetailsButton;
    public EditText resultEditText;
    public CheckBox sendWithSignCheckBox;
    /**
     * True only between an edit click and a done click; onPrepareOptionsMenu reads it to hide the
     * share action while the editor is open.
     */
    public Boolean isEditing= false;
    /**
     * Set first from the intent extra, then overwritten in shareResult with the displayed text
     * plus any signature, so after a share it holds the last text sent.
     */
    public String resultText;
    /**
     * Null until a load succeeds, and set back to null after the ad is dismissed, fails to show or
     * fails to load; showInterstitialAd uses null to choose between showing and loading.
     */
    public InterstitialAd mInterstitialAd;  //ads
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result_display);
        Toolbar toolbar =  findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //For Ads
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {}
        });
       // The load is asynchronous: mInterstitialAd is filled later by the load callback, not by
       // the time this call returns.
       loadInterstitialAd();
        if(mInterstitialAd==null)
        {
          loadInterstitialAd();
        }
        //end- For Ads
        resultView = (TextView)findViewById(R.id.result);
        disclaimerView = (TextView)findViewById(R.id.desclaimer_result);
        doneButton = (Button)findViewById(R.id.b_done);
        editButton = (Button)findViewById(R.id.b_edit);
        editDetailsButton = (Button)findViewById(R.id.edit_user_details);
        resultEditText = (EditText) findViewById(R.id.edit_result);
        sendWithSignCheckBox = (CheckBox)findViewById(R.id.c_send_with_sign);
        // Editor controls start hidden, so only the read-only result and its buttons show until
        // edit is pressed.
        doneButton.setVisibility(View.GONE);
        resultEditText.setVisibility(View.GONE);
        //Get the result sent with the starting intent
        Intent intent= getIntent();
        // getStringExtra gives null when the extra is absent.
        resultText =intent.getStringExtra("EXTRA_RESULT");
        resultView.setText(resultText);
        //Edit Option
        editButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              // Hides every read-mode control and shows the editor
                                              // prefilled from resultView, so editing starts from
                                              // what is shown now, including earlier edits.
                                              disclaimerView.setVisibility(View.GONE);
                                              resultView.setVisibility(View.GONE);
                                              editButton.setVisibility(View.GONE);
                                              sendWithSignCheckBox.setVisibility(View.GONE);
                                              editDetailsButton.setVisibility(View.GONE);
                                              doneButton.setVisibility(View.VISIBLE);
                                              resultEditText.setVisibility(View.VISIBLE);
                                              resultEditText.setText(resultView.getText().toString());
                                              // The flag must be set before the menu is
                                              // invalidated, because the rebuild runs
                                              // onPrepareOptionsMenu, which reads it.
                                              isEditing= true;
                                              invalidateOptionsMenu();  // Modify Share option

                                          }
                                      }
        );
        //End-edit
      //Start- Done Edit Option
        doneButton.setOnClickListener(new View.OnClickListener() {
                                          @Override
                                          public void onClick(View v) {
                                              disclaimerView.setVisibility(View.VISIBLE);
                                              resultView.setVisibility(View.VISIBLE);
                                              editButton.setVisibility(View.VISIBLE);
                                              sendWithSignCheckBox.setVisibility(View.VISIBLE);
                                              editDetailsButton.setVisibility(View.VISIBLE);
                                              doneButton.setVisibility(View.GONE);
                                              resultEditText.setVisibility(View.GONE);
                                              // Copies the edit back into the read-only view;
                                              // resultText is not touched here because shareResult
                                              // rereads resultView.
                                              resultView.setText(resultEditText.getText().toString());
                                              isEditing= false;
                                              // Rebuilds the menu so share reappears now that
                                              // isEditing is false.
                                              invalidateOptionsMenu();
                                          }});
        //done Edit Button

        //Start- Edit User Details
        editDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Explicit intent to MyDetails; preferences are loaded again on every share, so
                // any values saved meanwhile are used by the next share.
                Intent myDetailsIntent = new Intent();
                myDetailsIntent.setClass(ResultDisplay.this, MyDetails.class);
                startActivity(myDetailsIntent);
            }


        });
        //done Edit User Details
    }
    /**
     * Requests one interstitial; the result arrives later in one of the two callbacks below, which
     * store or clear mInterstitialAd.
     */
    public void loadInterstitialAd()
    {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this,"ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field makes the next showInterstitialAd call start a new
                        // load instead of showing.
                        mInterstitialAd = null;

                        String error =
                                String.format(
                                        "domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }

                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // The full-screen callback is attached before any show, so the field is
                        // cleared once the ad is dismissed or fails to show and each loaded ad is
                        // shown at most once.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback(){
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                mInterstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });
                    }
                });
    }
        //Share
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.result_display, menu);

        // Returning true makes the inflated menu, with its share action, appear.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_share) {
            // Consumes the share click; any other item goes to the superclass handler.
            shareResult();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    /**
     * Builds the text from what resultView currently shows, hands it to a send chooser, then tries
     * to show an ad.
     */
    public final void shareResult()
    {
        resultText= resultView.getText().toString();

        // Appends job, then "name : mobile", then email, each on a new line. Example: result
        // "Premium 1200" with no saved Job, Name "R", Mobile "99" and empty Email gives "Premium
        // 1200\nInsurance Advicer\nR : 99\n". Missing keys use the defaults, so an empty profile
        // still adds the default job and a " : " line.
        if (sendWithSignCheckBox.isChecked())
        {
            // Read fresh on each share from the file named by preference_file_key, so changes
            // saved elsewhere apply without reopening this screen.
            SharedPreferences prefs= this.getApplicationContext().getSharedPreferences(getString(R.string.preference_file_key),Context.MODE_PRIVATE);
            resultText+="\n";
            resultText+=prefs.getString("Job","Insurance Advicer");
            resultText+="\n";
            resultText+=prefs.getString("Name","");
            resultText+=" : ";
            resultText+=prefs.getString("Mobile","");
            resultText+="\n";
            resultText+=prefs.getString("Email","");
        }
        //Send to
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.putExtra(Intent.EXTRA_TEXT, resultText);
        sendIntent.setType("text/plain");

        // The chooser starts only when some app can handle a plain-text send; otherwise nothing is
        // launched.
        if (sendIntent.resolveActivity(getPackageManager()) != null) {
            startActivity(Intent.createChooser(sendIntent,"Send to.."));
        }
        // Runs whether or not the chooser started.
        showInterstitialAd();

        //end Send to
    }
    /**
     * Shows the held ad if one is loaded; otherwise starts a load so a later share can show one.
     */
    public final void showInterstitialAd()
    {

        if(mInterstitialAd!=null)
        {
            mInterstitialAd.show(this);
        }
        else
        {
            loadInterstitialAd();
        }

    }

    //Share
    //Hide Share while editing
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs after each invalidateOptionsMenu from the edit and done buttons; share is hidden
        // exactly while isEditing is true, so nothing is shared before done copies the edit back.
        final MenuItem shareMenuItem = menu.findItem(R.id.action_share);
        if(isEditing)
        {
            shareMenuItem.setVisible(false);
        }
        else
        {
            shareMenuItem.setVisible(true);
        }
        // Returning true keeps the menu displayed.
        return true;
    }
        //end of Share toggle

}
