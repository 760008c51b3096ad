// Stand-in for the ae.belvatro UAE Pass library's SDGUtil, which no registry here serves: reads the
// dates that the UAE Pass services send (ISO 8601, with or without time, fraction and zone).
package ae.belvatro.libraryuaepass.network;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class SDGUtil {
    private static final String[] DATE_FORMATS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
            "yyyy-MM-dd'T'HH:mm:ssXXX",
            "yyyy-MM-dd'T'HH:mm:ss.SSS",
            "yyyy-MM-dd'T'HH:mm:ss",
            "yyyy-MM-dd"
    };

    private SDGUtil() {
    }

    public static Date stringToDate(String value) throws ParseException {
        for (String format : DATE_FORMATS) {
            SimpleDateFormat parser = new SimpleDateFormat(format, Locale.US);
            parser.setLenient(false);
            try {
                return parser.parse(value);
            } catch (ParseException ignored) {
                // try the next form
            }
        }
        throw new ParseException("Unparseable date: " + value, 0);
    }
}
