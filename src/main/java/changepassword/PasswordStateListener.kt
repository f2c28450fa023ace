/*
 * Acts as a function object whose kind decides what invoke does. Kind 0 turns a
 * PasswordValidationResult into rule flags for the owner's strength evaluator. Any other kind runs
 * a check on the input and, when it passes, hands a FocusedFieldJob built from the payload to a
 * call on the owner.
 */
package changepassword

import com.google.android.gms.internal.measurement.f3_2

import app.validation.PasswordValidationResult

/**
 * The expected types of owner and payload depend on kind: for kind 0 they are
 * ChangePasswordComponent and PasswordForm.
 */
class PasswordStateListener(val kind: Int, val owner: Any?, val payload: Any?) :
    Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                val result = input as PasswordValidationResult
                // The second flag is true only when the list is loading and the check was also
                // skipped because of the network. The last flag is computed from the form, so a
                // new password of "" gives length 0 and true.
                return (owner as ChangePasswordComponent).strengthEvaluator.buildRules(
                    result.breachedCheckedOk,
                    result.breachedListLoading and result.breachedSkippedDueToNetwork,
                    result.breachedListUnavailable,
                    result.emptyNewPassword,
                    (payload as PasswordForm).newPassword.text.length == 0
                )
            }
            else -> {
                val focusState = input as b1.p_2
                if ((focusState as b1.q_2).a()) {
                    f3_2.P0(owner as dd0.b0_2, null, 0, FocusedFieldJob(payload as e0.e_2, null), 3)
                }
                // This branch returns Unit whether or not the job was handed on.
                return Unit
            }
        }
    }
}
