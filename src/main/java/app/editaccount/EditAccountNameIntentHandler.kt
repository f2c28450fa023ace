/*
 * Handles edit-name intents by mode. Mode 0 checks a proposed rename and emits a KindedKey with
 * the new name and a Reverse or Forward outcome. Mode 1 wraps an error key in a failure event with
 * a message. Any other mode submits the rename through updateAccountCredentials and maps its
 * results with EditAccountNameResultMapper. Each mode casts the params, extra or owner of deps to
 * the type it needs, so a mismatched host throws ClassCastException.
 */
package app.editaccount

import app.clause.Section
import app.image.MapHost
import app.mapping.DispatchWrapper
import app.account2.AmountConverter
import app.data.mapping.MultiplexUseCase
import app.net3.Message2
import com.selvenia.android.R
import e90.j_2
import java.util.regex.Pattern
import modes.Forward
import modes.Neutral
import modes.Reverse
import q90.z_2
import r90.f_2
import app.text.TextFactory

class EditAccountNameIntentHandler(
    val deps: MapHost,
    val mode: Int,
) : Function1<Any?, Any?> {
    override fun invoke(action: Any?): Any? {
        return when (mode) {
            0 -> {
                val saveAccountName = action as StringPair
                val paramsDeps = (deps.params as AmountConverter)
                with(paramsDeps) {
                    val oldName = saveAccountName.name
                    val newName = saveAccountName.value
                    // The pattern is compiled on every call and matched against both names, and
                    // matches() requires the whole string to fit.
                    val namePattern = Pattern.compile("")
                    val oldNamePattern = namePattern.matcher(oldName).matches()
                    val newNamePattern = namePattern.matcher(newName).matches()
                    // Valid means non-blank, changed and matching; for example, an old and new
                    // name of Savings fails the changed test and yields Forward.
                    val isNameValid = newName.isNotBlank() && oldName != newName && newNamePattern
                    // Taken only when the old name matched and the new one did not; equal names
                    // always match alike, so they never reach this return.
                    if (oldNamePattern && !newNamePattern) {
                        return z_2.b
                    } else {
                        val outcome = (deps.extra as Reserved).run {
                            when {
                                isNameValid -> Reverse
                                else -> Forward
                            }
                        }
                        return j_2.r(KindedKey(newName, outcome))
                    }
                }
            }
            1 -> {
                val handleError = action as SingleKey
                with((deps.extra as Reserved)) {
                    val key = handleError.key
                    Message2(
                        stringKey = TextFactory.create(key),
                        section = Section(
                            idRes = R.string.edit_account_name
                        )
                    ).let { message ->
                        FailureEventFactory(
                            key = key, error = message
                        )
                    }
                }
            }
            else -> {
                val submission = action as SubmitAccountName
                val useCase = (deps.owner as MultiplexUseCase).updateAccountCredentials(
                    oldAccountName = submission.name,
                    newAccountName = submission.value
                )
                // The use case gets the old and new names, then the chain receives a KindFlag of
                // Neutral with hasError false followed by one of Reverse with hasError true, in
                // that order.
                return f_2(
                    useCase, DispatchWrapper(
                        14,
                        (deps.extra as Reserved).run {
                            EditAccountNameResultMapper(this@run)
                        }
                    ),
                    1
                ).h().x(
                    j_2.r(
                        KindFlag(
                            isLoading = Neutral, hasError = (deps.extra as Reserved).run {
                                false
                            })
                    )
                ).k(
                    j_2.r(
                        KindFlag(
                            isLoading = Reverse, hasError = (deps.extra as Reserved).run {
                                true
                            })
                    )
                )
            }
        }
    }
}
