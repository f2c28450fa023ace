/*
 * Hilt supplies one Header, which is passed unchanged to StateViewModel, whose three type
 * arguments are all Header.
 */
package com.selvenia.feature.cards.ui.screens.pin.pinsetconfirmation

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

@HiltViewModel
class PinSetConfirmationViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
