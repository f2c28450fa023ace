/*
 * Holds content, onAction, state and modifier. When invoked with a composer, it calls
 * LandingDetails if flags is 0, or o0_2.d0 otherwise, passing those values.
 */
package app.accounts4

class ComposableContentLambda(
    @JvmField val content: t70.k_2,
    @JvmField val onAction: Function1<*, *>,
    @JvmField val state: Function1<*, *>,
    @JvmField val modifier: Int,
    @JvmField val flags: Int
) : kotlin.jvm.internal.Lambda<Unit>(2), (Any?, Any?) -> Unit {

    /**
     * The composer comes from the first invoke argument. The modifier goes through h0.j1_2.A with
     * its lowest bit set, so 6 becomes 7.
     */
    fun recompose(composer: n0.m_2, changed: Int) {
        when (flags) {
            0 -> LandingDetails(
                content,
                onAction,
                state,
                composer,
                h0.j1_2.A(modifier or 1)
            )
            else -> com.launchdarkly.sdk.android.o0_2.d0(
                content,
                onAction,
                state,
                composer,
                h0.j1_2.A(modifier or 1)
            )
        }
    }

    override fun invoke(p1: Any?, p2: Any?) {
        when (flags) {
            0 -> recompose(p1 as n0.m_2, (p2 as Number).toInt())
            else -> recompose(p1 as n0.m_2, (p2 as Number).toInt())
        }
    }
}
