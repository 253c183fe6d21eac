/*
 * Builder for EventPayload: each setter copies the message under construction before changing it,
 * then returns the builder for chaining.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import app.scores.proto.EventDetails;

public final class EventPayloadBuilder extends GeneratedMessageLite.Builder<EventPayload, EventPayloadBuilder> implements MessageLiteOrBuilder {
    /**
     * EventPayload passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public EventPayloadBuilder(EventPayload defaultInstance) {
        super(defaultInstance);
    }

    public EventPayloadBuilder setType(String value) {
        // copyOnWrite gives the builder its own instance when the current one may be shared, so a
        // message that was already built is not changed.
        copyOnWrite();
        instance.setType(value);
        return this;
    }

    public EventPayloadBuilder setChannel(String value) {
        copyOnWrite();
        instance.setChannel(value);
        return this;
    }

    /**
     * Hot and sport share one payload slot, so setting one replaces the other. A null value throws
     * from the message's null check.
     */
    public EventPayloadBuilder setHot(EventsPayload value) {
        copyOnWrite();
        instance.setHot(value);
        return this;
    }

    public EventPayloadBuilder setSport(EventDetails value) {
        copyOnWrite();
        instance.setSport(value);
        return this;
    }
}
