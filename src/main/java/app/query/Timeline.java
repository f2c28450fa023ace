/*
 * Loads timeline entries either directly or by wrapping another Timeline, chosen by kind. A kind 1
 * instance keeps a MultiplexUseCase in source and a PageCaches in store. For it, loadRange and
 * loadAll post requests through the use case's WalletFilter and RequestFactory, map responses with
 * PaymentMapper, and attach a peek step and a fallback handler; entriesInRange filters what
 * PageCaches holds for a query. A kind 0 instance keeps a Mapper and an inner Timeline, forwards
 * fetchPage, loadLatest and loadForPeriod to it, and appends two MapperAction steps with
 * PayloadHooks.wrap between them. Methods cast source and store to the types their kind implies,
 * so calling a method meant for one kind on the other throws ClassCastException.
 */
package app.query;

import app.settings.Kind;
import app.settings.NamedItemList;

import e90.RequestContext;

import app.account3.PayloadHooks;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CipherText;
import app.reflect2.KeySource;
import app.reflect2.KeyedDecoder;
import app.reflect2.MaskDecoder;
import app.reflect2.MersenneRandom;
import app.reflect2.NoiseSource;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SlotStore;
import app.reflect2.StringCodec;
import app.reflect2.TextDecoder;
import app.reflect2.TextShifter;

import app.api.ConstantValue;

import q90.Chain;
import q90.ComponentHost;
import q90.ExpandPayload;
import q90.HookedPayload;
import q90.Payload;
import q90.Record;

import app.util3.Objects2;

import app.ui4.LayerLambda;
import app.ui4.PageLambda;

import app.model46.ProfileRow;
import app.model46.ResourceEntry;

public final class Timeline {
    // 0: wraps another timeline and maps its results, 1: backed by the use case and the page cache
    public final int kind;
    /**
     * Mapper for kind 0, MultiplexUseCase for kind 1.
     */
    public final Object source;
    /**
     * Inner Timeline for kind 0, PageCaches for kind 1.
     */
    public final Object store;

    /**
     * pageCaches is null-checked here; useCase is stored without a check.
     */
    public Timeline(app.data.mapping.MultiplexUseCase useCase, app.cache8.PageCaches pageCaches) {
        kind = 1;
        int seed = SeedProvider.seed();
        Objects2.requireNonNullParameter(pageCaches,
                TextDecoder.decode("",
                (short) (~-29593 & seed | ~seed & ~0x7398)));
        source = useCase;
        store = pageCaches;
    }

    /**
     * Neither argument is checked, so a null inner fails only when a forwarding method runs.
     */
    public Timeline(app.mapping10.Mapper mapper, Timeline inner) {
        kind = 0;
        source = mapper;
        store = inner;
    }

    /**
     * Returns the entries stored under query whose duration lies in [startTime, endTime], both
     * ends inclusive, kept in list order. With bounds 100 to 200, values 100 and 150 are kept and
     * 201 is dropped. Returns null, not an empty list, when nothing is stored under query.
     */
    public final ArrayList entriesInRange(long startTime, long endTime, String query) {
        app.cache8.PageCaches pageCaches = (app.cache8.PageCaches) store;
        pageCaches.getClass();
        List list = (List) pageCaches.pages.get(query);
        ArrayList result;
        if (list != null) {
            Iterable iterable = (Iterable) list;
            result = new ArrayList<>();
            for (Object entry : iterable) {
                // Each element is cast to RecordEntry, so an element of any other type throws
                // ClassCastException.
                long duration = ((app.format3.RecordEntry) entry).duration;
                if (startTime <= duration && duration <= endTime) {
                    result.add(entry);
                }
            }
        } else {
            result = null;
        }
        return result;
    }

