package app.core3;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;

import app.clause.ComposableFactory;

/**
 * Base of small sealed values, and static helpers: the view-model factory of a screen's
 * view-model store owner, view-model lookup and null-safe equality.
 */
public abstract class AbstractRecord {

    public AbstractRecord() {
    }

    /**
     * The factory that builds injected view models for the owner: the owner's default factory
     * (an activity, fragment or navigation entry supplies the injecting one), or null.
     */
    public static ViewModelProvider.Factory createFactory(Object owner, Object composer) {
        if (owner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory();
        }
        return null;
    }

    /** The view model of the given class held by the owner, created by the factory if needed. */
    public static <T> T obtainViewModel(Class<T> modelClass, Object owner,
            ViewModelProvider.Factory factory, Object composer) {
        return ComposableFactory.viewModel(modelClass, owner, factory, composer);
    }

    public static boolean equal(Object first, Object second) {
        return first == null ? second == null : first.equals(second);
    }

    public static boolean safeEquals(Object first, Object second) {
        return equal(first, second);
    }
}
