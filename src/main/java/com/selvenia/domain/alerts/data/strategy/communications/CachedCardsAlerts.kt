package com.selvenia.domain.alerts.data.strategy.communications

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint
import com.selvenia.domain.alerts.data.dto.CardsAlertDto

/** Cards alerts as they are kept in the cache. */
@TypeHint
@Keep
data class CachedCardsAlerts(
    @property:ResourceName("cardsAlerts")
    @TypeHint(type = CardsAlertDto::class) val cardsAlerts: List<CardsAlertDto>
)
