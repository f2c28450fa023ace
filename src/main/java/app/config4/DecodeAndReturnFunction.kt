/*
 * Passes the given MenuItemHolder to u_2.Z0 and returns that call's result unchanged.
 */
package app.config4

import app.collections.u_2

object DecodeAndReturnFunction : (MenuItemHolder) -> Any? {
    override fun invoke(holder: MenuItemHolder): Any? {
        return u_2.Z0(holder)
    }
}
