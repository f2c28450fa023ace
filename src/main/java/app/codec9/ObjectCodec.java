package app.codec9;

import java.util.List;

import app.model22.NamedValue2;
import app.model22.TargetHolder;
import app.reflect2.IntegrityChecker;
import app.reflect2.PcgRandom;

public final class ObjectCodec implements m5.a_2 {

    public static final ObjectCodec INSTANCE = new ObjectCodec();

    public static final List tags = md.c_2.m0("");

    @Override
    public final void d(q5.e_2 writer, m5.l_2 context, Object o) {
        TargetHolder o2 = (TargetHolder) o;

        int seed = PcgRandom.nextInt();
        writer.F(IntegrityChecker.decode("", (short) ((seed | 0xffffc63b) & (~seed | ~-14789)),
                (short) (PcgRandom.nextInt() ^ 0xffffb1fa)));

        PairCodec7 pairCodec = PairCodec7.INSTANCE;
        m5.b_2.b(new m5.x_2(pairCodec, false)).d(writer, context, o2.target);
    }

    @Override
    public final Object e(q5.d_2 reader, m5.l_2 context) {
        NamedValue2 pair = null;

        while (true) {
            int controlSelector = reader.B(ObjectCodec.tags);
            if (controlSelector != 0) {
                break;
            }
            PairCodec7 pc = PairCodec7.INSTANCE;
            pair = (NamedValue2) m5.b_2.b(new m5.x_2(pc, false)).e(reader, context);
        }

        return new TargetHolder(pair);
    }
}
