// Stand-in for the autoimageslider library, written for this project from the app's call sites; not the library's code.
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

/** A ViewPager showing the adapter's pages; auto cycling moves to the next page every few seconds. */
public class SliderView extends FrameLayout {
    public static final long AUTO_CYCLE_INTERVAL_MS = 2000;

    private final ViewPager pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable advance = new Runnable() {
        @Override
        public void run() {
            int count = sliderAdapter == null ? 0 : sliderAdapter.getCount();
            if (count > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % count, true);
            }
            handler.postDelayed(this, AUTO_CYCLE_INTERVAL_MS);
        }
    };
    private SliderViewAdapter<?> sliderAdapter;
    private OnSliderPageListener pageListener;
    private boolean cycling;

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SliderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (pageListener != null) {
                    pageListener.onSliderPageChanged(position);
                }
            }
        });
    }

    public SliderViewAdapter<?> getSliderAdapter() {
        return sliderAdapter;
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        if (sliderAdapter != null) {
            sliderAdapter.setOnChanged(null);
        }
        sliderAdapter = adapter;
        if (adapter == null) {
            pager.setAdapter(null);
            return;
        }
        PagerAdapter pages = new Pages(adapter);
        adapter.setOnChanged(pages::notifyDataSetChanged);
        pager.setAdapter(pages);
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public void setCurrentPageListener(OnSliderPageListener listener) {
        pageListener = listener;
    }

    public void startAutoCycle() {
        cycling = true;
        handler.removeCallbacks(advance);
        handler.postDelayed(advance, AUTO_CYCLE_INTERVAL_MS);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(advance);
    }

    public boolean isAutoCycle() {
        return cycling;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (cycling) {
            handler.removeCallbacks(advance);
            handler.postDelayed(advance, AUTO_CYCLE_INTERVAL_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(advance);
        super.onDetachedFromWindow();
    }

    public interface OnSliderPageListener {
        void onSliderPageChanged(int position);
    }

    private static final class Pages extends PagerAdapter {
        private final SliderViewAdapter<?> adapter;

        Pages(SliderViewAdapter<?> adapter) {
            this.adapter = adapter;
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            View view = adapter.createAndBind(container, position).itemView;
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        // Every page is rebuilt after notifyDataSetChanged.
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
