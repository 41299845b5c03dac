/*
 * Stand-in for Android-PickerView's TimePickerView (the real library is not served here; this is not
 * its code): year, month, day, hour, minute and second wheels, the first three bounded by the range.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * Year, month, day, hour, minute and second wheels, with only the first three limited by the start
 * and end dates. Unlike the library's time picker, which labels its wheels with units such as year
 * and month by default, this stub never calls setLabel, so the wheels show bare numbers.
 */
public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final int[] MIN = {0, 1, 1, 0, 0, 0};
    private static final int[] MAX = {0, 12, 31, 23, 59, 59};

    private final TimePickerBuilder builder;
    private final WheelView[] wheels;
    private final int[] start, end;
    /** Current year, month (1-12), day, hour, minute, second. */
    private final int[] value;
    /** The value of each wheel's first item. */
    private final int[] low = new int[6];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder);
        this.builder = builder;
        wheels = initViews("year", "month", "day", "hour", "min", "second");
        start = fields(builder.startDate != null ? builder.startDate : new GregorianCalendar(1900, 0, 1));
        end = fields(builder.endDate != null ? builder.endDate : new GregorianCalendar(2100, 11, 31));
        value = fields(builder.date != null ? builder.date : Calendar.getInstance());
        for (int i = 0; i < wheels.length; i++) {
            wheels[i].setVisibility(builder.type[i] ? View.VISIBLE : View.GONE);
            wheels[i].setOnItemSelectedListener(index -> {
                read();
                fill();
            });
        }
        fill();
    }

    private static int[] fields(Calendar c) {
        int[] f = new int[6];
        for (int i = 0; i < 6; i++) {
            f[i] = c.get(FIELDS[i]) + (i == 1 ? 1 : 0);
        }
        return f;
    }

    private void read() {
        for (int i = 0; i < 6; i++) {
            value[i] = low[i] + wheels[i].getCurrentItem();
        }
    }

    /** Clamps the value into the range and gives each wheel the items its leading wheels allow. */
    private void fill() {
        boolean atStart = true, atEnd = true;
        for (int i = 0; i < 6; i++) {
            int lo = atStart && i < 3 ? start[i] : MIN[i];
            int hi = atEnd && i < 3 ? end[i] : i == 2 ? new GregorianCalendar(value[0], value[1] - 1, 1)
                    .getActualMaximum(Calendar.DAY_OF_MONTH) : MAX[i];
            value[i] = Math.max(lo, Math.min(hi, value[i]));
            atStart &= value[i] == lo;
            atEnd &= value[i] == hi;
            List<Integer> items = new ArrayList<>();
            for (int v = lo; v <= hi; v++) {
                items.add(v);
            }
            low[i] = lo;
            wheels[i].setItems(items);
            wheels[i].setCurrentItem(value[i] - lo);
        }
    }

    @Override
    public void returnData() {
        read();
        fill();
        if (builder.listener != null) {
            Calendar c = Calendar.getInstance();
            c.clear();
            c.set(value[0], value[1] - 1, value[2], value[3], value[4], value[5]);
            builder.listener.onTimeSelect(c.getTime(), clickView);
        }
    }
}
