/*
 * Hosts one PartApplyFragment in a container built in code. It maps the int extra "type" onto
 * parallel arrays that give both the screen title and the list key handed to the fragment.
 */
package com.valsalio.huoshanzhipin.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.FrameLayout;

import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.ui.fragment.PartApplyFragment;

/**
 * My applications. The int extra "type" (-2 all, -1 applied, 0 in progress, 1 done) picks the
 * list that PartApplyFragment shows ("1" to "4").
 */
public class PartApplyActivity extends FragmentActivity {
    /**
     * TYPES and TITLES are indexed together and must keep the same order and length.
     */
    private static final String[] TYPES = {"1", "2", "3", "4"};
    private static final String[] TITLES = {"全部", "已报名", "进行中", "已完成"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        // The id lets the fragment manager find this container again when the screen is recreated.
        container.setId(R.id.fl_container);
        setContentView(container);
        // Shifting by 2 maps -2..1 onto 0..3; for example -1 gives index 1, which is title 已报名 and
        // key "2". A missing extra reads as -2, which shows all.
        int index = getIntent().getIntExtra("type", -2) + 2;
        setTitle(TITLES[index]);
        // a recreated screen gets its fragment back from the system
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_container, new PartApplyFragment(TYPES[index])).commit();
        }
    }
}
