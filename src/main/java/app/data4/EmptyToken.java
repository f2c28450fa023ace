/*
 * A Token with no fields: every instance equals every other and all share one fixed hash, with
 * INSTANCE as the shared copy. toString builds its text from a masked literal and two
 * MersenneRandom keys.
 */
package app.data4;

import app.reflect2.MersenneRandom;
import app.reflect2.TextCipher;

public final class EmptyToken extends Token {
    public static final EmptyToken INSTANCE = new EmptyToken();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EmptyToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 322513655;
    }

    @Override
    public final String toString() {
        short key = (short) (MersenneRandom.nextInt() ^ 0xffffb290);
        return TextCipher.decode("", key, (short) (MersenneRandom.nextInt() ^ 0xffff831b));
    }
}
