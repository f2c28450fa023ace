/*
 * Holds a protobuf-lite message with an int key size and a nested KeyParams, and registers its
 * default instance when the class loads. getParams returns KeyParams's default instance when
 * params_ is unset, so callers never get null from it. parseFrom passes the default instance, the
 * input and the extension registry to GeneratedMessageLite.k. The index switch in g gives the
 * runtime the field names, new instances and a shared parser that is built on first request.
 */
package keyformat;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.shaded.protobuf.Parser;
import com.google.crypto.tink.shaded.protobuf.RawMessageInfo;
import com.google.crypto.tink.shaded.protobuf.l_2;
import com.google.crypto.tink.shaded.protobuf.y_2;

public final class KeyFormat extends GeneratedMessageLite {
    /**
     * Set once in the static block and returned both by getDefaultInstance and by case 5 of g.
     */
    public static final KeyFormat DEFAULT_INSTANCE;
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    public static final int PARAMS_FIELD_NUMBER = 2;
    /**
     * Volatile so that the double-checked lock in case 6 hands other threads a fully built parser.
     */
    public static volatile Parser PARSER;
    public int keySize_;
    public KeyParams params_;

    public static KeyFormat getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static KeyFormat parseFrom(l_2 input,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyFormat) GeneratedMessageLite.k(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public final int getKeySize() {
        return this.keySize_;
    }

    public final KeyParams getParams() {
        KeyParams result = this.params_;
        // A null field means params was never set.
        return result == null ? KeyParams.getDefaultInstance() : result;
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object g(int i) {
        // Index 0 throws, so the switch works on i - 1; for example, i = 7 reaches case 6.
        if (i == 0) {
            throw new NullPointerException();
        }
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = {"keySize_", "params_"};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new KeyFormat();
            case 4:
                return new MessageBuilder(0);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                // Reads the volatile once, then checks again under the class lock, so concurrent
                // first calls create only one parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (KeyFormat.class) {
                        parser = PARSER;
                        if (parser == null) {
                            y_2 defaultParser = new y_2();
                            PARSER = defaultParser;
                            parser = defaultParser;
                        }
                    }
                }
                return parser;
            // Any index whose i - 1 falls outside 0 to 6 ends here; for example, i = 8.
            default:
                throw new UnsupportedOperationException();
        }
    }

    static {
        KeyFormat keyFormat = new KeyFormat();
        // Assigned before registration so the field is already set when the instance is
        // registered.
        DEFAULT_INSTANCE = keyFormat;
        GeneratedMessageLite.registerDefaultInstance(KeyFormat.class, keyFormat);
    }
}
