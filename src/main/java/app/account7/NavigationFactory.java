/*
 * Builds the screen result for a request context, and the stored kind chooses the branch. Kind 0
 * merges three providers taken from the host, each bound to one context type. Kinds 1 and 2 wrap
 * an AccountClosureHandler built on the host's dependencies in a Chain. Any other kind flat-maps
 * the context through an ActionDispatcher. Before any branch runs, names are derived from seeds
 * and character transforms and passed to Objects2.check with the host and the context.
 */
package app.account7;

import androidx.appcompat.widget.x_2;

import app.chain.Chain;
import app.dispatch5.ActionDispatcher;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceC;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.StringScrambler;
import app.savings.details.TypedFunctionMapper;
import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;
import app.util3.Objects2;

public final class NavigationFactory implements ScreenProvider {
    public final int kind;
    public final x_2 host;

    public NavigationFactory(x_2 gmsServiceBroker, int i4) {
        this.kind = i4;
        this.host = gmsServiceBroker;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int kind = this.kind;
        int seed = SeedSourceC.getSeed();
        // contextName is computed before the switch and used by kinds 1, 2 and the default branch.
        // Kind 0 derives its own name for the context check instead.
        String contextName = StringScrambler.getString("", (short) (~-30017 & seed | ~seed & ~0x7540));
        x_2 host = this.host;
        int seed1 = SeedSourceD.getSeed();
        short key = (short) (~-24003 & seed1 | ~seed1 & ~0x5dc2);
        int seed2 = SeedSourceD.getSeed();
        short step = (short) (~-8556 & seed2 | ~seed2 & ~0x216b);
        // decode the string
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            codes[index] = codec.transform(codec.measure(code) - (index * step ^ key));
            // (index & 1) + (index | 1) equals index + 1. For index 2 that is 0 + 3 = 3.
            index = (index & 1) + (index | 1);
        }
        String hostName = new String(codes, 0, index);
        // Only 0, 1 and 2 have their own branches. Every other value, negative ones included,
        // falls to default.
        switch (kind) {
            case 0:
                {
                    Objects2.check(host, hostName);
                    int seed3 = SeedSourceD.getSeed();
                    short key1 = (short) ((seed3 | 0xfffff319) & (~seed3 | ~-3303));
                    short step1 = (short) (SeedSourceD.getSeed() ^ 0xffffb4d5);
                    // decode the string
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int index1 = 0;
                    while (cursor1.hasNext()) {
                        int code = cursor1.nextChar();
                        CharCodec codec = CharCodec.forCode(code);
                        int measure = codec.measure(code);
                        // The modulo wraps the index, so strings longer than the table reuse its
                        // entries from the start.
                        short tableValue = ShortTable.table[index1 % ShortTable.table.length];
                        int sum = index1 * step1;
                        // The carry loop adds key1 to index1 * step1 without using +. For example,
                        // 4 + 1 gives partial 5 and carry 0 after one pass.
                        int carry = key1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (t | s) & (~t | ~s) equals t XOR s. With t 6 and s 3: 7 & ~2 = 5, which
                        // is 6 ^ 3.
                        codes1[index1] = codec.transform(measure - ((tableValue | sum) & (~tableValue | ~sum)));
                        index1++;
                    }
                    Objects2.check(context, new String(codes1, 0, index1));
                    // host.f, host.g and host.h must each be a ScreenProvider, or the casts throw.
                    // Each one handles only the part of the context of its matching type:
                    // Attribute, Default or Label.
                    return RequestContext.merge(context.ofType(Attribute.class).compose((ScreenProvider) host.f),
                            context.ofType(Default.class).compose((ScreenProvider) host.g),
                            context.ofType(Label.class).compose((ScreenProvider) host.h));
                }
            case 1:
                {
                    Objects2.check(host, hostName);
                    Objects2.check(context, contextName);
                    // Kinds 1 and 2 differ only in the handler's first argument (2 or 1) and the
                    // mapper code (24 or 25). host.d must be a Dependencies.
                    AccountClosureHandler handler = new AccountClosureHandler(2, (Dependencies) host.d);
                    TypedFunctionMapper mapper = new TypedFunctionMapper(24, handler);
                    return new Chain(context, mapper, 1);
                }
            case 2:
                {
                    Objects2.check(host, hostName);
                    Objects2.check(context, contextName);
                    AccountClosureHandler handler = new AccountClosureHandler(1, (Dependencies) host.d);
                    TypedFunctionMapper mapper = new TypedFunctionMapper(25, handler);
                    return new Chain(context, mapper, 1);
                }
            default:
                {
                    Objects2.check(host, hostName);
                    Objects2.check(context, contextName);
                    // Unlike kinds 1 and 2, this branch passes the whole host, not its
                    // dependencies, and returns the context's flatMap rather than a Chain.
                    ActionDispatcher dispatcher = new ActionDispatcher(22, host);
                    return context.flatMap(new TypedFunctionMapper(23, dispatcher));
                }
        }
    }
}
