/*
 * Maps one input for methodId, with variant choosing the path: 0 turns a RecordKind name into a
 * label wrapped in WrappedDetail, and any other variant sends an email and date pair to the
 * repository's create.
 */
package app.loader3

import androidx.fragment.app.y_2
import app.ui.util.AppUtils
import app.deps.ServiceHolder
import app.data.PlainLabel
import app.data.PrefixedLabel
import app.data.SuffixedLabel
import app.data.TaggedLabel
import app.data.WrappedDetail
import app.progress.RecordKind
import kotlin.jvm.internal.Lambda
import remote.PaymentMethodRepository

class PaymentMethodMapper(
    val deps: ServiceHolder,
    val methodId: String,
    val variant: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (variant) {
            0 -> {
                val kind = p1 as String
                // An unknown name makes valueOf throw IllegalArgumentException; ordinals 0 to 3
                // each pick one label class, and any higher ordinal throws y_2(12).
                val label: AppUtils = when (RecordKind.valueOf(kind).ordinal) {
                    0 -> TaggedLabel(methodId)
                    1 -> PrefixedLabel(methodId)
                    2 -> SuffixedLabel(methodId)
                    3 -> PlainLabel(methodId)
                    else -> throw y_2(12)
                }
                return WrappedDetail(label)
            }

            else -> {
                val pair = p1 as Pair<*, *>
                val email = pair.first as String?
                val date = pair.second as String?
                val repository = deps.remoteService as PaymentMethodRepository
                // The pair holds the email first and the date second, but create takes the date
                // first; a null in either throws NullPointerException before create runs.
                return repository.create(methodId, date!!, email!!)
            }
        }
    }
}
