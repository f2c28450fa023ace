/*
 * Holds the four values needed to launch an IntentSender request and carries them through a
 * Parcel. The constructor checks sender against null before storing any field. writeToParcel
 * writes the fields in a fixed order, and CREATOR rebuilds instances from that layout.
 */
package app.ime.base;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import stringcodec.MaskSource;
import stringcodec.SeedSource;
import stringcodec.TextDecoder;

import util.Checks;

public final class IntentRequest implements Parcelable {

    public final IntentSender sender;
    public final Intent intent;
    public final int requestCode;
    public final int flags;

    public IntentRequest(IntentSender sender, Intent intent, int requestCode, int flags) {
        // Decodes an obfuscated message string.
        short key = (short) (SeedSource.value() ^ 0xffffe3a8);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharCodec codec = CharCodec.of(codePoint);
            chars[length] = codec.fromValue(codec.toValue(codePoint) - (key + length));
            length++;
        }
        // sender is checked against null here, before any field is assigned.
        Checks.checkNotNull(sender, new String(chars, 0, length));

        this.sender = sender;
        this.intent = intent;
        this.requestCode = requestCode;
        this.flags = flags;
    }

    @Override
    public int describeContents() {
        // Returning 0 reports that the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        int mask = MaskSource.value();
        Checks.checkNotNull(out, TextDecoder.decode("", (short) ((mask | 0xffff9a52) & (~mask | ~-26030)),
                (short) (MaskSource.value() ^ 0xffffafa6)));
        // Writes sender, intent, requestCode and then the stored flags, and a reader must take
        // them back in this same order. The flags parameter only steers how the two Parcelables
        // are written; this.flags is the value stored in the request.
        out.writeParcelable(sender, flags);
        out.writeParcelable(intent, flags);
        out.writeInt(requestCode);
        out.writeInt(this.flags);
    }


    /**
     * CREATOR is the static field Android looks up to rebuild IntentRequest objects from a Parcel.
     */
    public static final Creator<IntentRequest> CREATOR = new ParcelCreator(1);
}
