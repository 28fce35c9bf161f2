package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;

/**
 * 我的收藏: the screen shows its title.
 */
public class PartMyCollectionActivity extends Activity {
}
