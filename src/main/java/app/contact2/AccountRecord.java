/*
 * Holds seven account fields as an immutable value with field-by-field equality. equals and
 * hashCode cover the same seven fields, so equal records hash alike, and toString interleaves the
 * field values with labels produced by decoder helpers whose keys come from seed sources XORed
 * with constants.
 */
package app.contact2;

import androidx.activity.b_2;

import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;
import app.util3.Objects2;

import java.util.List;

public final class AccountRecord {

    public final boolean active;
    public final String code;
    public final String title;
    public final String description;
    public final String url;
    public final String ownerName;
    /**
     * A raw List; equality and hashing defer to the list's own equals and to
     * StringTables.hashList.
     */
    public final List items;

    /**
     * Parameters arrive in a different order from the fields: title, description, ownerName, code,
     * url, items, then active, so positional callers must follow this order.
     */
    public AccountRecord(String title,
                  String description,
                  String ownerName,
                  String code,
                  String url,
                  List items,
                  boolean active) {
        this.active = active;
        this.title = title;
        this.items = items;
        this.description = description;
        this.ownerName = ownerName;
        this.code = code;
        this.url = url;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder().append(StringTables
                .decodeShifted("", (short) (SeedSourceD.getSeed() ^ 0xc4e6)));
        builder.append(this.active);
        builder.append(ProbeUtil.decodeStringOps("", (short) (PcgRandom.getSecureInt2() ^ 0x85bf)));
        builder.append(this.title);

        // Labels below are decoded character by character with their own keys.
        short labelShift = (short) (MersenneRandom.nextInt() ^ 0x849a);
        short labelOffset = (short) (MersenneRandom.nextInt() ^ 0xe706);
        // Each input character yields one output code, so the source length bounds the array.
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelLength = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each code is shifted back by the key plus its position and then moved forward by the
            // offset; with decoded value 100, shift 3 and offset 5 at index 2, the result is 100 -
            // 5 + 5 = 100.
            labelCodes[labelLength] = codec.encode(codec.decode(ch) - (labelShift + labelLength) + labelOffset);
            labelLength++;
        }
        // Only the first labelLength codes are used to build the label.
        builder.append(new String(labelCodes, 0, labelLength));
        builder.append(this.items);
        builder.append(ByteOps.decodeChars("", (short) (SlotStore.getIntHashSeed() ^ 0xc88c),
                (short) (SlotStore.getIntHashSeed() ^ 0x860c)));
        builder.append(this.description);
        builder.append(ByteStreams.decodeStringWithKey("",
                (short) (SlotStore.getIntHashSeed() ^ 0xd406),
                (short) (SlotStore.getIntHashSeed() ^ 0xb7e4)));
        builder.append(this.ownerName);
        builder.append(AppBootstrap.decode("", (short) (SeedSourceF.getSeed() ^ 0xfa6c)));
        builder.append(this.code);

        short separatorShift = (short) (MersenneRandom.nextInt() ^ 0xe78e);
        short separatorOffset = (short) (MersenneRandom.nextInt() ^ 0xfc08);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int ch = separatorCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Unlike the label loop, the offset is subtracted here rather than added.
            separatorCodes[separatorLength] = codec.encode(codec.decode(ch) - (separatorShift + separatorLength) - separatorOffset);
            separatorLength++;
        }
        builder.append(new String(separatorCodes, 0, separatorLength));

        short suffixKey = (short) (SeedProvider.getSeedInt() ^ 0x3edb);
        int[] suffixCodes = new int["".length()];
        CharCursor suffixCursor = new CharCursor("");
        int suffixLength = 0;
        while (suffixCursor.hasNext()) {
            int ch = suffixCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The single key counts three times plus the position, so key 2 at index 1 subtracts
            // 7.
            suffixCodes[suffixLength] = codec.encode(codec.decode(ch) - (suffixKey + suffixKey + suffixKey + suffixLength));
            suffixLength++;
        }
        // The url and the decoded suffix are passed with the builder to b_2.n, and its result is
        // what toString returns.
        return b_2.n(builder, this.url, new String(suffixCodes, 0, suffixLength));
    }

    @Override
    public int hashCode() {
        // The active flag seeds the hash as 31 or 0, and each StringTables call folds one more
        // field into the running result with multiplier 31.
        int result = (this.active ? 1 : 0) * 31;
        result = StringTables.hashString(this.title, result, 31);
        result = StringTables.hashList(this.items, result, 31);
        result = StringTables.hashString(this.description, result, 31);
        result = StringTables.hashString(this.ownerName, result, 31);
        result = StringTables.hashString(this.code, result, 31);
        // url is hashed directly and added last without a multiplier, so hashCode needs a non-null
        // url.
        return this.url.hashCode() + result;
    }

    @Override
    public boolean equals(Object other) {
        if ((this == other)) {
            return true;
        }
        // instanceof is false for null, so null and objects of other types return false.
        if (!(other instanceof AccountRecord)) {
            return false;
        }
        AccountRecord castedObj = (AccountRecord) other;
        // Compares the primitive flag first, then the same six reference fields that hashCode
        // uses.
        return ((this.active == castedObj.active)
                && Objects2.areEqual(this.title, castedObj.title)
                && Objects2.areEqual(this.items, castedObj.items)
                && Objects2.areEqual(this.description, castedObj.description)
                && Objects2.areEqual(this.ownerName, castedObj.ownerName)
                && Objects2.areEqual(this.code, castedObj.code)
                && Objects2.areEqual(this.url, castedObj.url));
    }

}
