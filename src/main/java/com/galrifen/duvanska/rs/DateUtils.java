/*
 * Static helpers that read the device clock or convert between date strings and dates, using
 * SimpleDateFormat patterns and Calendar in the default time zone and locale. Each call builds its
 * own Calendar and SimpleDateFormat, so the methods share no state.
 */
package com.galrifen.duvanska.rs;

import java.sql.Date;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class DateUtils {
    // This method returns today's date in the given format; (dd.MM.yyyy HH:mm:ss) is the default format
    public static String getTodayDateTime(String format) {
        String tempDateTimeFormat = format;

        // An empty pattern selects the default, but a null format throws NullPointerException here
        // before any formatting happens.
        if (format.equals("")) {
            tempDateTimeFormat = "dd.MM.yyyy HH:mm:ss";
        }

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(tempDateTimeFormat);

        return sdf.format(cal.getTime());
    }

    /**
     * Same steps and same default pattern as getTodayDateTime, so both give identical output for
     * the same argument.
     */
    public static String getTodayDateAndTime(String format) {
        String tempDateTimeFormat = format;

        if (format.equals("")) {
            tempDateTimeFormat = "dd.MM.yyyy HH:mm:ss";
        }

        Calendar cal = Calendar.getInstance();
        SimpleDateFormat sdf = new SimpleDateFormat(tempDateTimeFormat);

        return sdf.format(cal.getTime());
    }


    /**
     * Parses with the given pattern, or "yyyyMMdd" when the pattern is empty, and wraps the
     * instant in a java.sql.Date. If the text does not match, the ParseException is printed and
     * null is returned, so callers must check for null.
     */
    public static Date pareseStringToDate(String string_date, String dateFormat) {
        String tempDateTimeFormat = dateFormat;
        Date sqlDate = null;

        if (dateFormat.equals("")) {
            tempDateTimeFormat = "yyyyMMdd";
        }

        SimpleDateFormat sdf1 = new SimpleDateFormat(tempDateTimeFormat);

        try {

            java.util.Date date = sdf1.parse(string_date);
            sqlDate = new Date(date.getTime());

        } catch (ParseException e) {
            e.printStackTrace();
        }

        return sqlDate;
    }

    /**
     * Builds the text from the current calendar year in the same day.month.year layout as the
     * default pattern above.
     */
    public static String getFirstDayOfTheYear() {
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        return "01.01." + year;
    }

    /**
     * Returns:<br/>
     * 3 - friday
     * 2 - saturday
     * 1 - any other day
     */
    public static int checkWeekend() {
        Calendar calendar = Calendar.getInstance();
        calendar.getTime();

        if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.FRIDAY) {
            return 3; //friday
        } else if (calendar.get(Calendar.DAY_OF_WEEK) == Calendar.SATURDAY) {
            return 2; //saturday
        } else {
            return 1; //any other day
        }
    }

    /**
     * Cuts fixed positions: characters 0–3 as year, 5–6 as month and 8–9 as day, so "yyyy-MM-dd…"
     * text becomes "dd.MM.yyyy". Input shorter than ten characters throws
     * StringIndexOutOfBoundsException, and the separators are never checked.
     */
    public static String format(String date) {
        String dd = date.substring(8, 10);
        String mm = date.substring(5, 7);
        String yyyy = date.substring(0, 4);
        return dd + "." + mm + "." + yyyy;
    }
}
