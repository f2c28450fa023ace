/*
 * Turns one incoming value into the next screen object for the card activation screen, choosing
 * the conversion by the fixed index given at construction. Branches 0 and the fallback build a
 * NavigationState from a label, colour and tag. Branch 1 maps a BaseValue to a RequestContext
 * whose request, response mode and id flag all come from the same input. Branch 2 picks a mode
 * from text length and trims longer texts. Branch 3 returns the screen's toolbar. Branch 4 chains
 * a fetched navigation with a dispatcher. Each branch casts p1 to the type it expects, so a
 * mismatched argument throws ClassCastException.
 */
package app.cards.activation

import annotation.values.RequestOptions
import annotation.values.ResponseOptions
import app.cards6.ScreenCallback
import app.cards4.CardUtils
import app.chain.Chain
import app.factory.TextFactory
import app.layout2.ExtraParams
import app.mappers.ActionDispatcher
import app.navigation.NavigationState
import app.request.RequestContext
import app.resources.TextResource
import app.text3.StringSlices
import app.toolbar.ToolbarConfig
import app.toolbar.ToolbarStyle
import app.values.BaseValue
import app.values3.Identifier
import app.values3.Label
import app.values3.Marker
import com.selvenia.android.R
import io.sentry.TaggedHolder
import app.reflect2.Ck
import app.reflect2.XC
import app.reflect2.mk_2
import app.reflect2.xM
import modes.Forward
import modes.Neutral

/**
 * stateHolder is used only by branches 0, 4 and the fallback; the other branches ignore it.
 */
class ActivateCardActions(val stateHolder: NavigationState, val index: Int) :
    (Any?) -> Any? {
    // index selects which handler runs
    override fun invoke(p1: Any?): Any? = when (index) {
        // The entry's value becomes the label colour of the new state.
        0 -> {
            val entry = p1 as TaggedValue
            NavigationState.create(
                stateHolder = stateHolder,
                label = entry.label,
                labelColor = entry.value,
                tag = entry.tag
            )
        }

        1 -> {
            val input = p1 as BaseValue
            // Only a Label gets Neutral; both markers and any Identifier get Forward, and any
            // other BaseValue throws.
            val responseMode = when (input) {
                Marker.FIRST -> Forward
                Marker.SECOND -> Forward
                is Label -> Neutral
                is Identifier -> Forward
                else -> throw NoWhenBranchMatchedException()
            }

            // idEnabled below is true for exactly the inputs that got Forward above, so the flag
            // and the response mode always agree.
            RequestContext.create(
                request = when (input) {
                    // FIRST carries an alert item from CardUtils instead of a text payload.
                    Marker.FIRST -> SourceWrapper(
                        source = CardUtils.createAlertItem()
                    )

                    // SECOND shows the CVC error dialog: title, description and an OK label, with
                    // the extra flag set.
                    Marker.SECOND -> TargetWrapper(
                        target = ExtraParams(
                            key = TextFactory.create(resId = R.string.jazz_activate_card_cvc_error_title),
                            value = TextFactory.create(resId = R.string.jazz_activate_card_cvc_error_description),
                            fallback = TextFactory.create(resId = R.string.jazz_ok),
                            extra = true
                        )
                    )

                    is Label -> {
                        // The prefix computed here is joined before the label text to form the
                        // ResponseOptions url.
                        val firstKey = (xM.hM() xor 0xffffd0f3.toInt()).toShort()
                        val seed = xM.hM()
                        val prefix = Ck.oA(
                            "",
                            firstKey,
                            (((-11977).inv() and seed) or (seed.inv() and 0x2ec8.inv())).toShort()
                        )
                        ActionWrapper(
                            item = ResponseOptions(url = prefix + input.text)
                        )
                    }

                    is Identifier -> {
                        // As in the Label case, the computed prefix is joined before the
                        // identifier text, here to form a RequestOptions endpoint.
                        val firstSeed = XC.hM()
                        val secondSeed = XC.hM()
                        val prefix = mk_2.UA(
                            "",
                            (((-22266).inv() and firstSeed) or (firstSeed.inv() and 0x56f9.inv())).toShort(),
                            (((-18399).inv() and secondSeed) or (secondSeed.inv() and 0x47de.inv())).toShort()
                        )
                        ActionWrapper(
                            item = RequestOptions(endpoint = prefix + input.text)
                        )
                    }

                    else -> throw NoWhenBranchMatchedException()
                },
                responseMode = ValueWrapper(value = responseMode),
                idEnabled = FlagWrapper(
                    value = input == Marker.FIRST || input == Marker.SECOND || input is Identifier
                )
            )
        }

        2 -> {
            val input = (p1 as ItemLabel).text
            // Texts shorter than 3 characters get Neutral; texts of 3 or more get Forward.
            val requestMode = if (input.length < 3)
                Neutral
            else
                Forward

            // Only texts longer than 3 characters are sliced, with n one less than the length: for
            // "abcd", maxIndex is 3 and takeFirst gets n = 3. A text of exactly 3 characters
            // passes through unchanged but still has Forward mode.
            if (input.length > 3) {
                val maxIndex = input.length - 1
                val safeIndex = if (maxIndex >= 0) maxIndex else 0
                NamedValue(value = StringSlices.takeFirst(n = safeIndex, raw = input), mode = requestMode)
            } else NamedValue(value = input, mode = requestMode)
        }

        3 -> {
            // The argument is only cast to check its type; the toolbar is always the same header
            // text, SECONDARY style and true flag.
            p1 as ToolbarRequest
            ToolbarWrapper(
                ToolbarConfig(TextResource(R.string.jazz_activate_card_header), ToolbarStyle.SECONDARY, true)
            )
        }

        4 -> {
            val link = p1 as TitledLink
            // The repository must be a TaggedHolder, or the cast throws; the lookup key is the
            // link title.
            val navigation = (stateHolder.repository as TaggedHolder).fetchByName(link.title).h()
            val mapper = ScreenCallback(17, stateHolder, link)
            // The dispatcher wraps a ScreenCallback built from the same state holder and link, so
            // results of the navigation reach this screen.
            Chain(navigation, ActionDispatcher(19, mapper), 1)
        }

        else -> {
            // Every index other than 0 to 4, negative ones included, lands here and builds the
            // state as branch 0 does, but from an ItemValue.
            val item = p1 as ItemValue
            NavigationState.create(
                stateHolder = stateHolder,
                label = item.label,
                labelColor = item.value,
                tag = item.tag
            )
        }
    }
}
