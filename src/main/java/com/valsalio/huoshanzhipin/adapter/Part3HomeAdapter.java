/*
 * Extends the job list with a tappable row for the empty state. When attached to a RecyclerView it
 * builds that row and hands the tap to the Part3HomeRefresh given at construction, which decides
 * how to refresh.
 */
package com.valsalio.huoshanzhipin.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.myinterface.Part3HomeRefresh;

import java.util.List;

/**
 * A home list: job rows, or while it is empty one row whose tap asks for a refresh.
 */
public class Part3HomeAdapter extends Part3JobPubAdapter {
    private final Part3HomeRefresh part3HomeRefresh;

    public Part3HomeAdapter(List<DailyEntity> data, Part3HomeRefresh part3HomeRefresh) {
        super(data);
        this.part3HomeRefresh = part3HomeRefresh;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Built here rather than in the constructor because inflating needs the RecyclerView's
        // context and parent; every new attach builds a fresh row and sets it again.
        View emptyView = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_home_refresh, recyclerView, false);
        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                part3HomeRefresh.refresh();
            }
        });
        setEmptyView(emptyView);
    }
}
