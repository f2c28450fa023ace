/*
 * Callable that runs one of three branches against its Pipeline, chosen by mode. Mode 0 builds a
 * request from pipeline.upstream, then chains profile mapping and a handler on the pipeline. Mode
 * 1 loads from the first store. Every other mode builds a cached card-state holder over the second
 * store, paired with a handler on the first store.
 */
package app.tasks2;

import app.cache6.CacheLoader;
import app.enrolment2.ModelPair;
import app.enrolment2.ProfileMapper;
import app.fetch.RequestFactory;
import app.model24.CallbackDispatcher;
import app.model38.VirtualCardFeature;
import app.privacy.Dispatcher;
import app.singles.ChainedSingle;
import app.singles.FlowSingle;
import app.sources.CardStateHolder;
import app.sources.Owner2;
import app.util3.Objects2;

import java.util.concurrent.Callable;

public final class TaskCall implements Callable {

    public final int mode;
    public final Pipeline source;

    public TaskCall(Pipeline source, int mode) {
        this.mode = mode;
        this.source = source;
    }

    @Override
    public final Object call() {
        var save = this.mode;
        Pipeline pipeline = this.source;
        switch (save) {
            case 0:
            {
                // Each branch checks that the pipeline is non-null before it reads the pipeline's
                // fields.
                Objects2.checkNotNull(pipeline, "");
                var feature = new VirtualCardFeature();
                ModelPair pair = pipeline.upstream;
                // The cast needs pair.first.second to be a RequestFactory; otherwise a
                // ClassCastException is thrown.
                var request = ((RequestFactory) pair.first.second).putData(feature);
                var profileMapper = new ProfileMapper(pair);
                var mapperDispatcher = new CallbackDispatcher(26, profileMapper);
                var mapped = new FlowSingle(request, mapperDispatcher, 1);
                var handler = new ProfileHandler(1, pipeline);
                var dispatcher = new Dispatcher(18, handler);
                return new ChainedSingle(mapped, dispatcher, 1);
            }
            case 1: {
                Objects2.checkNotNull(pipeline, "");
                return pipeline.first.load();
            }
            // Any mode other than 0 or 1 lands here, including the mode 2 that Pipeline.build
            // creates.
            default: {
                Objects2.checkNotNull(pipeline, "");
                var store = pipeline.second;
                var loader = new CacheLoader(11, store);
                var holder = new CardStateHolder(loader);
                var firstStore = pipeline.first;
                var handler = new ProfileHandler(0, firstStore);
                var dispatcher = new Dispatcher(19, handler);
                return new Owner2(holder, dispatcher);
            }
        }
    }

}
