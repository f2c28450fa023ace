/*
 * Compose restart callback whose fields are filled by one of two constructors. invoke hands the
 * composer and change mask to render, which branches on kind and re-emits the matching content
 * with the stored index, source and flags.
 */
package app.pin

import app.account.ComposeUtils
import store.PinKind
import app.pinui.PinComposables
import kotlin.jvm.internal.Lambda

// Restart lambda for the PIN screens: kinds 0 and 1 recompose a PIN composable with the
// captured arguments, kind 2 re-invokes a captured content slot.
class PinContentLambda : Lambda<Unit>, Function2<n0.m_2, Int, Unit> {
    val index: Int
    val flags: Int
    val kind: Int
    val source: Any?

    constructor(index: Int, source: PinKind, flags: Int, kind: Int) : super(2) {
        this.kind = kind
        this.index = index
        this.source = source
        this.flags = flags
    }

    /**
     * The content-slot constructor always sets kind to 2, so render takes its else branch for
     * every instance built this way.
     */
    constructor(source: Function3<Int, n0.m_2, Int, Unit>, index: Int, flags: Int) : super(2) {
        this.kind = 2
        this.source = source
        this.index = index
        this.flags = flags
    }

    @Suppress("UNCHECKED_CAST")
    fun render(composer: n0.m_2, changed: Int) {
        when (this.kind) {
            // flags or 1 forces bit 0 on before the value goes to h0.j1_2.A, so flags 6 is passed
            // as 7; kind 1 does the same.
            0 -> PinComposables.PinScaffold(this.index, this.source as PinKind?, composer, h0.j1_2.A(this.flags or 1))
            1 -> ComposeUtils.PinOverview(this.index, this.source as PinKind?, composer, h0.j1_2.A(this.flags or 1))
            else -> {
                // Only when changed masked by 0xb is exactly 2 and C() is true does V() run and
                // the slot get skipped; any other mask always invokes it.
                if ((changed and 0xb) == 2) {
                    val composer4 = composer as n0.b0_2
                    if (composer4.C()) {
                        composer4.V()
                        return
                    }
                }
                (this.source as Function3<Int, n0.m_2, Int, Unit>).invoke(this.index, composer, (this.flags shr 0x6) and 0x70)
            }
        }
    }

    override fun invoke(composer: n0.m_2, changed: Int) {
        render(composer, changed)
    }
}