    public final RequestContext loadRange(long startTime, long endTime, String query) {
        // The cast via TimelineSource to MultiplexUseCase means only kind 1 timelines can run
        // this.
        app.data.mapping.MultiplexUseCase useCase = (app.data.mapping.MultiplexUseCase) (app.payments.mapping.TimelineSource) source;
        useCase.getClass();
        int seed = NoiseSource.seed();
        Objects2.requireNonNullParameter(query, StringCodec.decode("", (short) (~-28475 & seed | ~seed & ~0x6f3a)));
        // The same parser setup supplies the date formatter here and is passed to PaymentMapper
        // below, so both steps share one configuration.
        app.format4.ParserSetup parserSetup = (app.format4.ParserSetup) useCase.target;
        app.format4.DefaultParserSetup defaultSetup = (app.format4.DefaultParserSetup) parserSetup;
        defaultSetup.getClass();
        app.format4.DateParser dateParser = (app.format4.DateParser) defaultSetup.parser;
        dateParser.getClass();
        String startPattern = CipherText.decode("", (short) (NoiseSource.seed() ^ 0xffff9e7b), (short) (NoiseSource.seed() ^ 0xffffc473));
        Locale locale = Locale.US;
        int localeSeed = RandomSource.seed();
        String localeLabel = TextShifter.decode("", (short) (~-23057 & localeSeed | ~localeSeed & ~0x5a10));
        Objects2.requireNonNullValue(locale, localeLabel);
        TimeZone zone = app.format4.DateParser.zone;
        int zoneSeed = SeedProvider.seed();
        String zoneLabel = ProbeUtil.decode("",
                (short) ((zoneSeed | 0xffffe3ad) & (~zoneSeed | ~-7251)));
        Objects2.requireNonNullValue(zone, zoneLabel);
        app.datetime2.DateParsing dateParsing = dateParser.formatter;
        // startTime is rendered with startPattern and endTime with endPattern; both use Locale.US
        // and the DateParser zone.
        String from = ((app.datetime2.DefaultDateParsing) dateParsing).format(startTime, startPattern, locale, zone);
        ConstantValue fromValue = new ConstantValue(from);
        int endSeed = NoiseSource.seed();
        int endSeed1 = NoiseSource.seed();
        String endPattern = StringCodec.decodePair("", (short) (~-17268 & endSeed | ~endSeed & ~0x4373),
                (short) (~-30419 & endSeed1 | ~endSeed1 & ~0x76d2));
        Objects2.requireNonNullValue(locale, localeLabel);
        Objects2.requireNonNullValue(zone, zoneLabel);
        String until = ((app.datetime2.DefaultDateParsing) dateParsing).format(endTime, endPattern, locale, zone);
        ConstantValue untilValue = new ConstantValue(until);
        // The request carries a single kind, Kind.DEFAULT, alongside the query and both rendered
        // bounds.
        List kinds = app.coroutine.ListUtils.listOf(Kind.DEFAULT);
        NamedItemList itemList = new NamedItemList(query, fromValue, untilValue, kinds);
        app.wallet.WalletFilter walletFilter = (app.wallet.WalletFilter) useCase.source;
        walletFilter.getClass();
        ResourceEntry entry = new ResourceEntry(query, itemList);
        // The chain is layered in order: the post, a map by PaymentMapper mode 0, a FlowPeek
        // running LayerLambda with this timeline, query and range, and then a FallbackChain to
        // RangeResultHandler that wraps everything before it.
        r90.FlowSingle posted = ((app.fetch.RequestFactory) walletFilter.source).postData(entry);
        app.payments.mapping.PaymentMapper paymentMapper = new app.payments.mapping.PaymentMapper(0, parserSetup);
        IndexedMapper mapStep = new IndexedMapper(12, paymentMapper);
        r90.FlowSingle mapped = new r90.FlowSingle(posted, mapStep, 1);
        LayerLambda cacheAction = new LayerLambda(this, query, startTime, endTime);
        app.mapping.IndexedConsumer consumer = new app.mapping.IndexedConsumer(28, cacheAction);
        r90.FlowPeek peeked = new r90.FlowPeek(mapped, consumer, 1);
        RangeResultHandler fallback = new RangeResultHandler(this, query, startTime, endTime);
        RequestContext result = new m90.FallbackChain(peeked, fallback, null, 1).toContext();
        short offset = (short) (SlotStore.seed() ^ 0x4895);
        short base = (short) (SlotStore.seed() ^ 0x2002);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            int shift = offset;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(shift + code - base);
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        // The built string is paired with the final null check on the assembled chain.
        Objects2.requireNonNullValue(result, new String(codes, 0, index));
        return result;
    }

