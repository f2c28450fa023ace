/*
 * Kind 0 runs the owner's primary action, any other kind its optional secondary one, and the call
 * always returns true.
 */
package app.ui4

class DismissCallback(
    val owner: ResolveResult,
    val kind: Int
) : () -> Boolean {
    override fun invoke(): Boolean {
        when (kind) {
            0 -> owner.primaryAction()
            else -> owner.secondaryAction?.invoke()
        }
        return true
    }
}
