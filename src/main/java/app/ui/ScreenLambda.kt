/*
 * Packs six unrelated screen behaviours into one two-argument lambda keyed by variant, with three
 * captured values whose types depend on the variant. Variant 0 computes cross-axis cell sizes and
 * positions for a three-column grid from density and constraints. Variants 1, 2 and any variant
 * above 4 emit UI through renderBody from a Composer and change flags. Variants 3 and 4 handle a
 * tapped item index through submitInputs. invoke only casts and dispatches, so the caller must
 * pass arguments that match the variant.
 */
package app.ui

import account.AccountHelpers
import account.AccountUiState
import amounts.AmountOption
import amounts.AmountOptions
import animation.AnimationSpec
import arrangement.ContentPadding
import arrangement.HorizontalArrangement
import autopay.AmountSelected
import autopay.AutoPayState
import callbacks.BiCallback
import callbacks.Callback
import cards.AccountSections
import checkbox.CheckState
import collections.CollectionUtils
import collections.EmptyItems
import com.google.android.gms.internal.measurement.f3_2
import com.selvenia.feature.cards.ui.screens.account.JazzAccountDetailsViewModel
import com.selvenia.feature.cards.ui.screens.autopay.selectamount.AutoPaySelectAmountViewModel
import com.selvenia.feature.cards.ui.screens.reportcardissue.JazzReportCardViewModel
import controls.Controls
import core.UnitValue
import geometry.Constraints
import geometry.Density
import geometry.LayoutDirection
import gesture.ClickHandler
import icons.CheckboxContent
import interaction.InteractionSource
import items.ItemScope
import kotlin.jvm.internal.Lambda
import lambdas.ActionLambda
import modifier.EmptyModifier
import modifier.Modifier
import navigation.Navigator
import navigation.NavigatorImpl
import report.IssueOption
import report.IssueSection
import reportcard.ReportCardState
import reportcard.ReportIssue
import reportevents.IssueSelected
import app.cards.ui.Composer
import runtime.ComposerConstants
import runtime.ComposerImpl
import runtime.State
import semantics.Role
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import strings.KeySource
import strings.SeedSource
import strings.StringCipher
import theme.Colors
import theme.Spacing
import app.ids.ThemeLocals
import theme.Typography
import typography.TextComposables
import app.coroutine.Lists

