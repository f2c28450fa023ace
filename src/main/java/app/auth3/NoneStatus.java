/*
 * Shared, fieldless ContentCard subtype, reached through the INSTANCE field.
 */
package app.auth3;

import org.jetbrains.annotations.NotNull;

public final class NoneStatus extends ContentCard {

    @NotNull
    public static final NoneStatus INSTANCE = new NoneStatus();

}
