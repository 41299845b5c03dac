/*
 * Labels a calendar day by its place in a repeating cycle: "姨" for period days, "卵", "孕" or "安"
 * otherwise. getDaYiMa projects forward from a start date, using the cycle length and period
 * length stored in MainUtil preferences. getDaYiMaHistory labels a day against one recorded period
 * instead. getDayNum gives the day's count within its phase.
 */
package com.norretia.dayima.util;

public class DaYiMaUtil {
    
    /**
     * Returns "" when getdate is before start_date. space_day must be stored and non-zero, or the
     * modulo throws. With space_day 28 and continue_day 5, offsets 0 to 4 give "姨", 14 gives "卵",
     * 9 to 18 give "孕" and the rest give "安".
     */
    public static String getDaYiMa(String start_date, String getdate) {
        if (!DateTimeUtil.compareTwoTime(start_date, getdate)){
            return "";
        }
        int gap = DateTimeUtil.getGapCount(start_date, getdate);
        int space_day = MainUtil.getInstance().getInt("space_day");
        int continue_day = MainUtil.getInstance().getInt("continue_day");

        int gap_mod = gap % space_day;

        if (gap_mod + 1 <= continue_day){
            return "姨";
        }
        if ((gap_mod) == space_day - 14){
            return "卵";
        }

        if (gap_mod >= space_day-19 && gap_mod <= space_day-10){
            return "孕";
        }

        return "安";
    }
    
    /**
     * Unlike getDaYiMa, this does not check that getdate is on or after start_date. With space_day
     * 28 and continue_day 5, gap 3 gives 4, the fourth period day, and gap 10 gives 6, the sixth
     * day after the period.
     */
    public static int getDayNum(String start_date, String getdate) {
        int gap = DateTimeUtil.getGapCount(start_date, getdate);
        int space_day = MainUtil.getInstance().getInt("space_day");
        int continue_day = MainUtil.getInstance().getInt("continue_day");

        int gap_mod = gap % space_day;
        if (gap_mod + 1 <= continue_day){
            return gap_mod + 1;
        }
        return gap_mod - continue_day + 1;
    }

    /**
     * A day from start_date through end_date inclusive is "姨", and a day after end_date gives "".
     * With no end_date, every day on or after start_date is "姨". Only days before start_date reach
     * the gap count below.
     */
    public static String getDaYiMaHistory(String getdate, String start_date, String end_date) {
        // Historical Data Da Yima
        if (!StringUtil.isEmpty(end_date)){
            if (!DateTimeUtil.compareTwoTime(getdate, end_date)){
                return "";
            } else{
                if (DateTimeUtil.compareTwoTime(start_date, getdate) && DateTimeUtil.compareTwoTime(getdate, end_date)){
                    return "姨";
                }
            }
        }else {
            if (StringUtil.isEmpty(end_date)){
                if (DateTimeUtil.compareTwoTime(start_date, getdate)) {
                    return "姨";
                }
            }
        }

        
        // Days from getdate forward to start_date, so 14 days before the period gives "卵" and 10
        // to 19 days before gives "孕".
        int gap = DateTimeUtil.getGapCount(getdate, start_date);
        if ((gap) == 14){
            return "卵";
        }

        if (gap >= 10 && gap <= 19){
            return "孕";
        }

        return "安";
    }
}
