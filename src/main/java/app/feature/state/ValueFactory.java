/*
 * A Callable that produces a BooleanValue from a FeatureUseCase: kind 0 yields false and any other
 * kind yields true. Each branch first casts source.source to DefaultProvider. A source holding
 * another FlagProvider therefore fails with ClassCastException, and a null one fails at getClass,
 * before any value is made.
 */
package app.feature.state;

import java.util.concurrent.Callable;

import app.auth.FeatureUseCase;

public final class ValueFactory implements Callable {
    public final FeatureUseCase source;
    public final int kind;

    public ValueFactory(FeatureUseCase source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    public final BooleanValue create() {
        int kind = this.kind;
        FeatureUseCase source = this.source;
        switch (kind) {
            case 0:
                ((DefaultProvider) (FlagProvider) source.source).getClass();
                return new BooleanValue(false);
            default:
                ((DefaultProvider) (FlagProvider) source.source).getClass();
                return new BooleanValue(true);
        }
    }

    @Override
    public final Object call() {
        // Both branches call create(), so call() always returns the same result as create().
        switch (this.kind) {
            case 0:
                return create();
            default:
                return create();
        }
    }
}
