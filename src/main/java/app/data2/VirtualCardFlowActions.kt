/*
 * Handles the card flow's submit event by building a submission pipeline from the repository, and
 * resets the field when an error is dismissed. The id picks the branch, and the same services
 * instance feeds both the submission and its result mapper.
 */
package app.data2

import app.cardflow.CardFlowServices
import app.cardsubmit.SubmitResultLambda
import app.form.FieldState
import app.form.FieldStatus
import app.rxadapter.RxMapper
import app.text.toText
import com.google.android.gms.internal.measurement.j3_2
import kotlin.jvm.internal.Lambda

/**
 * Handles the card flow's submit and error-dismiss events; [id] selects the handler.
 */
class VirtualCardFlowActions(
    val services: CardFlowServices,
    val id: Int
) : Lambda<Any?>(1), (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (id) {
        0 -> {
            val a = p1 as CardSubmitted
            // The repository is cast to j3_2, so a repository of any other type throws here.
            val submission = (services.repository as j3_2).k(a.details).h()
            val resultMapper = SubmitResultLambda(3, services, a)
            val mapper = RxMapper(13, resultMapper)
            return q90.n0_2(submission, mapper, 1)
        }
        else -> {
            p1 as ErrorDismissed
            // The field is reset to empty text with Default status.
            return UpdateField(FieldState("".toText(), FieldStatus.Default, true))
        }
    }

    }

}
