/*
 * Renders a timed entry as localized text. The entry's timestamp is formatted with its label, the
 * current locale and a pattern, and the result is wrapped in a text spec and passed to the next
 * renderer in the chain.
 */
package localized;

import androidx.fragment.app.y_2;

import app.card2.CardHelpers;

import app.clause.Anchor2;
import app.clause.ModelNode;
import app.clause.RendererFactory;
import app.clause.ResultHolder;
import app.clause.TextSpec;
import app.clause.TimedEntry;

import core.RenderedText;

import java.util.Locale;

import strings.SaltSource;
import strings.TextDecoder;

import ui.TextSpanResolver;

import app.util3.Objects2;

public final class LocalizedTextRenderer implements RendererFactory {
    public final ResultHolder localeProvider;
    public final CardHelpers formatter;
    public final RendererFactory next;
    public final String pattern;

    public LocalizedTextRenderer(ResultHolder localeProvider, CardHelpers formatter, TextSpanResolver next, String pattern) {
        this.localeProvider = localeProvider;
        this.formatter = formatter;
        this.next = next;
        this.pattern = pattern;
    }

    @Override
    public final RenderedText create(Anchor2 anchor) {
        // The cast comes before the null check, which still works because casting null does not
        // throw.
        ModelNode entry = (ModelNode) anchor;
        int seed = SaltSource.next();
        Objects2.requireNonNull(entry, TextDecoder.decode("", (short) ((seed | 0xffffe138) & (~seed | ~-7880))));
        // Only timed entries are supported; any other model node falls through to the exception
        // below.
        if (entry instanceof TimedEntry) {
            TimedEntry node = (TimedEntry) entry;
            CardHelpers fmt = this.formatter;
            String filler = node.label;
            long ts = node.timestamp;
            String pat = node.detail;
            String text;
            // The entry's own pattern wins over the renderer's default one.
            if (pat == null) {
                // The locale is fetched from the supplier on every call, so a locale change takes
                // effect on the next render.
                Locale loc = (Locale) this.localeProvider.supplier.invoke();
                text = fmt.formatGroupedNum(ts, filler, loc, this.pattern);
            } else {
                Locale loc2 = (Locale) this.localeProvider.supplier.invoke();
                text = fmt.formatGroupedNum(ts, filler, loc2, pat);
            }
            TextSpec spec = new TextSpec(text, null, false, 6);
            return this.next.create(spec);
        }
        throw new y_2(12);
    }
}
