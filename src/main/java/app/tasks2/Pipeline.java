/*
 * Builds a deferred task chain from a ModelPair and two profile stores, using TaskCall objects
 * that call back into this Pipeline by mode. build merges a mode 1 card-state source with a mode 2
 * confirm-transfer source and maps the result through ProfileDtoMapper. It then applies that chain
 * to a single that wraps the mode 0 request call.
 */
package app.tasks2;

import app.data.profile.ProfileStore;
import app.data.profile.ProfileStore2;
import app.data.profile.ProfileStoreImpl;
import decoding.ApplyDispatcher;
import app.enrolment2.ModelPair;
import app.singles.ValueSingle;
import app.sources.CardStateHolder;
import app.sources.ConfirmTransferDataHolder;
import app.sources.Item;
import app.sources.SettleAction;

public final class Pipeline implements Payload {

    public final ModelPair upstream;
    public final ProfileStore2 first;
    public final ProfileStore2 second;

    /**
     * Accepts a ProfileStore and a ProfileStoreImpl and stores both as ProfileStore2, which
     * TaskCall reads back.
     */
    public Pipeline(ModelPair upstream, ProfileStore first, ProfileStoreImpl second) {
        this.upstream = upstream;
        this.first = first;
        this.second = second;
    }

    public final Item build() {
        var firstCall = new TaskCall(this, 1);
        var firstSource = new CardStateHolder(firstCall);
        var secondCall = new TaskCall(this, 2);
        var secondSource = new ConfirmTransferDataHolder(0, secondCall);
        var merged = new SettleAction(firstSource, secondSource, 2);
        ProfileDtoMapper mapper = ProfileDtoMapper.MAPPER;
        var mapperDispatcher = new ApplyDispatcher(3, mapper);
        var mapped = new SettleAction(merged, mapperDispatcher, 0);
        var requestCall = new TaskCall(this, 0);
        // No TaskCall is invoked here; each one runs only when the holder or single that owns it
        // calls it.
        return mapped.apply(new ValueSingle(requestCall, 0));
    }

}
