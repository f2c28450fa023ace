/*
 * Routes one untyped argument to the callback body that `kind` selects. The bodies cover layout
 * placement, graphics-layer and drawing setup, drag and scroll handling, text-field editing and
 * key commands, back-stack entry resolution, view listener cleanup, account and payment lookups,
 * card-product requests, analytics tracking and view-model actions. The three captured values
 * carry each body's inputs and are cast to the types that body expects, so a capture built for one
 * kind and run under another fails with a ClassCastException. invoke(Any?) either runs a body
 * inline or hands it to a helper, and each helper switches on `kind` again. Each helper relies on
 * invoke sending it only the kinds it handles, and treats any kind without its own branch as the
 * last kind routed to it.
 */
package app.dispatch

import accountdetails.AccountDetailsAction
import accountmodels.AccountSummary
import accountsdata.AccountsRepository
import accountsdata.FunctionWrapper
import android.graphics.Matrix
import android.graphics.Path
import android.graphics.RectF
import android.view.ViewTreeObserver
import androidx.activity.i0_2
import androidx.appcompat.widget.x_2
import androidx.compose.material3.d7_2
import androidx.compose.material3.n5_2
import androidx.compose.material3.o5
import androidx.fragment.app.y_2
import androidx.navigation.compose.o_2
import animation.RemovalEffect
import animation.TransitionItem
import animationcore.AnimationScope
import borders.BorderFill
import borders.BorderParams
import cardsanalytics.CardAnalytics
import cardsapi.CardRepository
import cardsdata.CardRepositoryImpl
import cardsdata.ErrorFunction
import cardsdata.ErrorHandler
import cardsgraphql.GraphQlGateway
import cardsmapping.FunctionAdapter
import cardsmapping.ResponseHandler
import cardsui.AccountState
import cardsui.CardViewModelHost
import cardsui.LinkState
import cardsui.MethodReference
import carousel.ScrollTarget
import com.google.android.gms.internal.measurement.f3_2
import com.launchdarkly.sdk.android.o0_2
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.payment.amountSelection.JazzPaymentViewModel
import com.selvenia.feature.cards.ui.screens.pin.newpin.JazzNewPinViewModel
import coroutines.JobHandle
import coroutines.PackedSizes
import coroutines.Scope
import app.datetime.DateFormatter
import decoration.TextDecorationValue
import decoration.UnspecifiedForeground
import drawing.DrawingScope
import drawing.FillStyle
import drawing.StrokeSpec
import errorfunctions.FlatMapFunction
import forms.FormEvent
import forms.FormState
import foundation.MergedPredicate
import geometry.OffsetPacking
import gestures.MergedCallback
import gestures.ScrollLogic
import gestures.VelocityConsumer
import graphics.ColorValues
import graphics.DrawCanvas
import graphics.LayerScope
import graphics.Origin
import graphics.PathHandle
import graphics.ShadowSpec
import graphqlclient.QueryExecutor
import graphqlinput.ProductAccountInput
import graphqlinput.ProductRequestInput
import graphqlinput.VendorAccountInput
import graphqlmutation.ProductAccountMutation
import graphqlmutation.ProductRequestMutation
import graphqloptional.OptionalAbsence
import graphqloptional.OptionalValue
import io.sentry.TaggedHolder
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import app.reflect2.Jk
import app.reflect2.Kh
import app.reflect2.Kk
import app.reflect2.Qh
import app.reflect2.XC
import app.reflect2.YG
import app.reflect2.YM
import app.reflect2.ZO
import app.reflect2.Zk
import app.reflect2.ik_2
import app.reflect2.kC
import app.reflect2.kT
import app.reflect2.kk_2
import app.reflect2.qG
import app.reflect2.qk_2
import app.reflect2.uy_2
import app.reflect2.xM
import app.layout3.MeasureScope
import layout.Measurable
import layout.Placeable
import layout.PlacementScope
import layoutmods.OffsetNode
import layoutmods.OffsetPxNode
import layoutmods.PaddingNode
import layoutmods.PaddingValuesNode
import layoutmods.RowColumnData
import layoutmods.RowColumnHelper
import layoutmods.RowColumnResult
import layoututil.LayoutMath
import lazylist.ItemSource
import lazylist.ListState
import lazylist.ScrollToItemTask
import listutil.ListUtils
import navigation.BackStackEntry
import navigation.Destination
import navigation.NavigatorBase
import navigationentries.EntryFactory
import paymentactions.PaymentAmountAction
import paymentsaccounts.AccountPair
import paymentsapi.PaymentResponse
import paymentsapi.SchedulePaymentMutation
import paymentsgateway.PaymentGateway
import paymentshandlers.ResultHandler
import paymentsinput.PaymentFrequency
import paymentsinput.PaymentRequestInput
import paymentsmapping.PaymentMapper
import paymentsmodel.PaymentDraft
import paymentsschedule.RecurringPayment
import paymentsschedule.ScheduledPayment
import paymentstate.PaymentScreenState
import pinflow.PinAction
import pinflow.PinScreenState
import reactive.OptionalStream
import reactive.SingleResult
import reactivemaybe.MappedMaybe
import reactiveops.ChainedSingle
import reactiveops.ErrorMappedSingle
import reactivesingle.MappedSingle
import reactivesupport.Reactives
import app.model3.EmptyResult
import result.ResultState
import app.model3.Wrapper2
import runtime.DisposableResult
import runtime.DisposableScope
import runtime.MutableStateValue
import runtime.StateValue
import rxfunctions.BiFunctionAdapter
import rxfunctions.SingleFunction
import selection.PreparedSelection
import semantics.SemanticsDelegates
import semantics.SemanticsKeys
import semantics.SemanticsReceiver
import shapes.RoundedShapeSpec
import shapes.ShapeSpec
import sizing.PreDrawCallback
import sizing.ViewMeasurer
import snapshots.StateList
import textbreak.TextBreaks
import textfield.FieldState
import textfield.KeyCommand
import textfield.KeyInputHandler
import textfield.SelectionActions
import textinput.CommitTextOp
import textinput.EditBuffer
import textinput.FieldValue
import textinput.ImeActionValue
import textinput.InputSession
import textinput.OffsetMapper
import textlayout.ParagraphInfo
import textlayout.ParagraphStack
import textlayout.RangeMath
import tracking.EventTracker
import tracking.EventTrackerImpl
import geom.packed.Direction
import app.geometry.PackedOffset

// Several single-argument lambda bodies merged into one class; `kind` selects the body.
class MultiLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), (Any?) -> Any? {

