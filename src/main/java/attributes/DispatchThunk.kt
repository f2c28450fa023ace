/*
 * No-argument thunk that casts its payload and acts on it according to its tag.
 */
package attributes

import app.reactive.Disposable
import app.reactive.DisposedMarker
import app.support.lookupMember
import attributes.deferred.ListHolder
import attributes.errors.ErrorKind
import attributes.errors.ErrorTypes
import attributes.scopes.MemberOwner
import java.util.concurrent.atomic.AtomicReference

class DispatchThunk(private val tag: Int, private val payload: Any?) : () -> Any? {
    /**
     * Tag 2, like any tag other than 0, 1, 3 and 4, falls into the else branch and needs a
     * MemberOwner payload.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> ErrorTypes.create(ErrorKind.DEFERRED, (payload as DeferredType).toString())
        // A null supplier yields null instead of a list.
        1 -> (payload as ListHolder).supplier?.invoke() as List<*>?
        3 -> payload
        4 -> {
            @Suppress("UNCHECKED_CAST")
            val reference = payload as AtomicReference<Any?>
            (reference.getAndSet(DisposedMarker.INSTANCE) as Disposable?)?.dispose()
            Unit
        }
        else -> {
            val owner = payload as MemberOwner
            lookupMember(owner, owner.member)
        }
    }
}
