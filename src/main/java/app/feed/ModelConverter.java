/*
 * Groups unrelated helpers in one class: instances act as a collection factory and task whose
 * behaviour is picked by the kind code given at construction, and static methods map domain values
 * to display or mode objects and prepare HTTP connections. Each static mapper first decodes a name
 * for a requireNotNull check, then branches on the input's type or on equality with known
 * constants, throwing androidx.fragment.app.y_2 when no case matches. The static methods read no
 * fields of the class.
 */
package app.feed;

import com.selvenia.android.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;

import app.reflect2.ByteCodec;
import app.reflect2.ByteOps;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShiftDecoder;
import app.reflect2.ShortTable;

import app.model25.Level;
import app.model25.Placeholder;
import app.model25.PermissionSets;
import app.model25.Unspecified;

import app.reflect.type.Artwork;

import app.clause.Element;
import app.clause.Fill;
import app.clause.Section;
import app.construct.InstanceFactory;
import app.option.Options2;
import app.event.SessionKind;
import keys.AmountCurrency;
import app.coroutine.Lists;
import app.mapper.TextEntry;
import app.mapper.TextEntryBase;
import app.mapper.TimedTextEntry;
import app.session12.StringTriple;
import app.session12.TimedTriple;
import app.session12.Triple;
import app.task.Action;
import app.util3.Checks;
import modes.Forward;
import modes.Mode;
import modes.Neutral;
import app.text4.TextFactory;

public final class ModelConverter implements InstanceFactory, Action {

    public static ModelConverter instance;
    /**
     * Fixed at construction and selects what construct and toString produce; the no-argument
     * constructor sets 27.
     */
    public final int kind;

    public ModelConverter() {
        this.kind = 27;
    }

    public ModelConverter(int n) {
        this.kind = n;
    }

    @Override
    public final Object construct() {
        // Kind 24 yields a TreeSet and 25 an ArrayList, while every other kind, the default 27
        // included, falls through to a TreeMap, so each call returns a new empty collection.
        switch (this.kind) {
            case 24:
                return new TreeSet();
            case 25:
                return new ArrayList();
            default:
                return new TreeMap();
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final String toString() {
        // Only kind 29 has its own text, decoded with two RandomSource2 reads cut to 16-bit keys;
        // all other kinds fall back to Object's default representation.
        switch (this.kind) {
            case 29: {
                int seed = RandomSource2.nextInt();
                int seed2 = RandomSource2.nextInt();
                return ByteCodec.decodeString("", (short) (seed ^ -12154), (short) (seed2 ^ -16377));
            }
            default:
                return super.toString();
        }
    }

    public static Section buildPositiveAmount(long amount, String label) {
        // Two PcgRandom reads supply the XOR value and the per-index multiplier for the name
        // decoded below.
        short value = (short) (PcgRandom.getInt() ^ -22121);
        short offset = (short) (PcgRandom.getInt() ^ -1780);
        // Decodes the parameter name used in the null check.
        StringBuilder sb = new StringBuilder(); int c = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int codePoint = cur.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.measure(codePoint);
            // Character c gains (c * offset) XOR value.
            encoded += (c * offset) ^ value;
            sb.appendCodePoint(codec.transform(encoded));
            c++;
        }
        Checks.requireNotNull(label, sb.toString());
        // Zero takes this branch too, so only strictly negative amounts reach the exception below.
        if (amount >= 0L) {
            AmountCurrency.INSTANCE.getClass();
            // The label goes through com.launchdarkly.sdk.m_2.b before TextFactory.forAmount
            // builds the single fill, which Lists.listOf wraps in a one-element list for the
            // section.
            List fills = Lists.listOf(TextFactory.forAmount(amount, com.launchdarkly.sdk.m_2.b(label), null));
            Options2 options = new Options2(false, 3);
            return new Section(R.string.positive_amount, options, fills, false, 8);
        }
        // The error message key is one RandomSource2 read, and each character gains three times
        // that offset plus its index.
        short offset2 = (short) (RandomSource2.nextInt() ^ -11539);
        StringBuilder msgSb = new StringBuilder(); int msgC = 0;
        CharCursor msgCur = new CharCursor("");
        while (msgCur.hasNext()) {
            int codePoint = msgCur.nextChar();
            CharCodec codec2 = CharCodec.forCode(codePoint);
            int elem = codec2.measure(codePoint);
            elem += offset2 + offset2 + offset2 + msgC;
            msgSb.appendCodePoint(codec2.transform(elem));
            msgC++;
        }
        String characters = msgSb.toString();
        throw new IllegalArgumentException(characters.toString());
    }

    public static Fill buildAmount(long amount, String content) {
        short offset = (short) (SeedSourceF.nextValue() ^ -21292);
        short offset2 = (short) (SeedSourceF.nextValue() ^ -15735);
        // Decodes the parameter name used in the null check.
        StringBuilder sb = new StringBuilder(); int c = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int codePoint = cur.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.measure(codePoint);
            // Character c is lowered by the ShortTable entry at c modulo the table length XORed
            // with c * offset2 + offset.
            encoded = encoded - (ShortTable.table[c % ShortTable.table.length] ^ (c * offset2 + offset));
            sb.appendCodePoint(codec.transform(encoded));
            c++;
        }
        Checks.requireNotNull(content, sb.toString());
        // The sign is dropped, so -500 and 500 produce the same fill; Math.abs(Long.MIN_VALUE)
        // stays Long.MIN_VALUE because its positive counterpart does not fit in a long.
        long absolute = Math.abs(amount);
        AmountCurrency.INSTANCE.getClass();
        Fill fill = TextFactory.forAmount(absolute, com.launchdarkly.sdk.m_2.b(content), null);
        return fill;
    }

