/*
 * Label wrapper around a StringValue that compares by that value and prints it between a decoded
 * prefix and a decoded suffix. Each half of toString decodes its text with its own key and scheme.
 */
package app.savings.details;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.NonceSource;
import app.strings2.StringValue;
import app.util3.Objects2;

public final class LabelWrapper extends LabelBase {
        public final StringValue savings;

        public LabelWrapper(StringValue stringValue) {
            this.savings = stringValue;
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof LabelWrapper)) return false;
            LabelWrapper that = (LabelWrapper) other;
            return Objects2.equal(this.savings, that.savings);
        }

        @Override
        public final int hashCode() {
            // Requires savings to be non-null, since the constructor does not check it and the
            // field is dereferenced here.
            return savings.hashCode();
        }

        @Override
        public final String toString() {
            // Decode the prefix with a tripled key and a position-based shift
            int seed = NonceSource.next();
            short key = (short) ((seed | 0xffff9271) & (~seed | ~-28047));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Lowers each code by three times the key plus the position; key 2 at i = 1 gives
                // 2 + 2 + 2 + 1 = 7.
                codes[i] = codec.fromCode(code - (key + key + key + i));
                i++;
            }
            // The wrapped value goes between the prefix and the suffix.
            StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.savings);

            // Decode the suffix with a position-based XOR key
            int seed1 = KeySource.next();
            // The suffix key comes from KeySource, separately from the NonceSource key used for
            // the prefix.
            short key1 = (short) (~-31039 & seed1 | ~seed1 & ~0x793e);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Lowers each code by key1 XOR position; key1 6 at i1 = 3 gives 6 ^ 3 = 5.
                codes1[i1] = codec.fromCode(codec.toCode(ch) - (key1 ^ i1));
                i1++;
            }
            return builder.append(new String(codes1, 0, i1)).toString();
        }
    }
