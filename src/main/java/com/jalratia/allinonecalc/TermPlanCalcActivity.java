/*
 * Hosts a two-tab screen for term plans. The plan number from the starting intent selects one of
 * four toolbar titles (822, 823, 855 or 859), and any other number leaves the title null. A pager
 * then gets a premium calculator page and a plan feature page, and the tab strip is bound to it so
 * each tab label comes from the adapter.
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

import o.PlanInfoFragment;
import o.PremiumFragment;

public class TermPlanCalcActivity extends AppCompatActivity{
    public ViewPager viewPager;
    public TabLayout tabLayout;
    public String title;
    public int planId;
    public Toolbar toolbar;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_term_plan_calc);

        Intent startingIntent = getIntent();
        // With the field as the default, a missing extra yields 0, which matches no case below.
        planId=startingIntent.getIntExtra("EXTRA_NO",planId);

        switch(planId)
        {
            case 822:
                title=getString(R.string.anmol_jeevan);
                break;
            case 823:
                title=getString(R.string.amulya_jeevan);
                break;
            case 855 :
                title=getString(R.string.jeevan_amar);
                break;
            case 859:
                title=getString(R.string.saral_jeevan_bima);
                break;
        }
        //Toolbar and Tabs
         toolbar= (Toolbar)findViewById(R.id.toolbar);
        // The title goes on the toolbar before setSupportActionBar makes it the action bar.
        toolbar.setTitle(title);
        setSupportActionBar(toolbar);



        viewPager = (ViewPager) findViewById(R.id.pager);
        setupViewPager(viewPager);
        tabLayout = (TabLayout) findViewById(R.id.tabs);
        // Binding after the adapter is set lets the tabs read the two page titles in the order the
        // fragments were added.
        tabLayout.setupWithViewPager(viewPager);
        //End of Toolbar and Tabs

    }
    public final void setupViewPager(ViewPager viewPager) {
        TermPlanPagerAdapter adapter =  new TermPlanPagerAdapter(getSupportFragmentManager());
        // The newline in the label breaks the tab text into two lines.
        adapter.addFragment(new PremiumFragment(),"Premium \nCalculator");
        adapter.addFragment(new PlanInfoFragment(),"Plan Feature");

        viewPager.setAdapter(adapter);
    }
public class TermPlanPagerAdapter extends FragmentPagerAdapter {
    /**
     * fragments and titles are parallel; page i uses fragments.get(i) and titles.get(i), and only
     * addFragment adds to both.
     */
    public final List<Fragment> fragments = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public TermPlanPagerAdapter(FragmentManager fm) {
        super(fm);
    }


    // fragment of the page
    @Override
    public Fragment getItem(int postition) {
        // Any position outside 0 to size minus 1 makes the list throw.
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
