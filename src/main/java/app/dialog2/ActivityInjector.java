/*
 * Runs when a Context becomes available and does one of two jobs chosen by kind. For kind 0 it
 * initializes the host's delegate and hands it a value read from the saved-state registry. For any
 * other kind it fills MainActivity's fields from the activity's generated component, guarded by a
 * flag so the work happens once per activity. That path puts eighteen view-model factories into a
 * map under decoded string keys and gives the map to an ActionDispatcher. It then pulls services
 * and lazy values from the session registry and app component, and builds a nine-entry list of
 * decoded strings.
 */
package app.dialog2;

import android.content.Context;

import com.selvenia.us.app.ui.MainActivity;

import app.actions2.ActionDispatcher;
import app.analytics2.AnalyticsTracker;
import app.analytics3.UseCase;
import app.callbacks2.PreferencesStore;
import app.checks.Checks;
import app.reflect2.AppBootstrap;
import app.reflect2.ByteOps;
import app.reflect2.ByteStreams;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.CheckUtils;
import app.reflect2.IntegrityChecker;
import app.reflect2.MersenneRandom;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.ProbeUtil;
import app.reflect2.RandomSource;
import app.reflect2.ReflectiveUtils;
import app.reflect2.SeedProvider;
import app.codec.SeedSource;
import app.reflect2.SeedSourceD;
import app.reflect2.SeedSourceF;
import app.reflect2.ShortTable;
import app.reflect2.SignatureUtils;
import app.reflect2.SlotStore;
import app.codec.TextDecoder;
import app.contextaware.OnContextListener;
import app.coroutine.Lists;
import app.data5.LazyValue;
import app.di.AppComponent;
import app.di.SessionRegistry;
import app.di.ViewModelFactory;
import app.dispatch6.StatusMapping;
import app.flags.client.FlagSource;
import app.flows.StateHolder;
import app.state.HiltBaseActivity;
import app.state.Marker2;
import app.storage.Storage;

import java.util.List;
import java.util.Map;

// Context-available callback: kind 0 restores the delegate state, any other kind injects MainActivity's dependencies once.
public final class ActivityInjector implements OnContextListener {
    /**
     * Only 0 is tested explicitly, so 1, -1 or any other value takes the injection branch, which
     * casts host to HiltBaseActivity and MainActivity.
     */
    public final int kind;
    /**
     * Supplies the delegate and saved-state registry for kind 0; for every other kind the same
     * object must also be a HiltBaseActivity and a MainActivity, or the casts throw
     * ClassCastException.
     */
    public final ComponentHost host;

    /**
     * Both arguments are stored unchanged and nothing is checked here, so a host of the wrong type
     * only fails when the callback runs.
     */
    public ActivityInjector(ComponentHost obj, int arg) {
        kind = arg;
        host = obj;
    }

