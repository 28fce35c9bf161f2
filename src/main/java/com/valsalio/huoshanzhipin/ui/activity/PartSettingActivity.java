package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 设置: the screen shows its title.
 */
public class PartSettingActivity extends Activity {
}
