/*
 * Holds one item as sixteen public final fields: text, numeric, flag and two reference fields, all
 * set once by the constructor. equals and hashCode both walk the same sixteen fields in
 * declaration order, and hashCode folds each field's hash with the usual multiply-by-31 scheme.
 * toString alternates text segments built at run time with each field's value, from name through
 * tags, and then appends a closing segment. Each segment comes either from an inline loop over a
 * source text's code points or from a static helper, keyed by 16-bit values taken from
 * seed-supplying calls.
 */
package app.model46;

import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.reflect2.AppBootstrap;
import app.reflect2.ArchiveUtils;
import app.reflect2.MersenneRandom;
import app.util3.Objects2;

/**
 * Declared final and with final fields, so a record cannot change after construction; the
 * constructor stores each argument as given, and nothing is checked or converted.
 */
public final class ItemRecord {
    public final String name;
    public final String label;
    public final Double price;
    public final String code;
    public final Double weight;
    public final Double rate;
    public final String region;
    public final String category;
    public final String description;
    public final Double score;
    public final Boolean enabled;
    public final Boolean visible;
    public final Boolean active;
    public final String owner;
    public final LabeledPair meta;
    public final ObjectRef tags;

    /**
     * Assigns the arguments to the fields of the same name in parameter order; any of them may be
     * null, as nothing here rejects null.
     */
    public ItemRecord(String name, String label, Double price, String code, Double weight, Double rate, String region, String category,
            String description, Double score, Boolean enabled, Boolean visible, Boolean active, String owner, LabeledPair meta, ObjectRef tags) {
        this.name = name;
        this.label = label;
        this.price = price;
        this.code = code;
        this.weight = weight;
        this.rate = rate;
        this.region = region;
        this.category = category;
        this.description = description;
        this.score = score;
        this.enabled = enabled;
        this.visible = visible;
        this.active = active;
        this.owner = owner;
        this.meta = meta;
        this.tags = tags;
    }

