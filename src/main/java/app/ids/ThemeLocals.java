/*
 * A Compose function that supplies composition locals to a content lambda. ProvideThemeLocals
 * checks each parameter with ParamChecks.requireParameter and then computes change bits from the
 * caller's flags. When nothing changed and skipping is allowed, it skips; otherwise it caches a
 * possibly themed Context in a slot and provides it together with three of the locals before
 * invoking content. A restart lambda that captures the same arguments is registered so the group
 * can be re-run later. The six CompositionLocalKey fields are shared across calls, and only
 * localFirst, localSecond and localFourth are provided here.
 */
package app.ids;

import android.content.Context;

import androidx.compose.ui.platform.p0_2;

import app.account3.ComposeUtils;
import app.cards.ui.CompositionLocalKey;
import app.cards.ui.CompositionRecordWithParent;
import androidx.compose.runtime.Composer;
import app.cards.ui.ComposerImpl;
import app.cards.ui.ProvidableLocal;
import app.cards.ui.ProviderValue;
import app.function.Function2;
import app.reflect2.BasicDecoder;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MaskSource;
import app.reflect2.SeedSource;
import app.reflect2.SimpleDecoder;
import app.reflect2.TweakSource;
import checks.ParamChecks;
import app.compose.screens.ComposeSlotLambda;
import theme.ThemedContextWrapper;

public abstract class ThemeLocals {
    /**
     * Each key is built with a ProviderFactory constant as its default; localThird, localFifth and
     * localSixth are declared here but not provided by this method.
     */
    public static final CompositionLocalKey localFirst = new CompositionLocalKey(ProviderFactory.ZERO);
    public static final CompositionLocalKey localSecond = new CompositionLocalKey(ProviderFactory.FIVE);
    public static final CompositionLocalKey localThird = new CompositionLocalKey(ProviderFactory.FOUR);
    public static final CompositionLocalKey localFourth = new CompositionLocalKey(ProviderFactory.THREE);
    public static final CompositionLocalKey localFifth = new CompositionLocalKey(ProviderFactory.TWO);
    public static final CompositionLocalKey localSixth = new CompositionLocalKey(ProviderFactory.ONE);

    /**
     * changedFlags holds three bits per parameter in declaration order (masks 14, 112, 896, 7168
     * and 57344). Bit n of defaultFlags marks parameter n as defaulted, and only num, bit 8, is
     * actually given a default.
     */
    public static final void ProvideThemeLocals(DeviceSnapshot deviceSnapshot, ClientConfig clientConfig, IntSextet intSextet, Integer num, Function2 content, Composer composer2, int changedFlags, int defaultFlags) {
        int dirty;
        int flags;
        // The four object parameters are checked first, each with its own label text, before any
        // composer group is opened.
        ParamChecks.requireParameter(deviceSnapshot, SimpleDecoder.decode("", (short) (TweakSource.current() ^ 0xffff8800)));
        ParamChecks.requireParameter(clientConfig, BasicDecoder.decode("", (short) (SeedSource.current() ^ 0xffffe167)));

        // Decodes the encoded parameter check text character by character.
        short offset1 = (short) ~(TweakSource.current() ^ 0x5ccc);
        short shift1 = (short) (TweakSource.current() ^ 0xffffade0);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int n1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes1[n1] = codec.fromCode(codec.toCode(ch) - (offset1 + n1) + shift1);
            n1++;
        }
        ParamChecks.requireParameter(intSextet, new String(codes1, 0, n1));

