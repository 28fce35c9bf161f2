/*
 * Shows the profile tab: a header with the user's name and avatar, or a not-logged-in panel, plus
 * entries that open other screens. The header is reloaded through getAccount each time the tab
 * becomes visible and whenever any String event arrives on the EventBus. The fragment registers
 * for those events once its view exists. getAccount shows a loading dialog, requests the account
 * for the stored userId, and on success passes on to checkLogin. checkLogin fills the header from
 * stored preferences and the login check. The avatar and nickName it sets are later handed to the
 * account screen.
 */
package com.valsalio.huoshanzhipin.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.valsalio.huoshanzhipin.App;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.base.BaseFragment;
import com.valsalio.huoshanzhipin.entity.PartBaseEntity;
import com.valsalio.huoshanzhipin.net.MyCallback;
import com.valsalio.huoshanzhipin.net.NoValidationTask;
import com.valsalio.huoshanzhipin.ui.activity.PartApplyActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartFeedBackActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartLoginActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMineInfoActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMyCollectionActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMyDiaryActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartSettingActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartWebCommonActivity;
import com.valsalio.huoshanzhipin.utils.SPUtils;
import com.valsalio.huoshanzhipin.utils.ScreenUtil;
import com.valsalio.huoshanzhipin.utils.UserUtils;
import com.valsalio.huoshanzhipin.widget.CenterDialog;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class PartMineFragment extends BaseFragment {
    private static final String TAG = "PartMineFragment";
    private boolean isFirst = true;
    Unbinder unbinder;
    @BindView(R.id.ll_no_login)
    LinearLayout llNoLogin;
    @BindView(R.id.tv_nickName)
    TextView tvNickName;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.rel_setting)
    RelativeLayout mRelSetting;
    @BindView(R.id.view_status_bar_place)
    View statusBarPlace;
    /**
     * Filled by checkLogin and passed as extras to the account screen. Until the first successful
     * load they are empty.
     */
    private String avatar = "", nickName = "";

    /**
     * Any String posted on the bus reloads the account on the main thread, whatever its text. An
     * exception from the reload is printed and not passed on.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    @SuppressLint("SetTextI18n")
    public void onEvent(String s) {
        try {
            getAccount();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering matches the registration in onViewCreated, so the bus stops delivering to
        // a destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public View setContentView(LayoutInflater inflater) {
        // Inflated with no parent, so the inflater does not apply the layout attributes on the
        // layout's root.
        return inflater.inflate(R.layout.fragment_part3_mine, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        EventBus.getDefault().register(this);
        // The placeholder is sized to the status bar height so the content below it starts under
        // the bar.
        ViewGroup.LayoutParams layoutParams = statusBarPlace.getLayoutParams();
        layoutParams.height = ScreenUtil.getStatusBarHeight(getContext());
        statusBarPlace.setLayoutParams(layoutParams);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when the fragment is shown again after being hidden, so the header is reloaded on
        // every return to this tab. Hiding does nothing.
        if (!hidden) {
            if (isFirst) isFirst = false;
            getAccount();
        }
    }

    @OnClick({R.id.ll_all, R.id.ll_done, R.id.ll_continue, R.id.ll_apply, R.id.rel_collect,
            R.id.rel_feedBack, R.id.rel_setting, R.id.rel_cooperation, R.id.tv_3, R.id.rel_account})
    public void onViewClicked(View view) {
        // Taps that ScreenUtil counts as too fast are dropped before any screen is opened.
        if (ScreenUtil.isFastClick()) return;
        switch (view.getId()) {
            case R.id.rel_account:  //账号管理
                // A logged-in user goes to the account screen with the avatar and name from the
                // last load. Otherwise the stored user info is cleared first and the login screen
                // opens.
                if (UserUtils.checkLogin())
                    Objects.requireNonNull(getActivity()).startActivity(
                            new Intent(getActivity(), PartMineInfoActivity.class)
                                    .putExtra("head", avatar).putExtra("name", nickName));
                else {
                    UserUtils.clearUserInfo();
                    Objects.requireNonNull(getActivity()).startActivity(new Intent(getActivity(), PartLoginActivity.class));
                }
                break;
            case R.id.rel_collect:  //我的收藏
                // Only the account and collection entries check login; the others open their
                // screens directly.
                if (UserUtils.checkLogin()) {
                    startActivity(new Intent(getActivity(), PartMyCollectionActivity.class));
                } else startActivity(new Intent(getActivity(), PartLoginActivity.class));
                break;
            case R.id.rel_feedBack: //意见反馈
                startActivity(new Intent(getActivity(), PartFeedBackActivity.class));
                break;
            case R.id.rel_setting:  //设置
                startActivity(new Intent(getActivity(), PartSettingActivity.class));
                break;
            case R.id.tv_3: //我的日记
                startActivity(new Intent(getActivity(), PartMyDiaryActivity.class));
                break;
            case R.id.rel_cooperation:  //商务合作
                startActivity(new Intent(getActivity(), PartWebCommonActivity.class)
                        .putExtra("url", "https://partjob.example/tt/index.html#/businessCooperation")
                        .putExtra("title", "商务合作"));
                break;
            // The four order entries open the same activity and differ only in the int extra type:
            // -1, -2, 1 and 0.
            case R.id.ll_apply:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", -1));
                break;
            case R.id.ll_all:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", -2));
                break;
            case R.id.ll_done:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", 1));
                break;
            case R.id.ll_continue:
                startActivity(new Intent(getActivity(), PartApplyActivity.class).putExtra("type", 0));
                break;
            default:
                break;
        }
    }

    private void getAccount() {
        String userId = "" + SPUtils.get(App.getContext(), "userId", "");
        // The loading dialog is shown before the request and dismissed in both onSuccess and
        // onFailure.
        Dialog dialog = new CenterDialog(R.layout.loading_layout, getActivity()).showLoad("正在获取用户信息...");
        NoValidationTask.getApiService().getPart3Account(userId).enqueue(new MyCallback<PartBaseEntity>(getActivity()) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                dialog.dismiss();
                // data is turned back into JSON text and parsed as an object before checkLogin
                // receives it.
                JSONObject jsonObject = JSON.parseObject(JSONObject.toJSONString(response.body().getData()));
                Log.e(TAG, "onSuccess: " + response.body().toString());
                checkLogin(jsonObject);
            }

            @Override
            protected void onFailure(Throwable e) {
                dialog.dismiss();
            }
        });
    }

    private void checkLogin(JSONObject jsonObject) {
        // Each preference value is joined to "" to give text. Without a stored serverUrl the
        // default avatar address is used, and without realName the default name is used.
        avatar = "" + SPUtils.get(App.getContext(), "serverUrl", "http://img.avatar.example/default_avatar.png");
        Log.e(TAG, "checkLogin: " + avatar);
        nickName = "" + SPUtils.get(App.getContext(), "realName", "瓜子");
        // The login check alone picks the panel. Logged in shows the name and loads the avatar
        // address; logged out shows the panel and the bundled drawable.
        if (UserUtils.checkLogin()) {
            llNoLogin.setVisibility(View.GONE);
            tvNickName.setVisibility(View.VISIBLE);
            tvNickName.setText(nickName);
            Picasso.with(App.getContext()).load(avatar).into(iv_head);
        } else {
            llNoLogin.setVisibility(View.VISIBLE);
            tvNickName.setVisibility(View.GONE);
            Picasso.with(App.getContext()).load(R.drawable.mine_head).into(iv_head);
        }
    }
}
