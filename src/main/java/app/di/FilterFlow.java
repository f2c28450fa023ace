/*
 * Sits between a source flow and a collector and handles each emitted CacheKey in one of two modes
 * chosen by bits. Mode 0 forwards the value only when a flag lookup on the holder's FlagSource
 * answers true. Any other mode maps the key's text to ObjectA.INSTANCE, ObjectB.INSTANCE or null
 * and forwards that. Each mode keeps its progress in its own continuation class. The label tells
 * emit whether to start (0) or to finish after a resumed downstream emit (1), and the high label
 * bit marks a continuation that came back through invokeSuspend.
 */
package app.di;

import app.cache3.CacheKey;
import app.flags.client.FlagClient;
import app.flags.client.FlagSource;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.IntegrityChecker;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.reflect2.ShortTable;
import app.reflect2.SlotStore;
import app.util3.Objects2;
import com.google.android.gms.internal.measurement.f3_2;
import kotlinx.coroutines.flow.FlowCollector;

public final class FilterFlow implements FlowCollector {
    /**
     * Collector that emit forwards to; MappedFlow passes the collector given to its own collect
     * here.
     */
    public final FlowCollector upstream;
    /**
     * Supplies the FlagSource that mode 0 reads through its lock field.
     */
    public final FlowHolder predicate;
    /**
     * 0 selects the flag-gated mode; any other value selects the key-mapping mode.
     */
    public final int bits;

    public FilterFlow(FlowCollector upstream, FlowHolder predicate, int bits) {
        this.bits = bits;
        this.upstream = upstream;
        this.predicate = predicate;
    }

