/*
 * Holds a snapshot of seventeen final values for a transaction list screen, plus a shared default
 * section built once in the static initializer. Instances come from the constructor or from copy,
 * which uses a bit mask to choose, field by field, between the caller's argument and an existing
 * instance's value. equals and hashCode walk the fields in declared order. toString joins a
 * decoded label before each field. The labels and the parameter names passed to Checks are decoded
 * at call time from keys derived from several seed sources, so each decode calls those sources
 * again.
 */
package app.account5;

import com.google.android.gms.internal.measurement.k3_2;
import com.selvenia.android.R;

import java.util.List;

import androidx.activity.b_2;
import app.clause.ComposableFactory;
import app.clause.Section;
import app.collection.ItemList;
import app.coroutine.AccountSummary;
import app.dispatch3.BalanceHeader;
import app.hash.HashMixer;
import app.key.Idle;
import app.layout2.ExtraParams;
import app.model45.FlaggedValue;
import app.model45.Entry;
import app.model45.SectionTitle;
import app.model45.Settings2;
import app.model45.TransactionListSection;
import annotation.values.AccountRef;
import app.reflect2.ByteStreamDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.DualKeyDecoder;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.OffsetKeyDecoder;
import app.reflect2.PairedKeyDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedCounter;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SingleKeyDecoder;
import app.reflect2.SlotStore;
import app.reflect2.TwoShortDecoder;
import app.text.TextFactory;
import app.util3.Checks;

/**
 * Value class whose equality and hash cover every instance field; a new field must be added by
 * hand to the constructor, copy, equals, hashCode and toString to keep them consistent.
 */
public final class TransactionListState {

    /**
     * Shared default section, typed as TransactionListSection rather than this class, and assigned
     * exactly once in the static initializer below.
     */
    public static final TransactionListSection DEFAULT_STATE;

    public final BalanceHeader header;
    public final String title;
    public final k3_2 icon;
    public final Settings2 filter;
    public final ComposableFactory sortOrder;
    public final AccountSummary accountSummary;
    public final AccountRef accountRef;
    /**
     * Tri-state value; a null flag adds 0 in hashCode.
     */
    public final Boolean flag;
    /**
     * Set from the constructor's attachments argument; it is the only constructor argument passed
     * to Checks.checkParameter.
     */
    public final List items;
    public final Entry entry;
    public final FlaggedValue loadingState;
    public final ExtraParams extraParams;
    public final boolean isRefreshing;
    public final boolean isExpanded;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String note;

    static {
        // i ends up as 5 after the first loop and bounds the second loop, so both placeholder
        // lists get the same count.
        int i;
        // Five empty placeholder rows for each of the two lists
        ItemList vector = new ItemList();
        // Counter for five placeholder titles, each with empty text and the Idle state.
        int i2 = 0;
        while (true) {
            i = 5;
            // The loop runs while i2 is below 5, giving indices 0 through 4.
            if (i2 >= 5) {
                break;
            }
            vector.add(new SectionTitle("", Idle.INSTANCE));
            // (a & 1) + (a | 1) equals a + 1 because a + b = (a & b) + (a | b); for i2 = 2 this
            // gives 0 + 3 = 3.
            i2 = (i2 & 1) + (i2 | 1);
        }
        // The first list is converted by AccountSummary.toImmutable before the second list is
        // built, so the two are separate objects.
        ItemList asImmutableList = AccountSummary.toImmutable(vector);
        ItemList vector2 = new ItemList();
        int i3 = 0;
        while (i3 < i) {
            vector2.add(new SectionTitle("", Idle.INSTANCE));
            // The inner loop adds 1 to i3 by repeated XOR and shifted carry: from i3 = 3 with
            // carry 1 it goes to 2 with carry 2, then 0 with carry 4, then 4 with carry 0, so i3
            // becomes 4.
            int i4 = 1;
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
        }
        // The arguments are, in order: the first placeholder list, two false flags, the second
        // list, another false flag, then three labels from string resources for history, scheduled
        // payments and pending transactions; the scheduled label is a Section, while the other two
        // come from TextFactory.create.
        DEFAULT_STATE = new TransactionListSection(asImmutableList, false, false, AccountSummary.toImmutable(vector2), false, TextFactory.create(R.string.jazz_tx_list_label_history, null, null, false, 14), new Section(R.string.jazz_tx_list_label_scheduled_payments, null, null, false, 14), TextFactory.create(R.string.jazz_tx_list_label_pending_transactions, null, null, false, 14));
    }

