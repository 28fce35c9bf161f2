/*
 * Edits a profile form whose state lives in three booleans, the work list, and eleven text views.
 * load fills them from SPUtils keys prefixed "diary_", and save writes them all back. Until save,
 * every change stays on screen only. onViewClicked routes every tap: choice rows set a flag,
 * detail rows open a pick or text dialog, and save buttons store. It then always redraws the check
 * icons. The header line showing sex, age and education is rebuilt only by load and save, so edits
 * show there after saving.
 */
package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.utils.SPUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 我的日记: a résumé-like form, saved with SPUtils and shown again when reopened.
 */
public class PartMyDiaryActivity extends Activity {
    @BindView(R.id.iv_title_right)
    ImageView iv_title_right;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_detail)
    TextView tvDetail;
    @BindView(R.id.sex_1)
    ImageView sex1;
    @BindView(R.id.sex_3)
    ImageView sex3;
    @BindView(R.id.profession_1)
    ImageView profession1;
    @BindView(R.id.profession_3)
    ImageView profession3;
    @BindView(R.id.state_1)
    ImageView state1;
    @BindView(R.id.state_3)
    ImageView state3;
    @BindView(R.id.rel_add_work)
    LinearLayout rel_add_work;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.tv_education)
    TextView tv_education;
    @BindView(R.id.tv_school)
    TextView tv_school;
    @BindView(R.id.tv_zy)
    TextView tv_zy;
    @BindView(R.id.tv_business)
    TextView tv_business;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;
    @BindView(R.id.tv_age)
    TextView tv_age;
    @BindView(R.id.iv_head)
    CircleImageView iv_head;
    @BindView(R.id.ed_mine)
    EditText ed_mine;

    //三组二选一：男/女，学生/上班族，求职中/已工作
    private boolean isMale = true, isStudent = true, isSeeking = true;
    /**
     * The same list object backs workAdapter, so adding to it and notifying the adapter shows the
     * new row.
     */
    private List<String> works = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> workAdapter;
    /**
     * Parallel to textViews(): the i-th key stores the i-th view's text, so "education" is saved
     * as "diary_education" from tv_education. Both must keep the same order and length.
     */
    private static final String[] TEXT_KEYS = {"education", "start", "end", "school", "zy", "business",
            "address", "phone", "email", "age", "mine"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_part_my_diary);
        ButterKnife.bind(this);
        workAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_option, works) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.tv_option, item);
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(workAdapter);
        // Prefixing "" turns whatever SPUtils returns into a String. An empty value, meaning no
        // stored URL, falls back to the bundled head image.
        String avatar = "" + SPUtils.get(this, "serverUrl", "");
        if (avatar.isEmpty()) {
            Picasso.with(this).load(R.drawable.mine_head).into(iv_head);
        } else {
            Picasso.with(this).load(avatar).into(iv_head);
        }
        // Shows the name stored at login; nothing is stored there before the first login, so the
        // view shows the empty default.
        tvName.setText("" + SPUtils.get(this, "realName", ""));
        // Must run after the adapter is set, because load appends to works and notifies
        // workAdapter.
        load();
    }

    private TextView[] textViews() {
        // Built on each call from the bound fields, so the order here must match TEXT_KEYS.
        return new TextView[]{tv_education, tv_start, tv_end, tv_school, tv_zy, tv_business,
                tv_address, tv_phone, tv_email, tv_age, ed_mine};
    }

    private void load() {
        TextView[] texts = textViews();
        for (int i = 0; i < texts.length; i++) {
            // An unset key shows as empty text.
            texts[i].setText("" + SPUtils.get(this, "diary_" + TEXT_KEYS[i], ""));
        }
        // The casts expect these keys to hold booleans, as save writes them.
        isMale = (Boolean) SPUtils.get(this, "diary_male", true);
        isStudent = (Boolean) SPUtils.get(this, "diary_student", true);
        isSeeking = (Boolean) SPUtils.get(this, "diary_seeking", true);
        // The stored list is JSON text; the default "[]" parses to an empty list. addAll appends,
        // so this relies on works being empty, as it is when onCreate calls load once.
        works.addAll(JSON.parseArray("" + SPUtils.get(this, "diary_works", "[]"), String.class));
        workAdapter.notifyDataSetChanged();
        // Icons and the header are drawn only after all values are read, so they show the stored
        // state.
        showChoices();
        showDetail();
    }

    private void save() {
        TextView[] texts = textViews();
        for (int i = 0; i < texts.length; i++) {
            // The order matches load, so each view's text returns to the same view on reopening.
            SPUtils.put(this, "diary_" + TEXT_KEYS[i], texts[i].getText().toString());
        }
        SPUtils.put(this, "diary_male", isMale);
        SPUtils.put(this, "diary_student", isStudent);
        SPUtils.put(this, "diary_seeking", isSeeking);
        // The list is stored as JSON text so that a single string key holds all rows.
        SPUtils.put(this, "diary_works", JSON.toJSONString(works));
        // The header is refreshed here because edits to age, education or sex do not update it
        // when made.
        showDetail();
        Toast.makeText(this, "保存成功", Toast.LENGTH_SHORT).show();
    }

    private void showChoices() {
        // Each pair shows exactly one checked icon, decided by its flag; only the first and third
        // image of each group carry icons.
        sex1.setImageResource(isMale ? R.drawable.check_on : R.drawable.check_off);
        sex3.setImageResource(isMale ? R.drawable.check_off : R.drawable.check_on);
        profession1.setImageResource(isStudent ? R.drawable.check_on : R.drawable.check_off);
        profession3.setImageResource(isStudent ? R.drawable.check_off : R.drawable.check_on);
        state1.setImageResource(isSeeking ? R.drawable.check_on : R.drawable.check_off);
        state3.setImageResource(isSeeking ? R.drawable.check_off : R.drawable.check_on);
    }

    //头部一行：性别 | 年龄 | 学历
    private void showDetail() {
        // For example male, age "25" and education "本科" give "男 | 25岁 | 本科"; an empty age still
        // prints the 岁 suffix.
        tvDetail.setText((isMale ? "男" : "女") + " | " + tv_age.getText() + "岁 | " + tv_education.getText());
    }

    @OnClick({R.id.iv_title_right, R.id.sex_1, R.id.sex_3, R.id.profession_1, R.id.profession_3, R.id.state_1,
            R.id.state_3, R.id.rel_add_work, R.id.rel_education, R.id.sex_2, R.id.sex_4, R.id.profession_2,
            R.id.profession_4, R.id.state_2, R.id.state_4, R.id.rel_start_education, R.id.rel_end_education,
            R.id.rel_cooperation, R.id.rel_address, R.id.rel_phone, R.id.rel_email, R.id.rel_school, R.id.rel_zy,
            R.id.iv_mineInfo, R.id.rel_age, R.id.iv_save})
    public void onViewClicked(View view) {
        // Two ids lead to each choice, for example sex_1 and sex_2 both mean male, so a tap on
        // either part of a row selects it.
        switch (view.getId()) {
            case R.id.sex_1:
            case R.id.sex_2:
                isMale = true;
                break;
            case R.id.sex_3:
            case R.id.sex_4:
                isMale = false;
                break;
            case R.id.profession_1:
            case R.id.profession_2:
                isStudent = true;
                break;
            case R.id.profession_3:
            case R.id.profession_4:
                isStudent = false;
                break;
            case R.id.state_1:
            case R.id.state_2:
                isSeeking = true;
                break;
            case R.id.state_3:
            case R.id.state_4:
                isSeeking = false;
                break;
            case R.id.rel_education:
                // final because the dialog's listener reads the chosen entry by index once the
                // user picks it.
                final String[] educations = getResources().getStringArray(R.array.educations);
                new AlertDialog.Builder(this).setTitle("学历").setItems(educations, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        tv_education.setText(educations[which]);
                    }
                }).show();
                break;
            case R.id.rel_start_education:
                pickMonth(tv_start);
                break;
            case R.id.rel_end_education:
                pickMonth(tv_end);
                break;
            case R.id.rel_school:
                askText("学校", tv_school);
                break;
            case R.id.rel_zy:
                askText("专业", tv_zy);
                break;
            case R.id.rel_cooperation:
                askText("行业", tv_business);
                break;
            case R.id.rel_address:
                askText("地址", tv_address);
                break;
            case R.id.rel_phone:
                askText("手机", tv_phone);
                break;
            case R.id.rel_email:
                askText("邮箱", tv_email);
                break;
            case R.id.rel_age:
                askText("年龄", tv_age);
                break;
            case R.id.rel_add_work:
                // A null target tells askText to add the answer as a new work row instead of
                // setting a view.
                askText("工作经历", null);
                break;
            case R.id.iv_mineInfo:
                // Passes the avatar URL and name stored at login; both are empty strings if no one
                // has signed in.
                startActivity(new Intent(this, PartMineInfoActivity.class)
                        .putExtra("head", "" + SPUtils.get(this, "serverUrl", ""))
                        .putExtra("name", "" + SPUtils.get(this, "realName", "")));
                break;
            case R.id.iv_title_right:
            // Both the title button and the save button store the form.
            case R.id.iv_save:
                save();
                break;
        }
        // Runs after every tap, including dialog openers, so the icons always match the flags.
        showChoices();
    }

    private void pickMonth(final TextView target) {
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // DatePicker months count from 0, so year 2020 and month 2 give "2020-03". The day
                // picked is not kept.
                target.setText(String.format(Locale.CHINA, "%d-%02d", year, month + 1));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * Asks for one line of text: it goes into target, or with no target becomes a work row. An
     * empty answer changes nothing.
     */
    private void askText(String title, final TextView target) {
        // A fresh input for each dialog, read only when the positive button is tapped.
        final EditText editText = new EditText(this);
        new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String text = editText.getText().toString().trim();
                        // A blank or whitespace-only answer leaves both the target and the work
                        // list unchanged.
                        if (text.isEmpty()) return;
                        if (target == null) {
                            works.add(text);
                            workAdapter.notifyDataSetChanged();
                        } else {
                            target.setText(text);
                        }
                    }
                }).setNegativeButton("取消", null).show();
    }
}
