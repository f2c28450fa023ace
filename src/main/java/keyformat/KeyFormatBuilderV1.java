/*
 * Passes a given generated message straight to the lite base Builder constructor.
 */
package keyformat;

import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;

public final class KeyFormatBuilderV1 extends GeneratedMessageLite.Builder {
    public KeyFormatBuilderV1(GeneratedMessageLite generatedMessage) {
        super(generatedMessage);
    }
}
