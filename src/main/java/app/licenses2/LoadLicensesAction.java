/*
 * Coroutine body that sends the licenses screen to the collector it is bound to, in two steps.
 * First comes a LicenseSource header built from a string resource. Then, after the repository's
 * Single is awaited, comes a LicenseList of (title, text) pairs taken from the loaded content.
 * state records where to resume: 1 after the header is emitted, 2 after the await, 3 after the
 * list is emitted. create must bind the collector before invokeSuspend runs.
 */
package app.licenses2;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

import java.util.ArrayList;
import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceD;

import app.clause.RawText;
import app.clause.TextSpec;
import app.collections.ColorScheme;
import app.core.Pair;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.key.KeyTriple;
import app.lambda.base.ArityCompletionLambda;
import app.model24.Content;
import app.model24.ItemList;
import app.model24.TextTriple;
import app.reactive.Single;
import app.reflect.type.Artwork;
import app.card2.CardHelpers;
import app.text.TextFactory;
import app.text3.CollectionHelper;
import app.util3.Objects2;
import app.function.Function2;
import kotlin.coroutines.Continuation;

public final class LoadLicensesAction extends ArityCompletionLambda implements Function2 {
    /**
     * Resume point: 0 means not started, 1, 2 and 3 follow the three suspension points, and any
     * other value throws.
     */
    public int state;
    /**
     * Holds the flow collector across suspensions, since locals are lost when invokeSuspend
     * returns the suspension marker; it is cleared before the last emission.
     */
    public Object collector;
    public final CardSession session;

    public LoadLicensesAction(final CardSession cardSession, final Continuation continuation) {
        super(2, continuation);
        this.session = cardSession;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        final LoadLicensesAction action = new LoadLicensesAction(this.session, continuation);
        // The collector arrives as the lambda's first argument, and the new copy is the one that
        // runs.
        action.collector = o;
        return action;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((LoadLicensesAction) create((kotlinx.coroutines.flow.h_2) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        final int state = this.state;
        final CardSession session = this.session;

        kotlinx.coroutines.flow.h_2 collector;

        label34:
        {
            // State 0 builds and emits the header, then falls through to the load. State 1 resumes
            // directly at the load. State 2 breaks out of the block with the awaited value already
            // in o. State 3 only finishes.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state == 3) {
                            // Rethrows if the resumed value carries a failure; the same check
                            // appears at every resume point.
                            f3_2.q1(o);
                            return Unit.INSTANCE;
                        }

                        int seed = SeedSourceD.nextValue();
                        short key = (short) (~-15921 & seed | ~seed & ~0x3e30);
                        short shift = (short) (SeedSourceD.nextValue() ^ 0xffff808b);
                        int[] out = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            // Adds key and index with the XOR-and-carry loop, so each code point
                            // is shifted down by key plus its position before shift is added back
                            // through (a & b) + (a | b) = a + b.
                            int offset = key;
                            int carry = index;
                            while (carry != 0) {
                                int partial = offset ^ carry;
                                carry = (offset & carry) << 1;
                                offset = partial;
                            }
                            int shifted = code - offset;
                            out[index] = codec.toChar((shifted & shift) + (shifted | shift));
                            int step = 1;
                            // Adds 1 to index with the same carry loop.
                            while (step != 0) {
                                int partial = index ^ step;
                                step = (index & step) << 1;
                                index = partial;
                            }
                        }
                        throw new IllegalStateException(new String(out, 0, index));
                    }

                    collector = (kotlinx.coroutines.flow.h_2) this.collector;
                    f3_2.q1(o);
                    break label34;
                }

                collector = (kotlinx.coroutines.flow.h_2) this.collector;
                f3_2.q1(o);
            } else {
                f3_2.q1(o);
                collector = (kotlinx.coroutines.flow.h_2) this.collector;
                // Fails with NullPointerException if helpers is null, before any text is built.
                session.helpers.getClass();
                final TextSpec text = TextFactory.fromResource(R.string.profile_privacy_and_legal_software_license_attributions, null, null, false, 14);
                final SubtitleLabel subtitle = SubtitleLabel.INSTANCE;
                final LabeledConfig labeledConfig = new LabeledConfig(text, subtitle, true);
                final LicenseSource licenseSource = new LicenseSource(labeledConfig);
                // collector and state are saved before the emit call so that a suspension resumes
                // at state 1 with the same collector.
                this.collector = collector;
                this.state = 1;

                if (collector.a(licenseSource, this) == suspended) {
                    return suspended;
                }
            }

            // On a first run this follows the header emission; on state 1 it runs right after the
            // resume check.
            final Single single = session.repository.load();
            this.collector = collector;
            // State 2 is set before awaiting, so the resumed Content comes back in o and the code
            // breaks past this block.
            this.state = 2;
            o = Artwork.await(single, this);
            if (o == suspended) {
                return suspended;
            }
        }

        final Content content = (Content) o;

        final CardHelpers helpers = session.helpers;
        Objects2.checkNotNull(content);
        helpers.getClass();

        ItemList itemList;
        // Content that is not an ItemList, or an ItemList with a null items list, makes
        // ColorScheme.INSTANCE the sequence to iterate.
        if (content instanceof ItemList) {
            itemList = (ItemList) content;
        } else {
            itemList = null;
        }

        List items;
        if (itemList != null) {
            items = itemList.items;
        } else {
            items = null;
        }

        final Iterable iterable = (Iterable) (items == null ? ColorScheme.INSTANCE : items);
        // The capacity comes from the iterable, with 10 passed as the default for
        // CollectionHelper.sizeOrDefault.
        final ArrayList collection = new ArrayList<>(CollectionHelper.sizeOrDefault(iterable, 10));

        // Every element must be a TextTriple, or the loop throws ClassCastException.
        for (final TextTriple textTriple : (Iterable<TextTriple>) iterable) {
            final String title = textTriple.title;
            String name = textTriple.name;

            // A null name becomes an empty string, so TextFactory.fromString never receives null;
            // title is passed through even if it is null.
            if (name == null) {
                name = "";
            }

            final RawText text2 = TextFactory.fromString(name, null, false, 3);
            final KeyTriple keyTriple = new KeyTriple(null, text2, null, 8);
            collection.add(new Pair(title, keyTriple));
        }

        final LicenseList licenseList = new LicenseList(collection);
        // The collector is cleared before the final emit, since state 3 only returns Unit and
        // needs nothing more from it.
        this.collector = null;
        this.state = 3;

        if (collector.a(licenseList, this) == suspended) {
            return suspended;
        }

        return Unit.INSTANCE;
    }
}
