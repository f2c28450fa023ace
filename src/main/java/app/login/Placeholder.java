/*
 * A singleton marker value. equals accepts any Placeholder, hashCode is a fixed constant, and
 * toString builds its text from two keys derived from fresh seeds.
 */
package app.login;

import app.reflect2.ByteStreams;
import app.reflect2.KeySource;
import app.util3.Objects2;

public final class Placeholder extends Objects2 {
    /**
     * The shared instance. equals also matches any other Placeholder instance, so callers need not
     * compare by identity.
     */
    public static final Placeholder INSTANCE = new Placeholder();

    public int hashCode() {
        // Constant, which keeps it consistent with equals treating all instances as one value.
        return 543579928;
    }

    public String toString() {
        int seed = KeySource.nextInt();
        short key = (short)(seed ^ -12863);
        seed = KeySource.nextInt();
        return ByteStreams.decodeStringWithKey("", key, (short)((seed | -18121) & (~seed | ~-18121)));
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            return other instanceof Placeholder;
        }
    }
}
