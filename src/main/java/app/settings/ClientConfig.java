/*
 * ClientConfig is an immutable value object with thirteen o0_2 fields. Its single constructor
 * fills seven of them from Present arguments and sets the other six to the shared Absent.INSTANCE.
 * equals compares all thirteen fields in declaration order, and hashCode folds the same thirteen
 * through a multiplier of 31, so objects that are equal also hash alike. toString writes each
 * field in that same order, each one preceded by label text that is decoded at call time from a
 * literal, a small key and a per-character transform.
 */
package app.settings;

import com.launchdarkly.sdk.android.o0_2;

import codec.CharTable;
import codec.CodePoints;
import codec.DualKeyDecoder;
import codec.KeyTable;
import codec.MaskDecoder;
import codec.MaskSource;
import codec.NonceSource;
import codec.PadSource;
import codec.PairDecoder;
import codec.SaltSource;
import codec.SeedSource;
import codec.ShiftDecoder;
import codec.ShiftSource;
import codec.ShortDecoder;
import codec.TrailDecoder;

import app.compose.screens.StringTables;

import model.Absent;
import model.Present;

import objects.Equality;

public final class ClientConfig {
    /**
     * primaryKey, secondaryKey, tokenKey, fallbackEndpoint, cacheDir and sessionId are never
     * constructor parameters, so with the constructor shown they always hold Absent.INSTANCE.
     */
    public final o0_2 primaryKey;
    public final o0_2 secondaryKey;
    public final o0_2 tokenKey;
    public final o0_2 endpoint;
    public final o0_2 fallbackEndpoint;
    public final o0_2 timeout;
    public final o0_2 retryPolicy;
    public final o0_2 proxyHost;
    public final o0_2 proxyPort;
    public final o0_2 userAgent;
    public final o0_2 cacheDir;
    public final o0_2 logLevel;
    public final o0_2 sessionId;

    /**
     * Each Present argument is stored directly in an o0_2 field, which compiles only because
     * Present is assignable to o0_2.
     */
    public ClientConfig(
            Present endpoint,
            Present timeout,
            Present retryPolicy,
            Present proxyHost,
            Present proxyPort,
            Present userAgent,
            Present logLevel) {
        // Each of the six absent fields copies the one assigned just before it, so all six end up
        // as the same reference. A blank final field must be definitely assigned before it is
        // read, so moving one of these lines above the line it reads from would not compile.
        this.primaryKey = Absent.INSTANCE;
        this.secondaryKey = this.primaryKey;
        this.tokenKey = this.secondaryKey;
        this.endpoint = endpoint;
        this.fallbackEndpoint = this.tokenKey;
        this.timeout = timeout;
        this.retryPolicy = retryPolicy;
        this.proxyHost = proxyHost;
        this.proxyPort = proxyPort;
        this.userAgent = userAgent;
        this.cacheDir = this.fallbackEndpoint;
        this.logLevel = logLevel;
        this.sessionId = this.cacheDir;
    }

