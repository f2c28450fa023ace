/*
 * Creates view models by matching the requested class against the entries with Objects2.areEqual
 * and calling each match's initializer with the extras. Every entry is scanned, so a later match
 * overrides an earlier one, and a match returning a non-ViewModel resets the result to null. If no
 * ViewModel remains, it throws IllegalArgumentException with the class name at the end of the
 * message.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y0_2;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import cipher.MaskSeed;

import app.function.Function1;

import app.util3.Objects2;

public final class ViewModelFactory implements y0_2 {
    public final FactoryEntry[] factories;

    public ViewModelFactory(FactoryEntry... factories) {
        this.factories = factories;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        ViewModel viewModel = null;
        // the last entry registered for the class decides the result
        for (FactoryEntry entry : factories) {
            if (Objects2.areEqual(entry.modelClass, modelClass)) {
                Function1 initializer = entry.initializer;
                Object created = initializer.invoke(extras);
                if (created instanceof ViewModel) {
                    viewModel = (ViewModel) created;
                } else {
                    // Example: entries [A giving a view model, A giving a string] end with null,
                    // so create throws.
                    viewModel = null;
                }
            }
        }
        if (viewModel != null) {
            return viewModel;
        }
        String name = modelClass.getName();
        short seed = (short) (MaskSeed.get() ^ 0xffffb255);
        // builds the message prefix from the encoded literal
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.next();
            CharCodec codec = CharCodec.of(ch);
            // (seed & count) + (seed | count) is seed + count, so each code is its decoded value
            // minus seed and its position.
            codes[count] = codec.encode(codec.decode(ch) - ((seed & count) + (seed | count)));
            count++;
        }
        String message = new String(codes, 0, count).concat(name);
        throw new IllegalArgumentException(message);
    }
}
