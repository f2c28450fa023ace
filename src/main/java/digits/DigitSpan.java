/*
 * Computes a cut position in a string that stays within its run of digits. It finds the first and
 * last digit, then passes the string length minus maxLen to AppUtils.coerceIn with bounds first
 * and last plus one.
 */
package digits;

import tuples.Pair2;

import app.ui.util.AppUtils;

public final class DigitSpan {
  /**
   * owner is never read; a null digits throws NullPointerException on the first length call.
   */
  public static final int coerceToDigitSpan(DigitSpan owner, String digits, int maxLen) {
    int start = 0;
    Integer zero = 0;
    int index = 0;
    Pair2 span;
    // Find the first and last digit positions, or (0, 0) when there are no digits.
    while (true) {
      if (index >= digits.length()) {
        span = new Pair2(zero, zero);
        break;
      }
      // Once any digit is seen, both ends of the span are found again, scanning from each end.
      if (Character.isDigit(digits.charAt(index))) {
        int length = digits.length();
        int end;
        while (true) {
          end = -1;
          if (start >= length) {
            start = -1;
            break;
          }
          if (Character.isDigit(digits.charAt(start))) {
            break;
          }
          start++;
        }
        // The backward scan from the last character stops at the last digit.
        int pos = digits.length() - 1;
        if (pos >= 0) {
          while (true) {
            int previous = pos - 1;
            if (Character.isDigit(digits.charAt(pos))) {
              end = pos;
              break;
            }
            if (previous < 0) {
              break;
            }
            pos = previous;
          }
        }
        span = new Pair2(start, end);
        break;
      }
      index++;
    }
    int first = ((Number) span.first).intValue();
    int last = ((Number) span.second).intValue();
    int len = digits.length() - maxLen;
    // For "ab12c3d" with maxLen 3 the bounds are 2 and 6 and the value passed is 4.
    return AppUtils.coerceIn(len, first, last + 1);
  }
}
