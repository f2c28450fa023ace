package ba0;

import kotlin.Unit;

/** Kotlin's Unit kept under an obfuscated name; {@link #a} is the one Unit value. */
public final class u_2 {

    /** The Unit value. */
    public static final Unit a = Unit.INSTANCE;

    private u_2() {
    }
}
