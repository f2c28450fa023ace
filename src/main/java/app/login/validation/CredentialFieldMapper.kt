/*
 * Turns a validation result into the displayed state of one credential field. Kind 0 reads the
 * input as a NamedValue and builds a FlaggedItemState flagged by whether the result is a
 * SpaceMarker. Any other kind reads a TextLabel and builds a FlaggedPendingState flagged by
 * SlashMarker. Each wraps a Message2 that pairs the entered text with its label resource.
 */
package app.login.validation

import com.selvenia.android.R

import app.mappers.ModuleFactory

import app.login.BaseValue2
import app.login.NamedValue
import app.login.TextLabel
import app.login.FlaggedItemState
import app.login.FlaggedPendingState
import app.net3.Message2

import app.text.TextFactory

import font.spec.SpaceMarker
import font.spec.SlashMarker

import kotlin.jvm.internal.Lambda

internal class CredentialFieldMapper(
    private val validator: ModuleFactory, private val input: BaseValue2, private val kind: Int
) : Lambda<Any>(1), Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        // The input's type must match kind, because the cast throws ClassCastException otherwise,
        // for example kind 0 given a TextLabel.
        return when (kind) {
            // Email.
            0 -> FlaggedItemState(
                Message2(
                    TextFactory.text(
                        content = (input as NamedValue).name
                    ), TextFactory.textRes(
                        redId = R.string.email
                    ), 4
                ), p1 is SpaceMarker
            )
            // Password.
            else -> FlaggedPendingState(
                Message2(
                    TextFactory.text(
                        content = (input as TextLabel).text
                    ), TextFactory.textRes(
                        redId = R.string.password
                    ), 4
                ), p1 is SlashMarker
            )
        }
    }

}
