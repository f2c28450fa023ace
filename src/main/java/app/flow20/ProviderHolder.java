/*
 * Holds a Tagged provider, whose rendered text CollectorStage passes into RequestOptions.
 */
package app.flow20;

import app.actions2.Tagged;

public final class ProviderHolder implements GmsClient {
    public final Tagged provider;

    public ProviderHolder(Tagged calendarManifestWrapper) {
        this.provider = calendarManifestWrapper;
    }
}
