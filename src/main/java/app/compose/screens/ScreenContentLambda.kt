/*
 * Renders the bodies of many unrelated screens from one three-argument callable: invoke reads a
 * receiver, a composer and a changed-flags number, then switches on variant. Variants 0, 1, 2, 5
 * and 19 run inline. Column-scoped receivers (3, 4, 6, 13–16, 18 and any unlisted value) go to
 * columnContent, and inset receivers (7–12, 17, 20, 21) go to paddedContent, which hands 7 and 11
 * on to autoPayAccountContent and reportCardAddressContent. Each body casts the untyped slots
 * first to fourth to the types its screen needs, so whoever builds an instance must pair the
 * variant with matching payloads, and it slices flags into bit fields for child calls. Most bodies
 * pass the receiver to UiSupport.checkParameter, merge in whether it changed and may return early,
 * then emit groups and nodes whose start and end calls must stay paired in order.
 */
package app.compose.screens

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.material3.s1_2
import androidx.compose.material3.s3_2
import androidx.compose.material3.u1_2
import androidx.compose.material3.w3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.k3_2
import com.selvenia.android.R
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.autopay.accountdateselection.AutoPayAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.mobilewallet.googlepay.GooglePayViewModel
import com.selvenia.feature.cards.ui.screens.payment.accountdateselection.JazzPaymentAccountDateSelectionViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.feature.cards.ui.screens.reportcardaddressselection.JazzReportCardAddressSelectionViewModel
import com.selvenia.feature.cards.ui.screens.reportcardinformation.JazzReportCardInfoViewModel
import com.selvenia.feature.cards.ui.screens.virtualcardselection.JazzVirtualCardSelectionViewModel
import com.selvenia.us.feature.help.ui.screens.contactus.ContactUsViewModel
import com.selvenia.us.feature.savings.ui.screens.editname.EditAccountNameViewModel
import com.selvenia.us.feature.savings.ui.screens.transfer.completion.TransferCompletionViewModel
import app.reflect2.CharCursor
import decoding.CipherDecoder
import decoding.GlyphDecoder
import decoding.GlyphMapper
import decoding.KeyBase
import decoding.KeyDecoder
import decoding.KeyMask
import decoding.KeyOffset
import decoding.KeySeed
import decoding.KeyTable
import decoding.LabelDecoder
import decoding.MaskProvider
import decoding.MaskSource
import decoding.MessageDecoder
import decoding.PairDecoder
import decoding.SaltProvider
import decoding.SaltSource
import decoding.StringDecoder
import decoding.TextDecoder
import decoding.ValueDecoder
import decoding.WordDecoder
import runtime.NodeUpdater
import runtime.ValueState
import accountdetails.AccountDetailsState
import handlers.KeyedAction

/**
 * Composable lambda shared by several screens; [variant] selects which body is rendered.
 */
class ScreenContentLambda : kotlin.jvm.internal.k_2, callbacks.Callback3 {
    /**
     * Selects which body runs in invoke, columnContent and paddedContent; the same number names
     * the same screen in all three switches. For example, 18 is the result-button body both when
     * invoke routes it to columnContent and when variant 19 builds a new instance with it. Values
     * that no switch lists fall through invoke's else into columnContent, whose own else renders
     * the transfer-item body.
     */
    @JvmField
    val variant: Int
    /**
     * First payload slot, cast by each body to the type its screen expects, for example
     * AutoPayContent for variant 7 or ItemRegistry for variant 0. A payload of the wrong type
     * makes the cast throw when that body runs, not when the instance is built. flags travels
     * alongside it as an Int whose bit ranges are shifted and masked separately by each body
     * before being forwarded.
     */
    @JvmField
    val first: Any?
    @JvmField
    val flags: Int
    /**
     * Second to fourth payload slots, whose meaning also changes with variant. For 11 they hold
     * the address view model, the tracker and the navigator. For 18 they hold the primary click
     * callback, the tracker and the secondary callback. Bodies read them through local copies
     * taken at the start of each dispatch method.
     */
    @JvmField
    val second: Any?
    @JvmField
    val third: Any?
    @JvmField
    val fourth: Any?

    constructor(first: Any?, flags: Int, second: Any?, third: Any?, fourth: Any?, variant: Int) : super(3) {
        // All four constructors store the same six fields and differ only in where flags sits
        // among the parameters, so a call site picks one by the position of its first Int
        // argument. In every one of them the final Int is variant.
        this.variant = variant
        this.first = first
        this.flags = flags
        this.second = second
        this.third = third
        this.fourth = fourth
    }

    /**
     * Picked by invoke's variant 19, which passes (buttons, onPrimary, buttonFlags, tracker,
     * onSecondary, 18). buttons lands in first, onPrimary in second, flags takes buttonFlags,
     * tracker goes to third and onSecondary to fourth, which is the layout columnContent's variant
     * 18 casts back.
     */
    constructor(first: Any?, second: Any?, flags: Int, third: Any?, fourth: Any?, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.flags = flags
        this.third = third
        this.fourth = fourth
    }

    /**
     * Here flags follows three payloads, which fill first, second and third in order, and fourth
     * comes after it.
     */
    constructor(first: Any?, second: Any?, third: Any?, flags: Int, fourth: Any?, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.flags = flags
        this.fourth = fourth
    }

