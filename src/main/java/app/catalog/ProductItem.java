/*
 * Holds an immutable product record of twenty-two public final fields that the constructor sets
 * once and callers read directly. equals compares every field in declaration order and returns
 * false at the first difference. hashCode folds those same fields into one int by adding each
 * field's hash to a running total and multiplying by 31. toString builds text that puts a computed
 * label segment before each field value, in the same field order, and ends with the notes field.
 * Each label segment is computed at call time from keys taken from seed or random sources, a
 * character cursor and per-position arithmetic.
 */
package app.catalog;

import app.reflect2.SeedSourceF;
import app.reflect2.ByteStreams;
import app.reflect2.ByteCodec;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.NetProbe;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

/**
 * Every field is final, so no field can be reassigned once the constructor returns; the class is
 * also final, so no subclass can override equals, hashCode or toString.
 */
public final class ProductItem {
    public final String productName;
    public final String brandName;
    public final String modelNumber;
    public final long createdAt;
    public final String colorName;
    public final PaymentStatus category;
    public final String sizeLabel;
    public final String weightLabel;
    public final CardType status;
    public final String skuCode;
    public final String barcode;
    /**
     * The four flags from here on are boxed and can hold null; hashCode maps a null flag to 0.
     */
    public final Boolean inStock;
    public final AccountReasonCode priceTier;
    public final Boolean featured;
    public final Boolean discounted;
    public final Boolean clearance;
    /**
     * Primitive, so it is always true or false; hashCode adds 1 for true and 0 for false.
     */
    public final boolean visible;
    public final String material;
    public final String countryOfOrigin;
    public final String warranty;
    /**
     * hashCode calls availability.hashCode() with no null check, so an instance built with a null
     * availability throws NullPointerException when hashed.
     */
    public final Availability availability;
    public final String notes;

    public ProductItem(
            String productName,
            String brandName,
            String modelNumber,
            long createdAt,
            String colorName,
            PaymentStatus category,
            String sizeLabel,
            String weightLabel,
            CardType status,
            String skuCode,
            String barcode,
            Boolean inStock,
            AccountReasonCode priceTier,
            Boolean featured,
            Boolean discounted,
            Boolean clearance,
            boolean visible,
            String material,
            String countryOfOrigin,
            String warranty,
            Availability availability,
            String notes
    ) {
        // Arguments are stored as given, with no null checks or validation, so any rule on field
        // values is up to the caller.
        this.productName = productName;
        this.brandName = brandName;
        this.modelNumber = modelNumber;
        this.createdAt = createdAt;
        this.colorName = colorName;
        this.category = category;
        this.sizeLabel = sizeLabel;
        this.weightLabel = weightLabel;
        this.status = status;
        this.skuCode = skuCode;
        this.barcode = barcode;
        this.inStock = inStock;
        this.priceTier = priceTier;
        this.featured = featured;
        this.discounted = discounted;
        this.clearance = clearance;
        this.visible = visible;
        this.material = material;
        this.countryOfOrigin = countryOfOrigin;
        this.warranty = warranty;
        this.availability = availability;
        this.notes = notes;
    }

