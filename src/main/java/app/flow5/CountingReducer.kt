/*
 * Counts the elements while folding a CoroutineContext, adding one per element.
 */
package app.flow5

import kotlin.coroutines.CoroutineContext

object CountingReducer : (Int, CoroutineContext.Element) -> Int { override fun invoke(count: Int, element: CoroutineContext.Element): Int { return count + 1 } }
