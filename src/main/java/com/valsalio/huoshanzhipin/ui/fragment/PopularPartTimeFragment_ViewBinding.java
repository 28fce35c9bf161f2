/*
 * Binds five views onto PopularPartTimeFragment's fields and sends clicks on the search bar and
 * both "more" headers to its onViewClicked, which switches on the view id. unbind reverses this
 * and may run only once.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.valsalio.huoshanzhipin.R;
import com.stx.xhb.xbanner.XBanner;

public class PopularPartTimeFragment_ViewBinding<T extends PopularPartTimeFragment> implements Unbinder {
  protected T target;

  /**
   * These three click views are held only so unbind can remove their listeners.
   */
  private View llSearchView;

  private View relBmMoreView;

  private View relDailyMoreView;

  /**
   * Must run on the UI thread; a missing id throws at once with a message naming the field or
   * method.
   */
  @UiThread
  public PopularPartTimeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.statusBarPlace = Utils.findRequiredView(source, R.id.view_status_bar_place, "field 'statusBarPlace'");
    target.mXBanner = Utils.findRequiredViewAsType(source, R.id.xBanner, "field 'mXBanner'", XBanner.class);
    target.llPot = Utils.findRequiredViewAsType(source, R.id.ll_pot, "field 'llPot'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recyclerView1, "field 'recyclerView1'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "method 'onViewClicked'");
    llSearchView = view;
    // The debouncing listener holds back further clicks until the main thread's next posted task.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_bm_more, "method 'onViewClicked'");
    relBmMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rel_daily_more, "method 'onViewClicked'");
    relDailyMoreView = view;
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
    // Calling unbind again after clearing throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.statusBarPlace = null;
    target.mXBanner = null;
    target.llPot = null;
    target.recyclerView = null;
    target.recyclerView1 = null;

    // Listeners are removed before the references are dropped, since each captures the fragment.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    relBmMoreView.setOnClickListener(null);
    relBmMoreView = null;
    relDailyMoreView.setOnClickListener(null);
    relDailyMoreView = null;

    this.target = null;
  }
}
