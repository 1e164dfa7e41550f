package ralrotor.sahihbukhari;

/**
 * Prepares text shown in the Arabic typeface: its ASCII digits become Arabic-Indic digits.
 */
public class ChapterFormatter {

    public static String formatChapter(String text){
        return replaceDigits(text, '\u0660');
    }

    /**
     * Puts the digit run that starts at zero in place of each ASCII digit; the rest stays as it is.
     */
    static String replaceDigits(String text, char zero){
        StringBuilder builder = new StringBuilder(text.length());
        for (char c : text.toCharArray()){
            builder.append(c >= '0' && c <= '9' ? (char)(zero + c - '0') : c);
        }
        return builder.toString();
    }
}
