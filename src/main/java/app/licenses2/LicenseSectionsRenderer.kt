/*
 * Emits license sections into w, and groupCount acts only as a switch between 0 and any other
 * value. With 0, each (title, Duration) pair is added on its own, together with its title and a
 * ScheduledPaymentItemContent built from it. Otherwise the whole list is passed once, with
 * groups.size and an IndexedContentType, to SectionItemContent.
 */
package app.licenses2

import app.key.Duration
import app.route.ScheduledPaymentItemContent
import kotlin.jvm.internal.i_2
import sections.SectionItemContent
import strings.IndexedContentType

class LicenseSectionsRenderer(
    private val key: Int,
    private val groupCount: Int,
    private val groups: List<Pair<String, Duration>>,
    private val onToggle: (Int) -> Unit
) : (a0.w_2) -> Unit {
    override fun invoke(w: a0.w_2) {
        when (groupCount) {
            0 -> {
                groups.forEach { (title, artworks) ->
                    a0.w_2.a(w, title, i_2.n(true, 1269841275, ScheduledPaymentItemContent(artworks, onToggle, title, key, 19)), 2)
                }
            }
            else -> {
                (w as a0.h_2).F1(
                    groups.size,
                    null,
                    IndexedContentType(groups, 9),
                    i_2.n(true, -1091073711, SectionItemContent(groups, groups, onToggle, key, 1))
                )
            }
        }
    }
}
