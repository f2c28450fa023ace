/*
 * Passes the header straight to StateViewModel as its task.
 */
package com.selvenia.us.feature.savings.ui.screens.webview

import app.header.Header
import app.task.StateViewModel

class SavingsWebpageViewModel(header: Header) : StateViewModel<Header>(task = header)