    /**
     * Has the same shape as loadRange, but posts a new ProfileRow and maps it through
     * ScreenCallback mode 14 before PaymentMapper mode 1. The peek uses ScreenCallback mode 13
     * bound to this timeline, and the fallback is LoadAllHandler.
     */
    public final RequestContext loadAll(String query) {
        app.data.mapping.MultiplexUseCase useCase = (app.data.mapping.MultiplexUseCase) (app.payments.mapping.TimelineSource) source;
        useCase.getClass();
        Objects2.requireNonNullParameter(query, "");
        app.wallet.WalletFilter walletFilter = (app.wallet.WalletFilter) useCase.source;
        walletFilter.getClass();
        ProfileRow request = new ProfileRow();
        r90.FlowSingle posted = ((app.fetch.RequestFactory) walletFilter.source).postData(request);
        app.cards6.ScreenCallback screenCallback = new app.cards6.ScreenCallback(14, useCase, query);
        IndexedMapper firstStep = new IndexedMapper(13, screenCallback);
        r90.FlowSingle first = new r90.FlowSingle(posted, firstStep, 1);
        app.payments.mapping.PaymentMapper paymentMapper = new app.payments.mapping.PaymentMapper(1, (app.format4.ParserSetup) useCase.target);
        IndexedMapper mapStep = new IndexedMapper(14, paymentMapper);
        r90.FlowSingle mapped = new r90.FlowSingle(first, mapStep, 1);
        app.cards6.ScreenCallback cacheCallback = new app.cards6.ScreenCallback(13, this, query);
        app.mapping.IndexedConsumer consumer = new app.mapping.IndexedConsumer(27, cacheCallback);
        r90.FlowPeek peeked = new r90.FlowPeek(mapped, consumer, 1);
        LoadAllHandler fallback = new LoadAllHandler(this, query);
        RequestContext result = new m90.FallbackChain(peeked, fallback, null, 1).toContext();
        Objects2.requireNonNullValue(result, "");
        return result;
    }

