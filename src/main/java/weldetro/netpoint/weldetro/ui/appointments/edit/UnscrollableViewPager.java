package weldetro.netpoint.weldetro.ui.appointments.edit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that the user cannot swipe. Pages change only from code, through setCurrentItem,
 * which still works as usual.
 */
public class UnscrollableViewPager extends ViewPager {
    public UnscrollableViewPager(Context context) {
        super(context);
    }

    /**
     * Called when the view is inflated from a layout.
     */
    public UnscrollableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Touches are never taken from the children, so the views on a page still get their clicks.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return false;
    }

    /**
     * Touches that reach the pager itself are ignored, so a swipe does not page.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false;
    }
}
