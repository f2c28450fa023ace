/*
 * A no-argument function object that does nothing; instance shares one.
 */
package app.accounts4

class EmptyAction(arity: Int) : kotlin.jvm.internal.Lambda<Unit>(arity), () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField val instance = EmptyAction(0)
    }
}
