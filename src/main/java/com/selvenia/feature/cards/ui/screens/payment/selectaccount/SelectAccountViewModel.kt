/*
 * Passes a single injected Header to StateViewModel as it is. All three type arguments are Header,
 * and no DataTask is built.
 */
package com.selvenia.feature.cards.ui.screens.payment.selectaccount

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

@HiltViewModel
class SelectAccountViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
