package app.key

/**
 * Boolean callback that ignores its argument.
 */
class NoOpFlagSink : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        // No-op
    }

    companion object {
        /**
         * Single shared instance; calling it does nothing for either value.
         */
        val NO_OP = NoOpFlagSink()
    }
}
