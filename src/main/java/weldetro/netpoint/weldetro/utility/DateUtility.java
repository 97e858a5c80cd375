/*
 * Builds date formatters and date strings for display, for API exchange and for date-picker
 * dialogs. Every method creates a fresh SimpleDateFormat, so no formatter instance is shared
 * between callers or threads. All of them use the device's default locale, which decides the month
 * names.
 */
package weldetro.netpoint.weldetro.utility;

import android.app.Activity;
import android.app.DatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class DateUtility {
    public static final String NORMAL_FORMAT = "dd-MM-yyyy";

    public static String newsFormat(Date date) {
        return new SimpleDateFormat("d MMMM yyyy", Locale.getDefault()).format(date);
    }

    public static final String FINANCIAL_FORMAT = "d MMMM, yyyy";
    public static String financialFormat(Date date) {
        return new SimpleDateFormat(FINANCIAL_FORMAT, Locale.getDefault()).format(date);
    }

    public static Date financialFormatToDate(String date) throws ParseException {
        return new SimpleDateFormat(FINANCIAL_FORMAT, Locale.getDefault()).parse(date);
    }

    public static String appointmentFormat(Date date) {
        return AppointmentFormatter().format(date);
    }

    /**
     * Day, month and year come only from date, and endDate adds just its time, giving for example
     * "... van 09:30 tot 10:00". The leading space in the second pattern separates the two halves.
     */
    public static String appointmentFormat(Date date, Date endDate) {
        String startDateTime = new SimpleDateFormat("dd MMMM yyyy 'van' HH:mm", Locale.getDefault()).format(date);
        String endDateTime = new SimpleDateFormat(" 'tot' HH:mm", Locale.getDefault()).format(endDate);

        return startDateTime + endDateTime;
    }

    public static SimpleDateFormat AppointmentFormatter() {
        return new SimpleDateFormat("dd MMMM, yyyy 'om' HH:mm", Locale.getDefault());
    }

    /**
     * Has no time zone field, so times are parsed and formatted in the device's default zone.
     */
    public static SimpleDateFormat UTFFormatter() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
    }

    public static SimpleDateFormat GetDefaultFormatter() {
        return new SimpleDateFormat(NORMAL_FORMAT, Locale.getDefault());
    }

    /**
     * The request and result formats for API dates are both dd-MM-yyyy via GetDefaultFormatter, so
     * a value read with one can be sent back with the other.
     */
    public static SimpleDateFormat ApiV4RequestDateFormatter() {
        return GetDefaultFormatter();
    }

    public static SimpleDateFormat ApiV4ResultDateFormatter() {
        return GetDefaultFormatter();
    }

    public static SimpleDateFormat AppointmentAvailabilityFormat() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
    }

    public static SimpleDateFormat ApiV4ResultDateTimeFormatter() {
        return new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
    }

    // Dialogs

    public static Calendar DateToCalendar(Date date) {
        Calendar calendar = new GregorianCalendar();
        calendar.setTime(date);

        return calendar;
    }

    /**
     * Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so it is passed on
     * without adjustment.
     */
    public static DatePickerDialog GetLoginDatePickerDialog(Activity activity, Calendar calendar, DatePickerDialog.OnDateSetListener dateChangeListener) {
        return new DatePickerDialog(activity, dateChangeListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }
}
