/*
 * Tests TextSearchKt.indexOfChar, which takes the text, the char, a start index, a case flag and a
 * bit mask, on both String and StringBuilder receivers.
 */
package app.text;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

public class TextSearchKtTest {

    @Test
    public void findsCharFromStartIndex() {
        assertEquals(3, TextSearchKt.indexOfChar("banana", 'a', 2, false, 0));
        assertEquals(-1, TextSearchKt.indexOfChar("banana", 'z', 0, false, 0));
        assertEquals(3, TextSearchKt.indexOfChar(new StringBuilder("banana"), 'a', 2, false, 0));
        // A start of -5 still finds 'b' at 0, so a negative start is treated as 0.
        assertEquals(0, TextSearchKt.indexOfChar(new StringBuilder("banana"), 'b', -5, false, 0));
        // A start of 6 equals the length of "banana", so nothing is searched.
        assertEquals(-1, TextSearchKt.indexOfChar(new StringBuilder("banana"), 'a', 6, false, 0));
    }

    @Test
    public void ignoresCaseWhenAsked() {
        assertEquals(3, TextSearchKt.indexOfChar("BANANA", 'a', 2, true, 0));
        assertEquals(-1, TextSearchKt.indexOfChar("BANANA", 'z', 0, true, 0));
    }

    @Test
    public void maskBitsRestoreDefaultStartAndCase() {
        assertEquals(5, TextSearchKt.indexOfChar("bAnana", 'a', 5, true, 0));
        // Mask bit 2 brings back the default start of 0, so the search begins at 0 and, ignoring
        // case, finds 'A' at 1.
        assertEquals(1, TextSearchKt.indexOfChar("bAnana", 'a', 5, true, 2));
        // Adding bit 4 also brings back the default case handling. That default is case-sensitive,
        // so 'A' at 1 is skipped and the result is 3.
        assertEquals(3, TextSearchKt.indexOfChar("bAnana", 'a', 5, true, 2 | 4));
    }

    @Test
    public void nullReceiverThrows() {
        assertThrows(NullPointerException.class, () -> TextSearchKt.indexOfChar(null, 'a', 0, false, 0));
    }
}
