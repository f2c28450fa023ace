/*
 * Turns a savings application result into an Event2 for the screen. An error result gives a top
 * bar with an empty title and a back icon, plus a generic error banner. A loaded result gives a
 * top bar and a status text, both chosen by the application's status ordinal. Each status text
 * comes from a seed-derived key passed to a decode helper.
 */
package app.config12

import app.banner.ErrorBanner
import app.nav.NavigationIcon
import app.nav.TopNavBar
import app.reflect2.CharCodec
import app.reflect2.CheckUtils
import app.reflect2.ReflectiveUtils
import app.reflect2.CharCursor
import app.reflect2.NetProbe
import app.reflect2.SeedSourceD
import app.reflect2.MersenneRandom
import app.reflect2.RandomSource2
import app.savings.ApplicationError
import app.savings.ApplicationLoaded
import app.savings.SavingsApplicationResult
import app.tree.TextFactory
import com.selvenia.android.R

// Maps the loaded application to its top bar and status text, or to an error banner.
class ApplicationResultMapper : Function1<SavingsApplicationResult, Event2> {
    /**
     * Any result other than ApplicationError or ApplicationLoaded throws
     * NoWhenBranchMatchedException, so a new result type needs its own branch here.
     */
    override fun invoke(state: SavingsApplicationResult): Event2 {
        val backIcon = NavigationIcon.BACK
        val result = when (state) {
            ApplicationError -> {
                // On the error path no status text is built: the banner goes in the third Event2
                // slot and the second slot stays null.
                val banner = ErrorBanner(TextFactory.resource(R.string.generic_error, null, null, false, 14), null)
                val topNav = TopNavBar(TextFactory.text("", null, false, 3), backIcon, true)
                Event2(topNav, null, banner)
            }
            is ApplicationLoaded -> {
                val application = state.application
                // The branch follows the enum ordinal rather than the constant, so reordering the
                // status enum changes which text appears. Ordinals above 3 throw.
                val statusText = when (application.status.ordinal) {
                    0 -> {
                        // The seed is bit-mixed with a constant and cut to 16 bits by toShort.
                        // Each output code is then rebuilt from the key plus the character's
                        // position plus the character's own code.
                        val seed = RandomSource2.seed()
                        val key = (((-27437).inv() and seed) or (seed.inv() and 0x6b2c.inv())).toShort()
                        val encoded = ""
                        val codes = IntArray(encoded.length)
                        val cursor = CharCursor(encoded)
                        var index = 0
                        // Codes are written in cursor order at slot index. The final String takes
                        // only the first index entries.
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val codec = CharCodec.of(code)
                            val value = codec.toCode(code)
                            codes[index] = codec.fromCode(key + index + value)
                            index++
                        }
                        String(codes, 0, index)
                    }
                    1 -> {
                        // This uses the same pattern with another seed source and constant. The
                        // resulting Short key goes to a decode helper with the text.
                        val seed = MersenneRandom.seed()
                        NetProbe.decode("", (((-28952).inv() and seed) or (seed.inv() and 0x7117.inv())).toShort())
                    }
                    2 -> {
                        val seed = SeedSourceD.seed()
                        ReflectiveUtils.decode("", ((seed or 0xffffa702.toInt()) and (seed.inv() or (-22782).inv())).toShort())
                    }
                    3 -> {
                        val seed = SeedSourceD.seed()
                        CheckUtils.decode("", (((-18633).inv() and seed) or (seed.inv() and 0x48c8.inv())).toShort())
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                // Ordinals 2 and 3 show the pending-application title resource, and ordinals 0 and
                // 1 show an empty text title.
                val ordinal = application.status.ordinal
                val topNav = TopNavBar(
                    if (ordinal != 2 && ordinal != 3) TextFactory.text("", null, false, 3)
                    else TextFactory.resource(R.string.pending_application_top_nav_title, null, null, false, 14),
                    backIcon,
                    true
                )
                // On the loaded path the banner slot is left null.
                Event2(topNav, statusText, null)
            }
            else -> throw NoWhenBranchMatchedException()
        }
        return result
    }
}
