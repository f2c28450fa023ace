/*
 * Holds a set of stores, an event source and two coordinators, and builds CommandRouter and
 * ScreenFactory objects in its constructor. Each router receives this holder and its own integer
 * code. The routers use codes 0 through 15, each once, and the loaders use codes 26 to 29. As a
 * SourceProvider, the holder exposes errorSlot as its ScreenProvider, so CommandRouter must be
 * assignable to ScreenProvider.
 */
package app.accounts4;

import events.DefaultEventSource;
import events.EventSource;
import app.reportcard.ScreenFactory;
import app.dispatch7.SourceProvider;
import screen.ScreenProvider;
import stores.CacheStore;
import stores.IndexStore;
import stores.StateStore;
import app.workflow.Coordinator;
import app.workflow.SyncCoordinator;

public final class ComponentHolder implements SourceProvider {
    public final CacheStore cacheStore;
    public final IndexStore indexStore;
    public final StateStore stateStore;
    public final EventSource eventSource;
    public final Clock clock;
    public final Session session;
    public final CommandRouter mainSlot;
    public final CommandRouter detailSlot;
    public final CommandRouter searchSlot;
    public final CommandRouter filterSlot;
    public final CommandRouter sortSlot;
    public final CommandRouter pagingSlot;
    public final ScreenFactory pagingLoader;
    public final CommandRouter historySlot;
    public final CommandRouter bookmarkSlot;
    public final CommandRouter noteSlot;
    public final CommandRouter homeSlot;
    public final CommandRouter listSlot;
    public final ScreenFactory listLoader;
    public final CommandRouter profileSlot;
    public final CommandRouter settingsSlot;
    public final ScreenFactory settingsLoader;
    public final CommandRouter exportSlot;
    public final ScreenFactory importLoader;
    public final CommandRouter syncSlot;
    public final CommandRouter errorSlot;

    /**
     * The DefaultEventSource, SyncCoordinator and Coordinator arguments are stored in fields typed
     * EventSource, Clock and Session, so each concrete type must be assignable to its field type.
     */
    public ComponentHolder(
        CacheStore cacheStore,
        IndexStore indexStore,
        StateStore stateStore,
        DefaultEventSource eventSource,
        SyncCoordinator clock,
        Coordinator session
    ) {
        // Dependencies are assigned before any router receives this, so a router that reads the
        // holder's fields during its own construction sees them already set.
        this.cacheStore = cacheStore;
        this.indexStore = indexStore;
        this.stateStore = stateStore;
        this.eventSource = eventSource;
        this.clock = clock;
        this.session = session;

        // Router codes do not follow field order; for example, homeSlot uses 1 while detailSlot
        // uses 8.
        this.mainSlot = new CommandRouter(this, 0);
        this.detailSlot = new CommandRouter(this, 8);
        this.searchSlot = new CommandRouter(this, 9);
        this.filterSlot = new CommandRouter(this, 10);
        this.sortSlot = new CommandRouter(this, 11);
        this.pagingSlot = new CommandRouter(this, 12);
        // Loaders take only a code and no holder reference, and their codes (26 to 29) lie outside
        // the routers' range of 0 to 15.
        this.pagingLoader = new ScreenFactory(29);
        this.historySlot = new CommandRouter(this, 13);
        this.bookmarkSlot = new CommandRouter(this, 14);
        this.noteSlot = new CommandRouter(this, 15);
        this.homeSlot = new CommandRouter(this, 1);
        this.listSlot = new CommandRouter(this, 2);
        this.listLoader = new ScreenFactory(26);
        this.profileSlot = new CommandRouter(this, 3);
        this.settingsSlot = new CommandRouter(this, 4);
        this.settingsLoader = new ScreenFactory(27);
        this.exportSlot = new CommandRouter(this, 5);
        this.importLoader = new ScreenFactory(28);
        this.syncSlot = new CommandRouter(this, 6);
        this.errorSlot = new CommandRouter(this, 7);
    }

    @Override
    public final ScreenProvider getScreenProvider() {
        // Returns the same errorSlot instance on every call, since it is created once in the
        // constructor.
        return errorSlot;
    }
}
