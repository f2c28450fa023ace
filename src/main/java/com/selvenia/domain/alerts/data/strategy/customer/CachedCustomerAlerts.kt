package com.selvenia.domain.alerts.data.strategy.customer

import androidx.annotation.Keep
import app.annotations2.ResourceName
import app.annotations2.TypeHint
import com.selvenia.domain.alerts.data.dto.CustomerAlertDto

/** Customer alerts as they are kept in the cache. */
@TypeHint
@Keep
data class CachedCustomerAlerts(
    @property:ResourceName("customerAlertList")
    @TypeHint(type = CustomerAlertDto::class) val customerAlertList: List<CustomerAlertDto>
)
