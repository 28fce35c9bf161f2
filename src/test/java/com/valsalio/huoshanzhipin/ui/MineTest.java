/*
 * Exercises the 我的 tab of PartMainActivity in its logged-out and logged-in states. Each test first
 * calls openMine, which stores the activity and the tab's root view in fields. The helpers
 * waitForName and tapAndOpen read those fields, so they only work after openMine. The tests cover
 * the loading dialog and the login block, what a phone-number login writes through SPUtils, and
 * which screen each menu row opens, with its extras, before and after login().
 */
package com.valsalio.huoshanzhipin.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsalio.huoshanzhipin.App;
import com.valsalio.huoshanzhipin.AppTestBase;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.ui.activity.PartApplyActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartFeedBackActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartLoginActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMineInfoActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMyCollectionActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMyDiaryActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartSettingActivity;
import com.valsalio.huoshanzhipin.utils.SPUtils;
import com.valsalio.huoshanzhipin.widget.CenterDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/** 我的: the account, the login and the menu. */
public class MineTest extends AppTestBase {
    private PartMainActivity activity;
    private View mine;

    /**
     * Must be the first call in every test, because activity and mine stay null until it runs.
     * StartTest shows that tab 2 exists but is hidden at launch, so the tap on tab_mine is what
     * brings the fragment on screen before its view is read.
     */
    private void openMine() {
        activity = launch();
        tap(activity.findViewById(R.id.tab_mine));
        mine = tab(activity, 2).getView();
    }

    /**
     * Passes only when tv_nickName is visible and its text equals name exactly. The logged-out
     * layout sets that view to GONE, so this also waits for the logged-in layout to appear.
     */
    private void waitForName(final String name) throws Exception {
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                TextView nickName = mine.findViewById(R.id.tv_nickName);
                return nickName.getVisibility() == View.VISIBLE && name.equals(nickName.getText().toString());
            }
        });
    }

    @Test
    public void loggedOutShowsTheLoginBlockAfterLoading() throws Exception {
        openMine();
        // The dialog is captured straight after openMine, before any waiting, so the assertions
        // below run against the dialog the tab opened while it is still showing.
        final Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof CenterDialog);
        assertEquals("正在获取用户信息...", ((TextView) loading.findViewById(R.id.tv_load)).getText().toString());
        // The test waits for the dialog to close rather than for the views, so the visibility
        // checks below see the state after the account load has ended.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return !loading.isShowing();
            }
        });
        assertEquals(View.VISIBLE, mine.findViewById(R.id.ll_no_login).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.tv_nickName).getVisibility());
        ImageView head = mine.findViewById(R.id.iv_head);
        // With no user, the head view keeps the bundled mine_head drawable; Robolectric's shadow
        // records the resource id the drawable was created from.
        assertEquals(R.drawable.mine_head, shadowOf(head.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void loginStoresTheUserAndMineShowsTheName() throws Exception {
        openMine();
        tap(mine.findViewById(R.id.rel_account));
        Activity login = startNext(activity);
        assertEquals(PartLoginActivity.class, login.getClass());
        // an empty number logs nobody in
        tap(login.findViewById(R.id.btn_login));
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        // The third argument is the default that SPUtils.get returns when the key is absent, so ""
        // here means no userId was written.
        assertEquals("", SPUtils.get(App.getContext(), "userId", ""));

        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000002");
        tap(login.findViewById(R.id.btn_login));
        // Waiting for the name covers the whole round trip: the login call, the login screen
        // closing and 我的 showing the new account.
        waitForName("李小红");
        assertTrue(login.isFinishing());
        // The user id is stored as the string "2" for this number, and serverUrl holds the avatar
        // address from the login answer.
        assertEquals("2", SPUtils.get(App.getContext(), "userId", ""));
        assertEquals("http://localhost:8765/img/avatar2.png", SPUtils.get(App.getContext(), "serverUrl", ""));
        assertEquals(View.GONE, mine.findViewById(R.id.ll_no_login).getVisibility());
    }

    /**
     * Taps a row of 我的, asserts that the next started activity is of class screen, and returns
     * that activity's Intent so the caller can check its extras.
     */
    private Intent tapAndOpen(int id, Class<?> screen) {
        tap(mine.findViewById(id));
        Activity next = startNext(activity);
        assertEquals(screen, next.getClass());
        return next.getIntent();
    }

    @Test
    public void menuTapsOpenTheirScreens() throws Exception {
        openMine();
        // Before login, both 收藏 and the account row lead to the login screen instead of their own
        // pages.
        tapAndOpen(R.id.rel_collect, PartLoginActivity.class);
        tapAndOpen(R.id.rel_account, PartLoginActivity.class);
        // After login() the test leaves 我的 and comes back, then waits for 张小明 before tapping any
        // row, so every row below runs against the logged-in layout.
        login();
        tap(activity.findViewById(R.id.tab_home));
        tap(activity.findViewById(R.id.tab_mine));
        waitForName("张小明");

        // Once logged in, the account row opens the info screen, passing the shown name and the
        // avatar address as the extras name and head.
        Intent info = tapAndOpen(R.id.rel_account, PartMineInfoActivity.class);
        assertEquals("张小明", info.getStringExtra("name"));
        assertEquals("http://localhost:8765/img/avatar1.png", info.getStringExtra("head"));
        tapAndOpen(R.id.rel_collect, PartMyCollectionActivity.class);
        tapAndOpen(R.id.rel_feedBack, PartFeedBackActivity.class);
        tapAndOpen(R.id.rel_setting, PartSettingActivity.class);
        tapAndOpen(R.id.tv_3, PartMyDiaryActivity.class);
        tap(mine.findViewById(R.id.rel_cooperation));
        Activity web = startNext(activity);
        assertEquals("商务合作", web.getTitle());
        // The web screen's content is a WebView, the first child of android.R.id.content, and the
        // last URL it loaded must equal the url extra of its own Intent.
        WebView page = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(web.getIntent().getStringExtra("url"), shadowOf(page).getLastLoadedUrl());
        // The two arrays are paired by index, so ll_apply expects type -1, ll_all -2, ll_done 1
        // and ll_continue 0. The default 9 matches none of these, so a missing extra fails the
        // check.
        int[] ids = {R.id.ll_apply, R.id.ll_all, R.id.ll_done, R.id.ll_continue};
        int[] types = {-1, -2, 1, 0};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(types[i], tapAndOpen(ids[i], PartApplyActivity.class).getIntExtra("type", 9));
        }
        // None of the taps above may close the main activity.
        assertFalse(activity.isFinishing());
    }
}
