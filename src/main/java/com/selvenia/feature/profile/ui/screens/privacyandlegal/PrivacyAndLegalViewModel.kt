package com.selvenia.feature.profile.ui.screens.privacyandlegal

import core.Header
import app.task.StateViewModel

/**
 * Supplies StateViewModel with the injected Header and nothing else.
 */
class PrivacyAndLegalViewModel(
    controller: Header
) : StateViewModel(
    controller
)
