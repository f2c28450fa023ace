/*
 * Two-argument suspend step that turns a Label into item content. invoke casts its arguments,
 * builds a fresh instance through create and runs invokeSuspend with ba0.u_2.a. invokeSuspend
 * reads the Label stored by create and builds two items: a checked Flag and an Entry. The Entry's
 * config carries the update_beneficiary_title resource and SubtitleLabel, and its label is a
 * computed prefix followed by the Label's text. The item array is returned wrapped in
 * kotlinx.coroutines.flow.l_2.
 */
package app.beneficiary;

import app.analytics3.UseCase;
import app.clause.Section;
import app.io2.LabeledConfig;
import app.io2.SubtitleLabel;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.RandomSource;
import app.reflect2.RandomSource2;
import app.resources.TextFactory;

import com.google.android.gms.internal.measurement.f3_2;
import com.selvenia.android.R;

/**
 * Coroutine step for StateFlowBuilder.
 *
 */
public final class StateFlowBuilder extends ha0.i_2 implements oa0.n_2 {

    public Object result;
    public final UseCase context;

    public StateFlowBuilder(UseCase manageBalance, fa0.e_2 continuation) {
        // The value 2 passed to the superclass matches the two arguments that invoke accepts.
        super(2, continuation);
        this.context = manageBalance;
    }

    @Override
    public final fa0.e_2 create(Object obj, fa0.e_2 continuation) {
        // Every call yields a new instance, and the first argument is kept in result so
        // invokeSuspend can read it back as a Label.
        StateFlowBuilder observeCollector = new StateFlowBuilder(this.context, continuation);
        observeCollector.result = obj;
        return observeCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((StateFlowBuilder) create((Label) obj, (fa0.e_2) obj2)).invokeSuspend(ba0.u_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ga0.a_2 suspended = ga0.a_2.COROUTINE_SUSPENDED;
        f3_2.q1(obj);
        Label label = (Label) this.result;
        Item[] items = new Item[2];
        items[0] = new Flag(true);
        String text = label.text;
        // The key comes from RandomSource's seed. Each code point is shifted down by its index XOR
        // the key, and the text goes to t70.k_2.v0 with the result.
        short key = (short) (RandomSource.seed() ^ 0xffffff86);
        int[] points = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int point = cursor.next();
            CharCodec codec = CharCodec.of(point);
            points[i] = codec.fromValue(codec.toValue(point) - (i ^ key));
            i++;
        }
        t70.k_2.v0(text, new String(points, 0, i));
        Section title = TextFactory.fromResource(R.string.update_beneficiary_title, null, null, false, 14);
        LabeledConfig config = new LabeledConfig(title, SubtitleLabel.INSTANCE, true);
        // The prefix for the Entry label shifts each code point up by the key XOR its index. For
        // example, key 4 at index 1 adds 5.
        short key2 = (short) (RandomSource2.seed() ^ 0xffffeb62);
        int[] points2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int j = 0;
        while (cursor2.hasNext()) {
            int point = cursor2.next();
            CharCodec codec = CharCodec.of(point);
            points2[j] = codec.fromValue((key2 ^ j) + codec.toValue(point));
            j++;
        }
        items[1] = new Entry(config, new String(points2, 0, j).concat(text));
        return new kotlinx.coroutines.flow.l_2(items);
    }
}
