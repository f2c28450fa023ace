/*
 * Singleton marker that FilterFlow emits when a key matches its first decoded string. Any two
 * ObjectA instances are equal and share one fixed hash code.
 */
package app.di;

import app.reflect2.ArchiveUtils;
import app.reflect2.PcgRandom;

public final class ObjectA extends MenuItemHolder {
    public static final ObjectA INSTANCE = new ObjectA();

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObjectA)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 882421798;
    }

    @Override
    public String toString() {
        final int seedA = PcgRandom.seed();
        final int seedB = PcgRandom.seed();
        // The text comes from ArchiveUtils.decode, using two 16-bit keys derived from successive
        // PcgRandom seeds.
        return ArchiveUtils.decode("", (short) (~-30656 & seedA | ~seedA & ~0x77bf),
                (short) (~-32400 & seedB | ~seedB & ~0x7e8f));
    }

}
