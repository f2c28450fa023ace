/*
 * Static helpers and interface callbacks for card screens. They build list rows and labels from
 * string resources, format dates and move between calendar fields and epoch millis, and map a key
 * string to an EntryKind. They also pick a counterpart item from a two-element list and turn error
 * payloads found in a ComponentHost's extras into exception values. Lookup keys and payload field
 * names are built at call time, either by a per-character loop or by one of the decoding helpers.
 * The loop reads a literal through CodeReader, shifts each code by a seed-derived mask and the
 * index, and maps it back through CharMapper. The class has no fields, and the instance callbacks
 * work only on their arguments: Base64 conversion, resolving a ProfileKey through selectMatch, and
 * syncing a card background with its CardView.
 */
package app.card2;

import android.graphics.drawable.Drawable;
import android.icu.text.SimpleDateFormat;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.y_2;

import tuples.KeyValue;

import app.coroutine.Lists;
import collections.Maps;

import com.google.android.gms.internal.measurement.j3_2;
import com.selvenia.android.R;

import descriptors.Descriptor;

import app.key.FlaggedEntry;
import app.key.KeyTriple;
import app.key.PendingRequest;

import io.sentry.android.core.g0_2;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.TimeZone;
import java.util.concurrent.ConcurrentHashMap;

import delegates.ActivityDelegate;

import pins.PinHolder;

import text.Anchor1;
import app.clause.Anchor2;
import app.clause.Section;
import app.clause.TextSpec;

import decoding.BuildSeed;
import decoding.CharMapper;
import decoding.ClassSeed;
import decoding.CodeReader;
import decoding.HeapSeed;
import decoding.KeyDecoder;
import decoding.KeyTable;
import decoding.LabelDecoder;
import decoding.LoaderSeed;
import decoding.NameDecoder;
import decoding.PhraseDecoder;
import decoding.ProcessSeed;
import decoding.RuntimeSeed;
import decoding.StackSeed;
import decoding.SymbolDecoder;
import decoding.TextDecoder;
import decoding.ThreadSeed;
import decoding.TokenDecoder;
import decoding.ValueDecoder;
import decoding.WordDecoder;

import api.ComponentHost;
import api.Item;

import connection.ConnectionMetadata;

import triples.BaseTriple;
import app.session12.ListingFilter;
import app.session12.StringTriple;
import app.session12.TimedTriple;

import org.json.JSONException;
import org.json.JSONObject;

import enums.EnumOrdinals;

import services.ServiceCache;
import services.ServiceHost;
import app.lock.Tagged;

import types.Attributes;
import attributes.ClassRef;
import types.ClassSpec;
import types.Resolution;
import types.ResolutionFactory;
import types.ResolveKind;

import runtime.Checks;

import app.net3.Message2;

import actions.Action;
import args.ArgLists;
import app.bind.Binding;
import builders.BuilderUtils;
import callbacks.PrimaryCallback;
import callbacks.SecondaryCallback;
import cardshape.RoundedBackground;
import cardshape.ShadowPadding;
import concat.Concat;
import app.ui.geometry.IntTriple;
import entries.EntryKind;
import events.Result;
import events.ResultBuilder;
import changepassword.NamedFlag;
import listeners.Listener;
import lookup.Lookups;
import models.ModelAware;
import app.errors3.DefaultException;
import app.errors3.FallbackException;
import outcomes.Handler;
import app.errors3.Invoice;
import app.errors3.MessageException;
import app.errors3.TaggedException;
import app.ledger.CardType;
import prefs.PrefsHolder;
import app.codec8.ProfileKey;
import app.cache7.QueryOptions;
import saving.Saver;
import strings.StringChecks;
import textfactory.TextFactory;
import app.data.flag.FlaggedValue;
import zones.TimeZones;

/**
 * Has no state of its own, so one instance can serve every interface it implements; the instance
 * methods read and change only what their arguments reach.
 */
