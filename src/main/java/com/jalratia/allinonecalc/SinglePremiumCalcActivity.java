/*
 * Hosts a two-tab screen for single-premium plans. onCreate reads the plan number from the
 * starting intent and maps 846 or 8181 to a toolbar title, leaving title null for any other value.
 * It then fills a pager with a premium calculator page and a plan feature page, and binds the tab
 * strip to that pager.
 */
package com.jalratia.allinonecalc;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import fragments.SinglePremiumFragment;
import fragments.SinglePremiumPlanInfoFragment;

public class SinglePremiumCalcActivity extends AppCompatActivity {
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String title;
    public int planId;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_premium_calc);
        Intent startingIntent = getIntent();
        // The default is the field itself, 0 in a new activity, so a missing extra matches neither
        // case.
        planId=startingIntent.getIntExtra("EXTRA_NO",planId);

        switch(planId)
        {
            case 846:
                title=getString(R.string.jeevan_utkarsh);
                break;
            case 8181:
                title=getString(R.string.jeevan_nidhi_single);
                break;

        }
        toolbar= (Toolbar)findViewById(R.id.toolbar);
        // The title is set on the toolbar before the toolbar becomes the action bar.
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);


        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The tab strip reads its labels from getPageTitle, so tabs appear in the same order as
        // the addFragment calls.
        tabLayout.setupWithViewPager(viewPager);

    }
    public final void setupViewPager(ViewPager viewPager) {
        SinglePremiumPagerAdapter adapter =  new SinglePremiumPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new SinglePremiumFragment(),"Premium \nCalculator");
        adapter.addFragment(new SinglePremiumPlanInfoFragment(),"Plan Feature");

        viewPager.setAdapter(adapter);
    }
    public class SinglePremiumPagerAdapter extends FragmentPagerAdapter {
        /**
         * Index i of fragments and index i of titles belong to the same page; addFragment is the
         * only place both grow, which keeps the two lists the same length.
         */
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public SinglePremiumPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        // fragment of the page
        @Override
        public Fragment getItem(int postition) {
            // Valid positions run from 0 to getCount minus 1; anything else makes the list throw.
            return fragments.get(postition);
        }

        // number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        // tab title of the page
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title){
            fragments.add(fragment);
            titles.add(title);
        }

    }
}
