/*
 * Turns enrolment profile holders and failures into values for callers, with the integer index
 * choosing which of four conversions invoke runs. The companion exposes one shared instance per
 * index for callers to pass as functions.
 */
package app.accounts.mapping

import app.model5.Empty
import app.model5.EventList
import app.model5.Named
import app.model5.Unnamed

import app.enrolment2.ProfileHolder
import app.enrolment2.Absent
import app.enrolment2.Base

class DisclosureConverter(@JvmField val index: Int) : Function1<Any?, Any?> {

    override fun invoke(it: Any?): Any? {
        return when (this.index) {
            0 -> {
                val v0 = it as ProfileHolder
                v0.profile
            }
            1 -> {
                // Any error is reduced to an empty list, so callers see no profiles rather than a
                // failure.
                it as Throwable
                emptyList<Any?>()
            }
            2 -> {
                // Only ProfileHolder and Absent are handled; any other Base subtype throws
                // NoWhenBranchMatchedException.
                when (val v0 = it as Base) {
                    is ProfileHolder -> Named(v0.profile.customerId)
                    is Absent -> Unnamed
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Every index other than 0 to 2 reaches this branch. Enrolments become their
                // literals in order, and an absent profile maps to Empty rather than an empty
                // EventList.
                when (val v0 = it as Base) {
                    is ProfileHolder -> EventList(v0.profile.enrolments.map { it.literal })
                    is Absent -> Empty
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }
    }

    companion object {

        @JvmField
        val dtoExtractor = DisclosureConverter(0)

        @JvmField
        val errorHandler = DisclosureConverter(1)

        @JvmField
        val customerMapper = DisclosureConverter(2)

        @JvmField
        val ENROLMENT_MAPPER = DisclosureConverter(3)

    }
}
