/*
 * Abstract Objects2 subtype without members, used as an ofType key in ActionFactory.
 */
package app.effects;

import app.util3.Objects2;

public abstract class Notifier extends Objects2 {
}
