package app.api;

import java.util.ArrayList;
import java.util.List;

import json.d_2;
import json.e_2;

/**
 * The built-in GraphQL adapters under an obfuscated name: strings, booleans and doubles,
 * their nullable forms, and the nullable and list wrappers.
 */
public final class b_2 {

    /** The reader's token for a JSON null. */
    static final int TOKEN_NULL = 10;

    /** String adapter. */
    public static final a_2 a = new a_2() {
        @Override
        public void d(e_2 writer, l_2 context, Object value) {
            writer.stringValue((String) value);
        }

        @Override
        public Object e(d_2 reader, l_2 context) {
            return reader.nextString();
        }
    };

    /** Boolean adapter. */
    public static final a_2 c = new a_2() {
        @Override
        public void d(e_2 writer, l_2 context, Object value) {
            writer.booleanValue((Boolean) value);
        }

        @Override
        public Object e(d_2 reader, l_2 context) {
            return reader.nextBoolean();
        }
    };

    /** Double adapter. */
    public static final a_2 f = new a_2() {
        @Override
        public void d(e_2 writer, l_2 context, Object value) {
            writer.doubleValue((Double) value);
        }

        @Override
        public Object e(d_2 reader, l_2 context) {
            return reader.nextDouble();
        }
    };

    /** Nullable string adapter. */
    public static final a_2 e = b(a);

    /** Nullable boolean adapter. */
    public static final a_2 h = b(c);

    private b_2() {
    }

    /** The adapter reading and writing a JSON array of the wrapped adapter's values. */
    public static a_2 a(a_2 wrapped) {
        return new a_2() {
            @Override
            public void d(e_2 writer, l_2 context, Object value) {
                writer.beginArray();
                for (Object item : (List<?>) value) {
                    wrapped.d(writer, context, item);
                }
                writer.endArray();
            }

            @Override
            public Object e(d_2 reader, l_2 context) {
                reader.beginArray();
                List<Object> list = new ArrayList<>();
                while (reader.hasNext()) {
                    list.add(wrapped.e(reader, context));
                }
                reader.endArray();
                return list;
            }
        };
    }

    /** The adapter that also takes null, written and read as a JSON null. */
    public static a_2 b(a_2 wrapped) {
        return new a_2() {
            @Override
            public void d(e_2 writer, l_2 context, Object value) {
                if (value == null) {
                    writer.nullValue();
                } else {
                    wrapped.d(writer, context, value);
                }
            }

            @Override
            public Object e(d_2 reader, l_2 context) {
                if (reader.peek() == TOKEN_NULL) {
                    reader.skipValue();
                    return null;
                }
                return wrapped.e(reader, context);
            }
        };
    }
}
