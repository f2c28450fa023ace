/*
 * Re-invokes one of six composables, or for case 3 an inline padding block, as a (composer,
 * changed) function for recomposition. Each public constructor stores its values in six slots in
 * its own order and sets the case. invoke casts the slots back into the callee's parameter order.
 * Every case except 3 forwards the stored flags with bit 0 set, along with the stored changed
 * bits. Case 3 turns window insets into fixed padding values and hands them to its content lambda.
 */
package app.compose.screens

import androidx.compose.material3.t0_2
import androidx.compose.material3.w0_2
import animatedcontent.AnimatedContents
import animation.Transition
import animationkit.AnimationKit
import border.BorderStroke
import cards.Cards
import com.selvenia.feature.mfa.ui.screens.otp.OtpViewModel
import composeutil.ComposeUtils
import forms.FormConfig
import forms.FormState
import graphics.Shape
import items.ItemForms
import kotlin.jvm.internal.Lambda
import layout.MeasureScope
import layoutfoundation.FixedPaddingValues
import layoutfoundation.InsetsPaddingValues
import layoutfoundation.WindowInsets
import navigation.NavController
import otpstate.OtpState
import app.cards.ui.Composer
import runtime.ComposerImpl
import screens.Screens
import app.layout.Alignment
import app.session14.Modifier
import viewmodels.ViewModelBase

/**
 * Restart lambda shared by several composables; [caseIndex] selects the composable that is
 * called again with the captured arguments.
 */
