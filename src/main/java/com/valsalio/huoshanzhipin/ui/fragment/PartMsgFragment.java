/*
 * Lists jobs page by page with pull to refresh, load more, four sort tabs and a filter panel. The
 * first page loads the first time the fragment is unhidden. reload and loadMore set page and
 * isRefresh, then call loadData, which requests getJobList with the current sort and applied
 * filters. The result either replaces list or is appended to it. Filter choices live in three
 * OptionAdapters and reach the request only when confirmed.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.adapter.Part3JobPubAdapter;
import com.valsalio.huoshanzhipin.base.BaseFragment;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.entity.PartBaseEntity;
import com.valsalio.huoshanzhipin.net.MyCallback;
import com.valsalio.huoshanzhipin.net.Task;
import com.valsalio.huoshanzhipin.ui.activity.PartDetailActivity;
import com.valsalio.huoshanzhipin.utils.ScreenUtil;
import com.valsalio.putorefresh.BaseBothListener;
import com.valsalio.putorefresh.PullToBothLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import retrofit2.Response;

/**
 * The job list tab: paged jobs, four sort tabs and a filter panel.
 */
public class PartMsgFragment extends BaseFragment {
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pullRefresh)
    PullToBothLayout pullToBothLayout;
    @BindView(R.id.msg_screen)
    RelativeLayout msg_screen;
    @BindView(R.id.recycle_1)
    RecyclerView recycle_1;
    @BindView(R.id.recycle_2)
    RecyclerView recycle_2;
    @BindView(R.id.recycle_3)
    RecyclerView recycle_3;
    @BindView(R.id.tv_last)
    TextView tv_last;
    @BindView(R.id.tv_zq)
    TextView tv_zq;
    @BindView(R.id.tv_high)
    TextView tv_high;
    @BindView(R.id.tv_near)
    TextView tv_near;

    /**
     * True until the first time the tab is shown; it is never set back, so later shows do not
     * reload.
     */
    private boolean isFirst = true;
    /**
     * Created once and kept across view recreation, so the loaded rows and pending filter choices
     * survive when BaseFragment unbinds the view.
     */
    private Part3JobPubAdapter jobAdapter = null;
    private List<DailyEntity> list = new ArrayList<>();
    /**
     * Together with page it tells loadData's answer whether to clear list first; reload sets it
     * true, and loadMore sets it false.
     */
    private boolean isRefresh = true;
    private int page = 1;
    //排序：0 最新 1 周期 2 高薪 3 附近
    private int sort = 0;
    private OptionAdapter payTypeAdapter, payUnitAdapter, districtAdapter;
    //已生效的筛选条件，"" 为不限
    private String payType = "", payUnit = "", district = "";

    @Override
    public View setContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.fragment_part_msg, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ViewGroup.LayoutParams layoutParams = statusBarPlace.getLayoutParams();
        // Sizes the spacer to the status bar so the content starts below it.
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(layoutParams);
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The first unhide comes from PartMainActivity showing this tab, which starts the first
        // page load.
        if (!hidden && isFirst) {
            isFirst = false;
            loadData();
        }
    }

    private void initView() {
        // Adapters are built only on the first view; later views reuse them along with their data
        // and selection.
        if (jobAdapter == null) {
            jobAdapter = new Part3JobPubAdapter(list);
            payTypeAdapter = new OptionAdapter(getResources().getStringArray(R.array.pay_types));
            payUnitAdapter = new OptionAdapter(getResources().getStringArray(R.array.pay_units));
            districtAdapter = new OptionAdapter(getResources().getStringArray(R.array.districts));
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(jobAdapter);
        jobAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转职位详情页
                startActivity(new Intent(getActivity(), PartDetailActivity.class).putExtra("jobId", list.get(position).getJobId()));
            }
        });
        // Each filter group is a five-column grid.
        recycle_1.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recycle_1.setAdapter(payTypeAdapter);
        recycle_2.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recycle_2.setAdapter(payUnitAdapter);
        recycle_3.setLayoutManager(new GridLayoutManager(getActivity(), 5));
        recycle_3.setAdapter(districtAdapter);
        // Colors the tabs to match sort, which survives view recreation.
        showSort();
        pullToBothLayout.setRefreshListener(new BaseBothListener() {
            @Override
            public void refresh() {
                reload();
            }

            @Override
            public void loadMore() {
                // Moves to the next page and marks it as an append; onFailure moves page back if
                // that request fails.
                page++;
                isRefresh = false;
                loadData();
            }
        });
    }

    @OnClick({R.id.ll_screen, R.id.top_bg, R.id.ll_screen_bg, R.id.tv_reset, R.id.tv_confirm,
            R.id.ll_last, R.id.ll_zq, R.id.ll_high, R.id.ll_near})
    public void onViewClicked(View view) {
        // Taps that come too soon after the last one are ignored.
        if (ScreenUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.ll_screen:    //打开筛选
                msg_screen.setVisibility(View.VISIBLE);
                break;
            case R.id.top_bg:
            case R.id.ll_screen_bg: //点击暗区关闭，不生效
                msg_screen.setVisibility(View.GONE);
                break;
            case R.id.tv_reset:
                // Resetting only moves the pending selection back to 不限; the list does not change
                // until confirm.
                payTypeAdapter.select(0);
                payUnitAdapter.select(0);
                districtAdapter.select(0);
                break;
            case R.id.tv_confirm:
                payType = payTypeAdapter.choice();
                payUnit = payUnitAdapter.choice();
                district = districtAdapter.choice();
                msg_screen.setVisibility(View.GONE);
                // The new filters apply from page 1 with the list replaced.
                reload();
                break;
            case R.id.ll_last:
                sortBy(0);
                break;
            case R.id.ll_zq:
                sortBy(1);
                break;
            case R.id.ll_high:
                sortBy(2);
                break;
            case R.id.ll_near:
                sortBy(3);
                break;
        }
    }

    private void sortBy(int sort) {
        this.sort = sort;
        showSort();
        reload();
    }

    private void showSort() {
        TextView[] tabs = {tv_last, tv_zq, tv_high, tv_near};
        for (int i = 0; i < tabs.length; i++) {
            // Only the tab whose index equals sort gets the selected color.
            tabs[i].setTextColor(getResources().getColor(i == sort ? R.color.color_selected : R.color.color_normal));
        }
    }

    private void reload() {
        // Back to the first page, replacing rather than appending.
        page = 1;
        isRefresh = true;
        loadData();
    }

    private void loadData() {
        if (isRefresh) {
            // The layout's state is set to 1 only for a fresh list; loading more keeps the rows
            // visible.
            pullToBothLayout.showView(1);
        }
        Task.getApiService().getJobList(page, sort, payType, payUnit, district)
                .enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(Response<PartBaseEntity> response) {
                        // data has no fixed type, so it is written back to JSON text and parsed
                        // again as an array of jobs.
                        JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(response.body().getData()));
                        if (isRefresh) {
                            // A refresh clears the old rows only once the new page has arrived, so
                            // a failed refresh keeps them.
                            list.clear();
                        }
                        for (int i = 0; i < jsonArray.size(); i++) {
                            list.add(DailyEntity.fromJob(jsonArray.getJSONObject(i)));
                        }
                        // The layout state is 2 when no rows remain and 0 otherwise.
                        pullToBothLayout.showView(list.isEmpty() ? 2 : 0);
                        jobAdapter.notifyDataSetChanged();
                        closePullTo();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        //加载更多失败时页码退回，下次仍请求这一页
                        if (!isRefresh) page--;
                        // Both the refresh and the load-more indicators are ended, since the
                        // callback does not know which one started this request.
                        closePullTo();
                    }
                });
    }

    private void closePullTo() {
        pullToBothLayout.finishRefresh();
        pullToBothLayout.finishLoadMore();
    }

    /**
     * One list of filter options; the first, 不限, filters nothing.
     */
    private static class OptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        /**
         * Index of the chosen option, where 0 means 不限.
         */
        private int selected = 0;

        OptionAdapter(String[] options) {
            // Copies the resource array into a list that the adapter can hold.
            super(R.layout.item_option, new ArrayList<>(Arrays.asList(options)));
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    select(position);
                }
            });
        }

        void select(int position) {
            selected = position;
            // Redraws every row so the old choice loses its highlight.
            notifyDataSetChanged();
        }

        String choice() {
            // Index 0 gives "", which the server reads as no filter; any other index gives that
            // option's text.
            return selected == 0 ? "" : getData().get(selected);
        }

        @Override
        protected void convert(BaseViewHolder helper, String item) {
            TextView option = helper.setText(R.id.tv_option, item).getView(R.id.tv_option);
            option.setTextColor(option.getResources().getColor(
                    item.equals(getData().get(selected)) ? R.color.color_selected : R.color.color_normal));
        }
    }
}
