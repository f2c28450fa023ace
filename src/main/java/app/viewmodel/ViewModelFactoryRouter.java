/*
 * fromActivity reads the activity's component through Lists.get and takes the routed class names
 * from buildEntries. It wraps the singleton and retained components into the creation context for
 * the Hilt factory. Both create overloads repeat the same membership test on every call, so
 * routing depends only on the set's contents when create runs.
 */
package app.viewmodel;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.component.BuilderProvider;
import app.connectivity2.ConnectivityStatusProvider;
import app.coroutine.Lists;
import app.di.ActivityComponent;
import app.di.RetainedComponent;
import app.di.SingletonComponent;

import java.util.Set;

/**
 * Routes ViewModel creation to the Hilt factory for class names contained in
 * the given set, and to the delegate factory for all other classes.
 */
public final class ViewModelFactoryRouter implements ViewModelProvider.Factory {

    /**
     * Stored by reference, so changes made to the set by its owner change later routing.
     */
    public final Set hiltClassNames;
    public final ViewModelProvider.Factory delegateFactory;
    public final ViewModelFactory hiltFactory;

    public ViewModelFactoryRouter(@NonNull Set hiltClassNames,
                                  @NonNull ViewModelProvider.Factory delegate,
                                  @NonNull BuilderProvider hiltCreationContext) {
        this.hiltClassNames = hiltClassNames;
        this.delegateFactory = delegate;
        this.hiltFactory = new ViewModelFactory(hiltCreationContext);
    }

    public static ViewModelFactoryRouter fromActivity(@NonNull Activity activity,
                                                      @NonNull ViewModelProvider.Factory delegate) {

        // The looked-up value must be an ActivityComponent, or the cast fails here before any
        // factory is built.
        ActivityComponent component = (ActivityComponent) Lists.get(
            ViewModelComponent.class, activity);
        Set hiltClassNames = component.buildEntries();
        RetainedComponent retainedComponent = component.retainedComponent;
        SingletonComponent singletonComponent = component.singletonComponent;
        ConnectivityStatusProvider creationContext = new ConnectivityStatusProvider(
            singletonComponent, retainedComponent, 0
        );
        return new ViewModelFactoryRouter(
            hiltClassNames, delegate, creationContext);
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass) {
        // getName returns binary names such as Outer$Inner for nested classes, so set entries must
        // use that exact form to match.
        if (hiltClassNames.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass);
        }
        return delegateFactory.create(modelClass);
    }

    @NonNull
    @Override
    public ViewModel create(@NonNull Class modelClass,
                            @NonNull CreationExtras extras) {
        // Extras pass unchanged to whichever factory the name test selects.
        if (hiltClassNames.contains(modelClass.getName())) {
            return hiltFactory.create(modelClass, extras);
        }
        return delegateFactory.create(modelClass, extras);
    }
}
