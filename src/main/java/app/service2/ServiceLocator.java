/*
 * Holds the application's shared services as one immutable bundle that other code reads by field.
 * The constructor takes twenty-two dependencies and adds two fixed defaults, `Sentinels.DEFAULT`
 * and `TelemetryHolder.DEFAULT`. Each of the twenty-four values is handed to `Objects2.assign`
 * together with a message built from a per-field key before any field is stored. Most messages are
 * produced by inline loops that shift each character code by key-derived amounts. The rest come
 * from decoder helpers such as `SignatureUtils` or `PairDecoder`. Elsewhere,
 * `AnnotatedDeclaration` reaches the `platform` field through `ServiceHolder.primary`.
 */
package app.service2;

import annotations.Annotations;
import annotations.Placeholders;
import annotations.Sentinels;

import app.builtins.ProviderRegistry;
import app.card2.CardHelpers;
import app.data.lookup.Authenticator;
import app.data.lookup.Clock;
import app.data.lookup.NetworkClient;
import app.data.lookup.Permissions;
import app.mellenor.TransferHelper;
import app.lock.Tagged;
import app.metadata.Database;
import app.metadata.PayloadSource;
import app.names.EventBus;
import app.names.SessionFactory;
import app.names.UserDirectory;
import app.ordering.FeatureFlags;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PairDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.StringDecoder;
import app.session.SessionStore;
import app.sink.MetricSink;
import app.state9.Logger;
import app.storage.Storage;
import app.telemetry.Telemetry;
import app.telemetry.TelemetryHolder;
import app.util3.Objects2;

/**
 * Every field is final and public. Nothing here mutates a service after construction.
 */
public final class ServiceLocator {
    /**
     * `AnnotatedDeclaration` casts this to `RxCallFactory` to build its annotation cache, so the
     * instance passed in must also implement that type.
     */
    public final Tagged platform;

    public final Storage storage;

    public final NetworkClient network;

    public final Authenticator authenticator;

    public final Placeholders scheduler;

    public final Logger logger;

    /**
     * Not a constructor parameter; always `Sentinels.DEFAULT`.
     */
    public final Sentinels dispatcher;

    public final Annotations analytics;

    public final CardHelpers identity;

    public final SessionStore sessionStore;

    public final ConnectionMetadata cacheProvider;

    public final Clock clock;

    public final Database database;

    public final MetricSink configuration;

    public final PayloadSource preferences;

    public final ProviderRegistry notifier;

    public final UserDirectory userDirectory;

    public final TransferHelper mediaLoader;

    public final SessionFactory sessionFactory;

    public final Resolver resolverRegistry;

    public final FeatureFlags featureFlags;

    public final EventBus eventBus;

    public final Permissions permissions;

    /**
     * Not a constructor parameter; always `TelemetryHolder.DEFAULT` read at construction time.
     */
    public final Telemetry telemetry;

