/*
 * Backs the login landing screen with a StateViewModel whose DataTask starts from a SessionConfig
 * built during construction. That config reads one required Boolean, the logged-out flag, from the
 * SavedStateHandle under a key rebuilt by decodeStateKey. Every other field gets a fixed default.
 */
package com.selvenia.poc.feature.login.ui.screens.landing

import androidx.lifecycle.SavedStateHandle
import app.bind.Binding
import app.collections.ColorScheme
import com.selvenia.android.R
import app.reflect2.CharCodec
import app.reflect2.CharCursor
import core.MessageSeed
import core.SeedSource
import core.StringDecoder
import app.login.AppComponents
import app.login.FormState
import app.login.SessionConfig
import app.net3.Message2
import app.model.Pair2
import modes.Neutral
import app.licenses.StateReducer
import app.task.DataTask
import app.task.StateViewModel

/**
 * ViewModel for the landing screen.
 */
class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    dataFactory: AppComponents,
    paylodManager: StateReducer
) : StateViewModel(
    payloadTask = DataTask(
        dataSource = getConfigState(savedStateHandle),
        mapper = paylodManager,
        updater = dataFactory
    )
) {
    companion object {
        /**
         * This runs before the superclass is constructed, because its result is a constructor
         * argument, so a failure here stops the ViewModel from being created.
         */
        private fun getConfigState(savedStateHandle: SavedStateHandle): SessionConfig {
            // requireNotNull throws IllegalArgumentException if the handle holds no Boolean under
            // the key, and the message lambda runs only when that happens.
            val isUserLoggedOut = requireNotNull(savedStateHandle.get<Boolean>(decodeStateKey())) {
                StringDecoder.decode("", (MessageSeed.get() xor 0xffffac2f.toInt()).toShort())
            }

            // Apart from isUserLoggedOut, every field is a fixed value or a string resource, so
            // saved state affects only the logged-out flag.
            return SessionConfig(
                formState = FormState(
                    emailField = Binding(
                        message = Message2(label = text.TextFactory.create(R.string.email)),
                        focusHandler = null
                    ),
                    passwordField = Binding(
                        message = Message2(label = text.TextFactory.create(R.string.password)),
                        focusHandler = null
                    ),
                    isBiometricEnabled = true,
                    false,
                    false
                ),
                colors = ColorScheme.DEFAULT,
                theme = Neutral.NEUTRAL,
                isDevMode = true,
                null,
                null,
                false,
                null,
                null,
                isUserLoggedOut = isUserLoggedOut,
                resetPasswordText = text.TextFactory.create(R.string.login_password_reset),
                null,
                dialogMessage = Pair2(
                    first = text.TextFactory.create(R.string.onboarding_desc),
                    second = text.TextFactory.create(R.string.onboarding_link_text)
                ),
                false,
                false,
                null,
                false
            )
        }

        // Builds the saved-state key from its encoded form
        private fun decodeStateKey(): String {
            // Both values are cut to 16 bits by toShort and are sign-extended back to Int when
            // they are used below.
            val mask = (SeedSource.get() xor 0xffffeb9f.toInt()).toShort()
            val step = (SeedSource.get() xor 0xffffb657.toInt()).toShort()
            val encoded = ""
            val codes = IntArray(encoded.length)
            val cursor = CharCursor(encoded)
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.next()
                val codec = CharCodec.forChar(ch)
                val code = codec.toCode(ch)
                // Each code is shifted by (index * step) xor mask. For example, with step 3 and
                // mask 5, index 2 gives 6 xor 5 = 3, so a code of 100 becomes 103.
                codes[index] = codec.fromCode(((index * step) xor mask.toInt()) + code)
                index++
            }
            // Only the first index entries are used, and they are read as code points.
            return String(codes, 0, index)
        }
    }
}
