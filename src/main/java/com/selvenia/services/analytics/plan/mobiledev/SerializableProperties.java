/*
 * A common base type, so any event can be passed on as an EventProperties map.
 */
package com.selvenia.services.analytics.plan.mobiledev;

import zs.EventProperties;

public abstract class SerializableProperties {
    public abstract EventProperties toProperties();
}
