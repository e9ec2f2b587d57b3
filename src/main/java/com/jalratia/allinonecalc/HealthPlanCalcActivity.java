/*
 * Shows a two-tab screen for one health plan, with a premium calculator tab and a plan feature tab
 * in a ViewPager labelled by a TabLayout. onCreate reads the plan number from the intent and picks
 * the toolbar title. It then fills the pager adapter and links the tabs to it. The inner adapter
 * keeps its fragment and title lists in step, so the tabs appear in addFragment order.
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

import o.PlanInfoFragment4;
import common.PremiumCalcFragment2;

public class HealthPlanCalcActivity extends AppCompatActivity {


    /**
     * Also the getIntExtra fallback, so a missing EXTRA_NO stays 0, matches neither case and
     * leaves mTitle null.
     */
    public int mExtraNo =0;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public String mTitle;


    /**
     * The calculator is added first and becomes position 0, the tab shown when the screen opens;
     * the feature tab is position 1.
     */
    public final void setupViewPager(ViewPager viewPager) {
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PremiumCalcFragment2(), "Premium \nCalculator");
        adapter.addFragment(new PlanInfoFragment4(), "Plan Feature");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_health_plan_calc);
        Intent intent = getIntent();
        mExtraNo = intent.getIntExtra("EXTRA_NO",mExtraNo);
        // the plan number passed by the caller selects the title; unknown numbers leave it unset
        switch (mExtraNo) {
            case 906:
                mTitle = getString(R.string.arogya_rakshak);
                break;
            case 905:
                mTitle = getString(R.string.cancer_cover);
                break;
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(mTitle);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // The adapter was attached in setupViewPager just above, so the tabs are built from its
        // two page titles.
        tabLayout.setupWithViewPager(viewPager);
    }



    /**
     * getItem and getPageTitle read the two lists at the same position, and addFragment keeps them
     * the same length by appending to both together.
     */
    public class TabsPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public TabsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
