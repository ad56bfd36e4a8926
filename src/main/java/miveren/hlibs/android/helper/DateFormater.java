package miveren.hlibs.android.helper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class DateFormater {
    private DateFormater() {
    }

    /** The date and time as written in Vietnam, day first: 17/12/2026 23:15:00. */
    public static String getDateTimeVi(Date date) {
        return new SimpleDateFormat("dd/MM/yyyy HH:mm:ss", Locale.US).format(date);
    }
}
