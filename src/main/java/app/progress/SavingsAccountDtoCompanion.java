/*
 * Hands out the one shared serializer instance for the savings account record type.
 */
package app.progress;

import app.core2.Handler2;

public final class SavingsAccountDtoCompanion {

    public final Handler2 serializer() {
        return SavingsAccountDtoSerializer.instance;
    }
}
