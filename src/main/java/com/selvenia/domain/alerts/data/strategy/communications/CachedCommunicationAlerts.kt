/*
 * Wraps the cached list of communication alert DTOs, annotating the property with a resource name
 * and its element type for annotation-based readers.
 */
package com.selvenia.domain.alerts.data.strategy.communications

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint
import com.selvenia.domain.alerts.data.dto.CommunicationsAlertDto

@TypeHint
@Keep
data class CachedCommunicationAlerts(
    @property:ResourceName("communicationAlerts")
    @TypeHint(type = CommunicationsAlertDto::class) val communicationAlerts: List<CommunicationsAlertDto>
)
