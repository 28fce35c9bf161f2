/*
 * Delays a fragment's first data request until two things are both true: its view exists and it is
 * visible to the user. Both onCreateView and setUserVisibleHint call tryLoad, because either may
 * come second. requestData sets loaded, so the request happens once per fragment instance.
 */
package com.valsalio.huoshanzhipin.base;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * A fragment that loads its data once, when its view exists and the user can see it.
 */
public abstract class LazyLoadBaseFragment extends Fragment {
    private Unbinder unbinder;
    /**
     * viewCreated is set after inflating and cleared when the view is destroyed; loaded is never
     * cleared, so a recreated view does not request again.
     */
    private boolean viewCreated, loaded;

    protected abstract int getLayoutRes();

    protected abstract void initView(View view);

    /**
     * A subclass that overrides this must call super, or loaded stays false and tryLoad calls it
     * again on every later visibility change.
     */
    protected void requestData() {
        loaded = true;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutRes(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // initView runs before viewCreated is set, so tryLoad cannot request data before the
        // subclass has set up its views.
        initView(view);
        viewCreated = true;
        tryLoad();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        tryLoad();
    }

    private void tryLoad() {
        if (viewCreated && !loaded && getUserVisibleHint()) {
            requestData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCreated = false;
        unbinder.unbind();
    }
}