        short offset2 = (short) ~(MaskSource.current() ^ 0x561c);
        short shift2 = (short) ~(MaskSource.current() ^ 0x2760);
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int n2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.next();
            CharCodec codec = CharCodec.forChar(ch);
            codes2[n2] = codec.fromCode(offset2 + n2 + codec.toCode(ch) - shift2);
            n2++;
        }
        ParamChecks.requireParameter(content, new String(codes2, 0, n2));

        // startRestartGroup must be paired with endRestartGroup at the end, which happens on both
        // the skip and the compose path.
        ComposerImpl composerImpl = (ComposerImpl) composer2;
        composerImpl.startRestartGroup(-1368251814);
        // For each parameter, a defaulted one gets both bits (6 for the first); one with no caller
        // info gets 4 if the composer sees a change and 2 if not; otherwise the caller's bits are
        // kept.
        if ((defaultFlags & 1) != 0) {
            dirty = changedFlags | 6;
        } else if ((changedFlags & 14) == 0) {
            dirty = (composerImpl.changed(deviceSnapshot) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((defaultFlags & 2) != 0) {
            dirty |= 48;
        } else if ((changedFlags & 112) == 0) {
            dirty |= composerImpl.changed(clientConfig) ? 32 : 16;
        }
        if ((defaultFlags & 4) != 0) {
            dirty |= 384;
        } else if ((changedFlags & 896) == 0) {
            dirty |= composerImpl.changed(intSextet) ? 256 : 128;
        }
        // num's slot occupies bits 1024 to 4096, so a default gives 3072, a change 2048 and no
        // change 1024.
        if ((defaultFlags & 8) != 0) {
            flags = dirty | 3072;
        } else {
            flags = dirty;
            if ((changedFlags & 7168) == 0) {
                flags |= composerImpl.changed(num) ? 2048 : 1024;
            }
        }
        if ((defaultFlags & 16) != 0) {
            flags |= 24576;
        } else if ((changedFlags & 57344) == 0) {
            // content is compared by instance rather than equality, since it is a lambda.
            flags |= composerImpl.changedInstance(content) ? 16384 : 8192;
        }
        // Skip when no input changed and the composer allows skipping.
        if ((46811 & flags) == 9362 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A defaulted num becomes null, so no theme wrapper is applied.
            int numDefault = defaultFlags & 8;
            if (numDefault != 0) {
                num = null;
            }
            // Two nested replaceable groups must close in reverse order; each end(false) below
            // closes one of them.
            composerImpl.startReplaceableGroup(-1876512877);
            ProvidableLocal localContext = p0_2.b;
            Context current = (Context) composerImpl.consume(localContext);
            composerImpl.startReplaceableGroup(511388516);
            // The non-short-circuit | makes both changed calls run, so the composer records both
            // inputs every time.
            boolean changed = composerImpl.changed(current) | composerImpl.changed(num);
            Object cached = composerImpl.nextSlot();
            // The context is rebuilt only when the current Context or num changed, or when the
            // slot is still empty on first composition; otherwise the remembered value is reused.
            if (changed || cached == Composer.empty) {
                if (num != null) {
                    // A non-null num wraps the current Context in a ThemedContextWrapper with that
                    // int, and a null num leaves the Context unwrapped.
                    current = new ThemedContextWrapper(num.intValue(), current);
                }
                composerImpl.updateValue(current);
                cached = current;
            }
            composerImpl.end(false);
            Context context = (Context) cached;
            composerImpl.end(false);
            // The cached context replaces the platform context local, so the content sees the
            // themed Context alongside the three provided values.
            ProviderValue[] providerValues = new ProviderValue[4];
            providerValues[0] = localContext.provides(context);
            providerValues[1] = localFirst.provides(deviceSnapshot);
            providerValues[2] = localSecond.provides(clientConfig);
            providerValues[3] = localFourth.provides(intSextet);
            // Moves content's bits (57344) down by 9 into the 112 slot; for example, 16384 becomes
            // 32. The constant 8 is ORed in.
            ComposeUtils.provideLocals(providerValues, content, composerImpl, 8 | ((flags >> 9) & 112));
        }
        CompositionRecordWithParent scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The lambda captures the original arguments and flags so a restart repeats this call;
            // 9 is the lambda's kind tag.
            scope.restartBlock = new ComposeSlotLambda(deviceSnapshot, clientConfig, intSextet, num, content, changedFlags, defaultFlags, 9);
        }
    }
}
