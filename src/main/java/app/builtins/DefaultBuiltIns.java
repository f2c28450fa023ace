/*
 * Supplies one BuiltInsBase instance that is created and initialized with false in the static
 * initializer. INSTANCE is assigned only after initialize returns.
 */
package app.builtins;

import app.functional.TypeDispatcher;
import app.lock.RxCallFactory;

public final class DefaultBuiltIns extends BuiltInsBase {

    public static final DefaultBuiltIns INSTANCE;

    /**
     * Fixed version marker built from 14 and 0.
     */
    public static final TypeDispatcher VERSION = new TypeDispatcher(14, 0);

    public DefaultBuiltIns(RxCallFactory rxCalls) {
        super(rxCalls);
    }

    static {
        DefaultBuiltIns instance = new DefaultBuiltIns(new RxCallFactory("DefaultBuiltIns"));
        instance.initialize(false);
        INSTANCE = instance;
    }
}
