/*
 * Resolver that ignores the symbol and answers every lookup with the shared ColorScheme.EMPTY
 * list.
 */
package app.consent2;

import app.collections.ColorScheme;

import app.lookup4.Resolver;

import java.util.List;

public final class EmptyProvider implements Resolver {

    @Override
    public final List resolve(String symbol) {
        return ColorScheme.EMPTY;
    }
}
