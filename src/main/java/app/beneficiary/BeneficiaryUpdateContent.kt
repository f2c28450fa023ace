/*
 * Supplies two composable bodies for the beneficiary update screen, chosen by mode: mode 0 draws
 * the state's header through Artwork.render with a click callback, and any other mode draws the
 * state's message through AbstractRecord.render with a handler and an action. Both read
 * BeneficiaryUpdateState from stateHolder each time they run, and keep their callbacks in
 * remembered slots keyed on the viewModel.
 */
package app.beneficiary

import androidx.compose.foundation.layout.a_2
import androidx.lifecycle.p0_2
import kotlin.Unit
import callback.Action
import callback.Handler
import com.selvenia.feature.cards.ui.screens.beneficiaryupdate.BeneficiaryUpdateViewModel
import app.reflect.type.Artwork
import app.text2.ErrorListener
import app.function.Function0
import app.function.Function3
import kotlin.jvm.internal.k_2
import app.cards.ui.ComposeSlot
import app.cards.ui.Composer
import runtime.ComposerCompanion
import runtime.ComposerImpl
import app.layout5.Insets2
import app.session14.ModifierCompanion
import app.core3.AbstractRecord

class BeneficiaryUpdateContent private constructor(
    @JvmField val mode: Int,
    @JvmField val viewModel: BeneficiaryUpdateViewModel,
    @JvmField val stateHolder: ComposeSlot
) : k_2(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * Parameter order alone picks the mode: this constructor gives mode 0 and the other gives mode
     * 1; flags is not stored.
     */
    constructor(viewModel: BeneficiaryUpdateViewModel, flags: Int, stateHolder: ComposeSlot) :
        this(0, viewModel, stateHolder)

    constructor(stateHolder: ComposeSlot, viewModel: BeneficiaryUpdateViewModel, flags: Int) :
        this(1, viewModel, stateHolder)

    override fun invoke(receiverArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val unit = Unit
        val empty = ComposerCompanion.Empty
        return when (mode) {
            0 -> {
                val receiver = receiverArg as ErrorListener
                val composer = composerArg as Composer
                (changedArg as Number).toInt()
                val header = (stateHolder.value as BeneficiaryUpdateState).header
                val composerImpl = composer as ComposerImpl
                composerImpl.startReplaceableGroup(1157296644)
                val viewModelChanged = composerImpl.changed(viewModel)
                var onClick = composerImpl.rememberedValue()
                // The callback is rebuilt only when the viewModel differs from the one recorded
                // last time or nothing was stored yet; the new value is written back so later
                // passes reuse it.
                if (viewModelChanged || onClick === empty) {
                    onClick = p0_2(14, viewModel)
                    composerImpl.updateRememberedValue(onClick)
                }
                composerImpl.end(false)
                Artwork.render(receiver, header, onClick as Function0<Any?>, null, false, composerImpl, 8, 12)
                unit
            }
            else -> {
                val insets = receiverArg as Insets2
                val composer = composerArg as Composer
                var changed = (changedArg as Number).toInt()
                // Same as (changed and 14) == 0
                if (changed + 14 - (0xe or changed) == 0) {
                    val flag = if ((composer as ComposerImpl).changed(insets)) {
                        4
                    } else {
                        2
                    }
                    // Same as changed or flag
                    changed = changed + flag - (changed and flag)
                }
                // Skipping needs the masked bits to equal 18; changed 18 gives 18 and 0x5b = 18,
                // so with a skipping composer nothing new is drawn.
                if ((changed and 0x5b) == 18) {
                    val composerImpl = composer as ComposerImpl
                    if (composerImpl.skipping()) {
                        composerImpl.skipToGroupEnd()
                        return unit
                    }
                }
                val message = (stateHolder.value as BeneficiaryUpdateState).message
                // A null message draws nothing in this pass but still returns Unit.
                if (message != null) {
                    val modifier = a_2.q(ModifierCompanion.INSTANCE, insets)
                    val composerImpl = composer as ComposerImpl
                    composerImpl.startReplaceableGroup(1157296644)
                    val handlerChanged = composerImpl.changed(viewModel)
                    var handler = composerImpl.rememberedValue()
                    // Handler and action sit in separate remembered groups, each keyed on the
                    // viewModel, so both survive recomposition while the same view model is in
                    // use.
                    if (handlerChanged || handler === empty) {
                        handler = BeneficiaryHandler(viewModel, 0)
                        composerImpl.updateRememberedValue(handler)
                    }
                    composerImpl.end(false)
                    val typedHandler = handler as Handler
                    composerImpl.startReplaceableGroup(1157296644)
                    val actionChanged = composerImpl.changed(viewModel)
                    var action = composerImpl.rememberedValue()
                    if (actionChanged || action === empty) {
                        action = BeneficiaryAction(viewModel, 0)
                        composerImpl.updateRememberedValue(action)
                    }
                    composerImpl.end(false)
                    AbstractRecord.render(message, typedHandler, action as Action, modifier, composerImpl, 576, 0)
                }
                unit
            }
        }
    }
}
