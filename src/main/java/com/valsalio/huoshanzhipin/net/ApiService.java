package com.valsalio.huoshanzhipin.net;

import com.valsalio.huoshanzhipin.entity.PartBaseEntity;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The server's calls. Every answer is a PartBaseEntity whose code is 200 on success.
 */
public interface ApiService {
    //首页轮播图
    @GET("part/banner")
    Call<PartBaseEntity> getBanner();

    //首页兼职列表，jobClassify 4 兼职爆满 5 工作日报
    @GET("part/homeJob")
    Call<PartBaseEntity> getPart3HomeJob(@Query("jobClassify") String jobClassify);

    //用户信息
    @GET("part/account")
    Call<PartBaseEntity> getPart3Account(@Query("userId") String userId);

    //我的报名，flag "" 全部 -1 已报名 0 进行中 1 已完成
    @GET("part/myApply")
    Call<PartBaseEntity> getMyApply(@Query("userId") String userId, @Query("flag") String flag, @Query("page") int page);

    //手机号登录
    @GET("part/login")
    Call<PartBaseEntity> login(@Query("phone") String phone);

    //兼职列表：排序 0 最新 1 周期 2 高薪 3 附近，筛选 "" 为不限
    @GET("part/jobList")
    Call<PartBaseEntity> getJobList(@Query("page") int page, @Query("sort") int sort, @Query("jobPayType") String jobPayType,
                                    @Query("jobPayUnit") String jobPayUnit, @Query("district") String district);
}
