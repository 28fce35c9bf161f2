/*
 * Binds each DailyEntity to one item_part_job row, copying its already-formatted strings into six
 * text views. Part3HomeAdapter and PartMsgFragment reuse it.
 */
package com.valsalio.huoshanzhipin.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.entity.DailyEntity;

import java.util.List;

/**
 * A job list: title, label, pay with its unit, company, address and time per row.
 */
public class Part3JobPubAdapter extends BaseQuickAdapter<DailyEntity, BaseViewHolder> {

    public Part3JobPubAdapter(List<DailyEntity> data) {
        super(R.layout.item_part_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DailyEntity item) {
        helper.setText(R.id.tv_title, item.getTitle())
                .setText(R.id.tv_label, item.getLabel())
                .setText(R.id.tv_money, item.getMoney() + item.getUnit())
                .setText(R.id.tv_company, item.getGsName())
                .setText(R.id.tv_address, item.getLocation())
                .setText(R.id.tv_time, item.getTime());
    }
}
