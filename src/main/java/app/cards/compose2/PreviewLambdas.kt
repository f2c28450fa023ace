package app.cards.compose2

abstract class PreviewLambdas {
    companion object {
        /**
         * Composable lambda that draws nothing.
         */
        @JvmField
        val Placeholder: u0.a_2 = kotlin.jvm.internal.i_2.n(false, 674595572, PlaceholderContent.PRIMARY)

        /**
         * Composable lambda for a two-argument slot that draws nothing.
         */
        @JvmField
        val Preview: u0.a_2 = kotlin.jvm.internal.i_2.n(false, 36833020, PreviewHost.INSTANCE)

        /**
         * Composable lambda that draws the loading skeleton.
         */
        @JvmField
        val Fallback: u0.a_2 = kotlin.jvm.internal.i_2.n(false, 798368259, PlaceholderContent.SECONDARY)
    }
}
