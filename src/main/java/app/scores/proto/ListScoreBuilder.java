package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ListScoreBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * The message passed here becomes the starting prototype for every build.
     */
    public ListScoreBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
