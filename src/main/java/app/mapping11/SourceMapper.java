/*
 * Maps a ComposeUtils value to a Header: the UNIT and NOTHING dividers become the shared UnitType
 * and NothingType instances, a Label becomes a TypeName carrying its label, and anything else
 * throws y_2 with code 12.
 */
package app.mapping11;

import app.account3.ComposeUtils;

import app.model3.Divider;
import app.model3.Label;

import app.mapping2.NothingType;
import app.mapping2.TypeName;
import app.mapping2.UnitType;

import app.util3.Objects2;

import androidx.fragment.app.y_2;

import app.header.Header;

public final class SourceMapper {

    /** Maps internal {@link ComposeUtils} into the public {@link Header}. */
    public static Header mapSource(ComposeUtils source) {
        Header mapped;
        if (Objects2.areEqual(source, Divider.UNIT)) {
            mapped = UnitType.INSTANCE;
        } else if (Objects2.areEqual(source, Divider.NOTHING)) {
            mapped = NothingType.INSTANCE;
        } else if (source instanceof Label) {
            mapped = new TypeName(((Label) source).label);
        } else {
            throw new y_2(12);
        }
        return mapped;
    }
}
