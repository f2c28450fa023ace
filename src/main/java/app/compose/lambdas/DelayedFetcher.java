/*
 * Wraps another click action so that the animation it fetches comes back inside a
 * ReversibleAnimation with a delay attached. The wrapped action does the actual fetching.
 */
package app.compose.lambdas;

import app.reflect2.CheckUtils;
import app.reflect2.RandomSource;
import app.state11.Animation;
import app.state11.Codec;
import app.state11.ItemClickAction;
import app.util3.Objects2;

public final class DelayedFetcher implements ItemClickAction {

    public final ItemClickAction source;
    public final int delaySeconds;

    public DelayedFetcher(ItemClickAction source, int delaySeconds) {
        this.source = source;
        this.delaySeconds = delaySeconds;
    }

    @Override
    public final Animation fetch(Codec codec) {
        short shift = (short) (RandomSource.seed() ^ 0xffff98ef);
        int seed = RandomSource.seed();
        // The codec is null-checked before it is handed to the wrapped action.
        Objects2.checkNotNull(codec, CheckUtils.decode("", shift, (short) ((seed | 0xffff9d37) & (~seed | ~-25289))));
        // delaySeconds is multiplied by a long literal, so the product is computed in long and
        // cannot overflow int; for example 3 becomes 3_000_000.
        return new ReversibleAnimation(source.fetch(codec), delaySeconds * 1_000_000L);
    }
}
