/*
 * Adds nothing to StateViewModel; the given Header passes straight to its constructor.
 */
package com.selvenia.poc.feature.transfer.ui.screens.landing

import header.Header
import app.task.StateViewModel

class TransferPayViewModel(header: Header) : StateViewModel(header)
