/*
 * Returns a new unlocked coroutine Mutex on every call.
 */
package app.fetch

import kotlinx.coroutines.sync.Mutex

object MutexFactory : Function0<Any> {
  override fun invoke(): Any = Mutex()
}
