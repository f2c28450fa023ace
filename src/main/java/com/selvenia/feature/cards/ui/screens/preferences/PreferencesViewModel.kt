/*
 * Passes the injected Header straight to StateViewModel, typed with Header in each of its three
 * slots.
 */
package com.selvenia.feature.cards.ui.screens.preferences

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

@HiltViewModel
class PreferencesViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
