// Stand-in for the PullToRefresh library (com.handmark.pulltorefresh.library), which no registry
// serves: a layout holding one scrolling view (the "refreshable view"). A drag down from its top
// or up from its end, on release, calls the refresh listener; the caller ends the refresh with
// onRefreshComplete(). Only the members the app calls.
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    /** Called on release of a drag down from the top (refresh) or up from the end (more). */
    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    final T refreshableView;
    private OnRefreshListener2<T> listener;
    private float downY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        refreshableView = createRefreshableView(context, attrs);
        addView(refreshableView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** Shows or hides the "refreshing" indicator. */
    protected void showRefreshing(boolean refreshing) {
    }

    public final T getRefreshableView() {
        return refreshableView;
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        this.listener = listener;
    }

    public final void onRefreshComplete() {
        showRefreshing(false);
    }

    /**
     * Unlike the library, a pull up fires whatever the mode (its default takes pulls down only),
     * and a pull during a shown refresh fires again.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && listener != null) {
            float pulled = ev.getY() - downY;
            float threshold = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                    getResources().getDisplayMetrics());
            if (pulled > threshold && !refreshableView.canScrollVertically(-1)) {
                showRefreshing(true);
                ev.setAction(MotionEvent.ACTION_CANCEL); // a released pull is no tap on a row
                listener.onPullDownToRefresh(this);
            } else if (pulled < -threshold && !refreshableView.canScrollVertically(1)) {
                showRefreshing(true);
                ev.setAction(MotionEvent.ACTION_CANCEL); // a released pull is no tap on a row
                listener.onPullUpToRefresh(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
