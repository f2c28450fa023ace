/*
 * Draws an autopay management section of two full-width switch cards, each reading the shared
 * state when drawn and when clicked. A click first sends an analytics event through the navigator,
 * then dispatches a click event with the state's details and the card id to the view model.
 */
package app.autopay.manage

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.analytics2.AnalyticsTracker
import app.analytics2.EventSender
import app.ids.ThemeLocals
import app.image.SwitchStateCard
import app.layout5.SectionCard
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import app.reflect2.Codec
import app.reflect2.RandomSource
import app.reflect2.ShortTable
import app.scope.ContentScope
import com.selvenia.feature.cards.ui.screens.autopay.manage.AutoPayManageViewModel

internal class AutoPayManageContent(
    private val state: State<Owner2>,
    private val navigator: EventSender?,
    private val viewModel: AutoPayManageViewModel,
    private val cardId: String
) {
    @Composable
    fun ContentScope.Section() {
        SectionCard(showDivider = true) {
            Options()
        }
    }

    @Composable
    private fun Options() {
        SwitchStateCard(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = ThemeLocals.localThird.current.cardPadding
            ),
            item = state.value.firstOption,
            onClick = {
                val seed = RandomSource.nextInt()
                (navigator as AnalyticsTracker).trackEvent(
                    Codec.decode("", ((-30762).inv() and seed or (seed.inv() and 0x7829.inv())).toShort()),
                    emptyMap()
                )
                viewModel.dispatch(FirstOptionClicked(state.value.details!!, cardId))
            },
            isLast = true
        )
        SwitchStateCard(
            modifier = Modifier.fillMaxWidth().padding(
                horizontal = ThemeLocals.localThird.current.cardPadding
            ),
            item = state.value.secondOption,
            onClick = {
                (navigator as AnalyticsTracker).trackEvent(secondEventName(), emptyMap())
                viewModel.dispatch(SecondOptionClicked(state.value.details!!, cardId))
            },
            isLast = true
        )
    }

    // Rebuilds the second option's tracking key at runtime from the shared table.
    private fun secondEventName(): String {
        val seed = RandomSource.nextInt()
        val base = ((-13163).inv() and seed or (seed.inv() and 0x336a.inv())).toShort()
        val step = (RandomSource.nextInt() xor 0xffff9e3d.toInt()).toShort()
        val chars = IntArray("".length)
        val iterator = CharCursor("")
        var index = 0
        while (iterator.hasNext()) {
            val char = iterator.nextChar()
            val codec = CharCodec.forCode(char)
            val pos = codec.measure(char)
            // The mask cycles through the shared table by index modulo its size.
            val mask = ShortTable.values[index % ShortTable.values.size].toInt()
            val doubled = base + base
            val offset = index * step
            // This equals doubled + offset, because (a and b) + (a or b) is a + b; for example,
            // doubled 4 and offset 6 give 4 + 6 = 10.
            val key = (doubled and offset) + (doubled or offset)
            // The masked term is mask xor key (mask 5, key 3 gives 6); the measured position is
            // added before the codec turns it back into a character code.
            chars[index] = codec.transform(((mask or key) and (mask.inv() or key.inv())) + pos)
            index++
        }
        return String(chars, 0, index)
    }
}