/** Two-argument lambda with several behaviours over three captured values, chosen by [variant]. */
class ScreenLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val variant: Int
) : Lambda<Any?>(2), BiCallback {

    /**
     * Each branch first checks whether the change flags report no change (i and 0xb equal to 2).
     * If so, and the composer is skipping, it jumps to the group end without emitting anything.
     */
    fun renderBody(m: Composer, i: Int) {
        when (variant) {
            // Variant 1 draws a toggleable checkbox: first is the CheckState, second the base
            // Modifier, and third the toggle callback.
            1 -> {
                if ((i and 0xb) == 2) {
                    val skipping = m as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val checkState = first as CheckState
                val checked = checkState == CheckState.Checked
                // loading stays true only for CheckState.Loading, and !loading is passed as the
                // enabled flag, so the toggle is disabled while loading.
                var loading = true
                if (checkState != CheckState.Loading) {
                    loading = false
                }
                val composer = m as ComposerImpl
                // When the remembered slot holds ComposerConstants.EMPTY, a new interaction source
                // is created through AccountHelpers; otherwise the stored value is reused. The
                // same instance goes to both toggleable and CheckboxContent.
                composer.startReplaceableGroup(-492369756)
                val remembered = composer.rememberedValue()
                val value = if (remembered == ComposerConstants.EMPTY) {
                    AccountHelpers.createInteractionSource(composer)
                } else {
                    remembered
                }
                composer.end(false)
                val interactionSource = value as InteractionSource
                val modifier = Controls.toggleable(
                    second as Modifier,
                    checked,
                    interactionSource,
                    !loading,
                    Role(2),
                    third as Callback
                )
                val animationSpec = AnimationSpec(0)
                // Decode the obfuscated label
                val seed = SeedSource.next()
                val key = ((seed or 0x3ffc) and (seed.inv() or 16380.inv())).toShort()
                // The label is built one character at a time: each character code is offset by
                // twice the key plus its position and then converted back. The array is sized to
                // the input length, and only the first position entries form the string.
                val decoded = IntArray("".length)
                val cursor = CharCursor("")
                var position = 0
                while (cursor.hasNext()) {
                    val ch = cursor.next()
                    val codec = CharCodec.of(ch)
                    val code = codec.toCode(ch)
                    decoded[position] = codec.fromCode(key + key + position + code)
                    position++
                }
                // crossfade is keyed on loading, and the checkbox content receives checked
                // together with the shared interaction source.
                Controls.crossfade(
                    loading,
                    modifier,
                    animationSpec,
                    String(decoded, 0, position),
                    kotlin.jvm.internal.i_2.m(composer, 686000590, CheckboxContent(checked, interactionSource)),
                    composer,
                    28032,
                    0
                )
            }

            // Variant 2 draws account details: first is a State holding AccountUiState, second the
            // Navigator, and third the view model. The summary is emitted first, then the sections
            // padded horizontally by the theme spacing.
            2 -> {
                if ((i and 0xb) == 2) {
                    val skipping = m as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val state = first as State
                AccountSections.summary(state.value as AccountUiState, m, 0)
                val base = EmptyModifier.EMPTY
                val composer = m as ComposerImpl
                composer.startReplaceableGroup(1369751458)
                val spacing = composer.consume(ThemeLocals.spacing) as Spacing
                composer.end(false)
                val padded = androidx.compose.foundation.layout.a_2.t(base, spacing.horizontal, 0.0f, 2)
                // The section action is an ActionLambda capturing the navigator, the view model
                // and the same State, with 11 selecting its behaviour.
                f3_2.e(
                    (state.value as AccountUiState).sections,
                    padded,
                    false,
                    null,
                    ActionLambda(second as Navigator, third as JazzAccountDetailsViewModel, state, 11),
                    m,
                    0,
                    12
                )
            }

            else -> {
                // Remaining variants draw a report-issue section: first is the IssueSection,
                // second the Navigator, and third the click callback. The section is drawn as its
                // title in the theme body style and primary content colour, a divider, then one
                // row per issue.
                if ((i and 0xb) == 2) {
                    val skipping = m as ComposerImpl
                    if (skipping.isSkipping()) {
                        skipping.skipToGroupEnd()
                        return
                    }
                }
                val section = first as IssueSection
                val title = section.title
                val composer = m as ComposerImpl
                composer.startReplaceableGroup(1873806585)
                val colors = composer.consume(ThemeLocals.colors) as Colors
                composer.end(false)
                val color = colors.content.primary
                composer.startReplaceableGroup(-358737734)
                val typography = composer.consume(ThemeLocals.typography) as Typography
                composer.end(false)
                TextComposables.text(title, null, 0, false, 0, null, typography.body, null, color, m, 0, 190)
                f3_2.H(null, m, 0, 1)
                val issues = section.issues
                val navigator = second as Navigator
                val onClick = third as Callback
                var index = 0
                for (item in issues as Iterable<*>) {
                    val next = index + 1
                    // index turns negative only if the count has overflowed Int;
                    // throwIndexOverflow reports that, and the throw after it ends the branch.
                    if (index < 0) {
                        Lists.throwIndexOverflow()
                        throw NullPointerException()
                    }
                    // Each row gets its own ClickHandler capturing the navigator and onClick. With
                    // three issues lastIndex is 2, so dividers follow rows 0 and 1 only.
                    f3_2.D(item as IssueOption, ClickHandler(23, navigator, onClick), null, m, 0, 4)
                    // Divider between entries, not after the last one
                    if (index != Lists.lastIndex(issues)) {
                        f3_2.H(null, m, 0, 1)
                    }
                    index = next
                }
            }
        }
    }

    /**
     * Item click handling: i is the tapped item index and must lie within the captured list, or
     * the list lookup throws. Any variant other than 3 takes the report branch.
     */
    fun submitInputs(f: ItemScope, i: Int) {
        when (variant) {
            3 -> {
                // Variant 3 sends AmountSelected with the index, the amount at that index, the
                // account id, the options' description and the state's source.
                val viewModel = first as AutoPaySelectAmountViewModel
                val options = second as AmountOptions
                val state = third as AutoPayState
                viewModel.onEvent(
                    AmountSelected(
                        i,
                        (options.amounts[i] as AmountOption).amount,
                        state.account.details.id,
                        options.description,
                        state.source
                    )
                )
            }

            else -> {
                // Other variants navigate to the tapped issue's route with no extra items first,
                // then report the same issue to the view model.
                val navigator = first as Navigator
                val reportState = second as ReportCardState
                val route = (reportState.issues[i] as ReportIssue).route
                (navigator as NavigatorImpl).navigate(route, EmptyItems.INSTANCE)
                (third as JazzReportCardViewModel).onEvent(IssueSelected(reportState.issues[i] as ReportIssue))
            }
        }
    }

    /**
     * Only variant 0 returns something other than UnitValue.INSTANCE, namely a CrossAxisCells.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val result = UnitValue.INSTANCE
        return when (variant) {
            0 -> {
                val density = p1 as Density
                val constraints = (p2 as Constraints).value
                // An unbounded maximum width cannot be split into columns, so it is rejected with
                // IllegalArgumentException.
                if (Constraints.maxWidth(constraints) == Int.MAX_VALUE) {
                    val seed = KeySource.next()
                    throw IllegalArgumentException(
                        StringCipher.decode(
                            "",
                            ((seed or 0xffffc122.toInt()) and (seed.inv() or (-16094).inv())).toShort()
                        ).toString()
                    )
                }
                val padding = first as ContentPadding
                val direction = LayoutDirection.Ltr
                // Horizontal padding is the start plus end padding resolved for left-to-right,
                // converted to pixels and subtracted from the maximum width.
                val startPadding = androidx.compose.foundation.layout.a_2.i(padding, direction)
                val horizontalPadding = androidx.compose.foundation.layout.a_2.h(padding, direction) + startPadding
                val availableWidth = Constraints.maxWidth(constraints) - density.roundToPx(horizontalPadding)
                val cells = second as CellLayout
                val arrangement = third as HorizontalArrangement
                val spacing = density.roundToPx(arrangement.spacing())
                // The cast requires a FixedCellLayout; the column count used below is the constant
                // 3.
                cells as FixedCellLayout
                // Split the width into three cells, spreading the remainder over the first ones
                val usableWidth = availableWidth - 2 * spacing
                val cellSize = usableWidth / 3
                val remainder = usableWidth % 3
                val sizes = ArrayList<Int>(3)
                var cellIndex = 0
                while (cellIndex < 3) {
                    sizes.add((if (cellIndex < remainder) 1 else 0) + cellSize)
                    cellIndex++
                }
                val cellSizes = CollectionUtils.toIntArray(sizes)
                val positions = IntArray(cellSizes.size)
                // The arrangement writes each cell's start offset within availableWidth into
                // positions, using the density and the left-to-right direction.
                arrangement.arrange(availableWidth, density, direction, cellSizes, positions)
                CrossAxisCells(cellSizes, positions)
            }

            1 -> {
                renderBody(p1 as Composer, (p2 as Number).toInt())
                result
            }

            2 -> {
                renderBody(p1 as Composer, (p2 as Number).toInt())
                result
            }

            3 -> {
                submitInputs(p1 as ItemScope, (p2 as Number).toInt())
                result
            }

            4 -> {
                submitInputs(p1 as ItemScope, (p2 as Number).toInt())
                result
            }

            else -> {
                renderBody(p1 as Composer, (p2 as Number).toInt())
                result
            }
        }
    }
}
