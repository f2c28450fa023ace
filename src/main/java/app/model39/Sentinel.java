/*
 * A stateless singleton FailureEventFactory: INSTANCE is built once at class initialization,
 * equals accepts any Sentinel, and hashCode returns one fixed constant so equal objects hash
 * alike.
 */
package app.model39;

import app.reflect2.ByteStreams;
import app.reflect2.MersenneRandom;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Sentinel extends FailureEventFactory {

    @NotNull
    public static final Sentinel INSTANCE;

    static {
        INSTANCE = new Sentinel();
    }

    @Override
    public boolean equals(@Nullable
    java.lang.Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Sentinel)) {
            return false;
        }
        Sentinel that = (Sentinel) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -399768803;
    }

    @NotNull
    @Override
    public String toString() {
        // The key is the MersenneRandom value XOR a fixed mask, cut to 16 bits, and
        // ByteStreams.decodeString turns the literal into the text.
        short key = (short) (MersenneRandom.nextInt() ^ 0xffff8dcb);
        return ByteStreams.decodeString("@ZackgY", key);
    }
}