    public TransactionListState(BalanceHeader header, final String title, final k3_2 icon, final Settings2 filter, final ComposableFactory sortOrder, final AccountSummary accountSummary, final AccountRef accountRef, final Boolean flag, final List attachments, final Entry entry, final FlaggedValue loadingState, final ExtraParams extraParams, final boolean isRefreshing, final boolean isExpanded, final boolean isEnabled, final boolean isVisible, final String note) {
        // (seed | k) & (~seed | ~k) is seed XOR k, so the key given to
        // ReflectiveUtils.decodeString is the seed XOR the constant, truncated to short.
        int seed = RandomSource.nextInt2();
        Checks.checkParameter(attachments, ReflectiveUtils.decodeString("", (short) ((seed | (-23451)) & ((~seed) | (~(-23451))))));
        // All other arguments are stored as given, without checks; hashCode later dereferences
        // header, icon, loadingState and note directly, so these need non-null values for an
        // instance to be hashable.
        this.header = header;
        this.title = title;
        this.icon = icon;
        this.filter = filter;
        this.sortOrder = sortOrder;
        this.accountSummary = accountSummary;
        this.accountRef = accountRef;
        this.flag = flag;
        this.items = attachments;
        this.entry = entry;
        this.loadingState = loadingState;
        this.extraParams = extraParams;
        this.isRefreshing = isRefreshing;
        this.isExpanded = isExpanded;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.note = note;
    }

