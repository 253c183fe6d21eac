/*
 * Builds EventsPayload messages; addEvents appends to the message under construction and returns
 * this, so calls chain.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import app.scores.proto.EventDetails;

public final class EventsPayloadBuilder extends GeneratedMessageLite.Builder<EventsPayload, EventsPayloadBuilder> implements MessageLiteOrBuilder {
    /**
     * EventsPayload passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public EventsPayloadBuilder(EventsPayload defaultInstance) {
        super(defaultInstance);
    }

    public EventsPayloadBuilder addEvents(EventDetails value) {
        // Gives the builder its own mutable message first, so the default instance and any message
        // already built stay unchanged.
        copyOnWrite();
        instance.addEvents(value);
        return this;
    }
}
