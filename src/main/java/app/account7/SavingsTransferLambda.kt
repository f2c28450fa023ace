/*
 * Holds one three-argument composable body whose behaviour is chosen by the integer kind: a
 * closure-sheet button (0), a history list row (1), a confirm-transfer button (2), the
 * make-transfer screen body (3) and, for any other kind, the transfer-list screen body. invoke
 * casts its three arguments to a scope or padding, a Composer and, where used, change flags, then
 * either renders directly or hands off to content for kinds 3 and above. The five constructor
 * fields carry each kind's inputs under generic names, so their real types depend on kind. Every
 * callback handed to a child is cached in the composition's remembered slots and rebuilt only when
 * its inputs change.
 */
package app.account7

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.ui.layout.LayoutKt
import buttons.Buttons
import callbacks.DialogConfirmCallback
import com.launchdarkly.sdk.android.SharedComposables
import com.selvenia.us.feature.savings.ui.screens.details.accountclosure.SavingsAccountClosureViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.confirm.ConfirmTransferViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.maketransfer.MakeTransferViewModel
import confirmtransfer.ConfirmTransferCallback
import confirmtransfer.ConfirmTransferUiState
import confirmtransfer.TransferButton
import dialogs.Dialogs
import errors.ErrorViews
import foundation.Arrangement
import foundation.ColumnKt
import foundation.PaddingValues
import history.HistoryItem
import historyactions.HistoryItemCallback
import kotlin.jvm.internal.Lambda
import maketransfer.ActionCallback
import maketransfer.DismissCallback
import maketransfer.InputChangeCallback
import maketransfer.MakeTransferUiState
import maketransfer.RetryCallback
import node.ComposeUiNode
import outline.ComposeOutlines
import rows.ListRows
import runtime.Applier
import app.cards.ui.Composer
import runtime.ComposerImpl
import runtime.SkippableUpdater
import runtime.State
import scopes.ClosureSheetScope
import sheets.ConfirmSheetScope
import transferdetails.TransferDetails
import transferlist.ItemActionCallback
import transferlist.ItemChangeCallback
import transferlist.TransferListUiState
import uicore.Alignment
import uicore.Modifier
import updater.NodeUpdater

/**
 * The meaning of owner, extra and state depends on kind. For kind 3 they are the view model, a
 * reference string and a State; for kind 2 they are the UI state, the view model and the transfer
 * details; for other kinds they are read through casts in invoke or content. changed is the
 * caller's change-flag word and is forwarded, masked, to child composables. A wrong pairing of
 * kind and field types fails with a ClassCastException at first invocation.
 */
