/*
 * Wires the profile fragment to its layout. Five views go into the fragment's fields, and ten
 * views get debounced click listeners that all call onViewClicked with the clicked view. Each
 * clicked view is also kept here, so unbind can remove its listener after clearing the fragment's
 * fields. unbind works once and throws on a second call.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalio.huoshanzhipin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class PartMineFragment_ViewBinding<T extends PartMineFragment> implements Unbinder {
  /**
   * The fragment being bound; it is null after unbind.
   */
  protected T target;

  /**
   * References to the clicked views are held only so that unbind can take their listeners off.
   */
  private View relSettingView;

  private View relCollectView;

  private View relCooperationView;

  private View relFeedBackView;

  private View llApplyView;

  private View llAllView;

  private View llDoneView;

  private View llContinueView;

  private View tv3View;

  private View relAccountView;

  @UiThread
  public PartMineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // statusBarPlace is a plain View, so it needs no cast. Each lookup fails with its description
    // if the id is not found in source.
    target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
    target.llNoLogin = Utils.findRequiredViewAsType(source, R.id.ll_no_login, "field 'llNoLogin'", LinearLayout.class);
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nickName, "field 'tvNickName'", TextView.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", CircleImageView.class);
    View view;
    // rel_setting is both a field and a click target. It is looked up once, cast into mRelSetting
    // and given a listener, so its description names both.
    view = Utils.findRequiredView(source, R.id.rel_setting, "field 'mRelSetting' and method 'onViewClicked'");
    target.mRelSetting = Utils.castView(view, R.id.rel_setting, "field 'mRelSetting'", RelativeLayout.class);
    relSettingView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable step has run; the
    // first click posts that step to the main thread. This comes on top of the fast-click check in
    // onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The remaining views are bound only for clicks and have no field. Each passes itself so that
    // onViewClicked can switch on its id.
    view = Utils.findRequiredView(source, R.id.rel_collect, "method 'onViewClicked'");
    relCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_cooperation, "method 'onViewClicked'");
    relCooperationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_feedBack, "method 'onViewClicked'");
    relFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply, "method 'onViewClicked'");
    llApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_all, "method 'onViewClicked'");
    llAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_done, "method 'onViewClicked'");
    llDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_continue, "method 'onViewClicked'");
    llContinueView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_3, "method 'onViewClicked'");
    tv3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_account, "method 'onViewClicked'");
    relAccountView = view;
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
    // target is set to null before anything is cleared, so a second call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are cleared first. Then each clicked view loses its listener and this
    // class drops its reference to the view.
    target.statusBarPlace = null;
    target.llNoLogin = null;
    target.tvNickName = null;
    target.iv_head = null;
    target.mRelSetting = null;

    // Removing the listener ends the view's hold on the fragment, since each listener calls
    // target.
    relSettingView.setOnClickListener(null);
    relSettingView = null;
    relCollectView.setOnClickListener(null);
    relCollectView = null;
    relCooperationView.setOnClickListener(null);
    relCooperationView = null;
    relFeedBackView.setOnClickListener(null);
    relFeedBackView = null;
    llApplyView.setOnClickListener(null);
    llApplyView = null;
    llAllView.setOnClickListener(null);
    llAllView = null;
    llDoneView.setOnClickListener(null);
    llDoneView = null;
    llContinueView.setOnClickListener(null);
    llContinueView = null;
    tv3View.setOnClickListener(null);
    tv3View = null;
    relAccountView.setOnClickListener(null);
    relAccountView = null;
  }
}
