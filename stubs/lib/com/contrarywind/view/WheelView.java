/*
 * Stand-in for Android-PickerView's WheelView (the real library is not served here; this is not its
 * code): text rows drawn on a Canvas with the current item in the middle, moved by a vertical drag
 * or fling that snaps to an item.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.widget.Scroller;

import java.util.ArrayList;
import java.util.List;

/**
 * A text wheel that snaps to an item after a drag or fling and reports the index once scrolling
 * stops. Unlike the library's WheelView, which takes its items through a WheelAdapter and can loop
 * cyclically, this stub takes a plain List and stops at both ends.
 */
public class WheelView extends View {
    public interface OnItemSelectedListener {
        void onItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Scroller scroller;
    private VelocityTracker tracker;
    private OnItemSelectedListener listener;
    private List<?> items = new ArrayList<>();
    private String label = "";
    private int current;
    /** Position in items: equal to current at rest, fractional while moving. */
    private float pos;
    private float lastY;
    private int visibleCount = 5;
    private float lineSpacing = 1.6f;
    private int colorCenter = 0xFF2A2A2A;
    private int colorOut = 0xFFA8A8A8;
    private int dividerColor = 0xFFD5D5D5;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scroller = new Scroller(context);
        paint.setTextAlign(Paint.Align.CENTER);
        setTextSize(18);
    }

    public void setItems(List<?> items) {
        this.items = items == null ? new ArrayList<>() : items;
        setCurrentItem(current);
        requestLayout();
    }

    public void setCurrentItem(int index) {
        scroller.forceFinished(true);
        current = Math.max(0, Math.min(index, items.size() - 1));
        pos = current;
        invalidate();
    }

    public int getCurrentItem() {
        return current;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLabel(String label) {
        this.label = label == null ? "" : label;
        invalidate();
    }

    /** Size in sp. */
    public void setTextSize(float size) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        requestLayout();
    }

    public void setTextColorCenter(int color) {
        colorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        colorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerColor = color;
        invalidate();
    }

    public void setItemsVisibleCount(int count) {
        visibleCount = Math.max(1, count);
        requestLayout();
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = Math.max(1f, multiplier);
        requestLayout();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = 0;
        for (Object item : items) {
            width = Math.max(width, paint.measureText(item + label));
        }
        setMeasuredDimension(resolveSize((int) width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize((int) Math.ceil(itemHeight() * visibleCount), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), cy = getHeight() / 2f, cx = getWidth() / 2f;
        paint.setColor(dividerColor);
        canvas.drawLine(0, cy - h / 2, getWidth(), cy - h / 2, paint);
        canvas.drawLine(0, cy + h / 2, getWidth(), cy + h / 2, paint);
        float baseline = -(paint.ascent() + paint.descent()) / 2;
        int centre = Math.round(pos);
        for (int i = centre - visibleCount / 2 - 1; i <= centre + visibleCount / 2 + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            paint.setColor(i == centre ? colorCenter : colorOut);
            canvas.drawText(items.get(i) + (i == centre ? label : ""), cx, cy + (i - pos) * h + baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (items.isEmpty()) {
            return false;
        }
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(event);
        float h = itemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                pos = Math.max(0, Math.min(items.size() - 1, pos + (lastY - event.getY()) / h));
                lastY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                tracker.computeCurrentVelocity(1000);
                int y = Math.round(pos * h);
                scroller.fling(0, y, 0, (int) -tracker.getYVelocity(), 0, 0, 0, Math.round((items.size() - 1) * h));
                int target = Math.round(Math.round(scroller.getFinalY() / h) * h);
                if (scroller.getDuration() < 200) {
                    scroller.startScroll(0, y, 0, target - y, 200);
                } else {
                    scroller.setFinalY(target);
                }
                tracker.recycle();
                tracker = null;
                invalidate();
                break;
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (!scroller.computeScrollOffset()) {
            return;
        }
        pos = scroller.getCurrY() / itemHeight();
        if (scroller.isFinished()) {
            int index = Math.max(0, Math.min(Math.round(pos), items.size() - 1));
            pos = index;
            if (index != current) {
                current = index;
                if (listener != null) {
                    listener.onItemSelected(index);
                }
            }
        }
        invalidate();
    }
}