    /**
     * Parameter order matters: twenty-two positional arguments, several of closely related types.
     * The checks below follow the same order, so the first failing check names the earliest
     * problem argument.
     */
    public ServiceLocator(Tagged platform, Storage storage, NetworkClient network, Authenticator authenticator, Placeholders scheduler, Logger logger, Annotations analytics, CardHelpers identity, SessionStore sessionStore, ConnectionMetadata cacheProvider, Clock clock, Database database, MetricSink configuration, PayloadSource preferences, ProviderRegistry notifier, UserDirectory userDirectory, TransferHelper mediaLoader, SessionFactory sessionFactory, Resolver resolverRegistry, FeatureFlags featureFlags, EventBus eventBus, Permissions permissions) {
        Sentinels dispatcher = Sentinels.DEFAULT;
        // Reading the static `Companion` field runs `Telemetry`'s class initialization, if it has
        // not run yet, before the default holder value is read.
        Telemetry.Companion.getClass();
        Telemetry telemetry = TelemetryHolder.DEFAULT;
        // Every dependency is null-checked with a message decoded at run time.
        {
            // Each key is a seed XOR a constant, written as `(s | c) & (~s | ~c)`. The `(short)`
            // cast keeps the low 16 bits, sign-extended when used as an int.
            int seed = SeedProvider.getSeedInt();
            short key = (short) ((seed | 0x6170) & (~seed | ~24944));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // Per character: output = code + `3*key` + `index`. The carry loop adds `index`,
                // and the second loop adds the code without using `+`.
                int sum = key + key + key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                index++;
            }
            Objects2.assign(platform, new String(codes, 0, index));
        }
        // `storage` uses the signature decoder with a key derived from the slot-store seed instead
        // of an inline loop.
        Objects2.assign(storage, SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff06c)));
        {
            int seed = RandomSource2.nextInt();
            // `~c & s | ~s & ~c'` with `c' = ~c` selects bits as an XNOR of seed and constant.
            // Both keys are drawn from successive `RandomSource2` values.
            short key = (short) (~-18965 & seed | ~seed & ~0x4a14);
            int seed2 = RandomSource2.nextInt();
            short key2 = (short) (~-27131 & seed2 | ~seed2 & ~0x69fa);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int offset = key + index;
                // `(a & b) + (a | b)` is `a + b`, so `sum` is `key + index + code`. The carry loop
                // then adds `key2`.
                int sum = (offset & code) + (offset | code);
                int carry = key2;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                // This carry loop with `step = 1` is just `index + 1`. It ends because the carry
                // shifts left until it clears.
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Objects2.assign(network, new String(codes, 0, index));
        }
        {
            int seed = PcgRandom.getInt();
            // `authenticator` is checked with a message from `NetProbe`, keyed from one
            // `PcgRandom` value.
            Objects2.assign(authenticator, NetProbe.decodeShifted("", (short) ((seed | 0xffffa008) & (~seed | ~-24568))));
        }
        {
            int seed = SlotStore.getIntHashSeed();
            short key = (short) (~-19657 & seed | ~seed & ~0x4cc8);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // `ShortTable.KEYS` is reused cyclically by `index % length`. With four entries,
                // `index` 5 would read slot 1.
                short mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // `(m | s) & (~m | ~s)` is `m ^ s`, so output = code − (mask ^ (key + index)).
                codes[index] = codec.encode(code - ((mask | sum) & (~mask | ~sum)));
                index++;
            }
            Objects2.assign(scheduler, new String(codes, 0, index));
        }
        {
            int seed = SlotStore.getIntHashSeed();
            short key = (short) ((seed | 0xffffce20) & (~seed | ~-12768));
            short key2 = (short) (SlotStore.getIntHashSeed() ^ 0xffffea30);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Output = code − (key + index) + `key2`. The subtraction happens first, then the
                // carry loop adds `key2`.
                int sum = codec.decode(ch) - (key + index);
                int carry = key2;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Objects2.assign(logger, new String(codes, 0, index));
        }
        {
            // Both keys come from successive `PcgRandom` values, so the order of these two calls
            // fixes which key is which.
            short key = (short) (PcgRandom.getInt() ^ 0xffff904b);
            short key2 = (short) (PcgRandom.getInt() ^ 0xffff964b);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int offset = key + index;
                // Output = (key + index) + code − `key2`, using the `a & b + a | b` form of
                // addition.
                codes[index] = codec.encode((offset & code) + (offset | code) - key2);
                index++;
            }
            Objects2.assign(analytics, new String(codes, 0, index));
        }
        {
            short key = (short) (RandomSource.nextInt2() ^ 0xffffeb91);
            short key2 = (short) (RandomSource.nextInt2() ^ 0xffffc842);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
                // `doubled` is `2*key`. In the next line `+` binds tighter than `^`, so `sum` is
                // mask ^ (`2*key` + `index*key2`). The loop then adds the code.
                int doubled = (key & key) + (key | key);
                int scaled = index * key2;
                int sum = mask ^ (doubled & scaled) + (doubled | scaled);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                index++;
            }
            Objects2.assign(identity, new String(codes, 0, index));
        }
        {
            int seed = SlotStore.getIntHashSeed();
            // `sessionStore` is checked with a message from `StringDecoder`, keyed from the
            // slot-store seed.
            Objects2.assign(sessionStore, StringDecoder.decode("", (short) (~-23756 & seed | ~seed & ~0x5ccb)));
        }
        {
            int seed = SeedProvider.getSeedInt();
            int seed2 = SeedProvider.getSeedInt();
            // `cacheProvider` needs two keys, from successive `SeedProvider` values, because
            // `PairDecoder` takes a pair.
            Objects2.assign(cacheProvider,
                    PairDecoder.decode("", (short) (~24046 & seed | ~seed & 0x5dee),
                    (short) ((seed2 | 0x4647) & (~seed2 | ~17991))));
        }
        {
            short key = (short) (MersenneRandom.nextInt() ^ 0xffffda3f);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // The three carry loops build `sum = 3*key + index`. Output = code − sum. `(index
                // & 1) + (index | 1)` is `index + 1`.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = key;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                int carry3 = index;
                while (carry3 != 0) {
                    int next = sum ^ carry3;
                    carry3 = (sum & carry3) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(code - sum);
                index = (index & 1) + (index | 1);
            }
            Objects2.assign(clock, new String(codes, 0, index));
        }
        {
            int seed = RandomSource.nextInt2();
            short key = (short) ((seed | 0xffff801a) & (~seed | ~-32742));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // `~index & key | ~key & index` is `index ^ key`, so output = code − (index ^
                // key).
                codes[index] = codec.encode(codec.decode(ch) - (~index & key | ~key & index));
                index++;
            }
            Objects2.assign(database, new String(codes, 0, index));
        }
        {
            int seed = RandomSource2.nextInt();
            short key = (short) ((seed | 0xfffff54d) & (~seed | ~-2739));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // `sum` starts as `key ^ index`, and the loop adds the character code to it.
                int sum = (key | index) & (~key | ~index);
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                index++;
            }
            Objects2.assign(configuration, new String(codes, 0, index));
        }
        {
            int seed = SlotStore.getIntHashSeed();
            // `preferences` is checked with a message from `ByteStreams`, keyed from the
            // slot-store seed.
            Objects2.assign(preferences, ByteStreams.decodeString("", (short) (~-18135 & seed | ~seed & ~0x46d6)));
        }
        {
            int seed = SeedSourceD.nextValue();
            short key = (short) ((seed | 0xffff943b) & (~seed | ~-27589));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // Three additions give code + `2*key` + `index`. For `key = 1`, `index = 2`, a
                // code of 10 encodes 14.
                int sum = key;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                int carry2 = index;
                while (carry2 != 0) {
                    int next = sum ^ carry2;
                    carry2 = (sum & carry2) << 1;
                    sum = next;
                }
                while (code != 0) {
                    int next = sum ^ code;
                    code = (sum & code) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(sum);
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Objects2.assign(notifier, new String(codes, 0, index));
        }
        {
            short key = (short) (SeedSourceD.nextValue() ^ 0xffffa3c5);
            short key2 = (short) (SeedSourceD.nextValue() ^ 0xffffae24);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                int scaled = index * key2;
                // `~key & scaled | ~scaled & key` is `key ^ (index*key2)`, which is subtracted
                // from the code.
                codes[index] = codec.encode(code - (~key & scaled | ~scaled & key));
                index++;
            }
            Objects2.assign(userDirectory, new String(codes, 0, index));
        }
        {
            int seed = SeedProvider.getSeedInt();
            short key = (short) ((seed | 0x412c) & (~seed | ~16684));
            int seed2 = SeedProvider.getSeedInt();
            short key2 = (short) (~15946 & seed2 | ~seed2 & 0x3e4a);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
                // `sum` is `index*key2 + key`, then XORed with the table mask and subtracted from
                // the code.
                int sum = index * key2;
                int carry = key;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(code - (mask ^ sum));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Objects2.assign(mediaLoader, new String(codes, 0, index));
        }
        {
            int seed = SeedSourceD.nextValue();
            short key = (short) (~-19858 & seed | ~seed & ~0x4d91);
            short key2 = (short) (SeedSourceD.nextValue() ^ 0xffffdab9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                // Precedence makes this `((index*key2) ^ key) + code`. Multiplication overflow
                // wraps silently and is then cut to the codec's range by `encode`.
                codes[index] = codec.encode((index * key2 ^ key) + codec.decode(ch));
                int step = 1;
                while (step != 0) {
                    int next = index ^ step;
                    step = (index & step) << 1;
                    index = next;
                }
            }
            Objects2.assign(sessionFactory, new String(codes, 0, index));
        }
        {
            int seed = SlotStore.getIntHashSeed();
            short key = (short) (~-17645 & seed | ~seed & ~0x44ec);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // Same scheme as the `platform` block: code + `3*key` + `index`, with a different
                // seed constant.
                int sum = key + key + key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode((sum & code) + (sum | code));
                index = (index & 1) + (index | 1);
            }
            Objects2.assign(resolverRegistry, new String(codes, 0, index));
        }
        {
            int seed = RandomSource.nextInt2();
            // `featureFlags` is checked with a message from `SignatureUtils`, keyed from
            // `RandomSource`.
            Objects2.assign(featureFlags, SignatureUtils.decodeString("", (short) (~-7499 & seed | ~seed & ~0x1d4a)));
        }
        {
            int seed = SeedSourceF.nextSeed();
            int seed2 = SeedSourceF.nextSeed();
            // `eventBus` uses the two-key `ArchiveUtils` decoder, with both keys from successive
            // `SeedSourceF` values.
            Objects2.assign(eventBus,
                    ArchiveUtils.decodeString("",
                    (short) (~-11746 & seed | ~seed & ~0x2de1), (short) (~-32338 & seed2 | ~seed2 & ~0x7e51)));
        }
        {
            short key = (short) (PcgRandom.getInt() ^ 0xffffee3c);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                // `(k & k) + (k | k)` is `2*key`; after adding `index`, the code is reduced by
                // that sum.
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                codes[index] = codec.encode(code - sum);
                index++;
            }
            Objects2.assign(permissions, new String(codes, 0, index));
        }
        {
            int seed = SeedSourceF.nextSeed();
            // This block checks the local default `telemetry` instead of a parameter, so a null
            // `TelemetryHolder.DEFAULT` is caught here too.
            short key = (short) (~-1770 & seed | ~seed & ~0x6e9);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short mask = ShortTable.KEYS[index % ShortTable.KEYS.length];
                int offset = key + index;
                // Output = code − (mask ^ (key + index)), again advancing `index` by the `(i & 1)
                // + (i | 1)` increment.
                codes[index] = codec.encode(code - ((mask | offset) & (~mask | ~offset)));
                index = (index & 1) + (index | 1);
            }
            Objects2.assign(telemetry, new String(codes, 0, index));
        }
        // Fields are stored only after every check above has run. A check that throws therefore
        // leaves no partly filled locator.
        this.platform = platform;
        this.storage = storage;
        this.network = network;
        this.authenticator = authenticator;
        this.scheduler = scheduler;
        this.logger = logger;
        this.dispatcher = dispatcher;
        this.analytics = analytics;
        this.identity = identity;
        this.sessionStore = sessionStore;
        this.cacheProvider = cacheProvider;
        this.clock = clock;
        this.database = database;
        this.configuration = configuration;
        this.preferences = preferences;
        this.notifier = notifier;
        this.userDirectory = userDirectory;
        this.mediaLoader = mediaLoader;
        this.sessionFactory = sessionFactory;
        this.resolverRegistry = resolverRegistry;
        this.featureFlags = featureFlags;
        this.eventBus = eventBus;
        this.permissions = permissions;
        this.telemetry = telemetry;
    }
}
