/*
 * Shows a job home screen made of an image banner with its own dot indicators and two job lists,
 * filled by the same job endpoint called with classify "4" and "5". onViewCreated only sizes the
 * status bar placeholder and wires adapters and listeners; loading starts when onHiddenChanged
 * first reports the fragment shown. getBanner fills bannerEntities, builds one dot per image and
 * hands image URLs to the banner. getJobList refills the list for its classify in place and
 * notifies the matching adapter. Header clicks open the search screen or the center screen with a
 * type extra.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.facebook.drawee.view.SimpleDraweeView;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.adapter.Part3HomeAdapter;
import com.valsalio.huoshanzhipin.adapter.PartBannerEntity;
import com.valsalio.huoshanzhipin.base.BaseFragment;
import com.valsalio.huoshanzhipin.entity.BeanXBanner;
import com.valsalio.huoshanzhipin.entity.DailyEntity;
import com.valsalio.huoshanzhipin.entity.PartBaseEntity;
import com.valsalio.huoshanzhipin.myinterface.Part3HomeRefresh;
import com.valsalio.huoshanzhipin.net.MyCallback;
import com.valsalio.huoshanzhipin.net.NoValidationTask;
import com.valsalio.huoshanzhipin.net.Task;
import com.valsalio.huoshanzhipin.ui.activity.PartBannerDetailActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartDetailActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartHomeCenterActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartSearchActivity;
import com.valsalio.huoshanzhipin.utils.ScreenUtil;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import retrofit2.Response;

public class PopularPartTimeFragment extends BaseFragment {

    private static final String TAG = "PopularPartTimeFragment";
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    @BindView(R.id.xBanner)
    XBanner mXBanner;
    @BindView(R.id.ll_pot)
    LinearLayout llPot;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;

    /**
     * Dot views in banner page order; null until initPot runs, and read by onPageSelected to
     * highlight the current page.
     */
    private List<View> views;
    /**
     * Ensures the banner and both lists load only once, unless the banner request fails.
     * onHiddenChanged runs only when a show or hide changes the fragment's state, so nothing loads
     * until it is shown that way.
     */
    private boolean isFirst = true;
    /**
     * Adapter for the classify "4" list; kept across view recreation so it is built only once.
     */
    private Part3HomeAdapter part3HomeAdapter = null;
    /**
     * The adapter holds this exact list, so getJobList must clear and refill it in place rather
     * than replace it.
     */
    private List<DailyEntity> list = new ArrayList<>();
    private Part3HomeAdapter part3HomeAdapter1 = null;
    private List<DailyEntity> list1 = new ArrayList<>();
    /**
     * Filled by getBanner in response order; banner pages are built from it in that order, so a
     * page position indexes it directly.
     */
    private List<PartBannerEntity> bannerEntities = new ArrayList<>();

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated without a parent, so the layout root's own layout_ attributes are not applied.
        return inflater.inflate(R.layout.fragment_part_home, null);
    }

    @OnClick({R.id.ll_search, R.id.rel_bm_more, R.id.rel_daily_more})
    public void onViewClicked(View view) {
        // Rapid repeat taps are dropped before any screen is started.
        if (ScreenUtil.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_search:
                //跳转到搜索页面
                startActivity(new Intent(getActivity(), PartSearchActivity.class));
                break;
            case R.id.rel_bm_more:
                //兼职爆满工作
                startActivity(new Intent(getActivity(), PartHomeCenterActivity.class).putExtra("type", "1"));
                break;
            case R.id.rel_daily_more:
                //工作日报
                startActivity(new Intent(getActivity(), PartHomeCenterActivity.class).putExtra("type", "0"));
                break;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //获取设备状态栏高度
        ViewGroup.LayoutParams layoutParams = statusBarPlace.getLayoutParams();
        // Gives the placeholder the status bar's height so the content below starts under the bar.
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(layoutParams);
        initView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Later shows do nothing because isFirst is already false, unless the banner failed.
        if (!hidden && isFirst) {
            isFirst = false;
            getBanner();
            getJobList("4");
            getJobList("5");
        }
    }

    /**
     * 视图加载
     */
    private void initView() {
        //创建RecyclerView的线性布局管理器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        // Kept if it already exists, so when the view is recreated the old items are reattached to
        // the new RecyclerView.
        if (part3HomeAdapter == null) {
            // The adapter's refresh callback reloads only this classify, e.g. a refresh in the
            // first list calls getJobList("4").
            part3HomeAdapter = new Part3HomeAdapter(list, new Part3HomeRefresh() {
                @Override
                public void refresh() {
                    //刷新列表
                    getJobList("4");
                }
            });
        }

        recyclerView.setHasFixedSize(true);
        // Nested scrolling is off so the list moves with the outer scrolling container instead of
        // scrolling on its own.
        recyclerView.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        // Change animations are turned off only when the animator is a SimpleItemAnimator, so
        // updated rows are redrawn in place without a cross-fade.
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(part3HomeAdapter);
        //添加点击事件
        part3HomeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转职位详情页
                startActivity(new Intent(getActivity(), PartDetailActivity.class).putExtra("jobId", list.get(position).getJobId()));
            }
        });

        //创建RecyclerView的线性布局管理器
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        if (part3HomeAdapter1 == null) {
            part3HomeAdapter1 = new Part3HomeAdapter(list1, new Part3HomeRefresh() {
                @Override
                public void refresh() {
                    //刷新列表
                    getJobList("5");
                }
            });
        }

        recyclerView1.setHasFixedSize(true);
        recyclerView1.setNestedScrollingEnabled(false);
        RecyclerView.ItemAnimator itemAnimator1 = recyclerView1.getItemAnimator();
        if (itemAnimator1 instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator1).setSupportsChangeAnimations(false);
        }
        recyclerView1.setLayoutManager(layoutManager1);
        recyclerView1.setAdapter(part3HomeAdapter1);
        //添加点击事件
        part3HomeAdapter1.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //跳转职位详情页
                startActivity(new Intent(getActivity(), PartDetailActivity.class).putExtra("jobId", list1.get(position).getJobId()));
            }
        });

        //设置banner的监听事件
        mXBanner.setOnItemClickListener(new XBanner.OnItemClickListener() {
            @Override
            public void onItemClick(XBanner banner, Object model, View view, int position) {
                //轮播图点击事件
                String url = bannerEntities.get(position).getFileUrl();
                String title = bannerEntities.get(position).getTitle();
                int dataType = bannerEntities.get(position).getDataType();
                //跳转轮播图详情页界面
                startActivity(new Intent(getActivity(), PartBannerDetailActivity.class).putExtra("url", url).putExtra("title", title).putExtra("dataType", dataType));
            }
        });

        //设置banner的加载
        mXBanner.loadImage(new XBanner.XBannerAdapter() {
            @Override
            public void loadBanner(XBanner banner, Object model, View view, int position) {
                // The cast relies on each page being inflated from layout_fresco_imageview, passed
                // to setBannerData below.
                SimpleDraweeView draweeView = (SimpleDraweeView) view;
                draweeView.setImageURI(Uri.parse(((BeanXBanner) model).getImgUrl()));
            }
        });

        //监听banner滚动事件
        mXBanner.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                //设置当前banner选择
                for (int i = 0; i < views.size(); i++) {
                    if (i == position) {
                        views.get(i).setBackgroundResource(R.drawable.xbanner_pot_select);
                    } else {
                        views.get(i).setBackgroundResource(R.drawable.xbanner_pot_normal);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * 根据banner长度初始化小圆点
     */
    private void initPot(List<BeanXBanner> data) {
        // Builds one dot per banner image, the first shown as selected to match the banner's
        // starting page.
        views = new ArrayList<>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        for (int i = 0; i < data.size(); i++) {
            TextView textView = new TextView(getActivity());
            // One params object is shared by every dot; each gets an 8dp right margin, so three
            // images give three dots spaced 8dp apart.
            params.setMargins(0, 0, ScreenUtil.dip2px(Objects.requireNonNull(getActivity()), 8), 0);
            if (i == 0) {
                textView.setBackgroundResource(R.drawable.xbanner_pot_select);
            } else {
                textView.setBackgroundResource(R.drawable.xbanner_pot_normal);
            }
            textView.setLayoutParams(params);
            views.add(textView);
            llPot.addView(textView);
        }
    }

    /**
     * 轮播图接口请求
     */
    private void getBanner() {
        Task.getApiService().getBanner().enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                // getData is serialized back to JSON text and parsed as an array, so each entry is
                // read field by field whatever type getData returns.
                JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(response.body().getData()));
                //设置Banner数据
                if (jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        PartBannerEntity partBannerEntity = new PartBannerEntity();
                        //跳转链接
                        partBannerEntity.setAction(jsonArray.getJSONObject(i).getInteger("action"));
                        partBannerEntity.setUrl(jsonArray.getJSONObject(i).getString("url"));
                        //标题
                        partBannerEntity.setTitle(jsonArray.getJSONObject(i).getString("title"));
                        //文件路径
                        partBannerEntity.setFileUrl(jsonArray.getJSONObject(i).getString("fileUrl"));
                        //数据类型
                        partBannerEntity.setDataType(jsonArray.getJSONObject(i).getInteger("dataType"));
                        //添加到集合
                        bannerEntities.add(partBannerEntity);
                    }

                    // Banner images come from each entry's url, not fileUrl.
                    List<BeanXBanner> beanXBanners = new ArrayList<>();
                    for (int i = 0; i < bannerEntities.size(); i++) {
                        BeanXBanner beanXBanner = new BeanXBanner();
                        //图片路径
                        beanXBanner.setImgUrl(bannerEntities.get(i).getUrl());
                        beanXBanners.add(beanXBanner);
                    }
                    //小圆点初始化
                    initPot(beanXBanners);
                    // Autoplay only with two or more images; a single image stays still.
                    mXBanner.setAutoPlayAble(beanXBanners.size() > 1);
                    //加载轮播图
                    mXBanner.setBannerData(R.layout.layout_fresco_imageview, beanXBanners);
                }
            }

            // Resetting isFirst makes the next show rerun all three requests, including job lists
            // that may already have loaded.
            @Override
            protected void onFailure(Throwable t) {
                // the next show asks again
                isFirst = true;
            }
        });
    }

    /**
     * 获取兼职首页工作日报和兼职爆满工作
     */
    private void getJobList(final String jobClassify) {
        // Job lists use NoValidationTask's service, while the banner uses Task's.
        NoValidationTask.getApiService().getPart3HomeJob(jobClassify).enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                JSONArray jsonArray = JSONArray.parseArray(JSONObject.toJSONString(response.body().getData()));
                // An empty array leaves the old items in place, but the adapter below is still
                // notified.
                if (jsonArray.size() > 0) {
                    // Any classify other than "4" fills list1.
                    if (jobClassify.equals("4")) {
                        list.clear();
                        //存储数据到List
                        for (int i = 0; i < jsonArray.size(); i++) {
                            DailyEntity dailyEntity = new DailyEntity();
                            dailyEntity.setTitle(jsonArray.getJSONObject(i).getString("title"));
                            //职位id
                            dailyEntity.setJobId(jsonArray.getJSONObject(i).getInteger("id") + "");
                            //兼职薪资类型
                            dailyEntity.setLabel(jsonArray.getJSONObject(i).getString("jobPayType"));
                            //兼职薪资
                            dailyEntity.setMoney(jsonArray.getJSONObject(i).getInteger("jobPay") + "");
                            //兼职薪资单位
                            dailyEntity.setUnit(jsonArray.getJSONObject(i).getString("jobPayUnit"));
                            //企业名称
                            dailyEntity.setGsName(jsonArray.getJSONObject(i).getString("jobCompany"));
                            //工作地址
                            dailyEntity.setLocation(jsonArray.getJSONObject(i).getString("jobAddress"));
                            //结算时间
                            dailyEntity.setTime(jsonArray.getJSONObject(i).getString("time"));
                            list.add(dailyEntity);
                        }
                    } else {
                        list1.clear();
                        //存储数据到List
                        for (int i = 0; i < jsonArray.size(); i++) {
                            DailyEntity dailyEntity = new DailyEntity();
                            dailyEntity.setTitle(jsonArray.getJSONObject(i).getString("title"));
                            //职位id
                            dailyEntity.setJobId(jsonArray.getJSONObject(i).getInteger("id") + "");
                            //兼职薪资类型
                            dailyEntity.setLabel(jsonArray.getJSONObject(i).getString("jobPayType"));
                            //兼职薪资
                            dailyEntity.setMoney(jsonArray.getJSONObject(i).getInteger("jobPay") + "");
                            //兼职薪资单位
                            dailyEntity.setUnit(jsonArray.getJSONObject(i).getString("jobPayUnit"));
                            //企业名称
                            dailyEntity.setGsName(jsonArray.getJSONObject(i).getString("jobCompany"));
                            //工作地址
                            dailyEntity.setLocation(jsonArray.getJSONObject(i).getString("jobAddress"));
                            //结算时间
                            dailyEntity.setTime(jsonArray.getJSONObject(i).getString("time"));
                            list1.add(dailyEntity);
                        }
                    }
                }

                // Only the adapter for this classify is notified, so the two requests can finish
                // in either order.
                if (jobClassify.equals("4")) {
                    //通知刷新
                    part3HomeAdapter.notifyDataSetChanged();
                } else {
                    //通知刷新
                    part3HomeAdapter1.notifyDataSetChanged();
                }
            }

            // A failed job request leaves its list and adapter as they were.
            @Override
            protected void onFailure(Throwable t) {

            }
        });
    }
}
