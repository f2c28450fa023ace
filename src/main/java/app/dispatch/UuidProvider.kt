/*
 * Supplies values on demand: kind 0 returns a new random UUID string on each call, and every other
 * kind returns null.
 */
package app.dispatch

import java.util.UUID
import kotlin.jvm.internal.Lambda

class UuidProvider(@JvmField val kind: Int) : Lambda<Any?>(0), Function0<Any?> {

  companion object {
    /**
     * Shared instances for kinds 0, 1 and 2.
     */
    @JvmField val uuid = UuidProvider(0)
    @JvmField val nullOne = UuidProvider(1)
    @JvmField val nullTwo = UuidProvider(2)
  }

  override fun invoke(): Any? {
    return when (kind) {
      0 -> UUID.randomUUID().toString()
      else -> null
    }
  }

}
