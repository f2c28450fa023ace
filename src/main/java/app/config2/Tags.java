package app.config2;

import app.text3.CollectionHelper;

import com.launchdarkly.sdk.android.o0_2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.reflect2.FileUtils2;
import app.reflect2.CheckUtils;
import app.reflect2.SignatureUtils;
import app.reflect2.SeedSourceD;
import app.reflect2.RandomSource2;

/**
 * Factory methods for {@link Binding}s under the roots held by {@link ConfigConstants}.
 */
public abstract class Tags {

    static {
        int rk = RandomSource2.nextInt();
        int rk1 = RandomSource2.nextInt();
        ClassName root = new ClassName(SignatureUtils.decodeString("", (short) ((rk | 0xffffe358) & (~rk | ~-7336)),
                (short) (~-29495 & rk1 | ~rk1 & ~0x7336)));
        int rk2 = SeedSourceD.getSeed();
        root.child(Identifier.of(FileUtils2.decodeString("", (short) ((rk2 | 0xffffba9a) & (~rk2 | ~-17766)))));
    }

    /**
     * Builds a binding under {@link ConfigConstants#rootKey} using the given identifier text.
     *
     * @param nameText path text for the new {@link Identifier}
     */
    public static final Binding primaryOf(String nameText) {
        ClassName name = ConfigConstants.rootKey;
        ClassName rootKey = ConfigConstants.rootKey;
        Identifier id = Identifier.of(nameText);
        return new Binding(rootKey, id);
    }

    /**
     * Like {@link #primaryOf(String)} but binds to {@link ConfigConstants#sessionKey}.
     *
     * @param nameText path text for the new {@link Identifier}
     */
    public static final Binding secondaryOf(String nameText) {
        ClassName name = ConfigConstants.rootKey;
        ClassName sessionKey = ConfigConstants.sessionKey;
        Identifier id = Identifier.of(nameText);
        return new Binding(sessionKey, id);
    }

    /**
     * Builds a map with keys and values swapped; the result is not returned.
     *
     * @param inputMap source map
     */
    public static final void invertMap(LinkedHashMap inputMap) {
        Iterable entries = inputMap.entrySet();
        int initialCapacity = o0_2.f1(CollectionHelper.collectionSizeOrDefault(entries, 10));
        if (initialCapacity < 16) {
            initialCapacity = 16;
        }

        Map swapped = new LinkedHashMap(initialCapacity);
        for (Object item : entries) {
            Map.Entry entry = (Map.Entry) item;
            Object key = entry.getKey();
            swapped.put(entry.getValue(), key);
        }
    }

    /**
     * Makes an {@link Identifier} from the concatenation of {@code value} and the text of
     * {@link ConfigConstants#primarySetting}'s value, bound to that setting's name.
     *
     * @param value first segment
     */
    public static final Binding concatenated(Identifier value) {
        ClassName name = ConfigConstants.rootKey;
        Binding primary = ConfigConstants.primarySetting;
        ClassName primaryName = primary.name();
        StringBuilder sb = new StringBuilder();
        sb.append(value.text());
        sb.append(primary.value().text());
        Identifier id = Identifier.of(sb.toString());
        return new Binding(primaryName, id);
    }

    /**
     * Like {@link #primaryOf(String)} but binds to {@link ConfigConstants#cacheKey}.
     *
     * @param nameText path text for the new {@link Identifier}
     */
    public static final Binding tertiaryOf(String nameText) {
        ClassName name = ConfigConstants.rootKey;
        ClassName cacheKey = ConfigConstants.cacheKey;
        Identifier id = Identifier.of(nameText);
        return new Binding(cacheKey, id);
    }

    /**
     * Prefixes the value text of {@code subject} with a decoded constant and wraps the result in an
     * {@link Identifier} bound to {@link ConfigConstants#rootKey}.
     *
     * @param subject binding whose value text forms the suffix
     */
    public static final Binding withPrefix(Binding subject) {
        ClassName name = ConfigConstants.rootKey;
        ClassName rootKey2 = ConfigConstants.rootKey;
        int rk12 = RandomSource2.nextInt();
        String prefix = CheckUtils.decodeString("", (short) (~-31303 & rk12 | ~rk12 & ~0x7a46));
        StringBuilder strb = new StringBuilder(prefix);
        strb.append(subject.value().text());
        Identifier id = Identifier.of(strb.toString());
        return new Binding(rootKey2, id);
    }
}
