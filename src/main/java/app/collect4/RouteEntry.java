/*
 * An immutable record of a string key, a ClientRegistry, a ComponentType, an optional
 * ComponentHost and an int flag word, with field-by-field value equality and a 31-based hash. The
 * constructor null-checks only the key; extra may be null, and hashCode also dereferences left and
 * right.
 */
package app.collect4;

import app.reflect2.ArchiveUtils;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.FileUtils2;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.MersenneRandom;

import app.util3.Objects2;

import app.client.ClientRegistry;

import app.reflect.type.ComponentHost;
import app.reflect.type.ComponentType;

import androidx.activity.b_2;

public final class RouteEntry {
    public final String key;
    public final ClientRegistry left;
    public final ComponentType right;
    public final ComponentHost extra;
    public final int flags;

    public RouteEntry(String str, ClientRegistry left, ComponentType right, ComponentHost componentHost, int i) {
        int nextInt = RandomSource.nextInt2();
        short decrypt_short = (short) ((nextInt | -21364) & (~(nextInt & -21364)));
        // Only str is checked; left and right are stored unchecked even though hashCode calls
        // methods on both.
        Objects2.checkNotNull(str, IntegrityChecker.decodeString("", decrypt_short, (short) (RandomSource.nextInt2() ^ (-28229))));
        this.key = str;
        this.left = left;
        this.right = right;
        this.extra = componentHost;
        this.flags = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteEntry)) {
            return false;
        }
        RouteEntry other = (RouteEntry) obj;
        // All five fields must match; Objects2.areEqual is used for the reference fields and ==
        // for flags.
        return Objects2.areEqual(this.key, other.key) && Objects2.areEqual(this.left, other.left) && Objects2.areEqual(this.right, other.right) && Objects2.areEqual(this.extra, other.extra) && this.flags == other.flags;
    }

    public final int hashCode() {
        // Folds the fields in order key, left, right, extra, flags with multiplier 31; for key
        // hash 1, left 2, right 3, null extra and flags 4 this gives 33*31=1023, 1026*31=31806,
        // 31806*31=985986, then 985986+4=985990.
        int hashCode = (this.left.hashCode() + (this.key.hashCode() * 31)) * 31;
        int hashCode2 = this.right.hashCode();
        int i = (hashCode2 + hashCode) * 31;
        ComponentHost host = this.extra;
        // A null extra contributes 0, so only left and right can make this method throw
        // NullPointerException.
        int hashCode3 = ((host == null ? 0 : host.hashCode()) + i) * 31;
        int hashCode4 = Integer.hashCode(this.flags);
        return hashCode3 + hashCode4;
    }

    public final String toString() {
        // The label prefix is produced from a cursor, with each character offset by a table entry
        // mixed with two per-call shorts; (i & 1) + (i | 1) equals i + 1.
        short decrypt_short = (short) (RandomSource.nextInt2() ^ (-9721));
        short decrypt_short2 = (short) (RandomSource.nextInt2() ^ (-5141));
        int[] iArr = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            iArr[i] = forCode.transform(forCode.measure(nextChar) - (ShortTable.table[i % ShortTable.table.length] ^ ((decrypt_short2 * i) + decrypt_short)));
            i = (i & 1) + (i | 1);
        }
        StringBuilder sb = new StringBuilder(new String(iArr, 0, i));
        // Fields are appended in declaration order, each preceded by its own separator string.
        sb.append(this.key);
        int nextInt3 = RandomSource.nextInt2();
        short decrypt_short3 = (short) ((nextInt3 | -26054) & (~(nextInt3 & -26054)));
        int nextInt4 = RandomSource.nextInt2();
        sb.append(CheckUtils.decodeWithKeys("", decrypt_short3, (short) ((nextInt4 | -12738) & (~(nextInt4 & -12738)))));
        sb.append(this.left);
        sb.append(FileUtils2.decodeString("", (short) (SeedProvider.getSeedInt() ^ 0x3ff9)));
        sb.append(this.right);
        int nextInt5 = MersenneRandom.nextInt();
        sb.append(SignatureUtils.decodeString("", (short) ((nextInt5 | -9044) & (~(nextInt5 & -9044)))));
        sb.append(this.extra);
        int seedInt2 = SeedProvider.getSeedInt();
        sb.append(ArchiveUtils.decodeString("", (short) (seedInt2 ^ 21576), (short) (SeedProvider.getSeedInt() ^ 10383)));
        // flags and the closing parenthesis are the final pieces passed along with the builder.
        return b_2.m(sb, this.flags, ')');
    }
}
