/*
 * Passes the Header it receives directly to StateViewModel, adding no state.
 */
package com.selvenia.feature.pdfviewer.ui.screens.preview

import core.Header
import app.task.StateViewModel

class PdfPreviewViewModel(
    controller: Header
) : StateViewModel(
    controller
)