    public static Mode resolveType(Placeholder label) {
        short offset = (short) (MersenneRandom.nextInt() ^ -11067);
        short offset2 = (short) (MersenneRandom.nextInt() ^ -19209);
        // Decodes the parameter name used in the null check.
        StringBuilder sb = new StringBuilder(); int c = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int codePoint = cur.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int elem = codec.measure(codePoint);
            // The key for character c is the ShortTable entry at c modulo the table length XORed
            // with 2 * offset + c * offset2.
            int base = offset + offset + c * offset2;
            int key = ShortTable.table[c % ShortTable.table.length] ^ base;
            elem += key;
            sb.appendCodePoint(codec.transform(elem));
            c++;
        }
        Checks.requireNotNull(label, sb.toString());
        Mode mode;
        // PermissionSets is matched by type, so any instance maps to Neutral.NEUTRAL, while
        // Unspecified is matched by equality with its INSTANCE; any other Placeholder throws.
        if (label instanceof PermissionSets) {mode = Neutral.NEUTRAL;}
        else if (Checks.areEqual(label, Unspecified.INSTANCE)) {mode = Forward.FORWARD;}
        else {throw new androidx.fragment.app.y_2(12);}
        return mode;
    }

    public static Element resolveKind(Artwork priority) {
        short offset = (short) (SeedSourceD.nextValue() ^ -5010);
        // Decodes the parameter name used in the null check.
        StringBuilder sb = new StringBuilder(); int c = 0;
        CharCursor cur = new CharCursor("");
        while (cur.hasNext()) {
            int codePoint = cur.nextChar();
            CharCodec codec = CharCodec.forCode(codePoint);
            int encoded = codec.measure(codePoint);
            encoded = encoded - (offset + c);
            sb.appendCodePoint(codec.transform(encoded));
            c++;
        }
        Checks.requireNotNull(priority, sb.toString());
        SessionKind kind;
        // The four Level constants map one-to-one, LOW to PRIMARY, MEDIUM to SECONDARY, HIGH to
        // TERTIARY and CRITICAL to FALLBACK, and a value equal to none of them throws.
        if (Checks.areEqual(priority, Level.LOW)) {kind = SessionKind.PRIMARY;}
        else if (Checks.areEqual(priority, Level.MEDIUM)) {kind = SessionKind.SECONDARY;}
        else if (Checks.areEqual(priority, Level.HIGH)) {kind = SessionKind.TERTIARY;}
        else if (Checks.areEqual(priority, Level.CRITICAL)) {kind = SessionKind.FALLBACK;}
        else {throw new androidx.fragment.app.y_2(12);}
        return kind;
    }

    /** Opens a connection to the given URL with timeouts and two request headers. */
    public static HttpURLConnection openConnection(String endpoint) throws IOException {
        URL url;
        // A malformed endpoint is rethrown as an IOException whose message joins a decoded prefix
        // with the endpoint and keeps the original exception as its cause, so callers handle only
        // IOException.
        try {
            url = new URL(endpoint);
        } catch (MalformedURLException e) {
            throw new IOException(androidx.activity.b_2.l(ByteOps.decodeChars("",
                    (short) (MersenneRandom.nextInt() ^ 0xffffd632), (short) (MersenneRandom.nextInt() ^ -30646)), endpoint),
                    e);
        }
        // openConnection only creates the connection object and sends nothing, which is why
        // timeouts and headers can still be set on it afterwards.
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        // Connecting may wait up to 15 seconds and each read up to 20 seconds before a
        // SocketTimeoutException is thrown.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(20000);
        short offset = (short) (RandomSource2.nextInt() ^ -9412);
        short value = (short) (RandomSource2.nextInt() ^ 0xffff854d);
        StringBuilder hdrSb = new StringBuilder();
        int c2 = 0;
        CharCursor cur2 = new CharCursor("");
        while (cur2.hasNext()) {
            int codePoint2 = cur2.nextChar();
            CharCodec codec2 = CharCodec.forCode(codePoint2);
            int elem2 = codec2.measure(codePoint2);
            // The first header name adds offset, value and the index c to each measured character.
            hdrSb.appendCodePoint(codec2.transform(offset + c2 + elem2 + value));
            c2++;
        }
        String headerName = hdrSb.toString();
        short offset2 = (short) (SeedSourceF.nextValue() ^ -30684);
        StringBuilder headerValueSb = new StringBuilder();
        int c3 = 0;
        CharCursor cur3 = new CharCursor("");
        while (cur3.hasNext()) {
            int codePoint3 = cur3.nextChar();
            CharCodec codec3 = CharCodec.forCode(codePoint3);
            int elem3 = codec3.measure(codePoint3);
            // The first header value lowers character c by 2 * offset2 + c.
            elem3 -= offset2 + offset2 + c3;
            headerValueSb.appendCodePoint(codec3.transform(elem3));
            c3++;
        }
        // Both request properties have to be set before the connection is established, because
        // HttpURLConnection rejects header changes once connected.
        connection.setRequestProperty(headerName, headerValueSb.toString());
        short offset3 = (short) (RandomSource2.nextInt() ^ 0xffffb22c);
        StringBuilder tokenSb = new StringBuilder();
        int c4 = 0;
        CharCursor cur4 = new CharCursor("");
        while (cur4.hasNext()) {
            int codePoint4 = cur4.nextChar();
            CharCodec codec4 = CharCodec.forCode(codePoint4);
            int elem4 = codec4.measure(codePoint4);
            // The second header name subtracts (offset3 + c) XOR the ShortTable entry at c modulo
            // the table length.
            elem4 -= (offset3 + c4) ^ ShortTable.table[c4 % ShortTable.table.length];
            tokenSb.appendCodePoint(codec4.transform(elem4));
            c4++;
        }
        String key3 = tokenSb.toString();
        short offset4 = (short) (MersenneRandom.nextInt() ^ 0xfffff2e0);
        short offset5 = (short) (MersenneRandom.nextInt() ^ 0xffff9294);
        StringBuilder strSb = new StringBuilder();
        int c5 = 0;
        CharCursor cur5 = new CharCursor("");
        while (cur5.hasNext()) {
            int codePoint5 = cur5.nextChar();
            CharCodec codec5 = CharCodec.forCode(codePoint5);
            int elem5 = codec5.measure(codePoint5);
            // The second header value subtracts offset4 + c and adds offset5 for character c.
            elem5 = elem5 - (offset4 + c5) + offset5;
            strSb.appendCodePoint(codec5.transform(elem5));
            c5++;
        }
        connection.setRequestProperty(key3, strSb.toString());
        // Input is enabled explicitly while output stays at its default of false, so the returned
        // connection sends no request body unless the caller enables output.
        connection.setDoInput(true);
        return connection;
    }

    /** Converts a flat Triple to the appropriate TextEntry model. */
    public static TextEntryBase toModel(Triple entry) {
        // The null-check message comes from ShiftDecoder keyed by one RandomSource.nextInt2 read.
        Checks.requireNotNull(entry, ShiftDecoder.decode("", (short) (RandomSource.nextInt2() ^ 0xffffa374)));
        TextEntryBase model;
        // A StringTriple becomes a TextEntry built from its three components in order, a
        // TimedTriple also carries its stamp into a TimedTextEntry, and any other Triple throws.
        if (entry instanceof StringTriple) {
            model = new TextEntry(entry.first(), entry.second(), entry.third());
        } else if (entry instanceof TimedTriple) {
            TimedTriple tt = (TimedTriple) entry;
            model = new TimedTextEntry(tt.first(), tt.second(), tt.third(), tt.stamp);
        } else {
            throw new androidx.fragment.app.y_2(12);
        }
        return model;
    }
}
