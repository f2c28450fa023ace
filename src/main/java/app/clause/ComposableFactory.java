package app.clause;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Helpers for composable screens: looking up the view model of a view-model store owner.
 */
public class ComposableFactory {

    protected ComposableFactory() {
    }

    /**
     * The view model of the given class held by the owner; created with the factory when one is
     * given, else with the owner's default factory.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static <T> T viewModel(Class<T> modelClass, Object owner,
            ViewModelProvider.Factory factory, Object composer) {
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) owner;
        CreationExtras extras;
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            extras = ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        } else {
            extras = CreationExtras.Empty.INSTANCE;
        }
        ViewModelProvider provider;
        if (factory != null) {
            provider = new ViewModelProvider(storeOwner.getViewModelStore(), factory, extras);
        } else if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            provider = new ViewModelProvider(storeOwner.getViewModelStore(),
                    ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelProviderFactory(), extras);
        } else {
            provider = new ViewModelProvider(storeOwner);
        }
        return (T) provider.get((Class<? extends ViewModel>) (Class) modelClass);
    }
}
