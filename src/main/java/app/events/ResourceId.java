/*
 * Wraps one int as a typed identifier whose equality and hash depend only on value, and
 * Integer.hashCode makes the hash the value itself. toString writes a decoded prefix, then value
 * and a suffix from ArchiveUtils.decode through FormatHelper.appendTail.
 */
package app.events;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.ArchiveUtils;

import app.account5.FormatHelper;

public final class ResourceId {
    public final int value;

    public ResourceId(int value) {
        this.value = value;
    }

    @Override
    public final String toString() {
        // Decode the obfuscated prefix
        int seed = SeedProvider.seed();
        short key = (short) (~749 & seed | ~seed & 0x2ed);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int charCode = codec.toCode(ch);
            // The modulo wraps the index, so positions past the table's size reuse its entries
            // from the start.
            short mask = ShortTable.table[length % ShortTable.table.length];
            int doubled = key + key;
            // Because + binds tighter than ^, this is mask ^ (2*key + index). The loop below then
            // adds charCode by bitwise addition.
            int sum = mask ^ (doubled & length) + (doubled | length);
            while (charCode != 0) {
                int next = sum ^ charCode;
                charCode = (sum & charCode) << 1;
                sum = next;
            }
            chars[length] = codec.fromCode(sum);
            // This is an increment, since (x & 1) + (x | 1) is x + 1.
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(chars, 0, length);
        StringBuilder builder = new StringBuilder(prefix);
        int value = this.value;
        short key2 = (short) (SeedProvider.seed() ^ 0xfda);
        int seed2 = SeedProvider.seed();
        return FormatHelper.appendTail(builder, value, ArchiveUtils.decode("", key2, (short) ((seed2 | 0x2b5f) & (~seed2 | ~11103))));
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(value);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceId)) {
            return false;
        }
        ResourceId resourceId = (ResourceId) other;
        return value == resourceId.value;
    }
}
