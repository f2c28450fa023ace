/*
 * Groups two NamedFlag endpoints, a Category, a Level and four optional Long or Integer numbers
 * into one final record. toString appends each field after its own label decoded at run time,
 * equals compares all eight fields in declaration order, and hashCode folds them together with
 * multiplier 31. The constructor accepts nulls, but hashCode dereferences origin, target and kind
 * without checks, so those three must be set for hashing to work.
 */
package app.model33;

import app.util3.Objects2;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.RandomSource2;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.SlotStore;

public final class Order {
    public final NamedFlag origin;
    public final NamedFlag target;
    public final Long expiry;
    public final Category kind;
    public final Integer retries;
    public final Integer limit;
    public final Level policy;
    public final Long deadline;

    /**
     * Every argument is stored without any check, so null is accepted for each field here.
     */
    public Order(NamedFlag origin, NamedFlag target, Long expiry, Category kind, Integer retries, Integer limit, Level policy, Long deadline) {
        this.origin = origin;
        this.target = target;
        this.expiry = expiry;
        this.kind = kind;
        this.retries = retries;
        this.limit = limit;
        this.policy = policy;
        this.deadline = deadline;
    }

    @Override
    public final String toString() {
        // The opening label is decoded by ByteStreams with two keys, both from RandomSource2, and
        // origin follows it.
        StringBuilder builder = new StringBuilder(ByteStreams.decodeStringWithKey("",
                (short) (RandomSource2.nextInt() ^ 0xffff8f78), (short) (RandomSource2.nextInt() ^ 0xfffff938))).append(origin);

        // Each field label is decoded character by character with its own key.
        short targetKey = (short) ~(SlotStore.getIntHashSeed() ^ 0x473e);
        // One output code per source character, so the array length matches the source and
        // targetLength counts the codes written.
        int[] targetCodes = new int["".length()];
        CharCursor targetCursor = new CharCursor("");
        int targetLength = 0;
        while (targetCursor.hasNext()) {
            int ch = targetCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // The code is lowered by key plus index: key 100 at index 2 subtracts 102.
            targetCodes[targetLength] = codec.charOf(codec.codeOf(ch) - (targetKey + targetLength));
            targetLength++;
        }
        builder.append(new String(targetCodes, 0, targetLength)).append(target);

        short expiryKey = (short) ~(SeedSourceD.getSeed() ^ 0x7a1);
        short expiryOffset = (short) (SeedSourceD.getSeed() ^ 0xffffd236);
        int[] expiryCodes = new int["".length()];
        CharCursor expiryCursor = new CharCursor("");
        int expiryLength = 0;
        while (expiryCursor.hasNext()) {
            int ch = expiryCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Key, index and offset are all subtracted: key 7 and offset 3 at index 1 lower the
            // code by 11.
            expiryCodes[expiryLength] = codec.charOf(codec.codeOf(ch) - (expiryKey + expiryLength) - expiryOffset);
            expiryLength++;
        }
        builder.append(new String(expiryCodes, 0, expiryLength)).append(expiry);

        short kindKey = (short) (SeedSourceD.getSeed() ^ 0xffffa9ba);
        int[] kindCodes = new int["".length()];
        CharCursor kindCursor = new CharCursor("");
        int kindLength = 0;
        while (kindCursor.hasNext()) {
            int ch = kindCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Three times the key plus the index is subtracted: key 2 at index 4 lowers the code
            // by 10.
            kindCodes[kindLength] = codec.charOf(codec.codeOf(ch) - (kindKey + kindKey + kindKey + kindLength));
            kindLength++;
        }
        builder.append(new String(kindCodes, 0, kindLength)).append(kind);

        short retriesKey = (short) (RandomSource2.nextInt() ^ 0xffffe22e);
        int[] retriesCodes = new int["".length()];
        CharCursor retriesCursor = new CharCursor("");
        int retriesLength = 0;
        while (retriesCursor.hasNext()) {
            int ch = retriesCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Here the key is XORed with the index rather than added: key 6 at index 3 subtracts 6
            // XOR 3 = 5.
            retriesCodes[retriesLength] = codec.charOf(codec.codeOf(ch) - (retriesKey ^ retriesLength));
            retriesLength++;
        }
        builder.append(new String(retriesCodes, 0, retriesLength)).append(retries);

        short limitKey = (short) (SeedProvider.getSeedInt() ^ 0xccb);
        int[] limitCodes = new int["".length()];
        CharCursor limitCursor = new CharCursor("");
        int limitLength = 0;
        while (limitCursor.hasNext()) {
            int ch = limitCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // This label shifts upward: key 8 at index 1 adds 8 XOR 1 = 9.
            limitCodes[limitLength] = codec.charOf((limitKey ^ limitLength) + codec.codeOf(ch));
            limitLength++;
        }
        builder.append(new String(limitCodes, 0, limitLength)).append(limit);

        short policyKey = (short) (MersenneRandom.nextInt() ^ 0xffff929a);
        int[] policyCodes = new int["".length()];
        CharCursor policyCursor = new CharCursor("");
        int policyLength = 0;
        while (policyCursor.hasNext()) {
            int ch = policyCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Key plus index is added, so key 8 at index 1 adds 9.
            policyCodes[policyLength] = codec.charOf(policyKey + policyLength + codec.codeOf(ch));
            policyLength++;
        }
        builder.append(new String(policyCodes, 0, policyLength)).append(policy);

        short deadlineKey = (short) (SlotStore.getIntHashSeed() ^ 0xffff9888);
        int[] deadlineCodes = new int["".length()];
        CharCursor deadlineCursor = new CharCursor("");
        int deadlineLength = 0;
        while (deadlineCursor.hasNext()) {
            int ch = deadlineCursor.next();
            CharCodec codec = CharCodec.of(ch);
            // Twice the key plus the index is added: key 3 at index 2 adds 8.
            deadlineCodes[deadlineLength] = codec.charOf(deadlineKey + deadlineKey + deadlineLength + codec.codeOf(ch));
            deadlineLength++;
        }
        // StringBuilder.append(Object) writes null fields as the text "null", so optional fields
        // never throw here.
        builder.append(new String(deadlineCodes, 0, deadlineLength)).append(deadline);

        // The closing text is decoded by AppBootstrap with two keys, both from SeedSourceD.
        return builder.append(AppBootstrap.decodeShifted("", (short) ~(SeedSourceD.getSeed() ^ 0x7378),
                (short) ~(SeedSourceD.getSeed() ^ 0xe07))).toString();
    }

