/*
 * Finds the first position of one character in a CharSequence at or after startIndex, returning -1
 * when it is not there. A String searched case-sensitively goes to String.indexOf; any other input
 * is scanned one char at a time, where ignoreCase compares both upper and lower case forms.
 */
package app.text;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

public class TextSearchKt extends _Strings {
    // Bits 2 and 4 of mask tell the caller left startIndex and ignoreCase at their defaults.
    public static int indexOfChar(CharSequence receiver, char ch, int startIndex, boolean ignoreCase, int mask) {
        if ((mask & 2) != 0) {
            startIndex = 0;
        }

        if ((mask & 4) != 0) {
            ignoreCase = false;
        }

        Intrinsics.checkNotNullParameter(receiver, "$this$indexOf");
        if (ignoreCase || !(receiver instanceof String)) {
            char[] chars = new char[]{ch};
            if (!ignoreCase && chars.length == 1 && receiver instanceof String) {
                int size = chars.length;
                char single;
                if (size == 0) {
                    throw new NoSuchElementException("Array is empty.");
                } else if (size != 1) {
                    throw new IllegalArgumentException("Array has more than one element.");
                } else {
                    single = chars[0];
                    return ((String)receiver).indexOf(single, startIndex);
                }
            } else {
                // A negative start is clamped, so startIndex -3 scans from position 0.
                if (startIndex < 0) {
                    startIndex = 0;
                }

                // For an empty receiver lastIndex is -1, the loop is skipped and -1 is returned.
                int lastIndex = receiver.length() - 1;
                if (startIndex <= lastIndex) {
                    while(true) {
                        char current = receiver.charAt(startIndex);
                        int count = chars.length;
                        boolean matched = false;
                        int charIndex = 0;

                        while(true) {
                            if (charIndex >= count) {
                                break;
                            }

                            char candidate = chars[charIndex];
                            // With ignoreCase, a match in either the upper or the lower case form
                            // counts, so searching 'a' in "xA" returns 1.
                            if (candidate == current || ignoreCase && (Character.toUpperCase(candidate) == Character.toUpperCase(current)
                                    || Character.toLowerCase(candidate) == Character.toLowerCase(current))) {
                                matched = true;
                                break;
                            }

                            ++charIndex;
                        }

                        if (matched) {
                            return startIndex;
                        }

                        // The scan stops once lastIndex has been checked, rather than stepping
                        // past the end, and then falls through to -1.
                        if (startIndex == lastIndex) {
                            break;
                        }

                        ++startIndex;
                    }
                }

                return -1;
            }
        } else {
            return ((String)receiver).indexOf(ch, startIndex);
        }
    }
}
