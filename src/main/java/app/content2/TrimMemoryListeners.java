/*
 * Declares how to add and remove Listener objects for trim-memory notifications.
 */
package app.content2;

import app.util2.Listener;

public interface TrimMemoryListeners {
    void addOnTrimMemoryListener(Listener listener);

    void removeOnTrimMemoryListener(Listener listener);
}
