/*
 * A stateless singleton marker node whose instances are all equal and share a fixed hash. Its text
 * is produced by FileUtils2 decoding a stored literal with a short key derived from PcgRandom.
 */
package app.flow20;

import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.layout3.MeasureNode;

public final class DeltaTag extends MeasureNode {
    public static final DeltaTag INSTANCE = new DeltaTag();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeltaTag)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        return 795676024;
    }

    @Override
    public final String toString() {
        int intESeed = PcgRandom.getInt();
        return FileUtils2.decodeString("", (short) ((intESeed | 0xffffd295) & (~intESeed | ~-11627)));
    }
}
