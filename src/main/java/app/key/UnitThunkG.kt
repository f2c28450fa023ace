package app.key

/** Function0<Unit> returning Unit. */
object UnitThunkG : Function0<Unit> {

    /**
     * Has no effect; serves as a no-op callback wherever Function0<Unit> is expected.
     */
    override fun invoke() {
        Unit
    }
}
