package ralrotor.sahihbukhari;

/**
 * Prepares Urdu text shown in the Arabic typeface: its ASCII digits become the extended
 * Arabic-Indic digits that Urdu writes.
 */
public class NumberFormatter {

    public static String format(String text){
        return ChapterFormatter.replaceDigits(text, '\u06F0');
    }
}
