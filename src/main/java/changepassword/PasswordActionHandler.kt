/*
 * Reacts to the change-password screen, with the integer kind fixed at construction choosing what
 * invoke does. Kinds 0–6 and 9 return fixed starting pieces: the header, blank fields, strength
 * and rules, a disabled save button, and navigation or dialog values. Kind 8 submits the change
 * through host.api and maps each result with a kind-7 handler, which turns a PasswordChangeEvent
 * into a message followed by progress, save-button, navigation and reset updates. Kind 10 rebuilds
 * the fields, kind 11 checks the new password, and kind 12 and every other kind run checkPassword.
 * All shared state is reached through host.
 */
package changepassword

import com.selvenia.android.R

import java.util.concurrent.TimeUnit

import app.reflect2.CharCodec
import app.reflect2.CharCursor
import codec.CodeSeed
import app.dispatch10.IndexedCallable
import icons.IconSpec
import app.io2.LabeledConfig
import app.io2.SubtitleLabel
import app.model15.TypedInvoker
import navigation.BackDestination
import navigation.RouteDestination
import overlays.ProgressHidden
import overlays.ProgressShown
import overlays.RetryDialogContent
import passwordchange.ErrorEvent
import passwordchange.Loaded
import passwordchange.LoadingEvent
import passwordchange.PasswordChangeEvent
import passwordchange.RetryEvent
import app.validation.PasswordValidationTask
import app.amount.AmountLevel
import text.ResourceText
import textutil.TextFactory
import toasts.ToastSpec
import toasts.ToastStyle

/**
 * The type invoke expects for input depends on kind: a PasswordChangeEvent for 7, a SubmitAction
 * for 8, and a PasswordForm for 10 and above. Input of any other type makes the cast throw
 * ClassCastException.
 */
