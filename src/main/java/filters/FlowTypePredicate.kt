/*
 * Predicate that is true exactly when the given ConnectionMetadata is an Event2. The shared
 * instance uses arity 1 to match its single parameter.
 */
package filters

import connection.ConnectionMetadata
import connection.Event2
import kotlin.jvm.internal.Lambda

class FlowTypePredicate(arity: Int) : Lambda<Boolean>(arity), (ConnectionMetadata) -> Boolean {

    companion object {
        @JvmField
        val instance = FlowTypePredicate(1)
    }

    override fun invoke(metadata: ConnectionMetadata): Boolean {
        return metadata is Event2
    }
}
