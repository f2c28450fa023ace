/*
 * Abstract subtype of Base that Mode extends, adding no members.
 */
package app.navigation2;

import app.remote.Base;

public abstract class BaseMode extends Base {
}