    /**
     * Casts p1 to the type the selected body needs and returns Unit for side-effect bodies. Kinds
     * 0, 1, 9, 16, 17, 19, 20, 24 and 25 return a real value instead. Only the undo/redo commands,
     * the back-stack branch and the account search assign `result`, so a null there means nothing
     * was found or produced.
     */
    override fun invoke(p1: Any?): Any? {
        var result: Any? = null
        when (kind) {
            // Kinds 0 and 1 build their disposable result in buildModifier. Kind 17 goes there
            // too, further down, and takes that method's fall-through path.
            0, 1 -> return buildModifier(p1 as DisposableScope)
            2 -> {
                applyGraphicsLayer(p1 as LayerScope)
                return Unit
            }
            3 -> {
                onDrag((p1 as Number).toFloat())
                return Unit
            }
            // All five placement kinds share placeChildren. Kind 8 has no branch of its own there
            // and runs the row/column `else` body.
            4, 5, 6, 7, 8 -> {
                placeChildren(p1 as PlacementScope)
                return Unit
            }
            9 -> {
                // Kind 9 asks for a scroll to item `index`. captured1 is invoked on each call, so
                // the item count comes from the current source and not from one fixed when the
                // capture was made. The valid range is 0 until count: with 5 items, index 4
                // scrolls and returns true, while index 5 or -1 falls through to the exception
                // below.
                val index = (p1 as Number).toInt()
                val itemSource = (captured1 as () -> Any?).invoke() as ItemSource
                if (index >= 0 && index < itemSource.getItemCount()) {
                    val scope = captured2 as Scope
                    val listState = captured3 as ListState
                    // Hands the scope and a ScrollToItemTask for listState and index to f3_2.P0,
                    // then reports success with true without waiting for the scroll itself.
                    f3_2.P0(scope, null, 0, ScrollToItemTask(listState, index, null), 3)
                    return true
                }
                // For an out-of-range index, the message is assembled at run time from two text
                // pieces built by the loops that follow. The rejected index sits between the
                // pieces, and the item count and a closing parenthesis come after. Each loop fills
                // an IntArray one character at a time and turns the filled prefix into a String.
                val prefixStart = (YG.hM() xor -23841).toShort().toInt()
                val prefixOffset = (YG.hM() xor -0x295b).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = kC("")
                var prefixLength = 0
                while (prefixReader.xC()) {
                    val ch = prefixReader.KC()
                    val codec = Qh.hM(ch)
                    prefixCodes[prefixLength] = codec.xh(codec.Ih(ch) - (prefixStart + prefixLength) - prefixOffset)
                    prefixLength++
                }
                val prefix = String(prefixCodes, 0, prefixLength)
                val middleKey = (uy_2.hM() xor -0x2a44).toShort().toInt()
                val middleCodes = IntArray("".length)
                val middleReader = kC("")
                var middleLength = 0
                while (middleReader.xC()) {
                    val ch = middleReader.KC()
                    val codec = Qh.hM(ch)
                    val step = middleKey + middleKey + middleKey
                    middleCodes[middleLength] = codec.xh(codec.Ih(ch) - (step + middleLength))
                    middleLength++
                }
                // The finished message is thrown as IllegalArgumentException, so an out-of-range
                // index never returns a value from this kind.
                val message = androidx.activity.b_2.q(prefix, index, String(middleCodes, 0, middleLength))
                    .append(itemSource.getItemCount())
                    .append(')').toString()
                throw IllegalArgumentException(message)
            }
            10 -> {
                // Kind 10 is a text field's value-change callback. The full FieldValue, with text,
                // selection and composition, is always stored in captured2, while captured1 hears
                // only about text changes. A change that moves the cursor but keeps the text
                // updates captured2 and skips the callback.
                val state = p1 as FieldValue
                (captured2 as MutableStateValue).value = state
                val lastText = captured3 as MutableStateValue
                val textValue = lastText.value as String
                val text = state.annotatedString.text
                val hasTextChanged = textValue != text
                // The remembered text is replaced before the callback runs. A callback that feeds
                // a value straight back in therefore compares against the new text and does not
                // fire again for it.
                lastText.value = text
                if (hasTextChanged) {
                    val sideEffect = captured1 as (Any?) -> Any?
                    sideEffect.invoke(text)
                }
                return Unit
            }
            11 -> {
                drawContent(p1 as DrawingScope)
                return Unit
            }
            12 -> {
                // Kind 12 applies a list of edit operations to the EditBuffer in captured1 and
                // publishes the new value twice. It goes first to the InputSession currently held
                // in the ObjectRef, skipped when the ref is empty, and then to the captured2
                // callback. The ref is read on each call, so swapping sessions takes effect
                // without rebuilding this capture.
                val blocks = p1 as List<*>
                val visualTransformation = captured1 as EditBuffer
                val state = captured2 as (Any?) -> Any?
                val previousValue = (captured3 as Ref.ObjectRef<*>).element as InputSession?
                val newValue = visualTransformation.apply(blocks)
                // Null is passed in the old-value position; the session receives only the new
                // value.
                previousValue?.updateState(null, newValue)
                state.invoke(newValue)
                return Unit
            }
            13 -> {
                // Kind 13 executes one key command against a PreparedSelection. The captured1
                // command's ordinal picks the action. For commands that need it, captured2 is the
                // KeyInputHandler used for the clipboard, edit application, IME action and undo
                // history.
                val prepared = p1 as PreparedSelection
                val ordinal = (captured1 as KeyCommand).ordinal
                val layoutResult = prepared.layoutResult
                val layoutProxy = prepared.layoutProxy
                val cursorState = prepared.cursorState
                // Ordinals 0–15 move the cursor and collapse the selection, 16–18 are clipboard
                // commands, 19–24 delete and 25 selects all. 26–41 move and then call
                // selectMovement, 42 collapses onto one end, 43–44 commit text or notify the
                // handler, and 45–46 step through undo history. Several moves clear
                // cursorState.cachedX here. The vertical line and page moves (10–13 and 28–31) do
                // not, so a run of up/down presses keeps the column remembered from earlier.
                // Unknown ordinals do nothing.
                when (ordinal) {
                    // With a collapsed cursor, ordinal 0 delegates to COLLAPSE_LEFT. With a range,
                    // it collapses onto the range's visual left edge: the smaller offset in LTR
                    // text, the larger in RTL. Selection 2..5 becomes 2..2 in LTR and 5..5 in RTL.
                    // Empty text leaves everything as it is.
                    0 -> {
                        val collapseLeft = SelectionActions.COLLAPSE_LEFT
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (RangeMath.isCollapsed(prepared.selection)) {
                                collapseLeft.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val min = RangeMath.min(prepared.selection)
                                prepared.setSelection(min, min)
                            } else {
                                val max = RangeMath.max(prepared.selection)
                                prepared.setSelection(max, max)
                            }
                        }
                    }
                    // Ordinal 1 mirrors ordinal 0: selection 2..5 collapses to 5..5 in LTR and
                    // 2..2 in RTL, and a collapsed cursor uses COLLAPSE_RIGHT.
                    1 -> {
                        val collapseRight = SelectionActions.COLLAPSE_RIGHT
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (RangeMath.isCollapsed(prepared.selection)) {
                                collapseRight.invoke(prepared)
                            } else if (prepared.isLtr()) {
                                val max = RangeMath.max(prepared.selection)
                                prepared.setSelection(max, max)
                            } else {
                                val min = RangeMath.min(prepared.selection)
                                prepared.setSelection(min, min)
                            }
                        }
                    }
                    // Ordinal 2 moves one word toward the visual left: the previous word in LTR
                    // text, the next word in RTL. A null offset from the word lookup leaves the
                    // selection unchanged. Ordinal 3 below is the mirror image.
                    2 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    3 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                    }
                    // Ordinals 4–7 rely entirely on the PreparedSelection helpers, with no
                    // empty-text check or cachedX reset at this level.
                    4 -> prepared.moveToParagraphStart()
                    5 -> prepared.moveToParagraphEnd()
                    6 -> prepared.moveToLineStart()
                    7 -> prepared.moveToLineEnd()
                    // Ordinals 8 and 9 map visual left and right line edges onto logical ones.
                    // Ordinal 8 goes to the line start in LTR text but the line end in RTL, and 9
                    // does the reverse.
                    8 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                    }
                    9 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                    }
                    // Line up and down (10 and 11) need a text layout to find the neighbouring
                    // line, and the key is ignored while layoutResult is null. The new offset
                    // comes from the layout with a step of -1 or +1.
                    10 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineOffsetBy(layoutResult, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    11 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineOffsetBy(layoutResult, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    // Page up and down (12 and 13) use layoutProxy instead of layoutResult and are
                    // ignored while it is null.
                    12 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffsetBy(layoutProxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    13 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffsetBy(layoutProxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                    }
                    // Ordinals 14 and 15 place the cursor at offset 0 or at the text length. For
                    // "abc" that gives 0..0 or 3..3.
                    14 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                    }
                    15 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val length = prepared.annotatedString.text.length
                            prepared.setSelection(length, length)
                        }
                    }
                    // Clipboard commands go straight to the handler's selection manager and ignore
                    // the prepared selection; copy is called with false.
                    16 -> (captured2 as KeyInputHandler).selectionManager.copy(false)
                    17 -> (captured2 as KeyInputHandler).selectionManager.paste()
                    18 -> (captured2 as KeyInputHandler).selectionManager.cut()
                    19 -> {
                        // Deletion commands (19–24) pass their fallback action to
                        // deleteIfSelectedOr. The handler applies the returned list of edit
                        // operations only when it is non-null, so a null result leaves the text
                        // untouched.
                        val list = prepared.deleteIfSelectedOr(SelectionActions.DELETE_PREV_CHAR)
                        if (list != null) {
                            (captured2 as KeyInputHandler).apply(list)
                        }
                    }
                    20 -> {
                        val list = prepared.deleteIfSelectedOr(SelectionActions.DELETE_NEXT_CHAR)
                        if (list != null) {
                            (captured2 as KeyInputHandler).apply(list)
                        }
                    }
                    21 -> {
                        val list = prepared.deleteIfSelectedOr(SelectionActions.DELETE_PREV_WORD)
                        if (list != null) {
                            (captured2 as KeyInputHandler).apply(list)
                        }
                    }
                    22 -> {
                        val list = prepared.deleteIfSelectedOr(SelectionActions.DELETE_NEXT_WORD)
                        if (list != null) {
                            (captured2 as KeyInputHandler).apply(list)
                        }
                    }
                    23 -> {
                        val list = prepared.deleteIfSelectedOr(SelectionActions.DELETE_TO_LINE_START)
                        if (list != null) {
                            (captured2 as KeyInputHandler).apply(list)
                        }
                    }
                    24 -> {
                        val list = prepared.deleteIfSelectedOr(SelectionActions.DELETE_TO_LINE_END)
                        if (list != null) {
                            (captured2 as KeyInputHandler).apply(list)
                        }
                    }
                    // Select all spans 0 to the text length, for example 0..3 for "abc". Empty
                    // text is left alone.
                    25 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, prepared.annotatedString.text.length)
                        }
                    }
                    // Ordinal 26 moves one text boundary toward the visual left. It starts from
                    // the low 32 bits of the packed selection, the same half that ordinal 42
                    // collapses onto. A result of -1 from TextBreaks means there is no boundary in
                    // that direction, so the cursor stays. In LTR text with 3 in those bits and a
                    // preceding boundary at 2, the selection becomes 2..2 before selectMovement
                    // runs.
                    26 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.precedingBoundary((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.followingBoundary((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        // selectMovement runs after the move whether or not anything moved,
                        // including on empty text; each of ordinals 26–41 ends with this call.
                        prepared.selectMovement()
                    }
                    // Ordinal 27 is the rightward counterpart of 26: it uses the following
                    // boundary in LTR text and the preceding boundary in RTL.
                    27 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.followingBoundary((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val text = prepared.annotatedString.text
                                    val selection = prepared.selection
                                    val offset = TextBreaks.precedingBoundary((selection and 0xffffffffL).toInt(), text)
                                    if (offset != -1) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    // Vertical moves with selection (28–31) compute the offset as 10–13 do and
                    // keep cachedX. They still call selectMovement when no layout is available and
                    // nothing moved.
                    28 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineOffsetBy(layoutResult, -1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    29 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutResult != null) {
                            val offset = prepared.lineOffsetBy(layoutResult, 1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    30 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffsetBy(layoutProxy, -1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    31 -> {
                        if (prepared.annotatedString.text.length > 0 && layoutProxy != null) {
                            val offset = prepared.pageOffsetBy(layoutProxy, 1)
                            prepared.setSelection(offset, offset)
                        }
                        prepared.selectMovement()
                    }
                    // Ordinals 32 and 33 jump to the document start or end as 14 and 15 do, then
                    // call selectMovement.
                    32 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            prepared.setSelection(0, 0)
                        }
                        prepared.selectMovement()
                    }
                    33 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val length = prepared.annotatedString.text.length
                            prepared.setSelection(length, length)
                        }
                        prepared.selectMovement()
                    }
                    // Ordinals 34 and 35 take the word directions the other way round from 2 and
                    // 3: 34 uses the next word in LTR text and 35 the previous one.
                    34 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    35 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.previousWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            } else {
                                cursorState.cachedX = null
                                if (prepared.annotatedString.text.length > 0) {
                                    val offset = prepared.nextWordOffset()
                                    if (offset != null) {
                                        prepared.setSelection(offset, offset)
                                    }
                                }
                            }
                        }
                        prepared.selectMovement()
                    }
                    // Ordinals 36–41 repeat the paragraph and line moves of 4–9 and then call
                    // selectMovement.
                    36 -> {
                        prepared.moveToParagraphStart()
                        prepared.selectMovement()
                    }
                    37 -> {
                        prepared.moveToParagraphEnd()
                        prepared.selectMovement()
                    }
                    38 -> {
                        prepared.moveToLineStart()
                        prepared.selectMovement()
                    }
                    39 -> {
                        prepared.moveToLineEnd()
                        prepared.selectMovement()
                    }
                    40 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineStart()
                            } else {
                                prepared.moveToLineEnd()
                            }
                        }
                        prepared.selectMovement()
                    }
                    41 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            if (prepared.isLtr()) {
                                prepared.moveToLineEnd()
                            } else {
                                prepared.moveToLineStart()
                            }
                        }
                        prepared.selectMovement()
                    }
                    // Ordinal 42 collapses onto the offset in the low 32 bits of the packed
                    // selection; if those bits hold 7, the selection becomes 7..7.
                    42 -> {
                        cursorState.cachedX = null
                        if (prepared.annotatedString.text.length > 0) {
                            val selection = prepared.selection
                            val end = (selection and 0xffffffffL).toInt()
                            prepared.setSelection(end, end)
                        }
                    }
                    // When handler.editable is false, ordinal 43 applies a run-time built text as
                    // a single CommitTextOp with 1 passed alongside it. When it is true, the
                    // handler's imeAction is wrapped in ImeActionValue and given to
                    // state.onImeAction.
                    43 -> {
                        val handler = captured2 as KeyInputHandler
                        if (!handler.editable) {
                            val text = qk_2.XM("", (XC.hM() xor -16779).toShort())
                            handler.apply(ListUtils.of(CommitTextOp(text, 1)))
                        } else {
                            val onImeAction = handler.state.onImeAction
                            val imeAction = handler.imeAction
                            onImeAction.invoke(ImeActionValue(imeAction))
                        }
                    }
                    // Ordinal 44 follows the same split, but its editable branch only sets the
                    // BooleanRef in captured3 to false. That ref is shared with whoever created
                    // this capture.
                    44 -> {
                        val handler = captured2 as KeyInputHandler
                        if (!handler.editable) {
                            val key = (Kh.hM() xor -20389).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = kC("")
                            var length = 0
                            while (reader.xC()) {
                                val ch = reader.KC()
                                val codec = Qh.hM(ch)
                                codes[length] = codec.xh(codec.Ih(ch) - (key + key + length))
                                length++
                            }
                            val text = String(codes, 0, length)
                            handler.apply(ListUtils.of(CommitTextOp(text, 1)))
                        } else {
                            (captured3 as Ref.BooleanRef).element = false
                        }
                    }
                    45 -> {
                        // Undo: snapshot the current value, then step back one entry.
                        val handler = captured2 as KeyInputHandler
                        // The undo history is a linked stack of TaggedHolder nodes, with `first`
                        // pointing at the older node and `second` holding a FieldValue. The
                        // current value is passed to record before anything is popped. A pop
                        // happens only when the top node has an older node beneath it, so the
                        // oldest entry is never removed. The pop lowers storedChars by the popped
                        // text's length, pushes the popped value onto the redo stack and takes the
                        // new top's value as the result. With A under B on top, B moves to redo
                        // and A is delivered.
                        val history = handler.undoManager
                        if (history != null) {
                            val annotatedString = prepared.annotatedString
                            val selection = prepared.selection
                            history.record(FieldValue.copyWith(prepared.composition, annotatedString, selection, 4))
                        }
                        val undoHistory = handler.undoManager
                        if (undoHistory != null) {
                            val top = undoHistory.undoStack
                            if (top != null) {
                                val next = top.first as TaggedHolder?
                                if (next != null) {
                                    undoHistory.undoStack = next
                                    undoHistory.storedChars -= (top.second as FieldValue).annotatedString.text.length
                                    val undone = top.second as FieldValue
                                    val redoStack = undoHistory.redoStack
                                    undoHistory.redoStack = TaggedHolder(redoStack, undone)
                                    result = next.second as FieldValue
                                }
                            }
                            // onValueChange fires only when a pop produced a value; otherwise the
                            // field keeps its current value.
                            if (result != null) {
                                handler.onValueChange.invoke(result)
                            }
                        }
                    }
                    46 -> {
                        // Redo: move the newest redo entry back onto the undo stack.
                        val handler = captured2 as KeyInputHandler
                        val history = handler.undoManager
                        if (history != null) {
                            // Redo pops the newest redo node, pushes its value back onto the undo
                            // stack and adds its text length to storedChars. Unlike undo, there is
                            // no bottom guard, so any redo node is taken. With an empty redo stack
                            // nothing changes and no callback fires.
                            val top = history.redoStack
                            if (top != null) {
                                history.redoStack = top.first as TaggedHolder?
                                val redone = top.second as FieldValue
                                val undoStack = history.undoStack
                                history.undoStack = TaggedHolder(undoStack, redone)
                                history.storedChars = (top.second as FieldValue).annotatedString.text.length + history.storedChars
                                result = top.second as FieldValue
                            }
                            if (result != null) {
                                handler.onValueChange.invoke(result)
                            }
                        }
                    }
                    else -> {}
                }
                return Unit
            }
            14 -> {
                applyGraphicsLayer(p1 as LayerScope)
                return Unit
            }
            15 -> {
                onDrag((p1 as Number).toFloat())
                return Unit
            }
            16 -> {
                // Kind 16 resolves a back-stack entry against the navigator in captured1. A
                // non-Destination entry, or a destination that does not resolve, yields null. If
                // the resolved destination is the entry's own, the entry is returned unchanged.
                // Otherwise a new entry is created for the resolved destination from the
                // controller's context, host lifecycle state and view model, with that
                // destination's defaults applied to the original arguments.
                val entry = p1 as BackStackEntry
                val destination = entry.destination as? Destination
                if (destination != null) {
                    val navigatorState = captured1 as NavigatorBase
                    entry.arguments()
                    androidx.activity.b_2.C(captured3)
                    val popUpTo = navigatorState.resolveDestination(destination)
                    if (popUpTo != null) {
                        if (popUpTo == destination) {
                            result = entry
                        } else {
                            val backStack = navigatorState.state()
                            val args = popUpTo.withDefaults(entry.arguments())
                            val controller = backStack.controller
                            result = EntryFactory.create(
                                controller.context, popUpTo, args,
                                controller.hostLifecycleState(), controller.viewModel
                            )
                        }
                    }
                }
                return result
            }
            17 -> return buildModifier(p1 as DisposableScope)
            18 -> {
                // Kind 18 unregisters a pre-draw listener. Android rejects calls on a
                // ViewTreeObserver that is no longer alive, so in that case the listener is
                // removed from the view's current observer instead of the captured one.
                val resolver = captured1 as ViewMeasurer
                val viewTreeObserver = captured2 as ViewTreeObserver
                val listener = captured3 as PreDrawCallback
                if (viewTreeObserver.isAlive) {
                    viewTreeObserver.removeOnPreDrawListener(listener)
                } else {
                    resolver.view.viewTreeObserver.removeOnPreDrawListener(listener)
                }
                return Unit
            }
            19, 20 -> return transform(p1 as ResultState)
            21 -> {
                // Kind 21 takes the content description from captured2 while the Boolean state in
                // captured1 is true, and from captured3 otherwise. A null choice leaves the
                // description unset.
                val it = p1 as SemanticsReceiver
                val visible = (captured1 as MutableStateValue).value as Boolean
                val title = when {
                    visible -> captured2 as String?
                    visible -> throw y_2(12)
                    else -> captured3 as String?
                }
                if (title != null) {
                    SemanticsKeys.DESCRIPTION.setValue(it, SemanticsDelegates.PROPERTIES[0], title)
                }
                return Unit
            }
            22 -> {
                // Kind 22 is the per-frame callback of a scroll animation. The animated value is
                // an absolute position, so the step to apply is its change since the previous
                // frame, which is kept in the FloatRef in captured1. The target is scrolled by
                // that step and the distance it really moved is measured. This frame's value and
                // velocity are then saved in the two refs.
                val scope = p1 as AnimationScope
                val valueState = scope.valueState
                val currentValue = (valueState.value as Number).toFloat()
                val previousUpdatableValue = captured1 as Ref.FloatRef
                val distance = currentValue - previousUpdatableValue.element
                val scrollTarget = captured2 as ScrollTarget
                val before = scrollTarget.position()
                scrollTarget.scrollTo((before + distance).toInt())
                val scrollDistance = Math.abs(before - scrollTarget.position())
                previousUpdatableValue.element = (valueState.value as Number).toFloat()
                (captured3 as Ref.FloatRef).element =
                    (scope.typeConverter.fromVector.invoke(scope.velocityVector) as Number).toFloat()
                // When the distance moved differs from the requested step by more than half a
                // pixel, the animation is cancelled; a step of 30 that only moves the target 10
                // gives |30 - 10| = 20. By then the refs already hold this frame's value and
                // velocity.
                if (Math.abs(distance - scrollDistance) > 0.5f) {
                    scope.cancelAnimation()
                }
                return Unit
            }
            23 -> {
                drawContent(p1 as DrawingScope)
                return Unit
            }
            24 -> {
                // Kind 24 looks for the account whose id equals captured1 in the given list, and
                // only the first match counts. A match is returned at once through
                // OptionalStream.of. With no match, accounts are loaded through the captured2
                // repository using captured3, and MergedPredicate filters them on the same id.
                // Every list item must be an AccountSummary or the cast fails.
                val accounts = p1 as List<*>
                val accountId = captured1 as String
                for (item in accounts) {
                    if ((item as AccountSummary).id == accountId) {
                        result = item
                        break
                    }
                }
                val account = result as AccountSummary?
                return when (account == null) {
                    true -> {
                        val repository = captured2 as AccountsRepository
                        val loaded = repository.loadAccounts(captured3 as String)
                        val matcher = MergedPredicate(accountId, 20)
                        MappedMaybe(loaded, FunctionWrapper(3, matcher), 1)
                    }
                    false -> OptionalStream.of(account)
                }
            }
            25 -> {
                // Kind 25 builds and sends the schedule-payment mutation after a payment response.
                // It continues only when response.data, its result, the confirmation and its
                // referenceId are all non-null. Any null in that chain skips to the exception at
                // the end. captured2 is the draft, which must be a ScheduledPayment or a
                // RecurringPayment, and the captured3 pair supplies the related account ids.
                val response = p1 as PaymentResponse
                val host = captured1 as com.google.firebase.messaging.y_2
                val mapper = host.f as PaymentMapper
                val g = captured2 as PaymentDraft
                val jVar = captured3 as AccountPair
                val data = response.data
                if (data != null) {
                    val paymentResult = data.result
                    if (paymentResult != null) {
                        val confirmation = paymentResult.confirmation
                        if (confirmation != null) {
                            val referenceId = confirmation.referenceId
                            if (referenceId != null) {
                                // A ScheduledPayment goes out with SINGLE frequency and no end
                                // date. endDate starts absent, and only a RecurringPayment with a
                                // non-null endDateMillis sets it.
                                val bool = g is ScheduledPayment
                                var endDate: o0_2 = OptionalAbsence.VALUE
                                val timeZone = mapper.timeZone
                                val id = jVar.second
                                val relatedAccountId = jVar.first
                                val intermediate: PaymentRequestInput
                                if (bool) {
                                    val scheduled = g as ScheduledPayment
                                    // The amount is divided by 100 (10 squared) at scale 2,
                                    // rounding half up: 12345 gives 123.45 and 5 gives 0.05. The
                                    // division is done in BigDecimal, and the value becomes a
                                    // double only at the end.
                                    val amount = scheduled.amountCents
                                    val value = BigDecimal(amount)
                                        .divide(BigDecimal(Math.pow(10.0, 2.0)), 2, RoundingMode.HALF_UP)
                                        .toDouble()
                                    // Source and destination accounts come from the draft's
                                    // fromAccount and toAccount through
                                    // PaymentMapper.toAccountRef. The payment date is dateMillis
                                    // formatted in the mapper's time zone.
                                    val accountNumber = PaymentMapper.toAccountRef(g.fromAccount())
                                    val accountType = PaymentMapper.toAccountRef(g.toAccount())
                                    val linkedTx = DateFormatter.format(scheduled.dateMillis, timeZone)
                                    val paymentDate = OptionalValue(linkedTx)
                                    val frequency = PaymentFrequency.SINGLE
                                    // relatedAccountNumber comes from the pair's first element and
                                    // relatedAccountType from its second, both through
                                    // PaymentMapper.accountId.
                                    val relatedAccountNumber = PaymentMapper.accountId(relatedAccountId)
                                    val relatedAccountType = PaymentMapper.accountId(id)
                                    val reference = OptionalValue(referenceId)
                                    intermediate = PaymentRequestInput(
                                        value, endDate, frequency, accountNumber, relatedAccountNumber,
                                        paymentDate, accountType, relatedAccountType, reference
                                    )
                                } else {
                                    if (g !is RecurringPayment) {
                                        throw y_2(12)
                                    }
                                    val recurring = g as RecurringPayment
                                    val amount = recurring.amountCents
                                    val value = BigDecimal(amount)
                                        .divide(BigDecimal(Math.pow(10.0, 2.0)), 2, RoundingMode.HALF_UP)
                                        .toDouble()
                                    val accountNumber = PaymentMapper.toAccountRef(g.fromAccount())
                                    val accountType = PaymentMapper.toAccountRef(g.toAccount())
                                    val linkedTx = DateFormatter.format(recurring.dateMillis, timeZone)
                                    val paymentDate = OptionalValue(linkedTx)
                                    val endMillis = recurring.endDateMillis
                                    if (endMillis != null) {
                                        val nextBillDate = DateFormatter.format(endMillis.toLong(), timeZone)
                                        endDate = OptionalValue(nextBillDate)
                                    }
                                    // Recurring frequency maps by ordinal 0–4 onto SINGLE, WEEKLY,
                                    // BIWEEKLY, MONTHLY and YEARLY. Any other ordinal throws, so
                                    // adding a frequency value needs a new branch here.
                                    val frequency = when (recurring.frequency.ordinal) {
                                        0 -> PaymentFrequency.SINGLE
                                        1 -> PaymentFrequency.WEEKLY
                                        2 -> PaymentFrequency.BIWEEKLY
                                        3 -> PaymentFrequency.MONTHLY
                                        4 -> PaymentFrequency.YEARLY
                                        else -> throw y_2(12)
                                    }
                                    val relatedAccountNumber = PaymentMapper.accountId(relatedAccountId)
                                    val relatedAccountType = PaymentMapper.accountId(id)
                                    val reference = OptionalValue(referenceId)
                                    intermediate = PaymentRequestInput(
                                        value, endDate, frequency, accountNumber, relatedAccountNumber,
                                        paymentDate, accountType, relatedAccountType, reference
                                    )
                                }
                                // The mutation runs through the gateway's client, and its result
                                // is mapped through ResultHandler(9, host). The returned
                                // MappedSingle is what the caller chains on.
                                val gateway = host.c as PaymentGateway
                                val mutation = SchedulePaymentMutation(intermediate)
                                val execution = (gateway.client as QueryExecutor).execute(mutation)
                                val handler = ResultHandler(9, host)
                                return MappedSingle(execution, FunctionWrapper(26, handler), 0)
                            }
                        }
                    }
                }
                // Reached when any link of the confirmation chain is missing. An
                // IllegalArgumentException is thrown with a message that the loop below assembles
                // at run time.
                val xorKey = (kT.hM() xor 0x50b8).toShort().toInt()
                val multiplier = (kT.hM() xor 0x1b24).toShort().toInt()
                val codes = IntArray("".length)
                val reader = kC("")
                var length = 0
                while (reader.xC()) {
                    val ch = reader.KC()
                    val codec = Qh.hM(ch)
                    codes[length] = codec.xh(codec.Ih(ch) - ((length * multiplier) xor xorKey))
                    length++
                }
                throw IllegalArgumentException(String(codes, 0, length))
            }
            // Kinds 26–28 take a String and run in the overload below, which returns nothing, so
            // Unit is returned here.
            26, 27, 28 -> {
                invoke(p1 as String)
                return Unit
            }
            else -> {
                // The remaining kinds handle a form event. The captured2 form state and the event
                // go to the two-argument captured1 first, then the no-argument captured3 runs, so
                // it sees any change captured1 made.
                val it = p1 as FormEvent
                (captured1 as (Any?, Any?) -> Any?).invoke(captured2 as FormState, it)
                (captured3 as () -> Any?).invoke()
                return Unit
            }
        }
    }

    /**
     * Runs the String-taking bodies for kinds 26–28. Each sends a view model an action built from
     * p1 and captured values; kinds 26 and 27 report an analytics event first.
     */
    fun invoke(p1: String) {
        when (kind) {
            26 -> {
                val tracker = captured1 as EventTracker
                // Kind 26 checks p1's hash against three constants and then checks equality
                // against run-time built text. An event is tracked only when both the hash and the
                // text match. Whatever p1 is, the captured2 view model receives an
                // AccountDetailsAction with p1 and captured3 after this block.
                val hashCode = p1.hashCode()
                if (hashCode != -1270464554) {
                    // For the two other hash values, the attribute key and event name are built
                    // before the text check. A matching text then tracks that event with the value
                    // b_2.t returns for the attribute key and a second run-time built text.
                    val attrXor = (XC.hM() xor -1133).toShort().toInt()
                    val attrStep = (XC.hM() xor -18631).toShort().toInt()
                    val attrCodes = IntArray("".length)
                    val attrReader = kC("")
                    var attrLength = 0
                    while (attrReader.xC()) {
                        val ch = attrReader.KC()
                        val codec = Qh.hM(ch)
                        attrCodes[attrLength] = codec.xh(((attrLength * attrStep) xor attrXor) + codec.Ih(ch))
                        attrLength++
                    }
                    val attributeKey = String(attrCodes, 0, attrLength)
                    val eventName = Jk.HM("", (YG.hM() xor -24115).toShort())
                    if (hashCode != 949090217) {
                        if (hashCode == 2089939281) {
                            val matchKey = (kT.hM() xor 0xcfb).toShort().toInt()
                            val matchCodes = IntArray("".length)
                            val matchReader = kC("")
                            var matchLength = 0
                            while (matchReader.xC()) {
                                val ch = matchReader.KC()
                                val codec = Qh.hM(ch)
                                val mask = YM.hM[matchLength % YM.hM.size].toInt() xor (matchKey + matchKey + matchLength)
                                matchCodes[matchLength] = codec.xh(mask + codec.Ih(ch))
                                matchLength++
                            }
                            if (p1 == String(matchCodes, 0, matchLength)) {
                                val valueBase = (YG.hM() xor -30748).toShort().toInt()
                                val valueShift = (YG.hM() xor -9501).toShort().toInt()
                                val valueCodes = IntArray("".length)
                                val valueReader = kC("")
                                var valueLength = 0
                                while (valueReader.xC()) {
                                    val ch = valueReader.KC()
                                    val codec = Qh.hM(ch)
                                    valueCodes[valueLength] = codec.xh(valueBase + valueLength + codec.Ih(ch) + valueShift)
                                    valueLength++
                                }
                                val map = androidx.activity.b_2.t(attributeKey, String(valueCodes, 0, valueLength))
                                (tracker as EventTrackerImpl).track(eventName, map)
                            }
                        }
                    } else {
                        val matchKey = (uy_2.hM() xor -30470).toShort().toInt()
                        val matchCodes = IntArray("".length)
                        val matchReader = kC("")
                        var matchLength = 0
                        while (matchReader.xC()) {
                            val ch = matchReader.KC()
                            val codec = Qh.hM(ch)
                            matchCodes[matchLength] = codec.xh(codec.Ih(ch) - (matchKey + matchKey + matchLength))
                            matchLength++
                        }
                        if (p1 == String(matchCodes, 0, matchLength)) {
                            val valueKey = (uy_2.hM() xor -4971).toShort().toInt()
                            val valueCodes = IntArray("".length)
                            val valueReader = kC("")
                            var valueLength = 0
                            while (valueReader.xC()) {
                                val ch = valueReader.KC()
                                val codec = Qh.hM(ch)
                                val mask = YM.hM[valueLength % YM.hM.size].toInt() xor (valueKey + valueLength)
                                valueCodes[valueLength] = codec.xh(codec.Ih(ch) - mask)
                                valueLength++
                            }
                            val map = androidx.activity.b_2.t(attributeKey, String(valueCodes, 0, valueLength))
                            (tracker as EventTrackerImpl).track(eventName, map)
                        }
                    }
                } else {
                    // For hash -1270464554, when p1 equals the expected text, an event whose name
                    // is built at run time is tracked with an empty attribute map.
                    val expected = ik_2.qM("", (YG.hM() xor -13728).toShort(), (YG.hM() xor -9185).toShort())
                    if (p1 == expected) {
                        val attributes = emptyMap<Any?, Any?>()
                        val aVar = tracker as EventTrackerImpl
                        val nameBase = (Kh.hM() xor -0x6a63).toShort().toInt()
                        val nameShift = (Kh.hM() xor -0x978).toShort().toInt()
                        val nameCodes = IntArray("".length)
                        val nameReader = kC("")
                        var nameLength = 0
                        while (nameReader.xC()) {
                            val ch = nameReader.KC()
                            val codec = Qh.hM(ch)
                            nameCodes[nameLength] = codec.xh(nameBase + nameLength + codec.Ih(ch) - nameShift)
                            nameLength++
                        }
                        aVar.track(String(nameCodes, 0, nameLength), attributes)
                    }
                }
                (captured2 as JazzAccountDetailsViewModel).onAction(AccountDetailsAction(p1, captured3 as String))
            }
            // Kind 27 tracks an event named by a run-time built prefix followed by the selected
            // amount's text. It then sends the numeric amount to the payment view model in
            // captured3.
            27 -> {
                val tracker = captured1 as EventTracker
                val aVar = captured2 as PaymentScreenState
                val requestAmount = aVar.selection.amountText
                val xorKey = (kT.hM() xor 0x10dc).toShort().toInt()
                val multiplier = (kT.hM() xor 0x799c).toShort().toInt()
                val codes = IntArray("".length)
                val reader = kC("")
                var length = 0
                while (reader.xC()) {
                    val ch = reader.KC()
                    val codec = Qh.hM(ch)
                    codes[length] = codec.xh(codec.Ih(ch) - ((length * multiplier) xor xorKey))
                    length++
                }
                EventTracker.trackEvent(tracker, String(codes, 0, length) + requestAmount)
                (captured3 as JazzPaymentViewModel).onAction(PaymentAmountAction(aVar.selection.amount))
            }
            else -> {
                (captured1 as JazzNewPinViewModel).onAction(
                    PinAction(p1, captured2 as String, (captured3 as PinScreenState).confirmation)
                )
            }
        }
    }

    /**
     * Turns a lookup outcome into a single-value result for kinds 19 and 20. A Wrapper2 carries
     * the product whose id is sent in a GraphQL mutation. EmptyResult short-circuits to a NONE
     * state without any request, and any other ResultState throws. Both paths require the
     * repository to be a CardRepositoryImpl, whose service and errorMapper build the request and
     * its error handling.
     */
    fun transform(it: ResultState): SingleResult {
        val emptyResult = EmptyResult.INSTANCE
        return when (kind) {
            19 -> {
                // In kind 19, captured1 pairs the repository with card analytics. The product
                // request carries vendor, product id and account type. The response passes through
                // ResponseHandler, a fallback-wrapped error mapping and the repository's
                // ErrorHandler, and each value then passes through a CardAnalytics method
                // reference.
                if (it is Wrapper2) {
                    val t = captured1 as TaggedHolder
                    val repository = t.first as CardRepository
                    val vendor = captured2 as String
                    val productId = it.value.id
                    val accountType = captured3 as String
                    val xVar = repository as CardRepositoryImpl
                    val service = xVar.service as x_2
                    val gateway = service.c as GraphQlGateway
                    val optionalAccountType = OptionalValue(accountType)
                    val input = ProductRequestInput(vendor, productId, optionalAccountType)
                    val mutation = ProductRequestMutation(input)
                    val logOut = (gateway.client as QueryExecutor).execute(mutation)
                    val handler = ResponseHandler(service, 1)
                    val adapter = FunctionAdapter(8, handler)
                    val chained = ChainedSingle(5, logOut, adapter)
                    val fallback = com.launchdarkly.sdk.android.g_2(5)
                    val decorated = Reactives.decorate(ErrorMappedSingle(chained, fallback, null, 0))
                    val errorMapper = xVar.errorMapper
                    val errorHandler = ErrorHandler(errorMapper, 0)
                    val handled = ErrorMappedSingle(decorated, errorHandler, null, 1)
                    val analytics = t.second as CardAnalytics
                    val reference = MethodReference(1, analytics, CardAnalytics::class.java, "", "", 0)
                    val function = SingleFunction(22, reference)
                    MappedSingle(handled, function, 1)
                } else {
                    if (it != emptyResult) {
                        throw y_2(12)
                    }
                    // EmptyResult means there is no product to request, so kind 19 yields
                    // LinkState.NONE without any network call; the matching check in kind 20
                    // yields AccountState.NONE.
                    SingleResult.of(LinkState.NONE)
                }
            }
            else -> {
                // Kind 20 sends the product-account mutation, with vendor and account type nested
                // inside VendorAccountInput. After response mapping and error handling,
                // SingleResult.combine joins the result with the background scheduler of the
                // host's parent and a MergedCallback holding the host and the Wrapper2.
                if (it is Wrapper2) {
                    val host = captured1 as CardViewModelHost
                    val repository = host.repository as CardRepository
                    val productId = it.value.id
                    val vendor = captured2 as String
                    val accountType = captured3 as String
                    val xVar = repository as CardRepositoryImpl
                    val service = xVar.service as x_2
                    val gateway = service.c as GraphQlGateway
                    val accountInput = VendorAccountInput(vendor, accountType)
                    val optionalAccount = OptionalValue(accountInput)
                    val productInput = ProductAccountInput(productId, optionalAccount)
                    val mutation = ProductAccountMutation(productInput)
                    val logOut = (gateway.client as QueryExecutor).execute(mutation)
                    val handler = ResponseHandler(service, 2)
                    val adapter = FunctionAdapter(9, handler)
                    val mapped = MappedSingle(logOut, adapter, 0)
                    val errorMapper = xVar.errorMapper
                    val errorFunction = ErrorFunction(1, errorMapper)
                    val flatMapper = FlatMapFunction(21, errorFunction)
                    val decorated = Reactives.decorate(MappedSingle(mapped, flatMapper, 1))
                    val errorHandler = ErrorHandler(errorMapper, 1)
                    val handled = ErrorMappedSingle(decorated, errorHandler, null, 1)
                    val backgroundDispatcher = (host.parent as CardViewModelHost).schedulers().background()
                    val callback = MergedCallback(12, host, it)
                    SingleResult.combine(handled, backgroundDispatcher, BiFunctionAdapter(2, callback))
                } else {
                    if (it != emptyResult) {
                        throw y_2(12)
                    }
                    SingleResult.of(AccountState.NONE)
                }
            }
        }
    }

    /**
     * Builds the disposable result for kinds 0, 1 and 17; the code after the `when` serves kind
     * 17.
     */
    fun buildModifier(p1: DisposableScope): DisposableResult {
        when (kind) {
            0 -> {
                // Kind 0 passes captured2 and the captured observer to componentActivity.a, then
                // returns a DisposeResult that holds the same observer.
                val componentActivity = captured1 as i0_2
                val components = captured2 as androidx.lifecycle.u_2
                val lifecycleEventObserver = captured3 as BackCallback
                componentActivity.a(components, lifecycleEventObserver)
                return DisposeResult(1, lifecycleEventObserver)
            }
            1 -> {
                // Kind 1 wraps the state list, captured2 and the transition item in a
                // RemovalEffect without changing the list here.
                val focusSectionKey = captured1 as StateList
                val onAttach = captured3 as TransitionItem
                return RemovalEffect(focusSectionKey, captured2, onAttach)
            }
        }
        // Kind 17 adds the back-stack entry to the state list as soon as the effect starts, before
        // the RemovalEffect exists. That effect holds the host, the entry and the list.
        val stateList = captured1 as StateList
        val navDeepLinkRecord = captured2 as BackStackEntry
        stateList.add(navDeepLinkRecord)
        val host = captured3 as o_2
        return RemovalEffect(host, navDeepLinkRecord, stateList)
    }

    /**
     * Kind 3 forwards a drag delta to the velocity consumer in the scroll direction. Both the
     * delta and the consumer's result are multiplied by the sign (+1 or -1), so the comparison
     * happens in the caller's coordinates. If less than the whole delta was taken, the job in
     * captured3 is cancelled with a message naming both numbers. With positiveDirection false and
     * p1 = 10, the consumer sees -10; if it returns -4, handledVelocity is 4 < 10 and the job is
     * cancelled.
     */
    fun onDrag(p1: Float) {
        when (kind) {
            3 -> {
                val f = if ((captured1 as ScrollLogic).positiveDirection) 1.0f else -1.0f
                val f3 = f * p1
                val handledVelocity = (captured2 as VelocityConsumer).consume(f3) * f
                if (handledVelocity < p1) {
                    val d1 = captured3 as JobHandle
                    val builder = StringBuilder(kk_2.vM("", (ZO.hM() xor -0x6881).toShort())).append(handledVelocity)
                    val key = (kT.hM() xor 0x5abc).toShort().toInt()
                    val temp = IntArray("".length)
                    val chars = kC("")
                    var i = 0
                    while (chars.xC()) {
                        val c = chars.KC()
                        val codec = Qh.hM(c)
                        val code = codec.Ih(c)
                        temp[i] = codec.xh(key + i + code)
                        i++
                    }
                    val string = builder.append(String(temp, 0, i)).append(p1).append(')').toString()
                    val cancellationException = CancellationException(string)
                    cancellationException.initCause(null)
                    d1.cancel(cancellationException)
                }
            }
            else -> {
                // Kind 15 puts the drag delta and sheetState into an o5 and passes it with the
                // scope to f3_2.P0. H is then called on the returned value with an n5_2 built from
                // sheetState and the captured3 callback.
                val scope = captured1 as Scope
                val sheetState = captured2 as d7_2
                f3_2.P0(scope, null, 0, o5(sheetState, p1, null), 3)
                    .H(n5_2(sheetState, captured3 as () -> Any?, 1))
            }
        }
    }

    /**
     * Copies animated state into a graphics layer. Both kinds set alpha, uniform scale and
     * transform origin, but read them from different captures. Kind 2 takes alpha from captured1
     * and origin from captured3, and kind 14 does the reverse, holding the origin in a
     * MutableStateValue. Building a capture in the other kind's order assigns values to the wrong
     * property or fails a cast.
     */
    fun applyGraphicsLayer(p1: LayerScope) {
        when (kind) {
            2 -> {
                p1.alpha = ((captured1 as StateValue).value as Number).toFloat()
                val scale = captured2 as StateValue
                p1.scaleX = (scale.value as Number).toFloat()
                p1.scaleY = (scale.value as Number).toFloat()
                p1.transformOrigin = ((captured3 as StateValue).value as Origin).packedValue
                return
            }
            else -> {
                val scale = captured2 as StateValue
                p1.scaleX = (scale.value as Number).toFloat()
                p1.scaleY = (scale.value as Number).toFloat()
                p1.alpha = ((captured3 as StateValue).value as Number).toFloat()
                p1.transformOrigin = ((captured1 as MutableStateValue).value as Origin).packedValue
                return
            }
        }
    }

    /**
     * Draws a text field for kind 11 or a border for kind 23. For kind 11, nothing is drawn until
     * the field has a layout. Then the selection highlight is painted before the text, and the
     * text is clipped to the layout bounds when it overflows. The code after the `when` serves
     * kind 23.
     */
    fun drawContent(p1: DrawingScope) {
        when (kind) {
            11 -> {
                val state = captured1 as FieldState
                val layoutProxy = state.layoutResult()
                if (layoutProxy != null) {
                    val value = captured2 as FieldValue
                    val offsetMapping = captured3 as OffsetMapper
                    val canvas = p1.drawContext().canvas()
                    val layoutResult = layoutProxy.value
                    val highlightPaint = state.highlightPaint
                    // The selection is in original text offsets while the layout works on
                    // transformed text, so both ends go through the offset mapper first. A mapping
                    // that collapses the range to start == end draws no highlight.
                    val selection = value.selection
                    val paragraphs = layoutResult.paragraphs
                    // Selection highlight
                    if (!RangeMath.isCollapsed(selection)) {
                        val start = offsetMapping.originalToTransformed(RangeMath.min(selection))
                        val end = offsetMapping.originalToTransformed(RangeMath.max(selection))
                        if (start != end) {
                            val intrinsics = paragraphs.intrinsics
                            // Three message pieces for the range-check errors below are built here
                            // at run time. They are built on every highlighted draw, whether or
                            // not a check fails.
                            val suffixKey = (uy_2.hM() xor -7439).toShort().toInt()
                            val suffixCodes = IntArray("".length)
                            val suffixReader = kC("")
                            var suffixLength = 0
                            while (suffixReader.xC()) {
                                val ch = suffixReader.KC()
                                val codec = Qh.hM(ch)
                                suffixCodes[suffixLength] = codec.xh(codec.Ih(ch) - (suffixKey + suffixKey + suffixLength))
                                suffixLength++
                            }
                            val rangeSuffix = String(suffixCodes, 0, suffixLength)
                            val middleKey = (xM.hM() xor -0x3c82).toShort().toInt()
                            val middleCodes = IntArray("".length)
                            val middleReader = kC("")
                            var middleLength = 0
                            while (middleReader.xC()) {
                                val ch = middleReader.KC()
                                val codec = Qh.hM(ch)
                                val mask = YM.hM[middleLength % YM.hM.size].toInt() xor (middleKey + middleLength)
                                middleCodes[middleLength] = codec.xh(codec.Ih(ch) - mask)
                                middleLength++
                            }
                            val rangeMiddle = String(middleCodes, 0, middleLength)
                            val prefixStart = (xM.hM() xor -0xd1e).toShort().toInt()
                            val prefixShift = (xM.hM() xor -3101).toShort().toInt()
                            val prefixCodes = IntArray("".length)
                            val prefixReader = kC("")
                            var prefixLength = 0
                            while (prefixReader.xC()) {
                                val ch = prefixReader.KC()
                                val codec = Qh.hM(ch)
                                prefixCodes[prefixLength] = codec.xh(codec.Ih(ch) - (prefixStart + prefixLength) + prefixShift)
                                prefixLength++
                            }
                            val rangePrefix = String(prefixCodes, 0, prefixLength)
                            // Checks the transformed range against the layout's text: 0 <= start
                            // <= end <= length must hold. With 10 characters, 3..8 passes, while
                            // 3..12 throws IllegalArgumentException with start, end and length in
                            // the message.
                            if (start < 0 || start > end || end > intrinsics.annotatedString.text.length) {
                                val message = androidx.activity.b_2.r(
                                    rangePrefix, start, rangeMiddle, end,
                                    Kk.uA("", (YG.hM() xor -22444).toShort(), (YG.hM() xor -10066).toShort())
                                ).append(intrinsics.annotatedString.text.length).append(rangeSuffix).toString()
                                throw IllegalArgumentException(message)
                            }
                            val selectionPath: PathHandle
                            if (start != end) {
                                val infos = paragraphs.paragraphInfos
                                // Starts at the paragraph containing start and walks forward,
                                // stopping at the first paragraph that begins at or after end.
                                // Empty paragraphs, whose start and end index are equal, add
                                // nothing. Each paragraph's global range is converted to local
                                // indices before its platform layout is asked for a selection
                                // path.
                                var index = LayoutMath.findParagraphByIndex(start, infos)
                                selectionPath = androidx.compose.ui.graphics.a_2.g()
                                val size = infos.size
                                while (index < size) {
                                    val info = infos[index] as ParagraphInfo
                                    val infoStart = info.startIndex
                                    if (infoStart >= end) {
                                        break
                                    }
                                    if (infoStart != info.endIndex) {
                                        val localStart = info.toLocalIndex(start)
                                        val localEnd = info.toLocalIndex(end)
                                        val paragraph = info.paragraph
                                        val charSequence = paragraph.charSequence
                                        // A local range outside the paragraph text is raised as an
                                        // AssertionError instead of an argument error.
                                        if (localStart < 0 || localStart > localEnd || localEnd > charSequence.length) {
                                            throw AssertionError(
                                                androidx.activity.b_2.r(
                                                    rangePrefix, localStart, rangeMiddle, localEnd,
                                                    Zk.VM("", (qG.hM() xor -1571).toShort(), (qG.hM() xor -0x5a2a).toShort())
                                                ).append(charSequence.length).append(rangeSuffix).toString()
                                            )
                                        }
                                        val path = Path()
                                        val holder = paragraph.layout
                                        holder.layout.getSelectionPath(localStart, localEnd, path)
                                        // A non-empty path is shifted down by the layout's top
                                        // padding and then translated by the paragraph's top,
                                        // which places it in field coordinates. With padding 4 and
                                        // top 40, a path edge at y 0 ends up at y 44.
                                        val topPadding = holder.topPadding
                                        if (topPadding != 0 && !path.isEmpty) {
                                            path.offset(0.0f, topPadding.toFloat())
                                        }
                                        RectF()
                                        val matrix = Matrix()
                                        val offset = kotlin.jvm.internal.i_2.e(0.0f, info.top)
                                        matrix.reset()
                                        matrix.setTranslate(OffsetPacking.x(offset), OffsetPacking.y(offset))
                                        path.transform(matrix)
                                        // Each paragraph's path is appended at a zero offset
                                        // because the matrix has already applied its translation.
                                        val zero = OffsetPacking.ZERO
                                        val dx = OffsetPacking.x(zero)
                                        val dy = OffsetPacking.y(zero)
                                        selectionPath.internalPath.addPath(path, dx, dy)
                                    }
                                    index++
                                }
                            } else {
                                selectionPath = androidx.compose.ui.graphics.a_2.g()
                            }
                            canvas.drawPath(selectionPath, highlightPaint)
                        }
                    }
                    // Text, clipped when it overflows and overflow isn't visible
                    val layoutSize = layoutResult.size
                    // layoutResult.size packs the width into the high 32 bits and the height into
                    // the low 32. The text overflows when the laid-out paragraphs are wider or
                    // taller than that size or exceeded the line limit. For example, a size of
                    // 200x50 with paragraphs 250 wide overflows.
                    val width = (layoutSize shr 32).toInt().toFloat()
                    val overflows = width < paragraphs.width || paragraphs.didExceedMaxLines ||
                        (layoutSize and 0xffffffffL).toInt() < paragraphs.height
                    val input = layoutResult.input
                    // Clipping applies when the text overflows and the input's overflow value is
                    // not 3. The save here pairs with the restore in the finally block, so the
                    // canvas state is restored even if painting throws.
                    val clip = overflows && !Reactives.isSameInt(input.overflow, 3)
                    if (clip) {
                        val bounds = LayoutMath.rectOf(
                            OffsetPacking.ZERO,
                            PackedSizes.of((layoutSize shr 32).toInt(), (layoutSize and 0xffffffffL).toInt())
                        )
                        canvas.save()
                        DrawCanvas.clipRect(canvas, bounds)
                    }
                    // Missing style parts fall back to defaults: no decoration, no shadow and a
                    // fill draw style. A foreground with a brush paints through paintWithBrush
                    // with its alpha; otherwise its color is used. The unspecified foreground gets
                    // alpha 1 or the unspecified color instead of being asked for its own values.
                    val spanStyle = input.style.spanStyle
                    val decoration = spanStyle.decoration ?: TextDecorationValue.NONE
                    val foreground = spanStyle.foreground
                    val shadow = spanStyle.shadow ?: ShadowSpec.NONE
                    val drawStyle = spanStyle.drawStyle ?: FillStyle.INSTANCE
                    try {
                        val brush = foreground.brush()
                        val unspecified = UnspecifiedForeground.INSTANCE
                        if (brush != null) {
                            val alpha = if (foreground !== unspecified) foreground.alpha() else 1.0f
                            ParagraphStack.paintWithBrush(layoutResult.paragraphs, canvas, brush, alpha, shadow, decoration, drawStyle)
                        } else {
                            val color = if (foreground !== unspecified) foreground.color() else ColorValues.UNSPECIFIED
                            ParagraphStack.paintWithColor(layoutResult.paragraphs, canvas, color, shadow, decoration, drawStyle)
                        }
                    } finally {
                        if (clip) {
                            canvas.restore()
                        }
                    }
                }
                return
            }
        }

        // Kind 23 strokes the shape's outline with the border brush. An inset of minus half the
        // stroke width is applied to every edge before the outline is created from the current
        // size, so a 4px stroke gives -2 on each side.
        val strokeWidth = p1.toPx((captured1 as BorderParams).spec.width)
        val shape: ShapeSpec = captured2 as RoundedShapeSpec
        val border = captured3 as BorderFill
        val drawContext = p1.drawContext()
        val previousSize = drawContext.size()
        // The canvas save and restore around the stroke, plus setSize with the size read before
        // the inset, undo the inset. Later drawing in the same scope sees the original transform
        // and size.
        drawContext.canvas().save()
        val inset = -strokeWidth / 2
        drawContext.transform.inset(inset, inset, inset, inset)
        androidx.compose.ui.graphics.a_2.l(
            p1,
            shape.createOutline(p1.size(), p1.layoutDirection, p1),
            border.brush,
            StrokeSpec(strokeWidth, 0.0f, 0, 0, 30),
            52
        )
        drawContext.canvas().restore()
        drawContext.setSize(previousSize)
    }

    /**
     * Places children for the layout-modifier kinds 4–8. Node values become whole pixels through
     * the captured MeasureScope's roundToPx.
     */
    fun placeChildren(p1: PlacementScope) {
        when (kind) {
            // Kind 7 offsets the child by the padding's left and top. The left padding is resolved
            // for the scope's layout direction, and the child is placed with place rather than
            // placeRelative.
            7 -> {
                val placeable = captured1 as Placeable
                val scope = captured2 as MeasureScope
                val node = captured3 as PaddingValuesNode
                PlacementScope.place(
                    placeable,
                    scope.roundToPx(node.paddingValues.leftPadding(scope.layoutDirection)),
                    scope.roundToPx(node.paddingValues.topPadding()),
                    0.0f
                )
            }
            // Kind 4 places the child at the node's x and y; the rtlAware flag chooses
            // placeRelative over place.
            4 -> {
                val node = captured1 as OffsetNode
                if (node.rtlAware) {
                    val placeable = captured2 as Placeable
                    val scope = captured3 as MeasureScope
                    PlacementScope.placeRelative(p1, placeable, scope.roundToPx(node.x), scope.roundToPx(node.y))
                } else {
                    val placeable = captured2 as Placeable
                    val scope = captured3 as MeasureScope
                    PlacementScope.place(placeable, scope.roundToPx(node.x), scope.roundToPx(node.y), 0.0f)
                }
            }
            // Kind 5 asks the node's offset lambda for a packed offset, using the MeasureScope,
            // with x in the high 32 bits and y in the low 32. For x 10 and y 20 the packed value
            // is (10 shl 32) or 20. rtlAware picks placeRelativeAt; otherwise placeWithLayer is
            // used.
            5 -> {
                val node = captured1 as OffsetPxNode
                val snapDirection = (node.offset.invoke(captured2 as MeasureScope) as PackedOffset).packedValue
                if (node.rtlAware) {
                    PlacementScope.placeRelativeAt(
                        p1, captured3 as Placeable,
                        (snapDirection shr 32).toInt(), (snapDirection and 0xffffffffL).toInt()
                    )
                } else {
                    PlacementScope.placeWithLayer(
                        p1, captured3 as Placeable,
                        (snapDirection shr 32).toInt(), (snapDirection and 0xffffffffL).toInt(), null, 12
                    )
                }
            }
            // Kind 6 uses the padding's start and top as the child offset, choosing placeRelative
            // when rtlAware is set.
            6 -> {
                val node = captured1 as PaddingNode
                if (node.rtlAware) {
                    val placeable = captured2 as Placeable
                    val scope = captured3 as MeasureScope
                    PlacementScope.placeRelative(p1, placeable, scope.roundToPx(node.start), scope.roundToPx(node.top))
                } else {
                    val placeable = captured2 as Placeable
                    val scope = captured3 as MeasureScope
                    PlacementScope.place(placeable, scope.roundToPx(node.start), scope.roundToPx(node.top), 0.0f)
                }
            }
            else -> {
                // Kind 8 places the children from startIndex up to endIndex of a row or column
                // measurement. A child's cross-axis alignment comes from its RowColumnData parent
                // data when present, else from the helper's default. The alignment receives the
                // free cross-axis space: 100 of cross size with a 40-wide child gives 60.
                // Main-axis positions are indexed from startIndex, so child i uses positions[i -
                // startIndex].
                val helper = captured1 as RowColumnHelper
                val result = captured2 as RowColumnResult
                val layoutDirection = (captured3 as MeasureScope).layoutDirection
                val startIndex = result.startIndex
                var i = startIndex
                while (i < result.endIndex) {
                    // Every index in the range must already have a measured placeable; a missing
                    // one throws NullPointerException.
                    val placeable = helper.placeables[i]!!
                    val parentData = (helper.measurables[i] as Measurable).parentData()
                    val data = if (parentData is RowColumnData) parentData else null
                    val alignment = data?.alignment ?: helper.crossAxisAlignment
                    val crossAxisSize = helper.crossAxisSize(placeable)
                    val available = result.crossAxisSize - crossAxisSize
                    // With orientation 1, children lie along x with the cross position as y, and
                    // cross alignment uses Ltr whatever the layout direction. Otherwise the main
                    // axis is y and the layout direction is passed on.
                    val orientation = helper.orientation
                    val crossPosition = alignment.align(
                        available,
                        if (orientation == 1) Direction.Ltr else layoutDirection,
                        placeable
                    )
                    val positions = result.mainAxisPositions
                    if (orientation == 1) {
                        PlacementScope.place(placeable, positions[i - startIndex], crossPosition, 0.0f)
                    } else {
                        PlacementScope.place(placeable, crossPosition, positions[i - startIndex], 0.0f)
                    }
                    i++
                }
            }
        }
    }
}
