/*
 * Groups the store, loader and tracker that CacheRunnable reads: its mode 0 clears sink, and other
 * modes go through tracker.
 */
package app.predicate;

import app.di3.Tracker;
import app.loader.Source2;
import app.loader.SourceWrapper;
import app.storage.KeyValueStore;

public final class TaskState {
    public final KeyValueStore sink;
    public final Source2 loader;
    public final Tracker tracker;

    /**
     * loader is accepted as a SourceWrapper but kept under the wider Source2 type.
     */
    public TaskState(KeyValueStore sink, SourceWrapper loader, Tracker tracker) {
        this.sink = sink;
        this.loader = loader;
        this.tracker = tracker;
    }
}
