package app.archive2;

import java.util.concurrent.CancellationException;

import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.StringsDecoder2;
import app.reflect2.TextDecoder;
import app.util3.Objects2;
import kotlinx.coroutines.flow.h_2;

/**
 * Thrown by a {@link ValidatingFlow} to stop collection early.
 */
public final class AbortFlowException extends CancellationException {

    /**
     * The collector that threw this exception.
     */
    public final h_2 flow;

    /**
     * Creates a new abort exception tied to the specified collector.
     *
     * @param flow the collector that stops processing
     */
    public AbortFlowException(ValidatingFlow flow) {
        super(TextDecoder.decode("", (short) (SeedSourceF.nextValue() ^ 0xffffcf46)));
        int seed = SeedProvider.nextValue();
        Objects2.requireNonNull(flow, StringsDecoder2.decode("", (short) ((seed | 0x3912) & (~seed | ~14610)),
                (short) (SeedProvider.nextValue() ^ 0x2197)));

        this.flow = flow;
    }
}
