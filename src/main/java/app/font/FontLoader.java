/*
 * Builds Android Typeface objects from font files that are either bundled resources or opened
 * through a content resolver. The two loaders share one path: each entry becomes a Font with its
 * weight, slant and collection index, the fonts are gathered into one FontFamily, pickBestFont
 * scores each font against the requested style with styleDistance, and the winning font's style is
 * set on a CustomFallbackBuilder. Files that fail with IOException are skipped, and an empty
 * family yields null. findBestMatch and createFromStream always throw.
 */
package app.font;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.graphics.fonts.FontStyle;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.color.ConnectionMetadata;
import app.color.Event2;
import app.ime.base.CompatDelegate;
import app.provider.CardStateHolder;
import app.reflect2.CharCodec;
import app.reflect2.MessageDecoder;
import app.reflect2.PcgRandom;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceF;
import app.reflect2.StringCodec;
import app.reflect2.TextCodec;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class FontLoader extends CompatDelegate {
    /**
     * Returns null in three cases: every resource fails with IOException, entry.connections is
     * empty, or any other exception escapes, including one thrown by the builders.
     */
    @Override // app.ime.base.CompatDelegate
    public Typeface loadFont(Context context, Event2 entry, Resources res, int style) {
        try {
            FontFamily.Builder fontFamilyBuilder = null;
            // Each connection describes one font file inside the resources; its italic flag
            // becomes the slant constant and its variation settings are passed to the builder as
            // they are.
            for (ConnectionMetadata fontFileInfo : entry.connections) {
                try {
                    Font font = new Font.Builder(res, fontFileInfo.resourceId)
                            .setWeight(fontFileInfo.weight)
                            .setSlant(fontFileInfo.italic ? FontStyle.FONT_SLANT_ITALIC
                                    : FontStyle.FONT_SLANT_UPRIGHT)
                            .setTtcIndex(fontFileInfo.ttcIndex)
                            .setFontVariationSettings(fontFileInfo.variationSettings)
                            .build();
                    // FontFamily.Builder needs a first font in its constructor, so the first font
                    // that loads creates the builder and later fonts are appended.
                    if (fontFamilyBuilder == null) {
                        fontFamilyBuilder = new FontFamily.Builder(font);
                    } else {
                        fontFamilyBuilder.addFont(font);
                    }
                } catch (IOException ignored) {
                }
            }

            // Null here means no font loaded, so there is no family to build.
            if (fontFamilyBuilder == null) {
                return null;
            }

            FontFamily family = fontFamilyBuilder.build();
            // The family keeps all loaded fonts for fallback, but only the closest font's style
            // goes on the typeface, so a bold request picks weight 700 when one is present.
            Font bestFont = pickBestFont(family, style);
            return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Maps Typeface-style flags to a FontStyle: bit 1 selects bold (700) over normal (400), and
     * bit 2 selects italic. Starting from font 0, a later font replaces the best only with a
     * strictly lower distance, so ties keep the earliest font. The family must hold at least one
     * font.
     */
    public static Font pickBestFont(FontFamily family, int style) {
        FontStyle reqStyle = new FontStyle(
                (style & 1) != 0 ? FontStyle.FONT_WEIGHT_BOLD : FontStyle.FONT_WEIGHT_NORMAL,
                (style & 2) != 0 ? FontStyle.FONT_SLANT_ITALIC : FontStyle.FONT_SLANT_UPRIGHT);
        Font bestFont = family.getFont(0);
        int bestScore = styleDistance(reqStyle, bestFont.getStyle());
        for (int i = 1; i < family.getSize(); ++i) {
            Font candidate = family.getFont(i);
            int score = styleDistance(reqStyle, candidate.getStyle());
            if (score < bestScore) {
                bestFont = candidate;
                bestScore = score;
            }
        }
        return bestFont;
    }

    /**
     * Each 100 units of weight difference costs 1 and a slant mismatch costs 2. For example, a
     * bold italic request scores 300/100 + 2 = 5 against an upright 400 font and 0 + 2 = 2 against
     * an upright 700 font. Integer division drops partial hundreds, so 450 against 400 costs 0.
     */
    public static int styleDistance(final FontStyle a, final FontStyle b) {
        return Math.abs(a.getWeight() - b.getWeight()) / 100
                + (a.getSlant() == b.getSlant() ? 0 : 2);
    }

    /**
     * Opens each entry's URI through a content resolver reached by reflection, then builds the
     * family the same way loadFont does. Throwables from the reflective lookup or call are
     * rethrown unchecked, while exceptions after the resolver is obtained give null.
     */
    @Override // app.ime.base.CompatDelegate
    public Typeface fetchFontFromProvider(Context context, CardStateHolder[] entries, int style) {
        try {
            // The receiver class and method names come from codec calls and are looked up
            // reflectively; the method takes no arguments and is invoked on context.
            Class<?> receiverClass = Class.forName(StringCodec.decode("", (short) (PcgRandom.getInt() ^ 0xffffd8dd)));

            int seed = SeedSourceF.readSeedInt();
            Method resolverMethod = receiverClass.getMethod(
                    TextCodec.decode("", (short) (~-21553 & seed | ~seed & ~0x5430)), new Class[0]);
            Object[] callParams = new Object[0];
            Object contentResolver;
            try {
                resolverMethod.setAccessible(true);
                contentResolver = resolverMethod.invoke(context, callParams);
            } catch (InvocationTargetException invocationError) {
                // Unwraps the reflection wrapper so that the outer handler rethrows the method's
                // own exception.
                throw invocationError.getCause();
            }
            ContentResolver resolver = (ContentResolver) contentResolver;

            try {
                FontFamily.Builder fontFamilyBuilder = null;
                for (CardStateHolder entry : entries) {
                    Uri uri = entry.uri;
                    // The open mode is decoded again for every entry.
                    String openFileMode = CharCodec.decode("", (short) (SeedSourceF.readSeedInt() ^ 0xffffae64));
                    try {
                        ParcelFileDescriptor parcelFileDescriptor =
                                resolver.openFileDescriptor(uri, openFileMode, null);
                        // A null descriptor skips the entry.
                        if (parcelFileDescriptor == null) continue;
                        try {
                            Font font = new Font.Builder(parcelFileDescriptor)
                                    .setWeight(entry.weight)
                                    .setSlant(entry.italic ? FontStyle.FONT_SLANT_ITALIC
                                            : FontStyle.FONT_SLANT_UPRIGHT)
                                    .setTtcIndex(entry.ttcIndex)
                                    .build();
                            if (fontFamilyBuilder == null) {
                                fontFamilyBuilder = new FontFamily.Builder(font);
                            } else {
                                fontFamilyBuilder.addFont(font);
                            }
                        } catch (Throwable suppressed) {
                            // If building the font fails, the descriptor is closed before the
                            // failure moves on, and a failure in close is attached as suppressed.
                            // An IOException then reaches the per-entry handler, which skips the
                            // file; other exceptions reach the handler that returns null.
                            try {
                                parcelFileDescriptor.close();
                            } catch (Throwable closeError) {
                                suppressed.addSuppressed(closeError);
                            }
                            throw suppressed;
                        }
                        // On success the descriptor is closed right after its font is built.
                        parcelFileDescriptor.close();
                    } catch (IOException ignored) {
                        // Skip this font file
                    }
                }

                if (fontFamilyBuilder == null) {
                    return null;
                }

                FontFamily family = fontFamilyBuilder.build();
                Font bestFont = pickBestFont(family, style);
                return new Typeface.CustomFallbackBuilder(family).setStyle(bestFont.getStyle()).build();
            } catch (Exception ex) {
                return null;
            }
        } catch (Throwable thrown) {
            // rethrow lets a checked Throwable escape without a throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * Never returns: it always throws a RuntimeException whose message comes from a seeded
     * decoder.
     */
    @Override // app.ime.base.CompatDelegate
    public CardStateHolder findBestMatch(int requestWeight, CardStateHolder[] entries) {
        int seed;
        throw new RuntimeException(MessageDecoder.decodeString("",
                (short) (((seed = SeedProvider.getSeedInt()) | 0x5e3b) & (~seed | ~24123))));
    }

    /**
     * Builds a one-font family from the resource id. Context, path and style are not used, and the
     * typeface takes the font's own style. Any exception gives null.
     */
    @Override // app.ime.base.CompatDelegate
    public Typeface createFromResources(Context context, Resources res, int id, String path, int style) {
        try {
            Font font = new Font.Builder(res, id).build();
            FontFamily family = new FontFamily.Builder(font).build();
            return new Typeface.CustomFallbackBuilder(family).setStyle(font.getStyle()).build();
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Always throws, with an empty message.
     */
    @Override // app.ime.base.CompatDelegate
    public Typeface createFromStream(Context context, InputStream stream) {
        throw new RuntimeException("");
    }

    /**
     * The int goes straight to CompatDelegate.
     */
    public FontLoader(int i) {
        super(i);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast to T lets callers infer T as RuntimeException, so checked throwables
        // pass through; the return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
