/*
 * Converts AccountEvent constants to and from JSON strings. write emits the constant's name field
 * as a bare value, and read gets a checked name through ComposeUtils, then scans the constants for
 * an equal name.
 */
package app.codec11;

import app.api.Codec;
import app.api.Context2;
import app.compose.util2.ComposeUtils;
import app.model27.AccountEvent;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.Terms;
import app.reflect2.Tokens;
import app.util3.Objects2;
import json.JsonReader;
import json.JsonWriter;

public final class EnumCodec implements Codec {

    public static final EnumCodec INSTANCE = new EnumCodec();

    @Override
    public final void write(JsonWriter writer, Context2 context, Object value) {
        AccountEvent accountEvent = (AccountEvent) value;

        writer.value(accountEvent.name);
    }

    @Override
    public final Object read(JsonReader reader, Context2 context) {
        String checkedName = ComposeUtils.getCheckedName(reader,
                Terms.decodeKeyed("", (short) (SeedSourceD.nextValue() ^ 0xffffd134), (short) (SeedSourceD.nextValue() ^ 0xffff9d94)),
                context, Tokens.decode("", (short) (SeedProvider.nextValue() ^ 0xffffcc14)));
        AccountEvent match = null;
        // The scan is linear over every constant, and the break keeps the first match, so if two
        // constants share a name the earlier one wins.
        for (AccountEvent accountEvent : AccountEvent.values()) {
            if (Objects2.equalsValue(accountEvent.name, checkedName)) {
                match = accountEvent;
                break;
            }
        }
        // names without a matching constant map to the fallback constant
        return match == null ? AccountEvent.FALLBACK : match;
    }
}
