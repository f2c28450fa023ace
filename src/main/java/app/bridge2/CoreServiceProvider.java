/*
 * Builds a new CoreService each time get() is called, pulling each of its nine dependencies from a
 * separate provider and casting it to the type the constructor expects. Seven providers come in
 * through the constructor, while the two scheduler sources are fixed to the Defaults cacheSmall
 * and cacheLarge fields. Whether dependencies are shared between calls depends on what each
 * provider returns.
 */
package app.bridge2;

import android.content.Context;

import java.util.concurrent.Executor;

import app.db.DbConnector;
import app.db.ServiceLocator;
import app.defaults.Defaults;
import app.defaults.SchedulerRef;
import app.di2.ProviderFactory;
import app.event.CommandGuard;
import app.provider.Provider2;
import app.registry.ManagerRegistry;
import app.settle.SettleActionProvider;

public final class CoreServiceProvider implements ProviderFactory {

    public final Provider2 clientProvider;
    public final Provider2 storageProvider;
    public final Provider2 settingsProvider;
    public final Provider2 managerProvider;
    public final Provider2 executorProvider;
    public final Provider2 guardProvider;
    public final Provider2 firstSource;
    public final Provider2 secondSource;
    public final Provider2 configProvider;

    /**
     * managerProvider arrives as a SettleActionProvider but is stored as a plain Provider2, so
     * get() relies only on it returning a SettleAction.
     */
    public CoreServiceProvider(Provider2 clientProvider, Provider2 storageProvider, Provider2 settingsProvider, SettleActionProvider managerProvider, Provider2 executorProvider, Provider2 guardProvider, Provider2 configProvider) {
        this.firstSource = Defaults.cacheSmall;
        this.secondSource = Defaults.cacheLarge;
        this.clientProvider = clientProvider;
        this.storageProvider = storageProvider;
        this.settingsProvider = settingsProvider;
        this.managerProvider = managerProvider;
        this.executorProvider = executorProvider;
        this.guardProvider = guardProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Each cast throws ClassCastException if a provider yields another type, and the argument
        // order below must match the CoreService constructor.
        Context context = (Context) clientProvider.get();
        ManagerRegistry registry = (ManagerRegistry) storageProvider.get();
        DbConnector connector = (DbConnector) settingsProvider.get();
        SettleAction action = (SettleAction) managerProvider.get();
        Executor executor = (Executor) executorProvider.get();
        CommandGuard guard = (CommandGuard) guardProvider.get();
        SchedulerRef first = (SchedulerRef) firstSource.get();
        SchedulerRef second = (SchedulerRef) secondSource.get();
        ServiceLocator locator = (ServiceLocator) configProvider.get();
        return new CoreService(context, registry, connector, action, executor, guard, first, second, locator);
    }
}
