/*
 * Wraps a single ModeBase value so that Holder instances compare, hash and print by that value
 * alone. The value is stored as given, and the hash treats a null value as 0.
 */
package app.navigation2;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;

import app.util3.Objects2;

public final class Holder extends ValueBase {

        public final ModeBase value;

        public Holder(ModeBase value) {
            super();
            this.value = value;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Holder)) {
                return false;
            }
            Holder holder = (Holder) obj;
            if (!Objects2.areEqual(this.value, holder.value)) return false;
            return true;
        }

        public int hashCode() {
            // The Holder's hash is exactly the wrapped value's hash, or 0 for null, so two Holders
            // with equal values hash alike whenever the value's own equals and hashCode agree.
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            // The label text is decoded at runtime from obfuscated literals.
            short key = (short) (SeedProvider.seed() ^ 0xc55);
            // The offset comes from a second seed call, separate from the key, and both are
            // reduced to 16 bits.
            short offset = (short) (SeedProvider.seed() ^ 0x3503);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Each code is raised by key plus its position, and the offset is added on the
                // next line. For example, key 4, index 1, code 100 and offset 2 give 100 + 5 + 2 =
                // 107.
                int shifted = key + index + codec.toCode(ch);
                codes[index] = codec.fromCode(shifted + offset);
                index++;
            }
            String prefix = new String(codes, 0, index);
            StringBuilder builder = new StringBuilder(prefix).append(this.value);
            int seed = PcgRandom.seed();
            // A decoded suffix follows the value to close the text.
            return builder.append(NetProbe.decode("", (short) ((seed | 0xffff872e) & (~seed | ~-30930)))).toString();
        }
    }
