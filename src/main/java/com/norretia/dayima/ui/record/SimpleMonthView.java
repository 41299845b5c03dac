/*
 * Draws each day cell of a CalendarView month. A selected day gets a rectangle outline inset 1dp.
 * Days whose scheme text contains "姨" get a filled colour block with a white number, and the
 * colour depends on whether the day is after today. Every day with a scheme also gets a small dot
 * in its scheme colour near the bottom. A tag bitmap is added at the top when the scheme names any
 * of the seven record types. The "today" used for the colour choice is fixed when the view is
 * built.
 */
package com.norretia.dayima.ui.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.MonthView;
import com.norretia.dayima.R;
import com.norretia.dayima.util.DateTimeUtil;

/**
 * 类描述：自定义日历界面
 */

public class SimpleMonthView extends MonthView {

    /**
     * Kept for resource lookups of the pink colours in onDrawText.
     */
    private Context context;
    private int mH;
    private int mW;

    private int mPadding1;
    private int mPadding3;
    private int mPadding5;

    /**
     * Set to 7dp. It is used only as an offset, for the bitmap's x position and the scheme
     * baseline, and no circle of this radius is drawn.
     */
    private float mCircleRadius;
    private Paint mSchemeBottomPaint = new Paint();

    private Paint mBgPaint = new Paint();
    private Bitmap mBitmap;

    /**
     * 文本的基线
     */
    private float mSchemeBaseLine;

    public SimpleMonthView(Context context) {
        super(context);
        this.context = context;

        // Built once from DateTimeUtil. onDrawText compares each cell against it to choose the
        // past or future colour.
        today = new Calendar();
        today.setYear(DateTimeUtil.getCurrentYear());
        today.setMonth(DateTimeUtil.getCurrentMonth());
        today.setDay(DateTimeUtil.getCurDay());

        mPadding1 = dipToPx(getContext(), 1);
        mPadding3 = dipToPx(getContext(), 3);
        mPadding5 = dipToPx(getContext(), 5);

        mSchemeBottomPaint.setAntiAlias(true);
        mSchemeBottomPaint.setStyle(Paint.Style.FILL);
        mSchemeBottomPaint.setTextAlign(Paint.Align.CENTER);
        mSchemeBottomPaint.setColor(0xff333333);
        mSchemeBottomPaint.setFakeBoldText(true);
        mH = dipToPx(getContext(), 2);
        mW = dipToPx(getContext(), 8);

        mBgPaint.setAntiAlias(true);
        mBgPaint.setStyle(Paint.Style.FILL);
        mBgPaint.setTextAlign(Paint.Align.CENTER);
        mBgPaint.setFakeBoldText(true);
        mCircleRadius = dipToPx(getContext(), 7);

        Paint.FontMetrics metrics = mSchemeBottomPaint.getFontMetrics();
        // Radius minus descent, plus half the full font height, plus 1dp. The result is used only
        // as the vertical offset of the tag bitmap.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        // Decoded once here and reused for every cell that shows a tag.
        mBitmap = BitmapFactory.decodeResource(getResources(),R.mipmap.biaoqian);
    }

    /**
     * Declared without an initializer, so the value assigned in the constructor is kept.
     */
    private Calendar today;

    @Override
    protected void onPreviewHook() {
        // Switching the selected paint to STROKE makes onDrawSelected draw only an outline,
        // leaving the day number and block visible inside.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onLoopStart(int x, int y) {

    }

    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme) {
        int left = x + mPadding1;
        int top = y + mPadding1;
        int right = x + mItemWidth - mPadding1;
        int bottom = y + mItemHeight - mPadding1;
        canvas.drawRect(left, top, right, bottom, mSelectedPaint);
        return false;
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, int y, boolean hasScheme, boolean isSelected) {
        // mTextBaseLine comes from the base class and is relative to the cell's top y.
        float baselineY = mTextBaseLine + y;
        int cx = x + mItemWidth / 2;

        if (hasScheme) {
            // A day later than today gets pink_white. Today or an earlier day gets pink_chose.
            if (calendar.getScheme().contains("姨")) {
                if (calendar.compareTo(today)>0){
                    mBgPaint.setColor(context.getResources().getColor(R.color.pink_white));
                }else {
                    mBgPaint.setColor(context.getResources().getColor(R.color.pink_chose));
                }
            }
            // This runs after the "姨" check, so a scheme containing both marks ends up pink_white.
            // The block is drawn only for "姨", so a "预"-only scheme changes the paint but draws no
            // block.
            if (calendar.getScheme().contains("预")) {
                mBgPaint.setColor(context.getResources().getColor(R.color.pink_white));
            }

        }

        if (isSelected) {
            if (hasScheme){
                if (calendar.getScheme().contains("姨")){
                    // The block is inset 3dp, leaving a 2dp gap inside the 1dp selection outline.
                    int cr = x + mItemWidth - mPadding3;
                    int cb = y + mItemHeight - mPadding3;
                    canvas.drawRect(x + mPadding3, y+ mPadding3, cr, cb, mBgPaint);
                    // mSchemeTextPaint is shared across cells, so each branch that uses it sets
                    // its colour first.
                    mSchemeTextPaint.setColor(Color.WHITE);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
                }else {
                    mSchemeTextPaint.setColor(0xffBBBBBB);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
                }
            }else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
            }
        } else if (hasScheme) {
            if (calendar.getScheme().contains("姨")){
                int cr = x + mItemWidth - mPadding1;
                int cb = y + mItemHeight - mPadding1;
                canvas.drawRect(x + mPadding1, y+ mPadding1, cr, cb, mBgPaint);
                mSchemeTextPaint.setColor(Color.WHITE);
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
            }else {
                mSchemeTextPaint.setColor(0xffBBBBBB);
                // Today's paint takes priority, then the grey scheme paint for current-month days,
                // then the other-month paint.
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                        calendar.isCurrentDay() ? mCurDayTextPaint :
                                calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
            }
        } else {
            canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY,
                    calendar.isCurrentDay() ? mCurDayTextPaint :
                            calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
        }

        if (hasScheme) {
            mSchemeBottomPaint.setColor(calendar.getSchemeColor());
            float cx1 = x + mItemWidth / 2;
            // cy1 is the cell bottom minus 8dp. With a 3dp radius, the dot's lowest point sits 5dp
            // above the cell bottom.
            float cy1 = y + (mItemHeight - mPadding5) - mPadding3;
            float cr = mPadding3;

            canvas.drawCircle(cx1, cy1, cr, mSchemeBottomPaint);
            // Matching is by substring, so any scheme text naming one of the seven record types
            // shows the tag.
            if (calendar.getScheme().contains("爱爱")
                    || calendar.getScheme().contains("痛经")
                    || calendar.getScheme().contains("流量")
                    || calendar.getScheme().contains("体温")
                    || calendar.getScheme().contains("体重")
                    || calendar.getScheme().contains("心情")
                    || calendar.getScheme().contains("症状") ){
                // drawBitmap places the bitmap's top-left corner here, at 12dp left of the cell's
                // right edge and 3dp plus the scheme baseline below its top.
                float cx2 = x + (mItemWidth - mPadding5) - mCircleRadius;
                float cy2 = y + mPadding3 + mSchemeBaseLine;

                canvas.drawBitmap(mBitmap, cx2, cy2, null);
            }

        }
    }

    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x, int y) {

    }

    /**
     * Rounds to the nearest pixel. For example, 3dp at density 2.75 gives 8.25 + 0.5 = 8.75, which
     * truncates to 8.
     */
    private static int dipToPx(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dipValue * scale + 0.5f);
    }
}
