/*
 * Signs the user in by phone number. A click reads the trimmed number, and an empty number only
 * shows a toast. Otherwise it calls the login API through MyCallback, stores the returned user's
 * id, name and serverUrl with SPUtils, posts "login" on EventBus, and closes the screen.
 */
package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.entity.PartBaseEntity;
import com.valsalio.huoshanzhipin.net.MyCallback;
import com.valsalio.huoshanzhipin.net.Task;
import com.valsalio.huoshanzhipin.utils.SPUtils;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Response;

/**
 * Signs in with a phone number, stores the user and tells the other screens.
 */
public class PartLoginActivity extends Activity {
    private EditText etPhone;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_login);
        // Kept in a field because login reads it on each click.
        etPhone = findViewById(R.id.et_phone);
        findViewById(R.id.btn_login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                login();
            }
        });
    }

    private void login() {
        String phone = etPhone.getText().toString().trim();
        if (phone.isEmpty()) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        Task.getApiService().login(phone).enqueue(new MyCallback<PartBaseEntity>(this) {
            @Override
            protected void onSuccess(Response<PartBaseEntity> response) {
                // data has no fixed type, so it is written back to JSON text and parsed again as a
                // JSONObject to read fields by name.
                JSONObject user = JSONObject.parseObject(JSONObject.toJSONString(response.body().getData()));
                // The key names stored here are read elsewhere; PartMyDiaryActivity reads
                // "realName" and uses "serverUrl" as the avatar.
                SPUtils.put(PartLoginActivity.this, "userId", user.getString("id"));
                SPUtils.put(PartLoginActivity.this, "realName", user.getString("realName"));
                SPUtils.put(PartLoginActivity.this, "serverUrl", user.getString("serverUrl"));
                //通知我的页面刷新
                EventBus.getDefault().post("login");
                // Finishing after the post means subscribers get the event while this screen is
                // still closing.
                finish();
            }

            @Override
            protected void onFailure(Throwable t) {
                // The message is the server's msg, "HTTP" plus the status code, or the network
                // error's own message.
                Toast.makeText(PartLoginActivity.this, "登录失败：" + t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
