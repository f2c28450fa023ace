/*
 * Builds reactive flows and streams over a ConfigCache, choosing their shape by the integer kind
 * given at construction. The constructor stores the same source for every kind, so kind affects
 * only the two factory methods. createFlow runs a CacheTask in mode 2 directly for kind 0. For any
 * other kind, it maps a mode-0 task through a Pipeline and emits the first item or Idle.INSTANCE.
 * createStream chains the cache's stream with a result invoker chosen by kind, and kind 3 waits
 * for readiness first.
 */
package app.flow11;

import app.async.Single;
import app.connection.CacheTask;
import app.connection.ConfigCache;
import app.flows.TaskFlow;
import app.cards.selection.TypedInvoker;
import app.security.KeyedInvoker;
import app.keyed.Mode;
import app.pipeline.Mapper;
import app.pipeline.Pipeline;
import app.source.Source;
import app.stream.CardSession;
import app.stream.Chain;
import app.stream.Payload;
import app.stream.PayloadStream;

public final class Feed {

    public final Source source;
    public final int kind;

    public Feed(ConfigCache source, int kind) {
        this.kind = kind;
        // Every branch, including default, assigns the same source, so any kind value is accepted
        // here.
        switch (kind) {
            case 1:
                this.source = source;
                break;
            case 2:
                this.source = source;
                break;
            case 3:
                this.source = source;
                break;
            case 4:
                this.source = source;
                break;
            default:
                this.source = source;
                break;
        }
    }

    public final Single createFlow() {
        switch (kind) {
            case 0: {
                // The cast succeeds because the constructor accepts only a ConfigCache, and
                // getClass() makes a null source fail here with NullPointerException.
                ConfigCache source = (ConfigCache) this.source;
                source.getClass();
                CacheTask task = new CacheTask(source, 2);
                return new TaskFlow(task, 2);
            }
            default:
                ConfigCache source2 = (ConfigCache) this.source;
                source2.getClass();
                CacheTask task2 = new CacheTask(source2, 0);
                Mapper mapper = new Mapper(3, task2);
                com.launchdarkly.sdk.android.g_2 transformer = new com.launchdarkly.sdk.android.g_2(9);
                Pipeline pipeline = new Pipeline(mapper, transformer, null, 0);
                Idle idle = Idle.INSTANCE;
                // If the pipeline yields nothing, the flow falls back to Idle.INSTANCE instead of
                // finishing empty.
                return pipeline.firstOrDefault(idle);
        }
    }

    public final Payload createStream() {
        switch (kind) {
            case 2: {
                ConfigCache source = (ConfigCache) this.source;
                PayloadStream stream = source.createStream();
                BooleanResultMapper mapper = BooleanResultMapper.MAPPER;
                TypedInvoker invoker = new TypedInvoker(15, mapper);
                return new Chain(stream, invoker, 1);
            }
            case 3: {
                ConfigCache source2 = (ConfigCache) this.source;
                Pipeline pipeline = source2.observeReady();
                // ignoreElements discards the ready signals and andThen starts the cache stream
                // only after they complete; the chain is then wrapped in a CardSession.
                return new CardSession(new Chain(pipeline.ignoreElements().andThen(source2.createStream()), new KeyedInvoker(0, Mode.FIRST), 1));
            }
            default:
                ConfigCache source3 = (ConfigCache) this.source;
                PayloadStream stream2 = source3.createStream();
                // Any kind other than 2 or 3, including 0, 1 and 4, takes this path.
                KeyedInvoker invoker = new KeyedInvoker(1, Mode.SECOND);
                return new Chain(stream2, invoker, 1);
        }
    }
}
