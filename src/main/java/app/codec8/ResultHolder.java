/*
 * Wraps a possibly null SearchResult as a Token, deriving equality and hashing from it. A null
 * result is allowed: equality goes through Objects2.equal and the hash falls back to 0. toString
 * places the result between a prefix decoded by IntegrityChecker and a suffix decoded by
 * TextCipher.
 */
package app.codec8;

import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.SeedSourceD;
import app.reflect2.TextCipher;
import app.session12.SearchResult;
import app.util3.Objects2;

public final class ResultHolder extends Token {
    public final SearchResult result;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultHolder)) {
            return false;
        }
        return Objects2.equal(this.result, ((ResultHolder) obj).result);
    }

    @Override
    public final int hashCode() {
        SearchResult searchResult = this.result;
        // No constructor check exists here, so a null result is a valid state and hashes to 0.
        if (searchResult == null) {
            return 0;
        }
        return searchResult.hashCode();
    }

    public ResultHolder(SearchResult searchResult) {
        this.result = searchResult;
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(IntegrityChecker.decodeString("", (short) (SeedSourceD.nextInt() ^ (-15336)), (short) (SeedSourceD.nextInt() ^ (-28082)))).append(this.result);
        // Both suffix parameters come from successive RandomSource.nextInt2() calls, each XORed
        // with its own constant.
        short seed = (short) (RandomSource.nextInt2() ^ (-100));
        short step = (short) (RandomSource.nextInt2() ^ (-25045));
        return append.append(TextCipher.decode("", seed, step)).toString();
    }
}
