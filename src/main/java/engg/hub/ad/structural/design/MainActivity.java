/*
 * Main screen with a toolbar, a two-page ViewPager and a sliding tab row bound to the pager.
 */
package engg.hub.ad.structural.design;

import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import unnamed.BaseActivity;

public class MainActivity extends BaseActivity {

    Toolbar toolbar;
    ViewPager pager;
    ViewPagerAdapter adapter;
    SlidingTabLayout tabs;
    /**
     * These two titles label the pages through the adapter, and SlidingTabLayout builds one tab
     * per title.
     */
    CharSequence Titles[] = {"Study Material", "More Apps"};
    int Numboftabs = 2;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        toolbar = (Toolbar) findViewById(R.id.tool_bar);
        setSupportActionBar(toolbar);

        adapter = new ViewPagerAdapter(getSupportFragmentManager(), Titles, Numboftabs);

        pager = (ViewPager) findViewById(R.id.pager);
        // The adapter must be set before setViewPager below, because that call reads the adapter's
        // page count and titles to build the tabs.
        pager.setAdapter(adapter);

        tabs = (SlidingTabLayout) findViewById(R.id.tabs);
        // The colorizer is stored on the tab strip, so its order relative to setViewPager does not
        // matter.
        tabs.setCustomTabColorizer(new MainTabColorizer(this));
        tabs.setViewPager(pager);
    }
}
