/*
 * Owns the SheetState shared by the sheet actions and exposes one suspending settle step over it.
 * The constructor rejects a null state through Objects2.requireNonNull, with a message built one
 * character at a time.
 */
package app.ui2;

import androidx.compose.material3.SheetState;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SlotStore;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.Unit;

import app.util3.Objects2;

public final class SheetSettler {

    public final SheetState drawerState;

    public SheetSettler(SheetState sheetState) {
        short intHashSeed = (short) (SlotStore.getIntHashSeed() ^ (-21020));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            codes[i] = forCode.transform(forCode.measure(nextChar) - (intHashSeed ^ i));
            i = (i & 1) + (i | 1);
        }
        Objects2.requireNonNull(sheetState, new String(codes, 0, i));
        this.drawerState = sheetState;
    }

    public final Object settle(Continuation continuation) {
        // The result of drawerState.b is passed on only when it is COROUTINE_SUSPENDED; any other
        // value becomes Unit, so callers compare only against the marker.
        Object result = this.drawerState.b(continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }
}
