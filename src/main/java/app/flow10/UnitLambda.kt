package app.flow10

// Callback that does nothing.
object UnitLambda : Function0<Unit> {
    override fun invoke() {}
}
