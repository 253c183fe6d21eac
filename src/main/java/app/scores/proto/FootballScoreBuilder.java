package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FootballScoreBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * FootballScore passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public FootballScoreBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
