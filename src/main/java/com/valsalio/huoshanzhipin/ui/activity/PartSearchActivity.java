package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 搜索: the screen shows its title.
 */
public class PartSearchActivity extends Activity {
}
