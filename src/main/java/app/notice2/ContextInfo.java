/*
 * Immutable Parcelable value holding an id, title, subtitle, description, a CardIssueType and a
 * boolean flag. The constructor checks each of the five reference arguments against null before
 * any field is assigned. Each check uses a message built character by character from a literal,
 * with a 16-bit key taken from a seed source. equals and hashCode cover all six fields. toString
 * builds its labels the same way and places them between the field values. writeToParcel writes
 * the fields in declaration order, so whatever reads a parcel back must consume them in that same
 * order.
 */
package app.notice2;

import app.tags.CardIssueType;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.material.datepicker.o_2;
import com.launchdarkly.sdk.android.j_2;

import app.compose.screens.StringTables;

import app.reflect2.ArchiveUtils;
import app.reflect2.AppBootstrap;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class ContextInfo implements Parcelable {
    /**
     * Instances are rebuilt from a parcel through this creator, which has to read the six values
     * in the order writeToParcel writes them.
     */
    public static final Parcelable.Creator<ContextInfo> CREATOR = new o_2(8);
    public final String id;
    public final String title;
    public final String subtitle;
    public final String description;
    public final CardIssueType issueType;
    /**
     * Goes into the parcel as int 1 for true and 0 for false.
     */
    public final boolean flagged;

    public ContextInfo(String id, String title, String subtitle, String description, CardIssueType issueType,
            boolean flagged) {
        // each null check's message is decoded from an obfuscated string
        short idKey = (short) (SeedProvider.seed() ^ 0xffffefcf);
        // The key is SeedProvider.seed() XOR a fixed mask, cut to 16 bits. In the loop below, the
        // expression (~i & key | ~key & i) is i XOR key, and that value is added to each character
        // code.
        int[] idCodes = new int["".length()];
        CharCursor idCursor = new CharCursor("");
        int idLength = 0;
        while (idCursor.hasNext()) {
            int ch = idCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            idCodes[idLength] = codec.fromCode((~idLength & idKey | ~idKey & idLength) + codec.toCode(ch));
            // This carry loop adds 1 to idLength using only bitwise steps. For idLength 3: sum 2,
            // carry 2; then sum 0, carry 4; then sum 4, carry 0, leaving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = idLength ^ carry;
                carry = (idLength & carry) << 1;
                idLength = sum;
            }
        }
        // All five reference checks run before the first assignment, so a null argument stops
        // construction while every field is still unset.
        Objects2.checkParameterNotNull(id, new String(idCodes, 0, idLength));
        int titleSeed = SeedProvider.seed();
        // (a & s) | (~s & ~a) is the complement of s XOR a. The 16-bit key is therefore the
        // inverted seed XOR the mask.
        short titleKey = (short) (~-7608 & titleSeed | ~titleSeed & ~0x1db7);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Character i is raised by titleKey + i. For example, index 2 is shifted by titleKey +
            // 2.
            titleCodes[titleLength] = codec.fromCode(titleKey + titleLength + codec.toCode(ch));
            titleLength++;
        }
        Objects2.checkParameterNotNull(title, new String(titleCodes, 0, titleLength));
        int subtitleSeed = MersenneRandom.seed();
        Objects2.checkParameterNotNull(subtitle,
                LibraryLocator.decode("", (short) ((subtitleSeed | 0xffffa38e) & (~subtitleSeed | ~-23666))));
        short descriptionKey = (short) (SeedSourceD.seed() ^ 0xffffe55d);
        int descriptionSeed = SeedSourceD.seed();
        short descriptionStep = (short) (~-9223 & descriptionSeed | ~descriptionSeed & ~0x2406);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionLength = 0;
        while (descriptionCursor.hasNext()) {
            int ch = descriptionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The shift grows with the index. At index 3 the offset is 3 * descriptionStep, and
            // offset XOR descriptionKey is subtracted from the code.
            int offset = descriptionLength * descriptionStep;
            descriptionCodes[descriptionLength] = codec.fromCode(
                    code - ((offset | descriptionKey) & (~offset | ~descriptionKey)));
            descriptionLength++;
        }
        Objects2.checkParameterNotNull(description, new String(descriptionCodes, 0, descriptionLength));
        int issueTypeSeed = RandomSource.seed();
        // Two separate RandomSource seeds supply the two 16-bit keys for the issueType message.
        Objects2.checkParameterNotNull(issueType,
                AppBootstrap.decode("", (short) (~-22265 & issueTypeSeed | ~issueTypeSeed & ~0x56f8),
                (short) (RandomSource.seed() ^ 0xffffdfba)));
        // Fields are assigned only after every check has passed. flagged is a primitive and needs
        // no check.
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.issueType = issueType;
        this.flagged = flagged;
    }

    @Override
    public final int describeContents() {
        // Only strings and an int are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ContextInfo)) {
            return false;
        }
        ContextInfo other = (ContextInfo) o;
        String id = other.id;
        // Fields are compared in declaration order, and comparison stops at the first difference.
        // Strings go through Objects2.areEqual, while the enum is compared by reference because
        // each constant is a single instance.
        if (!Objects2.areEqual(this.id, id)) {
            return false;
        }
        if (!Objects2.areEqual(title, other.title)) {
            return false;
        }
        if (!Objects2.areEqual(subtitle, other.subtitle)) {
            return false;
        }
        if (!Objects2.areEqual(description, other.description)) {
            return false;
        }
        if (issueType != other.issueType) {
            return false;
        }
        return flagged == other.flagged;
    }

    @Override
    public final int hashCode() {
        // This is a 31-multiplier hash. id's hash is multiplied by 31, and each later string is
        // folded in by StringTables.hashStep with multiplier 31.
        int result = id.hashCode() * 31;
        int withTitle = StringTables.hashStep(title, result, 31);
        int withSubtitle = StringTables.hashStep(subtitle, withTitle, 31);
        int withDescription = StringTables.hashStep(this.description, withSubtitle, 31);
        int issueTypeHash = issueType.hashCode();
        // (a & b) + (a | b) equals a + b, so this is (issueTypeHash + withDescription) * 31. Enum
        // hashCode is identity-based, so this value can differ from one process run to the next.
        int withIssueType = ((issueTypeHash & withDescription) + (issueTypeHash | withDescription)) * 31;
        int flag = this.flagged ? 1 : 0;
        if (flag != 0) {
            flag = 1;
        }
        // This is again a + b in bitwise form, adding 1 for a flagged instance. Two objects that
        // differ only in flagged therefore hash exactly one apart.
        return (withIssueType & flag) + (withIssueType | flag);
    }

    @Override
    public final String toString() {
        // the field labels are decoded from obfuscated strings before they are appended
        short prefixKey = (short) (MersenneRandom.seed() ^ 0xfffffb24);
        int prefixSeed = MersenneRandom.seed();
        // Same complement-of-XOR pattern as the constructor, giving a 16-bit step that scales with
        // the character index.
        short prefixStep = (short) (~-6213 & prefixSeed | ~prefixSeed & ~0x1844);
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int ch = prefixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Character i is raised by (i * prefixStep) XOR prefixKey.
            prefixCodes[prefixLength] = codec.fromCode((prefixLength * prefixStep ^ prefixKey) + codec.toCode(ch));
            prefixLength++;
        }
        String prefix = new String(prefixCodes, 0, prefixLength);
        // The output alternates label, value, label, value, following the declaration order of the
        // fields.
        StringBuilder builder = new StringBuilder(prefix).append(id);
        int titleSeed = PcgRandom.seed();
        short titleKey = (short) (~12799 & titleSeed | ~titleSeed & 0x31ff);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleLength = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = titleKey;
            // Each of the two carry loops adds titleKey to offset, so offset ends as three times
            // titleKey. For example, a key of 5 gives 15.
            int carry = titleKey;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int secondCarry = titleKey;
            while (secondCarry != 0) {
                int sum = offset ^ secondCarry;
                secondCarry = (offset & secondCarry) << 1;
                offset = sum;
            }
            // (offset & i) + (offset | i) equals offset + i, so character i is raised by 3 *
            // titleKey + i.
            titleCodes[titleLength] = codec.fromCode((offset & titleLength) + (offset | titleLength) + code);
            // (n & 1) + (n | 1) equals n + 1; this is the index increment.
            titleLength = (titleLength & 1) + (titleLength | 1);
        }
        StringBuilder withTitle = builder.append(new String(titleCodes, 0, titleLength)).append(this.title);
        int subtitleSeed = RandomSource2.seed();
        short subtitleKey = (short) ((subtitleSeed | 0xfffff569) & (~subtitleSeed | ~-2711));
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleLength = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // The entry for index i is chosen as i modulo the table length, so the table repeats
            // for longer labels.
            short mask = ShortTable.values[subtitleLength % ShortTable.values.length];
            // (k & k) + (k | k) equals 2k. The loop then adds the index, the sum is XORed with the
            // table entry, and the last loop adds the result to the code.
            int offset = (subtitleKey & subtitleKey) + (subtitleKey | subtitleKey);
            int carry = subtitleLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int value = (mask | offset) & (~mask | ~offset);
            while (code != 0) {
                int sum = value ^ code;
                code = (value & code) << 1;
                value = sum;
            }
            subtitleCodes[subtitleLength] = codec.fromCode(value);
            subtitleLength = (subtitleLength & 1) + (subtitleLength | 1);
        }
        StringBuilder withSubtitle = withTitle.append(new String(subtitleCodes, 0, subtitleLength)).append(subtitle);
        short descriptionKey = (short) (RandomSource2.seed() ^ 0xffff8d2f);
        int descriptionSeed = RandomSource2.seed();
        // The description and issueType labels each come from one decode call. issueType is
        // appended through its toString.
        StringBuilder withIssueType = withSubtitle.append(ArchiveUtils.decode("",
                descriptionKey, (short) (~-29238 & descriptionSeed | ~descriptionSeed & ~0x7235))).append(description)
                .append(NetProbe.decode("", (short) (RandomSource.seed() ^ 0xffffea32))).append(issueType);
        int flagSeed = SlotStore.seed();
        short flagKey = (short) ((flagSeed | 0xffffd53f) & (~flagSeed | ~-10945));
        int[] flagCodes = new int["".length()];
        CharCursor flagCursor = new CharCursor("");
        int flagLength = 0;
        while (flagCursor.hasNext()) {
            int ch = flagCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            short mask = ShortTable.values[flagLength % ShortTable.values.length];
            int offset = flagKey;
            int carry = flagLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            // Character i is lowered by (table entry) XOR (flagKey + i).
            flagCodes[flagLength] = codec.fromCode(code - (mask ^ offset));
            flagLength = (flagLength & 1) + (flagLength | 1);
        }
        StringBuilder withFlagLabel = withIssueType.append(new String(flagCodes, 0, flagLength));
        boolean flagged = this.flagged;
        int suffixSeed = SlotStore.seed();
        short suffixKey = (short) ((suffixSeed | 0xffffdc3d) & (~suffixSeed | ~-9155));
        int suffixMaskSeed = SlotStore.seed();
        short suffixMask = (short) (~-7025 & suffixMaskSeed | ~suffixMaskSeed & ~0x1b70);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            int offset = suffixKey;
            int carry = suffixLength;
            while (carry != 0) {
                int sum = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = sum;
            }
            int shifted = code - offset;
            // (x & m) + (x | m) equals x + m. Each code is first lowered by suffixKey + i and then
            // raised by suffixMask.
            suffixCodes[suffixLength] = codec.fromCode((shifted & suffixMask) + (shifted | suffixMask));
            int step = 1;
            while (step != 0) {
                int sum = suffixLength ^ step;
                step = (suffixLength & step) << 1;
                suffixLength = sum;
            }
        }
        // j_2.o receives the builder, the flag and the closing text, and its result is the
        // returned string.
        return j_2.o(withFlagLabel, flagged, new String(suffixCodes, 0, suffixLength));
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int seed = SeedSourceD.seed();
        short key = (short) ((seed | 0xffffc656) & (~seed | ~-14762));
        short shift = (short) (SeedSourceD.seed() ^ 0xffffbb93);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            // offset is key + i, and the character code plus offset minus shift becomes character
            // i of the message for the parcel check.
            int offset = (key & length) + (key | length);
            codes[length] = codec.fromCode((offset & code) + (offset | code) - shift);
            length = (length & 1) + (length | 1);
        }
        // The parcel is checked before anything is written to it.
        Objects2.checkParameterNotNull(parcel, new String(codes, 0, length));
        parcel.writeString(id);
        parcel.writeString(this.title);
        parcel.writeString(subtitle);
        parcel.writeString(description);
        // The enum is stored by name(), so the reading side must map that name back to a constant
        // with the same name.
        parcel.writeString(issueType.name());
        parcel.writeInt(flagged ? 1 : 0);
    }
}
