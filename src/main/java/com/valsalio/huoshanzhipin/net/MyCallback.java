/*
 * Wraps Retrofit's callback so a screen sees one success path and one failure path. onResponse
 * sends an HTTP error, a missing body, or a PartBaseEntity with a code other than 200 to onFailure
 * with a built message, and everything else to onSuccess. Both paths first drop the answer if the
 * screen is finishing.
 */
package com.valsalio.huoshanzhipin.net;

import android.app.Activity;
import android.content.Context;

import com.valsalio.huoshanzhipin.entity.PartBaseEntity;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * A Retrofit callback of a screen: onSuccess when the call succeeded and the body's code is 200,
 * else onFailure. Answers that come after the screen has finished are dropped.
 */
public abstract class MyCallback<T> implements Callback<T> {
    private final Context context;

    public MyCallback(Context context) {
        this.context = context;
    }

    protected abstract void onSuccess(Response<T> response);

    protected abstract void onFailure(Throwable t);

    private boolean screenGone() {
        // Only an Activity can be finishing; a null or non-Activity context is never treated as
        // gone, so its answers always reach the subclass.
        return context instanceof Activity && ((Activity) context).isFinishing();
    }

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (screenGone()) return;
        T body = response.body();
        if (!response.isSuccessful() || body == null) {
            // An HTTP 404, for example, reaches onFailure with the message "HTTP 404".
            onFailure(new Exception("HTTP " + response.code()));
        } else if (body instanceof PartBaseEntity && ((PartBaseEntity) body).getCode() != 200) {
            // The server's msg becomes the exception message; callers such as PartLoginActivity
            // show it in a toast.
            onFailure(new Exception(((PartBaseEntity) body).getMsg()));
        } else {
            onSuccess(response);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        if (screenGone()) return;
        onFailure(t);
    }
}
