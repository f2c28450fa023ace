package app.key

/** Function1<Boolean, Unit> returning Unit. */
object BooleanUnitConsumer : Function1<Boolean, Unit> {

    /**
     * Ignores its argument; true and false both yield Unit with no effect.
     */
    override fun invoke(value: Boolean): Unit = Unit
}
