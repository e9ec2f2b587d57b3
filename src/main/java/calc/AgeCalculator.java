package calc;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.TimeZone;

/**
 * Age calculator behind OtherCalcActivity (EXTRA_NO 201): the years, months and days from the
 * second date (the birthday) to the first date (today unless the user picks another). Months are
 * zero-based, as DatePickerDialog gives them. The caller runs computeYears, computeMonths and
 * computeDays in that order, then reads getResult.
 */
public class AgeCalculator {
    public int firstYear, firstMonth, firstDay;
    public int secondYear, secondMonth, secondDay;
    public int years, months, days;

    public AgeCalculator() {
        Calendar today = Calendar.getInstance();
        setFirstDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH));
        setSecondDate(firstYear, firstMonth, firstDay);
    }

    /** Today's date as d/m/yyyy, the form the date listeners write on the buttons. */
    public String getCurrentDate() {
        Calendar today = Calendar.getInstance();
        return today.get(Calendar.DAY_OF_MONTH) + "/" + (today.get(Calendar.MONTH) + 1) + "/"
                + today.get(Calendar.YEAR);
    }

    public void setFirstDate(int year, int month, int day) {
        firstYear = year;
        firstMonth = month;
        firstDay = day;
    }

    public void setSecondDate(int year, int month, int day) {
        secondYear = year;
        secondMonth = month;
        secondDay = day;
    }

    public void computeYears() {
        years = firstYear - secondYear;
    }

    /**
     * A later month in the second date borrows a year: from March to January is 10 months, with
     * one year less.
     */
    public void computeMonths() {
        months = firstMonth - secondMonth;
        if (months < 0) {
            years--;
            months += 12;
        }
    }

    /**
     * A later day in the second date borrows a month; the days are then counted from the second
     * date moved on by the whole months (its day kept, or the month's last day when the month is
     * shorter: 31 Jan + 1 month is 28 Feb) to the first date.
     */
    public void computeDays() {
        days = firstDay - secondDay;
        if (days < 0) {
            months--;
            if (months < 0) {
                years--;
                months += 12;
            }
            Calendar from = date(secondYear, secondMonth, secondDay);
            from.add(Calendar.MONTH, years * 12 + months);
            long to = date(firstYear, firstMonth, firstDay).getTimeInMillis();
            days = (int) ((to - from.getTimeInMillis()) / 86400000L);
        }
    }

    public String getResult() {
        return "Age : " + years + " Years " + months + " Months " + days + " Days";
    }

    private static Calendar date(int year, int month, int day) {
        Calendar c = new GregorianCalendar(TimeZone.getTimeZone("UTC"));
        c.clear();
        c.set(year, month, day);
        return c;
    }
}
