/*
 * Parcelable state that stores a position, a fraction and an expanded flag after the superclass's
 * data. The constructor reads them in the same order writeToParcel writes them: int, float, byte.
 * The two methods must stay in step, or later values are misread.
 */
package appbar.behavior;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o3_2;

import app.view.state.b_2;

public final class SavedState extends b_2 {
    public static final Parcelable.Creator<SavedState> CREATOR = new o3_2(8);
    public final boolean expanded;
    public final float fraction;
    public final int position;

    public SavedState(Parcel readableParcel, ClassLoader classLoader) {
        super(readableParcel, classLoader);
        this.position = readableParcel.readInt();
        this.fraction = readableParcel.readFloat();
        // The flag travels as one byte, 1 or 0, and any nonzero byte reads back as true.
        this.expanded = readableParcel.readByte() != 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.position);
        parcel.writeFloat(this.fraction);
        parcel.writeByte((byte) (this.expanded ? 1 : 0));
    }
}
