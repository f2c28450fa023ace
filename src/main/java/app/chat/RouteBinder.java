/*
 * Splits an incoming request by payload type and routes each part through its own ChoiceHandler.
 * ResolveResult values go to the handler with index 0 and FlagKey values to the one with index 1,
 * and the two outputs are merged back into one result. The constructor requires a non-null flag
 * source and creates both handlers with this binder as owner; the handlers read its fields only
 * when they run. The route source, state store and flag source are held as final fields and are
 * not read within this class.
 */
package app.chat;

import app.state.FlagKey;
import app.state.ResolveResult;

import app.core.RequestContext;
import app.core.ScreenResult;
import app.core.ScreenProvider;

import app.reflect2.SeedSourceF;
import app.codec.CharMapper;
import app.codec.KeyTable;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.codec.SaltSeed;

import app.util3.Objects2;

import app.state.StateStore;
import app.flags.client.FlagSource;

public final class RouteBinder implements ScreenProvider {
    public final ChoiceHandler firstRoute;
    public final ChoiceHandler secondRoute;
    public final FlagSource logger;
    public final RouteSource source;
    public final StateStore store;

    public RouteBinder(RouteSource source, StateStore store, FlagSource logger) {
        int seed = SeedSourceD.nextSeed();
        // XOR of the seed with a constant; step below is a second seed-derived value that scales
        // each position.
        short key = (short) (~-24509 & seed | ~seed & ~0x5fbc);
        short step = (short) (SeedSourceD.nextSeed() ^ 0xffff93ac);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            int offset = i * step;
            // mask is key XOR offset, so each position gets its own offset.
            int mask = ~key & offset | ~offset & key;
            // (mask & code) + (mask | code) equals mask + code: for mask 5 and code 3, that is 1 +
            // 7 = 8.
            chars[i] = mapper.fromCode((mask & code) + (mask | code));
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(logger, new String(chars, 0, i));
        this.source = source;
        this.store = store;
        this.logger = logger;
        // Each handler keeps a reference to this binder and uses it only when its transform runs,
        // so building them here is enough.
        this.firstRoute = new ChoiceHandler(this, 0);
        this.secondRoute = new ChoiceHandler(this, 1);
    }

    @Override
    public final ScreenResult transform(RequestContext request) {
        int seed = SeedSourceF.nextSeed();
        short key = (short) ((seed | 0xffffa284) & (~seed | ~-23932));
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int c = cursor.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            // Starts at three times the key plus the position: for key 2 and i 1, that is 2 + 2 +
            // 2 + 1 = 7.
            int sum = (key & key) + (key | key) + key + i;
            // adds code to sum without the + operator
            while (code != 0) {
                int partial = sum ^ code;
                code = (sum & code) << 1;
                sum = partial;
            }
            chars[i] = mapper.fromCode(sum);
            i = (i & 1) + (i | 1);
        }
        Objects2.checkNotNull(request, new String(chars, 0, i));
        // Each branch sees only the part of the request that ofType selects for its class; merge
        // joins the outputs of the index-0 and index-1 handlers.
        RequestContext merged = RequestContext.merge(request.ofType(ResolveResult.class).compose(this.firstRoute),
                request.ofType(FlagKey.class).compose(this.secondRoute));
        int seed1 = SaltSeed.nextInt();
        short key1 = (short) ((seed1 | 0xffffa443) & (~seed1 | ~-23485));
        int[] chars1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int j = 0;
        while (cursor1.hasNext()) {
            int c = cursor1.next();
            CharMapper mapper = CharMapper.forChar(c);
            int code = mapper.toCode(c);
            // The table key repeats every KeyTable.KEYS.length positions, through the modulo on j.
            short tableKey = KeyTable.KEYS[j % KeyTable.KEYS.length];
            int doubled = key1 + key1;
            // Equals doubled + j, by the same and/or identity used in the constructor.
            int offset = (doubled & j) + (doubled | j);
            int mask = ~offset & tableKey | ~tableKey & offset;
            while (code != 0) {
                int partial = mask ^ code;
                code = (mask & code) << 1;
                mask = partial;
            }
            chars1[j] = mapper.fromCode(mask);
            j++;
        }
        // The merged result is checked before it is returned, so callers of transform receive it
        // only after this check passes.
        Objects2.checkNotNullValue(merged, new String(chars1, 0, j));
        return merged;
    }
}
