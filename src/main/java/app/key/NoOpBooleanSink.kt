package app.key

/**
 * Boolean callback that ignores its argument.
 */
class NoOpBooleanSink : (Boolean) -> Unit {
    override fun invoke(thought: Boolean) {}

    companion object {
        /**
         * Single shared instance; calling it does nothing for either value.
         */
        val NO_OP = NoOpBooleanSink()
    }
}
