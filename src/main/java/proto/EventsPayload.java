package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.scores.proto.EventDetails;

import java.util.List;

/**
 * The events of a hot-event channel.
 */
public final class EventsPayload extends GeneratedMessageLite<EventsPayload, EventsPayloadBuilder> implements MessageLiteOrBuilder {
    public static final EventsPayload DEFAULT_INSTANCE = new EventsPayload();
    public static volatile Parser<EventsPayload> PARSER;
    private Internal.ProtobufList<EventDetails> events_ = emptyProtobufList();

    static {
        GeneratedMessageLite.registerDefaultInstance(EventsPayload.class, DEFAULT_INSTANCE);
    }

    private EventsPayload() {
    }

    public List<EventDetails> getEventsList() {
        return events_;
    }

    public int getEventsCount() {
        return events_.size();
    }

    public EventDetails getEvents(int index) {
        return events_.get(index);
    }

    void addEvents(EventDetails value) {
        value.getClass();
        if (!events_.isModifiable()) {
            events_ = GeneratedMessageLite.mutableCopy(events_);
        }
        events_.add(value);
    }

    public static EventsPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventsPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventsPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventsPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventsPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventsPayload();
            case NEW_BUILDER:
                return new EventsPayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b", new Object[]{"events_", EventDetails.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventsPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (EventsPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EventsPayload>(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
