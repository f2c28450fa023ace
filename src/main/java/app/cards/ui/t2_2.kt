package app.cards.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater

/** SkippableUpdater(composer): the updater handed to a layout's materialized modifier. */
fun t2_2(composer: Any?): SkippableUpdater<Any?> = SkippableUpdater(composer as Composer)
