package app.flow24;

import app.remote.Base;

public final class NoneSelection extends Base {
    /**
     * Shared instance of the no selection marker.
     */
    public static final NoneSelection instance = new NoneSelection();
}
