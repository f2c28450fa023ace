/*
 * Shared, fieldless ContentCard subtype, reached through the INSTANCE field.
 */
package app.auth3;

import org.jetbrains.annotations.NotNull;

public final class UnknownStatus extends ContentCard {

    @NotNull
    public static final UnknownStatus INSTANCE = new UnknownStatus();

}
