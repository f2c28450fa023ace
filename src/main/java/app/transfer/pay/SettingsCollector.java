/*
 * Coroutine body that reads a list of Entry objects from a ComposeSlot and keeps the values of
 * Success and Failure entries. From those values it keeps only the ClientRegistry items and
 * collects their names. It then tests six decoded names for membership in that list and pairs each
 * Boolean result with a decoded property key. A map built from the six pairs is sent as one
 * analytics event through the holder's source. invoke builds a fresh instance through create and
 * runs invokeSuspend, which finishes without suspending.
 */
package app.transfer.pay;

import com.google.android.gms.internal.measurement.f3_2;
import com.google.android.gms.internal.measurement.k3_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import androidx.fragment.app.y_2;
import app.analytics2.AnalyticsTracker;
import app.cards.ui.ComposeSlot;
import app.collections.MapBuilder;
import app.compose.util.CoroutineScope;
import app.function.Function2;
import app.lambda.base.ArityCompletionLambda;
import app.lang.Pair2;
import kotlin.Unit;
import app.reflect2.ByteCodec;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.KeyCipher;
import app.reflect2.NameCipher;
import app.reflect2.PcgRandom;
import app.reflect2.Random2;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.TextCipher;
import app.text3.CollectionHelper;
import app.transfer.entry.Empty;
import app.transfer.entry.Entry;
import app.transfer.entry.Failure;
import app.transfer.entry.Success;
import app.util3.Objects2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Extends a two-argument coroutine lambda base; the 2 passed to super matches the scope and
 * continuation that invoke takes.
 */
public final class SettingsCollector extends ArityCompletionLambda implements Function2 {
    /**
     * Its source must be an AnalyticsTracker when invokeSuspend runs, or the cast there throws
     * ClassCastException.
     */
    public final SourceHolder holder;
    /**
     * Its value must be a List whose elements are Entry objects.
     */
    public final ComposeSlot flow;

    public SettingsCollector(SourceHolder sourceHolder, ComposeSlot slot, Continuation continuation) {
        super(2, continuation);
        this.holder = sourceHolder;
        this.flow = slot;
    }

