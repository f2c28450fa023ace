package app.contact;

/** Contact actions implementation without behaviour of its own. */
public final class NoOpHandler implements ContactActions {

}
