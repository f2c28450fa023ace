/*
 * An immutable Event2 that pairs a Timeline transport with MapperHolder settings; the constructor
 * sets both once and public final fields expose them.
 */
package app.model39;

import mapping.MapperHolder;
import app.query.Timeline;
import org.jetbrains.annotations.NotNull;

public final class ServiceBinding implements Event2 {

    @NotNull
    public final Timeline transport;

    @NotNull
    public final MapperHolder settings;

    public ServiceBinding(@NotNull
    Timeline transport, @NotNull
    MapperHolder settings) {
        this.transport = transport;
        this.settings = settings;
    }
}
