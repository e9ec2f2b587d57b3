/*
 * Shows a two-tab screen for one endowment-type plan: a premium calculator tab and a plan feature
 * tab, swiped through a ViewPager and labelled by a TabLayout. onCreate reads the plan number from
 * the launching intent and picks the toolbar title from it. It then builds the pager adapter and
 * links the tabs to it. The inner adapter keeps fragments and titles in two parallel lists, so the
 * tab order is the order of the addFragment calls.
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

import o.PlanInfoFragment3;
import common.PremiumCalcFragment1;

public class EndowmentCalcActivity extends AppCompatActivity {


    /**
     * Defaults to 0 and is also the fallback passed to getIntExtra, so an intent without EXTRA_NO
     * leaves it 0, which matches no case and leaves mTitle null.
     */
    public int mExtraNo =0;

    public TabLayout tabLayout;
    public ViewPager viewPager;
    public Toolbar toolbar;
    public String mTitle;


    /**
     * The premium calculator is added first, so it is position 0 and the tab shown when the screen
     * opens; the feature tab is position 1. The "\n" in the first title splits that tab label over
     * two lines.
     */
    public final void setupViewPager(ViewPager viewPager) {
        TabsPagerAdapter adapter = new TabsPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new PremiumCalcFragment1(), "Premium \nCalculator");
        adapter.addFragment(new PlanInfoFragment3(), "Plan Feature");
        viewPager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_endowment_calc);
        Intent intent = getIntent();
        mExtraNo = intent.getIntExtra("EXTRA_NO",mExtraNo);
        // the plan number passed by the caller selects the title; unknown numbers leave it unset
        switch (mExtraNo) {
            case 814:
                mTitle = getString(R.string.new_endowment);
                break;
            case 815:
                mTitle = getString(R.string.jeevan_anand);
                break;
            case 833:
                mTitle = getString(R.string.jeevan_lakshya);
                break;
            case 836:
                mTitle = getString(R.string.jeevan_labh);
                break;
            case 843:
                mTitle = getString(R.string.aadhaar_stambh);
                break;
            case 844:
                mTitle = getString(R.string.aadhaar_shila);
                break;
            case 838:
                mTitle = getString(R.string.jeevan_pragati);
                break;
            case 860:
                mTitle = getString(R.string.bima_jyoti);
                break;
            case 851:
                mTitle = getString(R.string.micro_bachat);
                break;
            case 853:
                mTitle = getString(R.string.nav_jeevan);
                break;
            case 817:
                mTitle = getString(R.string.single_premium_endowment);
                break;
            case 830:
                mTitle = getString(R.string.limited_premium_endowment);
                break;
            case 827:
                mTitle = getString(R.string.jeevan_rakshak);
                break;

        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // The title goes onto the toolbar before setSupportActionBar makes it the action bar.
        toolbar.setTitle(mTitle);
        setSupportActionBar(toolbar);
        viewPager = (ViewPager) findViewById(R.id.pager);
        // The adapter is attached before setupWithViewPager, so the tabs are created from its two
        // page titles.
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }



    /**
     * Entries in fragments and titles are paired by index: getItem, getCount and getPageTitle all
     * read by position. A title list shorter than the fragment list would throw in getPageTitle.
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

        /**
         * The only place entries are added; it appends to both lists together, which keeps them
         * the same length.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }
    }
}
