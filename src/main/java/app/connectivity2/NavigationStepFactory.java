/*
 * Supplies a screen result for a request, choosing among three setups by the kind fixed at
 * construction. Each call to provide first rebuilds two labels character by character. It then
 * rejects a null owner and, in every branch, a null request, using rebuilt labels as the check
 * messages. Kind 0 merges two sub-requests served by the owner's primary and secondary providers.
 * Kind 1 and any other value wrap the owner's context in a card reference and a result mapper, and
 * return a chain over the request.
 */
package app.connectivity2;

import chains.Chain;
import checks.Checks;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import decoding.MaskSource;
import decoding.OffsetSource;
import decoding.SaltSource;
import provision.RequestContext;
import provision.ScreenProvider;
import provision.ScreenResult;
import app.config10.ResultMapper;

public final class NavigationStepFactory implements ScreenProvider {
    /**
     * Selects the branch in provide: 0, 1, or anything else for the default branch.
     */
    public final int kind;

    public final ConnectivityStatusProvider owner;

    public NavigationStepFactory(ConnectivityStatusProvider connectivityStatusProvider, int i) {
        this.kind = i;
        this.owner = connectivityStatusProvider;
    }

    @Override
    public final ScreenResult provide(RequestContext request) {
        int kind = this.kind;
        // Labels are decoded at runtime from obfuscated text.
        int mask = MaskSource.current();
        // Mixes the runtime mask with a fixed constant bit by bit; the short cast keeps the low 16
        // bits as the key for this call.
        short key = (short) (~-6187 & mask | ~mask & ~0x182a);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            int shift = key;
            int carry = i;
            // Adds the index to shift without the + operator: XOR gives the sum bits, and AND
            // shifted left gives the carry, repeated until no carry is left; for example, 5 and 3
            // end as 8.
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Each character is shifted back by key plus its position, and i counts the characters
            // written, so the string below uses exactly the filled slots.
            codes[i] = codec.write(code - shift);
            // (i & 1) + (i | 1) equals i + 1.
            i = (i & 1) + (i | 1);
        }
        String contextLabel = new String(codes, 0, i);
        ConnectivityStatusProvider owner = this.owner;
        int salt = SaltSource.current();
        short base = (short) (~-12343 & salt | ~salt & ~0x3036);
        int secondSalt = SaltSource.current();
        short offset = (short) ((secondSalt | 0xffffd445) & (~secondSalt | ~-11195));
        int[] ownerCodes = new int["".length()];
        CharCursor ownerCursor = new CharCursor("");
        int ownerIndex = 0;
        while (ownerCursor.hasNext()) {
            int ch = ownerCursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.read(ch);
            int shift = base;
            int carry = ownerIndex;
            while (carry != 0) {
                int sum = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = sum;
            }
            // Characters of the owner label are shifted back by base plus position, and then by
            // the second offset.
            ownerCodes[ownerIndex] = codec.write(code - shift - offset);
            int one = 1;
            while (one != 0) {
                int next = ownerIndex ^ one;
                one = (ownerIndex & one) << 1;
                ownerIndex = next;
            }
        }
        String ownerLabel = new String(ownerCodes, 0, ownerIndex);
        switch (kind) {
            case 0:
                {
                    Checks.requireNonNull(owner, ownerLabel);
                    int offsetSeed = OffsetSource.current();
                    short step = (short) ((offsetSeed | 0xfffff246) & (~offsetSeed | ~-3514));
                    int[] requestCodes = new int["".length()];
                    CharCursor requestCursor = new CharCursor("");
                    int requestIndex = 0;
                    while (requestCursor.hasNext()) {
                        int ch = requestCursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int code = codec.read(ch);
                        // (step & step) + (step | step) is 2 * step; the two loops then add step
                        // again and the index, so the shift is 3 * step + index, e.g. step 2 at
                        // index 4 gives 10.
                        int shift = (step & step) + (step | step);
                        int carry = step;
                        while (carry != 0) {
                            int sum = shift ^ carry;
                            carry = (shift & carry) << 1;
                            shift = sum;
                        }
                        int indexCarry = requestIndex;
                        while (indexCarry != 0) {
                            int sum = shift ^ indexCarry;
                            indexCarry = (shift & indexCarry) << 1;
                            shift = sum;
                        }
                        requestCodes[requestIndex] = codec.write(code - shift);
                        requestIndex++;
                    }
                    Checks.requireNonNull(request, new String(requestCodes, 0, requestIndex));
                    // Both sub-requests come from the same request before merging, one bound to
                    // the primary provider and one to the secondary.
                    return RequestContext.merge(
                            request.select(PrimaryTarget.class).using((ScreenProvider) owner.primaryProvider),
                            request.select(SecondaryTarget.class).using((ScreenProvider) owner.secondaryProvider));
                }
            case 1:
                {
                    Checks.requireNonNull(owner, ownerLabel);
                    Checks.requireNonNull(request, contextLabel);
                    // Kind 1 pairs card reference mode 1 with mapper mode 3, while the default
                    // branch uses 0 and 2.
                    CardFunctionReference cardFunctionReference = new CardFunctionReference(1, (StepFactory) owner.context);
                    ResultMapper resultMapper = new ResultMapper(3, cardFunctionReference);
                    return new Chain(request, resultMapper, 1);
                }
            default:
                {
                    Checks.requireNonNull(owner, ownerLabel);
                    Checks.requireNonNull(request, contextLabel);
                    CardFunctionReference cardFunctionReference2 = new CardFunctionReference(0, (StepFactory) owner.context);
                    ResultMapper resultMapper2 = new ResultMapper(2, cardFunctionReference2);
                    return new Chain(request, resultMapper2, 1);
                }
        }
    }
}
