package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 兼职专区: the screen shows its title.
 */
public class PartHomeCenterActivity extends Activity {
}
