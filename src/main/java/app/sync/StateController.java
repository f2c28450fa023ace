/*
 * Builds a controller from a flow value and a dispatch context. The context must be non-null, the
 * flow is stored as state, and a scope is created from the context. The holder and the launcher
 * each receive this controller, so EventLauncher starts StateCollector coroutines in the scope,
 * and those coroutines feed events into the state.
 */
package app.sync;

import app.compose.util.DispatchContext;

import app.dispatch3.ConnectionTask;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;

import Codec.Objects2;

import kotlinx.coroutines.flow.c1_2;
import kotlinx.coroutines.flow.w0_2;
import kotlinx.coroutines.internal.e_2;

/**
 * Owns a flow and a coroutine scope built from the given context, plus helpers bound to them.
 */
public final class StateController {

    public final w0_2 state;
    public final e_2 scope;
    public final SourceHolder holder;
    public final EventLauncher launcher;

    public StateController(c1_2 sourceSource, DispatchContext context) {
        short key = (short) (MersenneRandom.getSeed() ^ 0xffffc23f);
        short step = (short) (MersenneRandom.getSeed() ^ 0xffff9174);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int pos = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            codes[pos] = codec.fromCode(code - ((pos * step) ^ key));
            pos++;
        }
        // A null context is rejected before any field is assigned.
        Objects2.requireNonNull(context, new String(codes, 0, pos));
        this.state = sourceSource;
        this.scope = ConnectionTask.create(context);
        // The controller is passed to the holder and launcher only after state and scope are
        // assigned.
        this.holder = new SourceHolder(this);
        this.launcher = new EventLauncher(this);
    }
}
