/*
 * Describes the alerts tab as a route with no fields. a() pairs WrapperSerializer with false, b()
 * writes nothing, c() and name() return seed-decoded strings, and d() returns the value of the
 * shared KEY. Equality goes by exact class, so all instances are interchangeable.
 */
package app.model22

import app.codec9.WrapperSerializer
import app.context4.RouteKey
import app.reflect2.CheckUtils
import app.reflect2.FileUtils2
import app.reflect2.RandomSource
import app.reflect2.SeedSourceF
import app.api.d0_2
import app.api.l_2
import app.api.x_2
import json.e_2

class AlertsTabRoute : d0_2 {

    override fun a() = x_2(WrapperSerializer, false)

    override fun b(writer: e_2, context: l_2) {
        // Nothing to write.
    }

    override fun c(): String {
        val first = (RandomSource.seed() xor 0xffffd304.toInt()).toShort()
        val second = (RandomSource.seed() xor -12916).toShort()
        return CheckUtils.decodeWithKeys("", first, second)
    }

    override fun d(): String = KEY.value()

    /**
     * The class must match exactly, so subclasses never compare equal; hashCode uses the class's
     * own hash so that it stays consistent with this.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == AlertsTabRoute::class.java

    override fun hashCode(): Int = AlertsTabRoute::class.hashCode()

    override fun name(): String =
        FileUtils2.decodeWithKey("", (SeedSourceF.seed() xor -21844).toShort())

    companion object {
        @JvmField
        val KEY = RouteKey(14, 0)
    }
}
