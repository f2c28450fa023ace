/*
 * Passes the header straight to StateViewModel as its task.
 */
package com.selvenia.us.feature.whatsnew.ui.screens.whatsnew

import app.header.Header
import app.task.StateViewModel

class WhatsNewViewModel(
    header: Header
) : StateViewModel<Header>(task = header)
