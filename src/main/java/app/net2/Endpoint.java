/*
 * Endpoint is an immutable value holding a host, path, query, scheme, fragment, credentials, a
 * secure flag and a proxy, with equality and hashing over all eight fields. copyWith builds a
 * changed instance from an existing one under a bit mask. isValid checks that the text-bearing
 * parts and the credentials are filled in. toString puts labels decoded at run time before each
 * field's value, in declaration order.
 */
package app.net2;

import app.bind.Binding;

import app.model12.ItemGroup;

import app.key.KeyQuint;

import app.clause.TextSpecBase;

import app.text3.StringUtils2;

import app.util3.Objects2;

import app.reflect2.CharCodec;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource;
import app.reflect2.SignatureUtils;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.AppBootstrap;
import app.reflect2.ProbeUtil;
import app.reflect2.MersenneRandom;
import app.reflect2.ArchiveUtils;

import app.net3.ContentWrapper;

public final class Endpoint {

    public final Binding host;
    public final Binding path;
    public final Binding query;
    public final KeyQuint scheme;
    public final Binding fragment;
    public final ItemGroup credentials;
    public final boolean secure;
    public final TextSpecBase proxy;

    /**
     * Stores each argument as given, with no null or content checks; call isValid afterwards when
     * filled-in parts are required.
     */
    public Endpoint(Binding host, Binding path, Binding query, KeyQuint scheme, Binding fragment, ItemGroup credentials, boolean secure, TextSpecBase proxy) {
        this.host = host;
        this.path = path;
        this.query = query;
        this.scheme = scheme;
        this.fragment = fragment;
        this.credentials = credentials;
        this.secure = secure;
        this.proxy = proxy;
    }

    /**
     * Bits 1, 2, 4, 8, 16, 32, 64 and 128 select host through proxy in declaration order. For
     * example, mask$ 5 keeps the source's host and query and takes path, scheme, fragment,
     * credentials and secure from the arguments, with proxy null.
     */
    public static Endpoint copyWith(Endpoint source, Binding host, Binding path, Binding query, KeyQuint scheme, Binding fragment, ItemGroup credentials, boolean secure, int mask$) {
        // A set bit in mask$ keeps the source's value; proxy has no argument and is null unless kept.
        Binding host$ = 0 != (mask$ & 1) ? source.host : host;
        Binding path$ = 0 != (mask$ & 2) ? source.path : path;
        Binding query$ = 0 != (mask$ & 4) ? source.query : query;
        KeyQuint scheme$ = 0 != (mask$ & 8) ? source.scheme : scheme;
        Binding fragment$ = 0 != (mask$ & 16) ? source.fragment : fragment;
        ItemGroup credentials$ = 0 != (mask$ & 32) ? source.credentials : credentials;
        boolean secure$ = 0 != (mask$ & 64) ? source.secure : secure;
        TextSpecBase proxy$ = 0 != (mask$ & 128) ? source.proxy : null;
        return new Endpoint(host$, path$, query$, scheme$, fragment$, credentials$, secure$, proxy$);
    }