public class CardHelpers implements Payload, ClassSource, ItemSelection, GmsClient, g0_2, PinHolder, Anchor1, ActivityDelegate, Item,
        PrimaryCallback, SecondaryCallback, ModelAware, ConnectionMetadata,
        PrefsHolder, Saver, Handler, Invoice, Listener, Action {

    /**
     * Casts the context to ServiceHost, so any other Tagged implementation fails here with
     * ClassCastException. It then creates a ServiceCache over a fresh small concurrent map
     * (initial capacity 3, load factor 1.0, concurrency level 2) and keeps no reference to it.
     */
    public CardHelpers(Tagged context) {
        ServiceHost host = (ServiceHost) context;
        String tag = ServiceHost.tag;
        ConcurrentHashMap map = new ConcurrentHashMap<>(3, 1.0F, 2);
        new ServiceCache(host, map);
    }

    /**
     * Non-QueryOptions attributes give a SIMPLE resolution of classRef straight away. For
     * QueryOptions, the page number's ordinal picks the path. Ordinal 2 gives a LOOKUP on
     * classRef, and any value outside 0 to 2 throws y_2(12). Ordinals 0 and 1 depend on the
     * descriptor: if its settings are disabled, Lookups resolves a LOOKUP. If they are enabled, a
     * class whose constructor takes no parameters is built by ResolutionFactory, and any other
     * class falls back to SIMPLE.
     */
    public static Resolution resolveSignature(Descriptor descriptor, Attributes attributes, ClassSpec spec, ClassRef classRef) {
        boolean isQuery = attributes instanceof QueryOptions;
        ResolveKind simple = ResolveKind.SIMPLE;
        if (!isQuery) {
            return new Resolution(classRef, simple);
        }
        QueryOptions queryOptions = (QueryOptions) attributes;
        // A descending query has its page number replaced with 1 before the ordinal is taken, so
        // descending queries never reach the branch their own page number would pick.
        if (!queryOptions.ascending) {
            queryOptions = queryOptions.withPageNumber(1);
        }
        int ordinal = EnumOrdinals.ordinal(queryOptions.pageNumber);
        ResolveKind lookupKind = ResolveKind.LOOKUP;
        Resolution resolution;
        if (ordinal != 0 && ordinal != 1) {
            if (ordinal != 2) {
                throw new y_2(12);
            }
            resolution = new Resolution(classRef, lookupKind);
        } else if (!descriptor.getSettings().enabled) {
            resolution = new Resolution(Lookups.of(descriptor).resolve(), lookupKind);
        } else {
            List parameters = classRef.getConstructor().getParameters();
            // An empty constructor parameter list means the factory can build from the descriptor
            // and options alone; otherwise classRef is used as-is.
            resolution = parameters.isEmpty() ? ResolutionFactory.create(descriptor, queryOptions) : new Resolution(classRef, simple);
        }
        return resolution;
    }

    /**
     * Wraps the text and section in a Message2 with constant 4 and binds it with no second value.
     */
    public static Binding newLoader(TextSpec textSpec, Section section) {
        return new Binding(new Message2(textSpec, section, 4), null);
    }

    /**
     * Only bit 8 of mask matters: it drops the subtitle. For example, mask 8 or 12 yields a null
     * subtitle, while mask 7 keeps it. The request is always built with the given section and
     * anchor, nulls in the other slots, and constant 32.
     */
    public static PendingRequest createSection(Section section, Anchor2 anchor, Section subtitle, int mask) {
        TimeZone timeZone = TimeZones.defaultZone;
        Section section3 = (mask & 8) != 0 ? null : subtitle;
        return new PendingRequest(null, section, null, anchor, section3, null, 32);
    }

    /**
     * Builds a new ICU formatter on each call, so pattern, locale and zone can differ between
     * calls without shared state. The time is epoch milliseconds, rendered in the zone named by
     * zoneId.
     */
    public static String formatDate(long time, String pattern, Locale locale, String zoneId) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern, locale);
        simpleDateFormat.setTimeZone(android.icu.util.TimeZone.getTimeZone(zoneId));
        String format = simpleDateFormat.format(Long.valueOf(time));
        return format;
    }

    /**
     * Fields 1, 2 and 5 are Calendar YEAR, MONTH and DAY_OF_MONTH. MONTH is zero-based, so a day
     * in March gives second == 2. The day is taken in the given zone, not the device zone, and
     * Locale.US only fixes the calendar rules used.
     */
    public static IntTriple currentDate(TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone, Locale.US);
        calendar.setTimeInMillis(new Date().getTime());
        return new IntTriple(calendar.get(1), calendar.get(2), calendar.get(5));
    }

    /**
     * Both title and subtitle come from resources; the locked flag chooses the subtitle and is
     * also stored on the entry.
     */
    public static FlaggedEntry lockCardItem(boolean locked) {
        return new FlaggedEntry(new Section(R.string.lock_physical_card, null, null, false, 14), locked ? new Section(R.string.lock_physical_card_locked_subtitle, null, null, false, 14) : new Section(R.string.lock_physical_card_unlocked_subtitle, null, null, false, 14), locked);
    }

    /**
     * A row with no leading key, a title and a subtitle from resources, and constant 8, matching
     * the other action rows below.
     */
    public static KeyTriple managePinItem() {
        return new KeyTriple(null, new Section(R.string.manage_physical_card_pin, null, null, false, 14), new Section(R.string.manage_physical_card_pin_subtitle, null, null, false, 14), 8);
    }

    /**
     * Reads a JSON string from the map under a decoded key, parses it, and takes a nested object
     * under a second key. The string form of one field becomes the TaggedException message.
     * JSONObject.get throws JSONException when a key is absent, and the casts fail if the values
     * have other types. parseResponseList catches either failure and switches to its status-code
     * path.
     */
    public static TaggedException parseResponse(Map map) throws JSONException {
        Object value = map.get(TextDecoder.decode("", (short) (ProcessSeed.get() ^ 0xffffc463), (short) (ProcessSeed.get() ^ -22612)));
        String str = (String) value;
        JSONObject jSONObject = new JSONObject(str);
        Object data = jSONObject.get(TokenDecoder.decode("", (short) (StackSeed.get() ^ 0xffffc12c)));
        JSONObject dataObject = (JSONObject) data;
        String text = dataObject.get(NameDecoder.decodeAlternate("", (short) (ProcessSeed.get() ^ 0xffffb4e8))).toString();
        return new TaggedException(text);
    }

    /**
     * Same row shape as managePinItem, but the subtitle comes from TextFactory.text instead of a
     * direct Section.
     */
    public static KeyTriple reportIssueItem() {
        return new KeyTriple(null, new Section(R.string.report_an_issue, null, null, false, 14), TextFactory.text(R.string.report_an_issue_subtitle, null, null, false, 14), 8);
    }

    /**
     * Same shape as reportIssueItem, with the card-tracking strings.
     */
    public static KeyTriple trackCardItem() {
        return new KeyTriple(null, new Section(R.string.track_your_new_card, null, null, false, 14), TextFactory.text(R.string.track_your_new_card_subtitle, null, null, false, 14), 8);
    }

    /**
     * Rebuilds a table of 19 key-to-kind pairs on every call and looks the key up in a map made
     * from it. A key with no entry returns THIRTEENTH, which is also bound explicitly to the last
     * pair. The pairs are not in enum order: FIFTH is bound at index 17.
     */
    public static EntryKind findTypeByKey(String key) {
        KeyValue[] pairs = new KeyValue[19];

        // Each lookup key is decoded from an obfuscated literal.
        short mask = (short) (ClassSeed.get() ^ 0xffff908e);
        // codes is sized to the literal, and i counts the characters written, so new String(codes,
        // 0, i) uses exactly the filled prefix.
        int[] codes = new int["".length()];
        CodeReader reader = new CodeReader("");
        int i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            // CharMapper is chosen per character from its code; toValue and fromValue convert
            // around the arithmetic, so each character is shifted within its own mapper's range.
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            // The table index wraps: with a five-entry KeyTable, i == 3 uses keys[3] and i == 7
            // uses keys[2]. mask is a short, so a negative seed result stays negative when widened
            // for the addition.
            codes[i] = mapper.fromValue(value - ((mask + i) ^ KeyTable.keys[i % KeyTable.keys.length]));
            i++;
        }
        pairs[0] = new KeyValue(new String(codes, 0, i), EntryKind.FIRST);

        // This pair of seeds adds step back after subtracting mask + i, so each character moves by
        // step - mask - i.
        mask = (short) (ThreadSeed.get() ^ 0x1d41);
        short step = (short) (ThreadSeed.get() ^ 0x1eda);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(value - (mask + i) + step);
            i++;
        }
        pairs[1] = new KeyValue(new String(codes, 0, i), EntryKind.SECOND);

        // Here the shift is reversed: mask + i is added and step is subtracted.
        mask = (short) (RuntimeSeed.get() ^ 0xffffd266);
        step = (short) (RuntimeSeed.get() ^ -13088);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue((mask + i) + value - step);
            i++;
        }
        pairs[2] = new KeyValue(new String(codes, 0, i), EntryKind.THIRD);

        // The shift grows by step per character (i * step) before the table XOR, not by one.
        mask = (short) (ClassSeed.get() ^ 0xffff8b77);
        step = (short) (ClassSeed.get() ^ 0xffffc9ea);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(((mask + mask + i * step) ^ KeyTable.keys[i % KeyTable.keys.length]) + value);
            i++;
        }
        pairs[3] = new KeyValue(new String(codes, 0, i), EntryKind.FOURTH);

        mask = (short) (ThreadSeed.get() ^ 0x12fd);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(value - (mask + i));
            i++;
        }
        pairs[4] = new KeyValue(new String(codes, 0, i), EntryKind.SIXTH);

        // Some entries use single-call decoder helpers instead of the inline loop; each takes its
        // own seed-derived shorts.
        pairs[5] = new KeyValue(LabelDecoder.decode("", (short) (ProcessSeed.get() ^ 0xffffab94), (short) (ProcessSeed.get() ^ 0xffffb2ec)), EntryKind.SEVENTH);

        mask = (short) (ThreadSeed.get() ^ 0x992);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            // Triple mask plus index: for i == 2 the character drops by 3 * mask + 2.
            codes[i] = mapper.fromValue(value - (mask + mask + mask + i));
            i++;
        }
        pairs[6] = new KeyValue(new String(codes, 0, i), EntryKind.EIGHTH);

        mask = (short) (StackSeed.get() ^ 0xffffe049);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            // XOR with the index instead of adding it, so neighbouring characters are shifted by
            // values that differ in low bits rather than by steps of one.
            codes[i] = mapper.fromValue(value - (mask ^ i));
            i++;
        }
        pairs[7] = new KeyValue(new String(codes, 0, i), EntryKind.NINTH);

        pairs[8] = new KeyValue(NameDecoder.decode("", (short) (StackSeed.get() ^ 0xffffb942)), EntryKind.TENTH);

        pairs[9] = new KeyValue(KeyDecoder.decode("", (short) (StackSeed.get() ^ -14804)), EntryKind.ELEVENTH);

        mask = (short) (HeapSeed.get() ^ -13749);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(mask + mask + i + value);
            i++;
        }
        pairs[10] = new KeyValue(new String(codes, 0, i), EntryKind.TWELFTH);

        mask = (short) (ProcessSeed.get() ^ 0xfffff362);
        step = (short) (ProcessSeed.get() ^ 0xffffa09f);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            // The index times step is XORed with mask, so the first character (i == 0) is shifted
            // by mask alone.
            codes[i] = mapper.fromValue(value - ((i * step) ^ mask));
            i++;
        }
        pairs[11] = new KeyValue(new String(codes, 0, i), EntryKind.FOURTEENTH);

        pairs[12] = new KeyValue(ValueDecoder.decode("", (short) (ClassSeed.get() ^ -22426), (short) (ClassSeed.get() ^ 0xffffcc9b)), EntryKind.FIFTEENTH);

        pairs[13] = new KeyValue(TextDecoder.decode("", (short) (RuntimeSeed.get() ^ -12674), (short) (RuntimeSeed.get() ^ -24666)), EntryKind.SIXTEENTH);

        pairs[14] = new KeyValue(SymbolDecoder.decode("", (short) (RuntimeSeed.get() ^ -19334)), EntryKind.EIGHTEENTH);

        mask = (short) (ProcessSeed.get() ^ -29017);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(((mask + mask + i) ^ KeyTable.keys[i % KeyTable.keys.length]) + value);
            i++;
        }
        pairs[15] = new KeyValue(new String(codes, 0, i), EntryKind.NINETEENTH);

        mask = (short) (ProcessSeed.get() ^ 0xffff95b8);
        step = (short) (ProcessSeed.get() ^ 0xffff85b0);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(mask + i + value + step);
            i++;
        }
        pairs[16] = new KeyValue(new String(codes, 0, i), EntryKind.SEVENTEENTH);

        mask = (short) (ClassSeed.get() ^ 0xffffa2de);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(value - (mask + mask + i));
            i++;
        }
        pairs[17] = new KeyValue(new String(codes, 0, i), EntryKind.FIFTH);

        // The fallback kind is named once and used both for the last pair and for unmatched keys,
        // so the two stay the same kind.
        EntryKind fallback = EntryKind.THIRTEENTH;
        pairs[18] = new KeyValue(WordDecoder.decode("", (short) (RuntimeSeed.get() ^ -22125)), fallback);

        // Maps.fromPairs builds the lookup; the cast assumes every stored value is an EntryKind,
        // which all 19 pairs supply.
        EntryKind entryKind = (EntryKind) Maps.fromPairs(pairs).get(key);
        return entryKind != null ? entryKind : fallback;
    }

    /**
     * Takes an errors map from the host's extras, then a nested map and a string code inside it,
     * all under decoded keys. If the code equals one decoded constant, the shared
     * FallbackException.FALLBACK is returned. Otherwise a new MessageException carrying
     * host.toString() is returned. The result is returned, not thrown.
     */
    public static MessageException parseResult(ComponentHost host) {
        Map extras = host.extras;
        Object errorsValue;
        if (extras != null) {
            short mask = (short) (LoaderSeed.get() ^ 0xffffe8bd);
            short step = (short) (LoaderSeed.get() ^ 0xffffd66e);
            int[] codes = new int["".length()];
            CodeReader reader = new CodeReader("");
            int i = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                CharMapper mapper = CharMapper.forCode(ch);
                int value = mapper.toValue(ch);
                codes[i] = mapper.fromValue(value - (mask + i) + step);
                i++;
            }
            // Absent extras leave the errors value null instead of failing at this step.
            errorsValue = extras.get(new String(codes, 0, i));
        } else {
            errorsValue = null;
        }
        Map map = (Map) errorsValue;

        short mask = (short) (HeapSeed.get() ^ 0xffff9ac4);
        short step = (short) (HeapSeed.get() ^ -11271);
        int[] codes = new int["".length()];
        CodeReader reader = new CodeReader("");
        int i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(((mask + mask + i * step) ^ KeyTable.keys[i % KeyTable.keys.length]) + value);
            i++;
        }
        Object obj = map.get(new String(codes, 0, i));
        Object obj2 = ((Map) obj).get(ValueDecoder.decode("", (short) (ThreadSeed.get() ^ 0x1c4f)));
        String code = (String) obj2;

        mask = (short) (StackSeed.get() ^ 0xfffff606);
        codes = new int["".length()];
        reader = new CodeReader("");
        i = 0;
        while (reader.hasNext()) {
            int ch = reader.next();
            CharMapper mapper = CharMapper.forCode(ch);
            int value = mapper.toValue(ch);
            codes[i] = mapper.fromValue(value - (mask + mask + mask + i));
            i++;
        }
        // Checks.areEqual compares the extracted code with the decoded constant; only an exact
        // match selects the shared fallback instance.
        if (Checks.areEqual(code, new String(codes, 0, i))) {
            return FallbackException.FALLBACK;
        }
        return new MessageException(host.toString());
    }

    /**
     * The title is the item's name as plain text, and the subtitle is the given string resource.
     * The item's enabled flag is copied onto the result next to the binding.
     */
    public static FlaggedValue createBoundItem(NamedFlag item, int textRes) {
        String name = item.name;
        Section subtitle = TextFactory.text(textRes, null, null, false, 14);
        TextSpec title = TextFactory.fromString(name, null, false, 3);
        Message2 message = new Message2(title, subtitle, null);
        Binding binding = new Binding(message, null);
        boolean enabled = item.enabled;
        return new FlaggedValue(binding, enabled);
    }

    /**
     * If current equals fallback, preferred is returned unchanged. Otherwise a list of exactly two
     * elements is searched for the entry whose key matches current's; none matching throws
     * NoSuchElementException with a decoded message. If that match is a TimedTriple and the list
     * holds exactly one StringTriple, that StringTriple is returned, and the same holds the other
     * way round. For example, [TimedTriple with current's key, StringTriple X] returns X. Every
     * other case, including two TimedTriples or a list size other than two, returns fallback.
     */
    public static BaseTriple selectMatch(BaseTriple current, BaseTriple preferred, BaseTriple fallback, List list) {
        Object found;
        Object single;
        if (!Checks.areEqual(current, fallback)) {
            if (list.size() == 2) {
                String key = current.getKey();
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        short mask = (short) (BuildSeed.get() ^ 0xffff9fb6);
                        int[] codes = new int["".length()];
                        CodeReader reader = new CodeReader("");
                        int i = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharMapper mapper = CharMapper.forCode(ch);
                            int value = mapper.toValue(ch);
                            codes[i] = mapper.fromValue((mask ^ i) + value);
                            i++;
                        }
                        throw new NoSuchElementException(new String(codes, 0, i));
                    }
                    found = it.next();
                    // The first element whose key equals current's key wins; later elements with
                    // the same key are never seen.
                    if (Checks.areEqual(((BaseTriple) found).getKey(), key)) {
                        break;
                    }
                }
                BaseTriple match = (BaseTriple) found;
                Collection arrayList = new ArrayList();
                Iterator it2 = list.iterator();
                while (it2.hasNext()) {
                    Object next = it2.next();
                    if (next instanceof StringTriple) {
                        arrayList.add(next);
                    }
                }
                List stringTriples = (List) arrayList;
                Collection arrayList2 = new ArrayList();
                Iterator it3 = list.iterator();
                while (it3.hasNext()) {
                    Object next2 = it3.next();
                    if (next2 instanceof TimedTriple) {
                        arrayList2.add(next2);
                    }
                }
                List timedTriples = (List) arrayList2;
                // Each filtered list must hold exactly one element, so singleElement is only
                // reached with a single candidate of the opposite type.
                if ((match instanceof TimedTriple) && stringTriples.size() == 1) {
                    single = Lists.singleElement(stringTriples);
                } else {
                    single = (!(match instanceof StringTriple) || timedTriples.size() != 1) ? null : Lists.singleElement(timedTriples);
                }
                if (single != null) {
                    return (BaseTriple) single;
                }
            }
            // Reassigning preferred makes every path that falls through here return fallback, not
            // the caller's preferred value.
            preferred = fallback;
        }
        return preferred;
    }

    /**
     * A blank or null second argument is replaced by one decoded default, so the builder always
     * receives a non-null second value. The first argument is passed through unchanged.
     */
    public static Result buildAnalyticsEvent(String str, String str2) {
        ResultBuilder resultBuilder = new ResultBuilder();
        if (StringChecks.isBlank(str2)) {
            str2 = null;
        }
        if (str2 == null) {
            str2 = PhraseDecoder.decode("", (short) (ClassSeed.get() ^ -21000), (short) (ClassSeed.get() ^ -19));
        }
        BuilderUtils.attach(resultBuilder, str, str2);
        return resultBuilder.build();
    }

    /**
     * A shorthand for a resource-backed Section with the same default arguments used by the item
     * rows above.
     */
    public static Section textOf(int i) {
        return new Section(i, null, null, false, 14);
    }

    /**
     * Chooses a label by the card type's ordinal. Ordinal 0 also uses num: null or 0 gives the
     * due-date text, 1 gives the one-day-before text, and any other value gives the days-before
     * text with num as its argument. For example, num 3 gives days-before with 3, and a negative
     * num also lands there. Ordinals above 6 throw y_2(12).
     */
    public static Section autoPayLabel(CardType type, Integer num) {
        switch (type.ordinal()) {
            case 0:
                return (num == null || num.intValue() == 0) ? TextFactory.text(R.string.jazz_auto_pay_payment_due_date, null, null, false, 14) : num.intValue() == 1 ? TextFactory.text(R.string.jazz_auto_pay_one_day_before_due_date_with_arg, null, ArgLists.wrapArg(num), false, 10) : TextFactory.text(R.string.jazz_auto_pay_days_before_due_date_with_arg, null, ArgLists.wrapArg(num), false, 10);
            case 1:
                return TextFactory.text(R.string.jazz_auto_pay_payment_every_two_weeks, null, null, false, 14);
            case 2:
                return TextFactory.text(R.string.jazz_auto_pay_payment_immediate, null, null, false, 14);
            case 3:
                return TextFactory.text(R.string.jazz_auto_pay_payment_once_a_month, null, null, false, 14);
            case 4:
                return TextFactory.text(R.string.jazz_auto_pay_payment_monthly_cards, null, null, false, 14);
            case 5:
                return TextFactory.text(R.string.jazz_payment_one_time, null, null, false, 14);
            case 6:
                return TextFactory.text(R.string.jazz_auto_pay_payment_every_week, null, null, false, 14);
            default:
                throw new y_2(12);
        }
    }

    /**
     * The triple is read as year, zero-based month and day, the layout currentDate produces.
     * Calendar.set with three fields leaves the hour, minute, second and millisecond from
     * getInstance, so the result carries the current time of day. Out-of-range days roll over
     * leniently: month 0 with day 32 lands on the first of the next month.
     */
    public static long toMillis(IntTriple triple, TimeZone timeZone) {
        Calendar calendar = Calendar.getInstance(timeZone);
        calendar.set(triple.first, triple.second, triple.third);
        return calendar.getTimeInMillis();
    }

    /**
     * Only passes the call through: the view must already be attached through this window manager,
     * or updateViewLayout throws IllegalArgumentException.
     */
    public static void applyLayout(WindowManager windowManager, View view, WindowManager.LayoutParams layoutParams) {
        windowManager.updateViewLayout(view, layoutParams);
    }

    @Override
    public Object decodeBase64(Object obj) {
        String text = (String) obj;
        // Flag 2 is Base64.NO_WRAP, matching encodeBase64, so text written by one is read by the
        // other. Malformed input makes Base64.decode throw IllegalArgumentException, and
        // non-String input fails at the cast.
        byte[] decode = Base64.decode(text, 2);
        return decode;
    }

    @Override
    public String encodeBase64(Object obj) {
        // NO_WRAP keeps the output on one line with no trailing newline.
        String encodeToString = Base64.encodeToString((byte[]) obj, 2);
        return encodeToString;
    }

    @Override
    public BaseTriple resolveValue(ProfileKey profileKey) {
        // Ordinal 0 treats filter.first as preferred and filter.second as fallback, and ordinal 1
        // swaps them; any other ordinal throws y_2(12). With ordinal 0, a primary equal to
        // filter.second therefore yields filter.first, so the result flips between the two. A
        // primary that matches neither goes through the list search in selectMatch.
        int ordinal = profileKey.tertiary.ordinal();
        ListingFilter filter = profileKey.secondary;
        BaseTriple primary = profileKey.primary;
        if (ordinal != 0) {
            if (ordinal == 1) {
                return selectMatch(primary, filter.second, filter.first, filter.items);
            }
            throw new y_2(12);
        }
        return selectMatch(primary, filter.first, filter.second, filter.items);
    }

    @Override
    public void onViewSized(View view, int width, int height) {
        // Nothing to do here.
    }

    /**
     * The cast reads delegate.c as the card's RoundedBackground and delegate.d as its CardView.
     * The background is rebuilt only when the elevation or one of the two padding flags differs,
     * which avoids needless bounds updates and redraws. After that, the inset values passed to p
     * depend on whether compat padding is on.
     */
    @Override
    public void setCardElevation(j3_2 delegate, float elevation) {
        RoundedBackground cardBg = (RoundedBackground) (Drawable) delegate.c;
        boolean useCompatPadding = ((CardView) delegate.d).getUseCompatPadding();
        boolean preventCornerOverlap = ((CardView) delegate.d).getPreventCornerOverlap();
        if (elevation != cardBg.elevation || cardBg.useCompatPadding != useCompatPadding || cardBg.preventCornerOverlap != preventCornerOverlap) {
            cardBg.elevation = elevation;
            cardBg.useCompatPadding = useCompatPadding;
            cardBg.preventCornerOverlap = preventCornerOverlap;
            // The elevation and flags must be stored before updateBounds so the new bounds use
            // them; invalidateSelf then asks for a redraw.
            cardBg.updateBounds(null);
            cardBg.invalidateSelf();
        }
        // With compat padding off, p receives four zeros and no shadow size is computed.
        if (!((CardView) delegate.d).getUseCompatPadding()) {
            delegate.p(0, 0, 0, 0);
            return;
        }
        RoundedBackground background = (RoundedBackground) (Drawable) delegate.c;
        float currentElevation = background.elevation;
        float radius = background.radius;
        // The shadow sizes are rounded up to whole pixels, so 3.2 becomes 4. The same horizontal
        // and vertical values go in both positions of the p call.
        int horizontal = (int) Math.ceil(ShadowPadding.horizontal(currentElevation, radius, ((CardView) delegate.d).getPreventCornerOverlap()));
        int vertical = (int) Math.ceil(ShadowPadding.vertical(currentElevation, radius, ((CardView) delegate.d).getPreventCornerOverlap()));
        delegate.p(horizontal, vertical, horizontal, vertical);
    }

    /**
     * Only a one-element list is parsed; any other size returns a MessageException carrying
     * list.toString(). For one element, the errors map from extras goes to parseResponse. If that
     * fails, a nested details map is read and its integer status is checked: one status value
     * returns DefaultException.DEFAULT, and any other throws a MessageException built from decoded
     * text and the status. Every throwable leaves unchanged through rethrow.
     */
    @Override
    public MessageException parseResponseList(List list) {
        try {
            MessageException result;
            if (list.size() == 1) {
                Map extras = ((ComponentHost) list.get(0)).extras;
                Object errorsValue;
                if (extras != null) {
                    short mask = (short) (LoaderSeed.get() ^ 0xfffff99f);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.forCode(ch);
                        int value = mapper.toValue(ch);
                        codes[i] = mapper.fromValue(value - (mask + mask + mask + i));
                        i++;
                    }
                    errorsValue = extras.get(new String(codes, 0, i));
                } else {
                    errorsValue = null;
                }
                Map map = (Map) errorsValue;
                // Any exception from parseResponse, checked or not, routes to the status-code path
                // instead of escaping.
                try {
                    result = parseResponse(map);
                } catch (Exception e) {
                    short mask = (short) (ThreadSeed.get() ^ 0xf72);
                    int[] codes = new int["".length()];
                    CodeReader reader = new CodeReader("");
                    int i = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.forCode(ch);
                        int value = mapper.toValue(ch);
                        codes[i] = mapper.fromValue((i ^ mask) + value);
                        i++;
                    }
                    Object obj = map.get(new String(codes, 0, i));
                    Object obj2 = ((Map) obj).get(KeyDecoder.decode("", (short) (RuntimeSeed.get() ^ 0xffffe5cc)));
                    Map details = (Map) obj2;

                    mask = (short) (ProcessSeed.get() ^ 0xffffcac5);
                    codes = new int["".length()];
                    reader = new CodeReader("");
                    i = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharMapper mapper = CharMapper.forCode(ch);
                        int value = mapper.toValue(ch);
                        codes[i] = mapper.fromValue(mask + mask + i + value);
                        i++;
                    }
                    Object obj3 = details.get(new String(codes, 0, i));
                    // The unboxing cast needs an Integer here; a missing value fails, and that
                    // failure leaves through the outer catch.
                    int status = (Integer) obj3;
                    // Only the status 412 counts as the expected case and returns the shared
                    // default; every other status is thrown, not returned.
                    if (status != 412) {
                        throw new MessageException(Concat.withInt(ValueDecoder.decode("", (short) (HeapSeed.get() ^ -10706), (short) (HeapSeed.get() ^ -31222)), status));
                    }
                    result = DefaultException.DEFAULT;
                }
            } else {
                result = new MessageException(list.toString());
            }
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds an instance without the ServiceHost cast or ServiceCache setup that the Tagged
     * constructor performs.
     */
    public CardHelpers() {}

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as-is. The
        // RuntimeException return type lets callers write throw rethrow(e) to satisfy flow
        // analysis.
        throw (T) thrown;
    }
}
