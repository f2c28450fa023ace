/*
 * Gathers callable descriptors into a list the caller supplies, and forwards dispatch requests. N
 * null-checks its argument, registers it through Registrar with a null second argument, then adds
 * it to the list. d0 dispatches with DispatchMode.DEFAULT on an anchor that is an
 * AbstractCallable, passing the other descriptor.
 */
package app.graph;

import com.google.android.gms.internal.measurement.f3_2;

import app.billing.AbstractCallable;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedProvider;
import app.reflect2.SeedSourceD;
import app.reflect2.ShiftDecoder;
import app.metadata.DispatchMode;
import app.metadata.MemberDescriptor;
import app.compare.Registrar;

import app.compose.screens.StringTables;

public final class ReceiverCollector extends f3_2 {
    /**
     * This is the list passed to the constructor, so whoever created it sees every addition.
     */
    public final List items;

    public ReceiverCollector(ArrayList arrayList) {
        this.items = arrayList;
    }

    @Override
    public final void d0(MemberDescriptor descriptor, MemberDescriptor anchor) {
        StringTables.requireNonNullArg(anchor, ShiftDecoder.decode("", (short) (SeedSourceD.nextSeed() ^ 0xffffdfb2)));
        // An anchor that is not an AbstractCallable is skipped without any error.
        if (anchor instanceof AbstractCallable) {
            ((AbstractCallable) anchor).dispatch(DispatchMode.DEFAULT, descriptor);
        }
    }

    @Override
    public final void N(MemberDescriptor callableDescriptor) {
        // Decode the parameter name for the null check
        short offset = (short) (SeedProvider.getSeedInt() ^ 0x582b);
        short shift = (short) (SeedProvider.getSeedInt() ^ 0x5498);
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.forChar(ch);
            // Each code is lowered by offset plus its position, then by shift; at position 2 it
            // drops by offset + 2 + shift.
            chars[length] = codec.fromCode(codec.toCode(ch) - (offset + length) - shift);
            length++;
        }
        StringTables.requireNonNullArg(callableDescriptor, new String(chars, 0, length));
        // Registration happens before the add, so if Registrar.register throws, the descriptor is
        // not collected.
        Registrar.register(callableDescriptor, null);
        this.items.add(callableDescriptor);
    }
}
