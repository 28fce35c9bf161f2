/*
 * Base for Robolectric tests that drive real activities against a local stub HTTP server on port
 * 8765. Each test gets a fresh server and a reset tap guard before it runs. After it, the main
 * looper is drained, every activity started through start is paused, stopped and destroyed, and
 * the server is stopped. The helpers advance the paused main looper by app time, sleeping in real
 * time where background requests must finish, and they start the intents the app queued as real
 * activities.
 */
package com.valsalio.huoshanzhipin;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.support.v4.app.Fragment;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.sun.net.httpserver.HttpServer;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.utils.SPUtils;
import com.valsalio.huoshanzhipin.utils.ScreenUtil;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import stub.StubServer;

/**
 * Runs the app as its users start it, against the stub server on the port that api_base_url names.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Tests that restart the server assign the new one here so that stopAll stops it.
     */
    protected HttpServer server;
    protected final List<ActivityController<?>> controllers = new ArrayList<>();

    @Before
    public void startServer() throws Exception {
        // each test's clock starts anew: so does the fast-click guard's last tap
        Field lastClick = ScreenUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // -1000 keeps every clock reading of 0 or more at least 500 ms past it, so the first tap
        // of a test is accepted.
        lastClick.setLong(null, -1000);
        server = StubServer.start(8765);
    }

    @After
    public void stopAll() {
        // what the test left queued (ButterKnife's re-enabling of taps among it) runs first
        shadowOf(Looper.getMainLooper()).idle();
        for (ActivityController<?> controller : controllers) {
            controller.pause().stop().destroy();
        }
        server.stop(0);
    }

    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup takes the activity through create, start and resume until it is visible.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).setup();
        controllers.add(controller);
        return controller.get();
    }

    protected PartMainActivity launch() {
        return start(PartMainActivity.class, null);
    }

    /** The next screen that the app started, started for real. */
    protected Activity startNext(Activity from) {
        // getNextStartedActivity hands out each started intent once, so successive calls walk
        // through the screens in the order they were started.
        Intent intent = shadowOf(from).getNextStartedActivity();
        return start(intentClass(intent), intent);
    }

    @SuppressWarnings("unchecked")
    private Class<Activity> intentClass(Intent intent) {
        try {
            return (Class<Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    protected static Fragment tab(PartMainActivity activity, int index) {
        // The index is the position in the fragment manager's list; the tests use 0 for home and 2
        // for 我的.
        return activity.getSupportFragmentManager().getFragments().get(index);
    }

    /** Lets the main looper run, 50 ms of app time a step, until the condition holds. */
    protected static void waitFor(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            // Responses arrive on other threads, so each round also sleeps 20 ms of real time. 300
            // rounds allow 15 s of app time before the test fails.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (condition.call()) return;
            Thread.sleep(20);
        }
        fail("condition not met in time");
    }

    /** Lets the requests that are under way end, whatever their outcome. */
    protected static void settle() throws Exception {
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            // Twenty rounds give 1 s of app time and 1 s of real time, with no condition checked.
            Thread.sleep(50);
        }
    }

    /** A user's tap: slower than the fast-click guard. */
    protected static void tap(View view) {
        // 600 ms of app time is more than the guard's 500 ms, so the click counts as a new tap;
        // the 50 ms after it lets posted work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        view.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Scrolls the list to its top (down) or bottom (up), then drags its parent that way. */
    protected static void pull(RecyclerView list, boolean down) {
        list.scrollToPosition(down ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        View view = (View) list.getParent();
        // 300 px passes the 60 dp pull threshold at any density below 5. The MOVE and UP sit at y
        // 600 or 0, against the DOWN at y 300.
        float dy = down ? 300 : -300;
        long now = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < actions.length; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(now, now, actions[i], 100, 300 + (i == 0 ? 0 : dy), 0));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The rows that a job list shows. */
    @SuppressWarnings("unchecked")
    protected static List<DailyEntity> rows(RecyclerView list) {
        return ((BaseQuickAdapter<DailyEntity, ?>) list.getAdapter()).getData();
    }

    /** Signed in as the stub server's user 1, as the login screen stores it. */
    protected static void login() {
        // These are the keys that UserUtils reads and clears.
        SPUtils.put(App.getContext(), "userId", "1");
        SPUtils.put(App.getContext(), "realName", "张小明");
        SPUtils.put(App.getContext(), "serverUrl", "http://localhost:8765/img/avatar1.png");
    }
}
