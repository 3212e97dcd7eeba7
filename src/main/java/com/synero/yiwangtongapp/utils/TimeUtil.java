/*
 * Converts between millisecond timestamps, Date objects and text through SimpleDateFormat
 * patterns, and answers time questions: which calendar day is later, whether the clock is inside a
 * daily hour range, whole years between dates, and whether the current client may search again.
 * Each method builds its own SimpleDateFormat, so no formatter state is shared between calls.
 * between gives the millisecond gap also used by SharedPreferencesUtil.getValidList, and
 * isSearchGoLimitTime reads the SearchInfo lists SharedPreferencesUtil stores.
 */
package com.synero.yiwangtongapp.utils;

import android.text.format.Time;

import com.synero.yiwangtongapp.MyApplication;
import com.synero.yiwangtongapp.properties.Constant;
import com.synero.yiwangtongapp.properties.SearchInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class TimeUtil {

    /**
     * long类型时间格式化
     */
    public static String longToString(long currentTime, String formatType) throws ParseException {
        Date date = longToDate(currentTime, formatType); // long类型转成Date类型
        return dateToString(date, formatType); // date类型转成String
    }

    /**
     * 字符串转换成日期
     * @param strTime 日期字符串
     * @param formatType 日期格式，如：yyyy-MM-dd HH:mm:ss
     * @return date
     */
    public static Date stringToDate(String strTime, String formatType) throws ParseException {
        SimpleDateFormat formatter = new SimpleDateFormat(formatType);
        return formatter.parse(strTime);
    }


    /**
     * long转换成date
     */
    public static Date longToDate(long currentTime, String formatType) throws ParseException {
        // Formatting and then parsing drops every field the pattern lacks, so with "yyyy-MM-dd"
        // the result is midnight of that day in the default time zone.
        Date dateOld = new Date(currentTime); // 根据long类型的毫秒数生命一个date类型的时间
        String sDateTime = dateToString(dateOld, formatType); // 把date类型的时间转换为string
        return stringToDate(sDateTime, formatType); // 把String类型转换为Date类型
    }

    /**
     * string类型转换为long类型
     */
    public static long stringToLong(String strTime, String formatType) throws ParseException {
        Date date = stringToDate(strTime, formatType); // String类型转成date类型
        if (date == null) {
            return 0;
        } else {
            return dateToLong(date); // date类型转成long类型
        }
    }

    /**
     * date转换成long
     */
    public static long dateToLong(Date date) {
        return date.getTime();
    }

    /**
     * 日期转换成字符串
     * @param data 日期
     * @param formatType 如：yyyy-MM-dd HH:mm:ss
     * @return str
     */
    public static String dateToString(Date data, String formatType) {
        return new SimpleDateFormat(formatType).format(data);
    }

    //时间戳转换为字符串
    public static String stampToDate(String s) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // 时间戳转换成时间 13 位 10位不*1000L
        long lt = new Long(s);
        Date date = new Date(lt);
        return simpleDateFormat.format(date);
    }

    /**
     * 比较两个时间大小（按天）
     * @param DATE1 时间1
     * @param DATE2 时间2
     * @return 1 - 时间1 > 时间2； 0 - 时间1 = 时间2 ；-1 - 时间1 < 时间2；
     */
    public static int dateCompare(Date DATE1, Date DATE2) {
        // Formatting to yyyyMMdd and reading it as an int orders dates by calendar day only, so
        // two times on the same day, hours apart, compare as 0.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        String dateText1 = format.format(DATE1);
        String dateText2 = format.format(DATE2);
        int dateNum1 = Integer.parseInt(dateText1);
        int dateNum2 = Integer.parseInt(dateText2);
        if (dateNum1 > dateNum2) {
            return 1;
        } else if (dateNum1 < dateNum2) {
            return -1;
        } else {
            return 0;
        }
    }

    //当前时间是否在给定的时间段内（支持跨天）
    public static boolean isCurrentInTimeScope(int beginHour, int beginMin, int endHour, int endMin) {

        boolean result = false;
        // All operands are int and the product 86,400,000 still fits, so nothing overflows before
        // the widening to long.
        final long aDayInMillis = 1000 * 60 * 60 * 24;
        final long currentTimeMillis = System.currentTimeMillis();

        Time now = new Time();
        //设置当前的时间
        now.set(currentTimeMillis);

        Time startTime = new Time();
        //设置当前的时间
        startTime.set(currentTimeMillis);
        //设置开始的时间
        startTime.hour = beginHour;
        startTime.minute = beginMin;

        // As with the start, only hour and minute are replaced; the date and seconds stay those of
        // the current time.
        Time endTime = new Time();
        endTime.set(currentTimeMillis);
        endTime.hour = endHour;
        endTime.minute = endMin;

        //设置的时间点 开始时间与结束时间 跨天
        if (!startTime.before(endTime)) {
            // Reached when the range wraps midnight. Example: 22:00 to 06:00 moves the start to
            // yesterday 22:00, so 03:00 today is inside, and the next-day check below also accepts
            // 23:00 today; an equal start and end accepts every time.
            startTime.set(startTime.toMillis(true) - aDayInMillis);
            result = !now.before(startTime) && !now.after(endTime);

            Time startTimeInNextDay = new Time();
            //跨一天后的开始时间
            startTimeInNextDay.set(startTime.toMillis(true) + aDayInMillis);
            if (!now.before(startTimeInNextDay)) {
                result = true;
            }
        } else {
            //正常的 先开始再结束
            result = !now.before(startTime) && !now.after(endTime);
        }
        return result;
    }

    /**
     * 计算两个日期相差的整年数（按365天一年）
     * @param predate 较早的日期
     * @param curdata 较晚的日期
     * @return 年数，出错时为-1
     */
    public static float CompareTimeReturnY(Date predate, Date curdata) {

        long days = -1;
        long hours = -1;
        long minutes = -1;
        long seconds = -1;
        long years = -1;
        try {
            SimpleDateFormat simpleDateFormats = new SimpleDateFormat("yyyy-MM-dd");
            // diff is in milliseconds and integer division truncates days and then years, so 6,570
            // days gives 18 and 6,569 gives 17. A null date throws NullPointerException here,
            // which the catch turns into -1.
            long diff = curdata.getTime() - predate.getTime();//这样得到的差值是毫秒级别
            days = diff / (1000 * 60 * 60 * 24);
            hours = (diff / (1000 * 60 * 60));
            minutes = (diff / (1000 * 60));
            seconds = (diff / (1000));
            years = days / 365;
            return years;
        } catch (Exception e) {
        }
        return -1;
    }

    //根据身份证号判断是否成年
    public static boolean CompareTimeIsAdult(String str) {
        Date date = new Date();
        // An unparsable birth date string makes getDate return null, CompareTimeReturnY then
        // returns -1, and the person counts as not adult.
        Date birthdate = getDate(IDCardUtils.getCardYYYYMMdd(str), "yyyyMMdd");
        float num = CompareTimeReturnY(birthdate, date);
        if (num < 18) return false;
        else return true;
    }

    public static Date getDate(String mdate, String format) {
        SimpleDateFormat formatter = new SimpleDateFormat(format);
        Date sdate ;
        try {
            sdate = formatter.parse(mdate);
        } catch (ParseException e) {

            e.printStackTrace();
            return null;
        }
        return sdate;
    }

    //是否已经过此日期
    public static boolean isBeforeCurrent(String date) throws ParseException {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMdd");
        Date dateFormat = new Date(System.currentTimeMillis());
        // The parsed date is midnight at the start of that day, so today's date already counts as
        // passed for any moment after midnight.
        Date date5 = simpleDateFormat.parse(date);
        return date5.before(dateFormat);
    }


    //是否可以再次搜索：当前用户的上次搜索未超过限制时间时不可再次搜索
    public static boolean isSearchGoLimitTime(String whichClient) {
        // Reads the stored list without getValidList; the first entry with the current client's
        // credential number decides, giving false while its gap is below Constant.SearchLimitTime,
        // and an empty list or no match gives true.
        List<SearchInfo> searchList = SharedPreferencesUtil.getListData(whichClient, SearchInfo.class);
        if (searchList != null && searchList.size() > 0) {
            for (SearchInfo searchInfo : searchList) {
                if (searchInfo.getCredNo().equals(MyApplication.getInstance().getClientInfoResponse().getCred_no())) {
                    if (between(searchInfo.getTime(), System.currentTimeMillis()) < Constant.SearchLimitTime) {
                        return false;
                    }
                    return true;
                }
            }
            return true;
        } else {
            return true;
        }
    }

    /**
     * 获取间隔多少毫秒
     * @param timeFirst 时间戳，单位毫秒
     * @param timeSecond 时间戳，单位毫秒
     * @return 毫秒
     */
    public static long between(long timeFirst, long timeSecond) {
        // Positive when timeSecond is later; swapping the arguments flips the sign.
        return timeSecond - timeFirst;
    }

}
