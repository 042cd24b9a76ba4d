/*
 * Checks the tab holders and unread badges of OperaTabLayout under Robolectric, with each layout
 * built on a Material light theme. One test makes tabs from a ViewPager's page titles and drives
 * the badges through counts, free text and a position that has no tab. Another adds tabs by hand,
 * lets initTabs give them holders and selects one. The last lays out five tabs at 1080 px with
 * native graphics and checks that a count badge is at least as wide as its text.
 */
package com.renbeto.component.base.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
public class OperaTabLayoutTest {

    /**
     * The adapter reports these three titles as its count and page titles, so setupWithViewPager
     * makes three tabs.
     */
    private static final String[] TITLES = {"待接单", "进行中", "已完成"};

    /**
     * Material's TabLayout checks for an AppCompat-based theme, so every layout in these tests is
     * built on this wrapper.
     */
    private static Context themed() {
        return new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_MaterialComponents_Light);
    }

    private static ViewPager pager(Context context) {
        ViewPager pager = new ViewPager(context);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return TITLES.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page is its own key, because instantiateItem returns the view it added.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Blank pages are enough, since only the titles turn into tab text.
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLES[position];
            }
        });
        return pager;
    }

    /**
     * As WorkOrderFragment uses it: the pager's pages become tabs carrying a TabHolder whose title
     * shows the page title; the unread count shows on that tab's badge ("99+" above 99) and 0 hides
     * it; a position with no tab is ignored.
     */
    @Test
    public void pagerTabsGetTitlesAndUnreadBadges() {
        Context context = themed();
        OperaTabLayout tabLayout = new OperaTabLayout(context);
        tabLayout.setupWithViewPager(pager(context));

        // There is one tab for each adapter page.
        assertEquals(3, tabLayout.getTabCount());
        TabLayout.Tab second = tabLayout.getTabAt(1);
        assertTrue(second.getTag() instanceof OperaTabLayout.TabHolder);
        OperaTabLayout.TabHolder holder = (OperaTabLayout.TabHolder) second.getTag();
        assertEquals("进行中", holder.title.getText().toString());
        // Badges start out hidden.
        assertEquals(View.GONE, holder.unread.getVisibility());

        tabLayout.setUnreadCount(1, 5);
        assertEquals(View.VISIBLE, holder.unread.getVisibility());
        assertEquals("5", holder.unread.getText().toString());

        // 120 is above 99, so the badge reads 99+.
        tabLayout.setUnreadCount(1, 120);
        assertEquals("99+", holder.unread.getText().toString());

        // A count of zero hides the badge instead of showing 0.
        tabLayout.setUnreadCount(1, 0);
        assertEquals(View.GONE, holder.unread.getVisibility());

        // Position 7 has no tab, so this call must change nothing and must not throw.
        tabLayout.setUnreadText(7, "x");
        // Free text goes onto the first tab's badge as given and makes the badge visible.
        tabLayout.setUnreadText(0, "新");
        TextView firstBadge = ((OperaTabLayout.TabHolder) tabLayout.getTabAt(0).getTag()).unread;
        assertEquals("新", firstBadge.getText().toString());
        assertEquals(View.VISIBLE, firstBadge.getVisibility());
    }

    /**
     * As SearchActivity uses it: tabs added by hand get their holders from initTabs(), and
     * selecting one reaches the listener.
     */
    @Test
    public void handAddedTabsGetHoldersAndSelect() {
        OperaTabLayout tabLayout = new OperaTabLayout(themed());
        // Tabs made with newTab and addTab have no holders, so initTabs has to run before any tag
        // is read.
        for (String title : TITLES) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.initTabs();
        final int[] selected = {-1};
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                selected[0] = tab.getPosition();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });

        assertEquals("已完成", ((OperaTabLayout.TabHolder) tabLayout.getTabAt(2).getTag()).title.getText().toString());
        // select() calls the listener straight away, so position 2 is recorded before the
        // assertions run.
        tabLayout.getTabAt(2).select();
        assertEquals(2, selected[0]);
        assertEquals(2, tabLayout.getSelectedTabPosition());
    }

    /**
     * As the allocate list uses it on a phone (1080 px at 3x, real glyph widths): five titles with
     * counts need more than a fifth of the width each, so the strip scrolls and no count is cut to
     * nothing.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void countsKeepTheirWidthWhenTheTabsDoNotFit() {
        OperaTabLayout tabLayout = new OperaTabLayout(themed());
        // With five titles in 1080 px, an even split would give each tab 216 px, which is less
        // than each title and count needs.
        for (String title : new String[]{"Wait dispatch", "To allocate out", "To allocate in", "Done", "Cancel"}) {
            tabLayout.addTab(tabLayout.newTab().setText(title));
        }
        tabLayout.initTabs();
        // The count 5 on the second tab is the badge that is measured below.
        tabLayout.setUnreadCount(1, 5);
        // The measure uses an exact width of 1080 and an unspecified height, and layout then uses
        // the height that was measured.
        tabLayout.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tabLayout.layout(0, 0, 1080, tabLayout.getMeasuredHeight());

        TextView badge = ((OperaTabLayout.TabHolder) tabLayout.getTabAt(1).getTag()).unread;
        // The badge's laid-out width must be at least the real glyph width of 5, and the message
        // reports the width it actually got.
        assertTrue("the count is cut to " + badge.getWidth() + " px", badge.getWidth() >= badge.getPaint().measureText("5"));
    }
}
