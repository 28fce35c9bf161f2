/*
 * Builds a dialog from a layout resource, centred in its window, that a touch outside does not
 * close.
 */
package com.valsalio.huoshanzhipin.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.valsalio.huoshanzhipin.R;

/**
 * A dialog in the middle of the screen showing the given layout.
 */
public class CenterDialog extends Dialog {

    public CenterDialog(int layoutResId, Context context) {
        super(context);
        setContentView(layoutResId);
        getWindow().setGravity(Gravity.CENTER);
        setCanceledOnTouchOutside(false);
    }

    /**
     * Shows the dialog with this text in its loading layout.
     */
    public CenterDialog showLoad(String text) {
        ((TextView) findViewById(R.id.tv_load)).setText(text);
        // The layout must contain R.id.tv_load, and its text is set before show so it is there
        // when the dialog appears. Returning this lets a caller keep the dialog to dismiss it
        // later.
        show();
        return this;
    }
}
