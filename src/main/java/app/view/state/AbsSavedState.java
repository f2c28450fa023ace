/*
 * Carries a superclass's saved state through a Parcel, with the shared EMPTY_STATE meaning none.
 * Reading from a Parcel turns a null super state into EMPTY_STATE. Building from a Parcelable
 * turns EMPTY_STATE into null and rejects null with an IllegalArgumentException.
 */
package app.view.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.widget.o3_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;

/**
 * Parcelable state object that wraps the saved state of a superclass.
 */
public abstract class AbsSavedState implements Parcelable {
    public static final Parcelable.Creator<AbsSavedState> CREATOR = new o3_2(4);

    public static final AbsSavedState EMPTY_STATE = new EmptySavedState();

    public final Parcelable mSuperState;

    /**
     * Creates a state without a super state.
     */
    public AbsSavedState() {
        mSuperState = null;
    }

    public AbsSavedState(Parcel source, ClassLoader loader) {
        Parcelable superState = source.readParcelable(loader);
        mSuperState = (superState != null) ? superState : EMPTY_STATE;
    }

    public AbsSavedState(Parcelable superState) {
        if (superState != null) {
            mSuperState = (superState != EMPTY_STATE) ? superState : null;
        } else {
            // the exception message is decoded at run time
            int seed = PcgRandom.getSeed();
            short key = (short) (~-21195 & seed | ~seed & ~0x52ca);
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                int code = codec.decode(ch);
                short tableValue = ShortTable.VALUES[length % ShortTable.VALUES.length];
                // key & key and key | key both equal key, so doubled is twice the key.
                int doubled = (key & key) + (key | key);
                int mask = tableValue ^ (doubled & length) + (doubled | length);
                // (mask & code) + (mask | code) equals mask + code.
                codes[length] = codec.encode((mask & code) + (mask | code));
                // This adds one to length by carry propagation; length indexes both codes and
                // ShortTable.VALUES.
                int carry = 1;
                while (carry != 0) {
                    int next = length ^ carry;
                    carry = (length & carry) << 1;
                    length = next;
                }
            }
            String message = new String(codes, 0, length);
            throw new IllegalArgumentException(message);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final Parcelable getSuperState() {
        return mSuperState;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // mSuperState is null after the no-argument or EMPTY_STATE constructors, and the Parcel
        // constructor reads that back as EMPTY_STATE.
        dest.writeParcelable(mSuperState, flags);
    }
}