    /**
     * Dispatches on kind. Kind 0 forwards to the inner timeline's fetchPage and maps the page
     * twice. Any other kind starts from a Record wrapping TimelineTask mode 0 and flatMaps it into
     * PageLambda with time, this timeline, key and query.
     */
    public final RequestContext fetchPage(String query, long time, String key) {
        int mode = kind;
        int seed = KeySource.seed();
        int seed1 = KeySource.seed();
        String keyLabel = KeyedDecoder.decode("", (short) ((seed | 0xffffb0ef) & (~seed | ~-20241)),
                (short) ((seed1 | 0xffffe6c5) & (~seed1 | ~-6459)));
        int seed2 = KeySource.seed();
        short offset = (short) (~-22451 & seed2 | ~seed2 & ~0x57b2);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            // Each char is code - (offset + index).
            codes[index] = codec.transform(codec.measure(ch) - (offset + index));
            int step = 1;
            while (step != 0) {
                int sum = index ^ step;
                step = (index & step) << 1;
                index = sum;
            }
        }
        String queryLabel = new String(codes, 0, index);
        // Both labels are built before the switch, so every branch checks query and key the same
        // way.
        switch (mode) {
            case 0:
                {
                    Objects2.requireNonNullParameter(query, queryLabel);
                    Objects2.requireNonNullParameter(key, keyLabel);
                    RequestContext page = ((Timeline) store).fetchPage(query, time, key);
                    app.mapping10.Mapper mapper = (app.mapping10.Mapper) source;
                    MapperAction first = new MapperAction(0, mapper);
                    IndexedMapper firstStep = new IndexedMapper(4, first);
                    // The chain after the first mapper step goes through PayloadHooks.wrap before
                    // the second step is chained in with mode 2.
                    HookedPayload hooked = PayloadHooks.wrap(new Chain(page, firstStep, 1));
                    MapperAction second = new MapperAction(1, mapper);
                    IndexedMapper secondStep = new IndexedMapper(5, second);
                    return new Chain(hooked, secondStep, 2);
                }
            default:
                {
                    Objects2.requireNonNullParameter(query, queryLabel);
                    Objects2.requireNonNullParameter(key, keyLabel);
                    TimelineTask task = new TimelineTask(this, query, 0);
                    RequestContext deferred = new Record(task);
                    PageLambda pageLambda = new PageLambda(time, this, key, query);
                    RequestContext result = deferred.flatMap(new IndexedMapper(0, pageLambda));
                    int seed3 = MersenneRandom.seed();
                    int seed4 = MersenneRandom.seed();
                    Objects2.requireNonNullValue(result,
                            MaskDecoder.decode("", (short) ((seed3 | 0xffff9b77) & (~seed3 | ~-25737)),
                            (short) (~-3551 & seed4 | ~seed4 & ~0xdde)));
                    return result;
                }
        }
    }

    /**
     * Only valid on a kind 0 timeline whose inner timeline is kind 1: store is cast to Timeline,
     * and that inner loadRange casts its own source to MultiplexUseCase.
     */
    public final Chain loadForPeriod(String query, interval.Interval interval) {
        Timeline inner = (Timeline) store;
        long startTime = interval.startTime;
        long endTime = interval.endTime;
        inner.getClass();
        RequestContext range = inner.loadRange(startTime, endTime, query);
        // RangeFallback mode 0 feeds onErrorReturn and mode 1 feeds expand; both carry the same
        // inner timeline, query and bounds.
        RangeFallback fallback = new RangeFallback(inner, query, startTime, endTime, 0);
        RequestContext recovered = range.onErrorReturn(new o90.ErrorHandler(fallback).toHandler());
        RangeFallback expansion = new RangeFallback(inner, query, startTime, endTime, 1);
        ExpandPayload expanded = recovered.expand(new ComponentHost(expansion, 0));
        app.mapping10.Mapper mapper = (app.mapping10.Mapper) source;
        MapperAction first = new MapperAction(2, mapper);
        IndexedMapper firstStep = new IndexedMapper(10, first);
        HookedPayload hooked = PayloadHooks.wrap(new Chain(expanded, firstStep, 1));
        MapperAction second = new MapperAction(3, mapper);
        IndexedMapper secondStep = new IndexedMapper(11, second);
        return new Chain(hooked, secondStep, 2);
    }

    public final Payload loadLatest(String query) {
        int mode = kind;
        int seed = MersenneRandom.seed();
        short offset = (short) ((seed | 0xffffa1e8) & (~seed | ~-24088));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(ch);
            int code = codec.measure(ch);
            // The shift is 3 * offset + index, since (x & x) + (x | x) is 2x. Offset 2 at index 1
            // gives 7.
            int shift = (offset & offset) + (offset | offset) + offset;
            int carry = index;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            codes[index] = codec.transform(code - shift);
            index++;
        }
        String queryLabel = new String(codes, 0, index);
        // Kind 0 forwards to the inner loadLatest and chains mapper modes 4 and 5. Other kinds
        // call loadAll, pass TimelineTask mode 2 to onErrorReturn, and expand with mode 3.
        switch (mode) {
            case 0:
                {
                    Objects2.requireNonNullParameter(query, queryLabel);
                    Payload latest = ((Timeline) store).loadLatest(query);
                    app.mapping10.Mapper mapper = (app.mapping10.Mapper) source;
                    MapperAction first = new MapperAction(4, mapper);
                    IndexedMapper firstStep = new IndexedMapper(8, first);
                    HookedPayload hooked = PayloadHooks.wrap(new Chain(latest, firstStep, 1));
                    MapperAction second = new MapperAction(5, mapper);
                    IndexedMapper secondStep = new IndexedMapper(9, second);
                    return new Chain(hooked, secondStep, 2);
                }
            default:
                {
                    Objects2.requireNonNullParameter(query, queryLabel);
                    RequestContext all = loadAll(query);
                    TimelineTask fallbackTask = new TimelineTask(this, query, 2);
                    RequestContext recovered = all.onErrorReturn(new o90.ErrorHandler(fallbackTask).toHandler());
                    TimelineTask expandTask = new TimelineTask(this, query, 3);
                    return recovered.expand(new ComponentHost(expandTask, 0));
                }
        }
    }
}
