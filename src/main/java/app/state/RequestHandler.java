/*
 * Reacts to each navigation callback. It passes both arguments with decoded labels to
 * Objects2.log, then calls a() on the focus manager if there is one. After that it requires a
 * non-null route. With a route, it dispatches to the view model a BoundsPair of the new route
 * (flagged when the event is modal) and the current ClientConfig's retry policy, then a StatusA
 * for the route. With no route it throws IllegalArgumentException with a decoded message.
 */
package app.state;

import androidx.compose.ui.platform.j1_2;
import app.cards.ui.ComposeSlot;
import app.task.StateViewModel;
import app.navigation.ByteStreamReader;
import app.navigation.NavigationEvent;
import app.navigation.NavigationListener;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.MersenneRandom;
import app.reflect2.SeedProvider;
import app.reflect2.ShortTable;
import app.ui.modal.ModalNavigationEvent;
import app.util3.Objects2;
import com.selvenia.us.app.ui.MainViewModel;

public final class RequestHandler implements NavigationListener {
    public final j1_2 focusManager;
    public final MainViewModel viewModel;
    public final ComposeSlot uiState;

    public RequestHandler(j1_2 platformFocusManager, MainViewModel mainViewModel, ComposeSlot composeSlot) {
        this.focusManager = platformFocusManager;
        this.viewModel = mainViewModel;
        this.uiState = composeSlot;
    }

    @Override
    public final void onNavigate(ByteStreamReader byteStreamReader, NavigationEvent navigationEvent) {
        int seed = MersenneRandom.nextInt();
        // ~(-32) is the complement of 0xffffffe0, so this reduces to seed XOR 0xffffffe0.
        short key = (short) ((seed | 0xffffffe0) & (~seed | ~-32));
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int code = charCursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            short mask = ShortTable.table[i % ShortTable.table.length];
            int offset = key + key + i;
            // This is offset XOR mask, where offset is 2*key + i.
            int mixed = ~offset & mask | ~mask & offset;
            // (mixed & value) + (mixed | value) equals mixed + value, so each code is raised by
            // (2*key + i) ^ table entry.
            codes[i] = codec.fromValue((mixed & value) + (mixed | value));
            // The carry loop adds 1 to i: for i = 1, next becomes 0 with carry 2, then i becomes
            // 2.
            int carry = 1;
            while (carry != 0) {
                int next = i ^ carry;
                carry = (i & carry) << 1;
                i = next;
            }
        }
        Objects2.log(byteStreamReader, new String(codes, 0, i));
        int seed2 = SeedProvider.getSeedInt();
        short key2 = (short) (~14789 & seed2 | ~seed2 & 0x39c5);
        int seed3 = SeedProvider.getSeedInt();
        short key3 = (short) (~4651 & seed3 | ~seed3 & 0x122b);
        int[] codes2 = new int["".length()];
        CharCursor charCursor2 = new CharCursor("");
        int j = 0;
        while (charCursor2.hasNext()) {
            int code = charCursor2.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            // Together with the carry loop below, each code becomes key2 + j + value + key3.
            int sum = key2 + j + codec.toValue(code);
            int addend = key3;
            while (addend != 0) {
                int partial = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = partial;
            }
            codes2[j] = codec.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int next = j ^ carry;
                carry = (j & carry) << 1;
                j = next;
            }
        }
        Objects2.log(navigationEvent, new String(codes2, 0, j));
        j1_2 platformFocusManager = this.focusManager;
        // The focus manager is optional; a null one skips only this call.
        if (platformFocusManager != null) {
            platformFocusManager.a();
        }
        String str = navigationEvent.route;
        NavigationEvent navigationEvent2 = navigationEvent;
        int seed4 = MersenneRandom.nextInt();
        // ~-16902 is 0x4205, so this gives the complement of seed XOR 0x4205.
        short key4 = (short) (~-16902 & seed4 | ~seed4 & ~0x4205);
        int[] codes3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int k = 0;
        while (charCursor3.hasNext()) {
            int code = charCursor3.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            int value = codec.toValue(code);
            // The carry loop adds key4 to itself, so doubled ends as 2*key4. Each code is then
            // lowered by 2*key4 + k.
            int doubled = key4;
            int addend = key4;
            while (addend != 0) {
                int partial = doubled ^ addend;
                addend = (doubled & addend) << 1;
                doubled = partial;
            }
            codes3[k] = codec.fromValue(value - (doubled + k));
            k = (k & 1) + (k | 1);
        }
        // The error message is decoded before the route check, so it is built even when no
        // exception follows.
        String str2 = new String(codes3, 0, k);
        if (str != null) {
            // The flag is true only for a ModalNavigationEvent.
            FlaggedText flaggedText = new FlaggedText(str, navigationEvent2 instanceof ModalNavigationEvent);
            // uiState must hold a ClientConfig; any other value fails the cast.
            FlaggedText flaggedText2 = ((ClientConfig) this.uiState.getValue()).retryPolicy;
            BoundsPair boundsPair = new BoundsPair(flaggedText, flaggedText2);
            StateViewModel mainViewModel = this.viewModel;
            // BoundsPair goes out before StatusA, so listeners of the view model see them in that
            // order.
            mainViewModel.dispatch(boundsPair);
            String str3 = navigationEvent2.route;
            // The route is read again from the event. If it is null here, the exception comes
            // after BoundsPair has already been dispatched.
            if (str3 != null) {
                mainViewModel.dispatch(new StatusA(str3));
                return;
            }
            throw new IllegalArgumentException(str2.toString());
        }
        // A null route throws after the logging and the focus call but before anything is
        // dispatched.
        throw new IllegalArgumentException(str2.toString());
    }
}