    @Override
    public Object emit(Object value, fa0.e_2 continuation) {
        final short errorKey = (short) (SlotStore.seed() ^ 0xffffb195);
        final int errorSeed = SlotStore.seed();
        // Message for the IllegalStateException thrown when a continuation carries a label other
        // than 0 or 1. It is built up front so both modes can share it.
        final String stateError = IntegrityChecker.decode("",
                errorKey, (short) (~-9430 & errorSeed | ~errorSeed & ~0x24d5));
        switch (bits) {
            case 0:
            {
                // a continuation with the high label bit set is being resumed
                CollectContinuation collectContinuation = null;
                if (continuation instanceof CollectContinuation) {
                    final CollectContinuation c = (CollectContinuation) continuation;
                    final int label = c.label;
                    if ((label & 0x80000000) != 0) {
                        // Subtracting the bit clears it, so a resumed label 0x80000001 becomes 1
                        // and the switch below finishes the step instead of starting over.
                        c.label = label - 0x80000000;
                        collectContinuation = c;
                    }
                }
                if (collectContinuation == null) {
                    // A fresh call, or a continuation of another type, gets a new
                    // CollectContinuation that wraps the caller's continuation as its completion.
                    collectContinuation = new CollectContinuation(this, continuation);
                }
                final Object path = collectContinuation.result;
                final Object intrinsics = ga0.a_2.COROUTINE_SUSPENDED;
                switch (collectContinuation.label) {
                    case 0:
                        f3_2.q1(path);
                        // The cast throws ClassCastException if the source emits anything that is
                        // not a CacheKey.
                        final CacheKey t = (CacheKey) value;
                        final FlagSource flags = predicate.lock;
                        final int keySeed = RandomSource.seed();
                        final short keyMask = (short) (~-11928 & keySeed | ~keySeed & ~0x2e97);
                        final int[] keyCodes = new int["".length()];
                        final CharCursor keyCursor = new CharCursor("");
                        int keyLength = 0;
                        while (keyCursor.hasNext()) {
                            final int code = keyCursor.next();
                            final CharCodec codec = CharCodec.forCode(code);
                            // Each char code is shifted up by three times keyMask plus its index
                            // before it is turned back into a char.
                            keyCodes[keyLength] = codec.fromValue(keyMask + keyMask + keyMask + keyLength + codec.toValue(code));
                            keyLength++;
                        }
                        final String key = new String(keyCodes, 0, keyLength);
                        // When the variation answers false, the value is dropped and emit returns
                        // at once with ba0.u_2.a.
                        if (((FlagClient) flags).boolVariation(key, true)) {
                            // The label is set before the downstream call so that a suspension
                            // resumes in case 1.
                            collectContinuation.label = 1;
                            final Object path2 = this.upstream.emit(value, collectContinuation);
                            // If downstream suspended, the marker is passed up the stack and this
                            // continuation is resumed later.
                            if (path2 == intrinsics) {
                                return intrinsics;
                            }
                        }
                        break;
        
                    // Resumed after a suspended downstream emit: the stored result is passed to
                    // f3_2.q1 and emit completes.
                    case 1:
                        f3_2.q1(path);
                        break;
        
                    default:
                        throw new IllegalStateException(stateError);
                }
                return ba0.u_2.a;
            }
            default:
            {
                EmitContinuation emitContinuation = null;
                if (continuation instanceof EmitContinuation) {
                    final EmitContinuation c = (EmitContinuation) continuation;
                    final int label = c.label;
                    if ((label & 0x80000000) != 0) {
                        c.label = label - 0x80000000;
                        emitContinuation = c;
                    }
                }
                if (emitContinuation == null) {
                    emitContinuation = new EmitContinuation(this, continuation);
                }
                final Object path = emitContinuation.result;
                final Object intrinsics = ga0.a_2.COROUTINE_SUSPENDED;
                switch (emitContinuation.label) {
                    case 0:
                        f3_2.q1(path);
                        final CacheKey t2 = (CacheKey) value;
                        final FlowCollector upstream = this.upstream;
                        // The key field of the CacheKey is the text compared against the two
                        // decoded strings below.
                        final String id = t2.key;
                        final int idSeed = RandomSource2.seed();
                        final short idMask = (short) (~-22993 & idSeed | ~idSeed & ~0x59d0);
                        final int idStepSeed = RandomSource2.seed();
                        final short idStep = (short) ((idStepSeed | 0xffffacd0) & (~idStepSeed | ~-21296));
                        final int[] idCodes = new int["".length()];
                        final CharCursor idCursor = new CharCursor("");
                        int idLength = 0;
                        while (idCursor.hasNext()) {
                            final int code = idCursor.next();
                            final CharCodec codec = CharCodec.forCode(code);
                            idCodes[idLength] = codec.fromValue(codec.toValue(code)
                                    - (ShortTable.table[idLength % ShortTable.table.length] ^ idLength * idStep + idMask));
                            idLength++;
                        }
                        final MenuItemHolder allow;
                        // A match gives ObjectA.INSTANCE. Otherwise a second string is decoded: a
                        // match there gives ObjectB.INSTANCE, and no match gives null.
                        if (Objects2.areEqual(id, new String(idCodes, 0, idLength))) {
                            allow = ObjectA.INSTANCE;
                        } else {
                            final int altSeed = SlotStore.seed();
                            final short altMask = (short) ((altSeed | 0xffffded8) & (~altSeed | ~-8488));
                            final short altStep = (short) (SlotStore.seed() ^ 0xffffffde);
                            final int[] altCodes = new int["".length()];
                            final CharCursor altCursor = new CharCursor("");
                            int altLength = 0;
                            while (altCursor.hasNext()) {
                                final int code = altCursor.next();
                                final CharCodec codec = CharCodec.forCode(code);
                                // Each code is raised by (index * altStep) XOR altMask.
                                altCodes[altLength] = codec.fromValue((altLength * altStep ^ altMask) + codec.toValue(code));
                                altLength++;
                            }
                            allow = Objects2.areEqual(id, new String(altCodes, 0, altLength)) ? ObjectB.INSTANCE : null;
                        }
                        emitContinuation.label = 1;
                        // The mapped value, null included, is emitted downstream in place of the
                        // CacheKey itself.
                        final Object path3 = upstream.emit(allow, emitContinuation);
                        if (path3 == intrinsics) {
                            return intrinsics;
                        }
                        break;
        
                    case 1:
                        f3_2.q1(path);
                        break;
        
                    default:
                        throw new IllegalStateException(stateError);
                }
                return ba0.u_2.a;
            }
        }
    }
}
