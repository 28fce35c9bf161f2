/*
 * The main screen switches between three tab fragments by hiding and showing them rather than
 * replacing them. All three are added hidden in one synchronous transaction. Each tab button then
 * shows its fragment, and current records the visible one so the next switch can hide it.
 */
package com.valsalio.huoshanzhipin.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.ui.fragment.PartMineFragment;
import com.valsalio.huoshanzhipin.ui.fragment.PartMsgFragment;
import com.valsalio.huoshanzhipin.ui.fragment.PopularPartTimeFragment;

/**
 * The start screen: three tabs, 首页 / 兼职 / 我的, whose fragments are shown and hidden.
 */
public class PartMainActivity extends FragmentActivity {
    /**
     * tabIds and fragments are parallel: the i-th button shows the i-th fragment.
     */
    private final int[] tabIds = {R.id.tab_home, R.id.tab_job, R.id.tab_mine};
    private final Fragment[] fragments = {new PopularPartTimeFragment(), new PartMsgFragment(), new PartMineFragment()};
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_main);
        // 先全部添加并隐藏，再显示首页，这样各页的 onHiddenChanged(false) 会被调用
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            transaction.add(R.id.fl_container, fragment).hide(fragment);
        }
        // commitNow adds all three immediately, so the later show finds them added and hidden and
        // turns one from hidden to shown.
        transaction.commitNow();
        for (int i = 0; i < tabIds.length; i++) {
            final Fragment fragment = fragments[i];
            findViewById(tabIds[i]).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFragment(fragment);
                }
            });
        }
        // Showing the home tab last fires its onHiddenChanged(false); PartMsgFragment relies on
        // that callback to load its first page when its tab is first shown.
        showFragment(fragments[0]);
    }

    private void showFragment(Fragment fragment) {
        // Tapping the tab already shown does nothing, so no transaction is made.
        if (fragment == current) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // current is null only on the first call, when there is nothing to hide.
        if (current != null) transaction.hide(current);
        transaction.show(fragment).commit();
        current = fragment;
    }
}
