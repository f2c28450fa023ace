/*
 * Holds a fixed set of thirteen public final values describing one configuration, from a required
 * id through an optional secondary measurement. The constructor rejects a null id before storing
 * anything and takes every other argument as given. equals and hashCode read all thirteen fields,
 * so two instances match only when every field matches. toString builds its text by alternating
 * decoded separator strings with each field's value in declaration order. Each separator is
 * produced at call time from seed-derived keys rather than stored.
 */
package app.model22;

import app.model27.Category;
import app.model27.KindA;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.KeySeed;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.StreamUtils2;
import app.compose.screens.StringTables;
import app.util3.Objects2;

public final class ConnectionConfig {

    public final String id;

    public final String name;

    public final KindA kind;

    public final Category category;

    public final ConfigEntry entry;

    public final Label label;

    public final Price price;

    public final Measurement measurement;

    public final MetricPair metrics;

    public final Range range;

    public final RangePair rangePair;

    public final IndexedRef indexedRef;

    public final Measurement2 secondaryMeasurement;

    public ConnectionConfig(
        String id,
        String name,
        KindA kind,
        Category category,
        ConfigEntry entry,
        Label label,
        Price price,
        Measurement measurement,
        MetricPair metrics,
        Range range,
        RangePair rangePair,
        IndexedRef indexedRef,
        Measurement2 secondaryMeasurement) {
        // decode the parameter name used in the null check
        short key = (short) (SeedProvider.seed() ^ 0x4e37);
        // Builds the parameter name for the null check. CharCursor walks the source text, and for
        // each character CharCodec.of picks a codec whose toCode and fromCode convert between the
        // character and a numeric code. The array is sized to the source's char length, and new
        // String reads only the first length entries.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Each character's code is raised by its index XORed with key. For example, the third
            // character, at index 2, is shifted by 2 ^ key.
            codes[length] = codec.fromCode((length ^ key) + codec.toCode(ch));
            length++;
        }
        // The check runs before any field is assigned, so a null id fails construction with
        // nothing stored. The other twelve arguments are not checked and may be null.
        Objects2.checkNotNullParameter(id, new String(codes, 0, length));
        this.id = id;
        this.name = name;
        this.kind = kind;
        this.category = category;
        this.entry = entry;
        this.label = label;
        this.price = price;
        this.measurement = measurement;
        this.metrics = metrics;
        this.range = range;
        this.rangePair = rangePair;
        this.indexedRef = indexedRef;
        this.secondaryMeasurement = secondaryMeasurement;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // instanceof is false for null, so equals(null) returns false here without reaching the
        // field comparisons.
        if (!(o instanceof ConnectionConfig)) return false;
        ConnectionConfig that = (ConnectionConfig) o;
        if (!Objects2.areEqual(id, that.id)) return false;
        if (!Objects2.areEqual(name, that.name)) return false;
        // kind and category are compared by reference with !=, while the remaining fields go
        // through Objects2.areEqual.
        if (kind != that.kind) return false;
        if (category != that.category) return false;
        if (!Objects2.areEqual(entry, that.entry)) return false;
        if (!Objects2.areEqual(label, that.label)) return false;
        if (!Objects2.areEqual(price, that.price)) return false;
        if (!Objects2.areEqual(measurement, that.measurement)) return false;
        if (!Objects2.areEqual(metrics, that.metrics)) return false;
        if (!Objects2.areEqual(range, that.range)) return false;
        if (!Objects2.areEqual(rangePair, that.rangePair)) return false;
        if (!Objects2.areEqual(indexedRef, that.indexedRef)) return false;
        if (!Objects2.areEqual(secondaryMeasurement, that.secondaryMeasurement)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // id is dereferenced without a null test because the constructor has already guaranteed it
        // is non-null.
        int result = id.hashCode() * 31;
        result = StringTables.combineHash(name, result, 31);
        result += (kind != null ? kind.hashCode() : 0);
        // From here each field is folded in with the usual multiply-by-31-then-add step, with 0
        // standing in for a null field.
        result = 31 * result + (category != null ? category.hashCode() : 0);
        result = 31 * result + (entry != null ? entry.hashCode() : 0);
        result = 31 * result + (label != null ? label.hashCode() : 0);
        result = 31 * result + (price != null ? price.hashCode() : 0);
        result = 31 * result + (measurement != null ? measurement.hashCode() : 0);
        result = 31 * result + (metrics != null ? metrics.hashCode() : 0);
        result = 31 * result + (range != null ? range.hashCode() : 0);
        result = 31 * result + (rangePair != null ? rangePair.hashCode() : 0);
        result = 31 * result + (indexedRef != null ? indexedRef.hashCode() : 0);
        result = 31 * result + (secondaryMeasurement != null ? secondaryMeasurement.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The output alternates decoded separators with field values from id through
        // secondaryMeasurement, then ends with a decoded closing part. StringBuilder.append writes
        // the word null for a null field, so printing never throws on an optional value.
        StringBuilder sb = new StringBuilder(ByteStreams.decode("", (short) (RandomSource2.seed() ^ 0xffff88a3)));
        sb.append(id);
        sb.append(LibraryLocator.decode("", (short) (SeedSourceF.seed() ^ 0xffff944a)));
        sb.append(name);
        sb.append(IntegrityChecker.decodePair("", (short) (PcgRandom.seed() ^ 0xffffd407),
                (short) (PcgRandom.seed() ^ 0xfffff654)));
        sb.append(kind);

        // offsetD and stepD both come from PcgRandom.seed XORed with constants. Each character's
        // code is lowered by ShortTable.KEYS[index % KEYS.length] XOR (index * stepD + offsetD),
        // so the table mask repeats every KEYS.length characters while the linear part keeps
        // growing.
        short offsetD = (short) (PcgRandom.seed() ^ 0xffffb160);
        short stepD = (short) (PcgRandom.seed() ^ 0xfffffd92);
        int[] codesD = new int["".length()];
        CharCursor cursorD = new CharCursor("");
        int lengthD = 0;
        while (cursorD.hasNext()) {
            int ch = cursorD.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.KEYS[lengthD % ShortTable.KEYS.length];
            codesD[lengthD] = codec.fromCode(codec.toCode(ch) - (mask ^ (lengthD * stepD + offsetD)));
            lengthD++;
        }
        sb.append(new String(codesD, 0, lengthD));
        sb.append(category);

        // Here the shift grows with position: (index * stepE) XOR keyE is added to each code
        // rather than subtracted, with no table mask.
        short keyE = (short) (PcgRandom.seed() ^ 0xffffa373);
        short stepE = (short) (PcgRandom.seed() ^ 0xffff8dc0);
        int[] codesE = new int["".length()];
        CharCursor cursorE = new CharCursor("");
        int lengthE = 0;
        while (cursorE.hasNext()) {
            int ch = cursorE.next();
            CharCodec codec = CharCodec.of(ch);
            codesE[lengthE] = codec.fromCode(((lengthE * stepE) ^ keyE) + codec.toCode(ch));
            lengthE++;
        }
        sb.append(new String(codesE, 0, lengthE));
        sb.append(entry);
        sb.append(FileUtils2.decode("", (short) (SeedSourceF.seed() ^ 0xffffd49b)));
        sb.append(label);

        // The shift is the table mask XOR (2 * keyG + index), added to the code. keyG is doubled
        // before the index is added.
        short keyG = (short) (KeySeed.seed() ^ 0xffff8726);
        int[] codesG = new int["".length()];
        CharCursor cursorG = new CharCursor("");
        int lengthG = 0;
        while (cursorG.hasNext()) {
            int ch = cursorG.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.KEYS[lengthG % ShortTable.KEYS.length];
            codesG[lengthG] = codec.fromCode((mask ^ (keyG + keyG + lengthG)) + codec.toCode(ch));
            lengthG++;
        }
        sb.append(new String(codesG, 0, lengthG));
        sb.append(price);
        sb.append(StreamUtils2.decodePair("", (short) (RandomSource2.seed() ^ 0xffffb5ee),
                (short) (RandomSource2.seed() ^ 0xffffa9e2)));
        sb.append(measurement);

        // There is no table mask in this block. Each code loses 2 * keyI + index; for example, the
        // character at index 3 is lowered by 2 * keyI + 3.
        short keyI = (short) (SeedProvider.seed() ^ 0x5a6a);
        int[] codesI = new int["".length()];
        CharCursor cursorI = new CharCursor("");
        int lengthI = 0;
        while (cursorI.hasNext()) {
            int ch = cursorI.next();
            CharCodec codec = CharCodec.of(ch);
            codesI[lengthI] = codec.fromCode(codec.toCode(ch) - (keyI + keyI + lengthI));
            lengthI++;
        }
        sb.append(new String(codesI, 0, lengthI));
        sb.append(metrics);

        // Each code is lowered by (keyJ + index) XOR the table mask. Here the index is added to
        // the key before masking, unlike the block above that uses keyG.
        short keyJ = (short) (RandomSource2.seed() ^ 0xffffc129);
        int[] codesJ = new int["".length()];
        CharCursor cursorJ = new CharCursor("");
        int lengthJ = 0;
        while (cursorJ.hasNext()) {
            int ch = cursorJ.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.KEYS[lengthJ % ShortTable.KEYS.length];
            codesJ[lengthJ] = codec.fromCode(codec.toCode(ch) - ((keyJ + lengthJ) ^ mask));
            lengthJ++;
        }
        sb.append(new String(codesJ, 0, lengthJ));
        sb.append(range);
        // SignatureUtils.decodePair and the following ByteOps.decodePair each take two keys drawn
        // from one seed source. The two calls draw on different sources, SeedProvider and
        // SeedSourceD.
        sb.append(SignatureUtils.decodePair("", (short) (SeedProvider.seed() ^ 0xfce),
                (short) (SeedProvider.seed() ^ 0x5624)));
        sb.append(rangePair);
        sb.append(ByteOps.decodePair("", (short) (SeedSourceD.seed() ^ 0xffffb982),
                (short) (SeedSourceD.seed() ^ 0xffffe523)));
        sb.append(indexedRef);

        // Both keyM and stepM derive from SeedProvider.seed. The table mask XOR (2 * keyM + index
        // * stepM) is added to each code, so the shift mixes a doubled key with a per-position
        // step.
        short keyM = (short) (SeedProvider.seed() ^ 0x6dec);
        short stepM = (short) (SeedProvider.seed() ^ 0x4d72);
        int[] codesM = new int["".length()];
        CharCursor cursorM = new CharCursor("");
        int lengthM = 0;
        while (cursorM.hasNext()) {
            int ch = cursorM.next();
            CharCodec codec = CharCodec.of(ch);
            short mask = ShortTable.KEYS[lengthM % ShortTable.KEYS.length];
            codesM[lengthM] = codec.fromCode((mask ^ (keyM + keyM + lengthM * stepM)) + codec.toCode(ch));
            lengthM++;
        }
        sb.append(new String(codesM, 0, lengthM));
        sb.append(secondaryMeasurement);

        // For the closing text, each code is lowered by keyEnd + index, with no table mask and no
        // step.
        short keyEnd = (short) (MersenneRandom.seed() ^ 0xffffebdb);
        int[] codesEnd = new int["".length()];
        CharCursor cursorEnd = new CharCursor("");
        int lengthEnd = 0;
        while (cursorEnd.hasNext()) {
            int ch = cursorEnd.next();
            CharCodec codec = CharCodec.of(ch);
            codesEnd[lengthEnd] = codec.fromCode(codec.toCode(ch) - (keyEnd + lengthEnd));
            lengthEnd++;
        }
        sb.append(new String(codesEnd, 0, lengthEnd));
        return sb.toString();
    }
}
