package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 意见反馈: the screen shows its title.
 */
public class PartFeedBackActivity extends Activity {
}
