package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventDetailsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    /**
     * EventDetails passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public EventDetailsBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
