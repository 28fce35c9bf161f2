/*
 * Lists the user's job applications in a pull-to-refresh list, filtered by a status flag taken
 * from the type string. requestData maps type to flag and starts the first load, and the refresh
 * and load-more listeners set page and isRefresh and then call loadData. loadData sends userId,
 * flag and page to getMyApply. Its callback either replaces or extends the shared list, refreshes
 * the adapter and ends both pull indicators. page, isRefresh and flag carry each trigger's state
 * into the callback, so they are set before loadData runs. Tapping a row opens the detail screen
 * with its jobId.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.valsalio.huoshanzhipin.App;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.adapter.Part3JobPubAdapter;
import com.valsalio.huoshanzhipin.base.LazyLoadBaseFragment;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.entity.PartBaseEntity;
import com.valsalio.huoshanzhipin.net.MyCallback;
import com.valsalio.huoshanzhipin.net.Task;
import com.valsalio.huoshanzhipin.ui.activity.PartDetailActivity;
import com.valsalio.huoshanzhipin.utils.SPUtils;
import com.valsalio.putorefresh.BaseBothListener;
import com.valsalio.putorefresh.PullToBothLayout;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

/**
 * Lint's ValidFragment check is silenced for the constructor that takes the type string. It also
 * keeps the type in the arguments, from which a fragment that the system recreates reads it.
 */
