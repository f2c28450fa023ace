/*
 * Adds nothing to StateViewModel; the given Header passes straight to its constructor.
 */
package com.selvenia.us.app.ui.screens.technicalissues

import header.Header
import app.task.StateViewModel

class TechnicalIssuesViewModel(header: Header) : StateViewModel(header)