    // Each field whose bit is set in mask is taken from transactionListSection
    public static TransactionListState copy(TransactionListState transactionListSection, BalanceHeader balanceHeader, String title, k3_2 icon, Settings2 settings2, ComposableFactory composableFactory, AccountSummary summary, AccountRef accountRef, Boolean flag, Entry entry, FlaggedValue flaggedValue, ExtraParams extraParams, boolean refreshing, boolean expanded, boolean enabled, boolean visible, String note, int mask) {
        // Bits run from 1 for header up to 131072 for note, in field order, with bit 16 for a slot
        // that copies nothing; for mask = 8194 (2 + 8192), title and isRefreshing come from the
        // source and the rest come from the arguments.
        if ((mask & 1) != 0) {
            balanceHeader = transactionListSection.header;
        }
        if ((mask & 2) != 0) {
            title = transactionListSection.title;
        }
        if ((mask & 4) != 0) {
            icon = transactionListSection.icon;
        }
        if ((mask & 8) != 0) {
            settings2 = transactionListSection.filter;
        }
        if ((mask & 16) != 0) {
            // Bit 16 copies no value; the getClass call only dereferences the source, which throws
            // NullPointerException if the source is null.
            transactionListSection.getClass();
        }
        if ((mask & 32) != 0) {
            composableFactory = transactionListSection.sortOrder;
        }
        if ((mask & 64) != 0) {
            summary = transactionListSection.accountSummary;
        }
        if ((mask & 128) != 0) {
            accountRef = transactionListSection.accountRef;
        }
        if ((mask & 256) != 0) {
            flag = transactionListSection.flag;
        }
        // There is no items argument, so items comes from the source only when bit 512 is set and
        // is null otherwise; with bit 512 clear, the null list then passes through both the
        // checkParameter below and the constructor's check.
        List attachments = (mask & 512) != 0 ? transactionListSection.items : null;
        if ((mask & 1024) != 0) {
            entry = transactionListSection.entry;
        }
        if ((mask & 2048) != 0) {
            flaggedValue = transactionListSection.loadingState;
        }
        if ((mask & 4096) != 0) {
            extraParams = transactionListSection.extraParams;
        }
        if ((mask & 8192) != 0) {
            refreshing = transactionListSection.isRefreshing;
        }
        if ((mask & 16384) != 0) {
            expanded = transactionListSection.isExpanded;
        }
        if ((mask & 32768) != 0) {
            enabled = transactionListSection.isEnabled;
        }
        if ((65536 & mask) != 0) {
            visible = transactionListSection.isVisible;
        }
        if ((mask & 131072) != 0) {
            note = transactionListSection.note;
        }
        // This dereferences the source unconditionally, so a null source fails here even when no
        // mask bit refers to it.
        transactionListSection.getClass();

        // (s & k) | (~s & ~k) equals ~(s ^ k), an XNOR of the seed and the constant; this key
        // drives the per-character transform below.
        int seed = SlotStore.getIntHashSeed();
        short s = (short) (seed & 5017
                | (~seed) & (~5017));
        // Each such loop sizes an int array to its source string's length and walks the string
        // code point by code point with CharCursor. It picks a CharCodec for each code point,
        // stores the transform of the measured value combined with a position-dependent key, and
        // turns only the first i2 slots into the String.
        int[] array = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i2 = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The offset here is (s ^ i2) + value, so the key changes with every index.
            array[i2] = codec.transform((s ^ i2) + value);
            i2++;
        }
        // The decoded text is the second argument to checkParameter for balanceHeader; the same
        // pattern follows for title, icon, attachments, flaggedValue and note, while the other
        // arguments go unchecked.
        Checks.checkParameter(balanceHeader, new String(array, 0, i2));
        Checks.checkParameter(title, ByteStreamDecoder.decodeString("", (short) (RandomSource2.nextInt() ^ 0x33de)));
        seed = MersenneRandom.nextInt();
        Checks.checkParameter(icon, LibraryLocator.decryptString("", (short) ((seed | (-7182)) & ((~seed) | (~(-7182))))));
        seed = SeedSourceD.nextSeed();
        // IntegrityChecker takes two keys: one seed XOR a constant, and a second, separately drawn
        // seed XOR another constant.
        Checks.checkParameter(attachments, IntegrityChecker.decodeString("", (short) ((seed | (-22071)) & ((~seed) | (~(-22071)))), (short) (SeedSourceD.nextSeed() ^ 0xfffff5b4)));

