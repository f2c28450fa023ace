/*
 * Flow that collects a source flow through a SavingsSettingsCollector. The collector wraps the
 * downstream collector with the AlertToastFactory and a mode number taken from index$delegate:
 * values 0 and 1 pass through as given and every other value becomes 2. collect returns the
 * coroutine suspended marker if the source collection suspends, and Unit otherwise.
 */
package app.flow8;

import app.flow12.SourceFlow;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {

    public final int index$delegate;

    public final Flow source;

    public final AlertToastFactory collectMapped;

    public IndexedFlow(SourceFlow flow, AlertToastFactory collector, int index) {
        this.index$delegate = index;
        this.source = flow;
        this.collectMapped = collector;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        // An index of 5, for example, takes the default branch, so the collector is built with 2.
        switch (this.index$delegate) {
            case 0: {
                Object unit = Unit.INSTANCE;
                Object d = this.source.collect(new SavingsSettingsCollector(collector, this.collectMapped, 0), continuation);
                // Passing the suspended marker back unchanged lets the caller suspend. Any
                // completed result is replaced by Unit.
                return d == CoroutineSingletons.COROUTINE_SUSPENDED ? d : unit;
            }
            case 1: {
                Object unit2 = Unit.INSTANCE;
                Object d2 = this.source.collect(new SavingsSettingsCollector(collector, this.collectMapped, 1), continuation);
                return d2 == CoroutineSingletons.COROUTINE_SUSPENDED ? d2 : unit2;
            }
            default: {
                Object unit3 = Unit.INSTANCE;
                Object d3 = this.source.collect(new SavingsSettingsCollector(collector, this.collectMapped, 2), continuation);
                return d3 == CoroutineSingletons.COROUTINE_SUSPENDED ? d3 : unit3;
            }
        }
    }
}
