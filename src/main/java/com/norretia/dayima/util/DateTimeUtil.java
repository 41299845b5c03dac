/*
 * Parses, formats and compares date strings through shared static SimpleDateFormat instances,
 * mostly "yyyy-MM-dd" and "yyyy-MM-dd HH:mm:ss". Calendar work uses the default time zone. Most
 * parse failures are printed and replaced by a fallback: false, -1, "", the input string or a
 * Calendar set to now. Callers therefore can't tell a bad string from a real result. The
 * DaYiMaUtil cycle logic rests on compareTwoTime and getGapCount.
 */
package com.norretia.dayima.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateTimeUtil {

    /**
     * Same pattern as date_Format_ymdhms; getTimeS2S_ymdhm parses with this one.
     */
    public static final SimpleDateFormat date_Format_In = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    public static final SimpleDateFormat date_Format_ymdhm = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    public static final SimpleDateFormat date_Format_ymd0 = new SimpleDateFormat("yyyyMMdd");
    
    public static final SimpleDateFormat date_Format_ymdhms = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * Fourteen digits with no separators, used by getCurrentTimeTimestamp.
     */
    public static final SimpleDateFormat date_Format_timestamp = new SimpleDateFormat("yyyyMMddHHmmss");
    public static final SimpleDateFormat date_Format_ymd = new SimpleDateFormat("yyyy-MM-dd");
    public final static SimpleDateFormat date_Format_ymd_p = new SimpleDateFormat("yyyy.MM.dd");

    public static final SimpleDateFormat date_Format_ym_c = new SimpleDateFormat("yyyy年MM月");
    public static final SimpleDateFormat date_Format_ymd_c = new SimpleDateFormat("yyyy年MM月dd日");
    public static final SimpleDateFormat date_Format_md_c = new SimpleDateFormat("MM月dd日");

    public static final SimpleDateFormat date_Format_md_p = new SimpleDateFormat("MM.dd");
    

    /**
     * A 13-character string is read as epoch milliseconds, and any other length as epoch seconds.
     * The seconds go through Integer.parseInt and are multiplied by 1000L so the product is a
     * long. A non-numeric string throws NumberFormatException.
     */
    public static String timestamp2Date(String timestamp) {
        if (timestamp.length() == 13) {
            return date_Format_ymdhm.format(new Date(Long.parseLong(timestamp)));
        } else {
            return date_Format_ymdhm.format(new Date(Integer.parseInt(timestamp) * 1000L));
        }
    }

    public static String getTime_md_c(Date date) {
        return date_Format_md_c.format(date);
    }

    public static String getTime_ymd(Date date) {
        return date_Format_ymd.format(date);
    }

    public static String getCurrentTime() {
        Date date = new Date(System.currentTimeMillis());
        return date_Format_ymdhms.format(date);
    }
    public static String getCurrentTime0() {
        Date date = new Date(System.currentTimeMillis());
        return date_Format_ymd0.format(date);
    }

    public static String getCurrentTimeTimestamp() {
        Date date = new Date(System.currentTimeMillis());
        return date_Format_timestamp.format(date);
    }

    public static String getCurrentTime_ymd() {
        Date date = new Date(System.currentTimeMillis());
        return date_Format_ymd.format(date);
    }

    public static String getCurrentTime_md_c() {
        Date date = new Date(System.currentTimeMillis());
        return date_Format_md_c.format(date);
    }

    public static String getCurrentTime_ym_c() {
        Date date = new Date(System.currentTimeMillis());
        return date_Format_ym_c.format(date);
    }


    //Get time to day display
    public static String getTimeS2S_ymdhm(String time) {
        // Despite the name, the output is "yyyy-MM-dd" only, the same result getTimeS2S_ymd gives.
        return changeDateType(date_Format_In, date_Format_ymd, time);
    }

    public static String getTimeS2S_ymd(String time) {
        return changeDateType(date_Format_ymdhms, date_Format_ymd, time);
    }

    /*
    The time format of the conversion data program:
     */
    public static String changeDateType(SimpleDateFormat date_Format_Start, SimpleDateFormat date_Format_end, String date) {
        // Empty input gives null. On a parse failure date is never reassigned, so the input comes
        // back unchanged.
        if (StringUtil.isEmpty(date)){
            return null;
        }
        try {
            date = date_Format_end.format(date_Format_Start.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * 比较两个时间大小关系
     *
     * @param startTime 开始时间
     * @param endTime   结束时间
     * @return 结束时间大于或等于开始时间时为 true
     */
    public static boolean compareTwoTime(String startTime, String endTime) {
        // SimpleDateFormat.parse(String) ignores text after the date, so full date-time strings
        // compare by day only. Equal days give true. A parse failure in either string gives false,
        // which getDaYiMa turns into "".
        boolean value = false;
        try {
            Date start = date_Format_ymd.parse(startTime);
            Date end = date_Format_ymd.parse(endTime);
            value = end.getTime() - start.getTime() >= 0;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return value;
    }

    /**
     * 计算两时间差，返回day间隔数
     */
    public static int getGapCount(String startDate, String endDate) {
        // Gives endDate minus startDate in whole days, negative when endDate is earlier. An empty
        // startDate or a parse failure gives -1, which looks the same as a real one-day-back gap.
        if (StringUtil.isEmpty(startDate)){
            return -1;
        }
        try {
            Date fromDate = date_Format_ymd.parse(startDate);
            Date toDate = date_Format_ymd.parse(endDate);
            Calendar from = Calendar.getInstance();
            from.setTime(fromDate);
            from.set(Calendar.HOUR_OF_DAY, 0);
            from.set(Calendar.MINUTE, 0);
            from.set(Calendar.SECOND, 0);
            from.set(Calendar.MILLISECOND, 0);

            Calendar to = Calendar.getInstance();
            to.setTime(toDate);
            to.set(Calendar.HOUR_OF_DAY, 0);
            to.set(Calendar.MINUTE, 0);
            to.set(Calendar.SECOND, 0);
            to.set(Calendar.MILLISECOND, 0);
            // Rounded, so a day that a clock change makes 23 or 25 hours long still counts as one.
            return (int) Math.round((to.getTime().getTime() - from.getTime().getTime()) / (1000d * 60 * 60 * 24));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }
    
    /**
     * Seconds are zeroed and the division truncates toward zero, so 10:00:59 to 11:59:30 counts as
     * 1 hour. A negative span stays negative.
     */
    public static int getGapCountHour(String startDate, String endDate) {
        if (StringUtil.isEmpty(startDate)){
            return -1;
        }
        try {
            Date fromDate = date_Format_ymdhms.parse(startDate);
            Date toDate = date_Format_ymdhms.parse(endDate);
            Calendar from = Calendar.getInstance();
            from.setTime(fromDate);
            from.set(Calendar.SECOND, 0);
            from.set(Calendar.MILLISECOND, 0);

            Calendar to = Calendar.getInstance();
            to.setTime(toDate);
            to.set(Calendar.SECOND, 0);
            to.set(Calendar.MILLISECOND, 0);
            return (int) ((to.getTime().getTime() - from.getTime().getTime()) / (1000 * 60 * 60));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }

    /**
     * Only milliseconds are zeroed, so seconds still count: 10:00:30 to 10:01:29 is 59 seconds and
     * gives 0 minutes.
     */
    public static int getGapCountMin(String startDate, String endDate) {
        if (StringUtil.isEmpty(startDate)){
            return -1;
        }
        try {
            Date fromDate = date_Format_ymdhms.parse(startDate);
            Date toDate = date_Format_ymdhms.parse(endDate);
            Calendar from = Calendar.getInstance();
            from.setTime(fromDate);
            from.set(Calendar.MILLISECOND, 0);

            Calendar to = Calendar.getInstance();
            to.setTime(toDate);
            to.set(Calendar.MILLISECOND, 0);
            return (int) ((to.getTime().getTime() - from.getTime().getTime()) / (1000 * 60));
        } catch (ParseException e) {
            e.printStackTrace();
            return -1;
        }
    }


    /**
     * 返回年月的最后一天
     */
    public static int getMonthLastDay(int year, int month) {
        // month is 1-based. Rolling DATE back from the 1st wraps within that same month to its
        // last day, e.g. month 2 of a leap year gives 29. Month 0 gives 0.
        if (month == 0) {
            return 0;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, month - 1);
        calendar.set(Calendar.DATE, 1);
        calendar.roll(Calendar.DATE, -1);
        return calendar.get(Calendar.DATE);
    }

    //get current year
    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    // Get the year of the passed time
    public static int getYear(String time) {
        // Like getMonth and getDay, an unparseable string yields the current date's field through
        // get_s2c's fallback.
        return get_s2c(time).get(Calendar.YEAR);
    }

    //get current month
    public static int getCurrentMonth() {
        // Calendar.MONTH is 0-based, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getMonth(String time) {
        return get_s2c(time).get(Calendar.MONTH) + 1;
    }

    //get current day of month
    public static int getCurDay() {
        return Calendar.getInstance().get(Calendar.DAY_OF_MONTH);
    }

    public static int getDay(String time) {
        return get_s2c(time).get(Calendar.DAY_OF_MONTH);
    }

    /**
     * Needs a full "yyyy-MM-dd HH:mm:ss" string; a parse failure gives the current hour.
     */
    public static int getHour(String time) {
        return get_s2c_h(time).get(Calendar.HOUR_OF_DAY);
    }

    public static int getCurWeek() {
        // Calendar.DAY_OF_WEEK numbering: 1 is Sunday through 7 Saturday.
        return Calendar.getInstance().get(Calendar.DAY_OF_WEEK);
    }

    //获取前后某天的指定日期
    public static String getDayByDate(String date, int type, int num) {
        // type is a Calendar field constant such as Calendar.DATE, and num may be negative to go
        // back. The result is "" if date can't be parsed.
        try {
            Date time = date_Format_ymd.parse(date);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(time);
            calendar.add(type, num);
            Date d = calendar.getTime();
            return date_Format_ymd.format(d);//输出修改时间后的结果
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }
    }

    // get Calendar
    public static String getDayByDate(Calendar calendar, int type, int num) {
        // Moves the caller's Calendar itself, so repeated calls on one instance add up.
        calendar.add(type, num);
        Date d = calendar.getTime();
        return date_Format_ymd.format(d);//输出修改时间后的结果
    }

    //根据时间和条件，返回修改后的日期
    public static Calendar getCalendarByDate(Calendar calendar, int type, int num) {
        // Returns the same instance it was given, already moved.
        calendar.add(type, num);
        return calendar;
    }

    //String日期转Calendar
    public static Calendar get_s2c(String time) {
        try {
            // A parse failure gives a Calendar set to now rather than null.
            Date date = date_Format_ymd.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return Calendar.getInstance();
        }
    }

    /**
     * Like get_s2c but parses date and time, so the hour survives.
     */
    public static Calendar get_s2c_h(String time) {
        try {
            Date date = date_Format_ymdhms.parse(time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            return Calendar.getInstance();
        }
    }
    
    
}
