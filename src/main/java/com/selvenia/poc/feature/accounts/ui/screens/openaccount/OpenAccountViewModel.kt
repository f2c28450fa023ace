package com.selvenia.poc.feature.accounts.ui.screens.openaccount

import app.task.StateViewModel
import header.Header

/**
 * ViewModel for Opening an Account
 */
class OpenAccountViewModel(
    setupManager: Header
) : StateViewModel(setupManager)
