/*
 * A property reference whose get returns value from its receiver, which must be an n0.p3_2.
 */
package ui.drag

import kotlin.jvm.internal.p_2

class StateValueAccessor(receiver : Any?, owner : Class<*>, name: String, signature: String, flags : Int)
    : p_2(receiver, owner, name, signature, flags) {
        override fun get(): Any? {
            return (receiver as n0.p3_2<*>).value
        }
    }
