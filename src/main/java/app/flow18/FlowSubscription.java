/*
 * Contract for turning an ApiRequest into a g_2 value, with a separate dispose step.
 */
package app.flow18;

import kotlinx.coroutines.flow.g_2;

import app.api.ApiRequest;

public interface FlowSubscription {
    g_2 subscribe(ApiRequest apiRequest);

    void dispose();
}
