/*
 * Exercises the 兼职 tab, the second fragment of PartMainActivity, through its paged job list. Each
 * step taps a sort tab or the filter panel, then waits until the rows held by the list match an
 * expected count and first jobId. The fields activity, msg and list are set at the start of the
 * single test and read by tapAndWait and choose, so neither helper may be called before that. The
 * expected rows follow StubServer's /part/jobList answers, which come five to a page.
 */
package com.valsalio.huoshanzhipin.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valsalio.huoshanzhipin.AppTestBase;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.ui.activity.PartDetailActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

/** The 兼职 tab's paged job list, its sort tabs and its filter panel. */
public class MsgTest extends AppTestBase {
    private PartMainActivity activity;
    private View msg;
    private RecyclerView list;

    /** Taps the view and waits until the list shows that many rows, the first one as given. */
    private void tapAndWait(int id, final int rows, final String firstJobId) throws Exception {
        tap(activity.findViewById(id));
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // When rows is 0 the id check is skipped, so firstJobId may be null. When rows is
                // above 0, the size test has already proved get(0) exists.
                return rows(list).size() == rows && (rows == 0 || rows(list).get(0).getJobId().equals(firstJobId));
            }
        });
    }

    private void choose(int optionList, int position) {
        RecyclerView options = msg.findViewById(optionList);
        // findViewHolderForAdapterPosition gives null for a position that is not laid out, so
        // choosing an option off screen stops the test with a NullPointerException.
        tap(options.findViewHolderForAdapterPosition(position).itemView);
    }

    @Test
    public void sortsFiltersAndPagesTheJobs() throws Exception {
        activity = launch();
        msg = tab(activity, 1).getView();
        list = msg.findViewById(R.id.recyclerView);
        tapAndWait(R.id.tab_job, 5, "7");   // 最新: newest first
        assertEquals(activity.getResources().getColor(R.color.color_selected), ((TextView) msg.findViewById(R.id.tv_last)).getCurrentTextColor());
        // A pull with false asks for the next page, and the wait below expects page 2 appended to
        // page 1: 5 + 5 = 10 rows.
        pull(list, false);
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).size() == 10;
            }
        });
        pull(list, true);
        // Clicking row 0 opens the detail screen with that row's jobId, 7 under the 最新 sort, as
        // its extra.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Activity detail = startNext(activity);
        assertEquals(PartDetailActivity.class, detail.getClass());
        assertEquals("7", detail.getIntent().getStringExtra("jobId"));

        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return rows(list).size() == 5;    // the pull down reloaded page 1
            }
        });
        tapAndWait(R.id.ll_high, 5, "10");  // 高薪: 4000 元/月
        // Once another sort tab is chosen, tv_last of 最新 goes back to the normal colour.
        assertEquals(activity.getResources().getColor(R.color.color_normal), ((TextView) msg.findViewById(R.id.tv_last)).getCurrentTextColor());
        tapAndWait(R.id.ll_near, 5, "12");  // 附近: 0.8 km
        tapAndWait(R.id.ll_zq, 5, "1");     // 周期: the five 日结 jobs first
        for (DailyEntity row : rows(list)) assertEquals("日结", row.getLabel());

        // 筛选: 日结 + 元/天
        tap(msg.findViewById(R.id.ll_screen));
        assertEquals(View.VISIBLE, msg.findViewById(R.id.msg_screen).getVisibility());
        // Options are picked by position in each list, not by label, so reordering the options
        // changes what this filter selects.
        choose(R.id.recycle_1, 1);
        choose(R.id.recycle_2, 2);
        tapAndWait(R.id.tv_confirm, 4, "1");
        assertEquals(View.GONE, msg.findViewById(R.id.msg_screen).getVisibility());
        for (DailyEntity row : rows(list)) assertEquals("日结元/天", row.getLabel() + row.getUnit());

        // the dimmed area closes the panel without applying
        tap(msg.findViewById(R.id.ll_screen));
        choose(R.id.recycle_1, 4);
        // settle() lets pending work run, so any reload the dismissed choice started would show up
        // before the row count is checked.
        tap(msg.findViewById(R.id.top_bg));
        settle();
        assertEquals(View.GONE, msg.findViewById(R.id.msg_screen).getVisibility());
        assertEquals(4, rows(list).size());

        // 完工结 + 元/月 matches nothing
        tap(msg.findViewById(R.id.ll_screen));
        // Only the unit is tapped here, because the recycle_1 choice made before closing with
        // top_bg is still selected in the panel, though it was never applied.
        choose(R.id.recycle_2, 3);
        tapAndWait(R.id.tv_confirm, 0, null);
        settle();
        // When no job matches, a sibling of the list, the third child of its parent, must become
        // visible.
        assertEquals(View.VISIBLE, ((ViewGroup) list.getParent()).getChildAt(2).getVisibility());

        // 重置 then 确定 shows all jobs again
        tap(msg.findViewById(R.id.ll_screen));
        tap(msg.findViewById(R.id.tv_reset));
        // With the filters cleared, the first page again starts with job 1, as it did under 周期
        // before any filtering.
        tapAndWait(R.id.tv_confirm, 5, "1");
    }
}
