package app.flow24;

import app.remote.Base;

public final class DefaultSelection extends Base {
    /**
     * Shared instance of the default selection marker.
     */
    public static final DefaultSelection instance = new DefaultSelection();
}
