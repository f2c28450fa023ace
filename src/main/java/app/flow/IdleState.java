/*
 * Singleton value state with type-based equality: any IdleState equals any other and all share one
 * fixed hash. Its text comes from IntegrityChecker.decodeString, which is given a literal and two
 * keys derived from PcgRandom values.
 */
package app.flow;

import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;

public final class IdleState extends ValueBase {

    public static final IdleState INSTANCE = new IdleState();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof IdleState) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return 1711994033;
    }

    @Override
    public final String toString() {
        short s = (short) (PcgRandom.getInt() ^ 0xffffa6b2);
        int i = PcgRandom.getInt();
        return IntegrityChecker.decodeString("", s, (short) ((i | 0xffffe031) & (~i | ~-8143)));
    }
}
