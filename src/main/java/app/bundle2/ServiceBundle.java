/*
 * Groups a use case, a date component and a tracking payload into one holder. Its public final
 * fields are set once by the constructor and never reassigned.
 */
package app.bundle2;

import app.data.mapping.MultiplexUseCase;
import app.datetime2.DateFormatter;
import app.datetime2.DateParsing;
import app.tracking.Payload;

public final class ServiceBundle{

    public final MultiplexUseCase client;
    public final DateParsing store;
    public final Payload tracker;

    public ServiceBundle(MultiplexUseCase client, DateFormatter store, Payload tracker){

        this.client=client;
        this.store=store;
        this.tracker=tracker;
    }
}
