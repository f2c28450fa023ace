/*
 * Routes the results of one data load into a ConnectivityStatusProvider, with variant choosing the
 * step. Variants 0 and 1 take an ItemContainer and pass it to handle. Variant 2 takes a Throwable
 * and clears the loading flag. Any other variant checks that its argument is the Empty marker and
 * starts a new load through provider.repository().
 */
package app.events5

import androidx.fragment.app.y_2
import ba0.u_2
import app.collections.w_2
import app.connectivity2.ConnectivityStatusProvider
import kotlin.jvm.internal.Lambda
import app.enrolment.EmptyList
import app.enrolment.ItemContainer
import app.enrolment.TaggedList
import app.reflect2.CharCodec
import support.CharReader
import support.FlagRelay
import support.ListRelay
import support.SeedTable
import app.continuation.Base
import app.continuation.Empty
import app.util3.Objects2

class EventHandler(
    @JvmField val provider: ConnectivityStatusProvider,
    @JvmField val variant: Int
) : Lambda<Any?>(1), oa0.k_2<Any?, Any?> {

    /**
     * Variant 0 puts TaggedList items, or w_2.b for an EmptyList, into provider.results and
     * ignores any other container. Every other variant only sets provider.loading to false.
     */
    fun handle(container: ItemContainer) {
        val variant = this.variant
        val provider = this.provider
        when (variant) {
            0 -> {
                if (container is TaggedList) {
                    (provider.results as ListRelay).set(container.items)
                } else if (container is EmptyList) {
                    (provider.results as ListRelay).set(w_2.b)
                }
                return
            }

            else -> {
                (provider.loading as FlagRelay).set(false)
                return
            }
        }
    }

    override fun invoke(o: Any?): Any? {
        val unit = u_2.a
        val variant = this.variant
        val provider = this.provider
        when (variant) {
            0 -> {
                handle(o as ItemContainer)
                return unit
            }

            1 -> {
                handle(o as ItemContainer)
                return unit
            }

            2 -> {
                // The Throwable itself is never inspected; the only effect is that the loading
                // flag is cleared.
                val error = o as Throwable
                (provider.loading as FlagRelay).set(false)
                return unit
            }

            else -> {
                val base = o as Base
                // toShort keeps s and s1 between -32768 and 32767, and (s and count)+(s or count)
                // equals s+count; for example, s=5 and count=3 give 1+7=8.
                val s = (SeedTable.value() xor 0x69ca).toShort().toInt()
                val s1 = (SeedTable.value() xor 0x818).toShort().toInt()
                // decodes the parameter name for the null check
                val codes = IntArray("".length)
                val reader = CharReader("")
                var count = 0
                while (reader.hasNext()) {
                    val ch = reader.next()
                    val codec = CharCodec.of(ch)
                    val shifted = codec.read(ch) - ((s and count) + (s or count))
                    codes[count] = codec.write((shifted and s1) + (shifted or s1))
                    count++
                }
                Objects2.requireParam(base, String(codes, 0, count))
                // Only the Empty singleton passes; any other Base throws y_2(12) before the
                // repository is reached, and this branch returns the result of load() instead of
                // u_2.a.
                if (!Objects2.areEqual(base, Empty)) {
                    throw y_2(12)
                }
                return provider.repository().load()
            }
        }
    }
}
