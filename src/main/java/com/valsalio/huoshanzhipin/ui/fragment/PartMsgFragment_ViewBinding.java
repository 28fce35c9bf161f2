/*
 * Binds views from an inflated layout onto a PartMsgFragment's fields and sends clicks from nine
 * views to the fragment's single onViewClicked handler, which tells them apart by the clicked
 * view. The constructor looks up every view once by id; unbind reverses each step and must be
 * called only once per binding. Besides target, the only state is the private click views kept for
 * unbind.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalio.huoshanzhipin.R;
import com.valsalio.putorefresh.PullToBothLayout;

public class PartMsgFragment_ViewBinding<T extends PartMsgFragment> implements Unbinder {
  /**
   * The fragment being bound; set to null at the end of unbind, so it also marks whether the
   * bindings have already been cleared.
   */
  protected T target;

  /**
   * This and the following private View fields hold the click views only so unbind can detach
   * their listeners; the fragment itself never sees them.
   */
  private View llScreenView;

  private View topBgView;

  private View llScreenBgView;

  private View tvResetView;

  private View tvConfirmView;

  private View llLastView;

  private View llZqView;

  private View llHighView;

  private View llNearView;

  /**
   * Must run on the UI thread. Butter Knife's findRequiredView throws at once if an id is not in
   * source, and its message includes the quoted field or method description, so a layout change
   * fails here rather than later.
   */
  @UiThread
  public PartMsgFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Reused as a scratch variable for each clicked view before it is stored in its own field.
    View view;
    target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pullToBothLayout = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullToBothLayout'", PullToBothLayout.class);
    target.msg_screen = Utils.findRequiredViewAsType(source, R.id.msg_screen, "field 'msg_screen'", RelativeLayout.class);
    target.recycle_1 = Utils.findRequiredViewAsType(source, R.id.recycle_1, "field 'recycle_1'", RecyclerView.class);
    target.recycle_2 = Utils.findRequiredViewAsType(source, R.id.recycle_2, "field 'recycle_2'", RecyclerView.class);
    target.recycle_3 = Utils.findRequiredViewAsType(source, R.id.recycle_3, "field 'recycle_3'", RecyclerView.class);
    target.tv_last = Utils.findRequiredViewAsType(source, R.id.tv_last, "field 'tv_last'", TextView.class);
    target.tv_zq = Utils.findRequiredViewAsType(source, R.id.tv_zq, "field 'tv_zq'", TextView.class);
    target.tv_high = Utils.findRequiredViewAsType(source, R.id.tv_high, "field 'tv_high'", TextView.class);
    target.tv_near = Utils.findRequiredViewAsType(source, R.id.tv_near, "field 'tv_near'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_screen, "method 'onViewClicked'");
    llScreenView = view;
    // DebouncingOnClickListener holds back further clicks until the main thread's next posted
    // task, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so onViewClicked can switch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_bg, "method 'onViewClicked'");
    topBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_screen_bg, "method 'onViewClicked'");
    llScreenBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_reset, "method 'onViewClicked'");
    tvResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onViewClicked'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_last, "method 'onViewClicked'");
    llLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_zq, "method 'onViewClicked'");
    llZqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_high, "method 'onViewClicked'");
    llHighView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_near, "method 'onViewClicked'");
    llNearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, or one after clearing, fails here instead of dereferencing null click views
    // below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's view fields lets those views be freed while the fragment object is
    // still alive.
    target.statusBarPlace = null;
    target.recyclerView = null;
    target.pullToBothLayout = null;
    target.msg_screen = null;
    target.recycle_1 = null;
    target.recycle_2 = null;
    target.recycle_3 = null;
    target.tv_last = null;
    target.tv_zq = null;
    target.tv_high = null;
    target.tv_near = null;

    // Each listener is removed before its view reference is dropped, because the anonymous
    // listeners capture target and would otherwise keep the fragment reachable from the view.
    llScreenView.setOnClickListener(null);
    llScreenView = null;
    topBgView.setOnClickListener(null);
    topBgView = null;
    llScreenBgView.setOnClickListener(null);
    llScreenBgView = null;
    tvResetView.setOnClickListener(null);
    tvResetView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
    llLastView.setOnClickListener(null);
    llLastView = null;
    llZqView.setOnClickListener(null);
    llZqView = null;
    llHighView.setOnClickListener(null);
    llHighView = null;
    llNearView.setOnClickListener(null);
    llNearView = null;

    // Cleared last so the null check above rejects any later call.
    this.target = null;
  }
}
