/*
 * Holds an int count as a CardStateHolder. Equality and hashing depend on the count alone. The
 * text is made by FormatHelper.appendInt from a builder seeded with a decoded prefix, the count
 * and a second decoded string.
 */
package activatecard.effects;

import app.reflect2.ByteOps;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedSourceD;

import app.account5.FormatHelper;

public final class CountKey extends CardStateHolder {
    public final int count;

    public CountKey(int i) {
        this.count = i;
    }

    @Override
    public String toString() {
        // Each key takes a fresh SeedSourceD.nextInt() value, so the order of these calls decides
        // which value feeds which key.
        short s = (short) (SeedSourceD.nextInt() ^ 0xffffc48e);
        int i = SeedSourceD.nextInt();
        StringBuilder sb = new StringBuilder(ReflectiveUtils.decodeWith("", s, (short) ((i | 0xfffff891) & (~i | ~-1903))));
        int count = this.count;
        int i2 = SeedSourceD.nextInt();
        return FormatHelper.appendInt(sb, count, ByteOps.decodeChars("", (short) (~-23422 & i2 | ~i2 & ~0x5b7d), (short) (SeedSourceD.nextInt() ^ 0xffffd281)));
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CountKey)) {
            return false;
        }
        return this.count == ((CountKey) obj).count;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the value itself, so new CountKey(7) hashes to 7.
        return Integer.hashCode(this.count);
    }
}
