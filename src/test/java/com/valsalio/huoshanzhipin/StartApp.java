/*
 * Launches the app against the stub server as a JUnit test and waits until the home tab's banner
 * and both job lists have data. It then prints the banner's page count and each job's title,
 * label, pay, company, place and time.
 */
package com.valsalio.huoshanzhipin;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.stx.xhb.xbanner.XBanner;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;

import org.junit.Test;

import java.util.concurrent.Callable;

/**
 * The start command (README), not a test: starts the stub server, launches PartMainActivity and
 * prints what the home screen shows.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() throws Exception {
        PartMainActivity activity = launch();
        View home = tab(activity, 0).getView();
        final XBanner banner = home.findViewById(R.id.xBanner);
        final RecyclerView[] lists = {home.findViewById(R.id.recyclerView), home.findViewById(R.id.recyclerView1)};
        // Waiting on all three together covers their requests finishing in any order.
        waitFor(new Callable<Boolean>() {
            @Override
            public Boolean call() {
                return banner.getAdapter() != null && rows(lists[0]).size() > 0 && rows(lists[1]).size() > 0;
            }
        });
        System.out.println("首页 banner: " + banner.getAdapter().getCount() + " 张");
        // The headings pair with the lists by index: the first with recyclerView, the second with
        // recyclerView1.
        String[] names = {"兼职爆满", "工作日报"};
        for (int i = 0; i < lists.length; i++) {
            System.out.println(names[i] + ":");
            for (DailyEntity job : rows(lists[i])) {
                System.out.println("  " + job.getTitle() + " [" + job.getLabel() + "] " + job.getMoney() + job.getUnit()
                        + " " + job.getGsName() + " " + job.getLocation() + " " + job.getTime());
            }
        }
    }
}
