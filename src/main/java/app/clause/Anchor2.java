package app.clause;

/**
 * Base of the text pieces a clause is built from.
 */
public abstract class Anchor2 {

    public Anchor2() {
    }
}
