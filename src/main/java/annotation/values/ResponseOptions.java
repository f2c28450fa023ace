/*
 * Immutable value type holding a url, an extra-headers map and a redirects flag, with equality,
 * hashing and text form derived from all three. Unlike RequestOptions, the single constructor
 * applies its bit mask to its own parameters before any null check, then checks l and map with
 * Objects2.checkNotNull and assigns the fields. toString builds its labels at runtime through
 * several decoders and interleaves them with the field values.
 */
package annotation.values;

import app.collections.EventType;

import java.util.Map;

import app.reflect2.IntegrityChecker;
import app.reflect2.LibraryLocator;
import app.reflect2.FileUtils2;
import app.reflect2.SeedSourceF;
import app.reflect2.CharCodec;
import app.reflect2.ShortTable;
import app.reflect2.SeedProvider;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource2;

import app.util3.Objects2;

public final class ResponseOptions extends AccountRef {
    public final String url;
    public final Map extraHeaders;
    public final boolean redirects;
    public ResponseOptions(String l, boolean object, Map map, int value) {
        // Bit 2 of value forces redirects to false and bit 4 replaces map with
        // EventType.EMPTY_MAP; because this happens first, the map check below sees EMPTY_MAP
        // rather than the caller's map.
        if ((value & 2) != 0) {
            object = false;
        }
        if ((value & 4) != 0) {
            map = EventType.EMPTY_MAP;
        }
        // decodes the message used by the null check of the url
        short seed = (short) ~(RandomSource2.getSeedValue() ^ 0x2ba);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            chars[length] = codec.encode(seed + length + codec.decode(ch));
            length++;
        }
        Objects2.checkNotNull(l, new String(chars, 0, length));
        // The message for the map check comes from LibraryLocator.decode rather than an inline
        // loop.
        Objects2.checkNotNull(map, LibraryLocator.decode("", (short) (RandomSource2.getSeedValue() ^ 0xfffff502)));
        this.url = l;
        // The parameter named object is the redirects flag, after any masking above.
        boolean earlyReturn = object;
        this.redirects = earlyReturn;
        this.extraHeaders = map;
    }
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResponseOptions)) {
            return false;
        }
        ResponseOptions resp = (ResponseOptions) o;
        if (!Objects2.equal(this.url, resp.url))
            return false;
        if (this.redirects != resp.redirects)
            return false;
        if (!Objects2.equal(this.extraHeaders, resp.extraHeaders))
            return false;
        return true;
    }
    @Override
    public final int hashCode() {
        // The result is (urlHash*31 + flag)*31 + headersHash, with flag 1 or 0 (a&a is 0 when
        // false); url hash 1, false and headers hash 0 give 961.
        int h = this.url.hashCode();
        h = h * 31;
        int a = this.redirects ? 1 : 0;
        h = h + (a != 0 ? 1 : (a & a));
        h = h * 31;
        a = this.extraHeaders.hashCode();
        a = a + h;
        return a;
    }
    @Override
    public final String toString() {
        // The first label comes from IntegrityChecker.decode, and the url is appended straight
        // after it.
        StringBuilder builder = new StringBuilder(IntegrityChecker.decode("", (short) (SeedSourceF.getSeedValue() ^ 0xffff8190), (short) ~(SeedSourceF.getSeedValue() ^ 0xf87))).append(this.url);

        short redirectsSeed = (short) (SeedProvider.getSeedValue() ^ 0x7ed4);
        short redirectsStep = (short) (SeedProvider.getSeedValue() ^ 0x7a0);
        int[] redirectsChars = new int["".length()];
        CharCursor redirectsCursor = new CharCursor("");
        int redirectsLength = 0;
        while (redirectsCursor.hasNext()) {
            int ch = redirectsCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            short key = ShortTable.VALUES[redirectsLength % ShortTable.VALUES.length];
            // Each char subtracts ((i*redirectsStep + redirectsSeed) XOR key) from its decoded
            // value, with key cycling through ShortTable.VALUES.
            redirectsChars[redirectsLength] = codec.encode(value - ((redirectsLength * redirectsStep + redirectsSeed) ^ key));
            redirectsLength++;
        }
        builder.append(new String(redirectsChars, 0, redirectsLength)).append(this.redirects);

        short headersSeed = (short) ~(SeedSourceF.getSeedValue() ^ 0x195c);
        short headersStep = (short) (SeedSourceF.getSeedValue() ^ 0xffffa2f8);
        int[] headersChars = new int["".length()];
        CharCursor headersCursor = new CharCursor("");
        int headersLength = 0;
        while (headersCursor.hasNext()) {
            int ch = headersCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int value = codec.decode(ch);
            // Here no table key is used: headersSeed XOR (i*headersStep) is added to the decoded
            // value.
            headersChars[headersLength] = codec.encode((headersSeed ^ (headersLength * headersStep)) + value);
            headersLength++;
        }
        builder.append(new String(headersChars, 0, headersLength)).append(this.extraHeaders);

        return builder.append(FileUtils2.decode("", (short) ~(RandomSource2.getSeedValue() ^ 0x4c7e))).toString();
    }
}
