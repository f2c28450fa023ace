/*
 * Builds a Flow for a Subject by subscribing through the stored source and then binding the flow
 * to the stored context. The constructor checks the context and keeps the registry as the source.
 * createFlow accepts only subjects whose kind is Component or Described. It rejects a context that
 * carries a ContextKey.KEY entry. Unless the context is the unconfined dispatcher, it wraps the
 * flow in a fused form.
 */
package app.flow14;

import app.ui.ResolveResult;

import app.compose.util.ContextKey;
import app.compose.util.StyleHolder;

import app.flow5.FusableFlow;
import app.flow5.FusedFlow;

import app.reflect.type.Artwork;

import app.flow18.FlowSubscription;

import app.api.Component;
import app.api.Described;
import app.api.Kind;
import app.api.Subject;

import app.util3.Objects2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import coroutines.Dispatcher;

import kotlinx.coroutines.flow.Flow;

import client.ClientRegistry;

public final class ContextPreservingFlow implements FlowBuilder {

    public final FlowSubscription sourceFactory;
    public final StyleHolder context;

    /**
     * The context is checked before any field is assigned. The check message is built from a
     * literal using two RandomSource-derived values.
     */
    public ContextPreservingFlow(ClientRegistry config, FlowSubscription sourceFactory, StyleHolder context) {
        // Decode the obfuscated text.
        short offset = (short) (RandomSource.get() ^ 0xffffded9);
        short shift = (short) (RandomSource.get() ^ 0xffffe9c3);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.of(code);
            codes[length] = codec.encode(codec.decode(code) + offset + length - shift);
            length++;
        }
        Objects2.requireNonNull(context, new String(codes, 0, length));
        // The registry serves as the flow source; the second argument is not used.
        this.sourceFactory = config;
        this.context = context;
    }

    @Override
    public final Flow createFlow(Subject snap, ResolveResult params) {
        // The Component and Described branches subscribe the same way. Any other kind throws
        // IllegalStateException before a flow is returned.
        Kind kind = snap.kind;
        Flow source;
        if (kind instanceof Component) {
            source = sourceFactory.subscribe(snap);
        } else {
            if (!(kind instanceof Described)) {
                throw new IllegalStateException("");
            }
            source = sourceFactory.subscribe(snap);
        }

        // This runs after subscribe, on every call. A context holding an entry under
        // ContextKey.KEY is rejected with an IllegalArgumentException whose message ends with the
        // context itself.
        if (context.get(ContextKey.KEY) != null) {
            int seed;
            String message = new StringBuilder(ByteStreams.decodeWithKeys("",
                    (short) (SeedProvider.get() ^ 0x19ba),
                    (short) (~17573 & (seed = SeedProvider.get()) | ~seed & 0x44a5))).append(context).toString();
            throw new IllegalArgumentException(message);
        }

        StyleHolder ctx = context;
        // When the context equals Dispatcher.UNCONFINED, the subscribed flow is returned
        // unchanged.
        if (!Objects2.areEqual(ctx, Dispatcher.UNCONFINED)) {
            // A FusableFlow is fused through Artwork.fuseDefault; any other flow is wrapped in a
            // new FusedFlow. Both receive the context, 0 and null, plus 6 or 12 respectively.
            source = source instanceof FusableFlow
                    ? Artwork.fuseDefault((FusableFlow) source, ctx, 0, null, 6)
                    : new FusedFlow(source, ctx, 0, null, 12);
        }

        return source;
    }
}
