/*
 * Groups two use cases and three timestamp services into one holder whose public final fields are
 * set once by the constructor and read directly by callers.
 */
package app.adapters;

import app.analytics3.UseCase;
import app.auth.FeatureUseCase;
import timeformat.TimestampFormatter;
import timeformat.TimestampHandler;
import timeformat.TimestampReader;
import timeformat.TimestampWriter;

public final class ServiceBundle {
    public final FeatureUseCase context;
    public final TimestampHandler handler;
    public final UseCase pool;
    public final TimestampReader reader;
    public final TimestampWriter writer;

    /**
     * The formatter argument is stored in the writer field, so callers reading writer get the
     * timestampFormatter object.
     */
    public ServiceBundle(UseCase useCase, FeatureUseCase featureUseCase, TimestampReader timestampReader, TimestampFormatter timestampFormatter, TimestampHandler timestampHandler) {
        this.pool = useCase;
        this.context = featureUseCase;
        this.reader = timestampReader;
        this.writer = timestampFormatter;
        this.handler = timestampHandler;
    }
}
