/*
 * Holds four immutable values (a name, a value, a domain and a PageMeta path) behind the
 * ContextSnapshot accessors. getName, getKind, getDescription and getSource return name, value,
 * domain and path in that order. equals and hashCode both read all four fields, so objects that
 * are equal also hash alike. toString alternates computed labels with the fields: name, value,
 * domain, path, then a closing piece.
 */
package app.context;

import java.util.Objects;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import util3.Codec;

public final class Cookie2 extends ContextSnapshot {
    /**
     * Returned by getDescription, so callers using the snapshot accessors see the domain under
     * that name.
     */
    public final String domain;
    public final String name;
    /**
     * Returned by getKind, so the snapshot's kind is this stored value.
     */
    public final String value;
    public final PageMeta path;

    /**
     * The parameter order (name, value, domain, path) does not match the field declaration order.
     * Nothing is checked, so null arguments are stored as given.
     */
    public Cookie2(String name, String value, String domain, PageMeta path) {
        this.name = name;
        this.value = value;
        this.domain = domain;
        this.path = path;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final String getKind() {
        return this.value;
    }

    @Override
    public final String getDescription() {
        return this.domain;
    }

    @Override
    public final PageMeta getSource() {
        return this.path;
    }

    /**
     * Fields are compared with Objects.equals in the order name, value, domain, path, so two null
     * fields count as a match. The instanceof test also turns away a null argument.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Cookie2)) {
            return false;
        }
        Cookie2 cookie2 = (Cookie2) obj;
        if (!Objects.equals(this.name, cookie2.name)) {
            return false;
        }
        if (!Objects.equals(this.value, cookie2.value)) {
            return false;
        }
        if (!Objects.equals(this.domain, cookie2.domain)) {
            return false;
        }
        if (!Objects.equals(this.path, cookie2.path)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The chain uses multiplier 31. The name's hash (0 when null) times 31 seeds the
        // Codec.mixString mix of value, that result seeds the mix of domain, and path's hash is
        // added last.
        int hash1 = (this.name == null ? 0 : this.name.hashCode()) * 31;
        int hash2 = Codec.mixString(this.value, hash1, 31);
        int hash3 = Codec.mixString(this.domain, hash2, 31);
        return this.path.hashCode() + hash3;
    }

    @Override
    public String toString() {
        // Each label is decoded character by character from obfuscated data.
        short nameKey = (short) (SeedSourceD.seed() ^ 0xffff953e);
        // The output array has one slot per encoded character. Each character is decoded through
        // its CharCodec, raised by twice nameKey plus its position, and re-encoded.
        int[] nameCodes = new int["".length()];
        CharCursor nameCursor = new CharCursor("");
        int nameIndex = 0;
        while (nameCursor.hasNext()) {
            int ch = nameCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            nameCodes[nameIndex] = codec.encode(nameKey + nameKey + nameIndex + codec.decode(ch));
            nameIndex++;
        }
        // The builder starts with the computed name label, followed directly by the name field.
        StringBuilder builder = new StringBuilder(new String(nameCodes, 0, nameIndex)).append(this.name);
        // Both keys come from SeedProvider.seed() XORed with different constants. Multiplication
        // binds tighter than XOR, so character i is lowered by (i * valueStep) ^ valueMask.
        short valueMask = (short) (SeedProvider.seed() ^ 0xbe3);
        short valueStep = (short) (SeedProvider.seed() ^ 0x6358);
        int[] valueCodes = new int["".length()];
        CharCursor valueCursor = new CharCursor("");
        int valueIndex = 0;
        while (valueCursor.hasNext()) {
            int ch = valueCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            valueCodes[valueIndex] = codec.encode(codec.decode(ch) - (valueIndex * valueStep ^ valueMask));
            valueIndex++;
        }
        builder.append(new String(valueCodes, 0, valueIndex)).append(this.value);
        // Both keys come from MersenneRandom.seed(). Character i is lowered by (i * domainStep +
        // domainOffset) XORed with a ShortTable entry.
        short domainOffset = (short) (MersenneRandom.seed() ^ 0xffffdcfc);
        short domainStep = (short) (MersenneRandom.seed() ^ 0xffffdcfd);
        int[] domainCodes = new int["".length()];
        CharCursor domainCursor = new CharCursor("");
        int domainIndex = 0;
        while (domainCursor.hasNext()) {
            int ch = domainCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Taking the index modulo the table length reuses entries from the start once the
            // label outgrows the table. For example, index 5 with a table of length 4 uses entry
            // 1.
            short tableKey = ShortTable.values[domainIndex % ShortTable.values.length];
            domainCodes[domainIndex] = codec.encode(codec.decode(ch) - ((domainIndex * domainStep + domainOffset) ^ tableKey));
            domainIndex++;
        }
        builder.append(new String(domainCodes, 0, domainIndex)).append(this.domain);
        // The path label comes from CheckUtils.decode, with two keys that both derive from
        // SeedSourceF.seed().
        int pathSeed = SeedSourceF.seed();
        builder.append(CheckUtils.decode("", (short) (pathSeed ^ 0xffffec23),
                (short) (SeedSourceF.seed() ^ 0xffffec92))).append(this.path);
        // A closing piece from FileUtils2.decode ends the string after the path.
        return builder.append(FileUtils2.decode("", (short) (SeedSourceF.seed() ^ 0xffffc2d7))).toString();
    }
}
