/*
 * Maps a Throwable to a log-related value by kind. Kind 0 turns a TaggedException into a Label2 of
 * its tag, and otherwise picks LogStyle.plain for a DefaultException or LogStyle.bold for anything
 * else. Any other kind returns Empty.INSTANCE. apply casts the input, requires a non-null reporter
 * via getClass, then checks the input.
 */
package app.profile.flow;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.errors3.DefaultException;
import app.errors3.TaggedException;
import functions.Mapper;
import app.model3.Empty;
import app.model3.Label2;
import model.LogStyle;
import order.OrderReporter;
import app.util3.Objects2;

public final class ThrowableMapper implements Mapper {
    public final int kind;
    public final OrderReporter reporter;

    public ThrowableMapper(OrderReporter reporter, int kind) {
        this.kind = kind;
        this.reporter = reporter;
    }

    @Override
    public final Object apply(Object r0) {
        int switchId = this.kind;

        int a1 = SeedSourceD.nextSeed();
        short hi0 = (short) (~-17179 & a1 | ~a1 & ~0x431a);
        short lo0 = (short) (SeedSourceD.nextSeed() ^ 0xffff9fa1);
        int[] sb0 = new int["".length()];
        CharCursor c0 = new CharCursor("");
        int i0 = 0;
        while (c0.hasNext()) {
            int cp0 = c0.nextChar();
            CharCodec cd0 = CharCodec.forCode(cp0);
            // Each output character is hi0 plus its index plus its measured code, minus lo0,
            // passed back through its codec.
            sb0[i0] = cd0.transform(hi0 + i0 + cd0.measure(cp0) - lo0);
            i0++;
        }
        String mainMsg = new String(sb0, 0, i0);

        OrderReporter log2 = this.reporter;

        switch (switchId) {
            case 0: {
                Throwable err = (Throwable) r0;
                log2.getClass();
                Objects2.checkNotNull(err, mainMsg);
                if (err instanceof TaggedException) {
                    TaggedException tagEx = (TaggedException) err;
                    String tag = tagEx.tag;
                    // Unlike ErrorMapper, the tag is wrapped without a blank test, so a blank tag
                    // still yields a Label2.
                    Object res = new Label2(tag);
                    return res;
                }
                // A TaggedException returns above and never reaches this test, even if it is also
                // a DefaultException.
                Object fallback = (err instanceof DefaultException) ? LogStyle.plain : LogStyle.bold;
                return fallback;
            }
            default: {
                Throwable err2 = (Throwable) r0;
                log2.getClass();
                Objects2.checkNotNull(err2, mainMsg);
                return Empty.INSTANCE;
            }
        }
    }
}