    @Override
    public Continuation create(Object obj, Continuation continuation) {
        // The first argument is ignored; the new instance shares both fields and binds only the
        // given continuation.
        return new SettingsCollector(this.holder, this.flow, continuation);
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Throws ClassCastException unless obj is a CoroutineScope and obj2 is a Continuation; the
        // new instance is resumed with Unit as its result.
        return ((SettingsCollector) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        // The slot is read once, so later changes to it do not affect this run.
        List entries = (List) this.flow.getValue();
        SourceHolder holder = this.holder;
        short messageKey = (short) (Random2.getInt() ^ 0x1EE4);
        int[] messageChars = new int["".length()];
        CharCursor messageCursor = new CharCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int point = messageCursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            // The null-check message subtracts key plus index from each code point.
            messageChars[messageLength] = codec.encode(decoded - (messageKey + messageLength));
            messageLength++;
        }
        Objects2.requireNonNull(entries, new String(messageChars, 0, messageLength));
        Iterable iterable = (Iterable) entries;
        ArrayList values = new ArrayList<>();
        // Empty gives no value and is skipped; Success and Failure both contribute their value,
        // and any other Entry type throws y_2 with 12. For [Success(a), Empty, Failure(b)] the
        // list becomes [a, b].
        for (Entry entry : (Iterable<Entry>) iterable) {
            k3_2 item;
            if (entry instanceof Empty) {
                item = null;
            } else if (entry instanceof Success) {
                item = ((Success) entry).value;
            } else {
                if (!(entry instanceof Failure)) {
                    throw new y_2(12);
                }
                item = ((Failure) entry).value;
            }
            // Null values from Success or Failure entries are dropped as well.
            if (item != null) {
                values.add(item);
            }
        }
        ArrayList clients = new ArrayList<>();
        for (Object value : values) {
            // Only ClientRegistry values are kept; values of other types are dropped without
            // error.
            if (value instanceof ClientRegistry) {
                clients.add(value);
            }
        }
        // The initial capacity comes from CollectionHelper.sizeOrDefault given clients and 10; it
        // affects only allocation, not the contents.
        ArrayList names = new ArrayList<>(CollectionHelper.sizeOrDefault(clients, 10));
        for (ClientRegistry client : (ArrayList<ClientRegistry>) clients) {
            names.add(client.name);
        }

        // Each of the six checks decodes a candidate name, uses List.contains to test whether any
        // client has exactly that name, and pairs the boxed result with a property key; duplicate
        // client names do not change the result.
        Boolean firstPresent = names.contains(ByteCodec.decodeString("", (short) (PcgRandom.getInt() ^ -17798), (short) (PcgRandom.getInt() ^ 0xFFFFFEC1)));
        String firstKey = CheckUtils.decodeString("", (short) (Random2.getInt() ^ 0x5A0));
        Pair2 firstPair = new Pair2(firstKey, firstPresent);

        short secondNameKey = (short) (RandomSource2.nextInt() ^ -4603);
        int[] secondNameChars = new int["".length()];
        CharCursor secondNameCursor = new CharCursor("");
        int secondNameLength = 0;
        while (secondNameCursor.hasNext()) {
            int point = secondNameCursor.next();
            CharCodec codec = CharCodec.of(point);
            // Subtracts key XOR index, while the null-check message subtracts key plus index.
            secondNameChars[secondNameLength] = codec.encode(codec.decode(point) - (secondNameKey ^ secondNameLength));
            secondNameLength++;
        }
        Boolean secondPresent = names.contains(new String(secondNameChars, 0, secondNameLength));
        short secondKeyMask = (short) (RandomSource2.nextInt() ^ 0xFFFF87E5);
        int[] secondKeyChars = new int["".length()];
        CharCursor secondKeyCursor = new CharCursor("");
        int secondKeyLength = 0;
        while (secondKeyCursor.hasNext()) {
            int point = secondKeyCursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            // Adds mask XOR index instead of subtracting it.
            secondKeyChars[secondKeyLength] = codec.encode((secondKeyMask ^ secondKeyLength) + decoded);
            secondKeyLength++;
        }
        String secondKey = new String(secondKeyChars, 0, secondKeyLength);
        Pair2 secondPair = new Pair2(secondKey, secondPresent);

        Boolean thirdPresent = names.contains(ByteStreams.decodeString("", (short) (SeedSourceD.nextSeed() ^ -19182)));
        String thirdKey = TextCipher.decode("", (short) (SeedSourceF.nextValue() ^ -14157));
        Pair2 thirdPair = new Pair2(thirdKey, thirdPresent);

        short fourthNameKey = (short) (SeedSourceF.nextValue() ^ 0xFFFF95BC);
        short fourthNameStep = (short) (SeedSourceF.nextValue() ^ -31993);
        int[] fourthNameChars = new int["".length()];
        CharCursor fourthNameCursor = new CharCursor("");
        int fourthNameLength = 0;
        while (fourthNameCursor.hasNext()) {
            int point = fourthNameCursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            int offset = fourthNameLength * fourthNameStep;
            // The offset grows by step for each index and is XORed with the key; index 0 subtracts
            // the key alone.
            fourthNameChars[fourthNameLength] = codec.encode(decoded - (offset ^ fourthNameKey));
            fourthNameLength++;
        }
        Boolean fourthPresent = names.contains(new String(fourthNameChars, 0, fourthNameLength));
        short fourthKeyBase = (short) (SeedProvider.nextSeed() ^ -9386);
        short fourthKeyStep = (short) (SeedProvider.nextSeed() ^ -25609);
        int[] fourthKeyChars = new int["".length()];
        CharCursor fourthKeyCursor = new CharCursor("");
        int fourthKeyLength = 0;
        while (fourthKeyCursor.hasNext()) {
            int point = fourthKeyCursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            // The table is cycled by index modulo its length, so with length n, index n reuses
            // entry 0.
            short mask = ShortTable.VALUES[fourthKeyLength % ShortTable.VALUES.length];
            // Index times step plus base, so index 0 uses base and index 1 uses step plus base.
            int offset = fourthKeyLength * fourthKeyStep + fourthKeyBase;
            fourthKeyChars[fourthKeyLength] = codec.encode(decoded - (mask ^ offset));
            fourthKeyLength++;
        }
        String fourthKey = new String(fourthKeyChars, 0, fourthKeyLength);
        Pair2 fourthPair = new Pair2(fourthKey, fourthPresent);

        Boolean fifthPresent = names.contains(CheckUtils.decodeStringWithKey("", (short) (RandomSource.nextSeed() ^ -3727), (short) (RandomSource.nextSeed() ^ -22423)));
        String fifthKey = NameCipher.decode("", (short) (SeedSourceD.nextSeed() ^ 0xFFFFEBD2));
        Pair2 fifthPair = new Pair2(fifthKey, fifthPresent);

        short sixthNameKey = (short) (RandomSource.nextSeed() ^ -19785);
        int[] sixthNameChars = new int["".length()];
        CharCursor sixthNameCursor = new CharCursor("");
        int sixthNameLength = 0;
        while (sixthNameCursor.hasNext()) {
            int point = sixthNameCursor.next();
            CharCodec codec = CharCodec.of(point);
            int decoded = codec.decode(point);
            short mask = ShortTable.VALUES[sixthNameLength % ShortTable.VALUES.length];
            // Twice the key plus the index, XORed with the cycled table entry and then added.
            int offset = sixthNameKey + sixthNameKey + sixthNameLength;
            sixthNameChars[sixthNameLength] = codec.encode((mask ^ offset) + decoded);
            sixthNameLength++;
        }
        // The slots follow the order of the six checks.
        Pair2[] pairs = new Pair2[6];
        Boolean sixthPresent = names.contains(new String(sixthNameChars, 0, sixthNameLength));
        String sixthKey = KeyCipher.decode("", (short) (SeedProvider.nextSeed() ^ 0xFFFF9976), (short) (SeedProvider.nextSeed() ^ -17297));
        Pair2 sixthPair = new Pair2(sixthKey, sixthPresent);
        pairs[0] = firstPair;
        pairs[1] = secondPair;
        pairs[2] = thirdPair;
        pairs[3] = fourthPair;
        pairs[4] = fifthPair;
        pairs[5] = sixthPair;
        // Builds the property map from the six pairs.
        Map properties = MapBuilder.of(pairs);
        // Throws ClassCastException if the holder's EventSender is not also an AnalyticsTracker.
        AnalyticsTracker analyticsTracker = (AnalyticsTracker) holder.source;
        short eventKey = (short) (Random2.getInt() ^ 0x7E56);
        int[] eventChars = new int["".length()];
        CharCursor eventCursor = new CharCursor("");
        int eventLength = 0;
        while (eventCursor.hasNext()) {
            int point = eventCursor.next();
            CharCodec codec = CharCodec.of(point);
            // The event name subtracts twice the key plus the index from each code point.
            eventChars[eventLength] = codec.encode(codec.decode(point) - (eventKey + eventKey + eventLength));
            eventLength++;
        }
        // Sends one event per run, carrying six Boolean flags.
        analyticsTracker.track(new String(eventChars, 0, eventLength), properties);
        // No step suspends, so the suspended marker is never returned.
        return Unit.INSTANCE;
    }
}
