/*
 * Adapts an oa0.k_2 function to the h90.f_2 mapping interface. apply builds a name from two seeds
 * and passes it with the function to t70.k_2.v0. It then invokes the function on the input and
 * casts the result to the type that key selects. Keys 0 to 28 each pick a cast, and any other key,
 * negative ones included, falls to ModelItem. ConnectionUseCase relies on keys 10, 11 and 19.
 */
package app.connection;

import app.auth3.ContentCard;
import app.model19.ContactLookupRequest;
import app.model19.ContactRequest;
import app.model19.Node;
import app.model19.Ref;
import app.model19.Result;
import app.model28.ModelItem;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.session15.KeyValue;
import app.session15.TripleValue;
import app.values.Descriptor;
import app.values.Expression;
import app.values.Literal;
import ba0.u_2;
import com.selvenia.domain.authentication.data.source.dto.ConnectionIdResponseDto;
import com.selvenia.domain.content.data.dto.DepositReferralPromoDto;
import com.selvenia.domain.content.data.dto.MarcusReferredDto;
import e90.y_2;
import java.util.List;
import java.util.Map;

public final class DispatchMapper implements h90.f_2 {
    /**
     * Selects the result cast in apply. Several keys share a type: 0, 8 and 9 use y_2; 4 and 5
     * ContactLookupRequest; 6, 15, 21, 22 and 26 List; 10 and 17 ConnectionIdResponseDto; 13 and
     * 14 Boolean; 20 and 25 Map.
     */
    public final int key;
    public final oa0.k_2 function;

    public DispatchMapper(int key, oa0.k_2 function) {
        this.key = key;
        this.function = function;
    }

    @Override
    public final Object apply(Object input) {
        int key = this.key;
        oa0.k_2 function = this.function;
        int seed = SeedProvider.getSeedInt();
        // The seed XORed with 0x7497, truncated to short; the OR/AND expression is that XOR
        // written out.
        short base = (short) (~29847 & seed | ~seed & 0x7497);
        int secondSeed = SeedProvider.getSeedInt();
        // The second seed XORed with 0x29e4, truncated to short.
        short shift = (short) ((secondSeed | 0x29e4) & (~secondSeed | ~10724));
        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        // decodes the parameter name used by the null checks
        while (cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int measured = codec.measure(code);
            int sum = base;
            int carry = index;
            // Adds index to base with carries. For base 5 and index 3: sum 6 with carry 2, then 4
            // with carry 4, then 0 with carry 8, then 8, which is 5 + 3.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each code point is base + index + measured − shift, passed through the codec.
            codePoints[index] = codec.transform(sum + measured - shift);
            // Equals index + 1, because the AND and OR parts add up to both operands.
            index = (index & 1) + (index | 1);
        }
        String name = new String(codePoints, 0, index);
        // A result of the wrong type throws ClassCastException here. The value is still returned
        // as Object, so the cast only checks the type.
        switch (key) {
            case 0:
                t70.k_2.v0(function, name);
                // Keys 0, 8 and 9 all cast to y_2.
                return (y_2) function.invoke(input);
            case 1:
                t70.k_2.v0(function, name);
                return (Node) function.invoke(input);
            case 2:
                t70.k_2.v0(function, name);
                return (Result) function.invoke(input);
            case 3:
                t70.k_2.v0(function, name);
                return (Ref) function.invoke(input);
            case 4:
                t70.k_2.v0(function, name);
                return (ContactLookupRequest) function.invoke(input);
            case 5:
                t70.k_2.v0(function, name);
                return (ContactLookupRequest) function.invoke(input);
            case 6:
                t70.k_2.v0(function, name);
                return (List) function.invoke(input);
            case 7:
                t70.k_2.v0(function, name);
                return (ContactRequest) function.invoke(input);
            case 8:
                t70.k_2.v0(function, name);
                return (y_2) function.invoke(input);
            case 9:
                t70.k_2.v0(function, name);
                return (y_2) function.invoke(input);
            case 10:
                t70.k_2.v0(function, name);
                return (ConnectionIdResponseDto) function.invoke(input);
            case 11:
                t70.k_2.v0(function, name);
                // Key 11 casts to ba0.u_2, the type imported in this class.
                return (u_2) function.invoke(input);
            case 12:
                t70.k_2.v0(function, name);
                return (Expression) function.invoke(input);
            case 13:
                t70.k_2.v0(function, name);
                return (Boolean) function.invoke(input);
            case 14:
                t70.k_2.v0(function, name);
                return (Boolean) function.invoke(input);
            case 15:
                t70.k_2.v0(function, name);
                return (List) function.invoke(input);
            case 16:
                t70.k_2.v0(function, name);
                return (Descriptor) function.invoke(input);
            case 17:
                t70.k_2.v0(function, name);
                return (ConnectionIdResponseDto) function.invoke(input);
            case 18:
                t70.k_2.v0(function, name);
                return (Literal) function.invoke(input);
            case 19:
                t70.k_2.v0(function, name);
                return (ContentCard) function.invoke(input);
            case 20:
                t70.k_2.v0(function, name);
                return (Map) function.invoke(input);
            case 21:
                t70.k_2.v0(function, name);
                return (List) function.invoke(input);
            case 22:
                t70.k_2.v0(function, name);
                return (List) function.invoke(input);
            case 23:
                t70.k_2.v0(function, name);
                return (KeyValue) function.invoke(input);
            case 24:
                t70.k_2.v0(function, name);
                return (TripleValue) function.invoke(input);
            case 25:
                t70.k_2.v0(function, name);
                return (Map) function.invoke(input);
            case 26:
                t70.k_2.v0(function, name);
                return (List) function.invoke(input);
            case 27:
                t70.k_2.v0(function, name);
                return (MarcusReferredDto) function.invoke(input);
            case 28:
                t70.k_2.v0(function, name);
                return (DepositReferralPromoDto) function.invoke(input);
            // Every key outside 0 to 28 ends up here and casts to ModelItem.
            default:
                t70.k_2.v0(function, name);
                return (ModelItem) function.invoke(input);
        }
    }
}
