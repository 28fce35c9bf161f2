package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 账号管理: the screen shows its title.
 */
public class PartMineInfoActivity extends Activity {
}
