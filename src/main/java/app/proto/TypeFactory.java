/*
 * Serves as the parser for many message types and picks which one to construct from the input by
 * the kind fixed at construction. create maps kinds 0 through 27 to a message class and passes the
 * parse context to most of them; any other kind falls through to FallbackMessage.
 */
package app.proto;

import runtime.BaseParser;
import runtime.InputReader;
import runtime.ParseContext;
import runtime.ParsedMessage;

public final class TypeFactory extends BaseParser {
    public final int kind;

    public TypeFactory(int kind) {
        this.kind = kind;
    }

    /**
     * Each call builds a new message straight from the input; kinds 14, 15, 22, 24 and 25 take the
     * reader alone and do not receive the context.
     */
    public final ParsedMessage create(InputReader input, ParseContext context) {
        switch (kind) {
            case 0:
                return new ConnectionMetadata(input, context);
            case 1:
                return new GmsClient(input, context);
            case 2:
                return new ValueMessage(input, context);
            case 3:
                return new FailureEventFactory(input, context);
            case 4:
                return new ClientRegistry(input, context);
            case 5:
                return new Owner2(input, context);
            case 6:
                return new KindSixMessage(input, context);
            case 7:
                return new ActivityDelegate(input, context);
            case 8:
                return new StyleHolder(input, context);
            case 9:
                return new FirebaseMessage(input, context);
            case 10:
                return new NameConstants(input, context);
            case 11:
                return new KindElevenMessage(input, context);
            case 12:
                return new ConnectionRunnable(input, context);
            case 13:
                return new Level(input, context);
            case 14:
                return new KindFourteenMessage(input);
            case 15:
                return new KindFifteenMessage(input);
            case 16:
                return new KindSixteenMessage(input, context);
            case 17:
                return new KindSeventeenMessage(input, context);
            case 18:
                return new KindEighteenMessage(input, context);
            case 19:
                return new MessageTypeResolver(input, context);
            case 20:
                return new HeaderMessage(input, context);
            case 21:
                return new Wrapped(input, context);
            case 22:
                return new KindTwentyTwoMessage(input);
            case 23:
                return new StatusA(input, context);
            case 24:
                return new extensions.KindTwentyFourMessage(input);
            case 25:
                return new extensions.KindTwentyFiveMessage(input);
            case 26:
                return new extensions.KindTwentySixMessage(input, context);
            case 27:
                return new extensions.KindTwentySevenMessage(input, context);
        }

        // Kinds outside 0 to 27, negative ones included, reach this line and get a FallbackMessage
        // built from the reader alone.
        return new extensions.FallbackMessage(input);
    }
}
