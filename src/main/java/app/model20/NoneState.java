/*
 * A field-less ConnectionMetadata exposed as INSTANCE. equals treats every NoneState as equal to
 * every other, and hashCode returns one fixed value to match. toString builds its text one
 * character at a time from a RandomSource-derived key, the character position and a mask that
 * cycles through ShortTable.table.
 */
package app.model20;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.ShortTable;

public final class NoneState extends ConnectionMetadata {
   public static final NoneState INSTANCE = new NoneState();

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof NoneState)) {
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // All NoneState objects are equal, so they must all share one hash, and a constant meets
      // that rule.
      return -1321433061;
   }

   @Override
   public final String toString() {
      short key = (short)(RandomSource.nextInt2() ^ 0xffffbb9e);
      int[] codes = new int["".length()];
      CharCursor cursor = new CharCursor("");
      int length = 0;

      // Decodes the obfuscated text one character at a time.
      while (cursor.hasNext()) {
         int code = cursor.nextChar();
         CharCodec codec = CharCodec.forCode(code);
         int value = codec.measure(code);
         // The mask repeats with the table length. With a 3-entry table, position 4 uses entry 1.
         short mask = ShortTable.table[length % ShortTable.table.length];
         int doubled = key;
         int carry = key;
         while (carry != 0) {
            int sum = doubled ^ carry;
            carry = (doubled & carry) << 1;
            doubled = sum;
         }
         // doubled is twice the key. The position is added, the result is XORed with the mask, and
         // the loop below adds that to the code.
         int offset = doubled + length;
         int shift = ~offset & mask | ~mask & offset;
         while (value != 0) {
            int sum = shift ^ value;
            value = (shift & value) << 1;
            shift = sum;
         }
         codes[length] = codec.transform(shift);
         // Adds one to length through a carry loop.
         int increment = 1;
         while (increment != 0) {
            int next = length ^ increment;
            increment = (length & increment) << 1;
            length = next;
         }
      }

      return new String(codes, 0, length);
   }
}
