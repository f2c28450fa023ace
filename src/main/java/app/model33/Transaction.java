/*
 * Holds one transaction as an immutable value: name, category, direction, status, status level,
 * effective date, amount, account id and entity source. The constructor rejects a null name.
 * equals compares all nine fields. hashCode folds them in the same order with multiplier 31, so
 * equal transactions hash alike. toString joins separator text, built at run time from seed-keyed
 * character loops and helper decoders, with each field value in turn.
 */
package app.model33;

import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.SlotStore;
import app.reflect2.RandomSource;
import app.reflect2.ByteOps;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.ProbeUtil;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Transaction {
    public final String name;
    public final Category category;
    public final Flow2 direction;
    public final Stamp status;
    public final Level statusCode;
    public final long effectiveDate;
    public final Integer amount;
    public final Integer accountId;
    public final NamedFlag entitySource;

    /**
     * The loop below only builds the message for the name check. Every field is then stored as
     * given, and only name must be non-null.
     */
    public Transaction(String name, Category category, Flow2 direction, Stamp status, Level statusCode,
            long effectiveDate, Integer amount, Integer accountId, NamedFlag entitySource) {
        // decodes the message for the null check on name
        int seed = SlotStore.seed();
        short key = (short) (~-16899 & seed | ~seed & ~0x4202);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int sum = key;
            int carry = key;
            // This loop adds key to itself: XOR gives the sum without carries, AND shifted left
            // gives the carries, and it repeats until no carry is left. The result is 2 × key.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int shifted = sum + length;
            // The same carry loop adds the character's value. For example, key 3, position 1 and
            // value 10 give 17.
            while (value != 0) {
                int partial = shifted ^ value;
                value = (shifted & value) << 1;
                shifted = partial;
            }
            codes[length] = codec.toChar(shifted);
            // (length & 1) + (length | 1) equals length + 1, so the index advances by one each
            // pass.
            length = (length & 1) + (length | 1);
        }
        Objects2.checkNotNull(name, new String(codes, 0, length));
        this.name = name;
        this.category = category;
        this.direction = direction;
        this.status = status;
        this.statusCode = statusCode;
        this.effectiveDate = effectiveDate;
        this.amount = amount;
        this.accountId = accountId;
        this.entitySource = entitySource;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Transaction)) {
            return false;
        }
        Transaction other = (Transaction) o;
        String otherName = other.name;
        if (!Objects2.areEqual(name, otherName)) {
            return false;
        }
        // category, direction and statusCode are compared by reference. status, amount, accountId
        // and entitySource go through Objects2.areEqual, and name does too.
        if (category != other.category) {
            return false;
        }
        if (direction != other.direction) {
            return false;
        }
        if (!Objects2.areEqual(status, other.status)) {
            return false;
        }
        if (statusCode != other.statusCode) {
            return false;
        }
        if (effectiveDate != other.effectiveDate) {
            return false;
        }
        if (!Objects2.areEqual(amount, other.amount)) {
            return false;
        }
        if (!Objects2.areEqual(accountId, other.accountId)) {
            return false;
        }
        if (!Objects2.areEqual(entitySource, other.entitySource)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, category, direction, status and entitySource are dereferenced directly here, so
        // hashCode needs them non-null even though equals tolerates null for them. statusCode,
        // amount and accountId add 0 when null.
        int result = name.hashCode() * 31;
        int categoryHash = category.hashCode();
        // (a & b) + (a | b) equals a + b, so each step is (previous + field hash) × 31.
        int withCategory = ((categoryHash & result) + (categoryHash | result)) * 31;
        int directionHash = direction.hashCode();
        // StringTables.combine receives status.value, the running value and 31. The same call
        // folds effectiveDate in below.
        int withStatus = StringTables.combine(this.status.value,
                ((directionHash & withCategory) + (directionHash | withCategory)) * 31, 31);
        Level level = statusCode;
        int withLevel = (withStatus + (level == null ? 0 : level.hashCode())) * 31;
        int withDate = StringTables.combine(effectiveDate, withLevel, 31);
        Integer amount = this.amount;
        int amountHash;
        if (amount == null) {
            amountHash = 0;
        } else {
            amountHash = amount.hashCode();
        }
        int withAmount = ((withDate & amountHash) + (withDate | amountHash)) * 31;
        Integer accountId = this.accountId;
        int withAccount = (withAmount + (accountId != null ? accountId.hashCode() : 0)) * 31;
        // The last field's hash is added without a further × 31.
        return this.entitySource.hashCode() + withAccount;
    }

    @Override
    public final String toString() {
        // Produces the field labels and values in declaration order. StringBuilder.append writes a
        // null amount, accountId or level as "null".
        int seed = RandomSource.seed();
        short key = (short) ((seed | 0xfffff145) & (~seed | ~-3771));
        short step = (short) (RandomSource.seed() ^ 0xffffe4ae);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            int offset = length * step;
            // (a | b) & (~a | ~b) is a XOR b, so each value is lowered by (position × step) XOR
            // key.
            codes[length] = codec.toChar(value - ((offset | key) & (~offset | ~key)));
            length = (length & 1) + (length | 1);
        }
        String prefix = new String(codes, 0, length);
        StringBuilder withName = new StringBuilder(prefix).append(name);
        int categorySeed = SlotStore.seed();
        int categorySeed2 = SlotStore.seed();
        StringBuilder withCategory = withName.append(AppBootstrap.decodeKeyedString("",
                (short) ((categorySeed | 0xffffe184) & (~categorySeed | ~-7804)),
                (short) (~-2122 & categorySeed2 | ~categorySeed2 & ~0x849))).append(category);
        int directionSeed = SeedSourceD.seed();
        short directionKey = (short) (~-2920 & directionSeed | ~directionSeed & ~0xb67);
        short directionStep = (short) (SeedSourceD.seed() ^ 0xffff8903);
        int[] directionCodes = new int["".length()];
        CharCursor directionCursor = new CharCursor("");
        int directionLength = 0;
        while (directionCursor.hasNext()) {
            int ch = directionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.toValue(ch);
            // Multiplication binds tighter than XOR, so the offset is (position × step) XOR key.
            // (offset & value) + (offset | value) then adds it to the character's value.
            int offset = directionLength * directionStep ^ directionKey;
            directionCodes[directionLength] = codec.toChar((offset & value) + (offset | value));
            // This carry loop adds 1 to directionLength and advances the write index.
            int carry = 1;
            while (carry != 0) {
                int partial = directionLength ^ carry;
                carry = (directionLength & carry) << 1;
                directionLength = partial;
            }
        }
        StringBuilder withDirection = withCategory.append(new String(directionCodes, 0, directionLength))
                .append(this.direction);
        int statusSeed = SeedSourceF.seed();
        StringBuilder withLevel = withDirection.append(FileUtils2.decode("",
                (short) (~-16180 & statusSeed | ~statusSeed & ~0x3f33))).append(status)
                .append(SignatureUtils.decodeShifted("",
                (short) (RandomSource.seed() ^ 0xffffced4))).append(statusCode);
        int dateSeed = SeedSourceD.seed();
        short dateKey = (short) ((dateSeed | 0xffffe60f) & (~dateSeed | ~-6641));
        int dateSeed2 = SeedSourceD.seed();
        short dateStep = (short) (~-21166 & dateSeed2 | ~dateSeed2 & ~0x52ad);
        int[] dateCodes = new int["".length()];
        CharCursor dateCursor = new CharCursor("");
        int dateLength = 0;
        while (dateCursor.hasNext()) {
            int ch = dateCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each value here is key + position + raw value, and the step is added to that on the
            // next line.
            int value = dateKey + dateLength + codec.toValue(ch);
            dateCodes[dateLength] = codec.toChar((value & dateStep) + (value | dateStep));
            dateLength = (dateLength & 1) + (dateLength | 1);
        }
        StringBuilder withDate = withLevel.append(new String(dateCodes, 0, dateLength)).append(effectiveDate);
        int amountSeed = SeedSourceF.seed();
        short amountKey = (short) (~-1269 & amountSeed | ~amountSeed & ~0x4f4);
        int[] amountCodes = new int["".length()];
        CharCursor amountCursor = new CharCursor("");
        int amountLength = 0;
        while (amountCursor.hasNext()) {
            int ch = amountCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each value is lowered by 2 × key plus its position. For example, key 4 at position 3
            // subtracts 11.
            amountCodes[amountLength] = codec.toChar(codec.toValue(ch) - (amountKey + amountKey + amountLength));
            int carry = 1;
            while (carry != 0) {
                int partial = amountLength ^ carry;
                carry = (amountLength & carry) << 1;
                amountLength = partial;
            }
        }
        StringBuilder withAmount = withDate.append(new String(amountCodes, 0, amountLength)).append(amount);
        int accountSeed = SlotStore.seed();
        StringBuilder withAccount = withAmount.append(ProbeUtil.decode("",
                (short) (~-11970 & accountSeed | ~accountSeed & ~0x2ec1))).append(accountId);
        int sourceSeed = SeedSourceD.seed();
        int sourceSeed2 = SeedSourceD.seed();
        StringBuilder withSource = withAccount.append(SignatureUtils.decodeKeyed("",
                (short) (~-26538 & sourceSeed | ~sourceSeed & ~0x67a9),
                (short) (~-4332 & sourceSeed2 | ~sourceSeed2 & ~0x10eb))).append(this.entitySource);
        short suffixKey = (short) (RandomSource.seed() ^ 0xffff9e6d);
        int suffixSeed = RandomSource.seed();
        // The closing suffix comes from ByteOps.decode with two seed-derived shorts, and the
        // finished builder is returned as the string.
        return withSource.append(ByteOps.decode("", suffixKey,
                (short) (~-10585 & suffixSeed | ~suffixSeed & ~0x2958))).toString();
    }
}