@SuppressLint("ValidFragment")
public class PartApplyFragment extends LazyLoadBaseFragment {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.pullRefresh)
    PullToBothLayout pullToBothLayout;
    private Part3JobPubAdapter dailyAdapter = null;
    /**
     * Rows shown by the adapter. A refresh clears and refills it, a load-more appends to it, and
     * the position in a click indexes it directly.
     */
    private List<DailyEntity> list = new ArrayList<>();
    /**
     * Starts true so the first load from requestData is handled as a refresh: the list is cleared
     * and the content or empty state is chosen.
     */
    private boolean isRefresh = true;
    /**
     * Pages start at 1. A refresh resets this to 1, and each load-more adds 1 before the request
     * is sent.
     */
    private int page = 1;
    /**
     * flag is the status filter sent with every request and is set only in requestData, so a
     * refresh or load-more reuses whatever value it last got.
     */
    private String flag, type;

    public PartApplyFragment() {
    }

    public PartApplyFragment(String type) {
        this.type = type;
        Bundle args = new Bundle();
        args.putString("type", type);
        setArguments(args);
    }

    @Override
    protected void initView(View view) {
        type = getArguments().getString("type");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The adapter is built once per fragment instance, so a recreated view reattaches the same
        // adapter together with the rows already loaded.
        if (dailyAdapter == null) {
            dailyAdapter = new Part3JobPubAdapter(list);
        }
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off so rows do not cross-fade each time
        // notifyDataSetChanged runs after a load.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(dailyAdapter);
        dailyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                // i is an adapter position and is used as an index into list, the same list the
                // adapter was given.
                startActivity(new Intent(getActivity(), PartDetailActivity.class)
                        .putExtra("jobId", list.get(i).getJobId()));
            }
        });
        // Listeners are attached once the adapter is in place. No request is sent here; the first
        // one comes from requestData.
        setListen();
    }

    private void setListen() {
        pullToBothLayout.setRefreshListener(new BaseBothListener() {
            @Override
            public void refresh() {
                // A refresh always restarts from page 1, whatever page load-more had reached.
                page = 1;
                isRefresh = true;
                loadData();
            }

            @Override
            public void loadMore() {
                // page moves forward before the request is sent. onFailure steps it back, so
                // the next load-more asks for the same page again.
                page++;
                isRefresh = false;
                loadData();
            }
        });
    }

    /**
     * Both indicators are ended whichever one started, so one call serves both kinds of request.
     */
    private void closePullTo() {
        pullToBothLayout.finishRefresh();
        pullToBothLayout.finishLoadMore();
    }

    @Override
    protected void requestData() {
        super.requestData();
        // Maps type to flag: "1" to "", "2" to "-1", "3" to "0", "4" to "1". For example, type "3"
        // sends flag "0" with page 1. Any other type matches no case, so no request is sent and
        // flag keeps its previous value.
        switch (type) {
            case "1":
                flag = "";
                loadData();
                break;
            case "2":
                flag = "-1";
                loadData();
                break;
            case "3":
                flag = "0";
                loadData();
                break;
            case "4":
                flag = "1";
                loadData();
        }
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.fragment_part_apply;
    }

    private void loadData() {
        if (isRefresh) {
            // Only a refresh switches the layout to this state before the response arrives; a
            // load-more leaves the current rows on screen while its request runs.
            pullToBothLayout.showView(1);
        }
        // The stored user id is turned into text. When none is stored, the default "" is sent.
        String userId = "" + SPUtils.get(App.getContext(), "userId", "");
        Task.getApiService().getMyApply(userId, flag, page)
                .enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
                    @Override
                    protected void onSuccess(Response<PartBaseEntity> response) {
                        // data is written back to JSON text and parsed as an array so that each
                        // item can be read by key below.
                        JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(response.body().getData()));
                        if (isRefresh) {
                            list.clear();
                            if (jsonArray.size() > 0) {  //有数据
                                pullToBothLayout.showView(0);
                            } else {        //没有数据
                                pullToBothLayout.showView(2);
                            }
                            for (int i = 0; i < jsonArray.size(); i++) {
                                DailyEntity data = new DailyEntity();
                                data.setTitle(jsonArray.getJSONObject(i).getString("title"));
                                // id and jobPay are read as integers and joined to "", so 42
                                // becomes "42" and a missing key becomes "null".
                                data.setJobId("" + jsonArray.getJSONObject(i).getInteger("id"));
                                data.setLabel(jsonArray.getJSONObject(i).getString("jobPayType"));
                                data.setMoney("" + jsonArray.getJSONObject(i).getInteger("jobPay"));
                                data.setUnit(jsonArray.getJSONObject(i).getString("jobPayUnit"));
                                data.setGsName(jsonArray.getJSONObject(i).getString("jobCompany"));
                                data.setLocation(jsonArray.getJSONObject(i).getString("jobAddress"));
                                data.setTime(jsonArray.getJSONObject(i).getString("time"));
                                list.add(data);
                            }
                        } else {
                            // A load-more always shows the content state, so an empty further page
                            // still leaves the rows already loaded on screen.
                            pullToBothLayout.showView(0);
                            // An empty page adds nothing and leaves page where it is, so the next
                            // load-more asks for the page after it.
                            if (jsonArray.size() > 0) {  //有数据
                                for (int i = 0; i < jsonArray.size(); i++) {
                                    DailyEntity data = new DailyEntity();
                                    data.setTitle(jsonArray.getJSONObject(i).getString("title"));
                                    data.setJobId("" + jsonArray.getJSONObject(i).getInteger("id"));
                                    data.setLabel(jsonArray.getJSONObject(i).getString("jobPayType"));
                                    data.setMoney("" + jsonArray.getJSONObject(i).getInteger("jobPay"));
                                    data.setUnit(jsonArray.getJSONObject(i).getString("jobPayUnit"));
                                    data.setGsName(jsonArray.getJSONObject(i).getString("jobCompany"));
                                    data.setLocation(jsonArray.getJSONObject(i).getString("jobAddress"));
                                    data.setTime(jsonArray.getJSONObject(i).getString("time"));
                                    list.add(data);
                                }
                            }
                        }
                        // One notify covers both paths, since either of them may have changed the
                        // list.
                        dailyAdapter.notifyDataSetChanged();
                        closePullTo();
                    }

                    @Override
                    protected void onFailure(Throwable e) {
                        // A failed load-more gives its page back; either way the indicators end.
                        if (!isRefresh) page--;
                        closePullTo();
                    }
                });
    }
}
