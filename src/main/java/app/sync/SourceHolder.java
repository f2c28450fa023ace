/*
 * Keeps a reference to the StateController that creates it.
 */
package app.sync;

public final class SourceHolder {

    public final StateController controller;

    public SourceHolder(StateController state) {
        this.controller = state;
    }

}
