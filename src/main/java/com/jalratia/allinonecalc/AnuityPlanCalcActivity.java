/*
 * Shows a two-tab pager for one of several plans. The launching intent's EXTRA_NO picks the
 * toolbar title, and a ViewPager hosts a premium calculator fragment and a plan feature fragment.
 * The inner adapter keeps fragments and tab titles in two parallel lists, and the TabLayout reads
 * those titles once it is bound to the pager.
 */
package com.jalratia.allinonecalc;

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

import o.PlanInfoFragment2;
import fragments.PremiumCalcFragment;

public class AnuityPlanCalcActivity extends AppCompatActivity {
    public int extraNo;
    public String title;
    public ViewPager pager;
    public TabLayout tabLayout;
    public Toolbar toolbar;

    /**
     * Builds a new adapter on each call, and the order of the addFragment calls fixes the page
     * order, so the calculator is page 0 and the feature page is page 1.
     */
    public final void setupViewPager(ViewPager pager) {

        FragmentTabAdapter adapter = new FragmentTabAdapter(getSupportFragmentManager());
        // The embedded newline puts a line break into this tab's label.
        adapter.addFragment(new PremiumCalcFragment(), "Premium \nCalculator");
        adapter.addFragment(new PlanInfoFragment2(), "Plan Feature");
        pager.setAdapter(adapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_anuity_plan_calc);

        // The default is the field's current value, which is 0 on a new activity, so a missing
        // extra matches none of the cases below.
        extraNo = getIntent().getIntExtra("EXTRA_NO", extraNo);
        // Only these five codes pick a title; any other value leaves title null.
        switch (extraNo) {
            case 189:
                title = getString(R.string.jeevan_akshay);
                break;
            case 818:
                title = getString(R.string.jeevan_nidhi);
                break;
            case 256:
                title = getString(R.string.jeevan_shanti);
                break;
            case 842:
                title = getString(R.string.pmvvy);
                break;
            case 862:
                title = getString(R.string.saral_pension);
                break;
        }
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);


        pager = findViewById(R.id.pager);
        // Runs before the tabs are bound, so setupWithViewPager finds the adapter's pages and
        // titles already in place.
        setupViewPager(pager);

        tabLayout = findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(pager);

    }

    public class FragmentTabAdapter extends FragmentPagerAdapter {
        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();

        public FragmentTabAdapter(FragmentManager fm) {
            super(fm);

        }

        // Number of pages
        @Override
        public int getCount() {
            return fragments.size();
        }

        // Tab title of the page
        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Adds to both lists together so that index i in titles is always the label of the
         * fragment at index i; a position past the end throws from the list lookups.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        // Fragment shown on the page
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
