/*
 * Pairs a list of pointer changes with the MotionEvent they came from. The constructor passes each
 * argument to a parameter check, with its own message, before storing it;
 * StatusMapping.processChanges later reads both fields.
 */
package app.dispatch6;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;

import app.util3.Objects2;

public final class PointerInputEvent {
    public final List changes;
    public final MotionEvent event;

    public PointerInputEvent(ArrayList changes, MotionEvent event) {
        // Decodes the message passed to the parameter check.
        int seed = SlotStore.getIntHashSeed();
        short key = (short) ((seed | 0xffff8ca7) & (~seed | ~-29529));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            int code = codec.toValue(ch);
            // Each character is shifted by three times the key plus its position before being
            // turned back into a character.
            codes[i] = codec.toChar(key + key + key + i + code);
            i++;
        }
        Objects2.checkParameter(changes, new String(codes, 0, i));
        int eventSeed = SeedSourceD.getSeed();
        // The second message comes from SignatureUtils, keyed from a different seed source than
        // the first.
        Objects2.checkParameter(event, SignatureUtils.decodeString("",
                (short) (~-4376 & eventSeed | ~eventSeed & ~0x1117)));
        // Stores the caller's list as given, so later changes the caller makes to it show through
        // here.
        this.changes = changes;
        this.event = event;
    }
}
