/*
 * Opens 我的日记 from the 我的 tab and fills every part of the form through taps, list and date dialogs,
 * and text dialogs. It saves the form, then starts the screen anew and checks that each answer is
 * shown again.
 */
package com.valsalio.huoshanzhipin.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.valsalio.huoshanzhipin.AppTestBase;
import com.valsalio.huoshanzhipin.R;
import com.valsalio.huoshanzhipin.ui.activity.PartMainActivity;
import com.valsalio.huoshanzhipin.ui.activity.PartMyDiaryActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 我的日记, filled in, saved and shown again when reopened. */
public class DiaryTest extends AppTestBase {
    private Activity diary;

    private String text(int id) {
        return ((TextView) diary.findViewById(id)).getText().toString();
    }

    /**
     * Each text row opens an AlertDialog whose custom view is the EditText. Confirming it with the
     * positive button and then idling lets the screen update.
     */
    private void answer(int rowId, String text) {
        tap(diary.findViewById(rowId));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(text);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void pickMonth(int rowId, int year, int month) {
        tap(diary.findViewById(rowId));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months count from 0, so 8 is September and is shown as 2019-09; the day does
        // not matter.
        dialog.updateDate(year, month, 1);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void formIsSavedAndShownAgain() {
        PartMainActivity main = launch();
        tap(main.findViewById(R.id.tab_mine));
        tap(tab(main, 2).getView().findViewById(R.id.tv_3));
        diary = startNext(main);
        assertEquals(PartMyDiaryActivity.class, diary.getClass());

        // Every tap waits past the fast-click guard, so all the consecutive form taps are taken.
        tap(diary.findViewById(R.id.sex_4));
        tap(diary.findViewById(R.id.profession_4));
        tap(diary.findViewById(R.id.state_3));
        tap(diary.findViewById(R.id.rel_education));
        // The fourth education choice is the one later shown as 本科.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(3);
        pickMonth(R.id.rel_start_education, 2019, 8);
        pickMonth(R.id.rel_end_education, 2023, 5);
        answer(R.id.rel_school, "浙江大学");
        answer(R.id.rel_school, "");    // an empty answer changes nothing
        answer(R.id.rel_zy, "软件工程");
        answer(R.id.rel_age, "22");
        answer(R.id.rel_add_work, "奶茶店店员");
        // Both answers to the work row stay, which the item count of 2 checks later.
        answer(R.id.rel_add_work, "家教");
        ((EditText) diary.findViewById(R.id.ed_mine)).setText("认真负责");
        tap(diary.findViewById(R.id.iv_save));
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // A fresh screen started directly, not from the 我的 tab, must read back what was saved.
        diary = start(PartMyDiaryActivity.class, null);
        assertEquals("本科", text(R.id.tv_education));
        assertEquals("2019-09", text(R.id.tv_start));
        assertEquals("2023-06", text(R.id.tv_end));
        // The school still reads 浙江大学, the answer given before the empty one.
        assertEquals("浙江大学", text(R.id.tv_school));
        assertEquals("软件工程", text(R.id.tv_zy));
        assertEquals("认真负责", text(R.id.ed_mine));
        // The detail line joins the chosen sex, the age answer and the education.
        assertEquals("女 | 22岁 | 本科", text(R.id.tv_detail));
        assertEquals(2, ((RecyclerView) diary.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
        int[] checked = {R.id.sex_3, R.id.profession_3, R.id.state_3};
        int[] unchecked = {R.id.sex_1, R.id.profession_1, R.id.state_1};
        for (int i = 0; i < checked.length; i++) {
            // getCreatedFromResId tells which drawable each check image was set from.
            assertEquals(R.drawable.check_on, shadowOf(((ImageView) diary.findViewById(checked[i])).getDrawable()).getCreatedFromResId());
            assertEquals(R.drawable.check_off, shadowOf(((ImageView) diary.findViewById(unchecked[i])).getDrawable()).getCreatedFromResId());
        }
    }
}
