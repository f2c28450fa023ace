/*
 * Maps a profile or an enrolment input to a reactive request chosen by the kind value. For kind 0,
 * each enrolment list source is flat-mapped through a child instance of the opposite loading kind
 * and composed with a host step. Each branch also gets a unit-valued fallback through orElse, and
 * the two branches are then combined through a repository callback. Any other kind checks that the
 * input is an enrolment and returns one repository load.
 */
package app.accounts.mapping

import adapters.FunctionAdapter
import basics.UnitValue
import callbacks.RepositoryCallback
import com.launchdarkly.sdk.android.g_2
import com.selvenia.poc.domain.accounts.data.source.dto.EnrolmentDto
import com.selvenia.poc.domain.accounts.data.source.dto.ProfileDto
import functions.FunctionAdapter
import reactive.RequestContext
import reactivefn.ComponentHost
import reactiveop.FlatMapRequest
import reactivesource.CardStateHolder
import suppliers.ListSupplier
import values.ConstantSupplier

// kind 0 combina las cargas de ambos orígenes para las inscripciones del perfil; 1 y 2 cargan cada origen.
class EnrolmentActions(private val repository: EnrolmentRepository, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val dto = input as ProfileDto
                // The list supplier tagged 1 feeds children of kind 2, so these updates come from
                // the secondary load.
                val firstUpdates: RequestContext = FlatMapRequest(
                    1,
                    CardStateHolder(ListSupplier(dto.enrolments, 1)),
                    FunctionAdapter(17, EnrolmentActions(repository, 2))
                ).compose(ComponentHost(g_2(10), 0)).orElse(RequestContext.of(ConstantSupplier(UnitValue.instance)))
                // Tag 2 pairs with kind 1 children, which call the primary load.
                val secondUpdates: RequestContext = FlatMapRequest(
                    1,
                    CardStateHolder(ListSupplier(dto.enrolments, 2)),
                    FunctionAdapter(18, EnrolmentActions(repository, 1))
                ).compose(ComponentHost(g_2(11), 0)).orElse(RequestContext.of(ConstantSupplier(UnitValue.instance)))
                // Both branch requests go into one combined request whose combining function wraps
                // the repository.
                return RequestContext.combine(
                    firstUpdates,
                    secondUpdates,
                    FunctionAdapter(19, RepositoryCallback(29, repository))
                )
            }
            1 -> {
                // The cast only checks the type; any input that is not an enrolment throws
                // ClassCastException before a load starts.
                input as EnrolmentDto
                return repository.primary.load()
            }
            else -> {
                // Every kind other than 0 and 1 reaches this secondary load, not just kind 2.
                input as EnrolmentDto
                return repository.secondary.load()
            }
        }
    }
}
