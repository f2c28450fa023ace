/*
 * A single shared instance of a Lists subclass with no members.
 */
package app.screens3;

import app.coroutine.Lists;

public final class Loading extends Lists {
    public static final Loading INSTANCE = new Loading();
}