    /**
     * Compares field by field and returns false at the first field that differs, so the cost
     * depends on how early a mismatch occurs; identity short-circuits first and any
     * non-ItemRecord, including null, is unequal.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemRecord)) {
            return false;
        }
        // The cast is safe because the instanceof test above has already rejected every other
        // type.
        ItemRecord other = (ItemRecord) o;
        String otherName;
        otherName = other.name;
        if (!(Objects2.equal(name, otherName))) {
            return false;
        }
        if (!(Objects2.equal(label, other.label))) {
            return false;
        }
        if (!(Objects2.equal(price, other.price))) {
            return false;
        }
        if (!(Objects2.equal(code, other.code))) {
            return false;
        }
        if (!(Objects2.equal(weight, other.weight))) {
            return false;
        }
        if (!(Objects2.equal(rate, other.rate))) {
            return false;
        }
        if (!(Objects2.equal(region, other.region))) {
            return false;
        }
        if (!(Objects2.equal(category, other.category))) {
            return false;
        }
        if (!(Objects2.equal(description, other.description))) {
            return false;
        }
        if (!(Objects2.equal(score, other.score))) {
            return false;
        }
        if (!(Objects2.equal(enabled, other.enabled))) {
            return false;
        }
        if (!(Objects2.equal(visible, other.visible))) {
            return false;
        }
        if (!(Objects2.equal(active, other.active))) {
            return false;
        }
        if (!(Objects2.equal(owner, other.owner))) {
            return false;
        }
        if (!(Objects2.equal(meta, other.meta))) {
            return false;
        }
        if (!(Objects2.equal(tags, other.tags))) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts the fold from name and multiplies by 31 before each later field is added, so
        // field order changes the result; for two fields with hashes 2 and 5 the partial value is
        // 2*31+5 = 67.
        int r = name.hashCode() * 31;
        String lab;
        lab = label;
        // A null field adds 0 instead of calling hashCode on it, so the running value is only
        // multiplied by 31 for that step.
        r = r + ((lab == null ? 0 : lab.hashCode()));
        r = r * 31;
        Double pr;
        pr = price;
        r = r + ((pr == null ? 0 : pr.hashCode()));
        r = r * 31;
        String cd;
        cd = code;
        r = r + ((cd == null ? 0 : cd.hashCode()));
        r = r * 31;
        Double wt;
        wt = weight;
        r = r + ((wt == null ? 0 : wt.hashCode()));
        r = r * 31;
        Double rt;
        rt = rate;
        r = r + ((rt == null ? 0 : rt.hashCode()));
        r = r * 31;
        String rg;
        rg = region;
        r = r + ((rg == null ? 0 : rg.hashCode()));
        r = r * 31;
        String ct;
        ct = category;
        r = r + ((ct == null ? 0 : ct.hashCode()));
        r = r * 31;
        String ds;
        ds = description;
        r = r + ((ds == null ? 0 : ds.hashCode()));
        r = r * 31;
        Double sc;
        sc = score;
        r = r + ((sc == null ? 0 : sc.hashCode()));
        r = r * 31;
        Boolean en;
        en = enabled;
        r = r + ((en == null ? 0 : en.hashCode()));
        r = r * 31;
        Boolean vis;
        vis = visible;
        r = r + ((vis == null ? 0 : vis.hashCode()));
        r = r * 31;
        Boolean act;
        act = active;
        r = r + ((act == null ? 0 : act.hashCode()));
        r = r * 31;
        String ow;
        ow = owner;
        r = r + ((ow == null ? 0 : ow.hashCode()));
        r = r * 31;
        LabeledPair mt;
        mt = meta;
        r = r + ((mt == null ? 0 : mt.hashCode()));
        r = r * 31;
        ObjectRef tg;
        tg = tags;
        r = r + ((tg == null ? 0 : tg.hashCode()));
        // The int arithmetic wraps silently on overflow, which is normal for hash values and
        // harmless here.
        return r;
    }

    @Override
    public final String toString() {
        // Every text segment is decoded at runtime and appended before the field value that follows it.
        int configSeed = SeedSourceD.readConfig();
        // With the same constant on both sides, (s | c) & (~s | ~c) is s XOR c; the cast then
        // keeps the low 16 bits, so for example an int 0x12345 becomes 0x2345 before the XOR.
        short prefixKey = (short) ((configSeed | 0xffff8b48) & (~configSeed | ~-29880));
        // The buffer is sized by the source text's char length; the cursor yields whole code
        // points, so the filled count is at most that length and the String below uses only the
        // filled part.
        int[] prefixChars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int prefixLength = 0;
        // Each step reads one code point, asks CharCodec for the codec that handles it, and gets
        // from measure the value that the key arithmetic then shifts before transform produces the
        // output character.
        while (cursor.hasNext()) {
            int codePoint = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);
            int offset = prefixKey;
            int addend = prefixKey;
            // This carry loop adds addend to offset without the + operator, leaving offset as
            // twice the key; for key 3 the steps go (3,3), (0,6), (6,0) and end at 6.
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            // Adding the running index makes the shift differ for each position, so two equal
            // source characters map to different outputs.
            offset = offset + prefixLength;
            // The sum of (a & b) and (a | b) equals a + b, so this step simply adds the shift to
            // the measured value; for 5 and 3 it gives 1 + 7 = 8.
            int andVal = offset & slot;
            int orVal = offset | slot;
            int mixed = andVal + orVal;
            prefixChars[prefixLength] = codec.transform(mixed);
            prefixLength = prefixLength + 1;
        }
        String prefix = new String(prefixChars, 0, prefixLength);
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(name);
        int labelSeed = MersenneRandom.nextSeed();
        // Base and step come from two separate calls, so each may hold a different key.
        short labelBase = (short) ((labelSeed | 0xfffffa5a) & (~labelSeed | ~-1446));
        int stepSeed = MersenneRandom.nextSeed();
        short labelStep = (short) ((stepSeed | 0xffffeb90) & (~stepSeed | ~-5232));
        int[] labelChars = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);
            // Uses the XOR identity again: the shift for position i is (i * step) XOR base, which
            // is then subtracted from the measured value.
            int product = labelLength * labelStep;
            int either = product | labelBase;
            int notProduct = ~product;
            int notBase = ~labelBase;
            notProduct = notProduct | notBase;
            either = either & notProduct;
            int shifted = slot - either;
            labelChars[labelLength] = codec.transform(shifted);
            labelLength = labelLength + 1;
        }
        String labelText = new String(labelChars, 0, labelLength);
        builder.append(labelText).append(label);
        int seed = SeedSourceF.nextHash();
        short priceKey1 = (short) (seed ^ 0xffffbb31);
        seed = SeedSourceF.nextHash();
        short priceKey2 = (short) (seed ^ 0xfffff281);
        // This segment and the following ones up to region come from static helpers, each given
        // its source text and one or two 16-bit keys built with XOR or the equivalent OR/AND form.
        String priceText = AppBootstrap.decodeStringTable("", priceKey1, priceKey2);
        builder.append(priceText).append(price);
        int codeSeed = SeedSourceF.nextHash();
        // Same XOR identity as above, applied before the narrowing cast, which leaves the same low
        // 16 bits as casting first.
        codeSeed = (codeSeed | 0xfffffa2f) & (~codeSeed | ~-1489);
        short codeKey1 = (short) codeSeed;
        int codeSeed2 = SeedSourceF.nextHash();
        short codeKey2 = (short) (codeSeed2 ^ 0xffffd803);
        String codeText = CheckUtils.decodeWithKeys("", codeKey1, codeKey2);
        builder.append(codeText).append(code);
        // Each segment draws its key from its own call, so moving a call changes which value feeds
        // which segment.
        int weightSeed = PcgRandom.getInt();
        short weightKey = (short) (weightSeed ^ 0xffffa50a);
        String weightText = FileUtils2.decodeString("", weightKey);
        builder.append(weightText).append(weight);
        int rateSeed = RandomSource.nextInt2();
        rateSeed = (rateSeed | 0xffff8e40) & (~rateSeed | ~-29120);
        short rateKey = (short) rateSeed;
        String rateText = SignatureUtils.decodeString("", rateKey);
        builder.append(rateText).append(rate);
        int regionSeed = MersenneRandom.nextSeed();
        // The second key is taken from a second call on the same source, made right after the
        // first.
        short regionKey1 = (short) (regionSeed ^ 0xffffaebf);
        regionSeed = MersenneRandom.nextSeed();
        regionSeed = (regionSeed | 0xffffaa6a) & (~regionSeed | ~-21910);
        short regionKey2 = (short) regionSeed;
        String regionText = ArchiveUtils.decodeString("", regionKey1, regionKey2);
        builder.append(regionText).append(region);
        int categorySeed = SlotStore.getIntHashSeed();
        short categoryKey = (short) (categorySeed ^ 0xfffff7af);
        int[] categoryChars = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int codePoint = categoryCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);
            // The loop doubles the key as in the prefix loop; the position is added after, and the
            // whole shift is subtracted, giving measured value minus (2 * key + i).
            int offset = categoryKey;
            int addend = categoryKey;
            while (addend != 0) {
                int sum = offset ^ addend;
                addend = (offset & addend) << 1;
                offset = sum;
            }
            offset = offset + categoryLength;
            categoryChars[categoryLength] = codec.transform(slot - offset);
            categoryLength = categoryLength + 1;
        }
        String categoryText = new String(categoryChars, 0, categoryLength);
        builder.append(categoryText).append(category);
        seed = SeedSourceF.nextHash();
        seed = (seed | 0xffffa6ca) & (~seed | ~-22838);
        short descriptionKey = (short) seed;
        String descriptionText = ProbeUtil.decodeString("", descriptionKey);
        builder.append(descriptionText).append(description);
        int scoreSeed1 = MersenneRandom.nextSeed();
        int scoreSeed2 = MersenneRandom.nextSeed();
        int scoreKey2 = (scoreSeed2 | 0xffff8045) & (~scoreSeed2 | ~-32699);
        int scoreKey1 = (scoreSeed1 | 0xffffb852) & (~scoreSeed1 | ~-18350);
        String scoreText = SignatureUtils.decodeWith("", (short) scoreKey1, (short) scoreKey2);
        builder.append(scoreText).append(score);
        // The base is XOR-masked directly, while the key below is narrowed first and then masked
        // through the OR/AND form, which works out to XOR as well.
        short enabledBase = (short) (RandomSource2.nextSeed() ^ 0xffffe41b);
        short enabledKey = (short) RandomSource2.nextSeed();
        enabledKey = (short) ((enabledKey | 0xffffcc68) & (~enabledKey | ~-13208));

        int[] enabledChars = new int["".length()];
        CharCursor enabledCursor = new CharCursor("");
        int enabledLength = 0;

        while (enabledCursor.hasNext()) {
            int codePoint = enabledCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);

            // The loop adds the measured value into base + i without +, and the key is then
            // subtracted, so each output is measure + base + i - key.
            int sum = enabledBase + enabledLength;
            while (slot != 0) {
                int partial = sum ^ slot;
                slot = (slot & sum) << 1;
                sum = partial;
            }

            sum = sum - enabledKey;

            enabledChars[enabledLength] = codec.transform(sum);

            enabledLength = enabledLength + 1;
        }

        String enabledText = new String(enabledChars, 0, enabledLength);
        builder.append(enabledText).append(enabled);
        short visibleBase = (short) (PcgRandom.getInt() ^ 0xffffd6b1);
        short visibleStep = (short) PcgRandom.getInt();
        visibleStep = (short) ((visibleStep | 0xffff90f7) & (~visibleStep | ~-28425));

        int[] visibleChars = new int["".length()];
        CharCursor visibleCursor = new CharCursor("");
        int visibleLength = 0;
        while (visibleCursor.hasNext()) {
            int codePoint = visibleCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);

            // The table index wraps with modulo, so positions beyond the table length reuse its
            // entries from the start.
            int tableSize = ShortTable.table.length;
            short tableValue = ShortTable.table[visibleLength % tableSize];

            // Both operands are visibleBase, so (b & b) + (b | b) is simply 2 * b.
            int andPart = visibleBase & visibleBase;
            int orPart = visibleBase | visibleBase;
            int doubled = andPart + orPart;

            int product = visibleLength * visibleStep;

            int summed = doubled + product;
            // XORs the table entry into 2 * base + i * step, and the loop below then adds the
            // measured value through the carry method.
            summed = (tableValue | summed) & (~tableValue | ~summed);

            int remaining = slot;
            while (remaining != 0) {
                int partial = summed ^ remaining;
                remaining = (summed & remaining) << 1;
                summed = partial;
            }

            visibleChars[visibleLength] = codec.transform(summed);

            visibleLength = visibleLength + 1;
        }

        String visibleText = new String(visibleChars, 0, visibleLength);
        builder.append(visibleText).append(visible);
        int activeSeed = SeedProvider.getSeedInt();
        // Keeping the seed's bits outside 0x33fe and inverting those inside it is the same as seed
        // XOR 0x33fe.
        short activeKey = (short) (activeSeed & ~0x33fe);
        int activeBits = ~activeSeed & 0x33fe;
        activeKey = (short) (activeKey | activeBits);

        String encoded = "";
        String activeText = AppBootstrap.decodeShiftedString(encoded, activeKey);
        builder.append(activeText).append(active);
        int ownerSeed = SlotStore.getIntHashSeed();
        short ownerKey1 = (short) (ownerSeed ^ 0xffffa042);

        ownerSeed = SlotStore.getIntHashSeed();
        short ownerKey2 = (short) (ownerSeed ^ 0xffff840c);
        // Owner's two keys come from back-to-back calls, each masked with its own constant.
        String ownerText = ByteCodec.decodeString("", ownerKey1, ownerKey2);
        builder.append(ownerText).append(owner);
        int metaSeed = SlotStore.getIntHashSeed();
        short metaKey = (short) (metaSeed ^ 0xffffc683);
        String metaText = CheckUtils.decodeString("", metaKey);
        builder.append(metaText).append(meta);
        // The tags key is taken from a call and masked in one expression, with no separate seed
        // variable.
        short tagsKey = (short) (SlotStore.getIntHashSeed() ^ 0xffffa145);
        int[] tagsChars = new int["".length()];
        CharCursor tagsCursor = new CharCursor("");
        int tagsLength = 0;

        while (tagsCursor.hasNext()) {
            int codePoint = tagsCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);

            // (~i & key) | (~key & i) is i XOR key, so each output is the measured value minus (i
            // XOR key).
            int keep = ~tagsLength;
            keep = keep & tagsKey;

            int flip = ~tagsKey;
            flip = flip & tagsLength;

            int mask = keep | flip;
            int transformed = slot - mask;

            tagsChars[tagsLength] = codec.transform(transformed);
            tagsLength = tagsLength + 1;
        }

        String tagsText = new String(tagsChars, 0, tagsLength);
        builder.append(tagsText).append(tags);
        int suffixSeed = SeedSourceD.readConfig();
        // The closing segment uses the same seed source as the opening prefix, through a new call.
        suffixSeed = (suffixSeed | 0xffffd304) & (~suffixSeed | ~-11516);
        short suffixKey = (short) suffixSeed;

        int[] suffixChars = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;

        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int slot = codec.measure(codePoint);
            // The mask is i XOR key, and the AND/OR sum below adds it to the measured value.
            int mask = ((suffixLength | suffixKey) & (~suffixLength | ~suffixKey));
            int andPart = mask & slot;
            int orPart = mask | slot;
            int total = andPart + orPart;

            suffixChars[suffixLength] = codec.transform(total);

            // Increments suffixLength by one through the carry loop rather than ++; from 3 it
            // passes 2 and 0 and ends at 4, and it must run after the store so the write goes to
            // the current slot.
            int carry = 1;
            while (carry != 0) {
                int partial = suffixLength ^ carry;
                carry = (suffixLength & carry) << 1;
                suffixLength = partial;
            }
        }

        // Only the filled part of the buffer becomes the suffix, which ends the text after the
        // tags value.
        String suffix = new String(suffixChars, 0, suffixLength);
        builder.append(suffix);

        // StringBuilder writes a null field as the text null, so a record with null fields still
        // yields a full string.
        return builder.toString();
    }
}
