/*
 * Adds nothing to StateViewModel; the given Header passes straight to its constructor.
 */
package com.selvenia.us.app.ui.screens.session

import header.Header
import app.task.StateViewModel

class SessionInitializationViewModel(header: Header) : StateViewModel(header)
