/*
 * Converts a tag into a token: Blank and Marker map to fixed tokens, a Wrapped tag has its
 * Schedule or CacheWindow record copied into a time range, and anything else throws y_2(12).
 */
package app.model2

import androidx.fragment.app.y_2
import app.link.Blank
import app.link.CacheWindow
import app.link.Marker
import app.link.Schedule
import app.link.Tag
import app.link.Wrapped
import app.model25.TimeRange
import app.model25.TimeRangeWithOffset
import kotlin.jvm.internal.FunctionReferenceImpl

class StateMapper(
    arity: Int,
    repository: Any?,
    host: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, repository, host, name, signature, flags), Function1<Tag, Token> {
    override fun invoke(tag: Tag): Token {
        return when {
            tag == Blank -> BlankSentinel
            // Both record kinds copy label, start, end and length in that order, and only
            // CacheWindow also carries its flags, into the offset variant.
            tag is Wrapped -> when (val record = tag.record) {
                is Schedule -> WrappedValue(TimeRange(record.label(), record.start(), record.end(), record.length()))
                is CacheWindow -> WrappedValue(
                    TimeRangeWithOffset(
                        record.label(),
                        record.start(),
                        record.end(),
                        record.length(),
                        record.flags
                    )
                )

                else -> throw y_2(12)
            }

            tag == Marker -> BlankToken
            else -> throw y_2(12)
        }
    }
}
