/*
 * Passes the header straight to StateViewModel as its task.
 */
package com.selvenia.us.feature.savings.ui.screens.transfer.track

import app.header.Header
import app.task.StateViewModel

class TrackMyTransferViewModel(
    header: Header
) : StateViewModel<Header>(task = header)
