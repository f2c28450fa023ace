/*
 * Wraps the guide card, calendar style holder and reducer dispatcher in one PayloadTask and passes
 * it to StateViewModel, adding no behaviour of its own.
 */
package com.selvenia.us.feature.whatsnew.ui.screens.loginguide

import app.calendar.CalendarStyleHolder
import app.chat2.ReducerDispatcher
import app.flow.GuideCard
import app.task.PayloadTask
import app.task.StateViewModel

class LoginGuideViewModel(
    card: GuideCard,
    calendar: CalendarStyleHolder,
    dispatcher: ReducerDispatcher
) : StateViewModel<PayloadTask>(
    task = PayloadTask(card = card, calendar = calendar, dispatcher = dispatcher)
)
