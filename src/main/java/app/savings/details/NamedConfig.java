/*
 * Screen model pairing a name with a TokenName, with value equality and a description built from
 * decoded fragments around both fields. Only the name is checked for null. Because hashCode
 * dereferences both fields, hashing also needs a non-null TokenName. toString decodes a prefix, a
 * separator and a suffix, each with its own key scheme, and puts the name and the TokenName
 * between them.
 */
package app.savings.details;

import app.feed.TokenName;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeySource;
import app.reflect2.MaskSource;
import app.reflect2.OffsetSource;
import app.reflect2.ShiftSource;
import app.reflect2.ShortTable;
import app.reflect2.StringDecoder;
import app.util3.Objects2;

public final class NamedConfig extends ScreenModel {
        public final String name;
        /**
         * Not null-checked in the constructor, but hashCode and toString rely on it.
         */
        public final TokenName savingsDetails;

        public NamedConfig(String str, TokenName TokenName) {
            int seed = KeySource.next();
            // The failure message is decoded from one KeySource-derived key.
            Objects2.requireNonNull(str, StringDecoder.decode("", (short) (~-28057 & seed | ~seed & ~0x6d98)));

            this.name = str;
            this.savingsDetails = TokenName;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NamedConfig)) {
                return false;
            }
            NamedConfig NamedConfig = (NamedConfig)obj;
            // Equal only when both the name and the TokenName match.
            return Objects2.equal(this.name, NamedConfig.name) && Objects2.equal(this.savingsDetails, NamedConfig.savingsDetails);
        }

        @Override
        public final int hashCode() {
            // Standard 31-based mix; a name hash of 2 and a details hash of 5 give 2 × 31 + 5 =
            // 67.
            return name.hashCode() * 31 + savingsDetails.hashCode();
        }

        @Override
        public final String toString() {
            // Decode the prefix with the table key and a position-based shift
            short key = (short) (MaskSource.next() ^ 0xffffc690);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // The table index wraps, so every position finds an entry whatever the length.
                short tableKey = ShortTable.VALUES[i % ShortTable.VALUES.length];
                // Lowers each code by (key + i) XOR tableKey, so key 4 at i = 2 with tableKey 1
                // lowers it by 6 ^ 1 = 7.
                codes[i] = codec.fromCode(code - ((key + i) ^ tableKey));
                i++;
            }
            StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.name);

            // Decode the separator with a position-based shift and an offset
            int seed = OffsetSource.next();
            // key1 and key2 come from two successive OffsetSource values and play different roles
            // below.
            short key1 = (short) (~-2060 & seed | ~seed & ~0x80b);
            int seed1 = OffsetSource.next();
            short key2 = (short) (~-27347 & seed1 | ~seed1 & ~0x6ad2);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Subtracts key1 plus the position, then adds key2; key1 3, i1 1 and key2 2 give a
                // net change of −2.
                codes1[i1] = codec.fromCode(codec.toCode(ch) - (key1 + i1) + key2);
                i1++;
            }
            StringBuilder builder1 = builder.append(new String(codes1, 0, i1)).append(this.savingsDetails);

            // Decode the suffix with a position-based shift and an offset
            int seed2 = ShiftSource.next();
            // key3 and key4 come from two successive ShiftSource values.
            short key3 = (short) ((seed2 | 0xffffdd87) & (~seed2 | ~-8825));
            short key4 = (short) (ShiftSource.next() ^ 0xffffee26);
            int[] codes2 = new int["".length()];
            CharCursor cursor2 = new CharCursor("");
            int i2 = 0;
            while (cursor2.hasNext()) {
                int ch = cursor2.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Adds key3 plus the position and subtracts key4; key3 5, i2 0 and key4 2 give a
                // net change of +3.
                codes2[i2] = codec.fromCode(key3 + i2 + code - key4);
                i2++;
            }
            return builder1.append(new String(codes2, 0, i2)).toString();
        }
    }