    @Override
    public final boolean equals(Object otherObj) {
        if (this == otherObj) {
            return true;
        }
        if (!(otherObj instanceof Order)) {
            return false;
        }

        Order other = (Order) otherObj;
        // Both endpoints are checked in one condition, and the second is skipped once the first
        // differs.
        if (!Objects2.areEqual(origin, other.origin) || !Objects2.areEqual(target, other.target)) {
            return false;
        }
        if (!Objects2.areEqual(expiry, other.expiry)) {
            return false;
        }
        // kind and policy are compared by reference with !=, unlike the other fields, which go
        // through Objects2.areEqual.
        if (kind != other.kind) {
            return false;
        }
        if (!Objects2.areEqual(retries, other.retries)) {
            return false;
        }
        if (!Objects2.areEqual(limit, other.limit)) {
            return false;
        }
        if (policy != other.policy) {
            return false;
        }
        if (!Objects2.areEqual(deadline, other.deadline)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // origin, target and kind are dereferenced directly, so a null in any of them throws; the
        // other five fields count as 0 when null. With origin hash 1 and target hash 2, the
        // running value is 31 * 1 + 2 = 33 before expiry is folded in.
        int result = origin.hashCode();
        result = 31 * result + target.hashCode();
        result = 31 * result + (expiry == null ? 0 : expiry.hashCode());
        result = 31 * result + kind.hashCode();
        result = 31 * result + (retries == null ? 0 : retries.hashCode());
        result = 31 * result + (limit == null ? 0 : limit.hashCode());
        // Unlike kind, policy is null-checked here, so a null policy hashes as 0.
        result = 31 * result + (policy == null ? 0 : policy.hashCode());
        return 31 * result + (deadline == null ? 0 : deadline.hashCode());
    }
}
