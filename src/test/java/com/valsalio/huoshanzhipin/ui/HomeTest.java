/*
 * Drives the home tab on data from the stub server. It covers the banner's pages, dots, autoplay
 * and tap-through to its web page, and the two job lists and their item taps. It also covers the
 * refresh row that a failed load leaves behind, and the search and more rows with their fast-click
 * guard.
 */
package com.valsalio.huoshanzhipin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stx.xhb.xbanner.XBanner;
import com.valsalio.huoshanzhipin.AppTestBase;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.ui.activity.PartBannerDetailActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartDetailActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartHomeCenterActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartSearchActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

/** The home tab: its banner, its two lists and its taps. */
public class HomeTest extends AppTestBase {
    private PartMainActivity activity;
    private View home;

    /**
     * Waits until recyclerView1 has 6 rows and, when asked, until the banner has an adapter; tests
     * that do not look at the banner skip that part.
     */
    private void openHome(final boolean withBanner) throws Exception {
        activity = launch();
        home = tab(activity, 0).getView();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return (!withBanner || ((XBanner) home.findViewById(R.id.xBanner)).getAdapter() != null)
                        && rows((RecyclerView) home.findViewById(R.id.recyclerView1)).size() == 6;
            }
        });
    }

    private int dotRes(int index) {
        LinearLayout dots = home.findViewById(R.id.ll_pot);
        // Each dot is a child of ll_pot, and the resource its background was created from tells a
        // selected dot from a normal one.
        return shadowOf(dots.getChildAt(index).getBackground()).getCreatedFromResId();
    }

    @Test
    public void bannerShowsPagesAndDotsAndOpensItsPage() throws Exception {
        openHome(true);
        XBanner banner = home.findViewById(R.id.xBanner);
        // Three banner pages come with three dots, and the first dot is selected.
        assertEquals(3, banner.getAdapter().getCount());
        assertEquals(3, ((LinearLayout) home.findViewById(R.id.ll_pot)).getChildCount());
        assertEquals(R.drawable.xbanner_pot_select, dotRes(0));
        assertEquals(R.drawable.xbanner_pot_normal, dotRes(1));

        banner.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PartBannerDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("寒假兼职季", intent.getStringExtra("title"));
        // getIntExtra's default of 0 would show if dataType were missing.
        assertEquals(1, intent.getIntExtra("dataType", 0));
        // The intent is started by hand to check which page the detail screen loads.
        Activity detail = start(PartBannerDetailActivity.class, intent);
        // The WebView is the first child of the content frame, and the screen's title comes from
        // the intent.
        WebView page = (WebView) ((ViewGroup) detail.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("http://localhost:8765/page/winter.html", shadowOf(page).getLastLoadedUrl());
        assertEquals("寒假兼职季", detail.getTitle());

        // Moving the banner moves the selected dot with it.
        banner.setCurrentItem(1);
        assertEquals(R.drawable.xbanner_pot_normal, dotRes(0));
        assertEquals(R.drawable.xbanner_pot_select, dotRes(1));
        // autoplay moves on by itself, wrapping after the last page
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(2, banner.getCurrentItem());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(0, banner.getCurrentItem());
    }

    @Test
    public void listsShowBothClassifiesAndOpenTheTappedJob() throws Exception {
        openHome(false);
        RecyclerView list = home.findViewById(R.id.recyclerView);
        RecyclerView list1 = home.findViewById(R.id.recyclerView1);
        assertEquals(6, rows(list).size());
        assertEquals("商场促销员", rows(list).get(0).getTitle());
        // tv_money joins the amount with its unit.
        TextView money = list1.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_money);
        assertEquals("120元/天", money.getText().toString());

        list1.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Row 1 of recyclerView1 is job 8, passed as a string extra.
        assertEquals("8", intent.getStringExtra("jobId"));
        // Starting the detail screen checks that it opens with that intent.
        start(PartDetailActivity.class, intent);
    }

    @Test
    public void emptyListRowReloadsItsClassify() throws Exception {
        // With the server down at launch, the first load of recyclerView fails.
        server.stop(0);
        activity = launch();
        settle();
        final RecyclerView list = tab(activity, 0).getView().findViewById(R.id.recyclerView);
        server = stub.StubServer.start(8765);
        // A restarted server alone does not refill the list: after settling it still has one item,
        // the refresh row.
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        TextView refreshRow = (TextView) list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("暂无数据，点击刷新", refreshRow.getText().toString());
        // Tapping that row requests the list again.
        refreshRow.performClick();
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).size() == 6;
            }
        });
    }

    @Test
    public void searchAndMoreRowsOpenTheirScreensAndFastTapsAreDropped() throws Exception {
        activity = launch();
        home = tab(activity, 0).getView();
        tap(home.findViewById(R.id.ll_search));
        // Taps spaced by tap() each open their screen.
        assertEquals(PartSearchActivity.class, startNext(activity).getClass());
        tap(home.findViewById(R.id.rel_bm_more));
        // rel_bm_more opens its screen with type 1, and rel_daily_more opens its screen with type
        // 0.
        assertEquals("1", startNext(activity).getIntent().getStringExtra("type"));
        tap(home.findViewById(R.id.rel_daily_more));
        Activity center = startNext(activity);
        assertEquals(PartHomeCenterActivity.class, center.getClass());
        assertEquals("0", center.getIntent().getStringExtra("type"));
        // a second tap 100 ms later starts nothing
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Calling performClick directly skips tap's 600 ms wait, so this click comes 100 ms after
        // the accepted tap, inside the 500 ms guard.
        home.findViewById(R.id.rel_daily_more).performClick();
        // startNext already took the earlier intents, so null means this tap queued none.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
