/*
 * Casts the argument to Number, converts it to Long and returns whatever m_2.c gives back for that
 * value.
 */
package app.mapping5

import app.function.Function1
import com.launchdarkly.sdk.m_2
import kotlin.jvm.internal.k_2

object LongValueMapper : k_2(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return m_2.c((p1 as Number).toLong())
    }
}