@Suppress("UNCHECKED_CAST")
class OtpFormLambda private constructor(
    @JvmField val caseIndex: Int,
    @JvmField val captured0: Any?,
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val captured4: Any?,
    @JvmField val captured5: Function<*>?,
    @JvmField val flagsBits: Int,
    @JvmField val changedBits: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Always case 1; the slots keep constructor order, and animated visibility is called in that
     * same order.
     */
    constructor(
        transition: Transition?,
        visible: Function1<*, *>?,
        modifier: Modifier?,
        enter: EnterTransition?,
        exit: ExitTransition?,
        content: Function3<*, *, *, *>?,
        flags: Int,
        changed: Int,
    ) : this(1, transition, visible, modifier, enter, exit, content, flags, changed)

    /**
     * Always case 0. The transition spec and modifier are swapped in the slots, as are the content
     * key and alignment. Both pairs are swapped back when animated content is called.
     */
    constructor(
        transition: Transition?,
        modifier: Modifier?,
        transitionSpec: Function1<*, *>?,
        contentAlignment: Alignment?,
        contentKey: Function1<*, *>?,
        content: Function4<*, *, *, *, *>?,
        flags: Int,
        changed: Int,
    ) : this(0, transition, transitionSpec, modifier, contentKey, contentAlignment, content, flags, changed)

    /**
     * The caller chooses the case; valueChange moves to slot 1. Cases 5 and above pass view model,
     * state, action, valueChange and the two remaining callbacks back in constructor order. Each
     * of those cases casts the view model to a different OtpViewModel type.
     */
    constructor(
        viewModel: ViewModelBase?,
        state: OtpState?,
        action: Function0<*>?,
        valueChange: Function1<*, *>?,
        secondAction: Function0<*>?,
        thirdAction: Function0<*>?,
        flags: Int,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, viewModel, valueChange, state, action, secondAction, thirdAction, flags, changed)

    /**
     * The caller chooses the case; the modifier lands in slot 2, which cases 2 and 4 pass first,
     * ahead of the shape or string from slot 0.
     */
    constructor(
        modifier: Modifier?,
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        content: Function<*>?,
        flags: Int,
        changed: Int,
        caseIndex: Int,
    ) : this(caseIndex, first, second, modifier, third, fourth, content, flags, changed)

    /**
     * Always case 3; flags lands in flagsBits, which case 3 converts to dp as a size rather than
     * reading it as flags.
     */
    constructor(
        insets: WindowInsets?,
        measureScope: MeasureScope?,
        items: ArrayList<*>?,
        flags: Int,
        lines: ArrayList<*>?,
        lineIndex: Int?,
        content: Function3<*, *, *, *>?,
        changed: Int,
    ) : this(3, insets, items, measureScope, lines, lineIndex, content, flags, changed)

    override fun invoke(p1: Any?, p2: Any?) {
        invoke(p1 as Composer, (p2 as Number).toInt())
    }

    fun invoke(composer: Composer, changed: Int) {
        when (caseIndex) {
            // (flagsBits.inv() and 1.inv()).inv() equals flagsBits or 1 by De Morgan's law: flags
            // 4 gives 5, and flags 5 stays 5.
            0 -> AnimatedContents.animatedContent(captured0 as Transition, captured2 as Modifier, captured1 as Function1<Any?, Any?>, captured4 as Alignment, captured3 as Function1<Any?, Any?>, captured5 as Function4<Any?, Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags((flagsBits.inv() and 1.inv()).inv()), changedBits)
            1 -> AnimationKit.animatedVisibility(captured0 as Transition, captured1 as Function1<Any?, Any?>, captured2 as Modifier, captured3 as EnterTransition, captured4 as ExitTransition, captured5 as Function3<Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags((flagsBits.inv() and 1.inv()).inv()), changedBits)
            2 -> Cards.borderedCard(captured2 as Modifier, captured0 as Shape, captured1 as t0_2, captured3 as w0_2, captured4 as BorderStroke, captured5 as Function3<Any?, Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags((flagsBits.inv() and 1.inv()).inv()), changedBits)
            3 -> {
                // The body is skipped only when bits 0, 1 and 3 of changed equal exactly 2 and the
                // composer is skipping.
                if ((changed and 11) == 2 && (composer as ComposerImpl).skipping()) {
                    composer.skipToGroupEnd()
                    return
                }
                val insets = captured0 as WindowInsets
                val measureScope = captured2 as MeasureScope
                val selectedIds = captured1 as List<*>
                val defaultMaxItemsInMainAxis = flagsBits
                val spanConstraints = captured3 as List<*>
                val defaultMaxLinesInMainAxis = captured4 as Int?
                val onOptionSelected = captured5 as Function3<Any?, Any?, Any?, Any?>
                val measuringRow = InsetsPaddingValues(insets, measureScope)
                // The top value is the insets' top padding when the slot 1 list is empty;
                // otherwise it is the stored flags converted to dp by the measure scope.
                val lineHeight = if (selectedIds.isEmpty()) {
                    measuringRow.topPadding()
                } else {
                    measureScope.toDp(defaultMaxItemsInMainAxis)
                }
                // The bottom value is taken from the slot 4 integer, in dp, only when the slot 3
                // list is non-empty and that integer is non-null; otherwise it is the insets'
                // bottom padding.
                val rowSpacing: Float
                if (spanConstraints.isEmpty()) {
                    rowSpacing = measuringRow.bottomPadding()
                } else {
                    val spanConstraints2 = defaultMaxLinesInMainAxis
                    rowSpacing = if (spanConstraints2 != null) {
                        measureScope.toDp(spanConstraints2)
                    } else {
                        measuringRow.bottomPadding()
                    }
                }
                // Start and end are derived from the measuring row together with the scope's
                // current layout direction.
                val startPadding = androidx.compose.foundation.layout.a_2.i(measuringRow, measureScope.getLayoutDirection())
                val endPadding = androidx.compose.foundation.layout.a_2.h(measuringRow, measureScope.getLayoutDirection())
                val padding = FixedPaddingValues(startPadding, lineHeight, endPadding, rowSpacing)
                // The content gets the padding, plus bits 7 to 9 of the stored changed word moved
                // to bits 4 to 6: for 896, shifting right by 3 gives 112, and the mask keeps 112.
                onOptionSelected.invoke(padding, composer, (changedBits shr 3) and 112)
                return
            }
            4 -> ItemForms.itemForm(captured2 as Modifier, captured0 as String, captured1 as FormState, captured3 as NavController, captured4 as FormConfig, captured5 as Function2<Any?, Any?, Any?>, composer, ComposeUtils.updateChangedFlags((flagsBits.inv() and 1.inv()).inv()), changedBits)
            // Cases 5 and the else branch write flagsBits or 1 directly, which gives the same
            // value as the other cases' form.
            5 -> com.launchdarkly.sdk.android.o0_2.E(captured0 as OtpViewModel, captured2 as OtpState, captured3 as Function0<Any?>, captured1 as Function1<Any?, Any?>, captured4 as Function0<Any?>, captured5 as Function0<Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
            else -> Screens.otpVerifyScreen(captured0 as com.selvenia.poc.feature.login.ui.screens.otpverify.OtpViewModel, captured2 as OtpState, captured3 as Function0<Any?>, captured1 as Function1<Any?, Any?>, captured4 as Function0<Any?>, captured5 as Function0<Any?>, composer, ComposeUtils.updateChangedFlags(flagsBits or 1), changedBits)
        }
    }
}
