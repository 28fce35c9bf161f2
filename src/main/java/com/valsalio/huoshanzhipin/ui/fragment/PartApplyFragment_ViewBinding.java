/*
 * Finds the list and the pull layout in the inflated view, stores them in the fragment's fields,
 * and clears them again on unbind.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.valsalio.huoshanzhipin.R;
import com.valsalio.putorefresh.PullToBothLayout;

public class PartApplyFragment_ViewBinding<T extends PartApplyFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PartApplyFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with the given field description if the id is missing or the view has
    // another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.pullToBothLayout = Utils.findRequiredViewAsType(source, R.id.pullRefresh, "field 'pullToBothLayout'", PullToBothLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null before the fields are cleared, so a second unbind finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.pullToBothLayout = null;
  }
}
