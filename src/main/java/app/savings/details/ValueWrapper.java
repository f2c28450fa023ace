/*
 * Label wrapper around a StringValue that compares by that value and prints it between a decoded
 * prefix and a FieldDecoder suffix. hashCode dereferences the value without a check, so hashing
 * needs a non-null value.
 */
package app.savings.details;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FieldDecoder;
import app.reflect2.NonceSource;
import app.reflect2.OffsetSource;
import app.strings2.StringValue;
import app.util3.Objects2;

public final class ValueWrapper extends LabelBase {
        public final StringValue savings;

        public ValueWrapper(StringValue stringValue) {
            this.savings = stringValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ValueWrapper)) return false;
            ValueWrapper that = (ValueWrapper) other;
            return Objects2.equal(this.savings, that.savings);
        }

        @Override
        public final int hashCode() {
            // Requires savings to be non-null, since the constructor does not check it.
            return savings.hashCode();
        }

        @Override
        public final String toString() {
            // Decode the prefix with a position-based shift
            short key = (short) (NonceSource.next() ^ 0xffff9f7c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Lowers each code by key plus the position; key 4 at i = 3 lowers it by 7.
                codes[i] = codec.fromCode(codec.toCode(ch) - (key + i));
                i++;
            }
            // The wrapped value follows the prefix and comes before the suffix.
            StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.savings);
            int seed = OffsetSource.next();
            int seed1 = OffsetSource.next();
            // The suffix decoder takes two keys built from successive OffsetSource values.
            return builder.append(FieldDecoder.decode("", (short) ((seed | 0xffff8234) & (~seed | ~-32204)), (short) ((seed1 | 0xffff96a3) & (~seed1 | ~-26973)))).toString();
        }
    }
