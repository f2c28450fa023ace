/*
 * Holds eight fields as an immutable value: four strings, a Boolean, and one value each of Badge2,
 * AccountEvent and CardFulfillment. Equality checks every field in declaration order, and hashing
 * folds them with multiplier 31. The text form alternates decoded separators with each field's
 * value and finishes through an external helper that receives the note.
 */
package app.model22;

import checks.Checks;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.model27.AccountEvent;
import app.model27.Badge2;
import app.model27.CardFulfillment;
import support.DataClasses;

public final class Record {
    public final String key;
    public final String label;
    public final Badge2 kind;
    public final String owner;
    public final Boolean enabled;
    public final AccountEvent mode;
    public final CardFulfillment scope;
    public final String note;

    public Record(String key, String label, Badge2 kind, String owner, Boolean enabled, AccountEvent mode, CardFulfillment scope, String note) {
        this.key = key;
        this.label = label;
        this.kind = kind;
        this.owner = owner;
        this.enabled = enabled;
        this.mode = mode;
        this.scope = scope;
        this.note = note;
    }

    /**
     * kind, mode and scope are compared by reference with !=, so records match only when those
     * fields hold the same instances. The other five fields go through Checks.areEqual.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof Record)) return false;
        Record that = (Record) other;
        if (!Checks.areEqual(this.key, that.key)) return false;
        if (!Checks.areEqual(this.label, that.label)) return false;
        if (this.kind != that.kind) return false;
        if (!Checks.areEqual(this.owner, that.owner)) return false;
        if (!Checks.areEqual(this.enabled, that.enabled)) return false;
        if (this.mode != that.mode) return false;
        if (this.scope != that.scope) return false;
        if (!Checks.areEqual(this.note, that.note)) return false;
        return true;
    }

    /**
     * Multiplies by 31 after adding each field, with null as 0, and adds note last without a final
     * multiply. label goes through DataClasses.hashStep together with the running result and 31.
     */
    @Override
    public final int hashCode() {
        int result = (key != null ? key.hashCode() : 0) * 31;
        result = DataClasses.hashStep(label, result, 31);
        result = (result + (kind != null ? kind.hashCode() : 0)) * 31;
        result = (result + (owner != null ? owner.hashCode() : 0)) * 31;
        result = (result + (enabled != null ? enabled.hashCode() : 0)) * 31;
        result = (result + (mode != null ? mode.hashCode() : 0)) * 31;
        result = (result + (scope != null ? scope.hashCode() : 0)) * 31;
        return result + (note != null ? note.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The opening piece comes from ReflectiveUtils.decodeString with a single MersenneRandom
        // key, and key is appended right after it.
        StringBuilder builder = new StringBuilder(ReflectiveUtils.decodeString("", (short) (MersenneRandom.nextInt() ^ 0xffffffce))).append(key);
        // inline string decoding
        short shift = (short) (RandomSource.nextInt2() ^ 0xffffefee);
        // Codes here add index XOR shift to each value, so shift 8 at index 2 adds 10.
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec charCodec = CharCodec.of(ch);
            codes[index] = charCodec.fromValue((index ^ shift) + charCodec.toValue(ch));
            index++;
        }
        // Each remaining field is preceded by a separator from a different helper, and each helper
        // takes one or two keys from its own source. The key calls run in the order written, field
        // by field.
        builder.append(new String(codes, 0, index)).append(label)
            .append(ByteStreams.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc2a1))).append(kind)
            .append(LibraryLocator.decryptString("", (short) (MersenneRandom.nextInt() ^ 0xffffa555))).append(owner)
            .append(IntegrityChecker.decodeString("", (short) (SeedSourceD.seed() ^ 0xffff90b5), (short) (SeedSourceD.seed() ^ 0xffff8475))).append(enabled)
            .append(AppBootstrap.decodeStringTable("", (short) (SeedSourceF.seed() ^ 0xffff8947), (short) (SeedSourceF.seed() ^ 0xffff9228))).append(mode)
            .append(CheckUtils.decodeWithKeys("", (short) (SeedProvider.getSeedInt() ^ 0x3206), (short) (SeedProvider.getSeedInt() ^ 0x7020))).append(scope)
            .append(FileUtils2.decodeString("", (short) (SeedSourceD.seed() ^ 0xffffc35a)));
        // The builder, the note and a last decoded piece are passed to androidx.activity.b_2.n,
        // and its result is returned.
        return androidx.activity.b_2.n(builder, note, SignatureUtils.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x33bb)));
    }
}
