/*
 * Holds a SourceHolder that the constructor requires to be non-null, failing with a message
 * decoded from a seed before the field is set.
 */
package app.continuation;

import app.reflect2.BaseSeed;
import app.reflect2.TextCipher;
import app.sync.SourceHolder;
import app.util3.Objects2;

public final class TokenHolder {
    public final SourceHolder source;

    public TokenHolder(SourceHolder source) {
        Objects2.checkNotNull(source, TextCipher.decode("", (short) (BaseSeed.seed() ^ 0xffffece5)));
        this.source = source;
    }
}
