/*
 * Binds a subclass's views with ButterKnife: the subclass returns its inflated view from
 * setContentView, the fields are bound to that view, and they are unbound when the view is
 * destroyed.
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
 * A fragment whose subclass gives its view; ButterKnife binds it and unbinds it with the view.
 */
public abstract class BaseFragment extends Fragment {
    private Unbinder baseUnbinder;

    public abstract View setContentView(LayoutInflater inflater);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The subclass inflates here; binding must come after, since ButterKnife looks its ids up
        // in this view.
        View view = setContentView(inflater);
        baseUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding clears the bound view fields so the fragment can outlive its view; it assumes
        // onCreateView ran and set baseUnbinder.
        baseUnbinder.unbind();
    }
}
