/*
 * Holds four untyped fields whose meaning is set by the constructor used, and each method casts
 * them to the types of one role. In the multimap role, keys and buckets are parallel slot tables,
 * and indices is a permutation of slot numbers kept sorted by the identity hash of each key. In
 * that role size counts live keys, and add, findIndex, remove, removeKey and clear all keep that
 * permutation valid. In the MAC role, compute reads a per-thread Mac from indices, and size caps
 * the output length. dispatchEvent walks a list of load trackers one link at a time, and
 * getInstance with submit form a lazily created singleton that queues entries on a
 * CardStateHolder; calling a method on an instance built for another role fails with
 * ClassCastException.
 */
package app.identity;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Log;

import app.analytics.AnalyticsUtils2;
import app.collections.ArrayUtils;
import app.coroutines.ContextElement;
import app.executor.NamedThreadFactory;
import app.flow.FlowStep;
import app.host.ComponentHost;
import app.image.DecodeOptions;
import app.image.TextBuffers;
import app.mac.Context2;
import app.payload.EventPayload;
import app.payload.Payload;
import app.payload.PayloadBuilder;
import app.payload.PayloadType;
import app.prf.Prf;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.MessageDecoder;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.res.ArrayHolder;
import app.timing.LoadState;
import app.timing.LoadTracker;
import app.util.Pair2;
import app.util3.Objects2;

import com.launchdarkly.sdk.android.o0_2;
import com.segment.analytics.g0_2;
import com.segment.analytics.q_2;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlinx.coroutines.flow.g_2;

import okio.Source;

public final class IdentityMultiMap implements Prf {
    /**
     * Set once by getInstance while holding the class lock; no constructor writes it.
     */
    public static IdentityMultiMap instance;
    /**
     * Slot permutation (multimap), ThreadLocal (MAC), payload (event link), decode options or
     * application context, depending on the constructor.
     */
    public Object indices;
    /**
     * Key slot table, algorithm name, tracker list, bitmap or executor service, depending on the
     * constructor.
     */
    public Object keys;
    /**
     * ArrayHolder bucket table, secret key, terminal handler, source or CardStateHolder, depending
     * on the constructor.
     */
    public Object buckets;
    /**
     * Live key count, largest allowed MAC output in bytes, or this link's position in the tracker
     * list.
     */
    public int size;

    /**
     * Starts with 50 slots and an identity permutation, so while the map is empty position i names
     * free slot i and add can take order[size] as the next free slot. Buckets are created lazily
     * the first time a slot is used.
     */
    public IdentityMultiMap() {
        int[] order = new int[50];
        for (int i = 0; i < 50; i++) {
            order[i] = i;
        }
        indices = order;
        keys = new Object[50];
        buckets = new ArrayHolder[50];
    }

    public IdentityMultiMap(int size, ContextElement buckets, FlowStep keys, g_2 indices) {
        this.indices = indices;
        this.size = size;
        this.keys = keys;
        this.buckets = buckets;
    }

    /**
     * One link of the event chain built by dispatchEvent. size is the tracker position this link
     * handles, indices the payload, keys the shared tracker list, and buckets the handler that
     * receives the payload after the last tracker.
     */
    public IdentityMultiMap(int size, Payload indices, List keys, q_2 buckets) {
        this.size = size;
        this.indices = indices;
        this.keys = keys;
        this.buckets = buckets;
    }

    /**
     * Keeps the bitmap or source in keys or buckets, the decode options in indices and the given
     * int in size.
     */
    public IdentityMultiMap(Bitmap bitmap, Source source, DecodeOptions pauseHandler, int size) {
        // exactly one of bitmap and source must be given
        if ((bitmap != null) == (source != null)) {
            throw new AssertionError();
        }
        this.keys = bitmap;
        this.buckets = source;
        StringBuilder buffer = TextBuffers.SHARED;
        this.indices = pauseHandler;
        this.size = size;
    }

