/*
 * Declares how to add and remove Listener objects for configuration-change notifications.
 */
package app.content2;

import app.util2.Listener;

public interface ConfigurationListeners {
    void addOnConfigurationChangedListener(Listener listener);

    void removeOnConfigurationChangedListener(Listener listener);
}
