/*
 * Adapts a single-argument Callback to the Mapper interface, using an integer kind to choose the
 * type that the callback's return value is cast to. On each call, apply first builds a message
 * string with a character loop keyed from PcgRandom and ShortTable. It then passes that string
 * with the factory to Objects2.checkNotNull before invoking the factory on the argument. Kinds 0
 * to 28 have their own cases, and any other value falls through to the RenderBase cast.
 */
package app.accounts4;

import java.util.List;

import app.biometric.RenderBase;
import callbacks.Callback;
import app.context.ContextBase;
import context.Message2;
import app.context.ProfileBase;
import app.context.TimeWindow;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.PcgRandom;
import app.reflect2.ShortTable;
import functions.Mapper;
import app.invest.Reference2;
import app.invest.Target;
import mapping.Flags;
import screen.ScreenModel;
import screen.ScreenResult;
import app.util3.Objects2;

public final class CallDispatcher implements Mapper {
    /**
     * Selects the switch case in apply. It is fixed for the lifetime of the instance, and values
     * outside 0 to 28 use the default branch.
     */
    public final int kind;
    /**
     * Invoked with apply's argument, and passed to Objects2.checkNotNull on every apply call
     * rather than in the constructor.
     */
    public final Callback factory;

    public CallDispatcher(int i, Callback function1) {
        this.kind = i;
        this.factory = function1;
    }

    @Override
    public final Object apply(Object obj) {
        // Both keys are truncated to short, so only the low 16 bits of each PcgRandom value
        // matter, and they are redrawn on every apply.
        short randomKey = (short) (PcgRandom.getInt() ^ -11053);
        short randomKey2 = (short) (PcgRandom.getInt() ^ 0xffff9859);
        // The output array has one int code point slot per source char, and i ends as the number
        // of slots written.
        int[] iArr = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        // Each char is shifted by the key, its position and a table entry
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CharCodec forCode = CharCodec.forCode(nextChar);
            int measure = forCode.measure(nextChar);
            // Table entries repeat cyclically, because the index is taken modulo the table length.
            short tableKey = ShortTable.table[i % ShortTable.table.length];
            // mixed is twice randomKey plus i times randomKey2; for example, randomKey 3,
            // randomKey2 5 and i 2 give 6 + 10 = 16.
            int mixed = randomKey + randomKey + i * randomKey2;
            // This AND/NOT expression is a bitwise XOR of mixed and tableKey; for example, mixed
            // 16 and tableKey 5 give 21.
            int value = ~mixed & tableKey | ~tableKey & mixed;
            iArr[i] = forCode.transform(value + measure);
            i++;
        }
        String str = new String(iArr, 0, i);
        // Every case does the same null check and invoke and differs only in the cast, so a
        // callback returning a non-null value of another type throws ClassCastException here.
        switch (this.kind) {
            case 0:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenModel) this.factory.invoke(obj);
            case 1:
                Objects2.checkNotNull(this.factory, str);
                return (PayloadWrapper) this.factory.invoke(obj);
            case 2:
                Objects2.checkNotNull(this.factory, str);
                return (TrackingWrapper) this.factory.invoke(obj);
            case 3:
                Objects2.checkNotNull(this.factory, str);
                return (Target) this.factory.invoke(obj);
            case 4:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenResult) this.factory.invoke(obj);
            case 5:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenResult) this.factory.invoke(obj);
            case 6:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenResult) this.factory.invoke(obj);
            case 7:
                Objects2.checkNotNull(this.factory, str);
                return (Reference2) this.factory.invoke(obj);
            case 8:
                Objects2.checkNotNull(this.factory, str);
                return (ContextBase) this.factory.invoke(obj);
            case 9:
                Objects2.checkNotNull(this.factory, str);
                return (ContextBase) this.factory.invoke(obj);
            case 10:
                Objects2.checkNotNull(this.factory, str);
                return (ProfileBase) this.factory.invoke(obj);
            case 11:
                Objects2.checkNotNull(this.factory, str);
                return (ProfileBase) this.factory.invoke(obj);
            case 12:
                Objects2.checkNotNull(this.factory, str);
                return (Integer) this.factory.invoke(obj);
            case 13:
                Objects2.checkNotNull(this.factory, str);
                return (List) this.factory.invoke(obj);
            case 14:
                Objects2.checkNotNull(this.factory, str);
                return (Message2) this.factory.invoke(obj);
            case 15:
                Objects2.checkNotNull(this.factory, str);
                return (Message2) this.factory.invoke(obj);
            case 16:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenResult) this.factory.invoke(obj);
            case 17:
                Objects2.checkNotNull(this.factory, str);
                return (String) this.factory.invoke(obj);
            case 18:
                Objects2.checkNotNull(this.factory, str);
                return (List) this.factory.invoke(obj);
            case 19:
                Objects2.checkNotNull(this.factory, str);
                return (List) this.factory.invoke(obj);
            case 20:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenResult) this.factory.invoke(obj);
            case 21:
                Objects2.checkNotNull(this.factory, str);
                return (List) this.factory.invoke(obj);
            case 22:
                Objects2.checkNotNull(this.factory, str);
                return (TimeWindow) this.factory.invoke(obj);
            case 23:
                Objects2.checkNotNull(this.factory, str);
                return (Flags) this.factory.invoke(obj);
            case 24:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenResult) this.factory.invoke(obj);
            case 25:
                Objects2.checkNotNull(this.factory, str);
                return (RenderBase) this.factory.invoke(obj);
            case 26:
                Objects2.checkNotNull(this.factory, str);
                return (RenderBase) this.factory.invoke(obj);
            case 27:
                Objects2.checkNotNull(this.factory, str);
                return (RenderBase) this.factory.invoke(obj);
            case 28:
                Objects2.checkNotNull(this.factory, str);
                return (ScreenModel) this.factory.invoke(obj);
            // Any kind outside 0 to 28, including negative values, is treated as a RenderBase
            // result.
            default:
                Objects2.checkNotNull(this.factory, str);
                return (RenderBase) this.factory.invoke(obj);
        }
    }
}
