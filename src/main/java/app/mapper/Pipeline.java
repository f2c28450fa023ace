/*
 * Groups a source, an AccountStatusMapper and an AmountConverter into one object whose final
 * fields are set once by the constructor.
 */
package app.mapper;

import app.account2.AmountConverter;
import app.disclosures2.AccountStatusMapper;
import sources.SourceImpl;

public final class Pipeline {

    /**
     * The field is declared as Source2 but receives a SourceImpl, so SourceImpl must be assignable
     * to Source2 for this to compile.
     */
    public final Source2           source;
    public final AccountStatusMapper    decoder;
    public final AmountConverter    encoder;

    public Pipeline(SourceImpl         source,
                    AccountStatusMapper    decoder,
                    AmountConverter    encoder) {
        this.source  = source;
        this.decoder = decoder;
        this.encoder = encoder;
    }

}
