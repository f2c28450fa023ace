package compose.config

class TextActionLambda(private val kind: Int) : Function1<String, Unit> {
    override fun invoke(
        anchor: String,
    ) {
        // No-op callback; the instances differ only in their kind.
    }

    companion object {
        @JvmField
        val FIRST = TextActionLambda(0)

        @JvmField
        val SECOND = TextActionLambda(1)

        @JvmField
        val THIRD = TextActionLambda(2)
    }
}
