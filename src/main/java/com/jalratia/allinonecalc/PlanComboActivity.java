/*
 * Shows insurance plans that fit an age passed in by the launching screen, lets the user tick
 * several of them, and sends the ticked ones to Plan_Combo_Calc. onCreate reads the age, fills the
 * parallel planNames and planCodes arrays for that age band, then calls setupListView and
 * setupCalculateButton in that order. The list adapter wraps one PlanItem per plan and stores each
 * checkbox state on its PlanItem. The Calculate handler reads those flags back, packs the selected
 * names into an intent and then shows an interstitial ad. The interstitialAd field is shared
 * between the load callbacks and showInterstitial and is null whenever no ad is ready.
 */
package com.jalratia.allinonecalc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

import common.PlanItem;

public class PlanComboActivity extends AppCompatActivity{
    /**
     * Created in setupListView; the Calculate click handler reads adapter.items, so setupListView
     * must run before any click can reach that handler.
     */
    public PlanAdapter adapter = null;
    public TextView heading;

    /**
     * Set only by the onAdLoaded callback and reset to null when the ad is dismissed, fails to
     * show or fails to load, so a non-null value means an unused loaded ad.
     */
    public InterstitialAd interstitialAd;
    /**
     * age comes from the "EXTRA_NO" intent extra; selectedCount is reset and recounted on every
     * Calculate click.
     */
    public int age,selectedCount;
    /**
     * planNames and planCodes are index-aligned pairs that start empty; onCreate replaces both
     * together for the chosen age band.
     */
    public String planNames[] = {};
    public String planCodes[] = {};

    /**
     * Binds PlanItem objects to checkbox rows; the checked state lives on each PlanItem rather
     * than on the row view, so it survives row recycling.
     */
    public class PlanAdapter extends ArrayAdapter<PlanItem> {

        public ArrayList<PlanItem> items;

        public PlanAdapter(Context context, int checkboxlistviewitem, ArrayList<PlanItem> planitems){

            super(context,checkboxlistviewitem,planitems);

            // A new list holding the same PlanItem objects, so selection flags set through the
            // rows are visible to the Calculate handler through items.
            this.items = new ArrayList<PlanItem>();
            this.items.addAll(planitems);
        }

        /**
         * Caches the two child views of a row; it is stored as the row's tag so recycled rows skip
         * findViewById.
         */
        public class ViewHolder {
            public CheckBox checkBox;
            public TextView label;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent){

            ViewHolder holder = null;
            Log.v("ConvertView", String.valueOf(position));

            // Only a freshly inflated row gets its click listener; recycled rows keep the one they
            // already have.
            if (convertView == null) {
                LayoutInflater vi = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = vi.inflate(R.layout.custom_list_view_item, null);

                holder = new ViewHolder();
                holder.label = (TextView) convertView.findViewById(R.id.text_item);
                holder.checkBox = (CheckBox) convertView.findViewById(R.id.checkbox_item);
                convertView.setTag(holder);

                holder.checkBox.setOnClickListener( new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CheckBox cb = (CheckBox) v ;
                        // The tag is re-set to the currently bound item on every getView call, so
                        // a click updates whichever plan the row shows now, not the one it was
                        // inflated for.
                        PlanItem planitem = (PlanItem) cb.getTag();
                        planitem.setSelected(cb.isChecked());
                    }
                });
            }
            else {
                holder = (ViewHolder) convertView.getTag();
            }

            // Positions follow the order of items, which is the same order as the list handed to
            // the superclass.
            PlanItem planitem = items.get(position);
            // The label shows the plan name in parentheses with a leading space, while the
            // checkbox text shows the plan code.
            holder.label.setText(" (" +  planitem.getName() + ")")  ;
            holder.checkBox.setText(planitem.getCode());
            // Restoring the checked state from the item is needed because a recycled row may still
            // show another plan's tick.
            holder.checkBox.setChecked(planitem.isSelected());
            holder.checkBox.setTag(planitem);

