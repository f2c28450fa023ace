/*
 * Renders one of two composable bodies, fixed by which constructor built the instance: an entry
 * with the state's header and a tap callback, or the state's message laid out inside the given
 * padding. Each call takes the entry or padding, the Composer and a change-flag integer, and reads
 * the current ClientRegistry from the shared State. Callbacks built around the view model are
 * cached in the composition, so they are rebuilt only when the view model changes.
 */
package app.beneficiaries

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.reflect.type.Artwork
import app.beneficiary.ScreenActionForwarder
import app.beneficiary.ScreenEventForwarder
import app.core3.AbstractRecord
import app.core2.Descriptor
import app.ime.base.Descriptor2
import app.message.IndexedEntry
import com.selvenia.feature.profile.ui.screens.managebeneficiaries.ManageBeneficiariesViewModel

class BeneficiariesScreenLambda : (Any?, Any?, Any?) -> Any {
    private var kind: Int = 0
    private lateinit var viewModel: ManageBeneficiariesViewModel
    private lateinit var stateHolder: State<ClientRegistry>

    /**
     * This overload sets kind to 0, the entry body, whatever kind is passed.
     */
    constructor(viewModel: ManageBeneficiariesViewModel, kind: Int, stateHolder: State<ClientRegistry>) {
        this.kind = 0
        this.viewModel = viewModel
        this.stateHolder = stateHolder
    }

    /**
     * This overload sets kind to 1, the padded message body.
     */
    constructor(stateHolder: State<ClientRegistry>, viewModel: ManageBeneficiariesViewModel, kind: Int) {
        this.kind = 1
        this.stateHolder = stateHolder
        this.viewModel = viewModel
    }

    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any {
        val unused = Unit
        val empty = Composer.Empty
        val h = kind
        val j = viewModel
        val i1 = stateHolder
        when (h) {
            0 -> {
                val cLocal = o as IndexedEntry
                val m = o1 as Composer
                (o2 as Number).toInt()
                val a = i1.value.header
                // The cached callback is replaced only when the view model differs from the last
                // composition or nothing is stored yet, so recompositions reuse one instance; its
                // kind 1 makes it dispatch ConfirmTransferDataHolder when run.
                m.startReplaceableGroup(1157296644)
                val f = m.changed(j)
                var o3 = m.rememberedValue()
                if (f || o3 === empty) {
                    o3 = BeneficiaryActionLambda(j, 1)
                    m.updateRememberedValue(o3)
                }
                m.endReplaceableGroup()
                Artwork.show(cLocal, a, o3 as () -> Unit, null, false, m, 8, 12)
                return unused
            }
            else -> {
                val eLocal = o as PaddingValues
                val m = o1 as Composer
                // Trace of the skip test below: with intValue 16 and unchanged padding, the bits
                // become 16 or 2 = 18, and 18 and 0x5b is still 18, so a skipping composer jumps
                // to the group end; changed padding gives 20, masked to 16, and the body runs.
                val intValue = (o2 as Number).toInt()
                // Skips the content when its inputs are unchanged.
                if ((((if ((0xe and intValue) == 0) intValue or (if (m.changed(eLocal)) 4 else 2) else intValue)) and 0x5b) == 18 && m.skipping) {
                    m.skipToGroupEnd()
                    return unused
                }
                val c = i1.value.message
                // A null message draws nothing in this pass.
                if (c != null) {
                    val p = Modifier.padding(eLocal)
                    m.startReplaceableGroup(1157296644)
                    val f = m.changed(j)
                    var o3 = m.rememberedValue()
                    if (f || o3 === empty) {
                        o3 = ScreenEventForwarder(j, 6)
                        m.updateRememberedValue(o3)
                    }
                    m.endReplaceableGroup()
                    val g = o3 as Descriptor
                    // Second cached callback, rebuilt under the same rule and keyed again on the
                    // view model.
                    m.startReplaceableGroup(1157296644)
                    val f1 = m.changed(j)
                    var o4 = m.rememberedValue()
                    if (f1 || o4 === empty) {
                        o4 = ScreenActionForwarder(j, 6)
                        m.updateRememberedValue(o4)
                    }
                    m.endReplaceableGroup()
                    AbstractRecord.show(c, g, o4 as Descriptor2, p, m, 576, 0)
                }
                return unused
            }
        }
    }
}
