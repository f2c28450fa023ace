/*
 * Wraps a GoogleMapProxy and rejects a null proxy at construction.
 */
package app.ui.screens;

import androidx.emoji2.text.y_2;

import java.util.HashMap;

import app.maps.binder.GoogleMapProxy;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;

public final class ConfigHolder {
    public final GoogleMapProxy source;
    public y_2 helper;

    public ConfigHolder(GoogleMapProxy googleMapProxy) {
        new HashMap<>();
        // A non-null proxy is stored and the constructor returns early. helper is left null by the
        // constructor.
        if (googleMapProxy != null) {
            source = googleMapProxy;
            return;
        }
        short c = (short) (PcgRandom.getInt() ^ 0xffffab41);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int j = 0;
        while (cursor.hasNext()) {
            int nextChar = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(nextChar);
            int measure = codec.measure(nextChar);
            int offset = c + c + j;
            // On the null path, each character is raised by 2c + j. The decoded text becomes the
            // message of the thrown NullPointerException.
            codes[j] = codec.transform(offset + measure);
            j++;
        }
        throw new NullPointerException(new String(codes, 0, j));
    }
}
