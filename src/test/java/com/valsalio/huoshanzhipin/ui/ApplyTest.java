/*
 * Opens the application lists from the 我的 tab and checks which job ids each filter row lists. It
 * pages them by pulling up and down, and checks the empty state, a failed load more and recreation
 * of the screen.
 */
package com.valsalio.huoshanzhipin.ui;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.valsalio.huoshanzhipin.App;
import com.valsalio.huoshanzhipin.AppTestBase;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.ui.activity.PartDetailActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;
import com.valsalio.huoshanzhipin.utils.SPUtils;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** My applications, opened from 我的, paged by pulling. */
public class ApplyTest extends AppTestBase {
    /**
     * Launched once per test and reused, so later open calls only tap another row on the 我的 tab.
     */
    private PartMainActivity main;
    private Activity apply;
    private RecyclerView list;

    private void open(int tapId, int rows) throws Exception {
        if (main == null) {
            main = launch();
            tap(main.findViewById(R.id.tab_mine));
        }
        tap(tab(main, 2).getView().findViewById(tapId));
        apply = startNext(main);
        list = apply.findViewById(R.id.recyclerView);
        waitForRows(rows);
    }

    private void waitForRows(final int rows) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                // Both the adapter's data and its item count must equal rows, so any item beyond
                // the data fails the wait.
                return rows(list).size() == rows && list.getAdapter().getItemCount() == rows;
            }
        });
    }

    private List<String> jobIds() {
        List<String> ids = new ArrayList<>();
        for (DailyEntity row : rows(list)) ids.add(row.getJobId());
        return ids;
    }

    @Test
    public void eachTapListsItsFlagAndPullsPage() throws Exception {
        login();
        open(R.id.ll_apply, 2);
        assertEquals("已报名", apply.getTitle());
        assertEquals("[7, 3]", jobIds().toString());
        open(R.id.ll_continue, 1);
        assertEquals("[2]", jobIds().toString());
        open(R.id.ll_done, 2);
        assertEquals("[9, 1]", jobIds().toString());
        open(R.id.ll_all, 3);
        assertEquals("[7, 3, 2]", jobIds().toString());

        // Pulling up at the bottom appends the next page, jobs 9 and 1, after the first three.
        pull(list, false);
        waitForRows(5);
        assertEquals("[7, 3, 2, 9, 1]", jobIds().toString());
        // Pulling down at the top reloads only the first page, which brings the list back to three
        // rows.
        pull(list, true);
        waitForRows(3);

        // Row 2 holds job 2, so that id travels in the intent.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        Activity detail = startNext(apply);
        assertEquals(PartDetailActivity.class, detail.getClass());
        assertEquals("2", detail.getIntent().getStringExtra("jobId"));
    }

    @Test
    public void userWithNoneSeesTheEmptyState() throws Exception {
        // Only userId is set, and user 2 has no applications on the stub server.
        SPUtils.put(App.getContext(), "userId", "2");
        open(R.id.ll_all, 0);
        settle();
        ViewGroup pull = apply.findViewById(R.id.pullRefresh);
        assertEquals(View.GONE, list.getVisibility());
        // Child 2 of the pull layout is its empty view, after the content and loading views.
        assertEquals(View.VISIBLE, pull.getChildAt(2).getVisibility());
    }

    @Test
    public void failedLoadMoreEndsAndAsksForTheSamePageAgain() throws Exception {
        login();
        open(R.id.ll_all, 3);
        server.stop(0);
        pull(list, false);
        settle();
        assertEquals(3, rows(list).size());
        server = stub.StubServer.start(8765);
        // This second pull only fires if the failed one cleared the loading flag. The rows show
        // that the failed page is asked for again rather than skipped.
        pull(list, false);
        waitForRows(5);
        assertEquals("[7, 3, 2, 9, 1]", jobIds().toString());
    }

    @Test
    public void listComesBackWhenTheScreenIsRecreated() throws Exception {
        login();
        open(R.id.ll_apply, 2);
        // The last controller belongs to this screen. recreate builds a new activity, so apply and
        // list must be looked up again.
        apply = (Activity) controllers.get(controllers.size() - 1).recreate().get();
        list = apply.findViewById(R.id.recyclerView);
        waitForRows(2);
        assertEquals("[7, 3]", jobIds().toString());
        // A single fragment shows that the recreated screen has not added a second one.
        assertEquals(1, ((FragmentActivity) apply).getSupportFragmentManager().getFragments().size());
    }
}
