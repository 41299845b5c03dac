/*
 * Draws each day cell of a week row for the haibin calendar widget, doing all scheme drawing
 * inside onDrawText while onDrawScheme stays empty. The constructor converts fixed dp sizes to
 * pixels once, captures today's date, prepares two fill paints and decodes the marker bitmap.
 * onPreviewHook turns the selected paint into a stroke, so onDrawSelected draws an outline, and
 * onDrawText then adds a background block, the day number, a bottom dot and the bitmap. The shared
 * mBgPaint and mSchemeTextPaint are recoloured per cell, and every branch that draws with them
 * sets the color first.
 */
package com.norretia.dayima.ui.record;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.WeekView;
import com.norretia.dayima.R;
import com.norretia.dayima.util.DateTimeUtil;

/**
 * 自定义日历绘制
 */
public class SimpleWeekView extends WeekView {
    private Paint mSchemeBottomPaint = new Paint();
    private Paint mBgPaint = new Paint();
    private int mPadding1;
    private int mPadding3;
    private int mPadding5;
    private Bitmap mBitmap;
    private float mSchemeBaseLine;
    private float mCircleRadius;
    private Context context;
    /**
     * Fixed at construction; each cell's date is compared with it to pick the 姨 background color.
     */
    private Calendar today;
    private int mW;
    private int mH;

    public SimpleWeekView(Context context) {
        super(context);
        this.context = context;
        today = new Calendar();
        today.setYear(DateTimeUtil.getCurrentYear());
        today.setMonth(DateTimeUtil.getCurrentMonth());
        today.setDay(DateTimeUtil.getCurDay());
        // Pixel insets: 1dp for the selection outline and the unselected background, 3dp for the
        // selected background and the dot radius, and 5dp plus 3dp as the dot's distance from the
        // cell bottom.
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

        // Radius minus descent, plus half the full font height, plus 1dp; later used as the
        // bitmap's offset below the 3dp top padding.
        mSchemeBaseLine = mCircleRadius - metrics.descent + (metrics.bottom - metrics.top) / 2 + dipToPx(getContext(), 1);

        mBitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.biaoqian);
    }


    @Override
    protected boolean onDrawSelected(Canvas canvas, Calendar calendar, int x, boolean hasScheme) {
        // The outline is inset 1dp on every side and is hollow because onPreviewHook has already
        // set mSelectedPaint to stroke.
        canvas.drawRect(x + mPadding1, mPadding1, x + mItemWidth - mPadding1, mItemHeight - mPadding1, mSelectedPaint);
        return false;
    }

    @Override
    protected void onPreviewHook() {
        // Runs before the cells are drawn, so the paint is a stroke by the time onDrawSelected
        // uses it.
        mSelectedPaint.setStyle(Paint.Style.STROKE);
    }

    /**
     * Left empty because the background, dot and bitmap for a scheme are all drawn in onDrawText.
     */
    @Override
    protected void onDrawScheme(Canvas canvas, Calendar calendar, int x) {
    }

    @Override
    protected void onDrawText(Canvas canvas, Calendar calendar, int x, boolean hasScheme, boolean isSelected) {
        float baselineY = mTextBaseLine;
        int cx = x + mItemWidth / 2;


        //标记日子的背景颜色
        if (hasScheme) {
            // A 姨 scheme gets pink_white for dates that compare greater than today and pink_chose
            // otherwise; a 预 scheme then sets pink_white, which wins when both appear. Without 姨
            // no background is drawn, so a color left over from an earlier cell is never used.
            if (calendar.getScheme().contains("姨")) {
                if (calendar.compareTo(today) > 0)
                    mBgPaint.setColor(context.getResources().getColor(R.color.pink_white));
                else
                    mBgPaint.setColor(context.getResources().getColor(R.color.pink_chose));
            }

            if (calendar.getScheme().contains("预")) {
                mBgPaint.setColor(context.getResources().getColor(R.color.pink_white));
            }
        }


        //选中的日子颜色
        if (isSelected) {//选中的日子
            // Selected cells inset the background by 3dp so it stays inside the 1dp outline from
            // onDrawSelected.
            if (hasScheme) {
                if (calendar.getScheme().contains("姨")) {
                    canvas.drawRect(x + mPadding3, mPadding3, x + mItemWidth - mPadding3, mItemHeight - mPadding3, mBgPaint);
                    mSchemeTextPaint.setColor(Color.WHITE);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
                } else {
                    mSchemeTextPaint.setColor(0xffBBBBBB);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
                }
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSelectTextPaint);
            }
        } else {//非选中的天数
            if (hasScheme) {
                if (calendar.getScheme().contains("姨")) {
                    canvas.drawRect(x + mPadding1, mPadding1, x + mItemWidth - mPadding1, mItemHeight - mPadding1, mBgPaint);
                    mSchemeTextPaint.setColor(Color.WHITE);
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, mSchemeTextPaint);
                } else {
                    mSchemeTextPaint.setColor(0xffBBBBBB);
                    // The grey is set on mSchemeTextPaint, but today and other-month days use
                    // their own paints, so only other current-month days show it.
                    canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mSchemeTextPaint : mOtherMonthTextPaint);
                }
            } else {
                canvas.drawText(String.valueOf(calendar.getDay()), cx, baselineY, calendar.isCurrentDay() ? mCurDayTextPaint : calendar.isCurrentMonth() ? mCurMonthTextPaint : mOtherMonthTextPaint);
            }
        }

        if (hasScheme) {
            mSchemeBottomPaint.setColor(calendar.getSchemeColor());
            // Dot of radius 3dp, centred horizontally, its centre 8dp above the bottom; at density
            // 2 that is radius 6px at mItemHeight − 16px.
            canvas.drawCircle(x + mItemWidth / 2, mItemHeight - mPadding5 - mPadding3, mPadding3, mSchemeBottomPaint);
            // The bitmap is drawn unscaled near the top-right corner for any recorded type, as in
            // the month view.
            if (calendar.getScheme().contains("爱") || calendar.getScheme().contains("痛")
                    || calendar.getScheme().contains("流量") || calendar.getScheme().contains("体温")
                    || calendar.getScheme().contains("体重") || calendar.getScheme().contains("心情")
                    || calendar.getScheme().contains("症状"))
                canvas.drawBitmap(mBitmap, x + mItemWidth - mPadding5 - mCircleRadius, mPadding3 + mSchemeBaseLine, null);
        }
    }

    /**
     * Rounds to the nearest whole pixel: 7dp at density 2.75 gives 19.25 + 0.5 = 19.75, truncated
     * to 19.
     */
    private static int dipToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
