/*
 * Stand-in for the calendar library's calendar (com.haibin.calendarview is not rebuilt here): a week
 * bar and one month of 6 x 7 days starting on Sunday, drawn by the MonthView subclass named by the
 * layout attribute app:month_view. A tap selects a day, a
 * horizontal fling pages the month; schemes come from setSchemeDate.
 */
package com.haibin.calendarview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A week bar over one six-week month grid that pages by fling and marks days from setSchemeDate.
 * Unlike the calendar library, which can limit selection to a date range and calls
 * onCalendarOutOfRange for days outside it, this stub has no range and never calls that callback.
 */
public class CalendarView extends LinearLayout {
    private final MonthView mMonthView;
    private Map<String, Calendar> mSchemes = new HashMap<>();
    private OnCalendarSelectListener mSelectListener;
    private OnMonthChangeListener mMonthListener;
    private int mYear;
    private int mMonth;
    Calendar mSelected;

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        for (String w : new String[]{"日", "一", "二", "三", "四", "五", "六"}) {
            TextView t = new TextView(context);
            t.setText(w);
            t.setGravity(Gravity.CENTER);
            t.setTextColor(0xff999999);
            t.setPadding(0, 12, 0, 12);
            bar.addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(bar);
        mMonthView = createMonthView(context, attrs);
        mMonthView.mParent = this;
        addView(mMonthView);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mYear = now.get(java.util.Calendar.YEAR);
        mMonth = now.get(java.util.Calendar.MONTH) + 1;
        mSelected = make(mYear, mMonth, now.get(java.util.Calendar.DAY_OF_MONTH));
        update();
    }

    private static MonthView createMonthView(Context context, AttributeSet attrs) {
        int attr = context.getResources().getIdentifier("month_view", "attr", context.getPackageName());
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{attr});
        String name = a.getString(0);
        a.recycle();
        try {
            return (MonthView) Class.forName(name).getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("month_view " + name, e);
        }
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mSelectListener = listener;
    }

    public void setOnMonthChangeListener(OnMonthChangeListener listener) {
        mMonthListener = listener;
    }

    /** Replaces the marks: keys are Calendar.toString() (yyyyMMdd), values carry scheme and colour. */
    public void setSchemeDate(Map<String, Calendar> map) {
        mSchemes = map == null ? new HashMap<>() : map;
        update();
    }

    /** Today's year. */
    public int getCurYear() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.YEAR);
    }

    /** Today's month, 1-12. */
    public int getCurMonth() {
        return java.util.Calendar.getInstance().get(java.util.Calendar.MONTH) + 1;
    }

    /** Shows today's month and selects today (reported with isClick false). */
    public void scrollToCurrent(boolean smoothScroll) {
        java.util.Calendar now = java.util.Calendar.getInstance();
        select(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1,
                now.get(java.util.Calendar.DAY_OF_MONTH), false);
    }

    /** Moves by delta months and selects today in today's month, else the 1st. */
    void page(int delta) {
        int y = mYear + Math.floorDiv(mMonth - 1 + delta, 12);
        int m = Math.floorMod(mMonth - 1 + delta, 12) + 1;
        java.util.Calendar now = java.util.Calendar.getInstance();
        boolean current = y == now.get(java.util.Calendar.YEAR) && m == now.get(java.util.Calendar.MONTH) + 1;
        select(y, m, current ? now.get(java.util.Calendar.DAY_OF_MONTH) : 1, false);
    }

    /** Selects the day, showing its month; reports the day, then the month when it changed. */
    void select(int y, int m, int d, boolean isClick) {
        boolean monthChanged = y != mYear || m != mMonth;
        mYear = y;
        mMonth = m;
        mSelected = make(y, m, d);
        update();
        if (mSelectListener != null) {
            mSelectListener.onCalendarSelect(mSelected, isClick);
        }
        if (monthChanged && mMonthListener != null) {
            mMonthListener.onMonthChange(y, m);
        }
    }

    private Calendar make(int y, int m, int d) {
        Calendar c = new Calendar();
        c.setYear(y);
        c.setMonth(m);
        c.setDay(d);
        Calendar scheme = mSchemes.get(c.toString());
        if (scheme != null) {
            c.setScheme(scheme.getScheme());
            c.setSchemeColor(scheme.getSchemeColor());
        }
        java.util.Calendar now = java.util.Calendar.getInstance();
        c.currentDay = y == now.get(java.util.Calendar.YEAR) && m == now.get(java.util.Calendar.MONTH) + 1
                && d == now.get(java.util.Calendar.DAY_OF_MONTH);
        c.currentMonth = y == mYear && m == mMonth;
        return c;
    }

    private void update() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(mYear, mMonth - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, 1 - c.get(java.util.Calendar.DAY_OF_WEEK));
        List<Calendar> items = new ArrayList<>();
        for (int i = 0; i < 42; i++) {
            items.add(make(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                    c.get(java.util.Calendar.DAY_OF_MONTH)));
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        mMonthView.mItems = items;
        mMonthView.invalidate();
    }
}
