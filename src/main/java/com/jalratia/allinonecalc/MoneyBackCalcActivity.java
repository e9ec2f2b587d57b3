/*
 * Tabbed screen for one plan whose number arrives in the launching Intent. onCreate maps that
 * number to a toolbar title and fills a ViewPager with two fragment pages through the inner
 * adapter. It then binds the TabLayout to the pager, so the tabs take their labels from the
 * adapter's titles. The pager must get its adapter before the tab layout is bound, since the tabs
 * are built from it.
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

import o.AnnuityFragment;
import o.PlanFeatureFragment;

public class MoneyBackCalcActivity extends AppCompatActivity {
public int planCode;
public Toolbar toolbar;
public ViewPager viewPager;
public TabLayout tabLayout;
public String title;

    /**
     * Pages appear in the order added: index 0 holds the premium calculator tab and index 1 the
     * plan feature tab.
     */
    public final void setupViewPager(ViewPager viewPager) {
        MoneyBackCalcActivity.PlanPagerAdapter adapter = new MoneyBackCalcActivity.PlanPagerAdapter(getSupportFragmentManager());
        adapter.addPage(new AnnuityFragment(),"Premium \nCalculator");
        adapter.addPage(new PlanFeatureFragment(),"Plan Feature");
        viewPager.setAdapter(adapter);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_back_calc);

        Intent intent=getIntent();
        // The fallback is the field's current value, which is 0 here because nothing has set it
        // yet, so a missing extra matches no case below.
        planCode=intent.getIntExtra("EXTRA_NO",planCode);
        // Plan number picks the toolbar title; unknown plans leave it unset
        switch (planCode){
            case 847:title=getString(R.string.jeevan_shiromani); break;
            case 848:title=getString(R.string.bima_shree);break;
            case 816: title=getString(R.string.bima_bachat);break;
            case 821: title=getString(R.string.money_back_25yr);break;
            case 832: title=getString(R.string.child_moneyback);break;
            case 820: title=getString(R.string.money_back_20yr);break;
            case 834: title=getString(R.string.jeevan_tarun);break;
        }
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);

        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);

        tabLayout = (TabLayout) findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
    }
    /**
     * Pager adapter backed by two parallel lists. A fragment and its title share one index, which
     * addPage keeps in step by appending to both.
     */
    public class PlanPagerAdapter extends FragmentPagerAdapter {

        public final List<Fragment> fragments = new ArrayList<>();
        public final List<String> titles = new ArrayList<>();
        public PlanPagerAdapter(FragmentManager fm) {
            super(fm);
        }


        @Override
        public int getCount() {
            // The page count comes from the fragment list alone and relies on the titles list
            // having the same length.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }

        /**
         * Called before the adapter is set on the pager, so the count the pager first reads
         * already includes every page.
         */
        public void addPage(Fragment fragment, String title){
            fragments.add(fragment);
            titles.add(title);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

    }
}
