/*
 * Assembles a single-value pipeline that starts with a profile service request. load sends a new
 * ProfileFeature to the repository's service and maps the response with a function wrapping the
 * use case's profile source. It then chains a handler wrapping the stored RequestData and returns
 * what build() produces. Nothing is kept between calls, so each call to load assembles a new
 * pipeline from the two final fields.
 */
package app.request;

import app.data.mapping.MultiplexUseCase;
import app.features.ProfileFeature;
import app.handlers.HandlerFunction;
import app.lambdas.SourceFunction;
import app.mapping.FunctionAdapter;
import app.profile.ProfileSource;
import app.reactive.SingleChain;
import app.reactive.SingleMap;
import app.reactive.core.RequestContext;
import app.repository.ProfileRepository;
import app.service.ProfileService;

public final class RequestFlow {

    public final MultiplexUseCase numKeysTablesNameSource;
    public final RequestData numKeysTables;

    public RequestFlow(MultiplexUseCase numKeysTablesNameSource,
                         RequestData numKeysTables) {
        this.numKeysTablesNameSource = numKeysTablesNameSource;
        this.numKeysTables = numKeysTables;
    }

    public final RequestContext load() {
        MultiplexUseCase source = this.numKeysTablesNameSource;
        // The repository and its service come from untyped fields through casts, so a use case
        // holding other types fails here or on the next line with ClassCastException.
        ProfileRepository repository = (ProfileRepository) source.repository;
        ProfileFeature feature = new ProfileFeature();
        SingleMap fetched = ((ProfileService) repository.service).request(feature);
        SourceFunction sourceFunction = new SourceFunction(2, (ProfileSource) source.profileSource);
        FunctionAdapter adapter = new FunctionAdapter(16, sourceFunction);
        SingleMap mapped = new SingleMap(fetched, adapter, 1);
        // The stored RequestData reaches the pipeline only through this function, which the
        // handler on the next line wraps.
        RequestDataFunction dataFunction = new RequestDataFunction(0, this.numKeysTables);
        HandlerFunction handler = new HandlerFunction(19, dataFunction);
        return new SingleChain(mapped, handler, 1).build();
    }
}
