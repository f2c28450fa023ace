/*
 * Value type holding one message string, compared and hashed by that string. toString is built by
 * androidx.activity.b_2.n from a computed prefix, the message and a computed suffix.
 */
package app.login;

import app.reflect2.PcgRandom;
import reflect.ReflectiveHelper;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;

public final class MessageHolder extends t70.k_2 {
    public final String message;

    public MessageHolder(String str) {
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof MessageHolder)) {
                if (!t70.k_2.m0(this.message, ((MessageHolder) obj).message)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs a non-null message; a null one makes this throw NullPointerException.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        int seed;
        // The prefix key is seed ^ 0xfffffcdd, by the (a | k) & (~a | ~k) identity, cut to 16
        // bits.
        return androidx.activity.b_2.n(new StringBuilder(ReflectiveHelper.decodeString("",
                (short) (((seed = PcgRandom.getInt()) | 0xfffffcdd) & (~seed | ~-803)))), this.message,
                SignatureUtils.decodeWith("", (short) (SeedSourceD.getSeed() ^ 0xffffff75)));
    }
}
