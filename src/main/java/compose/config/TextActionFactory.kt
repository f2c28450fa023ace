/*
 * Maps its kind to one of three shared TextActionLambda instances each time it is invoked, and
 * exposes three shared factories, one per kind.
 */
package compose.config

class TextActionFactory(private val kind: Int) : Function0<TextActionLambda> {
    override fun invoke(): TextActionLambda {
        var first = TextActionLambda.FIRST
        val second = TextActionLambda.SECOND
        val third = TextActionLambda.THIRD
        // Every outer branch repeats the same inner choice, so the result depends only on kind: 0
        // gives FIRST, 1 gives SECOND, and any other value, such as 2 or -1, gives THIRD.
        return when (kind) {
            0 -> when (kind) {
                0 -> first
                1 -> {
                    first = second
                    first
                }
                else -> {
                    first = third
                    first
                }
            }
            1 -> when (kind) {
                0 -> first
                1 -> {
                    first = second
                    first
                }
                else -> {
                    first = third
                    first
                }
            }
            else -> when (kind) {
                0 -> first
                1 -> {
                    first = second
                    first
                }
                else -> {
                    first = third
                    first
                }
            }
        }
    }

    /**
     * Kinds 0, 1 and 2 here yield FIRST, SECOND and THIRD respectively.
     */
    companion object {
        @JvmField
        val FIRST: TextActionFactory = TextActionFactory(0)

        @JvmField
        val SECOND: TextActionFactory = TextActionFactory(1)

        @JvmField
        val THIRD: TextActionFactory = TextActionFactory(2)
    }
}
