package viewmodel;

import androidx.lifecycle.n0_2;

import functions.UnaryFunction;

public final class FactoryEntry {
    public final Class<?> modelClass;
    public final UnaryFunction initializer;

    public FactoryEntry(Class<?> modelClass) {
        n0_2 defaultInitializer = n0_2.i;
        this.modelClass = modelClass;
        this.initializer = defaultInitializer;
    }
}
