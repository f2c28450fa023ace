/*
 * A ComposeSlot whose value comes from an Entry that is refreshed from the store's current key
 * pair on every read. getValue takes source.store.currentPair() and passes it to update. update
 * maps the pair's second element through valueFor and the whole pair through actionFor, then hands
 * both to the entry. When the store reports usesInitial, the first element is also mapped and
 * passed first. After that, getValue reads the entry's valueState.
 */
package app.state11;

import app.cards.ui.ComposeSlot;
import app.function.Function1;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.FileUtils2;
import app.reflect2.PcgRandom;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.util3.Objects2;

public final class DelegatedState implements ComposeSlot {
    public final PageSource source;
    public final Entry entry;
    /**
     * Not final, so either mapper can be replaced after construction; update uses whichever is set
     * when it runs.
     */
    public Function1 actionFor;
    public Function1 valueFor;

    public DelegatedState(PageSource pageSource, Entry entry, Function1 function1, Function1 function12) {
        // Only the action mapper is null-checked, and the check runs before any field is assigned.
        Objects2.checkNotNull(function1, FileUtils2.decodeString("", (short) (RandomSource2.nextInt() ^ 0xffffd117)));
        this.source = pageSource;
        this.entry = entry;
        this.actionFor = function1;
        this.valueFor = function12;
    }

    public final void update(KeyPair2 keyPair2) {
        short seed = (short) (PcgRandom.getInt() ^ 0xffffe15c);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int code = cursor.next();
            CharCodec codec = CharCodec.forCode(code);
            int decoded = codec.codePointOf(code);
            short key = ShortTable.values[index % ShortTable.values.length];
            int doubled = seed + seed;
            int mask = key ^ (doubled + index);
            codes[index] = codec.charFrom(mask + decoded);
            index++;
        }
        // A null pair is rejected here, before either mapper is invoked.
        Objects2.checkNotNull(keyPair2, new String(codes, 0, index));
        // The mapped second element is computed once and reused by both branches below.
        Object obj = this.valueFor.invoke(keyPair2.getSecond());
        boolean usesInitial = this.source.store.usesInitial();
        Entry target = this.entry;
        // The store's flag picks between update, which also receives the mapped first element, and
        // updateTarget, which receives only the mapped second element and the action.
        if (usesInitial) {
            target.update(this.valueFor.invoke(keyPair2.getFirst()), obj, (ItemClickAction) this.actionFor.invoke(keyPair2));
        } else {
            target.updateTarget(obj, (ItemClickAction) this.actionFor.invoke(keyPair2));
        }
    }

    @Override
    public final Object getValue() {
        // Refreshing before reading means the returned value always reflects the pair current at
        // the time of the call, not the pair at construction.
        update(this.source.store.currentPair());
        return this.entry.valueState.getValue();
    }
}
