/*
 * Pairs a model class with the initializer ViewModelFactory calls for it; this constructor always
 * uses n0_2.i.
 */
package viewmodel;

import androidx.lifecycle.n0_2;

import app.function.Function1;

public final class FactoryEntry {
    public final Class<?> modelClass;
    public final Function1 initializer;

    public FactoryEntry(Class<?> modelClass) {
        n0_2 defaultInitializer = n0_2.i;
        this.modelClass = modelClass;
        this.initializer = defaultInitializer;
    }
}