            return convertView;
        }

    }
    /**
     * Builds one unselected PlanItem per index from planCodes[i] and planNames[i]; the loop runs
     * to planNames.length, so planCodes must be at least as long. For example, age 60 yields
     * exactly one row.
     */
    public final void setupListView() {

        ArrayList<PlanItem> plans = new ArrayList<PlanItem>();

        for(int i=0; i<planNames.length; ++i){
            PlanItem planitem = new PlanItem(planCodes[i], planNames[i], false);
            plans.add(planitem);
        }

        this.adapter = new PlanAdapter(this,R.layout.custom_list_view_item,plans);
        ListView listView = (ListView) findViewById(R.id.listview1);
        listView.setAdapter(this.adapter);

        listView.setOnItemClickListener( new android.widget.AdapterView.OnItemClickListener(){

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {

                PlanItem planitem = (PlanItem) parent.getItemAtPosition(position);

            }
        });

    }

    /**
     * Shows the ad only if one is loaded; otherwise it starts a load, so this click shows nothing
     * and a later call may find an ad ready.
     */
    public final void showInterstitial(){
        if(interstitialAd != null) {
          interstitialAd.show(PlanComboActivity.this);
            }
        else
           loadInterstitial();

    }

    public final void setupCalculateButton() {
        Button calculate = (Button) findViewById(R.id.calculate);

        calculate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                StringBuffer responseText = new StringBuffer();
                responseText.append("The following were selected...\n");

                ArrayList<PlanItem> planitems = adapter.items;
                // Resetting the count makes the extra keys restart at P1 on every click.
                selectedCount = 0;
                Intent intent = new Intent(getApplicationContext(), Plan_Combo_Calc.class);
                Bundle extras = new Bundle();

                for(int i=0;i<planitems.size();++i) {
                    PlanItem planitem = planitems.get(i);

                    if(planitem.isSelected()){

                        responseText.append("\n" + planitem.getName());
                        selectedCount++;
                        // Keys are numbered by selection order, not list position; ticking the
                        // second and fifth rows gives P1 = second name, P2 = fifth name and
                        // SelectedPlan = 2. Names are sent, not codes.
                        String code = "P" + selectedCount;
                        extras.putString(code,planitem.getName());
                    }
                }
                extras.putInt("SelectedPlan",selectedCount);
                intent.putExtras(extras);
                // With nothing ticked the click does nothing: no screen change and no ad.
                if(selectedCount > 0) {
                    startActivity(intent);
                    // The ad is shown after the next activity has been started.
                    showInterstitial();
                }
            }

        });
    }

    /**
     * Loading is asynchronous; interstitialAd stays null until onAdLoaded runs, so calling
     * showInterstitial right after this still finds no ad.
     */
    public void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd iinterstitialAd) {
                        // The interstitialAd reference will be null until
                        // an ad is loaded.
                        interstitialAd = iinterstitialAd;
                        Log.i("ContentValues", "onAdLoaded");
                        // Attaching the callback at load time ensures that a shown ad clears the
                        // field once it closes, so the next showInterstitial triggers a fresh load
                        // instead of reusing it.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.

                                interstitialAd = null;
                                Log.d("TAG", "The ad was dismissed.");
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                // Make sure to set your reference to null so you don't
                                // show it a second time.
                                interstitialAd = null;
                                Log.d("TAG", "The ad failed to show.");
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                                Log.d("TAG", "The ad was shown.");
                            }
                        });

                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error
                        Log.i("ContentValues", loadAdError.getMessage());
                        // Clearing the field on failure lets the next showInterstitial call retry
                        // the load.
                        interstitialAd = null;
                        String error =
                                String.format("domain: %s, code: %d, message: %s",
                                        loadAdError.getDomain(), loadAdError.getCode(), loadAdError.getMessage());

                    }


                });
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plan_combo);
        // The initialization listener does nothing; ad loading is requested right after without
        // waiting for it.
        MobileAds.initialize(PlanComboActivity.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        loadInterstitial();
        heading = (TextView) findViewById(R.id.planheading);
        if(interstitialAd == null)
            loadInterstitial();

        Intent intent = getIntent();
        // The default is the field's current value, which is 0 on a fresh activity, so a missing
        // extra selects the 0 to 7 band.
        age = intent.getIntExtra("EXTRA_NO",age);

        heading.setText("Available Plans For Age " + age);


        // Each branch sets planNames[i] and planCodes[i] as pairs, so both arrays must keep the
        // same length and order. An age outside 0 to 65 matches no branch and leaves both arrays
        // empty, so the list is empty.
        if(age>=0 && age<=7){
            planNames = new String[]{"Single Prem Endowment","Child Money Back","Jeevan Tarun","Jeevan Umang"};
            planCodes = new String[]{"917","932","934","945"};
        }
        else if(age>=8 && age < 12){
            planNames = new String[]{"New Endowment","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","Child Money Back","Jeevan Tarun","Jeevan Umang"};
            planCodes = new String[]{"914","936","917","943","944","932","934","945"};
        }
        else if(age == 12){
            planNames = new String[]{"New Endowment","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","Child Money Back","Jeevan Tarun","Jeevan Umang"};
            planCodes = new String[]{"914","936","917","943","944","932","934","945"};
        }
        else if(age == 13){
            planNames = new String[]{"New Endowment","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","20Yr Money Back","25Yr Money Back","Jeevan Umang"};
            planCodes = new String[]{"914","936","917","943","944","920","921","945"};
        }
        else if(age == 14){
            planNames = new String[]{"New Endowment","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","20Yr Money Back","25Yr Money Back","Jeevan Umang"};
            planCodes = new String[]{"914","936","917","943","944","920","921","945"};
        }
        else if(age >=15 && age <= 17){
            planNames = new String[]{"New Endowment","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","20Yr Money Back","25Yr Money Back","Bima Bachat","Jeevan Umang"};
            planCodes = new String[]{"914","936","917","943","944","920","921","916","945"};
        }
        else if(age >=18 && age <= 45){
            planNames = new String[]{"New Endowment","Jeevan Anand","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","Jeevan Lakshya","20Yr Money Back","25Yr Money Back","Bima Bachat","Anmol Jeevan","Jeevan Umang"};
            planCodes = new String[]{"914","915","936","917","943","944","933","920","921","916","822","945"};
        }
        else if(age >=46 && age <= 50){
            planNames = new String[]{"New Endowment","Jeevan Anand","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","Jeevan Lakshya","20Yr Money Back","Bima Bachat","Anmol Jeevan","Jeevan Umang"};
            planCodes = new String[]{"914","915","936","917","943","944","933","920","916","822","945"};
        }
        else if(age >=51 && age <= 55){
            planNames = new String[]{"New Endowment","Jeevan Labh","Single Prem Endowment","Aadhar Stambh","Aadhar Shila","Anmol Jeevan","Jeevan Umang"};
            planCodes = new String[]{"914","936","917","943","944","822","945"};
        }
        else if(age >=56 && age <= 59){
            planNames = new String[]{"Single Prem Endowment","Jeevan Labh"};
            planCodes = new String[]{"917","936"};
        }
        else if(age == 60){
            planNames = new String[]{"Single Prem Endowment"};
            planCodes = new String[]{"917"};
        }
        else if(age >=61 && age <= 62){
            planNames = new String[]{"Single Prem Endowment"};
            planCodes = new String[]{"917"};
        }
        else if(age >=63 && age <= 65){
            planNames = new String[]{"Single Prem Endowment"};
            planCodes = new String[]{"917"};
        }


        // The arrays must be filled before the list is built, and the list must exist before
        // Calculate can be clicked, so this order is required.
        setupListView();
        setupCalculateButton();
    }

}
