package app.http3;

import java.util.Iterator;
import java.util.Map;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.CharCursor;

import app.function.Function0;
import app.function.Function1;

import app.netconfig.HeaderMapProvider;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util3.Objects2;

import app.header.Header;
import app.header.HasHeader;

/**
 * An interceptor that adds extra headers to a request.
 *
 * @param headerSource A function to supply a map whose values carry the headers to add.
 * @param requestBuilderFactory a factory method that supplies the request builder used for
 *   building the new request with the supplied headers added.
 */
public final class HeaderInterceptor implements Interceptor{
    public final Function0 headerSource;
    public final Function1 requestBuilderFactory;

    public HeaderInterceptor(HeaderMapProvider headerSource, Function1 requestBuilderFactory) {
        this.headerSource = headerSource;
        this.requestBuilderFactory = requestBuilderFactory;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        int seed = PcgRandom.getInt();
        short key = (short) (seed ^ -1366);
        int stepSeed = PcgRandom.getInt();
        short step = (short) (stepSeed ^ -17795);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int charCode = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(charCode);
            int measured = codec.measure(charCode);
            chars[index] = codec.transform(measured - ((index * step) ^ key));
            index++;
        }
        Objects2.checkParameter(chain, new String(chars, 0, index));

        Request.Builder requestBuilder = (Request.Builder) this.requestBuilderFactory.invoke(chain);

        Iterator entries = ((Map) this.headerSource.invoke()).entrySet().iterator();
        while (entries.hasNext()) {
            Object element = entries.next();
            HasHeader value = (HasHeader) ((Map.Entry) element).getValue();
            Header header = value.getHeader();
            if (header != null) {
                requestBuilder.addHeader(header.name, header.value);
            }
        }

        return chain.proceed(requestBuilder.build());
    }
}
