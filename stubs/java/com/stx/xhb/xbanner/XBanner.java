/*
 * Stand-in for the XBanner library, which no registry serves here: a ViewPager with one page per
 * model, inflated from one layout and filled by the XBannerAdapter, a page click listener and
 * autoplay that moves to the next page every few seconds, wrapping. Only the members this app calls.
 */
package com.stx.xhb.xbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Here the banner is itself the ViewPager, with no indicator or tip views; the XBanner library is
 * a RelativeLayout holding its own pager.
 */
public class XBanner extends ViewPager {
    private static final long AUTO_PLAY_MS = 3000;
    private XBannerAdapter bannerAdapter;
    private OnItemClickListener onItemClickListener;

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final Runnable autoPlay = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            if (adapter != null && adapter.getCount() > 1) {
                setCurrentItem((getCurrentItem() + 1) % adapter.getCount());
            }
            postDelayed(this, AUTO_PLAY_MS);
        }
    };

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadImage(XBannerAdapter adapter) {
        bannerAdapter = adapter;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setAutoPlayAble(boolean autoPlayAble) {
        removeCallbacks(autoPlay);
        if (autoPlayAble) postDelayed(autoPlay, AUTO_PLAY_MS);
    }

    public void setBannerData(int layoutResId, List<?> models) {
        final List<View> pages = new ArrayList<>();
        for (int i = 0; i < models.size(); i++) {
            final int position = i;
            final Object model = models.get(i);
            View page = LayoutInflater.from(getContext()).inflate(layoutResId, this, false);
            // Pages are filled once, here, and only if loadImage was called first. The library
            // calls loadBanner as each page is instantiated, so the order does not matter there.
            if (bannerAdapter != null) bannerAdapter.loadBanner(this, model, page, position);
            page.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) onItemClickListener.onItemClick(XBanner.this, model, v, position);
                }
            });
            pages.add(page);
        }
        setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                container.addView(pages.get(position));
                return pages.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
    }
}
