/*
 * Checks that both formatters change only ASCII digits and leave letters, the dash and already
 * converted digits as they are.
 */
package ralrotor.sahihbukhari;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class FormatterTest {

    @Test
    public void formattersChangeOnlyTheAsciiDigits() {
        assertEquals("٠١٩ باب x-٩", ChapterFormatter.formatChapter("019 باب x-9"));
        assertEquals("۰۱۹ x-۹ ٣", NumberFormatter.format("019 x-9 ٣"));
    }
}
