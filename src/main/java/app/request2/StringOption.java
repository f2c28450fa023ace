/*
 * An option that carries a string, which ActionMapper kind 0 routes to its own provider.
 */
package app.request2;

import app.clause.ComposableFactory;

public final class StringOption extends ComposableFactory {

    public final String value;

    public StringOption(String value) {
        this.value = value;
    }
}
