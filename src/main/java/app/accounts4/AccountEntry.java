/*
 * Immutable value holding an account descriptor and three strings, with equality, hashing and a
 * text form over all four fields. The constructor rejects null strings before storing anything,
 * building each failure message at run time from seed values; the descriptor is stored without a
 * check. equals and hashCode both read all four fields. toString rebuilds every label between the
 * fields in the same way, so each call repeats that work.
 */
package app.accounts4;

import app.core2.Descriptor;
import app.model.AccountDescriptor;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSeed;
import app.reflect2.MixSeed;
import app.reflect2.OffsetSeed;
import app.reflect2.PairCipher;
import app.reflect2.SaltSeed;
import app.reflect2.ShiftSeed;
import app.reflect2.ShortTable;
import app.reflect2.StepCipher;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class AccountEntry {
    public final Descriptor descriptor;
    public final String primaryText;
    public final String tertiaryText;
    public final String secondaryText;

    /**
     * The three string checks run in the order primary, secondary, tertiary, so a null primaryText
     * is reported first even when others are null too. Fields are assigned only after all three
     * checks pass.
     */
    public AccountEntry(AccountDescriptor descriptor, String primaryText, String secondaryText, String tertiaryText) {
        // Decode the parameter names used by the null checks.
        int primarySeed = SaltSeed.seed();
        // (~C & seed) | (~seed & ~D), where ~C equals D, keeps the bits on which seed and D agree,
        // so the key is ~(seed ^ 0x254a) cut to a short.
        short primaryKey = (short) (~-9547 & primarySeed | ~primarySeed & ~0x254a);
        int primaryStepSeed = SaltSeed.seed();
        // (seed | C) & (~seed | ~C), with the same constant written both ways, is seed ^ C, so the
        // step is the seed XOR that constant cut to a short.
        short primaryStep = (short) ((primaryStepSeed | 0xfffffdc6) & (~primaryStepSeed | ~-570));
        // The array is sized to the source length and the index ends at that length, so new
        // String(codes, 0, index) uses exactly the filled slots.
        int[] primaryCodes = new int["".length()];
        CharCursor primaryCursor = new CharCursor("");
        int primaryIndex = 0;
        while (primaryCursor.hasNext()) {
            int ch = primaryCursor.next();
            // A codec is picked for each character, so each character is turned into a number and
            // written back by its own codec.
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            int offset = primaryIndex * primaryStep;
            // (a | b) & (~a | ~b) is a ^ b, so the amount taken off is (index * step) XOR key;
            // index 2, step 3 and key 1 give 6 ^ 1 = 7.
            primaryCodes[primaryIndex] = codec.encode(decoded - ((offset | primaryKey) & (~offset | ~primaryKey)));
            // (i & 1) + (i | 1) equals i + 1 for any i: for i = 2 it is 0 + 3 = 3, and for i = 3
            // it is 1 + 3 = 4.
            primaryIndex = (primaryIndex & 1) + (primaryIndex | 1);
        }
        Objects2.checkNotNull(primaryText, new String(primaryCodes, 0, primaryIndex));
        int secondarySeed = ShiftSeed.seed();
        short secondaryKey = (short) ((secondarySeed | 0xffffb223) & (~secondarySeed | ~-19933));
        short secondaryStep = (short) (ShiftSeed.seed() ^ 0xffffa0d4);
        int[] secondaryCodes = new int["".length()];
        CharCursor secondaryCursor = new CharCursor("");
        int secondaryIndex = 0;
        while (secondaryCursor.hasNext()) {
            int ch = secondaryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // The mask cycles through ShortTable.VALUES by index, so strings longer than the table
            // reuse its entries from the start. The amount taken off is mask XOR (index * step +
            // key).
            short mask = ShortTable.VALUES[secondaryIndex % ShortTable.VALUES.length];
            int offset = secondaryIndex * secondaryStep + secondaryKey;
            secondaryCodes[secondaryIndex] = codec.encode(decoded - ((mask | offset) & (~mask | ~offset)));
            secondaryIndex++;
        }
        Objects2.checkNotNull(secondaryText, new String(secondaryCodes, 0, secondaryIndex));
        int tertiarySeed = MaskSeed.seed();
        Objects2.checkNotNull(tertiaryText, PairCipher.decode("",
                (short) ((tertiarySeed | 0xffffd6cb) & (~tertiarySeed | ~-10549)), (short) (MaskSeed.seed() ^ 0xffffc679)));
        // descriptor gets no null check, yet hashCode calls descriptor.hashCode() and
        // tertiaryText.hashCode() directly, so hashing needs a non-null descriptor.
        this.descriptor = descriptor;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AccountEntry)) {
            return false;
        }
        AccountEntry accountEntry = (AccountEntry) obj;
        return Objects2.areEqual(this.descriptor, accountEntry.descriptor) && Objects2.areEqual(this.primaryText, accountEntry.primaryText) && Objects2.areEqual(this.secondaryText, accountEntry.secondaryText) && Objects2.areEqual(this.tertiaryText, accountEntry.tertiaryText);
    }

    @Override
    public final int hashCode() {
        // The hash chain starts from the descriptor hash times 31 and passes through
        // StringTables.hashString with the primary string and then the secondary string.
        int result = this.descriptor.hashCode() * 31;
        int withPrimary = StringTables.hashString(this.primaryText, result, 31);
        int withSecondary = StringTables.hashString(this.secondaryText, withPrimary, 31);
        int hashCode = this.tertiaryText.hashCode();
        // (a & b) + (a | b) equals a + b, so the tertiary hash is added to the chain; with a = 5
        // and b = 3 this is 1 + 7 = 8.
        return (hashCode & withSecondary) + (hashCode | withSecondary);
    }

    @Override
    public final String toString() {
        // The text is prefix label, descriptor, label, primaryText, label, secondaryText, label,
        // tertiaryText, then a closing label. Each label is decoded again from fresh seed calls.
        int prefixSeed = MixSeed.seed();
        short prefixKey = (short) ((prefixSeed | 0x72c9) & (~prefixSeed | ~29385));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixIndex = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            int offset = prefixKey + prefixKey + prefixKey;
            // offset is three times the key, and shifted is offset + index by the same sum
            // identity. Line-by-line, key 2 at index 1 gives 6 + 1 = 7, which is then added to the
            // decoded value.
            int shifted = (offset & prefixIndex) + (offset | prefixIndex);
            prefixCodes[prefixIndex] = codec.encode((shifted & decoded) + (shifted | decoded));
            prefixIndex++;
        }
        StringBuilder sb = new StringBuilder(new String(prefixCodes, 0, prefixIndex)).append(this.descriptor);
        int primarySeed = OffsetSeed.seed();
        short primaryKey = (short) ((primarySeed | 0xffff8f22) & (~primarySeed | ~-28894));
        int[] primaryCodes = new int["".length()];
        CharCursor primaryCursor = new CharCursor("");
        int primaryIndex = 0;
        while (primaryCursor.hasNext()) {
            int ch = primaryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.VALUES[primaryIndex % ShortTable.VALUES.length];
            // doubled is key + key, offset is doubled + index, and mask XOR offset is added; key 4
            // at index 1 gives offset 9.
            int doubled = (primaryKey & primaryKey) + (primaryKey | primaryKey);
            int offset = (doubled & primaryIndex) + (doubled | primaryIndex);
            primaryCodes[primaryIndex] = codec.encode((~offset & mask | ~mask & offset) + decoded);
            primaryIndex++;
        }
        StringBuilder withPrimary = sb.append(new String(primaryCodes, 0, primaryIndex)).append(this.primaryText);
        int secondarySeed = ShiftSeed.seed();
        int secondaryStepSeed = ShiftSeed.seed();
        // Both keys here are complement-of-XOR forms of separate ShiftSeed calls, built the same
        // way as the primary key in the constructor.
        StringBuilder withSecondary = withPrimary.append(StepCipher.decode("",
                (short) (~-21437 & secondarySeed | ~secondarySeed & ~0x53bc),
                (short) (~-18386 & secondaryStepSeed | ~secondaryStepSeed & ~0x47d1))).append(this.secondaryText);
        int tertiarySeed = MaskSeed.seed();
        short tertiaryKey = (short) ((tertiarySeed | 0xffffc660) & (~tertiarySeed | ~-14752));
        int[] tertiaryCodes = new int["".length()];
        CharCursor tertiaryCursor = new CharCursor("");
        int tertiaryIndex = 0;
        while (tertiaryCursor.hasNext()) {
            int ch = tertiaryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            // The amount taken off is twice the key plus the index, so it grows by one for each
            // position.
            int offset = tertiaryKey + tertiaryKey + tertiaryIndex;
            tertiaryCodes[tertiaryIndex] = codec.encode(decoded - offset);
            tertiaryIndex++;
        }
        StringBuilder withTertiaryLabel = withSecondary.append(new String(tertiaryCodes, 0, tertiaryIndex));
        String tertiaryText = this.tertiaryText;
        int suffixSeed = SaltSeed.seed();
        short suffixKey = (short) (~-12863 & suffixSeed | ~suffixSeed & ~0x323e);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            int decoded = codec.decode(ch);
            short mask = ShortTable.VALUES[suffixIndex % ShortTable.VALUES.length];
            int offset = suffixKey + suffixIndex;
            // The amount taken off is mask XOR (key + index), and the index then advances by one
            // through the (i & 1) + (i | 1) identity.
            suffixCodes[suffixIndex] = codec.encode(decoded - (mask ^ offset));
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        return androidx.activity.b_2.n(withTertiaryLabel, tertiaryText, new String(suffixCodes, 0, suffixIndex));
    }
}
