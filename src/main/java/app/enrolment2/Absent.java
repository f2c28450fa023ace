/*
 * Singleton absent value: any Absent equals any other and all share one fixed hash, while toString
 * builds its text from a fresh seed on each call.
 */
package app.enrolment2;

import app.reflect2.AppBootstrap;
import app.reflect2.RandomSource;

/** The canonical absent value. */
public final class Absent extends Base {

    public static final Absent INSTANCE = new Absent();

    @Override public boolean equals(Object o) { return this == o || o instanceof Absent; }
    @Override public int hashCode() { return -935745726; }
    @Override public String toString() {
        int seed = RandomSource.seed();
        return AppBootstrap.decodeString("", (short) (~-27712 & seed | ~seed & ~0x6c3f));
    }
}
