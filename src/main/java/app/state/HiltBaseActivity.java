/*
 * Base activity that creates its Hilt ActivityComponentManager on first use and serves the
 * generated component from it. The constructor registers a context-available callback.
 * getDefaultViewModelProviderFactory wraps the platform default factory in a router built from
 * entries supplied by a SessionRegistry entry point, so view models can be served from those
 * entries while the default factory remains available to the router.
 */
package app.state;

import android.app.Activity;
import androidx.lifecycle.ViewModelProvider;
import app.components.ComponentManager;
import app.connectivity2.ConnectivityStatusProvider;
import app.di.HiltComponent;
import app.di.SessionRegistry;
import app.dialog2.BaseActivity;
import app.dialog2.ContextAvailableCallback;
import app.entry.EntryPointLookup;
import app.viewmodel.ViewModelAccessor;
import app.viewmodel.ViewModelFactoryRouter;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

import java.util.Set;

public abstract class HiltBaseActivity extends BaseActivity implements ComponentManager {
    /**
     * The field is volatile so that the unlocked first check in generatedComponent sees a fully
     * built manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseActivity() {
        // Registered in the constructor so the callback is in place before the platform makes a
        // context available.
        addOnContextAvailableListener(new ContextAvailableCallback(this, 1));
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads that both saw null from creating two managers.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // The registry is looked up through the entry point keyed by ViewModelAccessor for this
        // activity. The cast assumes that lookup returns a SessionRegistry.
        SessionRegistry registry = (SessionRegistry) EntryPointLookup.get(ViewModelAccessor.class, this);
        Set setBuildEntries = registry.buildEntries();
        HiltComponent hiltComponent = registry.screenComponent;
        // The status provider takes the app and screen components from the same registry, plus a
        // trailing 0, and is handed to the router with the entry set and the default factory.
        ConnectivityStatusProvider connectivityStatusProvider = new ConnectivityStatusProvider(registry.appComponent, hiltComponent, 0);
        return new ViewModelFactoryRouter(setBuildEntries, defaultViewModelProviderFactory, connectivityStatusProvider);
    }
}