    @Override
    public final boolean equals(Object obj) {
        // The identity check returns early for the same instance, skipping all thirteen
        // comparisons.
        if (this == obj) return true;
        // The instanceof test also rejects null. Because the class is final, no subclass can make
        // the comparison asymmetric.
        if (!(obj instanceof ClientConfig)) return false;
        ClientConfig other = (ClientConfig) obj;
        // Comparison stops at the first field that differs, in declaration order.
        if (!Equality.areEqual(this.primaryKey, other.primaryKey)) return false;
        if (!Equality.areEqual(this.secondaryKey, other.secondaryKey)) return false;
        if (!Equality.areEqual(this.tokenKey, other.tokenKey)) return false;
        if (!Equality.areEqual(this.endpoint, other.endpoint)) return false;
        if (!Equality.areEqual(this.fallbackEndpoint, other.fallbackEndpoint)) return false;
        if (!Equality.areEqual(this.timeout, other.timeout)) return false;
        if (!Equality.areEqual(this.retryPolicy, other.retryPolicy)) return false;
        if (!Equality.areEqual(this.proxyHost, other.proxyHost)) return false;
        if (!Equality.areEqual(this.proxyPort, other.proxyPort)) return false;
        if (!Equality.areEqual(this.userAgent, other.userAgent)) return false;
        if (!Equality.areEqual(this.cacheDir, other.cacheDir)) return false;
        if (!Equality.areEqual(this.logLevel, other.logLevel)) return false;
        if (!Equality.areEqual(this.sessionId, other.sessionId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash seeds from primaryKey times 31. For example, a hash of 7 starts the result at
        // 217, and every later field is then folded into the running value by StringTables.mix
        // with multiplier 31.
        int result = this.primaryKey.hashCode() * 31;
        result = StringTables.mix(this.secondaryKey, result, 31);
        result = StringTables.mix(this.tokenKey, result, 31);
        result = StringTables.mix(this.endpoint, result, 31);
        result = StringTables.mix(this.fallbackEndpoint, result, 31);
        result = StringTables.mix(this.timeout, result, 31);
        result = StringTables.mix(this.retryPolicy, result, 31);
        result = StringTables.mix(this.proxyHost, result, 31);
        result = StringTables.mix(this.proxyPort, result, 31);
        result = StringTables.mix(this.userAgent, result, 31);
        result = StringTables.mix(this.cacheDir, result, 31);
        result = StringTables.mix(this.logLevel, result, 31);
        // sessionId is added last without a further multiply, so it affects only the low end of
        // the final sum.
        return this.sessionId.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Each label key is a source value XORed with a fixed constant and truncated to short, so
        // the decoded text depends on what SeedSource and the other sources return at runtime.
        StringBuilder sb = new StringBuilder(ShortDecoder.decode("", (short) (SeedSource.value() ^ 0x18dc)))
                .append(this.primaryKey);
        // Each block below decodes the label printed before the next field
        {
            // offset and bias both come from the same SeedSource value, each XORed with a
            // different constant.
            short offset = (short) (SeedSource.value() ^ 0x1faa);
            short bias = (short) (SeedSource.value() ^ 0xe9b);
            // The array is sized to the literal's char count, which can only be at least its code
            // point count because a code point uses one or two chars. n counts the code points
            // actually written, and new String uses only those.
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // Each code point is mapped through the CharTable chosen for it, and the shift
                // grows with position. With offset 3 and bias 1, at n = 2 the value drops by 3 + 2
                // - 1 = 4.
                chars[n] = table.write(table.read(cp) - (offset + n) + bias);
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.secondaryKey);
        }
        {
            short offset = (short) (SaltSource.value() ^ 0xffffebb5);
            short bias = (short) (SaltSource.value() ^ 0xfffff6f5);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // The signs are the reverse of the block above: here offset + n is added and bias
                // is subtracted.
                chars[n] = table.write((offset + n) + table.read(cp) - bias);
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.tokenKey);
        }
        // The labels for endpoint and fallbackEndpoint come from library decoders instead of
        // inline loops, with two keys and one key respectively.
        sb.append(DualKeyDecoder.decode("", (short) (SeedSource.value() ^ 0x5eaa), (short) (SeedSource.value() ^ 0x4866)))
                .append(this.endpoint)
                .append(ShiftDecoder.decode("", (short) (SaltSource.value() ^ 0xffff9b21)))
                .append(this.fallbackEndpoint);
        {
            short offset = (short) (NonceSource.value() ^ 0xffff969a);
            short bias = (short) (NonceSource.value() ^ 0xffffa31a);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // Here both offset + n and bias are subtracted.
                chars[n] = table.write(table.read(cp) - (offset + n) - bias);
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.timeout);
        }
        {
            short key = (short) (SaltSource.value() ^ 0xffffcc16);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // The triple is recomputed on each pass even though key is fixed. With key 5 at n
                // = 2, the value drops by 15 + 2 = 17.
                int triple = key + key + key;
                chars[n] = table.write(table.read(cp) - (triple + n));
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.retryPolicy);
        }
        {
            short key = (short) (SaltSource.value() ^ 0xffffdd42);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // The shift is n XOR key rather than a sum, so it does not grow steadily. With key
                // 6 at n = 3, it subtracts 5.
                chars[n] = table.write(table.read(cp) - (n ^ key));
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.proxyHost);
        }
        {
            short key = (short) (SeedSource.value() ^ 0x105e);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // Here key XOR n is added instead of subtracted.
                chars[n] = table.write((key ^ n) + table.read(cp));
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.proxyPort);
        }
        {
            short key = (short) (MaskSource.value() ^ 0xffffdf4c);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // The shift key + n is added, growing by one per code point.
                chars[n] = table.write(key + n + table.read(cp));
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.userAgent);
        }
        sb.append(MaskDecoder.decode("", (short) (SaltSource.value() ^ 0xffff9dd2))).append(this.cacheDir);
        // Both PairDecoder keys derive from one PadSource value.
        sb.append(PairDecoder.decode("", (short) (PadSource.value() ^ 0xffffcb71), (short) (PadSource.value() ^ 0xfffff936)))
                .append(this.logLevel);
        {
            short base = (short) (ShiftSource.value() ^ 0xffffa3ed);
            short stride = (short) (ShiftSource.value() ^ 0xffff9dea);
            int[] chars = new int["".length()];
            CodePoints points = new CodePoints("");
            int n = 0;
            while (points.hasNext()) {
                int cp = points.next();
                CharTable table = CharTable.of(cp);
                // Table keys repeat every KeyTable.keys.length positions. This needs a non-empty
                // table, since n % 0 throws ArithmeticException.
                short tableKey = KeyTable.keys[n % KeyTable.keys.length];
                // The step grows linearly with position. With base 4 and stride 3 at n = 2, step
                // is 10, and a table key of 12 then subtracts 12 ^ 10 = 6.
                int step = n * stride + base;
                chars[n] = table.write(table.read(cp) - (tableKey ^ step));
                n++;
            }
            sb.append(new String(chars, 0, n)).append(this.sessionId);
        }
        // A closing decoded suffix follows sessionId before the builder is turned into the result.
        return sb.append(TrailDecoder.decode("", (short) (NonceSource.value() ^ 0xfffff66e),
                (short) (NonceSource.value() ^ 0xffffd90f))).toString();
    }
}
