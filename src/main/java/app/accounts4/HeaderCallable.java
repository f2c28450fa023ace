/*
 * Deferred task whose call result depends on the kind fixed at construction. Kind 0 reads a
 * boolean through a FlagClient unwrapped from the holder; every other kind builds a HeaderBadge
 * around a ResourceEntry for the header badge title string. Both paths reject a null holder with
 * the same message, which is decoded once before the switch.
 */
package app.accounts4;

import app.flags.FlagClient;
import app.holder.Wrapper;
import app.paging.ResourceEntry;
import app.reflect2.BaseSeed;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.KeyedCipher;
import app.reflect2.OffsetSeed;
import app.text.TextFactory;
import app.util3.Objects2;
import app.workflow.SyncCoordinator;
import com.selvenia.android.R;

import java.util.concurrent.Callable;

public final class HeaderCallable implements Callable {
    public final int kind;
    public final ComponentHolder holder;

    public HeaderCallable(ComponentHolder holder, int kind) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public final Object call() {
        // Fields are copied to locals and holderName is built before dispatch, so that decoding
        // runs for every kind.
        int kind = this.kind;
        ComponentHolder holder = this.holder;
        short nameKey = (short) (BaseSeed.seed() ^ 0xffff96ff);
        int nameSeed = BaseSeed.seed();
        String holderName = KeyedCipher.decode("", nameKey, (short) ((nameSeed | 0xffffd652) & (~nameSeed | ~-10670)));
        switch (kind) {
            case 0:
                {
                    Objects2.checkNotNull(holder, holderName);
                    // eventSource must be a Wrapper whose value is a FlagClient, or one of the
                    // casts throws ClassCastException.
                    FlagClient client = (FlagClient) ((Wrapper) holder.eventSource).value;
                    short flagKey = (short) (OffsetSeed.seed() ^ 0xffff9363);
                    int[] flagCodes = new int["".length()];
                    CharCursor flagCursor = new CharCursor("");
                    int flagIndex = 0;
                    while (flagCursor.hasNext()) {
                        int ch = flagCursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int decoded = codec.decode(ch);
                        int offset = flagKey + flagKey + flagKey;
                        flagCodes[flagIndex] = codec.encode(decoded - ((offset & flagIndex) + (offset | flagIndex)));
                        flagIndex++;
                    }
                    // The key name is rebuilt on each call, and false is the default passed to
                    // getBoolean.
                    return client.getBoolean(new String(flagCodes, 0, flagIndex), false);
                }
            default:
                {
                    // The cast and the getClass call that follow keep no result, but they throw
                    // when coordinator is null or is not a SyncCoordinator, before the badge is
                    // built.
                    Objects2.checkNotNull(holder, holderName);
                    ((SyncCoordinator) holder.coordinator).getClass();
                    return new HeaderBadge(new ResourceEntry(TextFactory.create(R.string.accounts_header_badge_title, null, null, false, 14)));
                }
        }
    }
}
