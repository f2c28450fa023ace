package app.util3;

/**
 * The shared checks of {@link Objects2}, also called through this name and through its nested Objects2.
 */
public final class Codec extends Objects2 {

    private Codec() {
    }

    public static final class Objects2 extends app.util3.Objects2 {

        private Objects2() {
        }
    }
}
