/*
 * A FrameLayout that watches every touch passing to its single XML child and turns long vertical
 * drags into refresh or loadMore calls on the set listener. After inflation it appends a centred
 * ProgressBar and a full-size empty TextView, so the children are content 0, loading 1 and empty
 * 2, and showView keeps exactly one of them visible. The refreshing and loadingMore flags are set
 * when a call fires and cleared only by finishRefresh and finishLoadMore, and while either is set
 * no new call fires in either direction.
 */
package com.valsalio.putorefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Wraps one scrolling child. A drag down with the child at its top refreshes, a drag up with the
 * child at its bottom loads more; each runs once until it is finished. showView switches between
 * the content (0), a loading view (1) and an empty view (2).
 */
public class PullToBothLayout extends FrameLayout {
    private static final int PULL_DP = 60;
    private View content, loadingView, emptyView;
    private BaseBothListener listener;
    private boolean refreshing, loadingMore;
    private float downY;

    public PullToBothLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only the first inflated child is taken as the content; the views added below come after
        // it and draw on top of it.
        content = getChildAt(0);
        loadingView = new ProgressBar(getContext());
        addView(loadingView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        TextView empty = new TextView(getContext());
        empty.setText("暂无数据");
        empty.setGravity(Gravity.CENTER);
        emptyView = empty;
        addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showView(0);
    }

    public void setRefreshListener(BaseBothListener listener) {
        this.listener = listener;
    }

    /**
     * 0 content, 1 loading, 2 empty
     */
    public void showView(int which) {
        content.setVisibility(which == 0 ? VISIBLE : GONE);
        loadingView.setVisibility(which == 1 ? VISIBLE : GONE);
        emptyView.setVisibility(which == 2 ? VISIBLE : GONE);
    }

    public void finishRefresh() {
        refreshing = false;
    }

    public void finishLoadMore() {
        loadingMore = false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && listener != null && !refreshing && !loadingMore) {
            float dy = ev.getY() - downY;
            // The drag must exceed 60 dp. At density 2 that is 120 px, so a 150 px drag down from
            // the top refreshes and a 100 px one does nothing.
            float threshold = PULL_DP * getResources().getDisplayMetrics().density;
            // canScrollVertically(-1) returning false means the child is at its top; for loadMore,
            // canScrollVertically(1) returning false means it is at its bottom.
            if (dy > threshold && !content.canScrollVertically(-1)) {
                refreshing = true;
                listener.refresh();
            } else if (dy < -threshold && !content.canScrollVertically(1)) {
                loadingMore = true;
                listener.loadMore();
            }
        }
        // The event always goes on to the children, so the list keeps scrolling while a pull
        // fires.
        return super.dispatchTouchEvent(ev);
    }
}
