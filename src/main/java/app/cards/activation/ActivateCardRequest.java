/*
 * Holds the five values of a card activation request in final public fields and gives them value
 * behaviour: copy builds a new instance that mixes fields from an existing one with replacement
 * arguments, equals compares field by field, hashCode folds the field hashes with multiplier 31,
 * and toString joins labels and fields into text. Labels and check messages are not stored as
 * literals. Each one is produced at call time from a runtime seed, either by a decode helper or by
 * an inline loop that shifts every code point by a key. Because the fields are final, copy is the
 * only way to derive a changed request.
 */
package app.cards.activation;

import app.dispatch3.ConnectionTask;
import annotation.values.AccountRef;
import app.settings4.DisplayConfig;
import app.layout2.ExtraParams;
import app.flow25.Subscription;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

public final class ActivateCardRequest {
    public final ConnectionTask context;
    public final AccountRef state;
    public final DisplayConfig settings;
    public final ExtraParams session;
    public final Subscription details;

    /**
     * Stores the arguments as given, with no checks. hashCode later dereferences context and
     * settings directly, so those two must not be null, while state, session and details may be.
     */
    public ActivateCardRequest(ConnectionTask context, AccountRef state, DisplayConfig settings, ExtraParams session, Subscription details) {
        this.context = context;
        this.state = state;
        this.settings = settings;
        this.session = session;
        this.details = details;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 of i select context, state, settings, session and details
     * respectively. For i = 5, context and settings come from obj and the other three from the
     * arguments, and bits above 16 are ignored. obj is read only when a low bit is set, so with i
     * = 0 it may be null.
     */
    public static ActivateCardRequest copy(ActivateCardRequest obj, ConnectionTask state, AccountRef cardNumberState, DisplayConfig accountNameState, ExtraParams expirationDateState, Subscription cvvState, int i) {
        // Each set bit in i takes the value from obj instead of the given argument.
        if((i & 1) != 0) {
            state = obj.context;
        }

        if((i & 2) != 0) {
            cardNumberState = obj.state;
        }

        if((i & 4) != 0) {
            accountNameState = obj.settings;
        }

        if((i & 8) != 0) {
            expirationDateState = obj.session;
        }

        if((i & 16) != 0) {
            cvvState = obj.details;
        }
        // The mix (~-25695 & seed | ~seed & ~0x645e) equals ~(seed ^ 0x645e), since ~-25695 is
        // 0x645e, and the short cast keeps the low 16 bits. The chosen context is then passed with
        // the decoded text to t70.k_2.v0 before anything is built.
        int seed = MersenneRandom.seed();
        t70.k_2.v0(state, ArchiveUtils.decode("", (short) (~-25695 & seed | ~seed & ~0x645e)));
        int seed1 = MersenneRandom.seed();
        // Same form as above, here ~(seed1 ^ 0x2572). The loop below builds the text for the
        // second t70.k_2.v0 call, which is applied to the settings value.
        short key = (short) (~-9587 & seed1 | ~seed1 & ~0x2572);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch);
            // ShortTable supplies a per-position offset, cycling by index modulo its length, so
            // position 0 and position ShortTable.values.length use the same entry. That offset is
            // XORed with 2 * key + index and added to the read code point.
            short tableValue = ShortTable.values[index % ShortTable.values.length];
            codes[index] = codec.write(code + (tableValue ^ (key + key + index)));
            index++;
        }
        t70.k_2.v0(accountNameState, new String(codes, 0, index));
        // Arguments follow constructor order, so the parameter names do not match the fields they
        // fill: state becomes context, cardNumberState becomes state, and so on. obj itself is
        // left unchanged.
        return new ActivateCardRequest(state, cardNumberState, accountNameState, expirationDateState, cvvState);
    }

    @Override  // java.lang.Object
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }
        if(!(other instanceof ActivateCardRequest)) {
            return false;
        }
        ActivateCardRequest activateCardRequest = (ActivateCardRequest)other;
        if(!t70.k_2.m0(this.context, activateCardRequest.context)) {
            return false;
        }
        if(!t70.k_2.m0(this.state, activateCardRequest.state)) {
            return false;
        }
        if(!t70.k_2.m0(this.settings, activateCardRequest.settings)) {
            return false;
        }
        if(!t70.k_2.m0(this.session, activateCardRequest.session)) {
            return false;
        }
        return t70.k_2.m0(this.details, activateCardRequest.details);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int i = this.context.hashCode() * 0x1F;
        AccountRef cardNumberState = this.state;
        i += cardNumberState == null ? 0 : cardNumberState.hashCode();
        i = (this.settings.hashCode() + i * 0x1F) * 0x1F;
        ExtraParams session = this.session;
        i = (i + (session == null ? 0 : session.hashCode())) * 0x1F;
        Subscription details = this.details;
        return i + (details == null ? 0 : details.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        int seed;
        int seed1;
        // The two keys reduce to ~(seed ^ 0x744a) and ~(seed1 ^ 0x41cb) in their low 16 bits, each
        // taken from its own RandomSource.seed() call.
        StringBuilder stringBuilder0 = new StringBuilder(FileUtils2.decode("",
                (short) (~-29771 & (seed = RandomSource.seed()) | ~seed & ~0x744a),
                (short) (((seed1 = RandomSource.seed()) | 0xffffbe34) & (~seed1 | ~-16844)))).append(this.context);
        int seed2 = MersenneRandom.seed();
        short key = (short) (~-24770 & seed2 | ~seed2 & ~0x60c1);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch);
            codes[index] = codec.write(code - (key + key + index));
            index++;
        }
        stringBuilder0.append(new String(codes, 0, index)).append(this.state);
        int seed3 = ProbeUtil.seed();
        stringBuilder0.append(SlotStore.decode("",
                (short) (~-28783 & seed3 | ~seed3 & ~0x706e))).append(this.settings);
        // key1 is seed ^ 0xffffa29f cut to 16 bits. The loop subtracts key1 + index from each code
        // point and then adds key2, which is ~(seed4 ^ 0x3bbb).
        short key1 = (short) (SeedSourceD.seed() ^ 0xffffa29f);
        int seed4 = SeedSourceD.seed();
        short key2 = (short) (~-15292 & seed4 | ~seed4 & ~0x3bbb);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch) - (key1 + index1);
            codes1[index1] = codec.write(code + key2);
            index1++;
        }
        stringBuilder0.append(new String(codes1, 0, index1)).append(this.session);
        int seed5 = RandomSource2.seed();
        // key3 is ~(seed5 ^ 0x299), because ~-666 is 0x299. Each code point below becomes code +
        // key3 + index - key4.
        short key3 = (short) (~-666 & seed5 | ~seed5 & ~0x299);
        short key4 = (short) (RandomSource2.seed() ^ 0xffffcf5c);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.of(ch);
            int code = codec.read(ch);
            codes2[index2] = codec.write(key3 + index2 + code - key4);
            index2++;
        }
        stringBuilder0.append(new String(codes2, 0, index2));
        Subscription details = this.details;
        int seed6 = MersenneRandom.seed();
        return com.launchdarkly.sdk.android.j_2.n(stringBuilder0, details,
                ByteStreams.decode("", (short) ((seed6 | 0xffffb41f) & (~seed6 | ~-19425)), (short) (MersenneRandom.seed() ^ 0xffffc73a)));
    }
}
