package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class VolleyScoreBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * VolleyScore passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public VolleyScoreBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
