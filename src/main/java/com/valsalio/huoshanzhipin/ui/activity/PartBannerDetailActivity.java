package com.valsalio.huoshanzhipin.ui.activity;

/**
 * A banner's page: its "url" under its "title".
 */
public class PartBannerDetailActivity extends PartWebCommonActivity {
}
