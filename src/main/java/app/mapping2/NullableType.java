/*
 * Wraps one element Header as a nullable form of that type. Equality and hash depend only on the
 * wrapped element, so equal elements give equal wrappers.
 */
package app.mapping2;

import app.header.Header;

import app.reflect2.ByteStreams;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.SlotStore;

import app.ui.util.AppUtils;

import app.util3.Objects2;

public final class NullableType extends AppUtils {
    public final Header elementType;

    public NullableType(Header header) {
        this.elementType = header;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NullableType)) {
            return false;
        }
        return Objects2.equalsValue(
                this.elementType,
                ((NullableType) obj).elementType
        );
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the element directly, so a null element throws here.
        return this.elementType.hashCode();
    }

    @Override
    public String toString() {
        // The text is an opening piece, the element's own string form, and a closing piece. Both
        // pieces come from library calls keyed by values mixed from fresh seeds.
        int seed = SlotStore.getIntHashSeed();
        StringBuilder append = new StringBuilder(
                ByteStreams.decodeString("", (short) ((seed | 0xffffd977) & (~seed | ~-9865)))
        ).append(this.elementType);
        int seed1 = MersenneRandom.nextInt();
        String suffix = LibraryLocator.decryptString("", (short) (~-15131 & seed1 | ~seed1 & ~0x3b1a));
        return append.append(suffix).toString();
    }
}
