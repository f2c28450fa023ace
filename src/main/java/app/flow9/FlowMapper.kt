/*
 * Wraps a Flow<String?> with transformFlow, using an action built on the RequestHolder. Kind 0
 * uses the start action and any other kind uses the refresh action.
 */
package app.flow9

import common.transformFlow
import kotlinx.coroutines.flow.Flow
import app.dispatch11.RequestHolder

class FlowMapper(
    val kind: Int,
    val source: RequestHolder,
) : Function1<Any?, Any?> {
    fun transform(flow: Flow<String?>): Flow<*> {
        return when (kind) {
            0 -> transformFlow(RequestStartAction(source, null), flow)
            else -> transformFlow(RequestRefreshAction(source, null), flow)
        }
    }

    override fun invoke(p1: Any?): Any {
        // Only the Flow type is checked at runtime, not its element type.
        return transform(p1 as Flow<String?>)
    }
}
