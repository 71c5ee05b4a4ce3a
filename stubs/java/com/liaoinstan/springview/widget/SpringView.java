// Stand-in for the SpringView pull-to-refresh layout: a FrameLayout around one content view. Dragging
// down while the content is at its top calls OnFreshListener.onRefresh, dragging up while it is at its
// end calls onLoadmore (as setGive allows, while enabled); the footer shows until onFinishFreshAndLoad.
package com.liaoinstan.springview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.liaoinstan.springview.container.DefaultFooter;

public class SpringView extends FrameLayout {
    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    public enum Type {
        OVERLAP,
        FOLLOW
    }

    public enum Give {
        BOTH,
        TOP,
        BOTTOM,
        NONE
    }

    private final int pullDistance;
    private OnFreshListener listener;
    private View footerView;
    private Give give = Give.BOTH;
    private boolean enable = true;
    private float downY;

    public SpringView(Context context) {
        this(context, null);
    }

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pullDistance = ViewConfiguration.get(context).getScaledTouchSlop() * 4;
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    public void setFooter(DefaultFooter footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        footerView = footer.getView();
        footerView.setVisibility(GONE);
        addView(footerView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
    }

    /** Nothing is animated here, so every type looks the same. */
    public void setType(Type type) {
    }

    public void setGive(Give give) {
        this.give = give;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Ends a refresh or load: hides the footer. */
    public void onFinishFreshAndLoad() {
        if (footerView != null) {
            footerView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return false;
            case MotionEvent.ACTION_MOVE:
                return canPull(event.getY() - downY);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                float dy = event.getY() - downY;
                if (Math.abs(dy) >= pullDistance && canPull(dy)) {
                    fire(dy > 0);
                }
                return true;
            default:
                return true;
        }
    }

    /** Whether a drag of dy pixels (down is positive) can pull out the header or footer now. */
    private boolean canPull(float dy) {
        if (!enable || listener == null || Math.abs(dy) < ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
            return false;
        }
        View content = getChildAt(0);
        if (dy > 0) {
            return (give == Give.BOTH || give == Give.TOP) && (content == null || !content.canScrollVertically(-1));
        }
        return (give == Give.BOTH || give == Give.BOTTOM) && (content == null || !content.canScrollVertically(1));
    }

    private void fire(boolean refresh) {
        if (refresh) {
            listener.onRefresh();
        } else {
            if (footerView != null) {
                footerView.setVisibility(VISIBLE);
            }
            listener.onLoadmore();
        }
    }
}