class SavingsTransferLambda(
    @JvmField val owner: Any?,
    @JvmField val extra: Any?,
    @JvmField val changed: Int,
    @JvmField val state: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(3), (Any?, Any?, Any?) -> Any? {

    /**
     * Builds the make-transfer variant. The model goes into owner, the reference into extra and
     * the State into state, with kind fixed at 3.
     */
    constructor(model: MakeTransferViewModel, state: State<*>, changed: Int, reference: String) :
        this(model, reference, changed, state, 3)

    /**
     * Builds the confirm-transfer variant, kind 2. Note the argument reordering: the UI state goes
     * into owner, the model into extra and the details into state.
     */
    constructor(uiState: ConfirmTransferUiState, model: ConfirmTransferViewModel, details: TransferDetails, changed: Int) :
        this(uiState, model, changed, details, 2)

    /**
     * Renders the two padding-based screen bodies: kind 3 draws the make-transfer screen, and
     * every other kind draws the transfer list. It is only reached from invoke for kind 3 and
     * higher, so the else branch never sees kinds 0 to 2.
     */
    fun content(padding: PaddingValues, composer: Composer, flags: Int) {
        // Composer.Empty marks a remembered slot that has never been written, which forces each
        // callback below to be built on first composition.
        val empty = Composer.Empty
        when (kind) {
            3 -> {
                // When the low bits of flags carry no decision, the padding is compared against
                // the stored one: 4 is OR-ed in if it changed, 2 if not. For example, flags 16
                // with unchanged padding gives dirty 18, which matches the skip test below; flags
                // 0 gives 2 or 4 and never skips.
                val dirty = if ((flags and 14) == 0) flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else flags
                // Nothing changed since the last composition
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // The State is read again at each use rather than once, so the error, the content
                // and the dialog each see its current value.
                val uiState = state as State<*>
                val error = (uiState.value as MakeTransferUiState).error
                val impl = composer as ComposerImpl
                // shown becomes Unit only when the error view was drawn, and it decides whether
                // the normal content is drawn instead.
                var shown: Unit? = null
                impl.startReplaceableGroup(1590497747)
                // An error replaces the whole form. The error view sits inside a full-size, padded
                // column with a remembered retry callback tied to the model and the reference.
                if (error != null) {
                    val model = owner as MakeTransferViewModel
                    val reference = extra as String
                    val modifier = PaddingKt.padding(SizeKt.fillMaxSize(Modifier), padding)
                    val verticalArrangement = Arrangement.Top
                    // Column layout emitted inline around the error view
                    impl.startReplaceableGroup(-483455358)
                    val measurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, Alignment.Start, impl)
                    impl.startReplaceableGroup(-1323940314)
                    val compositeKeyHash = impl.compoundKeyHash
                    val localMap = impl.currentCompositionLocalMap
                    val nodeFactory = ComposeUiNode.Constructor
                    val materializer = LayoutKt.modifierMaterializerOf(modifier)
                    // Creating a layout node needs the expected applier type; otherwise
                    // invalidApplier is called and a NullPointerException is thrown, so nothing is
                    // emitted.
                    if (impl.applier !is Applier<*>) {
                        SharedComposables.invalidApplier()
                        throw NullPointerException()
                    }
                    // On first insertion a new column node is created from the factory; on
                    // recomposition the existing node is reused and only its measure policy and
                    // locals are re-set.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    NodeUpdater.set(impl, measurePolicy, ComposeUiNode.SetMeasurePolicy)
                    NodeUpdater.set(impl, localMap, ComposeUiNode.SetResolvedCompositionLocals)
                    val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the stored hash differs,
                    // which avoids redundant node updates on recomposition.
                    if (impl.inserting || impl.rememberedValue() != compositeKeyHash) {
                        ComposeOutlines.updateCompositeKeyHash(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    ComposeOutlines.applyMaterializer(0, materializer, SkippableUpdater(impl), impl, 2058660585)
                    impl.startReplaceableGroup(511388516)
                    // The retry callback is rebuilt if either the model or the reference differs
                    // from the previous composition; otherwise the same instance is passed on, so
                    // ErrorView can skip.
                    val retryChanged = impl.changed(model) or impl.changed(reference)
                    var retry = impl.rememberedValue()
                    if (retryChanged || retry == empty) {
                        retry = RetryCallback(model, reference, 1)
                        impl.updateRememberedValue(retry)
                    }
                    impl.end(false)
                    // ErrorView gets a null modifier here, since the surrounding column already
                    // applies fill-max-size and padding.
                    ErrorViews.ErrorView(error, null, false, retry as () -> Unit, impl, 0, 6)
                    ComposeOutlines.endColumn(impl, false, true, false, false)
                    shown = Unit
                }
                // The replaceable groups open and close whether or not their branch runs. This
                // keeps the slot layout stable when error flips between null and non-null.
                impl.end(false)
                impl.startReplaceableGroup(1590497722)
                // The form is drawn only when no error view was shown, so at most one of the two
                // appears per composition.
                if (shown == null) {
                    val model = owner as MakeTransferViewModel
                    val modifier = PaddingKt.padding(Modifier, padding)
                    val value = uiState.value as MakeTransferUiState
                    impl.startReplaceableGroup(511388516)
                    // All eight callbacks for the form follow the same remember pattern, each
                    // keyed on the model and the State. They must run in this fixed order every
                    // time because remembered values are read by slot position.
                    val primaryChanged = impl.changed(model) or impl.changed(uiState)
                    var primary = impl.rememberedValue()
                    if (primaryChanged || primary == empty) {
                        primary = InputChangeCallback(model, uiState, 0)
                        impl.updateRememberedValue(primary)
                    }
                    impl.end(false)
                    // The two input callbacks differ only by their last argument, 0 or 1, and the
                    // six action callbacks by 0 to 5. The argument chooses which model operation
                    // each instance performs.
                    val onPrimaryInput = primary as (Any?) -> Unit
                    impl.startReplaceableGroup(511388516)
                    val secondaryChanged = impl.changed(model) or impl.changed(uiState)
                    var secondary = impl.rememberedValue()
                    if (secondaryChanged || secondary == empty) {
                        secondary = InputChangeCallback(model, uiState, 1)
                        impl.updateRememberedValue(secondary)
                    }
                    impl.end(false)
                    val onSecondaryInput = secondary as (Any?) -> Unit
                    impl.startReplaceableGroup(511388516)
                    val firstChanged = impl.changed(model) or impl.changed(uiState)
                    var first = impl.rememberedValue()
                    if (firstChanged || first == empty) {
                        first = ActionCallback(model, uiState, 0)
                        impl.updateRememberedValue(first)
                    }
                    impl.end(false)
                    val firstAction = first as () -> Unit
                    impl.startReplaceableGroup(511388516)
                    val secondChanged = impl.changed(model) or impl.changed(uiState)
                    var second = impl.rememberedValue()
                    if (secondChanged || second == empty) {
                        second = ActionCallback(model, uiState, 1)
                        impl.updateRememberedValue(second)
                    }
                    impl.end(false)
                    val secondAction = second as () -> Unit
                    impl.startReplaceableGroup(511388516)
                    val thirdChanged = impl.changed(model) or impl.changed(uiState)
                    var third = impl.rememberedValue()
                    if (thirdChanged || third == empty) {
                        third = ActionCallback(model, uiState, 2)
                        impl.updateRememberedValue(third)
                    }
                    impl.end(false)
                    val thirdAction = third as () -> Unit
                    impl.startReplaceableGroup(511388516)
                    val fourthChanged = impl.changed(model) or impl.changed(uiState)
                    var fourth = impl.rememberedValue()
                    if (fourthChanged || fourth == empty) {
                        fourth = ActionCallback(model, uiState, 3)
                        impl.updateRememberedValue(fourth)
                    }
                    impl.end(false)
                    val fourthAction = fourth as () -> Unit
                    impl.startReplaceableGroup(511388516)
                    val fifthChanged = impl.changed(model) or impl.changed(uiState)
                    var fifth = impl.rememberedValue()
                    if (fifthChanged || fifth == empty) {
                        fifth = ActionCallback(model, uiState, 4)
                        impl.updateRememberedValue(fifth)
                    }
                    impl.end(false)
                    val fifthAction = fifth as () -> Unit
                    impl.startReplaceableGroup(511388516)
                    val sixthChanged = impl.changed(model) or impl.changed(uiState)
                    var sixth = impl.rememberedValue()
                    if (sixthChanged || sixth == empty) {
                        sixth = ActionCallback(model, uiState, 5)
                        impl.updateRememberedValue(sixth)
                    }
                    impl.end(false)
                    // The change flags passed on come from the changed field masked to its low
                    // bits, not from the flags parameter of this call.
                    SharedComposables.MakeTransferContent(
                        model, modifier, value, onPrimaryInput, onSecondaryInput, firstAction, secondAction,
                        thirdAction, fourthAction, fifthAction, sixth as () -> Unit, impl,
                        changed and 14, 0,
                    )
                }
                impl.end(false)
                // The dialog is checked after the error or form branch, so a message dialog can
                // appear over either one.
                val dialog = (uiState.value as MakeTransferUiState).dialog
                impl.startReplaceableGroup(1590499863)
                if (dialog != null) {
                    val model = owner as MakeTransferViewModel
                    impl.startReplaceableGroup(1618982084)
                    // The confirm callback also keys on the dialog itself, so a new dialog value
                    // produces a new callback bound to it.
                    val confirmChanged = impl.changed(model) or impl.changed(uiState) or impl.changed(dialog)
                    var confirm = impl.rememberedValue()
                    if (confirmChanged || confirm == empty) {
                        confirm = DialogConfirmCallback(model, dialog, uiState, 14)
                        impl.updateRememberedValue(confirm)
                    }
                    impl.end(false)
                    val onConfirm = confirm as (Any?) -> Unit
                    impl.startReplaceableGroup(1157296644)
                    // Dismiss depends only on the model, so it survives changes to the dialog or
                    // the UI state.
                    val dismissChanged = impl.changed(model)
                    var dismiss = impl.rememberedValue()
                    if (dismissChanged || dismiss == empty) {
                        dismiss = DismissCallback(model, 1)
                        impl.updateRememberedValue(dismiss)
                    }
                    impl.end(false)
                    // Title, message and both labels all come from the dialog value; the false
                    // argument is passed through unchanged.
                    Dialogs.MessageDialog(
                        onConfirm, dismiss as () -> Unit, dialog.title, dialog.message, dialog.confirmLabel,
                        false, dialog.dismissLabel, impl, 2097152, 32,
                    )
                }
                impl.end(false)
                return
            }
            else -> {
                // Same skip rule as the kind 3 branch. For example, flags 16 with unchanged
                // padding gives 18, and the group is skipped when the composer allows it.
                val dirty = if ((flags and 14) == 0) flags or (if ((composer as ComposerImpl).changed(padding)) 4 else 2) else flags
                // Nothing changed since the last composition
                if ((dirty and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // For the list variant, owner is the list UI state, extra is the per-item callback
                // and state is the retry function.
                val listState = owner as TransferListUiState
                val error = listState.error
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(-944643026)
                // Unlike kind 3, the error view here receives the padded, full-size modifier
                // directly and uses the caller's retry function without wrapping or remembering
                // it.
                val shown: Unit? = if (error == null) {
                    null
                } else {
                    val onRetry = state as () -> Unit
                    ErrorViews.ErrorView(
                        error, SizeKt.fillMaxSize(PaddingKt.padding(Modifier, padding)), false, onRetry, impl,
                        (changed shl 3) and 0x1c00, 4,
                    )
                    Unit
                }
                impl.end(false)
                // When there is no error, the list content is drawn with two wrappers around the
                // same item callback, each remembered separately and rebuilt only when that
                // callback changes.
                if (shown == null) {
                    val modifier = PaddingKt.padding(Modifier, padding)
                    val onItem = extra as (Any?) -> Unit
                    impl.startReplaceableGroup(1157296644)
                    // Only the item callback is a key, so changes to the list state alone reuse
                    // both wrappers.
                    val changeChanged = impl.changed(onItem)
                    var change = impl.rememberedValue()
                    if (changeChanged || change == empty) {
                        change = ItemChangeCallback(2, onItem)
                        impl.updateRememberedValue(change)
                    }
                    impl.end(false)
                    val onItemChange = change as (Any?) -> Unit
                    impl.startReplaceableGroup(1157296644)
                    val actionChanged = impl.changed(onItem)
                    var action = impl.rememberedValue()
                    if (actionChanged || action == empty) {
                        action = ItemActionCallback(1, onItem)
                        impl.updateRememberedValue(action)
                    }
                    impl.end(false)
                    // The list's change flags are the changed field shifted left by 3 and masked
                    // with 0x70. For example, changed 2 gives 16.
                    SharedComposables.TransferListContent(
                        modifier, listState, onItemChange, action as () -> Unit, impl, (changed shl 3) and 0x70,
                    )
                }
                return
            }
        }
    }

    /**
     * Entry point for every kind: p1 is a scope or padding, p2 is the Composer and p3 holds change
     * flags where the kind uses them. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val empty = Composer.Empty
        when (kind) {
            // Kind 0 ignores p3 and has no skip check, so it recomposes its button every time it
            // is invoked.
            0 -> {
                val scope = p1 as ClosureSheetScope
                val composer = p2 as Composer
                // The button model is read from the State at composition time, so a state change
                // shows up on the next recomposition.
                val button = ((state as State<*>).value as AccountClosureUiState).button
                val model = owner as SavingsAccountClosureViewModel
                val reference = extra as String
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(511388516)
                val closeChanged = impl.changed(model) or impl.changed(reference)
                var onClose = impl.rememberedValue()
                if (closeChanged || onClose == empty) {
                    onClose = ClosureCallback(model, reference, 0)
                    impl.updateRememberedValue(onClose)
                }
                impl.end(false)
                // The close callback is remembered per model and reference pair and is rebuilt if
                // either changes.
                Buttons.PrimaryButton(scope, button, onClose as () -> Unit, null, false, impl, 8, 12)
                return Unit
            }
            // Kind 1 draws one history row. Its skip test needs flags masked with 0x51 to equal
            // 16; for example, flags 16 can skip, and flags 17 never does.
            1 -> {
                val composer = p2 as Composer
                val flags = (p3 as Number).toInt()
                // Nothing changed since the last composition
                if ((flags and 0x51) == 16) {
                    val impl = composer as ComposerImpl
                    if (impl.skipping) {
                        impl.skipToGroupEnd()
                        return Unit
                    }
                }
                // owner is the history item, extra is the select handler and state is the
                // secondary handler.
                val item = owner as HistoryItem
                val title = item.title
                val onSelect = extra as (Any?) -> Unit
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(511388516)
                // Both row callbacks key on their handler and the item, so a new item in the same
                // slot rebuilds them. The two differ only in the code they are built with, 2 or 3.
                val selectChanged = impl.changed(onSelect) or impl.changed(item)
                var select = impl.rememberedValue()
                if (selectChanged || select == empty) {
                    select = HistoryItemCallback(onSelect, item, 2)
                    impl.updateRememberedValue(select)
                }
                impl.end(false)
                val onClick = select as () -> Unit
                val onSecondary = state as (Any?) -> Unit
                impl.startReplaceableGroup(511388516)
                val secondaryChanged = impl.changed(onSecondary) or impl.changed(item)
                var secondary = impl.rememberedValue()
                if (secondaryChanged || secondary == empty) {
                    secondary = HistoryItemCallback(onSecondary, item, 3)
                    impl.updateRememberedValue(secondary)
                }
                impl.end(false)
                // Only the item's title is shown; the row's other content arguments are null or
                // false.
                ListRows.ListRow(title, null, null, false, onClick, secondary as () -> Unit, false, impl, 0, 78)
                return Unit
            }
            // Kind 2 renders the confirm button inside the sheet scope, with the summary taken
            // from the UI state that was captured at construction.
            2 -> {
                val scope = p1 as ConfirmSheetScope
                val composer = p2 as Composer
                val summary = (owner as ConfirmTransferUiState).summary
                val model = extra as ConfirmTransferViewModel
                val details = state as TransferDetails
                val impl = composer as ComposerImpl
                impl.startReplaceableGroup(511388516)
                // The confirm callback is keyed on the model and the details, not on the UI state,
                // so a new summary alone keeps the same callback.
                val confirmChanged = impl.changed(model) or impl.changed(details)
                var onConfirm = impl.rememberedValue()
                if (confirmChanged || onConfirm == empty) {
                    onConfirm = ConfirmTransferCallback(model, details, 1)
                    impl.updateRememberedValue(onConfirm)
                }
                impl.end(false)
                TransferButton.Content(scope, summary, onConfirm as () -> Unit, impl, 8)
                return Unit
            }
            // Kinds 3 and above both go through content, where the kind is checked again to choose
            // between the make-transfer and transfer-list bodies.
            3 -> {
                content(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
            else -> {
                content(p1 as PaddingValues, p2 as Composer, (p3 as Number).toInt())
                return Unit
            }
        }
    }
}
