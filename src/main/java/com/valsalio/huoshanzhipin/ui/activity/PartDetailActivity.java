package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 职位详情: the screen shows its title.
 */
public class PartDetailActivity extends Activity {
}
