/*
 * A stateless singleton context element whose fraction is fixed at 1.0. Each context operation
 * first null-checks its argument, using a message built at call time. It then hands lookup,
 * removal or combination to helpers in CoreUtils and AppUtils, passing this element along.
 */
package app.flow7;

import checks.Checks;
import app.ui.util.AppUtils;
import kotlin.coroutines.CoroutineContext;
import coroutines.Element;
import coroutines.Key;
import app.function.Function2;
import motion.ContextElement;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeySeed;
import strings.MaskDecoder;
import strings.PadSeed;
import strings.SaltSeed;
import app.util.CoreUtils;

public final class IdentityContextElement implements ContextElement {
    /**
     * The only instance used here; PulseLauncher passes it when it starts a pulse.
     */
    public static final IdentityContextElement INSTANCE = new IdentityContextElement();

    @Override
    public final Object fold(Object global, Function2 primary) {
        // Because this is a single element, folding applies primary exactly once, to the
        // accumulated value and this element.
        return primary.invoke(global, this);
    }

    @Override
    public final Element get(Key key) {
        // decode the null-check message for key
        short seed = (short) (PadSeed.seed() ^ 0xffffb5a1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            // Each code point goes through its CharCodec and is raised by three times the seed
            // plus its index, so equal characters at different positions map differently.
            chars[length] = codec.fromValue(seed + seed + seed + length + codec.toValue(cp));
            length++;
        }
        Checks.checkNotNull(key, new String(chars, 0, length));
        // CoreUtils receives this element and the key, so it resolves the lookup against this one
        // element.
        return CoreUtils.findEntryByKey(this, key);
    }

    @Override
    public final CoroutineContext minusKey(Key key) {
        Checks.checkNotNull(key, MaskDecoder.decode("", (short) (KeySeed.seed() ^ 0xffff9d86)));
        return CoreUtils.chooseByKey(this, key);
    }

    @Override
    public final CoroutineContext plus(CoroutineContext coroutineContext) {
        // decode the null-check message for coroutineContext
        short offset = (short) (SaltSeed.seed() ^ 0xffffbb2c);
        short shift = (short) (SaltSeed.seed() ^ 0xffff96e1);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            chars[length] = codec.fromValue(offset + length + codec.toValue(cp) + shift);
            length++;
        }
        Checks.checkNotNull(coroutineContext, new String(chars, 0, length));
        return AppUtils.plusContext(this, coroutineContext);
    }

    @Override
    public final float getFraction() {
        // Always 1.0, since the element holds no state that could change it.
        return 1.0f;
    }
}
