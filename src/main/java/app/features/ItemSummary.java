/*
 * Immutable record of three strings and a SummaryKind that is compared field by field, hashed with
 * the 31-based scheme and printed as label-value pairs. equals, hashCode and toString all walk the
 * fields in the order title, subtitle, description, kind. toString builds each label in its own
 * loop. Each loop uses a different rule that shifts character values by a key, a position and
 * sometimes a step or a ShortTable.values entry, and then appends the field after that label.
 */
package app.features;

import app.model.SummaryKind;
import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Stores one item summary.
 */
public final class ItemSummary {
    public final String title;
    public final String subtitle;
    public final String description;
    public final SummaryKind kind;

    /**
     * The parameter names differ from the fields. name goes to title, category to subtitle, genre
     * to description and type to kind, so callers must pass the arguments in this order.
     */
    public ItemSummary(String name, String category, String genre, SummaryKind type) {
        this.title = name;
        this.subtitle = category;
        this.description = genre;
        this.kind = type;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof ItemSummary) == false) {
            return false;
        }
        ItemSummary info = (ItemSummary) obj;
        if (Objects2.equalValues(this.title, info.title) == false) {
            return false;
        }
        if (Objects2.equalValues(subtitle, info.subtitle) == false) {
            return false;
        }
        if (Objects2.equalValues(description, info.description) == false) {
            return false;
        }
        // kind is compared by identity, not through Objects2.equalValues.
        if (kind != info.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + ((title == null) ? 0 : title.hashCode());
        result = 31 * result + ((subtitle == null) ? 0 : subtitle.hashCode());
        result = 31 * result + ((description == null) ? 0 : description.hashCode());
        result = 31 * result + ((kind == null) ? 0 : kind.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        // Decodes the text in front of the title.
        short titleKey = (short) (SeedProvider.getSeedInt() ^ 26316);
        short titleStep = (short) (SeedProvider.getSeedInt() ^ 25288);
        int[] titleCodes = new int["".length()];
        CharCursor titleCursor = new CharCursor("");
        int titleCount = 0;
        while (titleCursor.hasNext()) {
            int ch = titleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The mask walks ShortTable.values by position modulo the table length, so long text
            // reuses entries from the start. An empty table would make the modulo throw
            // ArithmeticException.
            short mask = ShortTable.values[titleCount % ShortTable.values.length];
            // For example, position 3 drops by (3 * titleStep + titleKey) XOR the fourth table
            // entry.
            titleCodes[titleCount] = codec.fromValue(codec.toValue(ch) - ((titleCount * titleStep + titleKey) ^ mask));
            titleCount++;
        }
        sb.append(new String(titleCodes, 0, titleCount)).append(title);

        // Decodes the text in front of the subtitle.
        short subtitleKey = (short) (SlotStore.getIntHashSeed() ^ -12390);
        short subtitleStep = (short) (SlotStore.getIntHashSeed() ^ -16941);
        int[] subtitleCodes = new int["".length()];
        CharCursor subtitleCursor = new CharCursor("");
        int subtitleCount = 0;
        while (subtitleCursor.hasNext()) {
            int ch = subtitleCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Unlike the title loop, this one adds: position n raises the value by (n *
            // subtitleStep) XOR subtitleKey.
            subtitleCodes[subtitleCount] = codec.fromValue(((subtitleCount * subtitleStep) ^ subtitleKey) + codec.toValue(ch));
            subtitleCount++;
        }
        sb.append(new String(subtitleCodes, 0, subtitleCount)).append(subtitle);

        // Decodes the text in front of the description.
        short descriptionShift = (short) (RandomSource2.nextInt() ^ -2617);
        int[] descriptionCodes = new int["".length()];
        CharCursor descriptionCursor = new CharCursor("");
        int descriptionCount = 0;
        while (descriptionCursor.hasNext()) {
            int ch = descriptionCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // The shift is added three times plus the position. Position 0 gets 3 *
            // descriptionShift, and each later position gets one more. The sum is computed in int,
            // so the short does not wrap first.
            descriptionCodes[descriptionCount] = codec.fromValue(descriptionShift + descriptionShift + descriptionShift + descriptionCount
                    + codec.toValue(ch));
            descriptionCount++;
        }
        sb.append(new String(descriptionCodes, 0, descriptionCount)).append(description);

        // Decodes the text in front of the kind.
        short kindKey = (short) (SlotStore.getIntHashSeed() ^ -18499);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindCount = 0;
        while (kindCursor.hasNext()) {
            int ch = kindCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.values[kindCount % ShortTable.values.length];
            // Adds the cycling table entry XOR (2 * kindKey + position), with the same modulo rule
            // for the table index as the title loop.
            kindCodes[kindCount] = codec.fromValue((mask ^ (kindKey + kindKey + kindCount)) + codec.toValue(ch));
            kindCount++;
        }
        sb.append(new String(kindCodes, 0, kindCount)).append(kind);
        // A closing text follows kind, so kind is never the last thing in the result.
        sb.append(ArchiveUtils.decodeShifted("\r", (short) (SeedProvider.getSeedInt() ^ 24641), (short) (SeedProvider.getSeedInt() ^ 4343)));
        return sb.toString();
    }
}