    /**
     * Here all four payloads come first in slot order, and flags sits just before variant.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, flags: Int, variant: Int) : super(3) {
        this.variant = variant
        this.first = first
        this.second = second
        this.third = third
        this.fourth = fourth
        this.flags = flags
    }

    /**
     * Builds variant 7, a column showing a header row, the account row, an optional payment-date
     * row, the amount row, a disclaimer and an optional note. After those come three helper calls
     * fed state, viewModel and tracker, and, while state.showPicker is set, a date picker. Click
     * handlers that depend only on viewModel are remembered, so recomposition reuses the same
     * callback objects until viewModel itself changes.
     */
    private fun autoPayAccountContent(padding: layoutcore.Insets, uiComposer: runtime.UiComposer, changedFlags: Int) {
        val mask = MaskSource.value()
        // The label passed to checkParameter comes from TextDecoder, with a key that mixes
        // MaskSource's current value with a constant. It runs before any skip test, so it happens
        // on every call.
        support.UiSupport.checkParameter(padding, TextDecoder.decode("", ((mask or 0xffffb5b2.toInt()) and (mask.inv() or (-19022).inv())).toShort()))
        // Folds the padding change into the flags and tests for a skip in one expression. -1 -
        // ((-1 - c) or (-1 - 14)) equals c and 14. When those bits are zero, 4 is added if the
        // composer reports padding changed and 2 otherwise. For example, changedFlags 16 with
        // unchanged padding gives 16 or 2 = 18, and 18 and 0x5b = 18, so the body may skip. With
        // changedFlags 0 the result is 2, which never matches.
        if (((if (-1 - ((-1 - changedFlags) or (-1 - 14)) == 0) changedFlags or (if ((uiComposer as runtime.UiComposerImpl).changed(padding)) 4 else 2) else changedFlags) and 0x5b) == 18) {
            val skipComposer = uiComposer as runtime.UiComposerImpl
            if (skipComposer.skipping()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val root = modifiers.EmptyModifier.INSTANCE
        // The column's modifier chains root, the padding and the small spacing token with a value
        // taken from uiComposer. It is built before the payload casts, so a wrong payload type
        // still fails after this step.
        val modifier = androidx.compose.foundation.a_2.k(androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(root),
                padding), support.UiSupport.spacing(uiComposer).small), androidx.compose.foundation.a_2.i(uiComposer))
        // Variant 7 payload contract: first is the screen copy, second the current AutoPayState,
        // third the view model and fourth the tracker. A mismatch throws at the cast.
        val content = this.first as autopaymodel.AutoPayContent
        val state = second as autopayui.AutoPayState
        val viewModel = third as AutoPayAccountDateSelectionViewModel
        val tracker = fourth as analytics.Tracker
        val composer = uiComposer as runtime.UiComposerImpl
        // This outer group and the one opened at the next startGroup are closed only by the
        // endGroups helper and endGroup(false) at the very end. Any early return added between
        // them would leave the composer's groups unbalanced.
        composer.startGroup(-483455358)
        val policy = layoutcore.Columns.columnPolicy(layoutcore.Arrangements.top, modifiers.Alignments.start, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        nodes.UiNode.Companion.javaClass
        val create = nodes.NodeSetters.create
        val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
        // Nodes are emitted only when the composer's applier is a NodeApplier. Otherwise a helper
        // is called and a NullPointerException is thrown before startNode, so no node is
        // half-opened.
        if (composer.applier !is runtime.NodeApplier) {
            com.launchdarkly.sdk.android.o0_2.b1()
            throw NullPointerException()
        }
        composer.startNode()
        // When the composer is inserting for the first time, a node is created with the create
        // factory. On later passes useNode reuses the node already in place, and the setters that
        // follow update it.
        if (composer.inserting) {
            composer.createNode(create)
        } else {
            composer.useNode()
        }
        setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
        setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
        val setKeyHash = nodes.NodeSetters.setKeyHash
        // The compound key hash is written again only on first insertion or when the remembered
        // value no longer equals keyHash, which avoids redundant writes on ordinary
        // recompositions.
        if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
            groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        groups.GroupHelpers.emitContent(0, nodeContent, NodeUpdater(composer), composer, 2058660585)
        listrows.ListRows.row(content.headerRow, null, null, false, null, null, false, composer, 0, 126)
        val accountRow = state.account.row
        // Remember pattern used throughout this class: inside a keyed group, compare the
        // dependency with changed. Build a new action only if the dependency changed or nothing is
        // stored yet (the slot holds the empty marker), then store it. Here the account row's
        // click becomes AutoPayAction(viewModel, 2) and survives recompositions while viewModel is
        // the same instance.
        composer.startGroup(1157296644)
        val viewModelChanged = composer.changed(viewModel)
        var remembered = composer.rememberedValue()
        val empty = runtime.ComposerDefaults.empty
        if (viewModelChanged || remembered === empty) {
            remembered = autopayui.AutoPayAction(viewModel, 2)
            composer.updateRememberedValue(remembered)
        }
        composer.endGroup(false)
        listrows.ListRows.row(accountRow, null, null, false, remembered as callbacks.Callback0, null, false, composer, 0, 110)
        // The payment-date row sits in its own group that opens and closes whether or not
        // paymentDate is null. Rows after it therefore keep stable slot positions when the date
        // appears or disappears.
        composer.startGroup(-75073818)
        val paymentDate = state.paymentDate
        if (paymentDate != null) {
            val dateRow = paymentDate.row
            composer.startGroup(1157296644)
            val dateChanged = composer.changed(viewModel)
            var dateAction = composer.rememberedValue()
            if (dateChanged || dateAction === empty) {
                dateAction = autopayui.AutoPayAction(viewModel, 3)
                composer.updateRememberedValue(dateAction)
            }
            composer.endGroup(false)
            listrows.ListRows.row(dateRow, null, null, false, dateAction as callbacks.Callback0, null, false, composer, 0, 110)
        }
        composer.endGroup(false)
        // The amount row's TripleAction is built inline and not remembered, so a new callback
        // object is passed on every composition of this body.
        listrows.ListRows.row(state.amountRow, null, null, false, handlers.TripleAction(tracker, viewModel, state, 14), null, false, composer, 0, 110)
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root, support.UiSupport.spacing(composer).small), composer,
                0)
        texts.Texts.text(content.disclaimer, null, 0, false, 0, null, support.UiSupport.typography(composer).bodyStrong, textstyle.TextAlignment(5), 0L, composer, 0, 318)
        groups.GroupHelpers.spaceAndStartGroup(root, support.UiSupport.spacing(composer).small, composer, 0, -75072916)
        val note = state.note
        if (note != null) {
            texts.Texts.text(note, null, 0, false, 0, null, support.UiSupport.typography(composer).body, textstyle.TextAlignment(3), 0L, composer, 0, 318)
        }
        composer.endGroup(false)
        // Splits flags into two fields. lowBits is (flags shr 9) and 0xe, because x + 14 - (x or
        // 14) equals x and 14. midBits is flags and 0x70 by the same identity. With flags 0x1400:
        // 0x1400 shr 9 = 10, and 10 and 14 = 10, while 0x1400 and 0x70 = 0.
        val flagBits = flags
        val shifted = flagBits shr 9
        val lowBits = shifted + 14 - (shifted or 0xe)
        val midBits = flagBits + 112 - (flagBits or 0x70)
        // The first helper receives 512 or lowBits or midBits, since -1 - ((-1 - 512) and (-1 -
        // lowBits)) equals 512 or lowBits. With flags 0x1400 that gives 522. The next two helpers
        // receive midBits or lowBits, which is 10.
        f3_2.E(state, viewModel, tracker, composer, (-1 - ((-1 - 512) and (-1 - lowBits))) or midBits)
        val combined = midBits or lowBits
        f3_2.L(state, viewModel, composer, combined)
        f3_2.I(state, viewModel, composer, combined)
        composer.startGroup(-598472482)
        // The picker group is always opened, and the picker itself is emitted only while
        // showPicker is true. It takes the selected, minimum and maximum dates from state, a
        // picker handler built fresh each pass, and a dismiss action remembered per viewModel.
        if (state.showPicker) {
            val selectedDate = state.pickerSelected
            val minDate = state.pickerMin
            val maxDate = state.pickerMax
            val pickerHandler = autopayui.AutoPayPickerHandler(viewModel, state)
            composer.startGroup(1157296644)
            val pickerChanged = composer.changed(viewModel)
            var dismissAction = composer.rememberedValue()
            if (pickerChanged || dismissAction === empty) {
                dismissAction = autopayui.AutoPayAction(viewModel, 4)
                composer.updateRememberedValue(dismissAction)
            }
            composer.endGroup(false)
            datepicker.DatePickers.picker(pickerHandler, dismissAction as callbacks.Callback0, maxDate, selectedDate, minDate, false, null, composer, 0, 96)
        }
        // Closes the column's node and content groups opened above, and the final endGroup(false)
        // closes the outermost group from the start of the column.
        groups.GroupHelpers.endGroups(composer, false, false, true, false)
        composer.endGroup(false)
    }

    /**
     * Builds variant 11, a column with a title followed by an address list read from the first
     * slot's state. When that list is an AddressList it shows one selectable radio row per address
     * with an edit link, an optional add-new row, a continue button and a disclaimer. For any
     * other non-null value, or for null, only the title and the surrounding groups are emitted.
     */
    private fun reportCardAddressContent(padding: layoutcore.Insets, uiComposer: runtime.UiComposer, changedFlags: Int) {
        var changed = changedFlags
        val mask = MaskProvider.value()
        // key combines MaskProvider's value with a constant and is truncated to a Short before
        // widening. It is fixed for the whole label loop below.
        val key = ((mask or 0xffff80a7.toInt()) and (mask.inv() or (-32601).inv())).toShort().toInt()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        // decode the obfuscated parameter label
        while (cursor.hasMore()) {
            // Each character is turned into a code by the mapper chosen for that character,
            // shifted by a per-position amount, and turned back by the same mapper. The result is
            // written into decoded at the same index.
            val ch = cursor.nextChar()
            val mapper = GlyphMapper.of(ch)
            var code = mapper.toCode(ch)
            // The table is indexed modulo its size, so positions past its end wrap to the start.
            // Index 5 with a 4-entry table reads entry 1.
            val tableKey = KeyTable.values[index % KeyTable.values.size].toInt()
            val salted = (key and key) + (key or key) + index
            // salted is 2 * key + index, because (key and key) + (key or key) is key + key. The
            // expression then equals salted xor tableKey. With key 1, index 2 and tableKey 3,
            // salted is 4 and sum is 7.
            var sum = (salted.inv() and tableKey) or (tableKey.inv() and salted)
            // Adds code to sum without the + operator: xor gives the sum without carries, and the
            // and shifted left gives the carries, repeated until no carry remains. With sum 5 and
            // code 3 the pairs run (6, 2), (4, 4), (0, 8), (8, 0), ending at 8.
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            decoded[index] = mapper.fromCode(sum)
            index++
        }
        support.UiSupport.checkParameter(padding, String(decoded, 0, index))
        // When the padding bits (changed and 14) are empty, 4 or 2 is merged in, depending on
        // whether padding changed. changed + bit - (changed and bit) is just changed or bit.
        if (-1 - ((-1 - changed) or (-1 - 14)) == 0) {
            val bit: Int
            if ((uiComposer as runtime.UiComposerImpl).changed(padding)) {
                bit = 4
            } else {
                bit = 2
            }
            changed = changed + bit - (changed and bit)
        }
        // changed + 91 - (changed or 0x5b) is changed and 0x5b. Only the value 18 allows an early
        // return, and only while the composer reports it is skipping.
        if (changed + 91 - (changed or 0x5b) == 18) {
            val skipComposer = uiComposer as runtime.UiComposerImpl
            if (skipComposer.skipping()) {
                skipComposer.skipToGroupEnd()
                return
            }
        }
        val root = modifiers.EmptyModifier.INSTANCE
        val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(root),
                padding), support.UiSupport.spacing(uiComposer).small)
        // Variant 11 payload contract: first is the ValueState holding the address selection,
        // second the view model, third the tracker and fourth the navigator.
        val state = this.first as ValueState
        val viewModel = second as JazzReportCardAddressSelectionViewModel
        val tracker = third as analytics.Tracker
        val navigator = fourth as reportcard.ReportCardNavigator
        val composer = uiComposer as runtime.UiComposerImpl
        composer.startGroup(-483455358)
        val top = layoutcore.Arrangements.top
        val start = modifiers.Alignments.start
        val columnPolicy = layoutcore.Columns.columnPolicy(top, start, composer)
        composer.startGroup(-1323940314)
        val keyHash = composer.compoundKeyHash
        val locals = composer.currentLocals()
        nodes.UiNode.Companion.javaClass
        val create = nodes.NodeSetters.create
        val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
        // The applier is checked once and the result reused for every nested column and row below.
        // The same composer is used for the whole call, so one check covers them all.
        val validApplier = composer.applier is runtime.NodeApplier
        if (!validApplier) {
            com.launchdarkly.sdk.android.o0_2.b1()
            throw NullPointerException()
        }
        composer.startNode()
        if (composer.inserting) {
            composer.createNode(create)
        } else {
            composer.useNode()
        }
        val setPolicy = nodes.NodeSetters.setPolicy
        setters.Updates.set(composer, columnPolicy, setPolicy)
        val setLocals = nodes.NodeSetters.setLocals
        setters.Updates.set(composer, locals, setLocals)
        val setKeyHash = nodes.NodeSetters.setKeyHash
        if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
            groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
        }
        // Unlike the other node blocks, this one invokes the content directly and then opens group
        // 2058660585 itself. The later endGroups call closes that group together with the node.
        nodeContent.invoke(NodeUpdater(composer), composer, 0)
        composer.startGroup(2058660585)
        texts.Texts.text(textres.ResourceText(R.string.jazz_report_card_address_selection_header, null, null, false, 14), null, 0, false,
                0, null, support.UiSupport.typography(composer).title, null, 0L, composer, 8, 446)
        // The helper receives state and returns a value that is cast to AddressSelectionState.
        // Only its addresses field is used here, and null skips all list content while keeping the
        // group opened on the next line.
        val addresses = (groups.GroupHelpers.spaceAndReadState(root, support.UiSupport.spacing(composer).regular, composer, 0, state) as addressui.AddressSelectionState).addresses
        composer.startGroup(1082551031)
        if (addresses != null) {
            if (addresses is addressmodel.AddressList) {
                // The address column gets a semantics group and spaces its children by the medium
                // spacing token. Its own group pair is closed right after the address loop.
                val groupModifier = semantics.SemanticsMods.group(root, false, selection.SelectionDefaults.preset)
                val spaced = layoutcore.Arrangements.spacedBy(support.UiSupport.spacing(composer).medium)
                composer.startGroup(-483455358)
                val listPolicy = layoutcore.Columns.columnPolicy(spaced, start, composer)
                composer.startGroup(-1323940314)
                val listKeyHash = composer.compoundKeyHash
                val listLocals = composer.currentLocals()
                val listContent = androidx.compose.ui.layout.a_2.m(groupModifier)
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, listPolicy, setPolicy)
                setters.Updates.set(composer, listLocals, setLocals)
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), listKeyHash)) {
                    groups.GroupHelpers.applyKeyHash(listKeyHash, composer, listKeyHash, setKeyHash)
                }
                groups.GroupHelpers.emitContent(0, listContent, NodeUpdater(composer), composer, 2058660585)
                composer.startGroup(-1102956940)
                val addressList = addresses as addressmodel.AddressList
                val iterator = (addressList.items as Iterable<*>).iterator()
                var position = 0
                lateinit var rowAlign: modifiers.VerticalAlignment
                while (true) {
                    val hasNext = iterator.hasNext()
                    // rowAlign is assigned before the end-of-list test, so after the loop it
                    // always holds centerVertically, even for an empty list. The add-new row later
                    // reuses it as its vertical alignment.
                    rowAlign = modifiers.Alignments.centerVertically
                    if (!hasNext) {
                        break
                    }
                    val item = iterator.next()
                    // (position and 1) + (position or 1) equals position + 1, for example 2 gives
                    // 0 + 3 = 3. The next index is worked out before the current row is emitted
                    // and stored only at the bottom of the loop.
                    val nextPosition = (position and 1) + (1 or position)
                    // position turns negative only after Int.MAX_VALUE items have wrapped the
                    // counter, in which case the index-overflow helper runs and a
                    // NullPointerException is thrown.
                    if (position < 0) {
                        listutil.Utils.indexOverflow()
                        throw NullPointerException()
                    }
                    val address = item as addressmodel.Address
                    // An address is selected when it equals the selection currently stored in
                    // state.value, and the radio further down repeats this comparison.
                    val isSelected = support.UiSupport.areEqual(address, (state.value as addressui.AddressSelectionState).selected)
                    val role = semantics.SemanticRole(3)
                    val boxedPosition: Int? = position
                    composer.startGroup(1618982084)
                    // The click is rebuilt when viewModel, addresses or position changed. v + a -
                    // (v and a) is v or a, and the -1 - ((-1 - x) and (-1 - y)) form is x or y.
                    // With v = 0, a = 0 and a changed position, withPosition is 1, so a new
                    // IndexedClick is stored.
                    val viewModelChanged = if (composer.changed(viewModel)) 1 else 0
                    val addressesChanged = if (composer.changed(addresses)) 1 else 0
                    var anyChanged = 1
                    if (viewModelChanged + addressesChanged - (viewModelChanged and addressesChanged) != 1) {
                        anyChanged = 0
                    }
                    val withPosition = -1 - ((-1 - anyChanged) and (-1 - (if (composer.changed(boxedPosition)) 1 else 0)))
                    var mustUpdate = 1
                    if (withPosition != 1) {
                        mustUpdate = 0
                    }
                    var remembered = composer.rememberedValue()
                    if (mustUpdate != 0 || remembered === runtime.ComposerDefaults.empty) {
                        // The stored click captures viewModel, the whole addresses object and this
                        // row's position, so handlers act by index into the list, not by the
                        // Address instance.
                        remembered = sheets.IndexedClick(viewModel, addresses, position, 2)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    val onClick = remembered as callbacks.Callback0
                    val baseKey = (KeyMask.value() xor 0xffff8425.toInt()).toShort().toInt()
                    val extraMask = KeyMask.value()
                    val extraKey = ((extraMask or 0xffff9926.toInt()) and (extraMask.inv() or (-26330).inv())).toShort().toInt()
                    val labelCodes = IntArray("".length)
                    val labelCursor = CharCursor("")
                    var labelIndex = 0
                    while (labelCursor.hasMore()) {
                        val ch = labelCursor.nextChar()
                        val mapper = GlyphMapper.of(ch)
                        var code = mapper.toCode(ch)
                        var sum = baseKey + labelIndex
                        while (code != 0) {
                            val partial = sum xor code
                            code = (sum and code) shl 1
                            sum = partial
                        }
                        // (sum and extraKey) + (sum or extraKey) equals sum + extraKey, for
                        // example 6 and 3 give 2 + 7 = 9. Each output code is therefore the input
                        // code plus baseKey, labelIndex and extraKey.
                        labelCodes[labelIndex] = mapper.fromCode((sum and extraKey) + (sum or extraKey))
                        labelIndex++
                    }
                    support.UiSupport.checkParameter(onClick, String(labelCodes, 0, labelIndex))
                    // The whole row becomes one selectable element carrying isSelected, the role
                    // built above and the remembered onClick, so tapping anywhere on the row
                    // selects that address.
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(uikit.UiKit.composedModifier(root,
                            androidx.compose.ui.platform.s_2.z, selection.SelectableElement(isSelected, true, role, onClick)))
                    val rowStart = layoutcore.Arrangements.start
                    composer.startGroup(1369751458)
                    // Spacing is read straight from DesignLocals inside its own group rather than
                    // through UiSupport.spacing. The row's children are then spaced by the small
                    // token.
                    val spacing = composer.consume(design.DesignLocals.spacing) as design.Spacing
                    composer.endGroup(false)
                    val rowSpacing = layoutcore.Arrangements.spacedBy(spacing.small)
                    composer.startGroup(693286680)
                    val rowPolicy = layoutcore.Rows.rowPolicy(rowSpacing, rowAlign, composer)
                    composer.startGroup(-1323940314)
                    val rowKeyHash = composer.compoundKeyHash
                    val rowLocals = composer.currentLocals()
                    nodes.UiNode.Companion.javaClass
                    val rowCreate = nodes.NodeSetters.create
                    val rowContent = androidx.compose.ui.layout.a_2.m(rowModifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(rowCreate)
                    } else {
                        composer.useNode()
                    }
                    setters.Updates.set(composer, rowPolicy, nodes.NodeSetters.setPolicy)
                    setters.Updates.set(composer, rowLocals, nodes.NodeSetters.setLocals)
                    val rowSetKeyHash = nodes.NodeSetters.setKeyHash
                    if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), rowKeyHash)) {
                        groups.GroupHelpers.applyKeyHash(rowKeyHash, composer, rowKeyHash, rowSetKeyHash)
                    }
                    groups.GroupHelpers.emitContent(0, rowContent, NodeUpdater(composer), composer, 2058660585)
                    // The radio's selected state is recomputed from state.value with the same
                    // comparison used for isSelected, so the radio and the row's selection agree
                    // within one pass.
                    radios.Radios.radio(null, address.display.radioLabel, support.UiSupport.areEqual(address, (state.value as addressui.AddressSelectionState).selected), false, composer, 0, 9)
                    val label = address.display.text
                    if (!(1.0f > 0.0)) {
                        val prefix = StringDecoder.decode("",
                                (SaltSource.value() xor 0xffffd6d3.toInt()).toShort())
                        val suffixMask = MaskProvider.value()
                        val message = androidx.activity.b_2.i(prefix, 1.0f,
                                LabelDecoder.decode("",
                                ((suffixMask or 0xffffda0c.toInt()) and (suffixMask.inv() or (-9716).inv())).toShort()))
                        throw IllegalArgumentException(message.toString())
                    }
                    // The label text receives a weight of 1 with fill set to true, so within the
                    // row it takes whatever width the radio and the edit link leave.
                    val element = LayoutWeightElement(1.0f, true)
                    root.then(element)
                    composer.startGroup(-358737734)
                    val typographyKey = design.DesignLocals.typography
                    val textStyles = composer.consume(typographyKey) as design.TextStyles
                    composer.endGroup(false)
                    texts.Texts.text(label, element, 0, false, 0, null, textStyles.bodyStrong, null, 0L, composer, 0, 444)
                    composer.startGroup(-358737734)
                    val linkStyles = composer.consume(typographyKey) as design.TextStyles
                    composer.endGroup(false)
                    val linkStyle = linkStyles.bodyStrong
                    // The edit link's MultiAction is created on every pass with tracker, address
                    // and viewModel. It is not remembered.
                    links.LinkButtons.link(textres.ResourceText(R.string.jazz_report_card_address_selection_edit_button, null, null, false, 14),
                            actions.MultiAction(tracker, address, viewModel, 4), null, linkStyle, false, null, false, composer, 8, 116)
                    // Closes the row's node and its groups. Advancing position afterwards keeps
                    // the index passed to the next row's click in step with the iterator.
                    groups.GroupHelpers.endGroups(composer, false, true, false, false)
                    position = nextPosition
                }
                groups.GroupHelpers.endGroups(composer, false, false, true, false)
                composer.endGroup(false)
                composer.startGroup(-1102954623)
                // The add-new section is emitted only when the list allows it. Its surrounding
                // group opens and closes either way, so the continue button after it keeps a fixed
                // slot.
                if (addressList.canAddNew) {
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(composer).regular), composer, 0)
                    // This row is built from a MultiAction carrying tracker, viewModel and the
                    // addresses object, attached through addModifier to root.
                    val addModifier = androidx.compose.foundation.a_2.g(root, actions.MultiAction(tracker, viewModel, addresses, 5))
                    composer.startGroup(693286680)
                    val addRowPolicy = layoutcore.Rows.rowPolicy(layoutcore.Arrangements.start, rowAlign, composer)
                    composer.startGroup(-1323940314)
                    val addKeyHash = composer.compoundKeyHash
                    val addLocals = composer.currentLocals()
                    nodes.UiNode.Companion.javaClass
                    val addCreate = nodes.NodeSetters.create
                    val addContent = androidx.compose.ui.layout.a_2.m(addModifier)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(addCreate)
                    } else {
                        composer.useNode()
                    }
                    val addSetPolicy = nodes.NodeSetters.setPolicy
                    setters.Updates.set(composer, addRowPolicy, addSetPolicy)
                    val addSetLocals = nodes.NodeSetters.setLocals
                    setters.Updates.set(composer, addLocals, addSetLocals)
                    val addSetKeyHash = nodes.NodeSetters.setKeyHash
                    if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), addKeyHash)) {
                        groups.GroupHelpers.applyKeyHash(addKeyHash, composer, addKeyHash, addSetKeyHash)
                    }
                    addContent.invoke(NodeUpdater(composer), composer, 0)
                    composer.startGroup(2058660585)
                    components.Components.image(icons.IconSpec(R.drawable.add_circle, null, null, 6), null, null, null, 0.0f,
                            tint.Tints.tinted(5, support.UiSupport.colors(composer).accent.value), composer, 0, 30)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(root,
                            support.UiSupport.spacing(composer).small), composer, 0)
                    // A nested column holds the button text and its explanatory message. It reuses
                    // the add row's create factory and setters, since they are the same shared
                    // objects.
                    composer.startGroup(-483455358)
                    val textPolicy = layoutcore.Columns.columnPolicy(layoutcore.Arrangements.top, start, composer)
                    composer.startGroup(-1323940314)
                    val textKeyHash = composer.compoundKeyHash
                    val textLocals = composer.currentLocals()
                    val textContent = androidx.compose.ui.layout.a_2.m(root)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(addCreate)
                    } else {
                        composer.useNode()
                    }
                    setters.Updates.set(composer, textPolicy, addSetPolicy)
                    setters.Updates.set(composer, textLocals, addSetLocals)
                    if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), textKeyHash)) {
                        groups.GroupHelpers.applyKeyHash(textKeyHash, composer, textKeyHash, addSetKeyHash)
                    }
                    groups.GroupHelpers.emitContent(0, textContent, NodeUpdater(composer), composer, 2058660585)
                    val bodyStyle = support.UiSupport.typography(composer).body
                    texts.Texts.text(textres.ResourceText(R.string.jazz_report_card_address_selection_add_new_address_button_text,
                            textfmt.DefaultFormat(), null, false, 12), null, 0, false, 0, null, bodyStyle, null, 0L, composer, 8, 446)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.q(root,
                            support.UiSupport.spacing(composer).small), composer, 0)
                    val captionStyle = support.UiSupport.typography(composer).caption
                    texts.Texts.text(textres.ResourceText(R.string.jazz_report_card_address_selection_add_new_address_message, null, null,
                            false, 14), null, 0, false, 0, null, captionStyle, null, 0L, composer, 8, 446)
                    // The first call closes the inner text column and the second closes the add
                    // row, in the reverse of the order they were opened.
                    groups.GroupHelpers.endGroups(composer, false, true, false, false)
                    groups.GroupHelpers.endGroups(composer, false, true, false, false)
                }
                composer.endGroup(false)
                composer.startGroup(1369751458)
                val spacingKey = design.DesignLocals.spacing
                val spacing = composer.consume(spacingKey) as design.Spacing
                composer.endGroup(false)
                val buttonModifier = groups.GroupHelpers.spaceAndModifier(root, spacing.larger, composer, 0, root)
                // The continue action is rebuilt every pass with tracker, viewModel, navigator and
                // the whole state holder, so it reads the current selection when it runs, not when
                // it was built.
                components.Components.primaryButton(textres.ResourceText(R.string.jazz_report_card_address_selection_continue_button, null, null, false, 14),
                        clicks.ContinueAction(tracker, viewModel, navigator, state, 20), buttonModifier, false, false, composer, 392, 24)
                composer.startGroup(1369751458)
                val footerSpacing = composer.consume(spacingKey) as design.Spacing
                composer.endGroup(false)
                groups.GroupHelpers.spaceAndStartGroup(root, footerSpacing.medium, composer, 0, -358737734)
                val textStyles = composer.consume(design.DesignLocals.typography) as design.TextStyles
                composer.endGroup(false)
                val disclaimerStyle = textStyles.caption
                texts.Texts.text(textres.ResourceText(R.string.jazz_report_card_address_selection_add_new_address_disclaimer,
                        textfmt.SpanFormat(Integer.valueOf(100), null, false, false, null, 62), null, false, 12), null, 0,
                        false, 0, null, disclaimerStyle, textstyle.TextAlignment(3), 0L, composer, 8, 318)
            } else {
                val isLoading = addresses is addressmodel.AddressLoading
            }
        }
        // Reached on every path through the address branch and closes the outer column from the
        // start of the method. Paths that drew no list still balance the groups here.
        groups.GroupHelpers.endGroups(composer, false, false, true, false)
        composer.endGroup(false)
    }

    /**
     * Handles the bodies whose receiver is a ColumnArea. Three labels are worked out up front for
     * every variant, then the switch picks one of them, checks scope against it, casts the slots
     * and emits that variant's content. Variants 3, 4, 6, 13, 14, 15, 16 and 18 have their own
     * branches, and every other value reaches the else branch, which renders a transfer item and a
     * footer.
     */
    fun columnContent(scope: layoutcore.ColumnArea, uiComposer: runtime.UiComposer, changedFlags: Int) {
        val empty = runtime.ComposerDefaults.empty
        val boxedZero: Int? = 0
        // scopeLabel comes from PairDecoder with two keys taken from SaltSource. Only variants 6
        // and 14 use it.
        val pairKey = (SaltSource.value() xor 0xffffc107.toInt()).toShort()
        val pairMask = SaltSource.value()
        val scopeLabel = PairDecoder.decode("", pairKey,
                ((pairMask or 0xffff894f.toInt()) and (pairMask.inv() or (-30385).inv())).toShort())
        val root = modifiers.EmptyModifier.INSTANCE
        val selector = variant
        val offsetMask = SaltProvider.value()
        val offset = ((offsetMask or 0xffffd731.toInt()) and (offsetMask.inv() or (-10447).inv())).toShort().toInt()
        val shiftMask = SaltProvider.value()
        val shift = ((shiftMask or 0xffffb1c4.toInt()) and (shiftMask.inv() or (-20028).inv())).toShort().toInt()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val mapper = GlyphMapper.of(ch)
            var code = mapper.toCode(ch)
            // (offset and index) + (offset or index) is offset + index, and the carry loop below
            // then adds the character's code. The mapped result is reduced by shift before being
            // turned back into a character.
            var sum = (offset and index) + (offset or index)
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            decoded[index] = mapper.fromCode(sum - shift)
            var carry = 1
            // Increments index by one without +: carry starts at 1 and ripples through the set low
            // bits. With index 3 the loop runs (2, 2), (0, 4), (4, 0), ending at 4.
            while (carry != 0) {
                val partial = index xor carry
                carry = (index and carry) shl 1
                index = partial
            }
        }
        // columnLabel is checked by variants 3, 4 and 16, while otherLabel below serves 13, 15 and
        // the else branch.
        val columnLabel = String(decoded, 0, index)
        val keyMask = SaltProvider.value()
        val otherLabel = KeyDecoder.decode("", (((-32215).inv() and keyMask) or (keyMask.inv() and 0x7dd6.inv())).toShort(),
                (SaltProvider.value() xor 0xffffec67.toInt()).toShort())
        val flagBits = flags
        val fourthArg = fourth
        val thirdArg = third
        val secondArg = second
        val firstArg = this.first
        when (selector) {
            3 -> {
                support.UiSupport.checkParameter(scope, columnLabel)
                // Column bodies don't merge in a change bit for scope; they test the incoming
                // flags directly. Only changedFlags and 0x51 equal to 16 allows a skip, so a set
                // bit 0 or 6 always forces the body to run.
                if ((changedFlags and 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val sheetModel = firstArg as sheets.SheetModel
                val onPrimary = secondArg as callbacks.Callback0
                val onSecondary = thirdArg as callbacks.Callback0
                val onDismiss = fourthArg as callbacks.Callback0
                // Packs the flags for the bottom sheet. The partial part is (flags shr 3) and 14,
                // or 0x30, or (flags shr 6) and 0x380. highBits is flags and 0x1c00. The argument
                // adds (flags shr 3) and 57344 on top. With flags 0x70 the parts are 14, 48, 0 and
                // 0, so the sheet gets 62.
                val shifted3 = flagBits shr 3
                val shifted6 = flagBits shr 6
                val partial = (-1 - ((-1 - shifted3) or (-1 - 14))) or 0x30 or (shifted6 + 896 - (shifted6 or 0x380))
                val highBits = flagBits and 0x1c00
                sheets.SheetLayouts.bottomSheet((-1 - ((-1 - shifted3) or (-1 - 57344))) or (partial + highBits - (partial and highBits)), 32, uiComposer, null, sheetModel, onPrimary, onSecondary, onDismiss, true)
                return
            }
            4 -> {
                support.UiSupport.checkParameter(scope, columnLabel)
                if ((changedFlags and 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 4 is a generic column: first supplies the padding, second the
                // arrangement, third the horizontal alignment and fourth the content lambda it
                // invokes with ColumnAreaImpl.
                val modifier = androidx.compose.foundation.layout.a_2.q(root, firstArg as layoutcore.Insets)
                val arrangement = secondArg as layoutcore.ColumnArrangement
                val alignment = thirdArg as modifiers.HorizontalAlignment
                val content = fourthArg as callbacks.Callback3
                // lowBits works out to (flags shr 9) and 0x3f0, the or of its 0x380 and 0x70
                // parts. highBits is (flags shr 12) and 0x1c00. contentFlags is their or. With
                // flags 0x2000: 0x2000 shr 9 = 16 and 16 and 0x3f0 = 16, while 0x2000 shr 12 = 2
                // masks to 0, so contentFlags is 16.
                val shifted9 = flagBits shr 9
                val lowBits = -1 - ((-1 - (shifted9 + 896 - (shifted9 or 0x380))) and (-1 - (-1 - ((-1 - shifted9) or (-1 - 112)))))
                val shifted12 = flagBits shr 12
                val highBits = shifted12 + 7168 - (shifted12 or 0x1c00)
                val contentFlags = lowBits + highBits - (lowBits and highBits)
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-483455358)
                val policy = layoutcore.Columns.columnPolicy(arrangement, alignment, composer)
                val policyFlags = contentFlags shl 3
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                // nodeFlags is (((contentFlags shl 3) and 0x70) shl 9) and 7168, or 6. With
                // contentFlags 16: 16 shl 3 = 128, 128 and 0x70 = 0, so nodeFlags is 6. emitFlags
                // then becomes (6 shr 3) and 0x70 = 0.
                val nodeFlags = -1 - ((-1 - (-1 - ((-1 - ((policyFlags + 112 - (policyFlags or 0x70)) shl 9)) or (-1 - 7168)))) and (-1 - 6))
                if (composer.applier !is runtime.NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
                setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                val updater = NodeUpdater(composer)
                val emitFlags = nodeFlags shr 3
                groups.GroupHelpers.emitContent(emitFlags + 112 - (emitFlags or 0x70), nodeContent, updater, composer, 2058660585)
                // The content lambda receives ((contentFlags shr 6) and 112) or 6. With
                // contentFlags 16 that is 6. It then runs inside the column's node before the
                // groups are closed.
                content.invoke(layoutcore.ColumnAreaImpl.INSTANCE, composer, -1 - ((-1 - (-1 - ((-1 - (contentFlags shr 6)) or (-1 - 112)))) and (-1 - 6)))
                composer.endGroup(false)
                groups.GroupHelpers.endNodeGroups(composer, true, false, false)
                return
            }
            6 -> {
                // Variant 6 is the account details screen. first is the tracker, second the view
                // model, third a label String and fourth the state holder, whose accountId is read
                // again before each section call.
                support.UiSupport.checkParameter(scope, scopeLabel)
                if (changedFlags + 81 - (changedFlags or 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val tracker = firstArg as analytics.Tracker
                val detailsState = fourthArg as ValueState
                val accountId = (detailsState.value as AccountDetailsState).accountId
                val trackerMask = KeySeed.value()
                val accountMask = KeySeed.value()
                // The tracker and the account id are each passed to checkParameter with their own
                // decoded label before tracking begins.
                support.UiSupport.checkParameter(tracker,
                        MessageDecoder.decode("", ((14585.inv() and trackerMask) or (trackerMask.inv() and 0x38f9)).toShort(),
                        ((16123.inv() and accountMask) or (accountMask.inv() and 0x3efb)).toShort()))
                val idMask = KeyBase.value()
                support.UiSupport.checkParameter(accountId,
                        ValueDecoder.decode("",
                        ((idMask or 0xffff9ca1.toInt()) and (idMask.inv() or (-25439).inv())).toShort()))
                val seedKey = (KeySeed.value() xor 0xbb4).toShort().toInt()
                val keyCodes = IntArray("".length)
                val keyCursor = CharCursor("")
                var keyIndex = 0
                while (keyCursor.hasMore()) {
                    val ch = keyCursor.nextChar()
                    val mapper = GlyphMapper.of(ch)
                    // Each code is reduced by keyIndex xor seedKey, written as (keyIndex.inv() and
                    // seedKey) or (seedKey.inv() and keyIndex). With seedKey 1, index 0 subtracts
                    // 1 and index 1 subtracts 0.
                    keyCodes[keyIndex] = mapper.fromCode(mapper.toCode(ch) - ((keyIndex.inv() and seedKey) or (seedKey.inv() and keyIndex)))
                    keyIndex++
                }
                val map = androidx.activity.b_2.t(String(keyCodes, 0, keyIndex), accountId)
                // The tracker is cast to the concrete TrackerImpl for this call, so any other
                // Tracker implementation passed in the first slot throws here.
                val trackerImpl = tracker as analytics.TrackerImpl
                val eventMask = SaltSource.value()
                // The event is sent as an ordinary call during composition, not inside an effect,
                // so it repeats every time this body runs without skipping.
                trackerImpl.track(StringDecoder.unscramble("",
                        ((eventMask or 0xffffe10f.toInt()) and (eventMask.inv() or (-7921).inv())).toShort()), map)
                val model = secondArg as JazzAccountDetailsViewModel
                val firstAccountId = (detailsState.value as AccountDetailsState).accountId
                // modelBits is (flags shr 9) and 0xe. baseFlags is modelBits or 64, labelBits is
                // (flags shl 3) and 0x70 and labelFlags is modelBits or 512 or labelBits. With
                // flags 0x0A02: 0x0A02 shr 9 = 5 masks to 4, so baseFlags is 68. 0x0A02 shl 3 =
                // 0x5010 masks to 16, so labelFlags is 532.
                val modelBits = (flagBits shr 9) and 0xe
                val baseFlags = modelBits + 64 - (0x40 and modelBits)
                com.launchdarkly.sdk.android.o0_2.n(model, tracker, firstAccountId, uiComposer, baseFlags)
                val label = thirdArg as String
                val secondAccountId = (detailsState.value as AccountDetailsState).accountId
                val labelBits = (flagBits shl 3) and 0x70
                val labelFlags = (modelBits + 512 - (0x200 and modelBits)) or labelBits
                com.launchdarkly.sdk.android.o0_2.V(model, label, tracker, secondAccountId, uiComposer, labelFlags)
                com.launchdarkly.sdk.android.o0_2.b(model, label, tracker, (detailsState.value as AccountDetailsState).accountId, uiComposer, labelFlags)
                val composer = uiComposer as runtime.UiComposerImpl
                // The optional extra section sits in a keyed group that is always opened and
                // closed, so slot positions after it hold whether showExtraSection is true or
                // false.
                composer.startGroup(1890673769)
                if ((detailsState.value as AccountDetailsState).showExtraSection) {
                    com.launchdarkly.sdk.android.o0_2.g(model, label, tracker, (detailsState.value as AccountDetailsState).accountId, composer, labelFlags)
                }
                composer.endGroup(false)
                val showExtra = (detailsState.value as AccountDetailsState).showExtraSection
                val thirdAccountId = (detailsState.value as AccountDetailsState).accountId
                // extraFlags is modelBits or 4096, and the call then adds labelBits the same way.
                // With flags 0x0A02 that is 4100 or 16 = 4116.
                val extraFlags = modelBits + 4096 - (modelBits and 0x1000)
                com.launchdarkly.sdk.android.o0_2.h(model, label, showExtra, tracker, thirdAccountId, composer, extraFlags + labelBits - (extraFlags and labelBits))
                // Same pattern for showMoreSection, under a different fixed key so the two
                // optional groups never share a slot.
                composer.startGroup(1890674203)
                if ((detailsState.value as AccountDetailsState).showMoreSection) {
                    com.launchdarkly.sdk.android.o0_2.s(model, label, tracker, (detailsState.value as AccountDetailsState).accountId, composer, labelFlags)
                }
                composer.endGroup(false)
                com.launchdarkly.sdk.android.o0_2.r(model, tracker, (detailsState.value as AccountDetailsState).accountId, composer, baseFlags)
                if ((detailsState.value as AccountDetailsState).showFinalSection) {
                    com.launchdarkly.sdk.android.o0_2.c(model, tracker, (detailsState.value as AccountDetailsState).accountId, composer, baseFlags)
                }
                return
            }
            13 -> {
                support.UiSupport.checkParameter(scope, otherLabel)
                if ((changedFlags and 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 13 lists virtual cards. first is the state holder, second the view
                // model, and third and fourth become the footer's navigator and actions.
                val cardsState = firstArg as ValueState
                val model = secondArg as JazzVirtualCardSelectionViewModel
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-483455358)
                val policy = layoutcore.Columns.columnPolicy(layoutcore.Arrangements.top, modifiers.Alignments.start, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(root)
                if (composer.applier !is runtime.NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
                setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, nodeContent, composer, boxedZero, 2058660585)
                composer.startGroup(1448948620)
                @Suppress("UNCHECKED_CAST")
                for (card in (cardsState.value as cardstate.CardSelectionState).cards as List<cardmodel.CardItem>) {
                    val cardRow = card.row
                    composer.startGroup(511388516)
                    // The card's click is rebuilt when either model or card changed: the
                    // expression is modelChanged or cardChanged, and the next test turns it into
                    // mustUpdate. Each card gets its own remembered CardAction(4, model, card).
                    val anyChanged = -1 - ((-1 - (if (composer.changed(model)) 1 else 0)) and (-1 - (if (composer.changed(card)) 1 else 0)))
                    var mustUpdate = 1
                    if (anyChanged != 1) {
                        mustUpdate = 0
                    }
                    var remembered = composer.rememberedValue()
                    if (mustUpdate != 0 || remembered === empty) {
                        remembered = cardselect.CardAction(4, model, card)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    listrows.ListRows.row(cardRow, null, null, false, remembered as callbacks.Callback0, null, false, composer, 0, 110)
                }
                groups.GroupHelpers.endGroups(composer, false, false, true, false)
                composer.endGroup(false)
                // The footer is emitted after the list's column is closed, so it sits below the
                // column and not inside it. Variant 15 and the else branch build FooterContent the
                // same way but with 3 and 4.
                screens.ScreenParts.footer(false, footers.FooterContent(thirdArg as app.autopay.Navigator, fourthArg as footers.FooterActions, 1), composer, 0, 1)
                return
            }
            14 -> {
                support.UiSupport.checkParameter(scope, scopeLabel)
                if (changedFlags + 81 - (changedFlags or 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 14 draws nothing when the error content in first is null, and it returns
                // without opening any group.
                val errorContent = firstArg as errors.ErrorContent?
                if (errorContent != null) {
                    val onPrimary = secondArg as callbacks.Callback0
                    val onSecondary = thirdArg as callbacks.Callback0
                    val tracker = fourthArg as analytics.Tracker
                    // ErrorTracking is started through Effects.launched with errorContent as its
                    // key argument, before any of the error text is drawn.
                    runtime.Effects.launched(errorContent, errors.ErrorTracking(tracker, null), uiComposer)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(uiComposer).large), uiComposer, 0)
                    val title = errorContent.title
                    val titleStyle = support.UiSupport.typography(uiComposer).headline
                    val titleColor = support.UiSupport.colors(uiComposer).content.value
                    texts.Texts.text(title, androidx.compose.foundation.layout.a_2.t(root, support.UiSupport.spacing(uiComposer).small, 0.0f, 2), 0, false,
                            0, null, titleStyle, textstyle.TextAlignment(3), titleColor, uiComposer, 0, 60)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(uiComposer).small), uiComposer, 0)
                    val message = errorContent.message
                    val messageStyle = support.UiSupport.typography(uiComposer).body
                    val messageColor = support.UiSupport.colors(uiComposer).content.value
                    texts.Texts.text(message, androidx.compose.foundation.layout.a_2.t(root, support.UiSupport.spacing(uiComposer).small, 0.0f, 2), 0, false,
                            0, null, messageStyle, textstyle.TextAlignment(3), messageColor, uiComposer, 0, 60)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(uiComposer).large), uiComposer, 0)
                    // The primary button receives (flags shr 3) and 0x70, and the secondary button
                    // below receives (flags shr 6) and 0x70. With flags 0x80, 0x80 shr 3 = 16, so
                    // the primary gets 16 and the secondary gets 2 and 0x70 = 0.
                    components.Components.primaryButton(errorContent.primary, onPrimary,
                            androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.e(root),
                            support.UiSupport.spacing(uiComposer).small, 0.0f, 2), false, false, uiComposer, (flagBits shr 3) and 0x70, 24)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(uiComposer).tiny), uiComposer, 0)
                    uikit.UiKit.secondaryButton(errorContent.secondary, onSecondary,
                            androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.e(root),
                            support.UiSupport.spacing(uiComposer).small, 0.0f, 2), false, null, false, uiComposer, (flagBits shr 6) and 0x70, 56)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(uiComposer).large), uiComposer, 0)
                }
                return
            }
            15 -> {
                support.UiSupport.checkParameter(scope, otherLabel)
                // -1 - ((-1 - c) or (-1 - 81)) is c and 81, the same skip test the other column
                // variants write as c and 0x51.
                if (-1 - ((-1 - changedFlags) or (-1 - 81)) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 15 reads the contact state from the holder in second and the view model
                // from first. A ContactAction(model, 1) is remembered for as long as the model
                // stays the same.
                val contactState = (secondArg as ValueState).value as app.contactus.ui.ContactState
                val model = firstArg as ContactUsViewModel
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(1157296644)
                val modelChanged = composer.changed(model)
                var remembered = composer.rememberedValue()
                if (modelChanged || remembered === empty) {
                    remembered = contactus.ContactAction(model, 1)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                widgets.Widgets.contactContent(contactState, remembered as callbacks.Callback1, null, composer, 0, 4)
                screens.ScreenParts.footer(false, footers.FooterContent(thirdArg as app.autopay.Navigator, fourthArg as footers.FooterActions, 3), composer, 0, 1)
                return
            }
            16 -> {
                support.UiSupport.checkParameter(scope, columnLabel)
                if ((changedFlags and 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val uiState = firstArg as states.UiState
                // Each outcome opens its own fixed group key: error, list, or an empty group for
                // any other UiState. Switching between states therefore replaces the slots and
                // doesn't reuse ones from a different layout.
                if (uiState is offers.ErrorUiState) {
                    val composer = uiComposer as runtime.UiComposerImpl
                    composer.startGroup(438862179)
                    val error = (uiState as offers.ErrorUiState).error
                    composer.startGroup(1369751458)
                    val spacing = composer.consume(design.DesignLocals.spacing) as design.Spacing
                    composer.endGroup(false)
                    components.Components.errorView(error, androidx.compose.foundation.layout.a_2.t(root, 0.0f, spacing.medium, 1), false, null, composer, 0,
                            12)
                    composer.endGroup(false)
                } else if (uiState is offers.ListUiState) {
                    val composer = uiComposer as runtime.UiComposerImpl
                    composer.startGroup(438862434)
                    composer.startGroup(438862486)
                    val listState = uiState as offers.ListUiState
                    val items = listState.items as Iterable<*>
                    val onSelect = secondArg as callbacks.Callback1
                    val onDetails = thirdArg as callbacks.Callback1
                    @Suppress("UNCHECKED_CAST")
                    for (offer in items as Iterable<offerrows.OfferRow>) {
                        val offerRow = offer.row
                        composer.startGroup(511388516)
                        // Every offer gets two remembered callbacks, one for selecting and one for
                        // details. Each is rebuilt only when that offer or its own callback
                        // changed, so a new onDetails doesn't force a new select action.
                        val selectChanged = composer.changed(offer) or composer.changed(onSelect)
                        var selectAction = composer.rememberedValue()
                        if (selectChanged || selectAction === empty) {
                            selectAction = offeractions.OfferAction(offer, onSelect, 0)
                            composer.updateRememberedValue(selectAction)
                        }
                        composer.endGroup(false)
                        val onClick = selectAction as callbacks.Callback0
                        composer.startGroup(511388516)
                        val offerChanged = if (composer.changed(offer)) 1 else 0
                        val detailsChanged = if (composer.changed(onDetails)) 1 else 0
                        var mustUpdate = 1
                        // offerChanged + detailsChanged - (offerChanged and detailsChanged) is
                        // their or, so mustUpdate is 1 when either changed. This is the integer
                        // form of the boolean test used just above.
                        if (offerChanged + detailsChanged - (offerChanged and detailsChanged) != 1) {
                            mustUpdate = 0
                        }
                        var detailsAction = composer.rememberedValue()
                        if (mustUpdate != 0 || detailsAction === empty) {
                            detailsAction = offeractions.OfferAction(offer, onDetails, 1)
                            composer.updateRememberedValue(detailsAction)
                        }
                        composer.endGroup(false)
                        listrows.ListRows.row(offerRow, null, null, false, onClick, detailsAction as callbacks.Callback0, false, composer, 0, 78)
                    }
                    // Closes the inner group around the offer loop. The footer box is emitted
                    // after it but still inside the list state's outer group, which is closed
                    // after the box.
                    composer.endGroup(false)
                    val footer = listState.footer
                    if (footer != null) {
                        val onFooter = fourthArg as callbacks.Callback0
                        val modifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.e(root),
                                0.0f, 9.0f, 1)
                        val center = modifiers.Alignments.center
                        composer.startGroup(733328855)
                        val policy = layoutcore.Boxes.boxPolicy(center, false, composer)
                        composer.startGroup(-1323940314)
                        val keyHash = composer.compoundKeyHash
                        val locals = composer.currentLocals()
                        nodes.UiNode.Companion.javaClass
                        val create = nodes.NodeSetters.create
                        val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                        if (composer.applier !is runtime.NodeApplier) {
                            com.launchdarkly.sdk.android.o0_2.b1()
                            throw NullPointerException()
                        }
                        composer.startNode()
                        if (composer.inserting) {
                            composer.createNode(create)
                        } else {
                            composer.useNode()
                        }
                        setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
                        setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
                        val setKeyHash = nodes.NodeSetters.setKeyHash
                        if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                            groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                        }
                        groups.GroupHelpers.emitBoxedContent(composer, nodeContent, composer, boxedZero, 2058660585)
                        // The footer button receives (flags shl 9) and 0x70000. With flags 0x100,
                        // 0x100 shl 9 = 0x20000, which survives the mask unchanged.
                        val shifted = flagBits shl 9
                        textbuttons.TextButtons.button(footer, null, 0, false, false, onFooter, composer, shifted + 458752 - (shifted or 0x70000), 30)
                        groups.GroupHelpers.endGroups(composer, false, true, false, false)
                    }
                    composer.endGroup(false)
                } else {
                    val composer = uiComposer as runtime.UiComposerImpl
                    composer.startGroup(438863843)
                    composer.endGroup(false)
                }
                return
            }
            18 -> {
                val labelMask = KeyOffset.value()
                val labelKey = ((labelMask or 0xffff9d61.toInt()) and (labelMask.inv() or (-25247).inv())).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelCursor = CharCursor("")
                var labelIndex = 0
                while (labelCursor.hasMore()) {
                    val ch = labelCursor.nextChar()
                    val mapper = GlyphMapper.of(ch)
                    val code = mapper.toCode(ch)
                    var sum = labelKey
                    var addend = labelIndex
                    while (addend != 0) {
                        val partial = sum xor addend
                        addend = (sum and addend) shl 1
                        sum = partial
                    }
                    // The code is reduced by labelKey + labelIndex, where the carry loop above
                    // adds labelIndex to labelKey. For example, labelKey 4 at index 3 subtracts 7.
                    labelCodes[labelIndex] = mapper.fromCode(code - sum)
                    var carry = 1
                    while (carry != 0) {
                        val partial = labelIndex xor carry
                        carry = (labelIndex and carry) shl 1
                        labelIndex = partial
                    }
                }
                support.UiSupport.checkParameter(scope, String(labelCodes, 0, labelIndex))
                if (-1 - ((-1 - changedFlags) or (-1 - 81)) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 18 expects first to be the result buttons. Variant 19 in invoke creates
                // exactly such an instance with second as the primary callback, third the tracker
                // and fourth the secondary callback.
                val buttons = firstArg as resultui.ResultButtons
                val primary = buttons.primary
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-898619944)
                if (primary != null) {
                    val onPrimary = secondArg as callbacks.Callback0
                    val modifier = androidx.compose.foundation.layout.d_2.e(root)
                    // buttonBits is (flags shr 6) and 112, and the primary button gets 384 or
                    // buttonBits. With flags 0x400, 0x400 shr 6 = 16, giving 400.
                    val buttonBits = -1 - ((-1 - (flagBits shr 6)) or (-1 - 112))
                    components.Components.primaryButton(primary, onPrimary, modifier, false, false, composer, 384 + buttonBits - (0x180 and buttonBits), 24)
                }
                composer.endGroup(false)
                val secondary = buttons.secondary
                if (secondary != null) {
                    val tracker = thirdArg as analytics.Tracker
                    val onSecondary = fourthArg as callbacks.Callback0
                    // The secondary click is wrapped in a TrackedAction built fresh on each pass,
                    // so the tracker in third is called through it.
                    uikit.UiKit.secondaryButton(secondary, trackactions.TrackedAction(tracker, onSecondary, 2), androidx.compose.foundation.layout.d_2.e(root), false,
                            null, false, composer, 384, 56)
                }
                return
            }
            else -> {
                support.UiSupport.checkParameter(scope, otherLabel)
                if (changedFlags + 81 - (changedFlags or 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val transfer = firstArg as transfers.TransferItem
                val onSelect = secondArg as callbacks.Callback1
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(511388516)
                val transferChanged = if (composer.changed(transfer)) 1 else 0
                val selectChanged = if (composer.changed(onSelect)) 1 else 0
                // mustUpdate is 1 when transfer or onSelect changed, since t + s - (t and s) is t
                // or s. The stored KeyedAction also captures flagBits, so a rebuilt action would
                // reflect the flags at that moment.
                val mustUpdate = if (transferChanged + selectChanged - (transferChanged and selectChanged) != 1) 0 else 1
                var remembered = composer.rememberedValue()
                if (mustUpdate != 0 || remembered === empty) {
                    remembered = KeyedAction(transfer, onSelect, flagBits, 8)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                kotlin.jvm.internal.i_2.c(null, null, null, false, null, null, null, false, remembered as callbacks.Callback1, composer, 0,
                        255)
                // The transfer body ends with the same footer construction as variants 13 and 15,
                // with 4 as FooterContent's last argument.
                screens.ScreenParts.footer(false, footers.FooterContent(thirdArg as app.autopay.Navigator, fourthArg as footers.FooterActions, 4), composer, 0, 1)
                return
            }
        }
    }

    /**
     * Handles the bodies whose receiver is padding Insets. Two labels are worked out first, then
     * the switch picks a screen. 7 and 11 are delegated whole. 8, 9, 10, 12, 17 and 20 have inline
     * branches, and every other value, including 21 from invoke, renders the transfer-completion
     * screen in the else branch. Each branch merges the padding change into changed before its
     * skip test.
     */
    fun paddedContent(padding: layoutcore.Insets, uiComposer: runtime.UiComposer, changedFlags: Int) {
        var changed = changedFlags
        val columnArea = layoutcore.ColumnAreaImpl.INSTANCE
        val empty = runtime.ComposerDefaults.empty
        val start = modifiers.Alignments.start
        val boxedZero: Int? = 0
        val baseMask = KeyBase.value()
        // base is a Short-truncated mix of KeyBase's value and a constant. The loop adds base +
        // index to each code with the carry adder, and index advances by (index and 1) + (index or
        // 1), which is index + 1.
        val base = (((-2323).inv() and baseMask) or (baseMask.inv() and 0x912.inv())).toShort().toInt()
        val decoded = IntArray("".length)
        val cursor = CharCursor("")
        var index = 0
        while (cursor.hasMore()) {
            val ch = cursor.nextChar()
            val mapper = GlyphMapper.of(ch)
            var code = mapper.toCode(ch)
            var sum = base + index
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            decoded[index] = mapper.fromCode(sum)
            index = (index and 1) + (index or 1)
        }
        // paddingLabel serves variants 9 and 10, and screenLabel from GlyphDecoder serves 8, 17
        // and 20.
        val paddingLabel = String(decoded, 0, index)
        val offsetMask = KeyOffset.value()
        val screenLabel = GlyphDecoder.decode("",
                ((offsetMask or 0xffffccdc.toInt()) and (offsetMask.inv() or (-13092).inv())).toShort())
        val root = modifiers.EmptyModifier.INSTANCE
        val selector = variant
        val flagBits = flags
        val fourthArg = fourth
        val thirdArg = third
        val secondArg = second
        val firstArg = this.first
        // bit starts at 4, meaning padding changed, and a branch lowers it to 2 when the composer
        // reports padding unchanged. Only one branch runs per call, so the shared variable never
        // carries a value from another screen.
        var bit = 4
        when (selector) {
            7 -> {
                // Variant 7 passes changed on untouched, because autoPayAccountContent runs its
                // own label check and merges in the padding bit itself.
                autoPayAccountContent(padding, uiComposer, changed)
                return
            }
            8 -> {
                support.UiSupport.checkParameter(padding, screenLabel)
                if (-1 - ((-1 - changed) or (-1 - 14)) == 0) {
                    if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) {
                        bit = 2
                    }
                    changed = changed + bit - (changed and bit)
                }
                if (-1 - ((-1 - changed) or (-1 - 91)) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val fillModifier = androidx.compose.foundation.layout.d_2.d(root)
                // Variant 8 is a pay screen. Its background colour comes from the state in second,
                // and the column's modifier chains that background, a value read from uiComposer,
                // the padding and the medium spacing token.
                val payState = secondArg as ValueState
                val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.k(backgrounds.Backgrounds.background(fillModifier,
                        (payState.value as googlepay.GooglePayState).background), androidx.compose.foundation.a_2.i(uiComposer)), padding),
                        support.UiSupport.spacing(uiComposer).medium)
                val tracker = thirdArg as analytics.Tracker
                val model = firstArg as GooglePayViewModel
                val label = fourthArg as String
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-483455358)
                val policy = layoutcore.Columns.columnPolicy(layoutcore.Arrangements.top, start, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                if (composer.applier !is runtime.NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
                setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, nodeContent, composer, boxedZero, 2058660585)
                uikit.UiKit.googlePayHeader(payState.value as googlepay.GooglePayState, composer, 0)
                val titleModifier = androidx.compose.foundation.layout.a_2.s(root, support.UiSupport.spacing(composer).small, support.UiSupport.spacing(composer).medium)
                texts.Texts.text((payState.value as googlepay.GooglePayState).title, titleModifier, 0, false, 0, null, support.UiSupport.typography(composer).headline, textstyle.TextAlignment(3), 0L,
                        composer, 0, 316)
                val subtitleModifier = androidx.compose.foundation.layout.a_2.s(root, support.UiSupport.spacing(composer).small, support.UiSupport.spacing(composer).tiny)
                texts.Texts.text((payState.value as googlepay.GooglePayState).subtitle, subtitleModifier, 0, false, 0, null, support.UiSupport.typography(composer).body, textstyle.TextAlignment(3), 0L,
                        composer, 0, 316)
                // An element sized by columnArea.fillRemaining(root, true) sits between the texts
                // and the pay button, taking the column's leftover height.
                androidx.compose.foundation.layout.a_2.d(columnArea.fillRemaining(root, true), composer, 0)
                // The click handler captures tracker, model and the label String from fourth and
                // is built fresh on every pass.
                uikit.UiKit.googlePayButton(48, composer, androidx.compose.foundation.layout.d_2.d(root), googlepay.GooglePayClick(tracker, model, label))
                // The column is closed before the dialogs call, so dialogs are emitted as siblings
                // of the column and not inside it. They receive flags and 0x70.
                groups.GroupHelpers.endGroups(composer, false, true, false, false)
                uikit.UiKit.googlePayDialogs(payState.value as googlepay.GooglePayState, model, composer, flagBits + 112 - (flagBits or 0x70))
                return
            }
            9 -> {
                support.UiSupport.checkParameter(padding, paddingLabel)
                if (-1 - ((-1 - changed) or (-1 - 14)) == 0) {
                    // Variant 9 writes the or-merge as -1 - ((-1 - changed) and (-1 - b)), which
                    // is changed or b. b is 2 when padding is unchanged, else 4.
                    changed = -1 - ((-1 - changed) and (-1 - (if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) 2 else bit)))
                }
                if ((changed and 0x5b) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val header = firstArg as paymentdates.DateSelectionHeader
                val dateState = fourthArg as ValueState
                // The payment-date fields are read one by one from the state in fourth, and all of
                // them go to a single helper together with the header from first.
                val option = (dateState.value as paymentstate.PaymentDateState).option
                val row = (dateState.value as paymentstate.PaymentDateState).row
                val enabled = (dateState.value as paymentstate.PaymentDateState).enabled
                val startDate = (dateState.value as paymentstate.PaymentDateState).start
                val endDate = (dateState.value as paymentstate.PaymentDateState).end
                val loading = (dateState.value as paymentstate.PaymentDateState).loading
                val model = secondArg as JazzPaymentAccountDateSelectionViewModel
                val tracker = thirdArg as analytics.Tracker
                val paddingBits = -1 - ((-1 - changed) or (-1 - 14))
                // The helper's flags are (changed and 14) or 0x40000000, or (flags shl 21) and
                // 0xe000000. With changed 2 and flags 0x10 that is 0x40000002 or 0x2000000 =
                // 0x42000002.
                listutil.Utils.paymentDateContent(padding, header, option, row, enabled, startDate, endDate, loading, model, tracker, uiComposer,
                        -1 - ((-1 - (paddingBits + 1073741824 - (paddingBits and 0x40000000))) and (-1 - ((flagBits shl 21) and 0xe000000))))
                return
            }
            10 -> {
                support.UiSupport.checkParameter(padding, paddingLabel)
                if ((0xe and changed) == 0) {
                    changed = changed or (if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) 2 else bit)
                }
                if (changed + 91 - (0x5b or changed) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val amountHolder = thirdArg as ValueState
                val amountState = amountHolder.value as amountstate.AmountState
                val model = firstArg as JazzPaymentViewModel
                screens.ScreenParts.paymentAmount(padding, amountState, model, secondArg as analytics.Tracker, uiComposer,
                        -1 - ((-1 - ((changed and 0xe) or 0x1040)) and (-1 - ((flagBits shl 3) and 0x380))))
                // loading is read again from the holder after the amount helper returns, and it
                // decides whether the overlay is shown. The dismiss action AmountAction(model, 1)
                // is remembered per model.
                val loading = (amountHolder.value as amountstate.AmountState).loading
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(1157296644)
                val modelChanged = composer.changed(model)
                var remembered = composer.rememberedValue()
                if (modelChanged || remembered === empty) {
                    remembered = amountstate.AmountAction(model, 1)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                val onDismiss = remembered as callbacks.Callback0
                val amountContent = fourthArg as amountui.AmountContent
                footers.Overlays.overlay(loading, onDismiss, null, false,
                        kotlin.jvm.internal.i_2.m(composer, 1429031135, runtime.ComposableBlock(amountContent, model, flagBits, 24)), composer, 24576, 12)
                return
            }
            11 -> {
                reportCardAddressContent(padding, uiComposer, changed)
                return
            }
            12 -> {
                val addend = (KeyMask.value() xor 0xffffdefc.toInt()).toShort().toInt()
                val factorMask = KeyMask.value()
                val factor = ((factorMask or 0xffffb16b.toInt()) and (factorMask.inv() or (-20117).inv())).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelCursor = CharCursor("")
                var labelIndex = 0
                while (labelCursor.hasMore()) {
                    val ch = labelCursor.nextChar()
                    val mapper = GlyphMapper.of(ch)
                    val code = mapper.toCode(ch)
                    val tableKey = KeyTable.values[labelIndex % KeyTable.values.size].toInt()
                    val mixed = labelIndex * factor + addend
                    // Each code is reduced by mixed xor tableKey, where mixed = labelIndex *
                    // factor + addend. With factor 2, addend 1 and index 3, mixed is 7, and
                    // tableKey 5 makes it subtract 2.
                    labelCodes[labelIndex] = mapper.fromCode(code - ((mixed.inv() and tableKey) or (tableKey.inv() and mixed)))
                    labelIndex++
                }
                support.UiSupport.checkParameter(padding, String(labelCodes, 0, labelIndex))
                if (-1 - ((-1 - changed) or (-1 - 14)) == 0) {
                    if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) {
                        bit = 2
                    }
                    changed = changed + bit - (changed and bit)
                }
                if (changed + 91 - (changed or 0x5b) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 12's column fills its space, paints the surface colour with Shapes.rect,
                // then applies padding and the small spacing. spread arranges the children.
                val modifier = androidx.compose.foundation.layout.a_2.r(androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.a_2.c(androidx.compose.foundation.layout.d_2.d(root),
                        support.UiSupport.colors(uiComposer).surface.value, shapes.Shapes.rect), padding), support.UiSupport.spacing(uiComposer).small)
                val spread = layoutcore.Arrangements.spread
                val infoState = firstArg as ValueState
                val tracker = secondArg as analytics.Tracker
                val model = thirdArg as JazzReportCardInfoViewModel
                val navigator = fourthArg as reportcard.ReportCardNavigator
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-483455358)
                val policy = layoutcore.Columns.columnPolicy(spread, start, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                val validApplier = composer.applier is runtime.NodeApplier
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setPolicy = nodes.NodeSetters.setPolicy
                setters.Updates.set(composer, policy, setPolicy)
                val setLocals = nodes.NodeSetters.setLocals
                setters.Updates.set(composer, locals, setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, nodeContent, composer, boxedZero, 2058660585)
                // When info is null only the outer groups are emitted and closed, so the screen
                // shows its background with no content.
                val info = (infoState.value as cardinfoui.CardInfoState).info
                composer.startGroup(1689201495)
                if (info != null) {
                    composer.startGroup(1364993206)
                    // A missing day count leaves daysText null, and it is still passed into the
                    // remembered link action. That action is rebuilt whenever daysText or model
                    // changes.
                    val days = info.days
                    val daysText: String?
                    if (days == null) {
                        daysText = null
                    } else {
                        daysText = plurals.Plurals.days(days.toInt(), composer)
                    }
                    composer.endGroup(false)
                    // CardInfoTracking is started with the constant UnitValue.INSTANCE as its key
                    // argument, while the info it captures is whatever was present at that pass.
                    runtime.Effects.launched(basics.UnitValue.INSTANCE, cardinfoui.CardInfoTracking(tracker, info, null), composer)
                    composer.startGroup(-483455358)
                    val innerPolicy = layoutcore.Columns.columnPolicy(layoutcore.Arrangements.top, start, composer)
                    composer.startGroup(-1323940314)
                    val innerKeyHash = composer.compoundKeyHash
                    val innerLocals = composer.currentLocals()
                    val innerContent = androidx.compose.ui.layout.a_2.m(root)
                    if (!validApplier) {
                        com.launchdarkly.sdk.android.o0_2.b1()
                        throw NullPointerException()
                    }
                    composer.startNode()
                    if (composer.inserting) {
                        composer.createNode(create)
                    } else {
                        composer.useNode()
                    }
                    setters.Updates.set(composer, innerPolicy, setPolicy)
                    setters.Updates.set(composer, innerLocals, setLocals)
                    if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), innerKeyHash)) {
                        groups.GroupHelpers.applyKeyHash(innerKeyHash, composer, innerKeyHash, setKeyHash)
                    }
                    groups.GroupHelpers.emitBoxedContent(composer, innerContent, composer, boxedZero, 2058660585)
                    texts.Texts.text(info.title, null, 0, false, 0, null, support.UiSupport.typography(composer).title, null, 0L, composer, 0, 446)
                    groups.GroupHelpers.spaceAndStartGroup(root, support.UiSupport.spacing(composer).small, composer, 0, 511388516)
                    val anyChanged = composer.changed(daysText) or composer.changed(model)
                    var remembered = composer.rememberedValue()
                    if (anyChanged || remembered === empty) {
                        remembered = autopayui.IndexedAction(25, daysText, model)
                        composer.updateRememberedValue(remembered)
                    }
                    composer.endGroup(false)
                    val onLinkClick = remembered as callbacks.Callback0
                    com.launchdarkly.sdk.android.o0_2.u(info.lines, info.notes, onLinkClick, composer, 0)
                    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.d_2.f(root,
                            support.UiSupport.spacing(composer).extraLarge), composer, 0)
                    val imageRes = info.image
                    val icon = icons.IconSpec(imageRes, null, null, 6)
                    val scale = measure.ScaleModes.standard
                    components.Components.image(icon, androidx.compose.foundation.layout.d_2.e(root), null, scale, 0.0f, null, composer, 3120, 52)
                    // Closes the inner column holding title, lines, spacer and image. The primary
                    // button comes after it, below the inner column inside the outer spread
                    // column.
                    groups.GroupHelpers.endGroups(composer, false, true, false, false)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.e(root)
                    val button = info.button
                    val enabled = info.enabled
                    // The button's enabled state comes from info.enabled, and its action, built
                    // fresh each pass, carries tracker, model and navigator.
                    components.Components.primaryButton(button, actions.MultiAction(tracker, model, navigator, 6), buttonModifier, enabled, false, composer, 384, 16)
                }
                groups.GroupHelpers.endGroups(composer, false, false, true, false)
                composer.endGroup(false)
                return
            }
            17 -> {
                support.UiSupport.checkParameter(padding, screenLabel)
                if ((0xe and changed) == 0) {
                    changed = -1 - ((-1 - changed) and (-1 - (if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) 2 else bit)))
                }
                if (changed + 91 - (changed or 0x5b) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // Variant 17 pads the receiver's insets, adds medium spacing and fills the
                // available size. The field modifier below takes the remaining height of the
                // column.
                val paddedModifier = androidx.compose.foundation.layout.a_2.q(root, padding)
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(1369751458)
                val spacing = composer.consume(design.DesignLocals.spacing) as design.Spacing
                composer.endGroup(false)
                val modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.r(paddedModifier,
                        spacing.medium))
                val model = firstArg as EditAccountNameViewModel
                val nameState = secondArg as ValueState
                val tracker = thirdArg as analytics.Tracker
                val label = fourthArg as String
                composer.startGroup(-483455358)
                val policy = layoutcore.Columns.columnPolicy(layoutcore.Arrangements.top, start, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                if (composer.applier !is runtime.NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
                setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, nodeContent, composer, boxedZero, 2058660585)
                val fieldModifier = columnArea.fillRemaining(root, true)
                val input = (nameState.value as app.editaccount.EditNameState).input
                val loading = (nameState.value as app.editaccount.EditNameState).loading
                composer.startGroup(511388516)
                // The name-change callback depends on both model and the state holder, so
                // replacing either rebuilds NameChange(8, model, nameState).
                val anyChanged = composer.changed(model) or composer.changed(nameState)
                var remembered = composer.rememberedValue()
                if (anyChanged || remembered === empty) {
                    remembered = namechange.NameChange(8, model, nameState)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                screens.ScreenParts.nameField(fieldModifier, input, loading, remembered as callbacks.Callback1, composer, 0)
                val button = (nameState.value as app.editaccount.EditNameState).button
                val buttonLoading = (nameState.value as app.editaccount.EditNameState).loading
                // The continue action is created on every pass with tracker, model, the label
                // String and the state holder. The cancel action is remembered per model.
                val continueAction = clicks.ContinueAction(tracker, model, label, nameState, 28)
                composer.startGroup(1157296644)
                val modelChanged = composer.changed(model)
                var cancelAction = composer.rememberedValue()
                if (modelChanged || cancelAction === empty) {
                    cancelAction = editname.EditNameAction(model, 1)
                    composer.updateRememberedValue(cancelAction)
                }
                composer.endGroup(false)
                screens.ScreenParts.nameActions(button, buttonLoading, continueAction, cancelAction as callbacks.Callback0, composer, 0)
                groups.GroupHelpers.endGroups(composer, false, true, false, false)
                return
            }
            20 -> {
                support.UiSupport.checkParameter(padding, screenLabel)
                // Merge and skip test in one expression: changed + 14 - (0xe or changed) is
                // changed and 14. When that is zero, 2 or bit is merged in, and the result and 91
                // must equal 18 for a skip. For example, changed 16 with unchanged padding gives
                // 18.
                if (-1 - ((-1
                                - (if (changed + 14 - (0xe or changed) == 0) -1 - ((-1 - changed) and (-1 - (if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) 2 else bit))) else changed))
                                or (-1 - 91)) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                // A null outcome leaves variant 20 empty. Otherwise, success and failure open
                // separate group keys and any other outcome opens an empty group.
                val outcome = (firstArg as resultscreen.ResultState).outcome
                if (outcome != null) {
                    val onRetry = secondArg as callbacks.Callback0
                    val tracker = thirdArg as analytics.Tracker
                    val label = fourthArg as String
                    if (outcome is resultui.SuccessResult) {
                        val composer = uiComposer as runtime.UiComposerImpl
                        composer.startGroup(686524190)
                        // ResultTracking is started with the outcome itself as the key argument,
                        // capturing tracker, label and outcome.
                        runtime.Effects.launched(outcome, resultscreen.ResultTracking(tracker, label, outcome, null), composer)
                        widgets.Widgets.successContent(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(root,
                                padding)), outcome as resultui.SuccessResult, composer, 0)
                        composer.endGroup(false)
                    } else if (outcome is resultui.FailureResult) {
                        val composer = uiComposer as runtime.UiComposerImpl
                        composer.startGroup(686524932)
                        val modifier = androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.q(root,
                                padding))
                        val error = (outcome as resultui.FailureResult).error
                        val shifted = flagBits shr 6
                        // The error view receives (flags shr 6) and 0x1c00, along with onRetry
                        // from second. With flags 0x10000, 0x10000 shr 6 = 0x400, which passes the
                        // mask unchanged.
                        components.Components.errorView(error, modifier, false, onRetry, composer, shifted + 7168 - (shifted or 0x1c00), 4)
                        composer.endGroup(false)
                    } else {
                        val composer = uiComposer as runtime.UiComposerImpl
                        composer.startGroup(686525199)
                        composer.endGroup(false)
                    }
                }
                return
            }
            else -> {
                support.UiSupport.checkParameter(padding,
                        CipherDecoder.decode("", (MaskSource.value() xor 0xfffff5ad.toInt()).toShort(), (MaskSource.value() xor 0xfffffc21.toInt()).toShort()))
                // Same merge and skip test as variant 20, written with a conditional. The padding
                // bit is merged only when changed and 0xe is zero.
                if (-1 - ((-1 - (if ((0xe and changed) == 0) changed or (if (!(uiComposer as runtime.UiComposerImpl).changed(padding)) 2 else bit) else changed)) or (-1 - 91)) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return
                    }
                }
                val modifier = androidx.compose.foundation.layout.a_2.q(androidx.compose.foundation.layout.d_2.d(root),
                        padding)
                val completionHolder = firstArg as ValueState
                val model = secondArg as TransferCompletionViewModel
                val tracker = thirdArg as transferanalytics.TransferTracker
                val navigator = fourthArg as transfernav.TransferNavigator
                val composer = uiComposer as runtime.UiComposerImpl
                // The completion screen is a box. An optional tinted animation is emitted first
                // and the content column second, so the column is drawn over the animation.
                composer.startGroup(733328855)
                val boxPolicy = layoutcore.Boxes.boxPolicy(modifiers.Alignments.topStart, false, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                val validApplier = composer.applier is runtime.NodeApplier
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                val setPolicy = nodes.NodeSetters.setPolicy
                setters.Updates.set(composer, boxPolicy, setPolicy)
                val setLocals = nodes.NodeSetters.setLocals
                setters.Updates.set(composer, locals, setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, nodeContent, composer, boxedZero, 2058660585)
                composer.startGroup(-855643899)
                // The animation group is always opened, so toggling showAnimation keeps the slots
                // of the column after it in place. The tint is the palette's strong accent.
                if ((completionHolder.value as completion.CompletionState).showAnimation) {
                    val animationModifier = androidx.compose.foundation.layout.d_2.d(root)
                    composer.startGroup(1873806585)
                    val palette = composer.consume(design.DesignLocals.colors) as design.ColorPalette
                    composer.endGroup(false)
                    val accentColor = palette.accent.strong
                    val tinted = animations.TintedAnimation(accentColor)
                    widgets.Widgets.animation(animspec.AnimationSpec(tinted), animationModifier, composer, 48, 0)
                }
                composer.endGroup(false)
                composer.startGroup(-483455358)
                val top = layoutcore.Arrangements.top
                val columnPolicy = layoutcore.Columns.columnPolicy(top, start, composer)
                composer.startGroup(-1323940314)
                val columnKeyHash = composer.compoundKeyHash
                val columnLocals = composer.currentLocals()
                val columnContent = androidx.compose.ui.layout.a_2.m(root)
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, columnPolicy, setPolicy)
                setters.Updates.set(composer, columnLocals, setLocals)
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), columnKeyHash)) {
                    groups.GroupHelpers.applyKeyHash(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, columnContent, composer, boxedZero, 2058660585)
                // Compact mode shows a status indicator followed by the larger spacing, otherwise
                // only the section spacing. Each arm has its own group key, and spaceAndEndGroup
                // closes the group it opened.
                if ((completionHolder.value as completion.CompletionState).compact) {
                    composer.startGroup(-743112816)
                    support.UiSupport.statusIndicator(null, true, composer, 48, 1)
                    composer.startGroup(1369751458)
                    val spacing = composer.consume(design.DesignLocals.spacing) as design.Spacing
                    composer.endGroup(false)
                    groups.GroupHelpers.spaceAndEndGroup(root, spacing.larger, composer, 0, false)
                } else {
                    composer.startGroup(-743112669)
                    composer.startGroup(1369751458)
                    val spacing = composer.consume(design.DesignLocals.spacing) as design.Spacing
                    composer.endGroup(false)
                    groups.GroupHelpers.spaceAndEndGroup(root, spacing.section, composer, 0, false)
                }
                // The centered inner column fills the outer column's remaining height and spans
                // the full width before small padding is applied.
                val contentModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.e(columnArea.fillRemaining(root,
                        true)), support.UiSupport.spacing(composer).small, 0.0f, 2)
                val centerHorizontally = modifiers.Alignments.centerHorizontally
                composer.startGroup(-483455358)
                val centeredPolicy = layoutcore.Columns.columnPolicy(top, centerHorizontally, composer)
                composer.startGroup(-1323940314)
                val centeredKeyHash = composer.compoundKeyHash
                val centeredLocals = composer.currentLocals()
                val centeredContent = androidx.compose.ui.layout.a_2.m(contentModifier)
                if (!validApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, centeredPolicy, setPolicy)
                setters.Updates.set(composer, centeredLocals, setLocals)
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), centeredKeyHash)) {
                    groups.GroupHelpers.applyKeyHash(centeredKeyHash, composer, centeredKeyHash, setKeyHash)
                }
                groups.GroupHelpers.emitBoxedContent(composer, centeredContent, composer, boxedZero, 2058660585)
                widgets.Widgets.completionIcon(composer, 0)
                // Title and message are each read from the completion state through the spacing
                // helper. The spacer before each one is emitted even when the text is empty.
                widgets.Widgets.completionTitle((groups.GroupHelpers.spaceAndReadState(root, support.UiSupport.spacing(composer).larger, composer, 0, completionHolder) as completion.CompletionState).title, composer, 0)
                widgets.Widgets.completionMessage((groups.GroupHelpers.spaceAndReadState(root, support.UiSupport.spacing(composer).small, composer, 0, completionHolder) as completion.CompletionState).message, composer, 0)
                groups.GroupHelpers.spaceAndStartGroup(root, support.UiSupport.spacing(composer).regular, composer, 0, -743111909)
                if ((completionHolder.value as completion.CompletionState).showLink) {
                    composer.startGroup(1618982084)
                    // The link action is rebuilt when model, tracker or navigator changed. The
                    // model and tracker checks are combined with a boolean or, then joined with
                    // navigatorChanged through the integer or identity.
                    val modelOrTrackerChanged = if (composer.changed(model) or composer.changed(tracker)) 1 else 0
                    val navigatorChanged = if (composer.changed(navigator)) 1 else 0
                    val mustUpdate = if (modelOrTrackerChanged + navigatorChanged - (modelOrTrackerChanged and navigatorChanged) != 1) 0 else 1
                    var linkAction = composer.rememberedValue()
                    if (mustUpdate != 0 || linkAction === empty) {
                        linkAction = actions.MultiAction(model, tracker, navigator, 26)
                        composer.updateRememberedValue(linkAction)
                    }
                    composer.endGroup(false)
                    widgets.Widgets.completionLink(linkAction as callbacks.Callback0, composer, 0)
                }
                groups.GroupHelpers.endGroups(composer, false, false, true, false)
                composer.endGroup(false)
                val gotIt = textres.ResourceText(R.string.savings_common_got_it, null, null, false, 14)
                val buttonModifier = androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.d_2.e(root),
                        support.UiSupport.spacing(composer).small, 0.0f, 2)
                composer.startGroup(1157296644)
                val modelChanged = composer.changed(model)
                var doneAction = composer.rememberedValue()
                if (modelChanged || doneAction === empty) {
                    // The done button's action is remembered per model and passed with the got-it
                    // text. The button is placed after the centered column has been closed.
                    doneAction = completion.CompletionAction(model, 0)
                    composer.updateRememberedValue(doneAction)
                }
                composer.endGroup(false)
                components.Components.primaryButton(gotIt, doneAction as callbacks.Callback0, buttonModifier, false, true, composer, 24584, 8)
                groups.GroupHelpers.spaceAndEndGroup(root, support.UiSupport.spacing(composer).huge, composer, 0, false)
                // Together with the endNodeGroups call, this closes the outer column and the box
                // opened at the start of the branch, in reverse order.
                groups.GroupHelpers.endGroups(composer, true, false, false, false)
                groups.GroupHelpers.endNodeGroups(composer, true, false, false)
                return
            }
        }
    }

    /**
     * Entry point. o is the receiver, o1 the composer and o2 the changed flags as a Number. The
     * switch sends each variant to an inline body or to columnContent or paddedContent, and every
     * path that doesn't throw returns UnitValue.INSTANCE. The flags field captured at construction
     * is distinct from o2, which changes on each call.
     */
    override fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        val empty = runtime.ComposerDefaults.empty
        val unit = basics.UnitValue.INSTANCE
        val selector = variant
        var bit = 4
        val flagBits = flags
        val fourthArg = fourth
        val thirdArg = third
        val secondArg = second
        val firstArg = this.first
        when (selector) {
            0 -> {
                val itemScope = o as ItemScope
                val uiComposer = o1 as runtime.UiComposer
                var changed = (o2 as Number).toInt()
                val scopeMask = MaskProvider.value()
                support.UiSupport.checkParameter(itemScope,
                        StringDecoder.decode("",
                        ((scopeMask or 0xffff96a5.toInt()) and (scopeMask.inv() or (-26971).inv())).toShort()))
                // Variant 0 merges in whether itemScope changed (4 if it did, 2 if not) only when
                // the low bits changed and 14 are zero. It then tests changed and 91 against 18
                // for a skip.
                if (changed + 14 - (changed or 0xe) == 0) {
                    if (!(uiComposer as runtime.UiComposerImpl).changed(itemScope)) {
                        bit = 2
                    }
                    changed = changed + bit - (changed and bit)
                }
                if (-1 - ((-1 - changed) or (-1 - 91)) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return unit
                    }
                }
                val holder = thirdArg as saveable.SaveableHolder
                val registry = firstArg as ItemRegistry
                // The disposable effect is keyed on itemScope and captures the holder, the key in
                // second and the registry.
                runtime.Effects.disposable(itemScope, effects.ItemEffect(holder, secondArg, registry, 1), uiComposer)
                // Each run stores the item scope's value under the key from second, replacing any
                // earlier entry for that key.
                registry.scopes.put(secondArg, (itemScope as ItemScopeImpl).value)
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-492369756)
                // The wrapper is built only when nothing is remembered, so later passes at this
                // position keep the wrapper around the first itemScope seen here, even if a
                // different scope arrives.
                var wrapper = composer.rememberedValue()
                if (wrapper === empty) {
                    wrapper = ItemScopeWrapper(itemScope)
                    composer.updateRememberedValue(wrapper)
                }
                composer.endGroup(false)
                (fourthArg as callbacks.Callback4).invoke(wrapper as ItemScopeWrapper, secondArg, uiComposer, -1 - ((-1 - (flagBits shr 9)) or (-1 - 896)))
                return unit
            }
            1 -> {
                val stateHolder = o as holders.StateHolder
                val uiComposer = o1 as runtime.UiComposer
                (o2 as Number).toInt()
                support.UiSupport.checkParameter(stateHolder,
                        WordDecoder.decode("",
                        (MaskSource.value() xor 0xffffebd5.toInt()).toShort(), (MaskSource.value() xor 0xffff8309.toInt()).toShort()))
                val itemsState = fourthArg as ValueState
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(-492369756)
                // The item provider and the layout state are each remembered once, with no keys. A
                // new items state in fourth after the first composition doesn't replace the
                // provider built around the first one.
                var rememberedProvider = composer.rememberedValue()
                if (rememberedProvider === empty) {
                    val stateAction = handlers.StateAction(itemsState, 5)
                    rememberedProvider = lazylayout.ItemProvider(stateHolder, stateAction)
                    composer.updateRememberedValue(rememberedProvider)
                }
                composer.endGroup(false)
                val provider = rememberedProvider as lazylayout.ItemProvider
                composer.startGroup(-492369756)
                var rememberedLayoutState = composer.rememberedValue()
                if (rememberedLayoutState === empty) {
                    val providerPolicy = lazylayout.ProviderPolicy(provider)
                    rememberedLayoutState = measure.SubLayoutState(providerPolicy)
                    composer.updateRememberedValue(rememberedLayoutState)
                }
                composer.endGroup(false)
                val layoutState = rememberedLayoutState as measure.SubLayoutState
                val prefetchState = firstArg as lazylayout.PrefetchState?
                composer.startGroup(-1523808190)
                if (prefetchState != null) {
                    val shifted = flagBits shr 6
                    // Prefetching runs only when first is non-null, with flags ((flags shr 6) and
                    // 14) or 0x240. With flags 0x80 that is 2 or 576 = 578.
                    k3_2.c(prefetchState, provider, layoutState, uiComposer, (shifted + 14 - (shifted or 0xe)) or 0x240)
                }
                composer.endGroup(false)
                val modifier = secondArg as modifiers.UiModifier
                val measureBlock = thirdArg as callbacks.Callback2
                composer.startGroup(511388516)
                val anyChanged = composer.changed(provider) or composer.changed(measureBlock)
                var remembered = composer.rememberedValue()
                if (anyChanged || remembered === empty) {
                    remembered = measureactions.MeasureAction(3, provider, measureBlock)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                // The layout call receives 8 or (flags and 0x70), plus the remembered
                // MeasureAction, which is rebuilt when the provider or the measure block in third
                // changes.
                androidx.compose.ui.layout.a_2.b(layoutState, modifier, remembered as callbacks.Callback2, uiComposer, 8 or (flagBits and 0x70), 0)
                return unit
            }
            2 -> {
                val tabValue = (o as w3_2).a
                val uiComposer = o1 as runtime.UiComposer
                val changed = (o2 as Number).toInt()
                // The changed test here uses changedInt on the tab value, with the same or-merge
                // of 2 or 4 and the 0x5b mask test for a skip.
                if (((if (-1 - ((-1 - changed) or (-1 - 14)) == 0)
                            -1 - ((-1 - changed) and (-1 - (if (!(uiComposer as runtime.UiComposerImpl).changedInt(tabValue)) 2 else bit))) else changed) and 0x5b) == 18) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return unit
                    }
                }
                // The body is picked by comparing the tab value with 0 and then 1 through w3_2.a.
                // Each result opens its own group key, and any other value emits an empty group.
                if (w3_2.a(tabValue, 0)) {
                    val composer = uiComposer as runtime.UiComposerImpl
                    composer.startGroup(-1168728183)
                    // These flags reduce to flags and 0x1ff0, the or of the 0x70, 896 and 7168
                    // parts. With flags 0x1234 that is 0x1230. The second branch's expression
                    // keeps only the first two parts, which is flags and 0x3f0.
                    androidx.compose.material3.q3_2.j((firstArg as s3_2).a, secondArg as androidx.compose.material3.w1_2,
                            thirdArg as callbacks.Callback1, fourthArg as u1_2, uiComposer,
                            -1 - ((-1 - ((flagBits and 0x70) or (-1 - ((-1 - flagBits) or (-1 - 896))))) and (-1 - (-1 - ((-1 - flagBits) or (-1 - 7168))))))
                    composer.endGroup(false)
                } else if (w3_2.a(tabValue, 1)) {
                    val composer = uiComposer as runtime.UiComposerImpl
                    composer.startGroup(-1168727945)
                    s1_2.a((firstArg as s3_2).a, secondArg as androidx.compose.material3.w1_2, thirdArg as callbacks.Callback1, uiComposer,
                            (flagBits + 112 - (0x70 or flagBits)) or (-1 - ((-1 - flagBits) or (-1 - 896))))
                    composer.endGroup(false)
                } else {
                    val composer = uiComposer as runtime.UiComposerImpl
                    composer.startGroup(-1168727765)
                    composer.endGroup(false)
                }
                return unit
            }
            3 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            4 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            5 -> {
                val text = o as String
                val uiComposer = o1 as runtime.UiComposer
                val changed = (o2 as Number).toInt()
                val chipMask = SaltSource.value()
                val chipKey = ((chipMask or 0xffff8510.toInt()) and (chipMask.inv() or (-31472).inv())).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelCursor = CharCursor("")
                var labelIndex = 0
                while (labelCursor.hasMore()) {
                    val ch = labelCursor.nextChar()
                    val mapper = GlyphMapper.of(ch)
                    val code = mapper.toCode(ch)
                    // The carry loop doubles chipKey, so tripled is 3 * chipKey and salted is that
                    // plus labelIndex. The next line's (salted and code) + (salted or code) then
                    // adds salted to the code. With chipKey 2, index 1 and code 10 the result is
                    // 17.
                    var doubled = chipKey
                    var addend = chipKey
                    while (addend != 0) {
                        val partial = doubled xor addend
                        addend = (doubled and addend) shl 1
                        doubled = partial
                    }
                    val tripled = doubled + chipKey
                    val salted = (tripled and labelIndex) + (tripled or labelIndex)
                    labelCodes[labelIndex] = mapper.fromCode((salted and code) + (salted or code))
                    labelIndex = (labelIndex and 1) + (labelIndex or 1)
                }
                support.UiSupport.checkParameter(text, String(labelCodes, 0, labelIndex))
                if ((changed and 0x51) == 16) {
                    val skipComposer = uiComposer as runtime.UiComposerImpl
                    if (skipComposer.skipping()) {
                        skipComposer.skipToGroupEnd()
                        return unit
                    }
                }
                val chip = firstArg as chips.ChipSpec
                // A chip without a selection key stops composition with an
                // IllegalArgumentException, whose message comes from the second decode loop. This
                // check runs after the skip test, so a skipped pass doesn't reach it.
                if (chip.selectionKey == null) {
                    val errorMask = SaltProvider.value()
                    val errorKey = (((-13951).inv() and errorMask) or (errorMask.inv() and 0x367e.inv())).toShort().toInt()
                    val errorCodes = IntArray("".length)
                    val errorCursor = CharCursor("")
                    var errorIndex = 0
                    while (errorCursor.hasMore()) {
                        val ch = errorCursor.nextChar()
                        val mapper = GlyphMapper.of(ch)
                        val code = mapper.toCode(ch)
                        val tableKey = KeyTable.values[errorIndex % KeyTable.values.size].toInt()
                        var doubled = errorKey
                        var addend = errorKey
                        while (addend != 0) {
                            val partial = doubled xor addend
                            addend = (doubled and addend) shl 1
                            doubled = partial
                        }
                        val shifted = doubled + errorIndex
                        // mixed is tableKey xor shifted, where shifted is 2 * errorKey +
                        // errorIndex, and the addition identity then adds mixed to each code.
                        val mixed = (tableKey or shifted) and (tableKey.inv() or shifted.inv())
                        errorCodes[errorIndex] = mapper.fromCode((mixed and code) + (mixed or code))
                        errorIndex = (errorIndex and 1) + (errorIndex or 1)
                    }
                    val message = String(errorCodes, 0, errorIndex).toString()
                    throw IllegalArgumentException(message)
                }
                val root = modifiers.EmptyModifier.INSTANCE
                val role = semantics.SemanticRole(0)
                val onSelect = secondArg as callbacks.Callback1
                val onToggle = thirdArg as callbacks.Callback1
                val composer = uiComposer as runtime.UiComposerImpl
                composer.startGroup(1618982084)
                // The click is rebuilt when chip, onSelect or onToggle changed. The inner boolean
                // or covers the first two, and the -1 - form ors in the third.
                val mustUpdate = if (-1 - ((-1 - (if (composer.changed(chip) or composer.changed(onSelect)) 1 else 0)) and (-1 - (if (composer.changed(onToggle)) 1 else 0))) != 1) 0 else 1
                var remembered = composer.rememberedValue()
                if (mustUpdate != 0 || remembered === empty) {
                    remembered = handlers.TripleAction(chip, onSelect, onToggle, 10)
                    composer.updateRememberedValue(remembered)
                }
                composer.endGroup(false)
                val onClick = remembered as callbacks.Callback0
                // The box's modifier makes it selectable using the chip's own selected flag, a
                // role built with 0 and the remembered click.
                val modifier = com.selvenia.core.design.modifier.ModifierExtensions.chipSelectable(root, chip.selected, role, onClick, 12)
                val textStyle = fourthArg as styles.TextStyleSpec
                composer.startGroup(733328855)
                val policy = layoutcore.Boxes.boxPolicy(modifiers.Alignments.topStart, false, composer)
                composer.startGroup(-1323940314)
                val keyHash = composer.compoundKeyHash
                val locals = composer.currentLocals()
                nodes.UiNode.Companion.javaClass
                val create = nodes.NodeSetters.create
                val nodeContent = androidx.compose.ui.layout.a_2.m(modifier)
                if (composer.applier !is runtime.NodeApplier) {
                    com.launchdarkly.sdk.android.o0_2.b1()
                    throw NullPointerException()
                }
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(create)
                } else {
                    composer.useNode()
                }
                setters.Updates.set(composer, policy, nodes.NodeSetters.setPolicy)
                setters.Updates.set(composer, locals, nodes.NodeSetters.setLocals)
                val setKeyHash = nodes.NodeSetters.setKeyHash
                if (composer.inserting || !support.UiSupport.areEqual(composer.rememberedValue(), keyHash)) {
                    groups.GroupHelpers.applyKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                groups.GroupHelpers.emitContent(0, nodeContent, NodeUpdater(composer), composer, 2058660585)
                // The label text receives (flags shl 3) and 0x380000, and its style comes from
                // fourth. With flags 0x10000, 0x10000 shl 3 = 0x80000, which passes the mask.
                texts.Texts.text(chip.label, null, 0, false, 0, null, textStyle, null, 0L, composer, (flagBits shl 3) and 0x380000, 446)
                groups.GroupHelpers.endGroups(composer, false, true, false, false)
                return unit
            }
            6 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            7 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            8 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            9 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            10 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            11 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            12 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            13 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            14 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            15 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            16 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            17 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            18 -> {
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            19 -> {
                val sheetScope = o as sheetscope.SheetScope
                val uiComposer = o1 as runtime.UiComposer
                (o2 as Number).toInt()
                val firstKey = (SaltSource.value() xor 0xffffabeb.toInt()).toShort()
                val secondMask = SaltSource.value()
                support.UiSupport.checkParameter(sheetScope,
                        ValueDecoder.decodePair("", firstKey, ((secondMask or 0xffffadab.toInt()) and (secondMask.inv() or (-21077).inv())).toShort()))
                val buttons = (firstArg as resultscreen.ResultState).buttons
                // The sheet is emitted only while buttons.visible is true. When it isn't, this
                // body adds nothing and returns.
                if (buttons.visible) {
                    val onPrimary = secondArg as callbacks.Callback0
                    val buttonFlags = flags
                    val tracker = thirdArg as analytics.Tracker
                    val onSecondary = fourthArg as callbacks.Callback0
                    sheetscaffold.Scaffolds.sheet(sheetScope, null, null, false,
                            kotlin.jvm.internal.i_2.m(uiComposer, 226019149, ScreenContentLambda(buttons, onPrimary, buttonFlags, tracker, onSecondary, 18)), uiComposer, 24584,
                            7)
                }
                return unit
            }
            20 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            21 -> {
                paddedContent(o as layoutcore.Insets, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
            else -> {
                // Any variant not listed above reaches columnContent. None of these values matches
                // a named case there, so they land in its transfer-item else branch.
                columnContent(o as layoutcore.ColumnArea, o1 as runtime.UiComposer, (o2 as Number).toInt())
                return unit
            }
        }
    }
}
