/*
 * Builds the screen pipeline for one OTP selection page, choosing by the page number fixed at
 * construction. For pages 0 to 3, provide wraps an OtpSelectionStateMapper over the shared
 * dependencies in a ResultMapper and returns a Chain over the request context. Any other page
 * number instead merges four typed sub-streams of the context, each composed with a provider taken
 * from dependencies. Every path first rejects a null dependencies or context, using failure labels
 * assembled at run time from seed-derived keys.
 */
package app.model13;

import androidx.appcompat.widget.x_2;

import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;

import app.login.rx.ResultMapper;

import app.util3.Objects2;

import app.screen.RequestContext;
import app.screen.ScreenProvider;
import app.screen.ScreenResult;

import routing.Chain;

public final class OtpSelectionFactory implements ScreenProvider {
    /**
     * Selects the switch branch in provide; any value outside 0 to 3 falls to the merging default
     * branch.
     */
    public final int page;
    /**
     * Passed to the mapper in cases 0 to 3; in the default branch its d, e, f and g members are
     * cast to ScreenProvider.
     */
    public final x_2 dependencies;

    public OtpSelectionFactory(x_2 dependencies, int page) {
        this.page = page;
        this.dependencies = dependencies;
    }

    @Override
    public final ScreenResult provide(RequestContext context) {
        int page = this.page;
        // Derived from RandomSource.nextInt2() xored with a constant and narrowed to 16 bits.
        short key = (short) (RandomSource.nextInt2() ^ 0xffffa5d1);
        // decodes an obfuscated string
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec charCodec = CharCodec.forCode(codePoint);
            // (key | length) & (~key | ~length) equals key ^ length, so each code point is offset
            // by the key xored with its index before transform.
            chars[length] = charCodec.transform(charCodec.measure(codePoint) - ((key | length) & (~key | ~length)));
            // Adds one to length by carry propagation: for length 5, tmp is 4 and carry 2, then
            // tmp 6 and carry 0, leaving 6.
            int carry = 1;
            while (carry != 0) {
                int tmp = length ^ carry;
                carry = (length & carry) << 1;
                length = tmp;
            }
        }
        // Used only as the failure label for the context null check in cases 0 to 3.
        String routeName = new String(chars, 0, length);
        x_2 dependencies = this.dependencies;
        String depsName = NetProbe.decodeText("", (short) (SeedProvider.getSeedInt() ^ 0x6a5a));
        // Cases pair page with a mapper index and a result code: 0 with (0, 25), 1 with (3, 24), 2
        // with (1, 22), 3 with (2, 23); the pairing is not in page order.
        switch (page) {
            case 0:
                {
                    // In each branch dependencies is checked before context, so a null
                    // dependencies fails first.
                    Objects2.checkNotNull(dependencies, depsName);
                    Objects2.checkNotNull(context, routeName);
                    OtpSelectionStateMapper registry = new OtpSelectionStateMapper(dependencies, 0);
                    ResultMapper mapper = new ResultMapper(25, registry);
                    return new Chain(context, mapper, 1);
                }
            case 1:
                {
                    Objects2.checkNotNull(dependencies, depsName);
                    Objects2.checkNotNull(context, routeName);
                    OtpSelectionStateMapper registry = new OtpSelectionStateMapper(dependencies, 3);
                    ResultMapper mapper = new ResultMapper(24, registry);
                    return new Chain(context, mapper, 1);
                }
            case 2:
                {
                    Objects2.checkNotNull(dependencies, depsName);
                    Objects2.checkNotNull(context, routeName);
                    OtpSelectionStateMapper registry = new OtpSelectionStateMapper(dependencies, 1);
                    ResultMapper mapper = new ResultMapper(22, registry);
                    return new Chain(context, mapper, 1);
                }
            case 3:
                {
                    Objects2.checkNotNull(dependencies, depsName);
                    Objects2.checkNotNull(context, routeName);
                    OtpSelectionStateMapper registry = new OtpSelectionStateMapper(dependencies, 2);
                    ResultMapper mapper = new ResultMapper(23, registry);
                    return new Chain(context, mapper, 1);
                }
            default:
                {
                    Objects2.checkNotNull(dependencies, depsName);
                    int seed = SeedProvider.getSeedInt();
                    // (seed | 0x2bce) & (~seed | ~11214) is seed ^ 0x2bce, since 11214 is 0x2bce;
                    // this branch builds its own context label instead of using routeName.
                    Objects2.checkNotNull(context, ByteStreams.decodeString("", (short) ((seed | 0x2bce) & (~seed | ~11214))));
                    // Each ofType filter routes one result class to its own provider, and merge
                    // combines the four composed streams into one result.
                    return RequestContext.merge(context.ofType(ItemList.class).compose((ScreenProvider) dependencies.d), context.ofType(Group.class).compose((ScreenProvider) dependencies.e),
                            context.ofType(Empty.class).compose((ScreenProvider) dependencies.f), context.ofType(Blank.class).compose((ScreenProvider) dependencies.g));
                }
        }
    }
}
