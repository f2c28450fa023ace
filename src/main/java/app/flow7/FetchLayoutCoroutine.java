/*
 * Coroutine body that asks a visibility requester to bring the text cursor's area into view. On
 * its first step it takes the selection end of the edit value and maps it through the offset
 * mapper to a layout offset. It turns that offset into a rectangle from the held layout snapshot
 * and passes the rectangle to requestVisible, which may suspend. The label field marks whether
 * that call has been issued: a resume in state 1 just returns unit, and any other label throws.
 */
package app.flow7;

import com.google.android.gms.internal.measurement.f3_2;

import app.async.Resumable;
import kotlinx.coroutines.CoroutineScope;
import app.core4.LayoutSnapshot;
import app.core4.RangeOps;
import app.function.Invokable2;
import app.geometry.Rect2;
import app.lambda.base.ArityCompletionLambda;
import app.lang.UnitValue;
import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.SeedSourceG;
import app.reflect2.ShortTable;
import app.session4.EditValue;
import app.session4.OffsetMapper;
import app.suspend.SuspendMarker;
import app.viewport.VisibilityRequester;
import app.viewport.VisibilityRequesterImpl;

public final class FetchLayoutCoroutine extends ArityCompletionLambda implements Invokable2 {
    public final VisibilityRequester p1;
    public final EditValue p2;
    public final EventDispatcher p3;
    public final LayoutResultHolder p4;
    public final OffsetMapper p5;
    public int label;

    public FetchLayoutCoroutine(VisibilityRequester requester, EditValue editValue, EventDispatcher eventDispatcher, LayoutResultHolder resultHolder, OffsetMapper offsetMapper, Resumable continuation) {
        super(2, continuation);
        this.p1 = requester;
        this.p2 = editValue;
        this.p3 = eventDispatcher;
        this.p4 = resultHolder;
        this.p5 = offsetMapper;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new FetchLayoutCoroutine(this.p1, this.p2, this.p3, this.p4, this.p5, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchLayoutCoroutine) create((CoroutineScope) obj, (Resumable) obj2)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = this.label;
        UnitValue unit = UnitValue.INSTANCE;
        if (state == 0) {
            f3_2.q1(obj);

            TextLayoutState textLayoutState = this.p3.layoutState;
            LayoutSnapshot layoutResult = this.p4.result;
            // Set before the suspending call so that a resumption is routed to the state 1 branch.
            this.label = 1;
            int end = RangeOps.end(this.p2.selection);

            int offset = this.p5.map(end);
            int length = layoutResult.input.text.chars.length();
            // An offset inside the text uses that character's bounds, and an offset at or past the
            // end uses the bounds of the character before it; for example, length 3 and offset 3
            // give boundsAt(2). Offset 0 on empty text has no character, so a rectangle one unit
            // wide is built at the origin, its fourth value being the low 32 bits of the default
            // text measurement.
            Rect2 rect = offset < length ? layoutResult.boundsAt(offset) : offset != 0 ? layoutResult.boundsAt(offset - 1) : new Rect2(0.0f, 0.0f, 1.0f, (int) (TextMeasure.measureDefault(textLayoutState.style, textLayoutState.density, textLayoutState.fontResolver) & 4294967295L));

            // The requester must be a VisibilityRequesterImpl, otherwise the cast throws
            // ClassCastException.
            Object b = ((VisibilityRequesterImpl) this.p1).requestVisible(rect, this);
            if ((b != suspended ? unit : b) == suspended) {
                return suspended;
            }
            return unit;
        } else if (state == 1) {
            f3_2.q1(obj);
            return unit;
        } else {
            int seed = SeedSourceG.nextInt();
            short s = (short) ((seed | 0xffffd2ce) & (~seed | ~-11570));
            // decodes the encoded text with a rolling key from the short table
            int[] is = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int ch = cursor.next();
                CharCodec codec = CharCodec.of(ch);
                short key = ShortTable.values[i % ShortTable.values.length];
                is[i] = codec.fromCode(codec.toCode(ch) - ((s + i) ^ key));
                i++;
            }
            String caseConst = new String(is, 0, i);

            throw new IllegalStateException(caseConst);
        }
    }
}
