/*
 * Holds the inputs for laying out annotated text and caches one ParagraphLayout built from them.
 * The constructor null-checks every object argument and stores them. It then rejects line limits
 * unless both are positive and minLines does not exceed maxLines. cachedState stays null until
 * updateKey runs. It rebuilds only when nothing is cached yet, the Direction changes, or the
 * cached layout reports itself stale.
 */
package app.flow7;

import java.util.List;

import checks.Checks;
import collect.Density;
import context.StyleResolver;
import core.AnnotatedText;
import core.ParagraphLayout;
import core.TextStyleSpec;
import geom.packed.DensityScope;
import geom.packed.Direction;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import strings.KeySeed;
import strings.KeyedDecoder;
import strings.MaskSeed;
import strings.OffsetSeed;
import strings.SaltSeed;
import strings.ShiftSeed;
import app.reflect2.ShortTable;
import strings.StringDecoder;

public final class TextLayoutState {
    public final AnnotatedText text;
    public final TextStyleSpec style;
    public final int maxLines, minLines;
    public final boolean softWrap;
    public final int overflow;
    /**
     * Passed to ParagraphLayout, alongside density, on every rebuild.
     */
    public final DensityScope fontResolver;
    public final Density density;
    public final List placeholders;

    /**
     * Null until the first updateKey call, and set only there within this class.
     */
    public ParagraphLayout cachedState;
    /**
     * The Direction that cachedState was built for; updateKey compares it by reference.
     */
    public Direction cachedKey;

    public TextLayoutState(AnnotatedText text, TextStyleSpec style,
                           int maxLines, int minLines, boolean softWrap, int overflow,
                           DensityScope fontResolver, Density density, List placeholders) {
        Checks.checkNotNull(text, StringDecoder.decode("", (short) (KeySeed.seed() ^ 0xfffff9e5)));

        // decode the null-check message for style
        short styleKey = (short) (MaskSeed.seed() ^ 0xffffbe4f);
        int[] styleChars = new int["".length()];
        CharCursor styleCursor = new CharCursor("");
        int styleCount = 0;
        while (styleCursor.hasNext()) {
            int cp = styleCursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            // Each code point is raised by twice the key plus its index.
            styleChars[styleCount] = codec.fromValue(styleKey + styleKey + styleCount + codec.toValue(cp));
            styleCount++;
        }
        Checks.checkNotNull(style, new String(styleChars, 0, styleCount));

        // decode the null-check message for fontResolver
        short resolverKey = (short) (SaltSeed.seed() ^ 0xffffbee0);
        short resolverStep = (short) (SaltSeed.seed() ^ 0xffffad9b);
        int[] resolverChars = new int["".length()];
        CharCursor resolverCursor = new CharCursor("");
        int resolverCount = 0;
        while (resolverCursor.hasNext()) {
            int cp = resolverCursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            // Each code point is lowered by its index times the step, XORed with the key.
            resolverChars[resolverCount] = codec.fromValue(codec.toValue(cp) - ((resolverCount * resolverStep) ^ resolverKey));
            resolverCount++;
        }
        Checks.checkNotNull(fontResolver, new String(resolverChars, 0, resolverCount));

        // decode the null-check message for density
        short densityKey = (short) (OffsetSeed.seed() ^ 0xffffa080);
        short densityStep = (short) (OffsetSeed.seed() ^ 0xffffdfb5);
        int[] densityChars = new int["".length()];
        CharCursor densityCursor = new CharCursor("");
        int densityCount = 0;
        while (densityCursor.hasNext()) {
            int cp = densityCursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            short tableKey = ShortTable.keys[densityCount % ShortTable.keys.length];
            // Each code point is lowered by a table key, cycling with the index and XORed with the
            // index times the step plus the key.
            densityChars[densityCount] = codec.fromValue(codec.toValue(cp) - (tableKey ^ (densityCount * densityStep + densityKey)));
            densityCount++;
        }
        Checks.checkNotNull(density, new String(densityChars, 0, densityCount));

        Checks.checkNotNull(placeholders, KeyedDecoder.decode("", (short) (SaltSeed.seed() ^ 0xffffb6ab), (short) (SaltSeed.seed() ^ 0xffffb30b)));
        // The fields are assigned before the line checks, but a failing check throws from the
        // constructor, so no object is returned.
        this.text = text;
        this.style = style;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.softWrap = softWrap;
        this.overflow = overflow;
        this.fontResolver = fontResolver;
        this.density = density;
        this.placeholders = placeholders;

        // one message shared by all line-count checks
        short linesKey = (short) (ShiftSeed.seed() ^ 0xffffd859);
        int[] linesChars = new int["".length()];
        CharCursor linesCursor = new CharCursor("");
        int linesCount = 0;
        while (linesCursor.hasNext()) {
            int cp = linesCursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            linesChars[linesCount] = codec.fromValue(linesKey + linesKey + linesKey + linesCount + codec.toValue(cp));
            linesCount++;
        }
        // One message serves all three checks, so the exception alone does not show which limit
        // failed.
        String linesMessage = new String(linesChars, 0, linesCount);
        // maxLines 3 with minLines 1 passes. maxLines 0 fails here. minLines 4 with maxLines 3
        // passes the first two checks but fails the third.
        if (!(maxLines > 0)) {
            throw new IllegalStateException(linesMessage.toString());
        }
        if (!(minLines > 0)) {
            throw new IllegalStateException(linesMessage.toString());
        }
        if (!(minLines <= maxLines)) {
            throw new IllegalStateException(linesMessage.toString());
        }
    }

    public final void updateKey(Direction key) {
        short seed = (short) (SaltSeed.seed() ^ 0xffffbbf6);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int cp = cursor.next();
            CharCodec codec = CharCodec.forChar(cp);
            short tableKey = ShortTable.keys[length % ShortTable.keys.length];
            chars[length] = codec.fromValue((tableKey ^ (seed + seed + length)) + codec.toValue(cp));
            length++;
        }
        Checks.checkNotNull(key, new String(chars, 0, length));
        // Rebuilds when nothing is cached, the Direction differs by reference, or the cached
        // layout is stale. An equal but distinct Direction instance still forces a rebuild.
        // Calling again with the same instance keeps the existing layout.
        if (cachedState == null || key != cachedKey || cachedState.isStale()) {
            cachedKey = key;
            // Each rebuild uses a style resolved for the Direction passed in, together with the
            // stored text, placeholders, fontResolver and density.
            cachedState = new ParagraphLayout(text,
                    StyleResolver.resolveStyle(style, key),
                    placeholders, fontResolver, density);
        }
    }
}
