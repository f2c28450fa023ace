/*
 * Converts Timestamped source models into session and event objects, and builds small UI text
 * pieces. map dispatches on the runtime type. A MediaItem becomes an Event2 with a descriptor
 * picked from its metadata sentinel and a computed warning flag. A TrackItem becomes one of four
 * record types, chosen by its availability and by the modes of its two ConnectionInfo values.
 * Unsupported inputs and missing required counts end in exceptions rather than partial results,
 * and the static helpers create and toLabel need no instance.
 */
package app.transaction.mapping;

import androidx.fragment.app.y_2;

import app.clause.ComposableFactory;
import app.clause.Section;
import app.clause.TextSpec;
import app.clause.TextSpecBase;
import app.core2.Descriptor;
import app.datetime.DateFormatter;
import app.event.DepositDescriptor;
import app.event.EventPair;
import app.event.EventRecord;
import app.event.Event2;
import app.event.PaymentDescriptor;
import app.event.SessionBase;
import app.event.SessionRecord;
import app.event.SessionRecord2;
import app.event.TransferDescriptor;
import app.event.WithdrawalDescriptor;
import app.event.CategoryDescriptor;
import app.feed.ModelConverter;
import app.functional.MenuItemHolder;
import app.model25.ConnectionInfo;
import app.model25.KeyValuePair;
import app.model25.Level;
import app.model25.MediaItem;
import app.model25.Mode;
import app.model25.Sentinel;
import app.model25.Source2;
import app.model25.Timestamped;
import app.model25.TrackItem;
import app.key.PendingRequest;
import app.reflect.type.Artwork;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.state.ItemMapper;
import app.util3.Objects2;
import app.text.TextFactory;

/**
 * The four fields are typed Object because the two constructors store differently typed arguments
 * under the same names.
 */
public final class TransactionMapper {
    public final Object converter;
    public final Object formatter;
    public final Object clock;
    public final Object settings;

    public TransactionMapper(TransactionAmountMapper amountMapper, DateFormatter dateFormatter,
            MenuItemHolder menuItemHolder, ItemMapper itemMapper, int variant) {
        if (variant != 1) {
            this.converter = amountMapper;
            this.formatter = dateFormatter;
            this.clock = menuItemHolder;
            this.settings = itemMapper;
            return;
        }
        this.converter = amountMapper;
        this.formatter = dateFormatter;
        this.clock = menuItemHolder;
        this.settings = itemMapper;
    }

    /**
     * Field names do not follow argument types here: formatter receives an ItemMapper, whereas the
     * other constructor stores a DateFormatter in it. Code reading these fields must check the
     * runtime type before casting.
     */
    public TransactionMapper(ModelConverter converter, ItemMapper formatter, 
            ItemMapper clock, MenuItemHolder settings) {
        this.converter = converter;
        this.formatter = formatter;
        this.clock = clock;
        this.settings = settings;
    }

