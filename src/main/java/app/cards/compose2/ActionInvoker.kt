/*
 * Wraps a one-argument action and its argument as a no-argument function; invoking it calls
 * action(argument) and returns Unit for any variant.
 */
package app.cards.compose2

import kotlin.jvm.internal.Lambda

class ActionInvoker(
    val action: (ActionItem) -> Unit,
    val argument: ActionItem,
    val variant: Int
) : Lambda<Any?>(0), () -> Any? {
    override fun invoke(): Any? {
        when (variant) {
            0 -> action.invoke(argument)
            else -> action.invoke(argument)
        }
        return Unit
    }
}
