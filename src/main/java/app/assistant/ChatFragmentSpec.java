/*
 * Holds a config event, a title, a tag and a fragment as one immutable value, with equality,
 * hashing and a text form built from all four. The constructor passes config, title and tag to
 * Objects2.requireNonNull before storing anything. Each check gets a message string decoded at
 * runtime from a key mixed out of a seed source and a constant. AssistantFragmentAttach reads the
 * fragment field to place it in the chat container.
 */
package app.assistant;

import androidx.fragment.app.Fragment;

import app.util3.Objects2;
import app.reflect2.ArchiveUtils;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.compose.screens.StringTables;

public final class ChatFragmentSpec {
    public final Event2 config;
    public final String title;
    public final String tag;
    public final Fragment fragment;

    public ChatFragmentSpec(Event2 config, String title, String tag, Fragment fragment) {
        Objects2.requireNonNull(config, FileUtils2.decodeString("", (short) (SlotStore.nextInt() ^ 0xffff8998)));
        // The key depends on what SlotStore.nextInt returns for this call, so the decoded message
        // is built anew on each construction.
        short titleKey = (short) (SlotStore.nextInt() ^ 0xffffa023);
        // Decode the obfuscated parameter name one code point at a time
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            // Indexing modulo the table length lets text of any length cycle through the key table
            // instead of running past its end.
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            int shift = (titleKey + titleKey + index) ^ tableKey;
            // The shift adds twice the key plus the position, then XORs with the table entry. For
            // example, titleKey 3, index 1 and tableKey 5 give (3+3+1)^5 = 7^5 = 2, so that code
            // point's value rises by 2.
            codes[index] = codec.fromValue(shift + value);
            index++;
        }
        Objects2.requireNonNull(title, new String(codes, 0, index));
        Objects2.requireNonNull(tag, ArchiveUtils.decodeString("",
                (short) (SeedSourceD.nextInt() ^ 0xffff80ba), (short) (SeedSourceD.nextInt() ^ 0xffffd71f)));
        // Fields are assigned only after all three checks have run, so a rejected argument leaves
        // no half-built object behind.
        this.config = config;
        this.title = title;
        this.tag = tag;
        this.fragment = fragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChatFragmentSpec)) return false;
        ChatFragmentSpec that = (ChatFragmentSpec) other;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Objects2.equal(config, that.config)) return false;
        if (!Objects2.equal(title, that.title)) return false;
        if (!Objects2.equal(tag, that.tag)) return false;
        if (!Objects2.equal(fragment, that.fragment)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built in the same field order equals uses: config times 31, then title and
        // tag folded in through combineHash with multiplier 31, then the fragment hash added last
        // with no further multiply.
        int hash = config.hashCode() * 31;
        int titleHash = StringTables.combineHash(title, hash, 31);
        int tagHash = StringTables.combineHash(tag, titleHash, 31);
        return fragment.hashCode() + tagHash;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(NetProbe.decodeShifted("",
                (short) (MersenneRandom.nextInt() ^ 0xffffe684)));
        stringBuilder.append(config);
        // This label uses its own key from PcgRandom, separate from the key the constructor uses.
        short key = (short) (PcgRandom.getInt() ^ 0xffff86a6);
        // Decode the obfuscated label before the title
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int value = codec.toValue(codePoint);
            short tableKey = ShortTable.KEYS[index % ShortTable.KEYS.length];
            int shift = key + index;
            // Here the value drops by tableKey XOR (key + index). For example, key 2, index 1 and
            // tableKey 6 give 6^3 = 5, so the value falls by 5.
            codes[index] = codec.fromValue(value - (tableKey ^ shift));
            index++;
        }
        stringBuilder.append(new String(codes, 0, index));
        stringBuilder.append(title);
        // The decoded pieces and field values alternate: prefix, config, title label, title, tag
        // label, tag, fragment label, fragment, closing text.
        stringBuilder.append(SignatureUtils.decodeWith("",
                (short) (SeedProvider.nextSeed() ^ 0x33e0), (short) (SeedProvider.nextSeed() ^ 0x168)));
        stringBuilder.append(tag);
        stringBuilder.append(ByteOps.decodeChars("",
                (short) (RandomSource.nextInt2() ^ 0xffffd2e3), (short) (RandomSource.nextInt2() ^ 0xffffcbc7)));
        stringBuilder.append(fragment);
        stringBuilder.append(ByteStreams.decodeStringWithKey("",
                (short) (MersenneRandom.nextInt() ^ 0xffff970e), (short) (MersenneRandom.nextInt() ^ 0xffffe171)));
        return stringBuilder.toString();
    }
}