    /**
     * Only MediaItem and TrackItem inputs produce a result; every other Timestamped subtype
     * throws. The returned value is always a SessionBase subtype built from the input's fields.
     */
    public final SessionBase map(Timestamped timestamped) {
        if (timestamped instanceof MediaItem) {
            MediaItem mediaItem = (MediaItem) timestamped;
            // The same owner value is used twice: here it resolves the kind, and below it is
            // compared with Level values to decide the warning flag.
            ComposableFactory kindFromValue = ModelConverter.resolveKind(mediaItem.owner);
            Objects2 detailKind = mediaItem.metadata;
            Descriptor descriptor;
            // Maps the metadata sentinel to a descriptor. An unrecognised sentinel throws y_2
            // before any other field of the item is read.
            if (Objects2.areEqual(detailKind, Sentinel.alpha)) {
                descriptor = DepositDescriptor.b;
            } else if (Objects2.areEqual(detailKind, Sentinel.beta)) {
                descriptor = PaymentDescriptor.b;
            } else if (Objects2.areEqual(detailKind, Sentinel.gamma)) {
                descriptor = CategoryDescriptor.b;
            } else if (Objects2.areEqual(detailKind, Sentinel.delta)) {
                descriptor = CategoryDescriptor.c;
            } else if (Objects2.areEqual(detailKind, Sentinel.epsilon)) {
                descriptor = CategoryDescriptor.d;
            } else if (Objects2.areEqual(detailKind, Sentinel.zeta)) {
                // The zeta sentinel is the only one that also depends on enabled.
                // TransactionTextFactory.toCategoryText shows both of its possible descriptors
                // with the same withdrawal category text.
                descriptor = mediaItem.enabled ? WithdrawalDescriptor.b : TransferDescriptor.b;
            } else {
                throw new y_2(12);
            }
            KeyValuePair keyValuePair = mediaItem.thumbnail;
            // Each KeyValuePair is copied into a new EventPair, and a null pair stays null.
            // toLabel accepts that null and returns a fallback text in its place.
            EventPair thumbnailPair = keyValuePair != null ? new EventPair(keyValuePair.key, keyValuePair.value) : null;
            KeyValuePair keyValuePair2 = mediaItem.preview;
            EventPair previewPair = keyValuePair2 != null ? new EventPair(keyValuePair2.key, keyValuePair2.value) : null;
            KeyValuePair keyValuePair3 = mediaItem.source;
            EventPair sourcePair = keyValuePair3 != null ? new EventPair(keyValuePair3.key, keyValuePair3.value) : null;

            // An item counts as invisible only when it is hidden, not a favorite, and has no
            // checksum. Any one of those failing makes isWarning false in both branches below.
            boolean isInvisible = (mediaItem.hidden && !mediaItem.favorite && mediaItem.checksum == null);
            String title = mediaItem.title;
            String subtitle = mediaItem.subtitle;
            long duration = mediaItem.duration;
            String path = mediaItem.url;
            Long startTime = mediaItem.startTime;
            Long lastModified = mediaItem.lastModified;
            long timestamp = mediaItem.timestamp;
            boolean enabled = mediaItem.enabled;
            boolean favorite = mediaItem.favorite;
            Long endTime = mediaItem.endTime;
            boolean hidden = mediaItem.hidden;
            String checksum = mediaItem.checksum;
            
            boolean isWarning;
            // For an invisible item, owner LOW needs all three times to be present, while CRITICAL
            // needs only startTime and lastModified. Example: with startTime 5, lastModified 7 and
            // endTime null, CRITICAL gives true but LOW gives false. Any other owner gives false.
            if (isInvisible && Objects2.areEqual(mediaItem.owner, Level.LOW)) {
                isWarning = (startTime != null && lastModified != null && endTime != null);
            } else {
                isWarning = (isInvisible && Objects2.areEqual(mediaItem.owner, Level.CRITICAL) && (startTime != null && lastModified != null));
            }

            // The arguments are positional, so their order must match Event2's constructor. The
            // url is passed early as path, and the item's own path field is passed later beside
            // size and mimeType.
            return new Event2(title, subtitle, duration, path, kindFromValue, 
                    mediaItem.size, mediaItem.path, mediaItem.mimeType, startTime, lastModified, endTime, hidden,
                    favorite, checksum, descriptor, thumbnailPair, previewPair, sourcePair, timestamp, enabled, isWarning);
        } else if (timestamped instanceof TrackItem) {
            TrackItem trackItem = (TrackItem) timestamped;
            // Availability selects the output type. Available tracks become app.event.MediaItem,
            // and unavailable tracks are sorted by connection mode further down.
            boolean available = trackItem.available;
            boolean explicit = trackItem.explicit;
            Source2 source = trackItem.source;
            String id = trackItem.id;
            String title = trackItem.title;
            long durationMs = trackItem.durationMs;
            String artist = trackItem.artist;
            String album = trackItem.album;
            long trackNumber = trackItem.trackNumber;
            String genre = trackItem.genre;
            long releaseDate = trackItem.releaseDate;
            long sizeBytes = trackItem.sizeBytes;
            long bitrate = trackItem.bitrate;
            Artwork artwork = trackItem.artwork;
            Number favoriteCount = trackItem.rating;
            Number playCount = trackItem.playCount;
            ConnectionInfo connectionInfo1 = trackItem.primaryRights;
            ConnectionInfo connectionInfo2 = trackItem.secondaryRights;
            
            // For tracks the kind is resolved from the artwork, not from an owner level as in the
            // MediaItem branch.
            ComposableFactory kindFromValue = ModelConverter.resolveKind(artwork);
            

            if (available) {
                // An available track must carry a rating, because its long value becomes a
                // required constructor argument. Without one, the method throws
                // IllegalArgumentException with a message decoded at runtime.
                if (favoriteCount == null) {
                    // decode the embedded message
                    int seed = SlotStore.seed();
                    // Mixes a per-call seed with a fixed constant and truncates the result to 16
                    // bits. That short is the base key for every character below.
                    short key = (short) ((seed | 0xffffb55b) & (~seed | ~-19109));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    // Walks the encoded characters. Each output code is the input code plus (key
                    // XOR index), which is what (mask & code) + (mask | code) computes.
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int mask = key ^ index;
                        codes[index] = codec.fromCode((mask & code) + (mask | code));
                        int carry = 1;
                        // The carry loop adds one to index without using +. index is therefore
                        // both the next write position and the final length handed to new String.
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index).toString());
                }
                long longValue = favoriteCount.longValue();
                // playCount is required for the same reason as the rating. Its message uses its
                // own seed source and key.
                if (playCount == null) {
                    // decode the embedded message
                    int seed = SeedSourceF.seed();
                    short key = (short) ((seed | 0xffff9b6b) & (~seed | ~-25749));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.of(ch);
                        // Here decoding subtracts (key XOR index) from the code, the inverse
                        // direction of the rating message.
                        codes[index] = codec.fromCode(codec.toCode(ch) - ((key | index) & (~key | ~index)));
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    throw new IllegalArgumentException(new String(codes, 0, index).toString());
                }
                long longValue2 = playCount.longValue();

                // This is app.event.MediaItem, unrelated to the model MediaItem handled above.
                // Because available is true on this path, the !available && explicit argument is
                // always false here.
                return new app.event.MediaItem(id, title, durationMs, artist, kindFromValue,
                        trackNumber, genre, album, Long.valueOf(sizeBytes), releaseDate, Long.valueOf(bitrate),
                        ItemMapper.mapConnection(connectionInfo1), ItemMapper.mapConnection(connectionInfo2),
                        ItemMapper.toRecordMode(source), trackItem.subtitle, trackItem.url,
                        trackItem.favorite, !available && explicit, longValue, longValue2);
            }
            
