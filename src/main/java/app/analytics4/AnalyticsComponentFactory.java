/*
 * A stateless singleton Resolver: create passes the given container straight to the analytics
 * connector registrar's component lambda and returns whatever that builds.
 */
package app.analytics4;

import androidx.appcompat.widget.i4_2;

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar;

import components.Resolver;

public final class AnalyticsComponentFactory implements Resolver {
    public static final AnalyticsComponentFactory INSTANCE = new AnalyticsComponentFactory();

    @Override
    public final Object create(i4_2 container) {
        return AnalyticsConnectorRegistrar._lambda$getComponents$0(container);
    }
}
