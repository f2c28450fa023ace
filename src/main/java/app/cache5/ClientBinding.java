/*
 * Pairs a handle with its InitConfig settings; both are set once in the constructor and never
 * change.
 */
package app.cache5;

public final class ClientBinding {
    public final handles.Payload handle;
    public final app.lp.callbacks.InitConfig settings;

    public ClientBinding(handles.Payload handle, app.lp.callbacks.InitConfig settings) {
        this.settings = settings;
        this.handle = handle;
    }
}