            // From here on the track is unavailable, so both ConnectionInfo values are
            // dereferenced for their modes.
            Mode connectionMode1 = connectionInfo1.mode;
            Mode connectionMode2 = connectionInfo2.mode;
            
            // Mode pairs map to three types: INTERNAL/INTERNAL gives SessionRecord,
            // INTERNAL/EXTERNAL gives EventRecord, and EXTERNAL/INTERNAL gives SessionRecord2. On
            // this path the flag !available && explicit simply equals explicit.
            if (connectionMode1 == Mode.INTERNAL && connectionMode2 == Mode.INTERNAL) {
                return new SessionRecord(id, title, durationMs, artist, kindFromValue, trackNumber,
                        genre, album, Long.valueOf(sizeBytes), releaseDate, Long.valueOf(bitrate),
                        ItemMapper.mapConnection(connectionInfo1), ItemMapper.mapConnection(connectionInfo2),
                        ItemMapper.toRecordMode(source), trackItem.subtitle, trackItem.url,
                        trackItem.favorite, !available && explicit);
            } else if (connectionMode1 == Mode.INTERNAL && connectionMode2 == Mode.EXTERNAL) {
                return new EventRecord(id, title, durationMs, artist, kindFromValue, trackNumber,
                        genre, album, Long.valueOf(sizeBytes), releaseDate, Long.valueOf(bitrate),
                        ItemMapper.mapConnection(connectionInfo1), ItemMapper.mapConnection(connectionInfo2),
                        ItemMapper.toRecordMode(source), trackItem.subtitle, trackItem.url,
                        trackItem.favorite, !available && explicit);
            } else if (connectionMode1 == Mode.EXTERNAL && connectionMode2 == Mode.INTERNAL) {
                return new SessionRecord2(id, title, durationMs, artist, kindFromValue, trackNumber,
                        genre, album, Long.valueOf(sizeBytes), releaseDate, Long.valueOf(bitrate),
                        ItemMapper.mapConnection(connectionInfo1), ItemMapper.mapConnection(connectionInfo2),
                        ItemMapper.toRecordMode(source), trackItem.subtitle, trackItem.url,
                        trackItem.favorite, !available && explicit);
            } else {
                // decode the embedded message
                int seed = SeedSourceD.seed();
                // Every other mode pair, such as EXTERNAL/EXTERNAL, reaches this branch and
                // throws.
                short key = (short) ((seed | 0xffffb02b) & (~seed | ~-20437));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    // The inner carry loop computes key + index into shift, again without using +.
                    int shift = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = sum;
                    }
                    // (shift & code) + (shift | code) equals shift + code, so each character is
                    // offset by key plus its position.
                    codes[index] = codec.fromCode((shift & code) + (shift | code));
                    int step = 1;
                    while (step != 0) {
                        int next = index ^ step;
                        step = (index & step) << 1;
                        index = next;
                    }
                }
                // Unlike the two messages above, this one is passed without a toString call. The
                // resulting exception is the same.
                throw new IllegalArgumentException(new String(codes, 0, index));
            }
        } else {
            // Any Timestamped that is neither MediaItem nor TrackItem ends here.
            throw new y_2(12);
        }
    }

    /**
     * Builds a PendingRequest that fills only the title and message slots, leaving the other slots
     * null. The trailing 48 is passed through unchanged.
     */
    public static PendingRequest create(Section title, TextSpecBase message) {
        return new PendingRequest(null, title, null, message, null, null, 48);
    }

    /**
     * A non-null pair yields key, a runtime-decoded separator, then value, wrapped in a TextSpec.
     * A null pair, which map produces when a KeyValuePair is missing, yields TextFactory.ofString
     * output instead.
     */
    public static TextSpec toLabel(EventPair pair) {
        if (pair != null) {
            StringBuilder builder = new StringBuilder().append(pair.key);
            // decode the separator placed between key and value
            int seed = SeedSourceD.seed();
            // The separator key comes from the same seed source as the unsupported-mode message,
            // mixed with a different constant.
            short key = (short) ((seed | 0xffffc616) & (~seed | ~-14826));
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.toCode(ch);
                int shift = key;
                int carry = index;
                while (carry != 0) {
                    int sum = shift ^ carry;
                    carry = (shift & carry) << 1;
                    shift = sum;
                }
                // Each separator character is its code minus (key + index), the reverse of the
                // addition used in map's last branch.
                codes[index] = codec.fromCode(code - shift);
                // (index & 1) + (index | 1) equals index + 1, which advances the position and
                // length together.
                index = (index & 1) + (index | 1);
            }
            String text = builder.append(new String(codes, 0, index)).append(pair.value).toString();
            return new TextSpec(text, null, false, 6);
        }
        return TextFactory.ofString("", null, false, 3);
    }
}
