/*
 * Empty abstract Base subtype; RoutePlanner uses its class as a binding key.
 */
package app.navigation2;

import app.remote.Base;

public abstract class AbstractRoute extends Base {
}