    /**
     * Builds the MAC role. A key shorter than 16 encoded bytes is rejected with
     * InvalidAlgorithmParameterException before any algorithm lookup. Otherwise the name must
     * match one of four accepted names, which sets size to the largest output length compute will
     * allow; any other name throws NoSuchAlgorithmException whose message ends with the name.
     */
    public IdentityMultiMap(String algorithm, SecretKeySpec key) throws InvalidAlgorithmParameterException, NoSuchAlgorithmException {
        // The Context2 receives this before keys and buckets are assigned; the first get on it
        // happens only after both assignments.
        this.indices = new Context2(this);
        this.keys = algorithm;
        this.buckets = key;
        if (key.getEncoded().length >= 16) {
            int choice = -1;
            // Matches by hash switch, then an equals check in each case, so a different string
            // with a colliding hash leaves choice at -1.
            switch (algorithm.hashCode()) {
                case -1823053428: {
                    int seed = PcgRandom.getInt();
                    if (!algorithm.equals(AppBootstrap.decodeShiftedString("", (short) ((seed | 0xffff87ea) & (~seed | ~-30742))))) {
                        break;
                    }
                    choice = 0;
                    break;
                }
                case 392315118: {
                    int seed = SeedSourceF.next();
                    short base = (short) (~13860 & seed | ~seed & 0x3624);
                    short step = (short) (SeedSourceF.next() ^ 0x4163);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        short tableValue = ShortTable.values[n % ShortTable.values.length];
                        int mixed = (base + base + n * step) ^ tableValue;
                        chars[n] = codec.encode(mixed + code);
                        n++;
                    }
                    if (!algorithm.equals(new String(chars, 0, n))) {
                        break;
                    }
                    choice = 1;
                    break;
                }
                case 392316170: {
                    short first = (short) (MersenneRandom.nextInt() ^ 0xffffbd9c);
                    int seed = MersenneRandom.nextInt();
                    if (!algorithm.equals(ByteOps.decodeChars("", first, (short) (~-30343 & seed | ~seed & ~0x7686)))) {
                        break;
                    }
                    choice = 2;
                    break;
                }
                case 392317873:
                    if (!algorithm.equals(SignatureUtils.decodeWith("",
                            (short) (PcgRandom.getInt() ^ 0xffff87be), (short) (PcgRandom.getInt() ^ 0xffffe1b7)))) {
                        break;
                    }
                    choice = 3;
                    break;
                default:
                    break;
            }
            // maximum output length for the selected algorithm
            switch (choice) {
                // Example: when the second case matched, choice is 1 and size becomes 32, so
                // compute accepts output lengths from 0 to 32.
                case 0:
                    size = 20;
                    break;
                case 1:
                    size = 32;
                    break;
                case 2:
                    size = 48;
                    break;
                case 3:
                    size = 64;
                    break;
                // No name matched, so construction fails and no instance is produced.
                default: {
                    int seed = MersenneRandom.nextInt();
                    short base = (short) (~-3973 & seed | ~seed & ~0xf84);
                    int seed1 = MersenneRandom.nextInt();
                    short offset = (short) (~-3298 & seed1 | ~seed1 & ~0xce1);
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        chars[n] = codec.encode(codec.decode(ch) - (base + n) - offset);
                        n++;
                    }
                    String message = new String(chars, 0, n).concat(algorithm);
                    throw new NoSuchAlgorithmException(message);
                }
            }
            ((ThreadLocal) indices).get();
            return;
        }
        // Reached only for keys under 16 bytes; the message is built and the constructor throws.
        short base = (short) (RandomSource.nextInt2() ^ 0xffffb910);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            chars[n] = codec.encode(code - (base + base + base + n));
            n++;
        }
        String message = new String(chars, 0, n);
        throw new InvalidAlgorithmParameterException(message);
    }

    /**
     * Delegates with a null bitmap, so the source must be non-null. requireSource runs first and
     * throws NullPointerException; otherwise the two-null check in the four-argument constructor
     * would raise AssertionError instead.
     */
    public IdentityMultiMap(Source source, DecodeOptions options) {
        this(null, requireSource(source), options, 0);
    }

    /**
     * Returns source unchanged or throws NullPointerException with a built message. Because it
     * runs as a delegation argument, the check comes before the other constructor's body.
     */
    private static Source requireSource(Source source) {
        StringBuilder buffer = TextBuffers.SHARED;
        if (source == null) {
            int seed = MersenneRandom.nextInt();
            throw new NullPointerException(ReflectiveUtils.decodeString("",
                    (short) ((seed | 0xffffd41e) & (~seed | ~-11234))));
        }
        return source;
    }

    /**
     * Leaves every field at its default so that getInstance can fill them in.
     */
    public IdentityMultiMap(int ignored) {}

    /**
     * Lazily creates the singleton; the class lock makes concurrent first calls share one
     * instance. Later calls return that instance and ignore their context argument.
     */
    public static synchronized IdentityMultiMap getInstance(Context context) {
        if (instance == null) {
            // A one-thread scheduled pool, wrapped so that callers cannot reconfigure it, stored
            // in keys.
            ScheduledExecutorService service = Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("")));
            IdentityMultiMap multimap = new IdentityMultiMap(0);
            multimap.buckets = new CardStateHolder(multimap);
            multimap.size = 1;
            multimap.keys = service;
            // Stores the application context rather than the caller's, so the singleton does not
            // retain a shorter-lived context such as an activity.
            multimap.indices = context.getApplicationContext();
            instance = multimap;
        }
        return instance;
    }

    /**
     * Appends value to key's bucket, first creating the key entry at its sorted position when the
     * key is absent. Both arguments are null-checked first, with built parameter names. Duplicate
     * values under one key are left to ArrayHolder.add.
     */
    public final void add(Object key, Object value) {
        int seed = SlotStore.getIntHashSeed();
        short keyShift = (short) ((seed | 0xffffbb9c) & (~seed | ~-17508));
        int[] keyChars = new int["".length()];
        CharCursor keyCursor = new CharCursor("");
        int n = 0;
        while (keyCursor.hasNext()) {
            int ch = keyCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.decode(ch);
            int mixed = keyShift ^ n;
            keyChars[n] = codec.encode(mixed + code);
            n++;
        }
        Objects2.checkNotNullParameter(key, new String(keyChars, 0, n));
        short valueShift = (short) (RandomSource2.nextInt() ^ 0xfffff4c3);
        int[] valueChars = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int m = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            valueChars[m] = codec.encode(valueShift + m + codec.decode(ch));
            m++;
        }
        Objects2.checkNotNullParameter(value, new String(valueChars, 0, m));
        int size = this.size;
        int[] order = (int[]) indices;
        Object[] keyTable = (Object[]) keys;
        ArrayHolder[] entries = (ArrayHolder[]) buckets;
        int index;
        ArrayHolder bucket;
        // With no entries the search is skipped, and index -1 decodes to insertion position 0, the
        // same result findIndex returns for an empty map.
        if (size > 0) {
            index = findIndex(key);
            if (index >= 0) {
                bucket = bucketAt(index);
                bucket.add(value);
                return;
            }
        } else {
            index = -1;
        }
        // findIndex encodes a missing key as -(position + 1); for example, -3 gives insertAt 2.
        int insertAt = -(index + 1);
        // Free slots sit at order positions from size upward, so order[size] is an unused slot.
        // Its old bucket, emptied when that key was removed or cleared, is reused.
        if (size < order.length) {
            int slot = order[size];
            keyTable[slot] = key;
            bucket = entries[slot];
            if (bucket == null) {
                bucket = new ArrayHolder();
                entries[slot] = bucket;
            }
            // Opens position insertAt by moving the later order entries up one. Example: order
            // [3,0] with key hashes 10 and 20 and a new key hash of 15 gives findIndex -2,
            // insertAt 1 and slot order[2]=2, so order becomes [3,2,0].
            if (insertAt < size) {
                ArrayUtils.copyInto(insertAt + 1, insertAt, order, order, size);
            }
            order[insertAt] = slot;
            this.size++;
        } else {
            int newCapacity = order.length * 2;
            ArrayHolder[] newBuckets = Arrays.copyOf(entries, newCapacity);
            int seed1 = RandomSource2.nextInt();
            short shift = (short) ((seed1 | 0xffffcc6f) & (~seed1 | ~-13201));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int k = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                chars[k] = codec.encode(shift + shift + k + codec.decode(ch));
                k++;
            }
            String message = new String(chars, 0, k);
            Objects2.checkNotNullExpressionValue(newBuckets, message);
            bucket = new ArrayHolder();
            newBuckets[size] = bucket;
            Object[] newKeys = Arrays.copyOf(keyTable, newCapacity);
            Objects2.checkNotNullExpressionValue(newKeys, message);
            newKeys[size] = key;
            // Positions after the new entry get the fresh free slots size+1 and up; lower
            // positions are filled from the old order around insertAt.
            int[] newOrder = new int[newCapacity];
            for (int i = size + 1; i < newCapacity; i++) {
                newOrder[i] = i;
            }
            if (insertAt < size) {
                ArrayUtils.copyInto(insertAt + 1, insertAt, order, newOrder, size);
            }
            newOrder[insertAt] = size;
            // Copies the old order entries before insertAt into the new order unchanged.
            if (insertAt > 0) {
                ArrayUtils.copyIntoDefault(order, newOrder, insertAt, 6);
            }
            // The three tables are swapped in only after every copy is built, so they keep equal
            // lengths.
            this.buckets = newBuckets;
            this.keys = newKeys;
            this.indices = newOrder;
            this.size++;
        }
        // Both paths reach this line holding the key's bucket, whether new or reused.
        bucket.add(value);
    }

    @Override
    public final byte[] compute(byte[] input, int outputLength) throws InvalidAlgorithmParameterException {
        if (outputLength > size) {
            throw new InvalidAlgorithmParameterException("");
        }
        ((Mac) ((ThreadLocal) indices).get()).update(input);
        return Arrays.copyOf(((Mac) ((ThreadLocal) indices).get()).doFinal(), outputLength);
    }

    /**
     * Empties the map without shrinking it. Buckets are cleared but kept for reuse, keys are
     * nulled so they can be collected, and order returns to the identity permutation. Relies on
     * the three tables having equal length, which the constructor and add keep.
     */
    public final void clear() {
        ArrayHolder[] entries = ((ArrayHolder[]) this.buckets);
        int[] order = ((int[]) this.indices);
        Object[] keyTable = ((Object[]) this.keys);
        int capacity = entries.length;
        for (int i = 0; i < capacity; ++i) {
            ArrayHolder bucket = entries[i];
            if (bucket != null) {
                bucket.clear();
            }
            order[i] = i;
            keyTable[i] = null;
        }
        this.size = 0;
    }

    /**
     * True only when an entry holds this exact reference; equals is never consulted.
     */
    public final boolean contains(Object key) {
        int mask = MersenneRandom.nextInt();
        Objects2.checkNotNullParameter(key, IntegrityChecker.decodeString("", (short) ((mask | 0xffffdf3e) & (~mask | ~-8386)),
                                          (short) (MersenneRandom.nextInt() ^ 0xffff911f)));
        return findIndex(key) >= 0;
    }

    /**
     * Binary search over order positions by System.identityHashCode, returning a position in
     * order, not a slot number. A miss returns -(p+1), where p is the position that keeps the
     * order sorted. Example: with size 0, high is -1, the loop is skipped and -1 is returned.
     */
    public final int findIndex(Object key) {
        int targetHash = System.identityHashCode(key);
        int high = this.size - 1;
        Object[] keyTable = ((Object[]) this.keys);
        int[] order = ((int[]) this.indices);
        int low = 0;

        while (low <= high) {
            int mid = (low + high) >>> 1;

            Object current = keyTable[order[mid]];
            int currentHash = System.identityHashCode(current);

            if (currentHash < targetHash) {
                low = mid + 1;
            } else if (currentHash > targetHash) {
                high = mid - 1;
            } else if (key == current) {
                return mid;
            } else {
                // keys with equal identity hashes sit next to each other
                int scan = mid - 1;
                Object[] table = ((Object[]) this.keys);
                int[] scanOrder = ((int[]) this.indices);
                // Scans left through the run of equal hashes; a miss there falls through to the
                // scan on the right.
                while (-1 < scan) {
                    Object nextKey = table[scanOrder[scan]];
                    if (nextKey == key) {
                        return scan;
                    }
                    if (System.identityHashCode(nextKey) != targetHash) {
                        break;
                    }
                    scan--;
                }
                scan = mid + 1;
                int entryCount = this.size;
                // On the right, the first differing hash ends the run, and its position is where a
                // new key with this hash goes, after the existing run.
                while (scan < entryCount) {
                    Object nextKey = table[scanOrder[scan]];
                    if (nextKey == key) {
                        return scan;
                    }
                    if (System.identityHashCode(nextKey) != targetHash) {
                        return -(scan + 1);
                    }
                    scan++;
                }
                // The run reaches the last entry, so the insertion point is after it.
                return -(this.size + 1);
            }
        }

        // low ends at the first position whose hash exceeds the target.
        return -(low + 1);
    }

    /**
     * While this link's position is below the list size, adds a timestamp extra taken from the
     * tracker at that position. It then hands the rebuilt payload to a new link one position
     * further on, and at the end of the list the payload goes to the handler in buckets. Example:
     * two trackers starting at size 0 create links 1 and 2, and link 2 calls b.
     */
    public final void dispatchEvent(Payload path) {
        if (this.size < ((List) this.keys).size()) {
            int size1 = this.size;
            List list = (List) this.keys;
            // The next link shares this list and handler; only its position and payload differ.
            IdentityMultiMap multimap = new IdentityMultiMap(size1 + 1, path, list, (q_2) buckets);
            LoadTracker entry = (LoadTracker) list.get(size1);
            // Throws NullPointerException if the list holds null at this position.
            entry.getClass();
            Payload current = (Payload) multimap.indices;
            PayloadType kind = current.type();
            LoadState loading = entry.state;
            long timestamp;
            switch (kind) {
                // For a track payload, a property read from it is compared with one fixed value.
                // On a match, the tracker's previous timestamp is used and replaced with the
                // current time.
                case track: {
                    g0_2 properties = (EventPayload) current;
                    int seed = RandomSource.nextInt2();
                    short base = (short) (~-2161 & seed | ~seed & ~0x870);
                    int seed1 = RandomSource.nextInt2();
                    short step = (short) ((seed1 | 0xffffa077) & (~seed1 | ~-24457));
                    int[] chars = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.decode(ch);
                        short tableValue = ShortTable.values[n % ShortTable.values.length];
                        int mixed = n * step + base;
                        chars[n] = codec.encode(code - (mixed ^ tableValue));
                        n++;
                    }
                    String raw = properties.c(new String(chars, 0, n));
                    if (raw.hashCode() == 2112697181) {
                        short first = (short) (RandomSource.nextInt2() ^ 0xffffad8d);
                        int seed2 = RandomSource.nextInt2();
                        if (raw.equals(CheckUtils.decodePair("", first,
                                (short) ((seed2 | 0xffffbea2) & (~seed2 | ~-16734))))) {
                            timestamp = loading.lastTimestamp;
                            loading.lastTimestamp = System.currentTimeMillis();
                            break;
                        }
                    }
                    // Track events that do not match keep the stored timestamp unchanged.
                    timestamp = loading.lastTimestamp;
                    break;
                }
                default:
                    timestamp = loading.lastTimestamp;
                    break;
            }
            // Rebuilds the payload with one extra entry whose value maps a built key to the
            // timestamp.
            PayloadBuilder builder = current.toBuilder();
            Long timestampValue = timestamp;
            Map loadingMap = o0_2.g1(new Pair2(NetProbe.decodeShifted("", (short) (SeedSourceF.next() ^ 0x4c0f)),
                    timestampValue));
            builder.getClass();
            String name = SignatureUtils.decodeString("", (short) (SeedSourceF.next() ^ 0x1c36));
            int seed = SeedProvider.getSeedInt();
            short base = (short) (~-30334 & seed | ~seed & ~0x767d);
            int seed1 = SeedProvider.getSeedInt();
            short offset = (short) ((seed1 | 0xffffd19a) & (~seed1 | ~-11878));
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                int mixed = base + n + codec.decode(ch);
                chars[n] = codec.encode(mixed + offset);
                n++;
            }
            String key = new String(chars, 0, n);
            // key must be non-empty; name only labels the failure.
            AnalyticsUtils2.assertNotNullOrEmpty(key, name);
            if (AnalyticsUtils2.isNullOrEmpty(loadingMap)) {
                int seed2 = SeedSourceF.next();
                throw new NullPointerException(MessageDecoder.decode("",
                        (short) (~29034 & seed2 | ~seed2 & 0x716a)));
            }
            // Creates extras lazily; an existing map keeps its other entries and only this key is
            // overwritten.
            if (builder.extras == null) {
                builder.extras = new LinkedHashMap<>();
            }
            // Stores an unmodifiable copy, so later changes to loadingMap do not reach the
            // payload.
            builder.extras.put(key, Collections.unmodifiableMap(new LinkedHashMap<>(loadingMap)));
            multimap.dispatchEvent(builder.self().build());
            return;
        }

        ((q_2) this.buckets).b(path);
    }

    /**
     * Removes value from key's bucket through ArrayHolder.remove and returns that result; an
     * absent key gives false. When the bucket becomes empty, the key leaves the order and its slot
     * becomes the first free slot.
     */
    public final boolean remove(Object key, Object value) {
        Objects2.checkNotNullParameter(key, ProbeUtil.decodeString("", (short) (SeedSourceD.next() ^ 0xffffc705)));

        int index = findIndex(key);
        int[] order = ((int[]) this.indices);
        ArrayHolder[] entries = ((ArrayHolder[]) this.buckets);
        Object[] keyTable = ((Object[]) this.keys);
        int count = this.size;
        boolean removedAny = false;

        if (index >= 0) {
            int insertIndex = order[index];
            ArrayHolder entry = entries[insertIndex];
            if (entry == null) {
                return removedAny;
            }

            removedAny = entry.remove(value);
            if (entry.size == 0) {
                // Entries after index move down one, then the freed slot is written at count-1,
                // just past the new end. Example: order [3,2,0] with index 1 becomes [3,0,2] and
                // size 2.
                if (index + 1 < count) {
                    ArrayUtils.copyInto(index, index + 1, order, order, count);
                }
                order[count - 1] = insertIndex;
                // The emptied bucket stays in its slot for add to reuse; only the key reference is
                // dropped.
                keyTable[insertIndex] = null;
                count -= 1;
                this.size = count;
            }
        }

        return removedAny;
    }

    /**
     * Passes the argument to remove on every bucket, so it acts as a value, then drops each key
     * whose bucket ends up empty.
     */
    public final void removeKey(Object key) {
        int seed = SlotStore.getIntHashSeed();
        short base = (short) (~-9665 & seed | ~seed & ~0x25c0);
        int seed1 = SlotStore.getIntHashSeed();
        short offset = (short) (~-13211 & seed1 | ~seed1 & ~0x339a);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int n = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int shifted = codec.decode(ch) - (base + n);
            chars[n] = codec.encode(shifted + offset);
            n++;
        }
        Objects2.checkNotNullParameter(key, new String(chars, 0, n));
        int[] order = (int[]) this.indices;
        ArrayHolder[] entries = (ArrayHolder[]) this.buckets;
        Object[] keyTable = (Object[]) this.keys;
        int size = this.size;
        // index counts kept entries. Swapping each non-empty entry down to index keeps those
        // entries in sorted order and moves emptied slots behind them, where they become free
        // slots. Example: order [3,2,0] with only slot 2 emptied becomes [3,0,2], and size becomes
        // 2.
        int index = 0;
        int i = 0;
        while (i < size) {
            int slot = order[i];
            ArrayHolder bucket = entries[slot];
            Objects2.checkNotNull(bucket);
            bucket.remove(key);

            // keep non-empty buckets at the front
            if (bucket.size > 0) {
                if (index != i) {
                    int tmp = order[index];
                    order[index] = slot;
                    order[i] = tmp;
                }
                index++;
            }
            ++i;
        }
        // null out emptied slots
        for (i = index; i < this.size; ++i) {
            keyTable[order[i]] = null;
        }
        this.size = index;
    }

    /**
     * Maps an order position, as findIndex returns it, to its bucket; a slot never filled by add
     * has no bucket and fails the null check.
     */
    public final ArrayHolder bucketAt(int index) {
        ArrayHolder bucket = ((ArrayHolder[]) this.buckets)[((int[]) this.indices)[index]];
        Objects2.checkNotNull(bucket);
        return bucket;
    }

    /**
     * Queues entry on the current CardStateHolder under the instance lock and returns the host of
     * the entry's source. If the holder refuses the entry, a fresh holder replaces it and takes
     * this entry and all later ones.
     */
    public final synchronized ComponentHost submit(MenuItemHolder entry) {
        int seed = SlotStore.getIntHashSeed();
        // Entered only when debug-level logging (level 3) is enabled for the tag.
        if (Log.isLoggable(ByteOps.decodeChars("", (short) ((seed | 0xffffb040) & (~seed | ~-20416)),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffa928)), 3)) {
            String text = String.valueOf(entry);
            int length = text.length();
            StringBuilder builder = new StringBuilder(length + 9);
            int seed1 = SeedProvider.getSeedInt();
            StringBuilder message = builder.append(ByteStreams.decodeStringWithKey("",
                    (short) ((seed1 | 0xffff922b) & (~seed1 | ~-28117)), (short) (SeedProvider.getSeedInt() ^ 0xffffd0d0))).append(text);
            short base = (short) (SeedProvider.getSeedInt() ^ 0xfffff00e);
            int[] chars = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int n = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.forChar(ch);
                chars[n] = codec.encode(codec.decode(ch) - (base + n));
                n++;
            }
            new String(chars, 0, n);
            message.toString();
        }

        // Only buckets is replaced here; this instance keeps no reference to the old holder.
        if (!((CardStateHolder) this.buckets).enqueue(entry)) {
            CardStateHolder holder = new CardStateHolder(this);
            buckets = holder;
            holder.enqueue(entry);
        }

        return entry.source.host;
    }
}
