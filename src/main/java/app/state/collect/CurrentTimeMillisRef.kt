/*
 * A zero-argument function reference to System.currentTimeMillis, so each invoke returns the
 * current time in milliseconds; CLOCK is a shared instance built with that method's name and
 * signature.
 */
package app.state.collect

import kotlin.jvm.internal.h_2

class CurrentTimeMillisRef(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : h_2(arity, owner, name, signature, flags), oa0.a_2<Any?> {
    override fun invoke(): Any? = System.currentTimeMillis()

    companion object {
        @JvmField
        val CLOCK = CurrentTimeMillisRef(0, System::class.java, "currentTimeMillis", "currentTimeMillis()J", 0)
    }
}