    /**
     * Only host, query and fragment are tested for content. Each fails if its key's footer is a
     * ContentWrapper or its header text is blank; path, scheme, secure and proxy are not checked.
     * The && chain stops at the first false term, so credentials.owner is read only after
     * credentials is known to be non-null.
     */
    public boolean isValid() {
        boolean boolean$ = !(host.key.footer instanceof ContentWrapper)
                && !StringUtils2.isBlank(host.key.header.text)
                && !(query.key.footer instanceof ContentWrapper)
                && !StringUtils2.isBlank(query.key.header.text)
                && !(fragment.key.footer instanceof ContentWrapper)
                && !StringUtils2.isBlank(fragment.key.header.text)
                && credentials!=null
                && credentials.owner!=null;
        return boolean$;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Endpoint)) {
            return false;
        }
        Endpoint that = (Endpoint) other;
        // Each field is compared through Objects2.areEqual in declaration order, and the first
        // mismatch returns false; secure is compared directly as a primitive.
        if (!Objects2.areEqual(host, that.host)) {
            return false;
        }
        if (!Objects2.areEqual(path, that.path)) {
            return false;
        }
        if (!Objects2.areEqual(query, that.query)) {
            return false;
        }
        if (!Objects2.areEqual(scheme, that.scheme)) {
            return false;
        }
        if (!Objects2.areEqual(fragment, that.fragment)) {
            return false;
        }
        if (!Objects2.areEqual(credentials, that.credentials)) {
            return false;
        }
        if (secure != that.secure) {
            return false;
        }
        if (!Objects2.areEqual(proxy, that.proxy)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order equals compares them, multiplying the running value
        // by 31 before each add. With host hashing to 1 and path to 2, the value after path is 31
        // * 1 + 2 = 33. Only credentials is null-guarded, contributing 0, and secure contributes 1
        // or 0.
        int result$ = host.hashCode();
        result$ = 31 * result$ + path.hashCode();
        result$ = 31 * result$ + query.hashCode();
        result$ = 31 * result$ + scheme.hashCode();
        result$ = 31 * result$ + fragment.hashCode();
        result$ = 31 * result$ + (credentials==null? 0 : credentials.hashCode());
        result$ = 31 * result$ + (secure? 1:0);
        result$ = 31 * result$ + proxy.hashCode();
        return result$;
    }

    @Override
    public String toString() {
        // The labels are decoded at run time with keys derived from the seed sources.
        StringBuilder builder = new StringBuilder(AppBootstrap.decodeStringTable("",
                (short) (RandomSource.seed() ^ 0xffff99c7),
                (short) (RandomSource.seed() ^ 0xffffad51))).append(host);

        // Each label loop maps every character to a code through its CharCodec, shifts the code by
        // a key-dependent amount and maps it back. It writes one output character per input into
        // an array sized to the input length. Here the shift is (index * pathStep) XOR pathKey, so
        // at index 0 it is pathKey alone.
        short pathKey = (short) (MersenneRandom.seed() ^ 0xffffde4d);
        short pathStep = (short) (MersenneRandom.seed() ^ 0xffff86e2);
        int[] pathChars = new int["".length()];
        CharCursor pathCursor = new CharCursor("");
        int pathLength = 0;
        while (pathCursor.hasNext()) {
            int ch = pathCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            pathChars[pathLength] = codec.fromCode(code + ((pathLength * pathStep) ^ pathKey));
            pathLength++;
        }
        builder.append(new String(pathChars, 0, pathLength)).append(path);

        // The query label shifts each code by three times queryKey plus the character's index.
        short queryKey = (short) (RandomSource.seed() ^ 0xffffb36a);
        int[] queryChars = new int["".length()];
        CharCursor queryCursor = new CharCursor("");
        int queryLength = 0;
        while (queryCursor.hasNext()) {
            int ch = queryCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            queryChars[queryLength] = codec.fromCode(queryKey + queryKey + queryKey + queryLength + code);
            queryLength++;
        }
        builder.append(new String(queryChars, 0, queryLength)).append(query);

        // The scheme label comes from a single decodeError call with one seed-derived key.
        builder.append(SignatureUtils.decodeError("", (short) (MersenneRandom.seed() ^ 0xffff97af)))
                .append(scheme);

        // fragmentKey and fragmentStep both go to ArchiveUtils.decodeString, which produces the
        // label placed before the fragment.
        short fragmentKey = (short) (SeedProvider.seed() ^ 0x591);
        short fragmentStep = (short) (SeedProvider.seed() ^ 0x3e97);
        builder.append(ArchiveUtils.decodeString("", fragmentKey, fragmentStep)).append(fragment);

        // The credentials label subtracts twice credentialsKey plus the index from each code, the
        // opposite direction to the query shift.
        short credentialsKey = (short) (RandomSource.seed() ^ 0xffffca5b);
        int[] credentialsChars = new int["".length()];
        CharCursor credentialsCursor = new CharCursor("");
        int credentialsLength = 0;
        while (credentialsCursor.hasNext()) {
            int ch = credentialsCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toCode(ch);
            credentialsChars[credentialsLength] = codec.fromCode(code - (credentialsKey + credentialsKey + credentialsLength));
            credentialsLength++;
        }
        builder.append(new String(credentialsChars, 0, credentialsLength)).append(credentials);

        // ProbeUtil.decodeString takes a single key derived from PcgRandom's seed; StringBuilder
        // appends secure as true or false.
        builder.append(ProbeUtil.decodeString("", (short) (PcgRandom.seed() ^ ~0x294d)))
                .append(secure);

        // proxyKey and proxyStep feed SignatureUtils.decodeWithCipher for the label before the
        // proxy, which StringBuilder.append(Object) writes as "null" when the proxy is null.
        short proxyKey = (short) (MersenneRandom.seed() ^ ~0x4480);
        short proxyStep = (short) (MersenneRandom.seed() ^ 0xffffa5a3);
        builder.append(SignatureUtils.decodeWithCipher("", proxyKey, proxyStep)).append(proxy);

        // The closing label adds endKey and the index to each code and subtracts endOffset;
        // nothing is appended after it.
        short endKey = (short) (MersenneRandom.seed() ^ 0xffffab2b);
        short endOffset = (short) (MersenneRandom.seed() ^ 0xffffdfe6);
        int[] endChars = new int["".length()];
        CharCursor endCursor = new CharCursor("");
        int endLength = 0;
        while (endCursor.hasNext()) {
            int ch = endCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            endChars[endLength] = codec.fromCode(endKey + endLength + codec.toCode(ch) - endOffset);
            endLength++;
        }
        String string$ = builder.append(new String(endChars, 0, endLength)).toString();
        return string$;
    }
}
