/*
 * Holds the inputs of one session request as immutable fields on a ComposeUtils subclass: two
 * PendingRequest values, a Mode, a ListingFilter, a SearchResult and a parent ComposeUtils. The
 * constructor takes five of them and leaves fallback null. equals checks the six field pairs one
 * after another and stops at the first pair that Objects2.equal reports unequal. hashCode combines
 * the same six fields in the same order. toString opens with a label and then appends one label
 * and one field per step, building each label in place from its own key.
 */
package app.session12;

import app.account3.ComposeUtils;
import app.key.PendingRequest;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.util3.Objects2;
import modes.Mode;

public final class SessionRequest extends ComposeUtils {
    public final PendingRequest clientId;
    public final PendingRequest region;
    public final Mode credentials;
    public final ListingFilter policy;
    public final SearchResult fallback;
    /**
     * parent takes part in equals and hashCode, so the parent's own equality and hashing feed into
     * this request's.
     */
    public final ComposeUtils parent;

    public SessionRequest(PendingRequest clientId, PendingRequest region, Mode credentials, ListingFilter policy,
                          ComposeUtils parent) {
        this.clientId = clientId;
        this.region = region;
        this.credentials = credentials;
        this.policy = policy;
        // No constructor argument supplies fallback, so every instance built here holds null and
        // contributes 0 to hashCode.
        this.fallback = null;
        this.parent = parent;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SessionRequest)) {
            return false;
        }
        SessionRequest other = (SessionRequest) o;
        // Each "? false" returns as soon as a field pair differs; the result is true only when all
        // six pairs match.
        return !Objects2.equal(this.clientId, other.clientId)
                ? false
                : !Objects2.equal(this.region, other.region)
                ? false
                : !Objects2.equal(this.credentials, other.credentials)
                ? false
                : !Objects2.equal(this.policy, other.policy)
                ? false
                : !Objects2.equal(this.fallback, other.fallback)
                ? false
                : !Objects2.equal(this.parent, other.parent) ? false : true;
    }

    @Override
    public int hashCode() {
        // clientId, credentials and policy are dereferenced without a guard, so hashing needs them
        // non-null; region, fallback and parent count as 0 when null.
        int result = clientId.hashCode();
        result = 31 * result + (region != null ? region.hashCode() : 0);
        result = 31 * result + credentials.hashCode();
        result = 31 * result + policy.hashCode();
        result = 31 * result + (fallback != null ? fallback.hashCode() : 0);
        result = 31 * result + (parent != null ? parent.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // The first label's key is a SeedProvider value XORed with 0x5006 and narrowed to short.
        StringBuilder builder = new StringBuilder(SignatureUtils.decodeString("",
                (short) (SeedProvider.getSeedInt() ^ 0x5006))).append(clientId);

        // Each label between the fields is decoded in place from its encoded form.
        short regionSeed = (short) (SeedSourceF.nextSeed() ^ 0xfffffcf9);
        // Each decode loop below sizes its array to the source's char count, which bounds how many
        // code points it can hold.
        short regionPad = (short) (SeedSourceF.nextSeed() ^ 0xffffb2e8);
        int[] regionCodes = new int["".length()];
        CharCursor regionCursor = new CharCursor("");
        int regionLength = 0;
        while (regionCursor.hasNext()) {
            int codePoint = regionCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The region shift is seed + position + pad, added to each code point; with seed 4 and
            // pad 1, position 2 adds 7.
            regionCodes[regionLength] = codec.encode(codec.decode(codePoint) + regionSeed + regionLength + regionPad);
            regionLength++;
        }
        builder.append(new String(regionCodes, 0, regionLength)).append(region);

        short credentialsSeed = (short) (SeedProvider.getSeedInt() ^ 0x270b);
        int[] credentialsCodes = new int["".length()];
        CharCursor credentialsCursor = new CharCursor("");
        int credentialsLength = 0;
        while (credentialsCursor.hasNext()) {
            int codePoint = credentialsCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            credentialsCodes[credentialsLength] = codec.encode(codec.decode(codePoint)
                    - (credentialsSeed + credentialsSeed + credentialsLength));
            credentialsLength++;
        }
        builder.append(new String(credentialsCodes, 0, credentialsLength)).append(credentials);

        // Each PcgRandom.getInt() call takes its own value: the policy label uses one, the
        // fallback label uses two and the closing label uses two.
        short policySeed = (short) (PcgRandom.getInt() ^ 0xffff8ed0);
        int[] policyCodes = new int["".length()];
        CharCursor policyCursor = new CharCursor("");
        int policyLength = 0;
        while (policyCursor.hasNext()) {
            int codePoint = policyCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            short tableValue = ShortTable.values[policyLength % ShortTable.values.length];
            // The policy shift subtracts (seed + position) XORed with the table entry for that
            // position; with seed 8, position 1 and table entry 2, it subtracts 9 ^ 2 = 11.
            policyCodes[policyLength] = codec.encode(codec.decode(codePoint) - ((policySeed + policyLength) ^ tableValue));
            policyLength++;
        }
        builder.append(new String(policyCodes, 0, policyLength)).append(policy);

        short fallbackSeed = (short) (PcgRandom.getInt() ^ 0xffffc420);
        short fallbackPad = (short) (PcgRandom.getInt() ^ 0xfffffd15);
        int[] fallbackCodes = new int["".length()];
        CharCursor fallbackCursor = new CharCursor("");
        int fallbackLength = 0;
        while (fallbackCursor.hasNext()) {
            int codePoint = fallbackCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The fallback shift subtracts seed + position and then adds the pad; with seed 6, pad
            // 2 and position 3, the net shift is -7.
            fallbackCodes[fallbackLength] = codec.encode(codec.decode(codePoint) - (fallbackSeed + fallbackLength)
                    + fallbackPad);
            fallbackLength++;
        }
        builder.append(new String(fallbackCodes, 0, fallbackLength)).append(fallback);

        short parentSeed = (short) (SeedProvider.getSeedInt() ^ 0x4a35);
        short parentPad = (short) (SeedProvider.getSeedInt() ^ 0x1d64);
        int[] parentCodes = new int["".length()];
        CharCursor parentCursor = new CharCursor("");
        int parentLength = 0;
        while (parentCursor.hasNext()) {
            int codePoint = parentCursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The parent shift adds seed + position and subtracts the pad; with seed 3, pad 1 and
            // position 2, the net shift is +4.
            parentCodes[parentLength] = codec.encode(parentSeed + parentLength + codec.decode(codePoint) - parentPad);
            parentLength++;
        }
        builder.append(new String(parentCodes, 0, parentLength)).append(parent);

        // The closing label is decoded with two keys drawn one after another from PcgRandom.
        return builder.append(ByteStreams.decodeStringWithKey("", (short) (PcgRandom.getInt() ^ 0xffffe236),
                (short) (PcgRandom.getInt() ^ 0xffffd2ad))).toString();
    }
}