    @Override
    public final boolean equals(Object o) {
        // Same reference means equal, which skips all twenty-two field comparisons.
        if (this == o) {
            return true;
        } else if (!(o instanceof ProductItem)) {
            return false;
        } else {
            ProductItem other = (ProductItem) o;
            // Fields are checked in declaration order, and the first mismatch returns false; a new
            // field needs a branch here and a matching step in hashCode.
            if (!Objects2.areEqual(this.productName, other.productName)) {
                return false;
            } else if (!Objects2.areEqual(this.brandName, other.brandName)) {
                return false;
            } else if (!Objects2.areEqual(this.modelNumber, other.modelNumber)) {
                return false;
            } else if (this.createdAt != other.createdAt) {
                return false;
            } else if (!Objects2.areEqual(this.colorName, other.colorName)) {
                return false;
            } else if (this.category != other.category) {
                return false;
            } else if (!Objects2.areEqual(this.sizeLabel, other.sizeLabel)) {
                return false;
            } else if (!Objects2.areEqual(this.weightLabel, other.weightLabel)) {
                return false;
            } else if (this.status != other.status) {
                return false;
            } else if (!Objects2.areEqual(this.skuCode, other.skuCode)) {
                return false;
            } else if (!Objects2.areEqual(this.barcode, other.barcode)) {
                return false;
            } else if (!Objects2.areEqual(this.inStock, other.inStock)) {
                return false;
            } else if (this.priceTier != other.priceTier) {
                return false;
            } else if (!Objects2.areEqual(this.featured, other.featured)) {
                return false;
            } else if (!Objects2.areEqual(this.discounted, other.discounted)) {
                return false;
            } else if (!Objects2.areEqual(this.clearance, other.clearance)) {
                return false;
            } else if (this.visible != other.visible) {
                return false;
            } else if (!Objects2.areEqual(this.material, other.material)) {
                return false;
            } else if (!Objects2.areEqual(this.countryOfOrigin, other.countryOfOrigin)) {
                return false;
            } else if (!Objects2.areEqual(this.warranty, other.warranty)) {
                return false;
            } else if (this.availability != other.availability) {
                return false;
            } else if (!Objects2.areEqual(this.notes, other.notes)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // productName is dereferenced without a null check, so hashing needs a non-null
        // productName, even though equals goes through Objects2.areEqual for it.
        int result = this.productName.hashCode() * 31;
        result = StringTables.mixString(this.brandName, result, 31);
        result = StringTables.mixString(this.modelNumber, result, 31);
        result = StringTables.mixLong(this.createdAt, result, 31);
        result = StringTables.mixString(this.colorName, result, 31);
        // From here on, each step adds the field's hash, or 0 for null, and then multiplies by 31.
        // For example, a running total of 2 and a field hash of 5 give (2 + 5) * 31 = 217.
        // Overflow wraps silently, as int arithmetic does in Java.
        result = (result + (this.category == null ? 0 : this.category.hashCode())) * 31;
        result = (result + (this.sizeLabel == null ? 0 : this.sizeLabel.hashCode())) * 31;
        result = (result + (this.weightLabel == null ? 0 : this.weightLabel.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode())) * 31;
        result = (result + (this.skuCode == null ? 0 : this.skuCode.hashCode())) * 31;
        result = (result + (this.barcode == null ? 0 : this.barcode.hashCode())) * 31;
        result = (result + (this.inStock == null ? 0 : this.inStock.hashCode())) * 31;
        result = (result + (this.priceTier == null ? 0 : this.priceTier.hashCode())) * 31;
        result = (result + (this.featured == null ? 0 : this.featured.hashCode())) * 31;
        result = (result + (this.discounted == null ? 0 : this.discounted.hashCode())) * 31;
        result = (result + (this.clearance == null ? 0 : this.clearance.hashCode())) * 31;
        // With a running total of 2, true gives (2 + 1) * 31 = 93 and false gives 2 * 31 = 62.
        result = (result + (this.visible ? 1 : 0)) * 31;
        result = (result + (this.material == null ? 0 : this.material.hashCode())) * 31;
        result = (result + (this.countryOfOrigin == null ? 0 : this.countryOfOrigin.hashCode())) * 31;
        result = (result + (this.warranty == null ? 0 : this.warranty.hashCode())) * 31;
        result = (result + this.availability.hashCode()) * 31;
        // The last field is added without a final multiply by 31.
        return result + (this.notes == null ? 0 : this.notes.hashCode());
    }

    @Override
    public final String toString() {
        // The field labels are decoded at runtime from obfuscated character tables.
        short headerKey = (short) (SeedProvider.getSeedInt() ^ 0x2035);
        short headerShift = (short) (SeedProvider.getSeedInt() ^ 0x47a9);
        // The array is sized to the source length. headerLength counts the slots actually filled,
        // and new String reads only that prefix.
        int[] headerCodes = new int["".length()];
        CharCursor headerCursor = new CharCursor("");
        int headerLength = 0;
        while (headerCursor.hasNext()) {
            int ch = headerCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code point is decoded by the codec picked for it, reduced by (key + position),
            // raised by the shift, and re-encoded with the same codec.
            headerCodes[headerLength] = codec.encode(codec.decode(ch) - (headerKey + headerLength) + headerShift);
            headerLength++;
        }
        StringBuilder builder = new StringBuilder(new String(headerCodes, 0, headerLength)).append(this.productName);
        // This segment and the next are made by helper decoders that each take two keys. The two
        // source calls happen in this order, so the first result becomes the first key.
        builder.append(ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc4ab),
                (short) (SlotStore.getIntHashSeed() ^ 0xffffd1b1))).append(this.brandName);
        builder.append(ByteStreams.decodeStringWithKey("", (short) (RandomSource.nextInt2() ^ 0xffffbba2),
                (short) (RandomSource.nextInt2() ^ 0xffffe4b8))).append(this.modelNumber);

        short createdAtKey = (short) (RandomSource.nextInt2() ^ 0xffffe59d);
        int[] createdAtCodes = new int["".length()];
        CharCursor createdAtCursor = new CharCursor("");
        int createdAtLength = 0;
        while (createdAtCursor.hasNext()) {
            int ch = createdAtCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The rule is the header's without a shift: subtract (key + position). With key 10,
            // position 0 subtracts 10 and position 1 subtracts 11.
            createdAtCodes[createdAtLength] = codec.encode(codec.decode(ch) - (createdAtKey + createdAtLength));
            createdAtLength++;
        }
        builder.append(new String(createdAtCodes, 0, createdAtLength)).append(this.createdAt);
        builder.append(ByteCodec.decodeString("", (short) (SeedSourceD.seed() ^ 0xfffff85a),
                (short) (SeedSourceD.seed() ^ 0xffff8af5))).append(this.colorName);

        short categoryKey = (short) (SeedProvider.getSeedInt() ^ 0x7c17);
        int[] categoryCodes = new int["".length()];
        CharCursor categoryCursor = new CharCursor("");
        int categoryLength = 0;
        while (categoryCursor.hasNext()) {
            int ch = categoryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            categoryCodes[categoryLength] = codec.encode(
                    codec.decode(ch) - (categoryKey + categoryKey + categoryKey + categoryLength));
            categoryLength++;
        }
        builder.append(new String(categoryCodes, 0, categoryLength)).append(this.category);

        short sizeKey = (short) (SeedSourceD.seed() ^ 0xffff92ef);
        int[] sizeCodes = new int["".length()];
        CharCursor sizeCursor = new CharCursor("");
        int sizeLength = 0;
        while (sizeCursor.hasNext()) {
            int ch = sizeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset is the key XOR the position. For example, key 5 gives 5 at position 0 and
            // 5 ^ 3 = 6 at position 3.
            sizeCodes[sizeLength] = codec.encode(codec.decode(ch) - (sizeKey ^ sizeLength));
            sizeLength++;
        }
        builder.append(new String(sizeCodes, 0, sizeLength)).append(this.sizeLabel);
        builder.append(NetProbe.decode("", (short) (SeedSourceD.seed() ^ 0xffffe437))).append(this.weightLabel);
        builder.append(ByteStreams.decodeString("", (short) (PcgRandom.getInt() ^ 0xffffb9d0))).append(this.status);

        short skuKey = (short) (PcgRandom.getInt() ^ 0xffffa03d);
        int[] skuCodes = new int["".length()];
        CharCursor skuCursor = new CharCursor("");
        int skuLength = 0;
        while (skuCursor.hasNext()) {
            int ch = skuCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the offset is added, not subtracted: decoded value plus twice the key plus the
            // position.
            skuCodes[skuLength] = codec.encode(skuKey + skuKey + skuLength + codec.decode(ch));
            skuLength++;
        }
        builder.append(new String(skuCodes, 0, skuLength)).append(this.skuCode);

        short barcodeKey = (short) (RandomSource2.nextInt() ^ 0xffffccec);
        short barcodeStep = (short) (RandomSource2.nextInt() ^ 0xffffddaa);
        int[] barcodeCodes = new int["".length()];
        CharCursor barcodeCursor = new CharCursor("");
        int barcodeLength = 0;
        while (barcodeCursor.hasNext()) {
            int ch = barcodeCursor.next();
            CharCodec codec = CharCodec.of(ch);
            barcodeCodes[barcodeLength] = codec.encode(
                    codec.decode(ch) - (barcodeKey ^ barcodeLength * barcodeStep));
            barcodeLength++;
        }
        builder.append(new String(barcodeCodes, 0, barcodeLength)).append(this.barcode)
                .append(AppBootstrap.decodeStringTable("", (short) (SeedSourceF.seed() ^ 0xffff83e0),
                        (short) (SeedSourceF.seed() ^ 0xffffa8a5)))
                .append(this.inStock);

        short priceTierKey = (short) (PcgRandom.getInt() ^ 0xffff97bf);
        short priceTierStep = (short) (PcgRandom.getInt() ^ 0xfffff6c0);
        int[] priceTierCodes = new int["".length()];
        CharCursor priceTierCursor = new CharCursor("");
        int priceTierLength = 0;
        while (priceTierCursor.hasNext()) {
            int ch = priceTierCursor.next();
            CharCodec codec = CharCodec.of(ch);
            priceTierCodes[priceTierLength] = codec.encode(
                    (priceTierLength * priceTierStep ^ priceTierKey) + codec.decode(ch));
            priceTierLength++;
        }
        builder.append(new String(priceTierCodes, 0, priceTierLength)).append(this.priceTier);

        short featuredKey = (short) (SeedProvider.getSeedInt() ^ 0x7ef3);
        int[] featuredCodes = new int["".length()];
        CharCursor featuredCursor = new CharCursor("");
        int featuredLength = 0;
        while (featuredCursor.hasNext()) {
            int ch = featuredCursor.next();
            CharCodec codec = CharCodec.of(ch);
            featuredCodes[featuredLength] = codec.encode(
                    featuredKey + featuredKey + featuredKey + featuredLength + codec.decode(ch));
            featuredLength++;
        }
        builder.append(new String(featuredCodes, 0, featuredLength)).append(this.featured);

        short discountedKey = (short) (RandomSource.nextInt2() ^ 0xffffdd07);
        int[] discountedCodes = new int["".length()];
        CharCursor discountedCursor = new CharCursor("");
        int discountedLength = 0;
        while (discountedCursor.hasNext()) {
            int ch = discountedCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The modulo wraps the position onto ShortTable.values. For example, with a four-entry
            // table, position 5 reads values[1].
            short tableValue = ShortTable.values[discountedLength % ShortTable.values.length];
            discountedCodes[discountedLength] = codec.encode(
                    (tableValue ^ (discountedKey + discountedKey + discountedLength)) + codec.decode(ch));
            discountedLength++;
        }
        builder.append(new String(discountedCodes, 0, discountedLength)).append(this.discounted);

        short clearanceKey = (short) (SeedSourceF.seed() ^ 0xffffa1fb);
        short clearanceShift = (short) (SeedSourceF.seed() ^ 0xfffff06a);
        int[] clearanceCodes = new int["".length()];
        CharCursor clearanceCursor = new CharCursor("");
        int clearanceLength = 0;
        while (clearanceCursor.hasNext()) {
            int ch = clearanceCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Both the key and the shift are added here, together with the position.
            clearanceCodes[clearanceLength] = codec.encode(
                    clearanceKey + clearanceLength + codec.decode(ch) + clearanceShift);
            clearanceLength++;
        }
        builder.append(new String(clearanceCodes, 0, clearanceLength)).append(this.clearance);

        short visibleKey = (short) (SeedSourceD.seed() ^ 0xffff924e);
        int[] visibleCodes = new int["".length()];
        CharCursor visibleCursor = new CharCursor("");
        int visibleLength = 0;
        while (visibleCursor.hasNext()) {
            int ch = visibleCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The offset subtracted is twice the key plus the position.
            visibleCodes[visibleLength] = codec.encode(codec.decode(ch) - (visibleKey + visibleKey + visibleLength));
            visibleLength++;
        }
        builder.append(new String(visibleCodes, 0, visibleLength)).append(this.visible)
                .append(ProbeUtil.decodeString("", (short) (SeedSourceD.seed() ^ 0xffffe958))).append(this.material)
                .append(SignatureUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffff869e),
                        (short) (MersenneRandom.nextInt() ^ 0xffff89ae)))
                .append(this.countryOfOrigin);
        builder.append(ByteOps.decodeChars("", (short) (RandomSource.nextInt2() ^ 0xffff85f8),
                (short) (RandomSource.nextInt2() ^ 0xffff8b0f))).append(this.warranty);

        short availabilityKey = (short) (MersenneRandom.nextInt() ^ 0xffffdb42);
        short availabilityStep = (short) (MersenneRandom.nextInt() ^ 0xffffe8e4);
        int[] availabilityCodes = new int["".length()];
        CharCursor availabilityCursor = new CharCursor("");
        int availabilityLength = 0;
        while (availabilityCursor.hasNext()) {
            int ch = availabilityCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableValue = ShortTable.values[availabilityLength % ShortTable.values.length];
            // This combines the table lookup used for discounted with a position-times-step term.
            // With table value 3, key 1, step 2 and position 4, the result is 3 ^ (1 + 1 + 8) = 3
            // ^ 10 = 9.
            int mixed = tableValue ^ (availabilityKey + availabilityKey + availabilityLength * availabilityStep);
            availabilityCodes[availabilityLength] = codec.encode(mixed + codec.decode(ch));
            availabilityLength++;
        }
        builder.append(new String(availabilityCodes, 0, availabilityLength)).append(this.availability)
                .append(AppBootstrap.decodeShortKey("", (short) (SeedSourceD.seed() ^ 0xffffd79a)));

        short suffixKey = (short) (PcgRandom.getInt() ^ 0xffff9906);
        short suffixShift = (short) (PcgRandom.getInt() ^ 0xffff9721);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Both the (key + position) term and the shift are subtracted, the reverse of the
            // header loop, which adds its shift.
            suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixKey + suffixLength) - suffixShift);
            suffixLength++;
        }
        return androidx.activity.b_2.n(builder, this.notes, new String(suffixCodes, 0, suffixLength));
    }
}
