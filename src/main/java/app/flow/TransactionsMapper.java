/*
 * Turns domain values into UI state for the transactions screen. toState maps each ValueBase
 * subtype to a ContentState. mapTransactions converts a timed page of items into a
 * TransactionList. createSection builds the item list and an optional footer. buildErrorState
 * gives the fixed snapshot used when posted transactions fail to load. It is used as the
 * ComponentHost that TransactionsStore hands to its mapping flows.
 */
package app.flow;

import annotation.values.AccountRef;
import annotation.values.MapValue;
import annotation.values.ResponseOptions;
import app.clause.Clause;
import app.clause.Section;
import app.collections.EventType;
import app.event.TransactionList;
import app.mellenor.TransferHelper;
import app.model25.TimedList;
import app.model25.Timestamped;
import app.noop.Snapshot;
import app.option.NullOption;
import app.payloads.StringPayload;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.HashSeed;
import app.reflect2.NetProbe;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SaltSource;
import app.reflect2.SeedProvider;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.state.StateFormatter;
import app.text3.CollectionHelper;
import app.text4.TextFactory;
import app.transaction.mapping.TransactionMapper;
import app.util3.Objects2;
import com.selvenia.android.R;
import core.Pair2;

import java.util.ArrayList;
import java.util.Map;

public final class TransactionsMapper implements ComponentHost {
    public final TransactionMapper source;
    public final TransferHelper pageLoader;
    public final StateFormatter formatter;

    public TransactionsMapper(TransactionMapper source, TransferHelper pageLoader, StateFormatter formatter) {
        this.source = source;
        this.pageLoader = pageLoader;
        this.formatter = formatter;
    }

    public static Snapshot buildErrorState() {
        // Both texts are string resources, so the snapshot holds no data from the failed request.
        return new Snapshot(TextFactory.text(R.string.transactions_posted_error_message_plural, null, null, false, 14), new Section(R.string.savings_common_please_try_again, null, null, false, 14));
    }

