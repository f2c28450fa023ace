/*
 * Builds the screen result for one request, choosing how by the step fixed at construction. Steps
 * 0 and 2 wrap the request in a Chain around a TypedMapper and an AddressSelectionReducer. Step 1
 * maps the request through an AddressSelectionLambda of kind 0. Any other step splits the request
 * by value type and routes each part to one of the flows held by the CalendarStyleHolder. Every
 * branch first null-checks both the dependencies and the request.
 */
package app.reportcard.address;

import app.address.TypedMapper;

import app.calendar.CalendarStyleHolder;

import chain.Chain;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import guard.DepositStatus;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;

import screen.RequestContext;
import screen.ScreenProvider;
import screen.ScreenResult;

import app.util3.Objects2;

public final class AddressFeatureFactory implements ScreenProvider {

    /**
     * Picks the branch in provide: 0, 1 and 2 have their own cases, and every other value, such as
     * 3 or -1, takes the default merge.
     */
    public final int step;

    public final CalendarStyleHolder dependencies;

    public AddressFeatureFactory(CalendarStyleHolder dependencies, int step) {
        this.step = step;
        this.dependencies = dependencies;
    }

    @Override
    public final ScreenResult provide(RequestContext request) {
        int step = this.step;
        // The key is drawn again on every call, so this loop runs on each provide; the string it
        // yields is only the parameter name passed to the request null check.
        short requestKey = (short) (RandomSource2.nextInt() ^ 0xfffffdba);
        int[] requestCodes = new int["".length()];
        CharCursor requestCursor = new CharCursor("");
        int requestLength = 0;
        while (requestCursor.hasNext()) {
            int next = requestCursor.next();
            CharCodec codec = CharCodec.of(next);
            int code = codec.decode(next);
            requestCodes[requestLength] = codec.encode(requestKey + requestLength + code);
            requestLength++;
        }
        String requestName = new String(requestCodes, 0, requestLength);
        CalendarStyleHolder dependencies = this.dependencies;
        int seed = SeedSourceD.getSeed();
        // The second name gets its own key from SeedSourceD, and the key is added twice per
        // character, unlike the request loop.
        short dependenciesKey = (short) (~-27117 & seed | ~seed & ~0x69ec);
        int[] dependenciesCodes = new int["".length()];
        CharCursor dependenciesCursor = new CharCursor("");
        int dependenciesLength = 0;
        while (dependenciesCursor.hasNext()) {
            int next = dependenciesCursor.next();
            CharCodec codec = CharCodec.of(next);
            dependenciesCodes[dependenciesLength] = codec.encode(dependenciesKey + dependenciesKey + dependenciesLength + codec.decode(next));
            dependenciesLength++;
        }
        String dependenciesName = new String(dependenciesCodes, 0, dependenciesLength);
        // In every case dependencies is checked before request, so when both are null the failure
        // names dependencies.
        switch (step) {
            case 0:
                Objects2.checkParameter(dependencies, dependenciesName);
                Objects2.checkParameter(request, requestName);
                // Steps 0 and 2 differ only in the TypedMapper tag (28 against 27) and the reducer
                // step (2 against 3).
                return new Chain(request, new TypedMapper(28, new AddressSelectionReducer(dependencies, 2)), 1);
            case 1:
                Objects2.checkParameter(dependencies, dependenciesName);
                Objects2.checkParameter(request, requestName);
                // Kind 0 casts the reducer's output to ScreenResult, so step 1 yields whatever
                // that reducer returns for each mapped value.
                return request.map(new AddressSelectionLambda(0, new AddressSelectionReducer(dependencies, 1)));
            case 2:
                Objects2.checkParameter(dependencies, dependenciesName);
                Objects2.checkParameter(request, requestName);
                return new Chain(request, new TypedMapper(27, new AddressSelectionReducer(dependencies, 3)), 1);
            default:
                Objects2.checkParameter(dependencies, dependenciesName);
                Objects2.checkParameter(request, DepositStatus.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffb46a), (short) (RandomSource2.nextInt() ^ 0xffff8771)));
                // Filters the request into four typed streams, composes each with a flow from
                // dependencies and merges the four; a flow that is not a ScreenProvider fails the
                // cast at run time.
                return RequestContext.merge(request.ofType(ItemRef.class).compose((ScreenProvider) dependencies.firstFlow), request.ofType(EmptyValue.class).compose((ScreenProvider) dependencies.secondFlow), request.ofType(Handle.class).compose((ScreenProvider) dependencies.fourthFlow), request.ofType(ValueBase.class).compose((ScreenProvider) dependencies.thirdFlow));
        }
    }
}
