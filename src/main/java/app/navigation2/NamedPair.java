/*
 * Pairs two required strings, a name and a value. The constructor checks each string with
 * Objects2.checkNotNull before assigning it, name first, then value. Each check gets a message
 * decoded on the spot. Equality and hashing use name then value, and toString interleaves decoded
 * labels with both strings. A helper appends the value and final suffix to finish the text.
 */
package app.navigation2;

import app.remote.Base;

import app.reflect2.ProbeUtil;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;
import app.reflect2.SlotStore;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.ShortTable;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceF;

import app.util3.Objects2;

public final class NamedPair extends Base {

        public final String name;

        public final String value;

        public NamedPair(String name, String value) {
            super();
            int seed = SeedSourceF.seed();
            // The name is checked before the value's message is even built, so when both are null
            // the name check runs first.
            Objects2.checkNotNull(name, ProbeUtil.decode("", (short) (~-17384 & seed | ~seed & ~0x43e7)));
            int seed1 = SeedSourceD.seed();
            // Key and offset for the value's check message come from two separate seed calls.
            short key = (short) ((seed1 | 0xffffb215) & (~seed1 | ~-19947));
            short offset = (short) (SeedSourceD.seed() ^ 0xffffc869);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code is lowered by key plus its position, then raised by the offset. For
                // example, code 120, key 10, index 3 and offset 5 give 120 - 13 + 5 = 112.
                codes[index] = codec.fromCode(codec.toCode(ch) - (key + index) + offset);
                index++;
            }
            Objects2.checkNotNull(value, new String(codes, 0, index));
            this.name = name;
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NamedPair)) {
                return false;
            }
            NamedPair namedPair = (NamedPair) obj;
            if (!Objects2.areEqual(this.name, namedPair.name)) return false;
            if (!Objects2.areEqual(this.value, namedPair.value)) return false;
            return true;
        }

        public int hashCode() {
            // Folds name then value with 31; the leading 0 * 31 term adds nothing. For example, a
            // name hash of 2 and a value hash of 3 give 2 * 31 + 3 = 65.
            return ((((0 * 31) + this.name.hashCode()) * 31) + this.value.hashCode());
        }

        public String toString() {
            // The label text is decoded at runtime from obfuscated literals.
            short key = (short) (SeedSourceF.seed() ^ 0xffffc259);
            int seed = SeedSourceF.seed();
            // The subtracted offset comes from a second seed call. This loop adds key plus
            // position and then removes the offset, the reverse of the sign order used in the
            // constructor.
            short offset = (short) ((seed | 0xffffa190) & (~seed | ~-24176));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shifted = key + index + code;
                codes[index] = codec.fromCode(shifted - offset);
                index++;
            }
            String prefix = new String(codes, 0, index);
            StringBuilder builder = new StringBuilder(prefix).append(this.name);
            short key1 = (short) (SlotStore.seed() ^ 0xfffff219);
            int seed1 = SlotStore.seed();
            short step1 = (short) ((seed1 | 0xffff9607) & (~seed1 | ~-27129));
            int[] codes1 = new int["".length()];
            CharCursor cursor1 = new CharCursor("");
            int index1 = 0;
            while (cursor1.hasNext()) {
                int ch = cursor1.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                // The table entry cycles by position modulo the table length. For example, with a
                // length of 4, index 5 uses entry 1.
                short mask = ShortTable.KEYS[index1 % ShortTable.KEYS.length];
                // The key counts twice and the step scales with position. The result is XORed with
                // the table entry and added to the code.
                int shift = key1 + key1 + index1 * step1;
                int mixed = mask ^ shift;
                codes1[index1] = codec.fromCode(mixed + code);
                index1++;
            }
            StringBuilder builder1 = builder.append(new String(codes1, 0, index1));
            String value = this.value;
            int seed2 = RandomSource2.seed();
            // Hands the builder, the value and the decoded closing text to a helper, whose result
            // is returned as the full text.
            return androidx.activity.b_2.n(builder1, value, AppBootstrap.decode("", (short) ((seed2 | 0xffffecf5) & (~seed2 | ~-4875))));
        }
    }