    public final ContentState toState(ValueBase value) {
        int nextInt2 = RandomSource.nextInt2();
        Objects2.checkParameter(value, NetProbe.decodeShifted("", (short) (~-25274 & nextInt2 | ~nextInt2 & ~0x62b9)));
        // Calling getClass on the formatter throws NullPointerException if it is null. The
        // formatter is used for nothing else here.
        this.formatter.getClass();
        // IdleState leaves accountRef null, so the result is a ContentState with no item.
        boolean isIdle = Objects2.areEqual(value, IdleState.INSTANCE);
        AccountRef accountRef = null;
        if (!isIdle) {
            if (value instanceof FlagState) {
                Map map;
                // An enabled flag yields a one-entry map from the decoded key to a StringPayload.
                // A disabled flag yields EventType.EMPTY. Either way the map is wrapped in a
                // MapValue.
                if (((FlagState) value).enabled) {
                    int intHashSeed = SlotStore.getIntHashSeed();
                    String payloadText = ProbeUtil.decodeString("", (short) (~-32283 & intHashSeed | ~intHashSeed & ~0x7e1a));
                    StringPayload payload = new StringPayload(payloadText);
                    int seed = HashSeed.current();
                    int seed2 = HashSeed.current();
                    String payloadKey = SignatureUtils.decodeWith("", (short) (~-16688 & seed | ~seed & ~0x412f), (short) ((seed2 | 0xffffc00c) & (~seed2 | ~-16372)));
                    map = com.launchdarkly.sdk.android.o0_2.g1(new Pair2(payloadKey, payload));
                } else {
                    map = EventType.EMPTY;
                }
                accountRef = new MapValue(map);
            } else {
                // All separators and the prefix are built before the type checks and reused by
                // later branches. For example, separator2 also joins the TripleStringData text, so
                // moving a build into one branch would leave the others without it.
                boolean isPair = value instanceof StringPair;
                int seedInt = SeedProvider.getSeedInt();
                short key = (short) ((seedInt | 0x6d6e) & (~seedInt | ~28014));
                short key2 = (short) (SeedProvider.getSeedInt() ^ 0x785e);
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int i = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CharCodec forCode = CharCodec.forCode(nextChar);
                    int measure = forCode.measure(nextChar);
                    // (key & i) + (key | i) is key + i. The carry loop then adds measure, so each
                    // code is measure + key + i - key2. For example, key 2, i 1, measure 10 and
                    // key2 1 give 12.
                    int sum = (key & i) + (key | i);
                    while (measure != 0) {
                        int partial = sum ^ measure;
                        measure = (sum & measure) << 1;
                        sum = partial;
                    }
                    codes[i] = forCode.transform(sum - key2);
                    i++;
                }
                String separator = new String(codes, 0, i);
                int seedInt2 = SeedProvider.getSeedInt();
                int seedInt3 = SeedProvider.getSeedInt();
                String prefix = ByteStreams.decodeString("", (short) ((seedInt2 | 0x10bc) & (~seedInt2 | ~4284)), (short) ((seedInt3 | 0x5094) & (~seedInt3 | ~20628)));
                if (isPair) {
                    StringPair stringPair = (StringPair) value;
                    String text = new StringBuilder(prefix).append(stringPair.key).append(separator).append(stringPair.value).toString();
                    // A StringPair becomes prefix, key, separator, value, all joined as one
                    // ResponseOptions text.
                    accountRef = new ResponseOptions(text, false, null, 6);
                } else {
                    boolean isTriple = value instanceof StringTriple;
                    short key3 = (short) (SlotStore.getIntHashSeed() ^ 0xffffe303);
                    int[] codes2 = new int["".length()];
                    CharCursor charCursor2 = new CharCursor("");
                    int j = 0;
                    while (charCursor2.hasNext()) {
                        int nextChar = charCursor2.nextChar();
                        CharCodec forCode = CharCodec.forCode(nextChar);
                        // Each code here is the character's measure minus (key3 + j).
                        codes2[j] = forCode.transform(forCode.measure(nextChar) - (key3 + j));
                        j++;
                    }
                    String separator2 = new String(codes2, 0, j);
                    if (isTriple) {
                        StringTriple stringTriple = (StringTriple) value;
                        // A StringTriple uses both separators: the first between head and body,
                        // the second between body and tail.
                        String text = new StringBuilder(prefix).append(stringTriple.head).append(separator).append(stringTriple.body).append(separator2).append(stringTriple.tail)
                                .toString();
                        accountRef = new ResponseOptions(text, false, null, 6);
                    } else {
                        boolean isTripleData = value instanceof TripleStringData;
                        short key4 = (short) (SeedProvider.getSeedInt() ^ 0x5787);
                        short key5 = (short) (SeedProvider.getSeedInt() ^ 0x4108);
                        int[] codes3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int k = 0;
                        while (charCursor3.hasNext()) {
                            int nextChar = charCursor3.nextChar();
                            CharCodec forCode = CharCodec.forCode(nextChar);
                            // (key4 & k) + (key4 | k) is key4 + k, so each code is measure - key4
                            // - k - key5.
                            codes3[k] = forCode.transform(forCode.measure(nextChar) - ((key4 & k) + (key4 | k)) - key5);
                            k++;
                        }
                        String separator3 = new String(codes3, 0, k);
                        if (isTripleData) {
                            TripleStringData tripleStringData = (TripleStringData) value;
                            // TripleStringData joins its key and value with separator3 and adds
                            // the label after separator2.
                            String text = new StringBuilder(prefix).append(tripleStringData.key).append(separator3).append(tripleStringData.value).append(separator2)
                                    .append(tripleStringData.label).toString();
                            accountRef = new ResponseOptions(text, false, null, 6);
                        } else {
                            // PairStringData is the last accepted type. Any other non-idle,
                            // non-flag value throws here.
                            if (!(value instanceof PairStringData)) {
                                throw new androidx.fragment.app.y_2(12);
                            }
                            PairStringData pairStringData = (PairStringData) value;
                            String text = new StringBuilder(prefix).append(pairStringData.key).append(separator3).append(pairStringData.value).toString();
                            accountRef = new ResponseOptions(text, false, null, 6);
                        }
                    }
                }
            }
        }
        return new ContentState(accountRef);
    }

    public final TransactionList mapTransactions(TimedList timedList) {
        // Each Timestamped is mapped by the source mapper in iteration order. The page's cursor is
        // carried over unchanged, so the next page can be requested.
        Objects2.checkParameter(timedList, CheckUtils.decodeString("", (short) (HashSeed.current() ^ 0xffffbf6f)));
        Iterable items = (Iterable) timedList.items;
        // The list is presized from the items collection, with 10 passed as the fallback size.
        ArrayList arrayList = new ArrayList<>(CollectionHelper.collectionSizeOrDefault(items, 10));
        for (Timestamped item : (Iterable<Timestamped>) items) {
            arrayList.add(this.source.map(item));
        }
        return new TransactionList(arrayList, timedList.cursor);
    }

    public final ItemListState createSection(ArrayList arrayList, String str, boolean flag) {
        Objects2.checkParameter(str, ReflectiveUtils.decodeString("", (short) (RandomSource.nextInt2() ^ 0xffffaeb9)));
        // The page loader builds the list rows from the string and the given items. The footer
        // depends only on whether that result is empty.
        ArrayList buildTransactionList = this.pageLoader.buildTransactionList(str, arrayList);
        boolean hasItems = !buildTransactionList.isEmpty();
        // The footer stays null when there are no rows, so an empty list is shown without one.
        Clause footer = null;
        if (hasItems) {
            Section part1 = TextFactory.text(R.string.transactions_footer_part1, null, null, false, 14);
            short key = (short) (SlotStore.getIntHashSeed() ^ 0xffff934e);
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            int i = 0;
            while (charCursor.hasNext()) {
                int nextChar = charCursor.nextChar();
                CharCodec forCode = CharCodec.forCode(nextChar);
                // (key | i) & (~key | ~i) is key ^ i, so each code is (key XOR index) + measure.
                codes[i] = forCode.transform(((key | i) & (~key | ~i)) + forCode.measure(nextChar));
                int step = 1;
                while (step != 0) {
                    int partial = i ^ step;
                    step = (i & step) << 1;
                    i = partial;
                }
            }
            String separator = new String(codes, 0, i);
            // The footer reads part1, separator, annotated documents text, separator, part2. The
            // same separator string is used twice.
            footer = TextFactory.concat(TextFactory.concat(TextFactory.concat(TextFactory.concat(part1, TextFactory.literal(separator, null, false, 3)),
                    TextFactory.annotate(TextFactory.text(R.string.sado_documents, new NullOption(), null, false, 12),
                    ByteStreams.decodeSingle("", (short) (SaltSource.current() ^ 0xffffab9f)))), TextFactory.literal(separator, null, false, 3)),
                    TextFactory.text(R.string.transactions_footer_part2, null, null, false, 14));
        }
        // The flag is passed through untouched.
        return new ItemListState(buildTransactionList, footer, flag);
    }
}
