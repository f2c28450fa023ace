/*
 * Passes a Header straight to StateViewModel<Header>, with no DataTask and no reducer factory.
 */
package com.selvenia.feature.cards.ui.screens.autopay.selectaccount

import account.Header
import app.task.StateViewModel

internal class SelectAccountViewModel(
    data: Header
) : StateViewModel<Header>(data)
