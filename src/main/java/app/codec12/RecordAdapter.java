package app.codec12;

import java.util.List;

import app.reflect2.CharCodec;
import app.reflect2.CharCursor;
import app.reflect2.Config;
import app.reflect2.FileUtils2;
import app.reflect2.Flags;
import app.reflect2.NetProbe;
import app.reflect2.PcgRandom;
import app.reflect2.SignatureUtils;

import app.session14.SessionKey;
import codec4.EventTypeCodec;
import app.types.EventType;

import app.api.a_2;
import app.api.b_2;
import app.api.l_2;

import json.d_2;
import json.e_2;

import app.util3.k_2;

public final class RecordAdapter implements a_2 {
    public static final RecordAdapter instance = new RecordAdapter();
    public static final List FIELD_NAMES = md.c_2.n0(new String[]{"", "", "", ""});

    @Override
    public final Object e(final d_2 reader, final l_2 context) {
        String host = null;
        String path = null;
        String token = null;
        EventType mode = null;
        while(true) {
            switch(reader.B(FIELD_NAMES)) {
                case 0:
                    host = (String)b_2.a.e(reader, context);
                    break;
                case 1:
                    path = (String)b_2.e.e(reader, context);
                    break;
                case 2:
                    token = (String)b_2.e.e(reader, context);
                    break;
                case 3:
                    mode = (EventType)b_2.b(EventTypeCodec.instance).e(reader, context);
                    break;
                default:
                    k_2.s0(host);
                    return new SessionKey(host, path, token, mode);
            }
        }
    }

    @Override
    public final void d(final e_2 writer, final l_2 context, final Object value) {
        final SessionKey session = (SessionKey) value;
        int hostSeed = Flags.seed();
        writer.F(FileUtils2.decodeString("", (short)((hostSeed | (-6079)) & (~hostSeed | ~(-6079)))));
        b_2.a.d(writer, context, session.host);
        int pathSeed = Config.seed();
        writer.F(SignatureUtils.decodeString("", (short)((pathSeed | (-21275)) & (~pathSeed | ~(-21275)))));
        b_2.e.d(writer, context, session.path);
        short base = (short)(Flags.seed() ^ (-26825));
        int offsetSeed = Flags.seed();
        short offset = (short)((~offsetSeed & (-8848)) | (offsetSeed & (~(-8848))));
        String encoded = "";
        int[] chars = new int["".length()];
        CharCursor cursor = new CharCursor(encoded);
        int length = 0;
        // decode the field name character by character
        while(cursor.hasNext()) {
            int code = cursor.nextChar();
            CharCodec codec = CharCodec.forCode(code);
            chars[length] = codec.transform(base + length + codec.measure(code) + offset);
            ++length;
        }
        String tokenName = new String(chars, 0, length);
        writer.F(tokenName);
        b_2.e.d(writer, context, session.token);
        int modeSeed = PcgRandom.seed();
        int modeKey = (~modeSeed & (-22303)) | (modeSeed & (~(-22303)));
        short key = (short)modeKey;
        writer.F(NetProbe.decodeShifted("", key));
        b_2.b(EventTypeCodec.instance).d(writer, context, session.mode);
    }
}
