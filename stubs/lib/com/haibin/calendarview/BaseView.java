/*
 * Stand-in for the calendar library's common day-grid view (com.haibin.calendarview is not rebuilt
 * here): the paints and sizes the app's month and week views draw with, a grid of 7 columns, and the
 * tap (select a day) and horizontal fling (page the month) that it passes to its CalendarView.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The shared day grid that month views draw into; it passes taps and horizontal flings to its
 * CalendarView. Unlike the calendar library, whose paints and cell height follow CalendarView's
 * layout attributes, this stub fixes the colours, the 15sp text size and the 52dp cell height.
 */
public abstract class BaseView extends View {
    protected Paint mCurMonthTextPaint = textPaint(0xff333333);
    protected Paint mOtherMonthTextPaint = textPaint(0xffcccccc);
    protected Paint mCurDayTextPaint = textPaint(0xffff5c8a);
    protected Paint mSelectTextPaint = textPaint(0xffff5c8a);
    protected Paint mSchemeTextPaint = textPaint(0xff333333);
    protected Paint mSelectedPaint = textPaint(0xffff5c8a);
    protected Paint mSchemePaint = textPaint(0xffff5c8a);
    protected int mItemWidth;
    protected int mItemHeight;
    protected float mTextBaseLine;

    CalendarView mParent;
    List<Calendar> mItems = new ArrayList<>();
    private final int mRows;
    private final GestureDetector mDetector;

    BaseView(Context context, int rows) {
        super(context);
        mRows = rows;
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        for (Paint p : new Paint[]{mCurMonthTextPaint, mOtherMonthTextPaint, mCurDayTextPaint,
                mSelectTextPaint, mSchemeTextPaint}) {
            p.setTextSize(textSize);
        }
        mSelectedPaint.setStrokeWidth(getResources().getDisplayMetrics().density);
        mItemHeight = (int) (getResources().getDisplayMetrics().density * 52);
        Paint.FontMetrics fm = mCurMonthTextPaint.getFontMetrics();
        mTextBaseLine = mItemHeight / 2f - (fm.ascent + fm.descent) / 2;
        mDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int col = (int) (e.getX() / Math.max(mItemWidth, 1));
                int i = (int) (e.getY() / mItemHeight) * 7 + col;
                if (mParent != null && col < 7 && i >= 0 && i < mItems.size()) {
                    Calendar c = mItems.get(i);
                    mParent.select(c.getYear(), c.getMonth(), c.getDay(), true);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                if (Math.abs(dx) > Math.abs(dy) && getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (mParent == null || Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                mParent.page(vx < 0 ? 1 : -1);
                return true;
            }
        });
    }

    private static Paint textPaint(int color) {
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setTextAlign(Paint.Align.CENTER);
        p.setColor(color);
        return p;
    }

    protected void onPreviewHook() {
    }

    /** Draws one cell at column offset x and row offset y through the subclass's hooks. */
    abstract void drawCell(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected);

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), mRows * mItemHeight);
    }

    /** The cell width is known from the layout, so a tap finds its day before the first draw. */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mItemWidth = w / 7;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mItemWidth = getWidth() / 7;
        onPreviewHook();
        for (int i = 0; i < mItems.size(); i++) {
            Calendar c = mItems.get(i);
            boolean selected = mParent != null && c.equals(mParent.mSelected);
            drawCell(canvas, c, i % 7 * mItemWidth, i / 7 * mItemHeight, c.hasScheme(), selected);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return mDetector.onTouchEvent(event);
    }
}
