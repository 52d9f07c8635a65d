/*
 * Checks DateUtils' formatting, parsing and weekend helpers and MyObjectMapper's JSON node helpers
 * directly, with no screen involved. Time-based checks read the clock just before and after each
 * call and compare the result against that window, so they depend on the current time and the
 * default time zone.
 */
package com.galrifen.duvanska.rs;

import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Issue 9: the date and JSON helpers no screen calls, as plain JUnit.
 */
public class HelpersTest {

    @Test
    public void todayDateTimeDefaultsToDayMonthYearTime() throws Exception {
        // The formatted text has whole-second precision, so the lower bound drops milliseconds;
        // for example 12345 ms becomes 12000 ms. Without this, a call made in the same second
        // could parse to a time before the bound.
        long before = System.currentTimeMillis() / 1000 * 1000;
        // An empty pattern selects the default day.month.year hour:minute:second layout matched
        // below.
        String dateTime = DateUtils.getTodayDateTime("");
        String dateAndTime = DateUtils.getTodayDateAndTime("");
        long after = System.currentTimeMillis();

        SimpleDateFormat format = new SimpleDateFormat("dd.MM.yyyy HH:mm:ss");
        for (String text : new String[]{dateTime, dateAndTime}) {
            assertTrue(text, text.matches("\\d\\d\\.\\d\\d\\.\\d{4} \\d\\d:\\d\\d:\\d\\d"));
            long time = format.parse(text).getTime();
            assertTrue(text, time >= before && time <= after);
        }
        // A non-empty pattern is used as given, so "yyyy" yields only the current year.
        assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.YEAR)), DateUtils.getTodayDateAndTime("yyyy"));
    }

    @Test
    public void parsesDatesWithDefaultAndGivenPattern() {
        long march15 = new GregorianCalendar(2024, Calendar.MARCH, 15).getTimeInMillis();
        // An empty pattern reads year, month and day as plain digits. Both forms must give local
        // midnight of the same day, because GregorianCalendar uses the default zone.
        assertEquals(march15, DateUtils.pareseStringToDate("20240315", "").getTime());
        assertEquals(march15, DateUtils.pareseStringToDate("15.03.2024", "dd.MM.yyyy").getTime());
        // Unparseable text yields null instead of an exception.
        assertNull(DateUtils.pareseStringToDate("not a date", ""));
    }

    @Test
    public void firstDayOfYearWeekendAndFormat() {
        Calendar now = Calendar.getInstance();
        assertEquals("01.01." + now.get(Calendar.YEAR), DateUtils.getFirstDayOfTheYear());

        int day = now.get(Calendar.DAY_OF_WEEK);
        // Friday expects 3, Saturday 2 and every other day 1.
        int expected = day == Calendar.FRIDAY ? 3 : day == Calendar.SATURDAY ? 2 : 1;
        assertEquals(expected, DateUtils.checkWeekend());

        // A date-time with a T separator is reduced to its day.month.year part.
        assertEquals("15.03.2024", DateUtils.format("2024-03-15T10:20:30"));
    }

    @Test
    public void objectMapperReadsNodeText() {
        ObjectMapper mapper = MyObjectMapper.getMapper();
        String body = "{\"user\": {\"id\": 7, \"name\": \"nenad\"}, \"token\": \"abc\"}";

        // The text is the node's JSON form rather than its value: objects come back as compact
        // JSON and strings keep their quotes.
        assertEquals("{\"id\":7,\"name\":\"nenad\"}", MyObjectMapper.getStringFromNode(mapper, body, "user"));
        assertEquals("\"abc\"", MyObjectMapper.getStringFromNode(mapper, body, "token"));
        // An absent field gives a missing node, and its text is the empty string.
        assertTrue(MyObjectMapper.getNode(mapper, body, "missing").isMissingNode());
        assertEquals("", MyObjectMapper.getStringFromNode(mapper, body, "missing"));
    }

    @Test
    public void objectMapperBodyThatDoesNotParse() {
        ObjectMapper mapper = MyObjectMapper.getMapper();
        // Malformed JSON makes both helpers return null instead of throwing.
        assertNull(MyObjectMapper.getNode(mapper, "{not json", "user"));
        assertNull(MyObjectMapper.getStringFromNode(mapper, "{not json", "user"));
    }
}
