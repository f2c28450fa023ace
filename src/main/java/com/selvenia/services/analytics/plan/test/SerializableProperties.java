/*
 * Common base for the event classes here, each of which hands back its property map through
 * toProperties().
 */
package com.selvenia.services.analytics.plan.test;

import zs.EventProperties;

public abstract class SerializableProperties {
    public abstract EventProperties toProperties();
}
