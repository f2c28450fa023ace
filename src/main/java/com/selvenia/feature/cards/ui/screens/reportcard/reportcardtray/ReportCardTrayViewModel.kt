package com.selvenia.feature.cards.ui.screens.reportcard.reportcardtray

import core.Header
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import app.task.StateViewModel

/**
 * The tray screen's ViewModel takes only a Header from Hilt and hands it unwrapped to
 * StateViewModel<Header, Header, Header>.
 */
@HiltViewModel
class ReportCardTrayViewModel
    @Inject
    constructor(
        header: Header,
    ) : StateViewModel<Header, Header, Header>(header)
