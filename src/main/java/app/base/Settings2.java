/*
 * Immutable settings record holding an anchor, an enabled flag, a text, a LinkType limit and a
 * TextSpecBase handler. The constructor first lets a bit mask reset chosen parameters to their
 * defaults. It then passes anchor and text to Objects2.checkNotNull before assigning the fields.
 * equals and hashCode both cover all five fields in declaration order. toString writes the fields
 * in that same order between separator strings built at run time.
 */
package app.base;

import app.clause.TextSpecBase;
import app.clause.Anchor2;

import app.reflect2.FileUtils2;
import app.reflect2.CharCodec;
import app.reflect2.CheckUtils;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class Settings2 {
    public final Anchor2 anchor;
    public final boolean enabled;
    public final String text;
    public final LinkType limit;
    public final TextSpecBase handler;

    // Each set bit in mask puts the matching parameter back to its default.
    public Settings2(Anchor2 anchor, boolean enabled, String text, LinkType limit, TextSpecBase handler, int mask) {
        // Bit 2 clears enabled, bit 4 empties text, and bits 8 and 16 null limit and handler; bit
        // 1 changes nothing here. With mask 6, enabled becomes false and text becomes the empty
        // string, while limit and handler keep the passed values.
        enabled = (mask & 2) != 0 ? false : enabled;
        text = (mask & 4) != 0 ? "" : text;
        limit = (mask & 8) != 0 ? null : limit;
        handler = (mask & 16) != 0 ? null : handler;
        // The check message is built on each call: every code point of the source string is
        // decoded, shifted up by twice the seed-derived key plus its index, then encoded again.
        short firstKey = (short) (SeedSourceD.seed() ^ 0xffffeccd);
        int[] firstCodes = new int["".length()];
        CharCursor firstCursor = new CharCursor("");
        int firstCount = 0;
        while (firstCursor.hasNext()) {
            int ch = firstCursor.next();
            CharCodec codec = CharCodec.of(ch);
            firstCodes[firstCount] = codec.encode(codec.decode(ch) + (firstKey + firstKey + firstCount));
            firstCount++;
        }
        Objects2.checkNotNull(anchor, new String(firstCodes, 0, firstCount));
        // This message uses a different seed source and subtracts index times step, XORed with the
        // key, so each check message has its own derivation.
        short secondKey = (short) (MersenneRandom.seed() ^ 0xffff891a);
        short secondStep = (short) (MersenneRandom.seed() ^ 0xffffdd4c);
        int[] secondCodes = new int["".length()];
        CharCursor secondCursor = new CharCursor("");
        int secondCount = 0;
        while (secondCursor.hasNext()) {
            int ch = secondCursor.next();
            CharCodec codec = CharCodec.of(ch);
            secondCodes[secondCount] = codec.encode(codec.decode(ch) - (secondCount * secondStep ^ secondKey));
            secondCount++;
        }
        // This check runs after the mask, so when bit 4 is set text is already the empty string
        // here.
        Objects2.checkNotNull(text, new String(secondCodes, 0, secondCount));
        this.anchor = anchor;
        this.enabled = enabled;
        this.text = text;
        this.limit = limit;
        this.handler = handler;
    }

    /**
     * Fields are compared in declaration order and the first mismatch returns false; limit is
     * compared by reference, which is enough for enum constants.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof Settings2))
            return false;
        Settings2 settings = (Settings2)o;
        Anchor2 otherAnchor = settings.anchor;
        if (!Objects2.areEqual(anchor, otherAnchor))
            return false;
        if (enabled != settings.enabled)
            return false;
        if (!Objects2.areEqual(text, settings.text))
            return false;
        if (limit != settings.limit)
            return false;
        if (!Objects2.areEqual(handler, settings.handler))
            return false;

        return true;
    }

    /**
     * Uses the usual 31 multiplier chain: anchor, then 1 or 0 for enabled, then text through
     * StringTables.hashWithString, then limit and handler. For example, with an anchor hash of 2
     * and enabled true, the value before the text step is (2*31+1)*31 = 1953.
     */
    @Override
    public final int hashCode() {
        int result = anchor.hashCode() * 31;
        int flag = enabled ? 1 : 0;
        if (flag != 0)
            flag = 1;
        result = (result + flag) * 31;
        result = StringTables.hashWithString(text, result, 31);
        int i = 0;
        // A null limit or handler adds 0, so the two fields that the mask can null still hash
        // without error.
        int result2 = (result + (limit == null ? 0 : limit.hashCode())) * 31;
        if (handler != null)
            i = handler.hashCode();

        return result2 + i;
    }

    /**
     * Output order is anchor, enabled, text, limit, handler, each preceded by a separator decoded
     * from seed-derived keys, with a closing piece appended last.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder(AppBootstrap.decodeWithKey("",
                (short) (MersenneRandom.seed() ^ 0xffffe216), (short) (MersenneRandom.seed() ^ 0xffffb334)));
        StringBuilder stringBuilder2 = stringBuilder.append(anchor);
        StringBuilder stringBuilder3 = stringBuilder2.append(CheckUtils.decodeWithKey("",
                (short) (PcgRandom.seed() ^ 0xfffffa11), (short) (PcgRandom.seed() ^ 0xffffcfb4)));
        StringBuilder stringBuilder4 = stringBuilder3.append(enabled);
        StringBuilder stringBuilder5 = stringBuilder4.append(FileUtils2.decode("", (short) (SlotStore.seed() ^ 0xffffec84)));
        StringBuilder stringBuilder6 = stringBuilder5.append(text);
        // This separator is built inline: each code point is shifted by a rotating ShortTable key,
        // XORed with twice midKey plus its index.
        short midKey = (short) (SeedProvider.seed() ^ 0x7e95);
        int[] midCodes = new int["".length()];
        CharCursor midCursor = new CharCursor("");
        int midCount = 0;
        while (midCursor.hasNext()) {
            int ch = midCursor.next();
            CharCodec codec = CharCodec.of(ch);
            short tableKey = ShortTable.keys[midCount % ShortTable.keys.length];
            midCodes[midCount] = codec.encode((tableKey ^ (midKey + midKey + midCount)) + codec.decode(ch));
            midCount++;
        }
        StringBuilder stringBuilder7 = stringBuilder6.append(new String(midCodes, 0, midCount));
        StringBuilder stringBuilder8 = stringBuilder7.append(limit);
        StringBuilder stringBuilder9 = stringBuilder8.append(ArchiveUtils.decodeWithKey("",
                (short) (RandomSource.seed() ^ 0xffff9a29), (short) (RandomSource.seed() ^ 0xffffb482)));
        StringBuilder stringBuilder10 = stringBuilder9.append(handler);
        short endKey = (short) (MersenneRandom.seed() ^ 0xffffb3b9);
        int[] endCodes = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endCount = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            CharCodec codec = CharCodec.of(ch);
            endCodes[endCount] = codec.encode(codec.decode(ch) - (endKey + endKey + endCount));
            endCount++;
        }
        StringBuilder stringBuilder11 = stringBuilder10.append(new String(endCodes, 0, endCount));
        String string = stringBuilder11.toString();
        return string;
    }
}
