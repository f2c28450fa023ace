/*
 * Reads the current value of its receiver, which must be a ComposeSlot, as a property reference.
 */
package app.layout

import app.cards.ui.ComposeSlot
import kotlin.jvm.internal.PropertyReference0Impl

class PropertyGetter(obj: Any?, owner: Class<*>, name: String, signature: String, flags: Int) :
    PropertyReference0Impl(obj, owner, name, signature, flags) {

    override fun get(): Any? {
        return (receiver as ComposeSlot<*>).value
    }
}