class PasswordActionHandler(val host: ChangePasswordComponent, val kind: Int) :
    Function1<Any?, Any?> {

    // Validates the entered passwords; kind 12 only maps the validation, any other kind also runs the password check.
    fun checkPassword(form: PasswordForm) = when (kind) {
        // Both branches build the same PasswordValidationTask from the session and the form's new,
        // confirm and current texts, passed in that order.
        12 -> {
            val session = host.session
            val passwordValidationTask = PasswordValidationTask(
                session,
                form.newPassword.text,
                form.confirmPassword.text,
                form.currentPassword.text
            )
            val validation = r90.b_2(passwordValidationTask, 2)
            // A kind-0 listener turns the validation result into rule flags and keeps the form so
            // it can test whether the new password is empty.
            val stateListener = PasswordStateListener(0, host, form)
            r90.f_2(validation, IndexedCallable(17, stateListener), 1)
        }
        else -> {
            val session = host.session
            val passwordValidationTask = PasswordValidationTask(
                session,
                form.newPassword.text,
                form.confirmPassword.text,
                form.currentPassword.text
            )
            val validation = r90.b_2(passwordValidationTask, 2)
            val passwordCheck = r90.b_2(com.google.firebase.messaging.h_2(11, host, form), 2)
            // This branch also builds a second source from host and form, and the combiner
            // receives host and form to merge it with the validation.
            val combiner = CheckResultsCombiner(host, form)
            e90.u_2.j(validation, passwordCheck, TypedInvoker(16, combiner))
        }
    }

    override fun invoke(input: Any?): Any? {
        when (kind) {
            0 -> {
                // Kind 0 builds a header from a non-secure plain text field with a subtitle label
                // and the change-password title.
                val field = TextFactory.plain(secure = false)
                val header = LabeledConfig(field, SubtitleLabel, true)
                val title = ResourceText(R.string.profile_security_change_your_password)
                return HeaderUpdate(header, title)
            }
            1 -> {
                // Kind 1 starts all three fields with empty text.
                return host.strengthEvaluator
                    .buildFields(PasswordField("", false), PasswordField("", false), PasswordField("", false))
            }
            2 -> {
                return host.strengthEvaluator
                    .buildStrength(AmountLevel.NONE)
            }
            3 -> {
                return SaveButtonFactory.buildSaveButton(false)
            }
            4 -> {
                // Every rule flag starts false except the last, which the kind-0 listener in
                // PasswordStateListener sets when the new password is empty, as it is at the
                // start.
                return host.strengthEvaluator
                    .buildRules(false, false, false, false, true)
            }
            5 -> {
                return NavigationUpdate(BackDestination())
            }
            6 -> {
                return NavigationUpdate(null)
            }
            7 -> {
                // The when expressions below have no else branch, so they rely on
                // PasswordChangeEvent having exactly these four cases. Loaded, ErrorEvent and
                // LoadingEvent are compared by equality, while RetryEvent is matched by type.
                val event = input as PasswordChangeEvent
                val message = when (event) {
                    is Loaded -> {
                        val icon = IconSpec(R.drawable.checkmark_circle)
                        val text = TextFactory.resource(R.string.profile_security_change_password_saved)
                        ToastUpdate(ToastSpec(icon, text, ToastStyle.Success, 6000L))
                    }
                    is ErrorEvent -> {
                        val icon = IconSpec(R.drawable.alert_circle)
                        val text = TextFactory.resource(R.string.profile_security_change_password_error)
                        ToastUpdate(ToastSpec(icon, text, ToastStyle.Alert, 6000L))
                    }
                    is LoadingEvent -> {
                        // Decodes the destination route
                        val seed = CodeSeed.get()
                        val base = ((-1409).inv() and seed or (seed.inv() and 0x580.inv())).toShort()
                        val step = (CodeSeed.get() xor -0xb3e).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.of(c)
                            val code = codec.decode(c)
                            val mask = index * step xor base.toInt()
                            codes[index] = codec.encode((mask and code) + (mask or code))
                            index++
                        }
                        val route = String(codes, 0, index)
                        NavigationUpdate(RouteDestination(route, true))
                    }
                    is RetryEvent -> {
                        // The retry title is formatted from event.retryAfter.
                        val title = TextFactory.resource(
                            R.string.password_changed_retry_title,
                            formatArgs = md.c_2.m0(event.retryAfter)
                        )
                        val description = TextFactory.resource(R.string.password_changed_retry_description)
                        val cta = TextFactory.resource(R.string.password_changed_error_cta)
                        DialogUpdate(RetryDialogContent(title, description, cta))
                    }
                }
                val toast = e90.j_2.r(message)
                val progress = ProgressUpdate(ProgressHidden)
                // The save button is enabled again after every outcome except Loaded, which is the
                // success case that navigates back.
                val saveEnabled = when (event) {
                    Loaded -> false
                    ErrorEvent, LoadingEvent, is RetryEvent -> true
                }
                val saveButton = SaveButtonFactory.buildSaveButton(saveEnabled)
                val navigation = NavigationUpdate(if (event == Loaded) BackDestination() else null)
                // For Loaded and ErrorEvent, whose message is a toast, the reset clears the toast.
                // For LoadingEvent and RetryEvent it clears navigation instead.
                val reset = when (event) {
                    Loaded -> ToastUpdate(null)
                    ErrorEvent -> ToastUpdate(null)
                    LoadingEvent -> NavigationUpdate(null)
                    is RetryEvent -> NavigationUpdate(null)
                }
                // The message update comes first. The progress, save-button, navigation and reset
                // updates follow in that order, combined with a one-second value.
                return toast.k(e90.j_2.p(progress, saveButton, navigation, reset).l(1L, TimeUnit.SECONDS))
            }
            8 -> {
                val action = input as SubmitAction
                // Submitting disables the save button and shows progress before the result of the
                // change request arrives.
                val saveButton = SaveButtonFactory.buildSaveButton(false)
                val updates = e90.j_2.q(saveButton, ProgressUpdate(ProgressShown))
                val invokeResult = host.api.changePassword(action.currentPassword, action.newPassword).h()
                // Each result of the request is mapped by a kind-7 handler on the same host, which
                // links kind 8 to kind 7.
                val onPasswordUpdated = PasswordActionHandler(host, 7)
                return updates.k(invokeResult.n(IndexedCallable(18, onPasswordUpdated)))
            }
            9 -> {
                return DialogUpdate(null)
            }
            10 -> {
                val action = input as PasswordForm
                // Kind 10 passes the fields in the order current, new, confirm, which differs from
                // the order used for PasswordValidationTask.
                return host.strengthEvaluator
                    .buildFields(action.currentPassword, action.newPassword, action.confirmPassword)
            }
            11 -> {
                val action = input as PasswordForm
                // Kind 11 looks only at the new password text; the current and confirm fields are
                // ignored.
                return host.passwordChecker.check(action.newPassword.text)
            }
            12 -> {
                // Kind 12 and the else branch behave the same, so any kind outside 0–11 validates
                // the form.
                return checkPassword(input as PasswordForm)
            }
            else -> {
                return checkPassword(input as PasswordForm)
            }
        }
    }
}
