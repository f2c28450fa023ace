/*
 * Decides whether the item at an index is enabled. The first argument is cast to InAppBrowserData
 * and the second to an index, and the result is stored on the receiver's Detail and returned.
 */
package app.check

import inappbrowser.InAppBrowserData
import kotlin.jvm.internal.FunctionReferenceImpl

class IsEnabledCheck(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
    override fun invoke(a: Any?, b: Any?): Any? {
        val data = a as InAppBrowserData
        val index = (b as Number).toInt()
        val detail = this.receiver as Detail
        // Short-circuit order means itemAt is never called for a hidden index, and a hidden item
        // counts as disabled.
        val enabled = !data.isHidden(index) && data.itemAt(index).isEnabled()
        detail.enabled = enabled
        return enabled
    }
}
