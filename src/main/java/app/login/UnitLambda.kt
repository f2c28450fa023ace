/*
 * Does nothing when run; UNIT_LAMBDA is a shared instance for callers that need a no-op callback.
 */
package app.login

class UnitLambda : () -> Unit {
    override fun invoke() {
        return Unit
    }

    companion object {
        val UNIT_LAMBDA = UnitLambda()
    }
}
