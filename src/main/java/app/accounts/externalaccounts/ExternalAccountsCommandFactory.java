/*
 * Turns an ExternalAccountsState into an ExternalAccountsCommand. The first singleton state gets a
 * command with a fresh MapValue target and the second gets a null target. Any other state ends in
 * a thrown y_2.
 */
package app.accounts.externalaccounts;

import androidx.fragment.app.y_2;

import annotation.values.MapValue;
import app.reflect2.SeedProvider;
import app.strings.StringDecrypter;
import app.util3.Objects2;

public final class ExternalAccountsCommandFactory implements ExternalAccountsMapper {
    public final ExternalAccountsCommand create(ExternalAccountsState externalAccountsState) {
        MapValue mapValue = null;
        Objects2.checkNotNull(externalAccountsState, StringDecrypter.decryptWithKeys("", (short) (SeedProvider.getSeedInt() ^ 31813), (short) (SeedProvider.getSeedInt() ^ 5867)));
        ExternalAccountsStateFirst externalAccountsStateFirst = ExternalAccountsStateFirst.INSTANCE;
        if (Objects2.areEqual(externalAccountsState, externalAccountsStateFirst)) {
            mapValue = new MapValue();
        } else if (!Objects2.areEqual(externalAccountsState, ExternalAccountsStateSecond.INSTANCE)) {
            // Matching uses Objects2.areEqual against the two singletons, so any other
            // ExternalAccountsState instance reaches this throw.
            throw new y_2(12);
        }
        return new ExternalAccountsCommand(mapValue);
    }
}
