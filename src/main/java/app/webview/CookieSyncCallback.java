/*
 * Serves as the callback for an asynchronous cookie operation that reports a Boolean result. On
 * success it flushes the shared CookieManager. Then, when a resolver is present, it resolves the
 * stored URL into name/value pairs and hands each pair to setCookie, with the pair's name as the
 * URL argument and its value as the cookie string. The URL and resolver are fixed at construction.
 */
package app.webview;

import android.webkit.CookieManager;
import android.webkit.ValueCallback;

import app.lookup4.KeyValue;
import app.lookup4.Resolver;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.util3.Objects2;

import java.util.Iterator;
import java.util.List;

public final class CookieSyncCallback implements ValueCallback {

    public final String url;

    public final Resolver resolver;

    public CookieSyncCallback(Resolver resolver, String url) {
        this.resolver = resolver;
        this.url = url;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        // The cast throws ClassCastException for anything other than a Boolean. A null passes the
        // cast and meets the checkNotNull below before it is unboxed.
        Boolean isSuccessFlag = (Boolean) obj;
        // Decode the obfuscated parameter name
        int seed = RandomSource.key();
        short key = (short) (~-13871 & seed | ~seed & ~0x362e);
        short step = (short) (RandomSource.key() ^ 0xffffc7fe);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            chars[index] = codec.encode((index * step ^ key) + codec.decode(ch));
            // This inner loop adds one to index by carry propagation. For index 3: sum 2 carry 2,
            // then sum 0 carry 4, then sum 4 carry 0, giving 4.
            int carry = 1;
            while (carry != 0) {
                int sum = index ^ carry;
                carry = (index & carry) << 1;
                index = sum;
            }
        }
        String paramName = new String(chars, 0, index);
        String str = this.url;
        Objects2.checkParameter(str, paramName);
        CookieManager instance = CookieManager.getInstance();
        Objects2.checkNotNull(isSuccessFlag);
        // The flush runs only when the operation succeeded, but the resolver's cookies are written
        // either way.
        if (isSuccessFlag) {
            instance.flush();
        }
        Resolver resolver = this.resolver;
        if (resolver != null) {
            // resolve must return a non-null List, because the result is cast and iterated without
            // a check.
            List resolve = (List) resolver.resolve(str);
            Iterator iterator = resolve.iterator();
            while (iterator.hasNext()) {
                KeyValue pair = (KeyValue) iterator.next();
                instance.setCookie(pair.name, pair.value);
            }
        }
    }
}
