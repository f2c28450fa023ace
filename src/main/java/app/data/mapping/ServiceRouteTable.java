/*
 * Holds a class-wide two-entry map whose keys are strings built once at class load and whose
 * values are 0 and 1. Each instance also keeps a WalletFilter and a RouteConfig taken from the
 * constructor.
 */
package app.data.mapping;

import app.collections.MapBuilder;

import java.util.Map;

import routing.RouteConfig;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceF;
import app.reflect2.SignatureUtils;

import tuples.Pair2;

import app.wallet.WalletFilter;

public final class ServiceRouteTable implements RouteSource {

    public static final Map ROUTES;
    public final WalletFilter walletFilter;
    public final RouteConfig routeConfig;

    static {
        // The first key comes from SignatureUtils.decodeString with a seeded key and maps to 0;
        // the second key is built character by character from two more seeds and maps to 1.
        int seed = SeedSourceF.nextSeed();
        Pair2 first = new Pair2(SignatureUtils.decodeString("", (short) (~-32378 & seed | ~seed & ~0x7e79)), 0);
        int seed1 = SeedSourceF.nextSeed();
        short base = (short) ((seed1 | 0xffffaf78) & (~seed1 | ~-20616));
        int seed2 = SeedSourceF.nextSeed();
        short shift = (short) (~-17982 & seed2 | ~seed2 & ~0x463d);
        // 逐字符解码第二个键
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            chars[i] = codec.transform(base + i + measured + shift);
            i++;
        }
        Pair2[] pairs = new Pair2[2];
        pairs[0] = first;
        pairs[1] = new Pair2(new String(chars, 0, i), 1);
        ROUTES = MapBuilder.of(pairs);
    }

    /**
     * The httpClient argument is stored as walletFilter.
     */
    public ServiceRouteTable(WalletFilter httpClient, RouteConfig config) {
        this.walletFilter = httpClient;
        this.routeConfig = config;
    }

}
