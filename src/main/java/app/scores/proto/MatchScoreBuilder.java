package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MatchScoreBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * MatchScore passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public MatchScoreBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
