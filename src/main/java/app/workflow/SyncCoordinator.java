/*
 * Implements SyncContract by keeping the time zone resolver, account screen factory and converter
 * function given to its constructor in public final fields. It declares no methods of its own.
 */
package app.workflow;

import app.account4.AccountScreenFactory;
import app.accounts4.SyncContract;
import app.function.Function1;
import app.mappers.SyncConverterFunction;
import app.timezone.TimeZoneResolver;
import app.timezone.TimeZoneResolverImpl;

public final class SyncCoordinator implements SyncContract {

    public final TimeZoneResolver gateway;
    /**
     * Declared as AccountScreenSource but filled from an AccountScreenFactory, so that factory
     * type must be usable as an AccountScreenSource.
     */
    public final AccountScreenSource mapper;
    public final Function1 converter;

    public SyncCoordinator(final TimeZoneResolverImpl gateway, final AccountScreenFactory mapper, final SyncConverterFunction converter) {
        this.gateway = gateway;
        this.mapper = mapper;
        this.converter = converter;
    }

}
