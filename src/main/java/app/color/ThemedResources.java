/*
 * A value object pairing Resources with an optional Theme so the pair can serve as a map key.
 */
package app.color;

import android.content.res.Resources;

import java.util.Objects;

public final class ThemedResources {

    public final Resources resources;
    public final Resources.Theme theme;

    public ThemedResources(Resources resources, Resources.Theme theme) {
        this.resources = resources;
        this.theme = theme;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality requires the exact same runtime class. resources is compared with equals, so a
        // null resources field throws, while theme goes through Objects.equals and may be null.
        return this == obj || ((obj != null && ThemedResources.class == obj.getClass()) &&
                (this.resources.equals(((ThemedResources) obj).resources) && Objects.equals(this.theme, ((ThemedResources) obj).theme)));
    }

    @Override
    public final int hashCode() {
        // The hash covers the same two fields that equals compares, as the hashCode contract
        // requires.
        return Objects.hash(new Object[]{this.resources, this.theme});
    }

}
