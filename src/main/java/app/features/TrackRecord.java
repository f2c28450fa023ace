/*
 * Immutable record of nine fields: a name, two Boolean flags, an ItemType, a label, a list and
 * three more strings. equals, hashCode and toString all walk the fields in declared order.
 * toString mixes helper calls with inline loops that rebuild labels by shifting character values
 * with keys from several seed sources, and appends each field after its label. The last step hands
 * the builder, the token and a final label to an outside helper, which returns the result.
 */
package app.features;

import java.util.List;

import app.model.ItemType;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.util3.Objects2;

/**
 * Holds one item.
 */
public final class TrackRecord {
    public final String name;
    /**
     * Boxed Booleans, so each flag may be null. hashCode maps null to 0, which differs from
     * Boolean's 1231 for true and 1237 for false.
     */
    public final Boolean enabled;
    public final Boolean hidden;
    public final ItemType type;
    public final String label;
    /**
     * Stored without a copy, like every other reference passed to the constructor.
     */
    public final List items;
    public final String url;
    public final String path;
    public final String token;

    /**
     * Several arguments share a type (five Strings, two Booleans), so swapping, for example, url
     * and path still compiles. Callers must keep this order.
     */
    public TrackRecord(String name, Boolean enabled, Boolean hidden, ItemType type, String label, List items, String url, String path,
            String token) {
        this.name = name;
        this.enabled = enabled;
        this.hidden = hidden;
        this.type = type;
        this.label = label;
        this.items = items;
        this.url = url;
        this.path = path;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof TrackRecord) == false) {
            return false;
        }
        TrackRecord info = (TrackRecord) obj;
        if (Objects2.equalValues(this.name, info.name) == false) {
            return false;
        }
        if (Objects2.equalValues(enabled, info.enabled) == false) {
            return false;
        }
        if (Objects2.equalValues(hidden, info.hidden) == false) {
            return false;
        }
        // type is compared by identity, not through Objects2.equalValues.
        if (type != info.type) {
            return false;
        }
        if (Objects2.equalValues(label, info.label) == false) {
            return false;
        }
        if (Objects2.equalValues(items, info.items) == false) {
            return false;
        }
        if (Objects2.equalValues(url, info.url) == false) {
            return false;
        }
        if (Objects2.equalValues(path, info.path) == false) {
            return false;
        }
        if (Objects2.equalValues(token, info.token) == false) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        result = 31 * result + ((name == null) ? 0 : name.hashCode());
        result = 31 * result + ((enabled == null) ? 0 : enabled.hashCode());
        result = 31 * result + ((hidden == null) ? 0 : hidden.hashCode());
        result = 31 * result + ((type == null) ? 0 : type.hashCode());
        result = 31 * result + ((label == null) ? 0 : label.hashCode());
        result = 31 * result + ((items == null) ? 0 : items.hashCode());
        result = 31 * result + ((url == null) ? 0 : url.hashCode());
        result = 31 * result + ((path == null) ? 0 : path.hashCode());
        result = 31 * result + ((token == null) ? 0 : token.hashCode());
        // If only token is non-null, the result is its hash, because every earlier step leaves 0.
        // A non-null name is multiplied by 31 eight times, and int overflow wraps silently.
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(IntegrityChecker.decodeString("", (short) (RandomSource.nextInt2() ^ -29160), (short) (RandomSource.nextInt2() ^ -12830))).append(name);
        sb.append(AppBootstrap.decodeStringTable("", (short) (SlotStore.getIntHashSeed() ^ -15760), (short) (SlotStore.getIntHashSeed()
                ^ -31870))).append(enabled);

        // Decodes the text in front of the hidden flag.
        short hiddenKey = (short) (SeedSourceF.nextValue() ^ -17487);
        short hiddenStep = (short) (SeedSourceF.nextValue() ^ -14344);
        int[] hiddenCodes = new int["".length()];
        CharCursor hiddenCursor = new CharCursor("");
        int hiddenCount = 0;
        while (hiddenCursor.hasNext()) {
            int ch = hiddenCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Adds hiddenKey XOR (position * hiddenStep). Position 0 adds hiddenKey, and position
            // 1 adds hiddenKey ^ hiddenStep.
            hiddenCodes[hiddenCount] = codec.fromValue(codec.toValue(ch) + (hiddenKey ^ (hiddenCount * hiddenStep)));
            hiddenCount++;
        }
        sb.append(new String(hiddenCodes, 0, hiddenCount)).append(hidden);
        sb.append(FileUtils2.decodeString("", (short) (RandomSource2.nextInt() ^ -26373))).append(type);

        // Decodes the text in front of the label.
        short labelKey = (short) (SeedProvider.getSeedInt() ^ 13323);
        int[] labelCodes = new int["".length()];
        CharCursor labelCursor = new CharCursor("");
        int labelCount = 0;
        while (labelCursor.hasNext()) {
            int ch = labelCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            short mask = ShortTable.values[labelCount % ShortTable.values.length];
            // Adds the cycling table entry XOR (2 * labelKey + position). The index wraps by the
            // table length, as in the other table-based loops.
            labelCodes[labelCount] = codec.fromValue(codec.toValue(ch) + (mask ^ (labelKey + labelKey + labelCount)));
            labelCount++;
        }
        sb.append(new String(labelCodes, 0, labelCount)).append(label);

        // Decodes the text in front of the items.
        short itemsKey = (short) (MersenneRandom.nextInt() ^ -13777);
        short itemsOffset = (short) (MersenneRandom.nextInt() ^ -4223);
        int[] itemsCodes = new int["".length()];
        CharCursor itemsCursor = new CharCursor("");
        int itemsCount = 0;
        while (itemsCursor.hasNext()) {
            int ch = itemsCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // A linear shift: position n adds itemsKey + itemsOffset + n, so consecutive
            // characters differ by one more each step.
            itemsCodes[itemsCount] = codec.fromValue(itemsKey + itemsCount + codec.toValue(ch) + itemsOffset);
            itemsCount++;
        }
        sb.append(new String(itemsCodes, 0, itemsCount)).append(items);
        sb.append(NetProbe.decodeShifted("", (short) (MersenneRandom.nextInt() ^ -24225))).append(url);

        // Decodes the text in front of the path.
        short pathKey = (short) (SeedSourceF.nextValue() ^ -7219);
        int[] pathCodes = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathCount = 0;
        while (pathCursor.hasNext()) {
            int ch = pathCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            pathCodes[pathCount] = codec.fromValue(codec.toValue(ch)
                    - (ShortTable.values[pathCount % ShortTable.values.length] ^ (pathKey + pathCount)));
            pathCount++;
        }
        sb.append(new String(pathCodes, 0, pathCount)).append(path);
        sb.append(SignatureUtils.decodeWith("", (short) (PcgRandom.getInt() ^ -18809), (short) (PcgRandom.getInt() ^ -27851)));

        // suffixKey and suffixStep are the third and fourth PcgRandom reads in this method, after
        // the two made for the line above.
        short suffixKey = (short) (PcgRandom.getInt() ^ -3777);
        short suffixStep = (short) (PcgRandom.getInt() ^ -22045);
        // The returned String comes from an outside helper given the builder, the token and the
        // final label. token is never appended by this method itself.
        return androidx.activity.b_2.n(sb, token, ByteOps.decodeChars("", suffixKey, suffixStep));
    }
}
