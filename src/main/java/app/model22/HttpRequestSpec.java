/*
 * Holds the seven parts of an HTTP request as immutable public fields that only the constructor
 * sets: scheme, host, path, query, method, version and headers. Equality and hashing cover all
 * seven fields, so two specs built from equal parts can stand in for each other as map keys.
 * toString joins the fields in declaration order. Between the fields it places pieces made at call
 * time by helper calls, which get their 16-bit keys from seed and random sources.
 */
package app.model22;

import app.model27.RequestMethod;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;
import app.util3.Objects2;

public final class HttpRequestSpec {
    public final String scheme;
    public final String host;
    public final String path;
    public final String query;
    public final RequestMethod method;
    public final String version;
    /**
     * Headers are kept as one String rather than split into entries, so equality and hashing
     * compare the whole header text at once.
     */
    public final String headers;

    public HttpRequestSpec(String scheme, String host, String path, String query, RequestMethod method, String version, String headers) {
        this.scheme = scheme;
        this.host = host;
        this.path = path;
        this.query = query;
        this.method = method;
        this.version = version;
        this.headers = headers;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HttpRequestSpec)) {
            return false;
        }
        HttpRequestSpec httpRequestSpec = (HttpRequestSpec) obj;
        if (!Objects2.areEqual(this.scheme, httpRequestSpec.scheme)) {
            return false;
        }
        if (!Objects2.areEqual(this.host, httpRequestSpec.host)) {
            return false;
        }
        if (!Objects2.areEqual(this.path, httpRequestSpec.path)) {
            return false;
        }
        if (!Objects2.areEqual(this.query, httpRequestSpec.query)) {
            return false;
        }
        // method is compared by reference rather than through Objects2.areEqual, so two distinct
        // RequestMethod instances make the specs unequal even if they match by value.
        if (this.method != httpRequestSpec.method) {
            return false;
        }
        if (!Objects2.areEqual(this.version, httpRequestSpec.version)) {
            return false;
        }
        return Objects2.areEqual(this.headers, httpRequestSpec.headers);
    }

    @Override
    public final int hashCode() {
        // scheme is dereferenced with no null check, so hashCode throws NullPointerException for a
        // null scheme even though equals accepts one; each of the other six fields adds 0 when
        // null.
        int i = this.scheme.hashCode();
        String host = this.host;
        int i2 = 0;
        // Each step adds the next field's hash to the running value and multiplies by 31, in field
        // order; with hashes 1 for scheme and 2 for host, the value here is (1*31+2)*31 = 1023
        // before path is added.
        int hashCode = ((i * 31) + (host == null ? 0 : host.hashCode())) * 31;
        String path = this.path;
        int hashCode2 = (hashCode + (path == null ? 0 : path.hashCode())) * 31;
        String query = this.query;
        int hashCode3 = (hashCode2 + (query == null ? 0 : query.hashCode())) * 31;
        RequestMethod method = this.method;
        int hashCode4 = (hashCode3 + (method == null ? 0 : method.hashCode())) * 31;
        String version = this.version;
        int hashCode5 = (hashCode4 + (version == null ? 0 : version.hashCode())) * 31;
        String headers = this.headers;
        if (headers != null) {
            i2 = headers.hashCode();
        }
        // headers is added last with no further multiply, which gives the usual 31-based
        // polynomial over the seven field hashes.
        return hashCode5 + i2;
    }

    @Override
    public final String toString() {
        int hM;
        int hM1;
        // The builder starts from a piece returned by ByteOps.decodeWithKeys, whose two keys mix
        // fresh PcgRandom values with fixed masks, and the scheme follows it.
        StringBuilder builder = new StringBuilder(ByteOps.decodeWithKeys("",
                (short) (~-25004 & (hM = PcgRandom.getInt()) | ~hM & ~0x61ab),
                (short) (((hM1 = PcgRandom.getInt()) | 0xffffa03e) & (~hM1 | ~-24514)))).append(scheme);
        int hM2 = RandomSource2.nextInt();
        int hM3 = RandomSource2.nextInt();
        StringBuilder builder1 = builder.append(ByteCodec.decodeWithKeys("",
                (short) ((hM2 | 0xffffdc11) & (~hM2 | ~-9199)), (short) (~-16535 & hM3 | ~hM3 & ~0x4096))).append(host)
                .append(AppBootstrap.decodeShiftedString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc7cf))).append(this.path);
        int hM4 = SlotStore.getIntHashSeed();
        int hM5 = SlotStore.getIntHashSeed();
        StringBuilder builder2 = builder1.append(ByteStreams.decodeWithKeys("",
                (short) ((hM4 | 0xffffa488) & (~hM4 | ~-23416)), (short) ((hM5 | 0xffffdc68) & (~hM5 | ~-9112))))
                .append(query);
        int hM6 = MersenneRandom.nextInt();
        // The key mixes a MersenneRandom value with a fixed mask and is narrowed to short, so it
        // sign-extends when it is widened to int below.
        short s = (short) (~-4767 & hM6 | ~hM6 & ~0x129e);
        // decode the inline obfuscated text
        int[] is = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int i1 = cursor.next();
            CharCodec charCodec = CharCodec.of(i1);
            int i2 = charCodec.decode(i1);
            int i3 = s;
            int i4 = s;
            // This loop adds i4 to i3 by repeated XOR with a shifted carry, so i3 ends equal to s
            // + s, and i5 then becomes 3 * s.
            while (i4 != 0) {
                int i5 = i3 ^ i4;
                i4 = (i3 & i4) << 1;
                i3 = i5;
            }
            int i5 = i3 + s;
            // Since (a & b) + (a | b) equals a + b, each output code point is the input minus (3 *
            // s + index); with s = 1 at index 2 it subtracts 5.
            is[i] = charCodec.encode(i2 - ((i5 & i) + (i5 | i)));
            // (i & 1) + (i | 1) equals i + 1, so i is the write index during the loop and the
            // length passed to new String after it.
            i = (i & 1) + (i | 1);
        }
        StringBuilder builder3 = builder2.append(new String(is, 0, i)).append(method);
        short s1 = (short) (SeedSourceD.nextSeed() ^ 0xffff927c);
        // decode the inline obfuscated text
        int[] is1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int i1 = 0;
        while (cursor1.hasNext()) {
            int i2 = cursor1.next();
            CharCodec charCodec = CharCodec.of(i2);
            // Here the amount subtracted is the index XOR s1 rather than a sum; index 3 with s1 =
            // 5 subtracts 6, and the carry loop that follows adds 1 to i1.
            is1[i1] = charCodec.encode(charCodec.decode(i2) - (~i1 & s1 | ~s1 & i1));
            int i3 = 1;
            while (i3 != 0) {
                int i4 = i1 ^ i3;
                i3 = (i1 & i3) << 1;
                i1 = i4;
            }
        }
        StringBuilder builder4 = builder3.append(new String(is1, 0, i1)).append(version);
        int hM7 = RandomSource.nextInt();
        // The builder after the version, the headers text and one further piece are passed to
        // androidx.activity.b_2.n, and its result is returned.
        return androidx.activity.b_2.n(builder4.append(NetProbe.decodeWithKey("",
                (short) ((hM7 | 0xffff98ff) & (~hM7 | ~-26369)))), headers, ByteCodec.decodeWithKey("\n", (short) (SeedProvider.getSeedInt() ^ 0x3b5)));
    }
}
