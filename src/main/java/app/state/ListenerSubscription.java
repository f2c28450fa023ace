/*
 * Handle that detaches one flag-change listener from the flag client of a ScreenModel when
 * cancelled. cancel checks its three fields and unwraps the ConfigHolder from the ListenerHolder.
 * It then removes that holder from the set the client's updater keeps for the flag key. A debug
 * line tagged with the key is logged only when that removal actually took place.
 */
package app.state;

import java.util.Set;

import app.dialog2.TaggedHolder;
import app.flags.client.ConfigHolder;
import app.flags.client.LaunchDarklyClient;
import app.listen.ListenerHolder;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SlotStore;
import app.subscribe.Subscription;
import app.util3.Objects2;

public final class ListenerSubscription implements Subscription {
    public final ScreenModel owner;
    public final String key;
    public final ListenerHolder listener;

    public ListenerSubscription(ScreenModel owner, String str, ListenerHolder holder) {
        this.owner = owner;
        this.key = str;
        this.listener = holder;
    }

    @Override
    public final void cancel() {
        int seed = RandomSource2.nextInt();
        // Each field's null-check message is decoded from its own seed draw just before that field
        // is checked.
        String message = CheckUtils.decodeString("", (short) (~-30724 & seed | ~seed & ~0x7803));
        ScreenModel owner = this.owner;
        Objects2.requireNonNull(owner, message);
        int seed1 = MersenneRandom.nextInt();
        String message2 = ReflectiveUtils.decodeString("", (short) (~-30932 & seed1 | ~seed1 & ~0x78d3));
        String key = this.key;
        Objects2.requireNonNull(key, message2);
        int seed2 = MersenneRandom.nextInt();
        String message3 = NetProbe.decodeText("", (short) (~-29150 & seed2 | ~seed2 & ~0x71dd));
        ListenerHolder holder = this.listener;
        Objects2.requireNonNull(holder, message3);
        LaunchDarklyClient flags = (LaunchDarklyClient) owner.config;
        // getClass() dereferences flags, so a null config fails here before the updater is
        // reached.
        flags.getClass();
        ConfigHolder configHolder = (ConfigHolder) holder.value;
        com.launchdarkly.sdk.android.w_2 updater = flags.client.b;
        // The updater's map d holds a set of registered holders per flag key; a key with no set
        // leaves cancel with nothing to do.
        Set set = (Set) updater.d.get(key);
        // Set.remove returns false when the holder is absent, so cancelling twice logs only on the
        // first call.
        if (set != null && set.remove(configHolder)) {
            TaggedHolder logger = updater.f;
            int seed3 = SlotStore.getIntHashSeed();
            short shift = (short) (~-28824 & seed3 | ~seed3 & ~0x7097);
            // Decode the log message character by character.
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int code = cursor.nextChar();
                CharCodec codec = CharCodec.forCode(code);
                // Each code point is raised by shift plus its position; shift is the complement of
                // seed XOR 0x7097.
                codes[i] = codec.transform(shift + i + codec.measure(code));
                i++;
            }
            logger.logDebugTagged(key, new String(codes, 0, i));
        }
    }
}
