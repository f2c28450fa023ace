/*
 * Screen model pairing a name with an ItemBase, with value equality and a description built from
 * decoded fragments around both fields. The constructor checks both arguments for null before
 * assigning, so equals, hashCode and toString can dereference both fields. Each null-check message
 * and each toString fragment is decoded again on every call.
 */
package app.savings.details;

import app.items5.ItemBase;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedDecoder;
import app.reflect2.NonceSource;
import app.reflect2.OffsetSource;
import app.util3.Objects2;

public final class NamedData extends ScreenModel {
        public final String name;
        public final ItemBase savingsDetails;

        public NamedData(String str, ItemBase iDataType) {
            // Decode the first parameter name with a tripled key and a position-based shift
            short key = (short) (NonceSource.next() ^ 0xffffbade);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Lowers each code by 3 × key + i; key 1 at i = 2 gives 5.
                codes[i] = codec.fromCode(code - (key + key + key + i));
                i++;
            }
            // Throws before any field is set, so a rejected call leaves no partly built object.
            Objects2.requireNonNull(str, new String(codes, 0, i));

            // Decode the second parameter name with a position-based XOR key
            int seed = OffsetSource.next();
            short key1 = (short) (~-14619 & seed | ~seed & ~0x391a);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                // Lowers each code by key1 XOR position; key1 9 at i1 = 1 gives 8.
                codes1[i1] = codec.fromCode(codec.toCode(ch) - (key1 ^ i1));
                i1++;
            }
            // The second argument is checked only after the first passes.
            Objects2.requireNonNull(iDataType, new String(codes1, 0, i1));

            this.name = str;
            this.savingsDetails = iDataType;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NamedData)) {
                return false;
            }
            NamedData NamedData = (NamedData)obj;
            return Objects2.equal(this.name, NamedData.name) && Objects2.equal(this.savingsDetails, NamedData.savingsDetails);
        }

        @Override
        public final int hashCode() {
            // 31-based mix of both hashes, safe because the constructor rejected nulls.
            return name.hashCode() * 31 + savingsDetails.hashCode();
        }

        @Override
        public final String toString() {
            // Decode the prefix with a position-based XOR key
            int seed = NonceSource.next();
            short key = (short) ((seed | 0xffffad4d) & (~seed | ~-21171));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Adds position XOR key; key 6 at i = 3 adds 5.
                codes[i] = codec.fromCode((i ^ key) + code);
                i++;
            }
            StringBuilder builder = new StringBuilder(new String(codes, 0, i)).append(this.name);
            int seed1 = OffsetSource.next();
            // The separator comes from KeyedDecoder with an OffsetSource-derived key, followed by
            // the ItemBase.
            StringBuilder builder1 = builder.append(KeyedDecoder.decodeWithKey("", (short) ((seed1 | 0xffff9a89) & (~seed1 | ~-25975)))).append(this.savingsDetails);

            // Decode the suffix with a doubled key and a position-based shift
            short key1 = (short) (NonceSource.next() ^ 0xffffbd1e);
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int i1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.forChar(ch);
                int code = codec.toCode(ch);
                // Adds twice key1 plus the position; key1 2 at i1 = 1 adds 5.
                codes1[i1] = codec.fromCode(key1 + key1 + i1 + code);
                i1++;
            }
            return builder1.append(new String(codes1, 0, i1)).toString();
        }
    }
