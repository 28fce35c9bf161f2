/*
 * Checks how PartMainActivity starts and how its tabs switch. tab(activity, i) yields the home, 兼职
 * and 我的 fragments in that order, and only the selected one is shown while the others are hidden.
 */
package com.valsalio.huoshanzhipin.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.valsalio.huoshanzhipin.AppTestBase;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;
import com.valsalio.huoshanzhipin.ui.fragment.PartMineFragment;
import com.valsalio.huoshanzhipin.ui.fragment.PartMsgFragment;
import com.valsalio.huoshanzhipin.ui.fragment.PopularPartTimeFragment;

import org.junit.Test;

import java.util.concurrent.Callable;

/** The launcher opens on the home tab, its lists filled from the server; the tabs switch. */
public class StartTest extends AppTestBase {

    @Test
    public void opensOnHomeAndSwitchesTabs() throws Exception {
        final PartMainActivity activity = launch();
        assertTrue(tab(activity, 0) instanceof PopularPartTimeFragment);
        assertFalse(tab(activity, 0).isHidden());
        assertTrue(tab(activity, 1).isHidden());
        assertTrue(tab(activity, 2).isHidden());
        final RecyclerView list = tab(activity, 0).getView().findViewById(R.id.recyclerView);
        final RecyclerView list1 = tab(activity, 0).getView().findViewById(R.id.recyclerView1);
        // waitFor is used because both home lists fill after launch rather than during it, and
        // each must end with six items.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return list.getAdapter().getItemCount() == 6 && list1.getAdapter().getItemCount() == 6;
            }
        });

        // Each tap asserts only the tab just chosen and the tab just left, not all three.
        tap(activity.findViewById(R.id.tab_job));
        assertTrue(tab(activity, 1) instanceof PartMsgFragment);
        assertFalse(tab(activity, 1).isHidden());
        assertTrue(tab(activity, 0).isHidden());
        tap(activity.findViewById(R.id.tab_mine));
        assertTrue(tab(activity, 2) instanceof PartMineFragment);
        assertFalse(tab(activity, 2).isHidden());
        assertTrue(tab(activity, 1).isHidden());
        tap(activity.findViewById(R.id.tab_home));
        assertFalse(tab(activity, 0).isHidden());
        assertTrue(tab(activity, 2).isHidden());
    }
}