    @Override
    public final void onContextAvailable(Context context) {
        int kind = this.kind;
        ComponentHost host = this.host;
        switch (kind) {
            case 0: {
                // initialize runs before restoreState, so the restored value is handed to a
                // delegate that has already been initialized.
                ActivityDelegate delegate = host.getDelegate();
                delegate.initialize();
                // The registry key is decoded from a literal with one 16-bit key, the XOR of a
                // seed and a constant; whatever the lookup returns goes straight to restoreState
                // with no null check here.
                delegate.restoreState(host.getSavedStateRegistry()
                        .a(ReflectiveUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xffffc106))));
                return;
            }
            default: {
                HiltBaseActivity activity = (HiltBaseActivity) host;
                // The flag is set before any work, so injection runs at most once per activity
                // instance; if something throws partway, the activity stays marked as injected and
                // a later callback will not retry.
                if (!activity.injected) {
                    activity.injected = true;
                    // The same generated component object must pass two casts, first to Marker2
                    // and then to SessionRegistry.
                    Marker2 injector = (Marker2) activity.generatedComponent();
                    MainActivity mainActivity = (MainActivity) activity;
                    SessionRegistry sessionRegistry = (SessionRegistry) injector;
                    // The 18 passed here equals the number of put calls below; because keys come
                    // from decoding, two keys that decode to the same text would let the later
                    // factory replace the earlier one, as Map.put does.
                    StatusMapping statusMapping = new StatusMapping(18);
                    // Map keys are decoded from obfuscated strings.
                    ViewModelFactory provider0 = sessionRegistry.provider0;
                    int provider0Seed = RandomSource.nextInt2();
                    // ~-7836 is 7835, which is 0x1e9b, so this is (seed & K) | (~seed & ~K) with K
                    // = 0x1e9b, that is ~(seed ^ 0x1e9b), cut to 16 bits by the cast.
                    short provider0Offset = (short) (~-7836 & provider0Seed | ~provider0Seed & ~0x1e9b);
                    short provider0Shift = (short) (RandomSource.nextInt2() ^ 0xffffd17c);
                    // The output array is sized to the source length because each source character
                    // yields exactly one code; the running length is both the next write index and
                    // the position fed into the per-character arithmetic.
                    int[] provider0Codes = new int["".length()];
                    CharCursor provider0Cursor = new CharCursor("");
                    int provider0Length = 0;
                    // Each pass takes the next character, picks the codec for it, and lets the
                    // codec measure it into a number; that number is shifted by the arithmetic
                    // below, and the codec transforms the result into the output code.
                    while (provider0Cursor.hasNext()) {
                        int ch = provider0Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // (a & b) + (a | b) equals a + b, so sum starts as offset plus position;
                        // for example, offset 6 and position 3 give 2 + 7 = 9.
                        int sum = (provider0Offset & provider0Length) + (provider0Offset | provider0Length);
                        // Adds code into sum without +: XOR gives the sum bits without carries and
                        // the shifted AND gives the carries, repeated until no carry is left; 5
                        // and 3 step through 6/2, 4/4, 0/8 and 8/0, ending at 8.
                        while (code != 0) {
                            int next = sum ^ code;
                            code = (sum & code) << 1;
                            sum = next;
                        }
                        // The same carry loop adds the shift, so each output is the transform of
                        // measured code + offset + position + shift.
                        int addend = provider0Shift;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        provider0Codes[provider0Length] = codec.transform(sum);
                        // Adds one to the length through the carry loop: starting at 3 it goes to
                        // 2 with carry 2, then 0 with carry 4, then 4 with no carry.
                        int carry = 1;
                        while (carry != 0) {
                            int next = provider0Length ^ carry;
                            carry = (provider0Length & carry) << 1;
                            provider0Length = next;
                        }
                    }
                    // new String(int[], offset, count) reads the values as Unicode code points and
                    // throws IllegalArgumentException if any transformed value is not a valid code
                    // point.
                    String provider0Key = new String(provider0Codes, 0, provider0Length);
                    // The map is taken from the StatusMapping field and filled in place; getMap is
                    // called only after the last put.
                    Map map = statusMapping.map;
                    map.put(provider0Key, provider0);
                    ViewModelFactory provider1 = sessionRegistry.provider1;
                    int provider1Seed = SeedSource.nextSeed();
                    // ~-26398 is 26397, which equals 0x671d, so this is ~(seed ^ 0x671d) in 16
                    // bits.
                    short provider1Offset = (short) (~-26398 & provider1Seed | ~provider1Seed & ~0x671d);
                    int[] provider1Codes = new int["".length()];
                    CharCursor provider1Cursor = new CharCursor("");
                    int provider1Length = 0;
                    while (provider1Cursor.hasNext()) {
                        int ch = provider1Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // Each code has 2 * offset plus the position subtracted from it; (x & 1) +
                        // (x | 1) below is simply x + 1.
                        int doubled = provider1Offset + provider1Offset;
                        provider1Codes[provider1Length] = codec.transform(code - ((doubled & provider1Length) + (doubled | provider1Length)));
                        provider1Length = (provider1Length & 1) + (provider1Length | 1);
                    }
                    map.put(new String(provider1Codes, 0, provider1Length), provider1);
                    ViewModelFactory provider2 = sessionRegistry.provider2;
                    int provider2Seed = SeedSource.nextSeed();
                    // This key and those from the helper calls that follow share one shape: a
                    // literal plus one or two 16-bit keys, each mixing a fresh seed with a
                    // constant.
                    map.put(ProbeUtil.decodeString("", (short) (~-3541 & provider2Seed | ~provider2Seed & ~0xdd4)), provider2);
                    ViewModelFactory provider3 = sessionRegistry.provider3;
                    int provider3Seed = SlotStore.getIntHashSeed();
                    int provider3Mask = SlotStore.getIntHashSeed();
                    map.put(SignatureUtils.decodeWith("", (short) (~-24310 & provider3Seed | ~provider3Seed & ~0x5ef5),
                            (short) ((provider3Mask | 0xffffea55) & (~provider3Mask | ~-5547))), provider3);
                    ViewModelFactory provider4 = sessionRegistry.provider4;
                    int provider4Seed = PcgRandom.getInt();
                    int provider4Mask = PcgRandom.getInt();
                    map.put(ByteOps.decodeChars("", (short) (~-28413 & provider4Seed | ~provider4Seed & ~0x6efc),
                            (short) ((provider4Mask | 0xffffc8d5) & (~provider4Mask | ~-14123))), provider4);
                    ViewModelFactory provider5 = sessionRegistry.provider5;
                    int provider5Seed = SeedSource.nextSeed();
                    int provider5Mask = SeedSource.nextSeed();
                    map.put(ByteStreams.decodeStringWithKey("", (short) (~-30715 & provider5Seed | ~provider5Seed & ~0x77fa),
                            (short) (~-2805 & provider5Mask | ~provider5Mask & ~0xaf4)), provider5);
                    ViewModelFactory provider6 = sessionRegistry.provider6;
                    int provider6Seed = SeedSourceF.nextSeed();
                    // 0xffff9186 is -28282 as an int and ~-28282 is its complement, so (seed | K)
                    // & (~seed | ~K) reduces to seed ^ 0xffff9186, cut to a short.
                    short provider6Offset = (short) ((provider6Seed | 0xffff9186) & (~provider6Seed | ~-28282));
                    int[] provider6Codes = new int["".length()];
                    CharCursor provider6Cursor = new CharCursor("");
                    int provider6Length = 0;
                    while (provider6Cursor.hasNext()) {
                        int ch = provider6Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // The carry loop leaves sum = offset + position, which is subtracted from
                        // each measured code.
                        int sum = provider6Offset;
                        int addend = provider6Length;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        provider6Codes[provider6Length] = codec.transform(code - sum);
                        provider6Length = (provider6Length & 1) + (provider6Length | 1);
                    }
                    map.put(new String(provider6Codes, 0, provider6Length), provider6);
                    ViewModelFactory provider7 = sessionRegistry.provider7;
                    short provider7Offset = (short) (SeedSourceD.nextSeed() ^ 0xffff9e1e);
                    int provider7Seed = SeedSourceD.nextSeed();
                    // 0xffffa12d is -24275 as an int, so this mixing reduces to seed ^ 0xffffa12d.
                    short provider7Shift = (short) ((provider7Seed | 0xffffa12d) & (~provider7Seed | ~-24275));
                    int[] provider7Codes = new int["".length()];
                    CharCursor provider7Cursor = new CharCursor("");
                    int provider7Length = 0;
                    while (provider7Cursor.hasNext()) {
                        int ch = provider7Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Measured code minus (offset + position) minus shift; with offset 10,
                        // position 2 and shift 5, a code of 100 becomes 83 before the transform.
                        provider7Codes[provider7Length] = codec.transform(codec.measure(ch) - (provider7Offset + provider7Length) - provider7Shift);
                        provider7Length = (provider7Length & 1) + (provider7Length | 1);
                    }
                    map.put(new String(provider7Codes, 0, provider7Length), provider7);
                    ViewModelFactory provider8 = sessionRegistry.provider8;
                    int provider8Seed = SlotStore.getIntHashSeed();
                    // ~-4610 is 4609, which is 0x1201, so this is ~(seed ^ 0x1201) in 16 bits.
                    short provider8Offset = (short) (~-4610 & provider8Seed | ~provider8Seed & ~0x1201);
                    int[] provider8Codes = new int["".length()];
                    CharCursor provider8Cursor = new CharCursor("");
                    int provider8Length = 0;
                    while (provider8Cursor.hasNext()) {
                        int ch = provider8Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // (x & x) + (x | x) is x + x, so doubled is 2 * offset; adding offset once
                        // more and the position means each code has 3 * offset + position
                        // subtracted.
                        int doubled = (provider8Offset & provider8Offset) + (provider8Offset | provider8Offset);
                        provider8Codes[provider8Length] = codec.transform(code - ((doubled & provider8Offset) + (doubled | provider8Offset) + provider8Length));
                        provider8Length++;
                    }
                    map.put(new String(provider8Codes, 0, provider8Length), provider8);
                    ViewModelFactory provider10 = sessionRegistry.provider10;
                    short provider10Offset = (short) (SeedSource.nextSeed() ^ 0xffffeca2);
                    int[] provider10Codes = new int["".length()];
                    CharCursor provider10Cursor = new CharCursor("");
                    int provider10Length = 0;
                    while (provider10Cursor.hasNext()) {
                        int ch = provider10Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // The position is XORed with the offset, not added: offset 12 (1100) at
                        // position 5 (0101) subtracts 9 (1001).
                        provider10Codes[provider10Length] = codec.transform(codec.measure(ch) - (provider10Offset ^ provider10Length));
                        provider10Length++;
                    }
                    map.put(new String(provider10Codes, 0, provider10Length), provider10);
                    ViewModelFactory provider11 = sessionRegistry.provider11;
                    int provider11Seed = SeedSourceD.nextSeed();
                    // ~-32476 is 32475, which equals 0x7edb, so this is ~(seed ^ 0x7edb) cut to 16
                    // bits.
                    short provider11Offset = (short) (~-32476 & provider11Seed | ~provider11Seed & ~0x7edb);
                    int[] provider11Codes = new int["".length()];
                    CharCursor provider11Cursor = new CharCursor("");
                    int provider11Length = 0;
                    while (provider11Cursor.hasNext()) {
                        int ch = provider11Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // (~i & off | ~off & i) is i ^ off, so here the XOR of position and offset
                        // is added to the code rather than subtracted.
                        provider11Codes[provider11Length] = codec.transform((~provider11Length & provider11Offset | ~provider11Offset & provider11Length) + codec.measure(ch));
                        int carry = 1;
                        while (carry != 0) {
                            int next = provider11Length ^ carry;
                            carry = (provider11Length & carry) << 1;
                            provider11Length = next;
                        }
                    }
                    map.put(new String(provider11Codes, 0, provider11Length), provider11);
                    ViewModelFactory provider12 = sessionRegistry.provider12;
                    int provider12Seed = RandomSource.nextInt2();
                    // 0xffffadd7 is -21033 as an int, so the offset is seed ^ 0xffffadd7 in 16
                    // bits.
                    short provider12Offset = (short) ((provider12Seed | 0xffffadd7) & (~provider12Seed | ~-21033));
                    int[] provider12Codes = new int["".length()];
                    CharCursor provider12Cursor = new CharCursor("");
                    int provider12Length = 0;
                    while (provider12Cursor.hasNext()) {
                        int ch = provider12Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        // Offset plus position is added to the measured code, written as (a & b) +
                        // (a | b).
                        provider12Codes[provider12Length] = codec.transform((provider12Offset & provider12Length) + (provider12Offset | provider12Length) + codec.measure(ch));
                        provider12Length = (provider12Length & 1) + (provider12Length | 1);
                    }
                    map.put(new String(provider12Codes, 0, provider12Length), provider12);
                    ViewModelFactory provider13 = sessionRegistry.provider13;
                    int provider13Seed = SeedSourceD.nextSeed();
                    map.put(TextDecoder.decodeString("",
                            (short) (~-26644 & provider13Seed | ~provider13Seed & ~0x6813)), provider13);
                    ViewModelFactory provider14 = sessionRegistry.provider14;
                    short provider14Offset = (short) (SeedProvider.getSeedInt() ^ 0x29b3);
                    int provider14Seed = SeedProvider.getSeedInt();
                    map.put(IntegrityChecker.decodeString("", provider14Offset, (short) ((provider14Seed | 0x4732) & (~provider14Seed | ~18226))), provider14);
                    ViewModelFactory provider15 = sessionRegistry.provider15;
                    int provider15Seed = MersenneRandom.nextInt();
                    int provider15Mask = MersenneRandom.nextInt();
                    map.put(AppBootstrap.decodeStringTable("", (short) ((provider15Seed | 0xffffa319) & (~provider15Seed | ~-23783)),
                            (short) ((provider15Mask | 0xffff9621) & (~provider15Mask | ~-27103))), provider15);
                    ViewModelFactory provider16 = sessionRegistry.provider16;
                    map.put(CheckUtils.decodeWithKeys("", (short) (SeedSourceD.nextSeed() ^ 0xffffeb16),
                            (short) (SeedSourceD.nextSeed() ^ 0xffffc40c)), provider16);
                    ViewModelFactory provider17 = sessionRegistry.provider17;
                    int provider17Seed = SeedProvider.getSeedInt();
                    // 3334 is 0xd06, so (~K & seed) | (~seed & K) is seed ^ 0xd06.
                    short provider17Offset = (short) (~3334 & provider17Seed | ~provider17Seed & 0xd06);
                    int[] provider17Codes = new int["".length()];
                    CharCursor provider17Cursor = new CharCursor("");
                    int provider17Length = 0;
                    while (provider17Cursor.hasNext()) {
                        int ch = provider17Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // sum starts at 2 * offset, the first carry loop adds offset again and the
                        // second adds the position, giving 3 * offset + position, which is then
                        // added to the code.
                        int sum = provider17Offset + provider17Offset;
                        int addend = provider17Offset;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        int increment = provider17Length;
                        while (increment != 0) {
                            int next = sum ^ increment;
                            increment = (sum & increment) << 1;
                            sum = next;
                        }
                        provider17Codes[provider17Length] = codec.transform(sum + code);
                        provider17Length = (provider17Length & 1) + (provider17Length | 1);
                    }
                    map.put(new String(provider17Codes, 0, provider17Length), provider17);
                    ViewModelFactory provider18 = sessionRegistry.provider18;
                    map.put(SignatureUtils.decodeString("", (short) (SlotStore.getIntHashSeed() ^ 0xfffff3c1)), provider18);
                    Map viewModelMap = statusMapping.getMap();
                    // The dispatcher is built from the map only after all eighteen puts have been
                    // made.
                    mainActivity.actionDispatcher = new ActionDispatcher(viewModelMap);
                    AppComponent appComponent = sessionRegistry.appComponent;
                    mainActivity.clockService = appComponent.createClockService();
                    // UseCase is created directly here rather than taken from the component, so
                    // each injection gets a new instance.
                    UseCase useCase = new UseCase();
                    mainActivity.useCase = useCase;
                    // get() is called separately for each state-holder field; whether both fields
                    // get the same object depends on that provider.
                    StateHolder stateHolder = (StateHolder) sessionRegistry.lazyProvider19.get();
                    mainActivity.stateHolder = stateHolder;
                    StateHolder secondaryStateHolder = (StateHolder) sessionRegistry.lazyProvider19.get();
                    mainActivity.secondaryStateHolder = secondaryStateHolder;
                    PreferencesStore preferencesStore = (PreferencesStore) sessionRegistry.lazyProvider20.get();
                    mainActivity.preferencesStore = preferencesStore;
                    // List entries are decoded from obfuscated strings.
                    int entry0Seed = PcgRandom.getInt();
                    // ~-16839 is 16838, which is 0x41c6, so this is ~(seed ^ 0x41c6); the shift
                    // below reduces to seed ^ 0xffff9f18.
                    short entry0Offset = (short) (~-16839 & entry0Seed | ~entry0Seed & ~0x41c6);
                    int entry0MaskSeed = PcgRandom.getInt();
                    short entry0Shift = (short) ((entry0MaskSeed | 0xffff9f18) & (~entry0MaskSeed | ~-24808));
                    int[] entry0Codes = new int["".length()];
                    CharCursor entry0Cursor = new CharCursor("");
                    int entry0Length = 0;
                    while (entry0Cursor.hasNext()) {
                        int ch = entry0Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        int offset = entry0Offset + entry0Length;
                        // (offset & code) + (offset | code) adds the two, so each code becomes
                        // measured code + offset + position + shift.
                        entry0Codes[entry0Length] = codec.transform((offset & code) + (offset | code) + entry0Shift);
                        int carry = 1;
                        while (carry != 0) {
                            int next = entry0Length ^ carry;
                            carry = (entry0Length & carry) << 1;
                            entry0Length = next;
                        }
                    }
                    String entry0 = new String(entry0Codes, 0, entry0Length);
                    String entry1 = NetProbe.decodeShifted("", (short) (SlotStore.getIntHashSeed() ^ 0xffffca2f));
                    int entry2Seed = SlotStore.getIntHashSeed();
                    // ~-12671 is 12670, which equals 0x317e, so this is ~(seed ^ 0x317e) in 16
                    // bits.
                    short entry2Offset = (short) (~-12671 & entry2Seed | ~entry2Seed & ~0x317e);
                    int[] entry2Codes = new int["".length()];
                    CharCursor entry2Cursor = new CharCursor("");
                    int entry2Length = 0;
                    while (entry2Cursor.hasNext()) {
                        int ch = entry2Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // The table is indexed by position modulo its length, so its values repeat
                        // on strings longer than the table; an empty table would make % throw
                        // ArithmeticException.
                        short tableValue = ShortTable.values[entry2Length % ShortTable.values.length];
                        int sum = entry2Offset;
                        int addend = entry2Length;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // The amount subtracted is the table value XORed with offset + position.
                        entry2Codes[entry2Length] = codec.transform(code - (tableValue ^ sum));
                        entry2Length++;
                    }
                    String entry2 = new String(entry2Codes, 0, entry2Length);
                    int entry3Seed = SeedProvider.getSeedInt();
                    // 0x7dfa equals 32250, so the expression is seed ^ 0x7dfa; likewise 0x5151
                    // equals 20817, making the shift seed ^ 0x5151.
                    short entry3Offset = (short) ((entry3Seed | 0x7dfa) & (~entry3Seed | ~32250));
                    int entry3MaskSeed = SeedProvider.getSeedInt();
                    short entry3Shift = (short) (~20817 & entry3MaskSeed | ~entry3MaskSeed & 0x5151);
                    int[] entry3Codes = new int["".length()];
                    CharCursor entry3Cursor = new CharCursor("");
                    int entry3Length = 0;
                    while (entry3Cursor.hasNext()) {
                        int ch = entry3Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        int sum = entry3Offset;
                        int addend = entry3Length;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        // The code has offset + position subtracted and the shift added back.
                        entry3Codes[entry3Length] = codec.transform(code - sum + entry3Shift);
                        entry3Length++;
                    }
                    String entry3 = new String(entry3Codes, 0, entry3Length);
                    int entry4Seed = SeedSource.nextSeed();
                    String entry4 = ByteOps.decodeChars("",
                            (short) (~-32498 & entry4Seed | ~entry4Seed & ~0x7ef1), (short) (SeedSource.nextSeed() ^ 0xffffb358));
                    short entry5Offset = (short) (MersenneRandom.nextInt() ^ 0xffffe7db);
                    int entry5Seed = MersenneRandom.nextInt();
                    String entry5 = ByteStreams.decodeStringWithKey("", entry5Offset,
                            (short) (~-8758 & entry5Seed | ~entry5Seed & ~0x2235));
                    int entry6Seed = SlotStore.getIntHashSeed();
                    String entry6 = AppBootstrap.decodeString("",
                            (short) (~-26559 & entry6Seed | ~entry6Seed & ~0x67be));
                    int entry7Seed = PcgRandom.getInt();
                    // 0xffffb661 is -18847 as an int, so this is seed ^ 0xffffb661 cut to a short.
                    short entry7Offset = (short) ((entry7Seed | 0xffffb661) & (~entry7Seed | ~-18847));
                    short entry7Shift = (short) (PcgRandom.getInt() ^ 0xffff997a);
                    int[] entry7Codes = new int["".length()];
                    CharCursor entry7Cursor = new CharCursor("");
                    int entry7Length = 0;
                    while (entry7Cursor.hasNext()) {
                        int ch = entry7Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        entry7Codes[entry7Length] = codec.transform(codec.measure(ch) - (entry7Offset + entry7Length) - entry7Shift);
                        int carry = 1;
                        while (carry != 0) {
                            int next = entry7Length ^ carry;
                            carry = (entry7Length & carry) << 1;
                            entry7Length = next;
                        }
                    }
                    String entry7 = new String(entry7Codes, 0, entry7Length);
                    int entry8Seed = SlotStore.getIntHashSeed();
                    // ~-21359 is 21358, which is 0x536e, so this is ~(seed ^ 0x536e) in 16 bits.
                    short entry8Offset = (short) (~-21359 & entry8Seed | ~entry8Seed & ~0x536e);
                    int[] entry8Codes = new int["".length()];
                    CharCursor entry8Cursor = new CharCursor("");
                    int entry8Length = 0;
                    while (entry8Cursor.hasNext()) {
                        int ch = entry8Cursor.nextChar();
                        CharCodec codec = CharCodec.forCode(ch);
                        int code = codec.measure(ch);
                        // sum becomes 2 * offset and the loop adds offset again, so each code has
                        // 3 * offset + position subtracted.
                        int sum = (entry8Offset & entry8Offset) + (entry8Offset | entry8Offset);
                        int addend = entry8Offset;
                        while (addend != 0) {
                            int next = sum ^ addend;
                            addend = (sum & addend) << 1;
                            sum = next;
                        }
                        entry8Codes[entry8Length] = codec.transform(code - (sum + entry8Length));
                        entry8Length = (entry8Length & 1) + (entry8Length | 1);
                    }
                    // Slots keep the order 0 to 8; entry8's string is built after the first seven
                    // slots are filled, which does not change its value because it depends only on
                    // its own loop.
                    String[] entries = new String[9];
                    entries[0] = entry0;
                    entries[1] = entry1;
                    entries[2] = entry2;
                    entries[3] = entry3;
                    entries[4] = entry4;
                    entries[5] = entry5;
                    entries[6] = entry6;
                    String entry8 = new String(entry8Codes, 0, entry8Length);
                    entries[7] = entry7;
                    entries[8] = entry8;
                    // The array becomes a list, is wrapped in a LazyValue, and the result of
                    // Lists.toList is stored after a cast to List.
                    List list = Lists.listOf(entries);
                    LazyValue lazyValue = new LazyValue(list);
                    mainActivity.stringList = (List) Lists.toList(lazyValue);
                    // Each provider on appComponent has get() called exactly once here, and the
                    // result is cast to the field's type.
                    Storage storage = (Storage) appComponent.savedCardStore.get();
                    mainActivity.storage = storage;
                    Context applicationContext = appComponent.appContext.applicationContext;
                    // The application context is checked before it is passed to AnalyticsTracker;
                    // this tracker and flagSource are the last two fields set.
                    Checks.checkNotNull(applicationContext);
                    AnalyticsTracker analyticsTracker = new AnalyticsTracker(applicationContext);
                    mainActivity.analyticsTracker = analyticsTracker;
                    FlagSource flagSource = (FlagSource) appComponent.keyStore.get();
                    mainActivity.flagSource = flagSource;
                }
                return;
            }
        }
    }
}
