/*
 * Function reference that maps a settle action to a result: the settled object gives
 * CardStateHolder, and a wrapped transition gives a MenuItemHolder.
 */
package app.mapping8

import app.model20.SettleAction
import app.model20.SettledState
import app.model20.WrappedTransition
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * 将 SettleAction 映射为 MappedResult。
 */
class ResultMapper(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    (SettleAction) -> MappedResult {

    override fun invoke(p1: SettleAction): MappedResult = when (p1) {
        SettledState -> CardStateHolder
        is WrappedTransition -> {
            val cause = p1.transition.cause
            // For example, a transition with any non-null cause gives isLimited true, and a null
            // cause gives false.
            MenuItemHolder(isLimited = cause != null)
        }
    }
}
