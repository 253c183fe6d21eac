package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicScoreBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * BasicScore passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public BasicScoreBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