        seed = PcgRandom.getInt();
        short s2 = (short) (seed & 1900
                | (~seed) & (~1900));
        int seed2 = PcgRandom.getInt();
        short s3 = (short) ((seed2 | (-20571)) & ((~seed2) | (~(-20571))));
        int[] array3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i4 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short tableValue = ShortTable.table[i4 % ShortTable.table.length];
            // The key for index i4 is s2 + i4 * s3, because (a & b) + (a | b) = a + b. It is XORed
            // with the ShortTable entry at i4 modulo the table length, and the code point value
            // minus this key is then transformed.
            int i6 = i4 * s3;
            int i7 = (i6 & s2) + (i6 | s2);
            // (t | x) & (~t | ~x) is t ^ x.
            array3[i4] = codec.transform(value - ((tableValue | i7) & (~tableValue | ~i7)));
            i4++;
        }
        Checks.checkParameter(flaggedValue, new String(array3, 0, i4));

        seed = RandomSource.nextInt2();
        short s4 = (short) (seed & 29745
                | (~seed) & (~29745));
        seed2 = RandomSource.nextInt2();
        short s5 = (short) (seed2 & 21848
                | (~seed2) & (~21848));
        int[] array4 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i7 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Multiplication binds tighter than XOR, so this is (i7 * s5) ^ s4; the next line adds
            // it to value with the same (a & b) + (a | b) identity.
            int i9 = i7 * s5 ^ s4;
            array4[i7] = codec.transform((i9 & value) + (i9 | value));
            // Same increment-by-one identity as in the static initializer.
            i7 = (i7 & 1) + (i7 | 1);
        }
        Checks.checkParameter(note, new String(array4, 0, i7));
        // The constructor receives the merged values, so attachments is checked once more there.
        return new TransactionListState(balanceHeader, title, icon, settings2, composableFactory, summary, accountRef, flag, attachments, entry, flaggedValue, extraParams, refreshing, expanded, enabled, visible, note);
    }

    @Override
    public final boolean equals(Object obj) {
        // Fields are compared in declared order: reference fields through Checks.areEqual,
        // booleans with !=.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TransactionListState)) {
            return false;
        }
        TransactionListState transactionListSection = (TransactionListState) obj;
        if (!Checks.areEqual(header, transactionListSection.header)) {
            return false;
        }
        if (!Checks.areEqual(title, transactionListSection.title)) {
            return false;
        }
        if (!Checks.areEqual(icon, transactionListSection.icon)) {
            return false;
        }
        if (!Checks.areEqual(filter, transactionListSection.filter)) {
            return false;
        }
        // Both arguments are the constant null, so this result does not depend on either instance;
        // it sits between filter and sortOrder, as bit 16 does in copy.
        if (!Checks.areEqual(null, null)) {
            return false;
        }
        if (!Checks.areEqual(sortOrder, transactionListSection.sortOrder)) {
            return false;
        }
        if (!Checks.areEqual(accountSummary, transactionListSection.accountSummary)) {
            return false;
        }
        if (!Checks.areEqual(accountRef, transactionListSection.accountRef)) {
            return false;
        }
        if (!Checks.areEqual(flag, transactionListSection.flag)) {
            return false;
        }
        if (!Checks.areEqual(items, transactionListSection.items)) {
            return false;
        }
        if (!Checks.areEqual(entry, transactionListSection.entry)) {
            return false;
        }
        if (!Checks.areEqual(loadingState, transactionListSection.loadingState)) {
            return false;
        }
        if (!Checks.areEqual(extraParams, transactionListSection.extraParams)) {
            return false;
        }
        if (isRefreshing != transactionListSection.isRefreshing) {
            return false;
        }
        if (isExpanded != transactionListSection.isExpanded) {
            return false;
        }
        if (isEnabled != transactionListSection.isEnabled) {
            return false;
        }
        if (isVisible != transactionListSection.isVisible) {
            return false;
        }
        if (!Checks.areEqual(note, transactionListSection.note)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain that starts from header's hash, with HashMixer.mixString folding
        // in title; nullable fields add 0 when null.
        int result = HashMixer.mixString(title, header.hashCode() * 31, 31);
        result = (icon.hashCode() + result) * 31;
        Settings2 filter = this.filter;
        result += filter == null ? 0 : filter.hashCode();
        // 961 is 31 * 31, the same as adding 0 for one more slot and multiplying by 31 again,
        // which keeps the slot between filter and sortOrder in step with equals.
        result *= 961;
        ComposableFactory sortOrder = this.sortOrder;
        result = (result + (sortOrder == null ? 0 : sortOrder.hashCode())) * 31;
        AccountSummary accountSummary = this.accountSummary;
        result = (result + (accountSummary == null ? 0 : accountSummary.hashCode())) * 31;
        AccountRef accountRef = this.accountRef;
        result += accountRef == null ? 0 : accountRef.hashCode();
        result *= 31;
        Boolean flag = this.flag;
        result += flag == null ? 0 : flag.hashCode();
        // HashMixer.mixList folds in items with multiplier 31, after the flag term is scaled.
        result = HashMixer.mixList(items, result * 31, 31);
        Entry entry = this.entry;
        result = (result + (entry == null ? 0 : entry.hashCode())) * 31;
        // loadingState, like header, icon and note, is dereferenced without a null check.
        result = (loadingState.hashCode() + result) * 31;
        ExtraParams extraParams = this.extraParams;
        result = (result + (extraParams == null ? 0 : extraParams.hashCode())) * 31;
        // Booleans add 1 for true and 0 for false; note's hash is added last, after a final
        // multiply by 31.
        result += isRefreshing ? 1 : 0;
        result = result * 31 + (isExpanded ? 1 : 0);
        result = (result * 31 + (isEnabled ? 1 : 0)) * 31;
        result += isVisible ? 1 : 0;
        return note.hashCode() + result * 31;
    }

    @Override
    public final String toString() {
        // The output is built as label-then-value pairs in field order; each label is decoded at
        // call time from keys drawn from a seed source, so every toString call invokes those
        // sources again.
        int seed = SlotStore.getIntHashSeed();
        short s1 = (short) ((seed | (-8760)) & ((~seed) | (~(-8760))));
        int[] array1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int code = cursor1.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // (s1 & s1) + (s1 | s1) is 2 * s1, so the offset is 3 * s1 + i1 + value.
            array1[i1] = codec.transform((s1 & s1) + (s1 | s1) + s1 + i1 + value);
            i1++;
        }
        StringBuilder builder = new StringBuilder(new String(array1, 0, i1)).append(header);

        seed = SeedSourceD.nextSeed();
        short s2 = (short) ((seed | (-20183)) & ((~seed) | (~(-20183))));
        int[] array2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int i2 = 0;
        while (cursor2.hasNext()) {
            int code = cursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            short tableValue = ShortTable.table[i2 % ShortTable.table.length];
            // The offset is (2 * s2 + i2) XOR the table entry for i2, added to value.
            int i6 = s2 + s2 + i2;
            array2[i2] = codec.transform((i6 ^ tableValue) + value);
            i2++;
        }
        builder.append(new String(array2, 0, i2)).append(title);

        seed = SlotStore.getIntHashSeed();
        builder.append(PairedKeyDecoder.decodeString("", (short) ((seed | (-32363)) & ((~seed) | (~(-32363)))), (short) (SlotStore.getIntHashSeed() ^ 0xfffff9a5))).append(icon);

        seed = RandomSource.nextInt2();
        short s3 = (short) ((seed | (-7484)) & ((~seed) | (~(-7484))));
        int[] array3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int i3 = 0;
        while (cursor3.hasNext()) {
            int code = cursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Subtracts 2 * s3 + i3 from the code point value before transforming.
            array3[i3] = codec.transform(value - (s3 + s3 + i3));
            i3++;
        }
        builder.append(new String(array3, 0, i3)).append(filter)
                .append(SingleKeyDecoder.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffff843e))).append(sortOrder);

        // Two seeds from MersenneRandom give the two keys for DualKeyDecoder, each seed XORed with
        // its own constant.
        int seed1 = MersenneRandom.nextInt();
        int seed2 = MersenneRandom.nextInt();
        builder.append(DualKeyDecoder.decodeString("", (short) ((seed1 | (-10207)) & ((~seed1) | (~(-10207)))), (short) ((seed2 | (-2940)) & ((~seed2) | (~(-2940)))))).append(accountSummary);

        short s4 = (short) (RandomSource2.nextInt() ^ 0x42b0);
        seed = RandomSource2.nextInt();
        short s5 = (short) (seed ^ 0x4380);
        int[] array4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int i4 = 0;
        while (cursor4.hasNext()) {
            int code = cursor4.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The offset is s4 + i4 - s5, with both keys drawn from RandomSource2.
            array4[i4] = codec.transform(s4 + i4 + value - s5);
            i4++;
        }
        builder.append(new String(array4, 0, i4)).append(accountRef);

        seed = SlotStore.getIntHashSeed();
        builder.append(ByteStreamDecoder.decodeStringTwoKeys("", (short) ((seed | (-19851)) & ((~seed) | (~(-19851)))), (short) (SlotStore.getIntHashSeed() ^ 0xffffb138))).append(flag);

        seed = PcgRandom.getInt();
        builder.append(OffsetKeyDecoder.decodeString("", (short) ((seed | (-31549)) & ((~seed) | (~(-31549)))))).append(items);

        seed = SeedSourceD.nextSeed();
        short s6 = (short) ((seed | (-18913)) & ((~seed) | (~(-18913))));
        short s7 = (short) (SeedSourceD.nextSeed() ^ 0xffffb2b4);
        int[] array5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int i5 = 0;
        while (cursor5.hasNext()) {
            int code = cursor5.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Subtracts s6 + i5 and then s7.
            array5[i5] = codec.transform(value - (s6 + i5) - s7);
            i5++;
        }
        builder.append(new String(array5, 0, i5)).append(entry);

        seed = PcgRandom.getInt();
        short s8 = (short) ((seed | (-12530)) & ((~seed) | (~(-12530))));
        int[] array6 = new int["".length()];
        CharCursor cursor6 = new CharCursor("");
        int i6 = 0;
        while (cursor6.hasNext()) {
            int code = cursor6.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Subtracts 3 * s8 + i6.
            array6[i6] = codec.transform(value - (s8 + s8 + s8 + i6));
            i6++;
        }
        builder.append(new String(array6, 0, i6)).append(loadingState)
                .append(ReflectiveUtils.decodeString("", (short) (SeedSourceD.nextSeed() ^ 0xffff91d8))).append(extraParams);

        short s9 = (short) (SeedSourceD.nextSeed() ^ 0xffffb2d2);
        int[] array7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int i7 = 0;
        while (cursor7.hasNext()) {
            int code = cursor7.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // The offset is (i7 ^ s9) + value.
            array7[i7] = codec.transform((i7 ^ s9) + value);
            i7++;
        }
        builder.append(new String(array7, 0, i7)).append(isRefreshing);

        seed = SlotStore.getIntHashSeed();
        short s10 = (short) ((seed | (-15186)) & ((~seed) | (~(-15186))));
        int[] array8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int i8 = 0;
        while (cursor8.hasNext()) {
            int code = cursor8.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Adds s10 + i8 to the value.
            array8[i8] = codec.transform(s10 + i8 + value);
            i8++;
        }
        builder.append(new String(array8, 0, i8)).append(isExpanded);

        short s11 = (short) (RandomSource.nextInt2() ^ 0xffffea78);
        int[] array9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int i9 = 0;
        while (cursor9.hasNext()) {
            int code = cursor9.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Adds 2 * s11 + i9 to the value.
            array9[i9] = codec.transform(s11 + s11 + i9 + value);
            i9++;
        }
        builder.append(new String(array9, 0, i9)).append(isEnabled);

        seed1 = SeedCounter.nextValue();
        seed2 = SeedCounter.nextValue();
        builder.append(IntegrityChecker.decodeString("", (short) ((seed1 | (-6776)) & ((~seed1) | (~(-6776)))), (short) ((seed2 | (-25384)) & ((~seed2) | (~(-25384))))))
                .append(isVisible);

        seed = MersenneRandom.nextInt();
        short s12 = (short) ((seed | (-7400)) & ((~seed) | (~(-7400))));
        short s13 = (short) (MersenneRandom.nextInt() ^ 0xffff9c4c);
        int[] array10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int i10 = 0;
        while (cursor10.hasNext()) {
            int code = cursor10.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.measure(code);
            // Addition binds tighter than XOR, so the subtracted key is table[i10 % length] ^ (i10
            // * s13 + s12); with i10 = 2, s13 = 3, s12 = 1 and a table entry of 5, the key is 5 ^
            // 7 = 2.
            array10[i10] = codec.transform(value - (ShortTable.table[i10 % ShortTable.table.length] ^ i10 * s13 + s12));
            i10++;
        }
        builder.append(new String(array10, 0, i10));

        String note = this.note;
        seed1 = RandomSource.nextInt2();
        seed2 = RandomSource.nextInt2();
        // The builder, note and a last decoded string go to b_2.n, and its result is what toString
        // returns.
        return b_2.n(builder, note,
                TwoShortDecoder.decodeString("", (short) ((seed1 | (-2586)) & ((~seed1) | (~(-2586)))), (short) ((seed2 | (-13745)) & ((~seed2) | (~(-13745))))));
    }
}
