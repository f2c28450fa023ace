/*
 * Passes a ToggleState to the ConnectionRunnable constructor and also keeps it in the public final
 * scope field.
 */
package app.toggle;

import app.session4.ConnectionRunnable;

public final class ScopeHolder extends ConnectionRunnable {
    public final ToggleState scope;

    public ScopeHolder(ToggleState scope) {
        super(scope);
        this.scope = scope;
    }
}
