/*
 * Decides whether a URL is taken over by the app. filter returns true after passing the URL to a
 * navigator, and false to leave the URL alone. The ordinal fixes the receiver type that is
 * expected, so a receiver of another type fails its cast on the first call.
 */
package app.webview

import app.nav.NavHolder
import app.nav.NavState
import app.reflect2.SeedProvider
import app.reflect2.TwoKeyDecoder
import app.text3.StringUtils2

// Ordinal 0 filters through a NavHolder, any other ordinal through a NavState
class NavigationFilter(val ordinal: Int, private val receiver: Any) : (String) -> Boolean {

    override fun invoke(p0: String): Boolean = filter(p0)

    fun filter(p1: String): Boolean {
        when (ordinal) {
            0 -> {
                val holder = receiver as NavHolder
                val seed1 = SeedProvider.current()
                val seed2 = SeedProvider.current()
                // Ordinal 0 only accepts URLs that match a pattern decoded from two freshly read
                // seeds, with false passed as the third argument of StringUtils2.matches.
                if (StringUtils2.matches(
                        p1,
                        TwoKeyDecoder.decode(
                            "",
                            ((31515.inv() and seed1) or (seed1.inv() and 0x7b1b)).toShort(),
                            ((25065.inv() and seed2) or (seed2.inv() and 0x61e9)).toShort()
                        ),
                        false
                    )
                ) {
                    holder.navigator.invoke(p1)
                    return true
                }
                return false
            }

            else -> {
                val state = receiver as NavState
                val entries = state.entries
                // With null entries the URL is refused without navigating, while an empty list
                // lets every URL through to the navigator.
                if (entries != null) {
                    // an entry that maps to the same key as the url stops the navigation
                    for (entry in entries) {
                        val key = state.defaultValue
                        if (key.invoke(entry as String) == key.invoke(p1)) {
                            return false
                        }
                    }
                    state.navigator.invoke(p1)
                    return true
                }
                return false
            }
        }
    }
}
