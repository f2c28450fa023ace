/*
 * Immutable pairing of CardHelpers and a date formatter that implements ClientRegistry;
 * ProviderFactory keeps it as state in its kind-0 variant.
 */
package app.payments4;

import app.card2.CardHelpers;
import app.format2.DateFormatter;
import app.format2.LocalizedDateFormatter;

public final class SourcePair implements ClientRegistry {

    public final CardHelpers source;
    public final DateFormatter callback;
    public SourcePair(CardHelpers cardHelpers, LocalizedDateFormatter localizedDateFormatter) {
        this.source = cardHelpers;
        // Stored under the wider DateFormatter type.
        this.callback = localizedDateFormatter;
    }
}
