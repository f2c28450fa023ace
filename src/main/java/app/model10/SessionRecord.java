/*
 * Holds seven values (key, label, path, host, kind, token and extra) that the constructor sets
 * once into public final fields. The constructor passes key and a message string built character
 * by character to Objects2.requireValid before any field is assigned, so if that call throws,
 * nothing is stored. equals and hashCode cover the same seven fields, which keeps them consistent.
 * toString puts separator text built at runtime before each field value, in declaration order.
 */
package app.model10;

import app.reflect2.LibraryLocator;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.SlotStore;
import app.reflect2.ShortTable;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CodePointCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;
import app.reflect2.RandomSource2;

import app.compose.screens.StringTables;

import app.util3.Objects2;

public final class SessionRecord {
    public final String key;
    public final String label;
    public final String path;
    public final String host;
    public final Category kind;
    public final String token;
    public final String extra;

    /**
     * Parameter names differ from the fields they fill: filePath goes to path, hostName to host,
     * type to kind, dataStream to token and thumbPath to extra.
     */
    public SessionRecord(String key, String label, String filePath, String hostName, Category type, String dataStream, String thumbPath) {
        int seed = RandomSource2.nextInt();
        // ~-22139 equals 0x567a, so (0x567a & seed) | (~seed & ~0x567a) is ~(seed ^ 0x567a), cut
        // to its low 16 bits.
        short base = (short) (~-22139 & seed | ~seed & ~0x567a);
        // There is one slot per char of the source, and new String(codes, 0, i) uses only the
        // first i slots, the code points actually written.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int i = 0;
        // decode the obfuscated message text
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // (a & b) + (a | b) equals a + b, so offset is base + i and each code point is shifted
            // by base plus its position; for base 10 at position 2 the shift is 12.
            int offset = (base & i) + (base | i);
            codes[i] = codec.fromValue((offset & value) + (offset | value));
            // Same identity: this is i + 1.
            i = (i & 1) + (i | 1);
        }
        Objects2.requireValid(key, new String(codes, 0, i));
        this.key = key;
        this.label = label;
        this.path = filePath;
        this.host = hostName;
        this.kind = type;
        this.token = dataStream;
        this.extra = thumbPath;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionRecord)) {
            return false;
        }
        SessionRecord other = (SessionRecord) obj;
        String otherKey = other.key;
        // && stops at the first field that differs; kind is compared by reference with ==, the
        // other fields through Objects2.equal.
        return Objects2.equal(this.key, otherKey) && Objects2.equal(this.label, other.label) && Objects2.equal(this.path, other.path) && Objects2.equal(this.host, other.host) && this.kind == other.kind && Objects2.equal(this.token, other.token) && Objects2.equal(this.extra, other.extra);
    }

    @Override
    public final int hashCode() {
        // key, kind and extra are dereferenced directly, so a null in any of them throws
        // NullPointerException here.
        int result = this.key.hashCode() * 31;
        int withLabel = StringTables.combine(this.label, result, 31);
        int withPath = StringTables.combine(this.path, withLabel, 31);
        int withHost = StringTables.combine(this.host, withPath, 31);
        int sum = this.kind.hashCode();
        // adds withHost to sum through a carry loop
        while (withHost != 0) {
            int partial = sum ^ withHost;
            withHost = (sum & withHost) << 1;
            sum = partial;
        }
        // The running value is multiplied by 31 before token is combined; extra is then added
        // without another factor of 31.
        int withToken = StringTables.combine(this.token, sum * 31, 31);
        return this.extra.hashCode() + withToken;
    }

    @Override
    public final String toString() {
        int seed;
        // (seed | K) & (~seed | ~K) is seed ^ K; here K is 0xffffa449, which is also -23479, and
        // the low 16 bits become the key passed to decryptString.
        StringBuilder builder = new StringBuilder(LibraryLocator.decryptString("",
                (short) (((seed = SlotStore.getIntHashSeed()) | 0xffffa449) & (~seed | ~-23479)))).append(this.key);

        short labelBase = (short) (SlotStore.getIntHashSeed() ^ 0xffffc27e);
        int labelSeed = SlotStore.getIntHashSeed();
        short labelStep = (short) ((labelSeed | 0xffffb5cd) & (~labelSeed | ~-18995));
        int[] labelCodes = new int["".length()];
        CodePointCursor labelCursor = new CodePointCursor("");
        int labelIndex = 0;
        while (labelCursor.hasNext()) {
            int codePoint = labelCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            int offset = labelIndex * labelStep;
            // (offset | labelBase) & (~offset | ~labelBase) is offset ^ labelBase, so each code
            // point is lowered by (index * labelStep) ^ labelBase.
            labelCodes[labelIndex] = codec.fromValue(value - ((offset | labelBase) & (~offset | ~labelBase)));
            labelIndex = (labelIndex & 1) + (labelIndex | 1);
        }
        StringBuilder withLabel = builder.append(new String(labelCodes, 0, labelIndex)).append(this.label);

        int pathSeed = SeedSourceD.nextInt();
        short pathBase = (short) (~-26318 & pathSeed | ~pathSeed & ~0x66cd);
        short pathStep = (short) (SeedSourceD.nextInt() ^ 0xffffd851);
        int[] pathCodes = new int["".length()];
        CodePointCursor pathCursor = new CodePointCursor("");
        int pathIndex = 0;
        while (pathCursor.hasNext()) {
            int codePoint = pathCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // ^ binds looser than * and +, so the subtrahend is the table entry at index modulo
            // table length, XOR (pathIndex * pathStep + pathBase).
            pathCodes[pathIndex] = codec.fromValue(codec.toValue(codePoint) - (ShortTable.TABLE[pathIndex % ShortTable.TABLE.length] ^ pathIndex * pathStep + pathBase));
            // This carry loop adds 1 to pathIndex.
            int carry = 1;
            while (carry != 0) {
                int partial = pathIndex ^ carry;
                carry = (pathIndex & carry) << 1;
                pathIndex = partial;
            }
        }
        StringBuilder withPath = withLabel.append(new String(pathCodes, 0, pathIndex)).append(this.path);

        short hostBase = (short) (PcgRandom.nextInt() ^ 0xffff8adb);
        int hostSeed = PcgRandom.nextInt();
        short hostStep = (short) (~-31838 & hostSeed | ~hostSeed & ~0x7c5d);
        int[] hostCodes = new int["".length()];
        CodePointCursor hostCursor = new CodePointCursor("");
        int hostIndex = 0;
        while (hostCursor.hasNext()) {
            int codePoint = hostCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // * binds tighter than ^, so offset is (hostIndex * hostStep) ^ hostBase, which is
            // then added to the code point.
            int offset = hostIndex * hostStep ^ hostBase;
            hostCodes[hostIndex] = codec.fromValue((offset & value) + (offset | value));
            hostIndex++;
        }
        StringBuilder withHost = withPath.append(new String(hostCodes, 0, hostIndex)).append(this.host);

        int kindSeed = MersenneRandom.nextInt();
        short kindBase = (short) ((kindSeed | 0xffffb336) & (~kindSeed | ~-19658));
        int[] kindCodes = new int["".length()];
        CodePointCursor kindCursor = new CodePointCursor("");
        int kindIndex = 0;
        while (kindCursor.hasNext()) {
            int codePoint = kindCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // doubled is 2 * kindBase and tripled is 3 * kindBase, so sum starts at 3 * kindBase +
            // kindIndex; the carry loop then adds value, e.g. base 2, index 1 gives 7 + value.
            int doubled = (kindBase & kindBase) + (kindBase | kindBase);
            int tripled = (doubled & kindBase) + (doubled | kindBase);
            int sum = (tripled & kindIndex) + (tripled | kindIndex);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            kindCodes[kindIndex] = codec.fromValue(sum);
            kindIndex = (kindIndex & 1) + (kindIndex | 1);
        }
        // kind is appended through its own toString.
        StringBuilder withKind = withHost.append(new String(kindCodes, 0, kindIndex)).append(this.kind);

        int tokenSeed = RandomSource.nextInt2();
        StringBuilder withToken = withKind.append(SignatureUtils.decodeString("",
                (short) ((tokenSeed | 0xffff9339) & (~tokenSeed | ~-27847)))).append(this.token);

        short extraBase = (short) (MersenneRandom.nextInt() ^ 0xffffa6e8);
        int extraSeed = MersenneRandom.nextInt();
        StringBuilder withExtraLabel = withToken.append(ArchiveUtils.decodeString("", extraBase,
                (short) (~-18858 & extraSeed | ~extraSeed & ~0x49a9)));

        String extra = this.extra;
        int suffixSeed = SeedSourceF.nextInt();
        short suffixBase = (short) (~-22705 & suffixSeed | ~suffixSeed & ~0x58b0);
        int[] suffixCodes = new int["".length()];
        CodePointCursor suffixCursor = new CodePointCursor("");
        int suffixIndex = 0;
        while (suffixCursor.hasNext()) {
            int codePoint = suffixCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // offset starts at 2 * suffixBase, and the carry loop adds suffixIndex to it, so each
            // code point is lowered by twice the base plus its position.
            int offset = suffixBase + suffixBase;
            int carry = suffixIndex;
            while (carry != 0) {
                int partial = offset ^ carry;
                carry = (offset & carry) << 1;
                offset = partial;
            }
            suffixCodes[suffixIndex] = codec.fromValue(value - offset);
            suffixIndex = (suffixIndex & 1) + (suffixIndex | 1);
        }
        // The builder so far, the extra value and the suffix text go to androidx.activity.b_2.n,
        // and its result is returned as-is.
        return androidx.activity.b_2.n(withExtraLabel, extra, new String(suffixCodes, 0, suffixIndex));
    }
}
