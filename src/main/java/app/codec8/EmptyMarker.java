/*
 * Defines a stateless singleton token whose instances all compare equal, share one fixed hash code
 * and render through NetProbe.decodeText.
 */
package app.codec8;

import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;

public final class EmptyMarker extends Token {
    /**
     * Shared instance; because equals accepts any EmptyMarker, a separately created instance would
     * still match it.
     */
    public static final EmptyMarker INSTANCE = new EmptyMarker();

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        return o instanceof EmptyMarker;
    }

    @Override
    public final int hashCode() {
        return 1218479972;
    }

    @Override
    public final String toString() {
        return NetProbe.decodeText("", (short) (RandomSource2.nextInt() ^ (-21516)));
    }
}
