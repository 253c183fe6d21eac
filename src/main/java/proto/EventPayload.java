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
 * One frame of the odds socket: the change type (u, i, r), the channel it belongs to and
 * either the hot events of a hot channel or the one event of a sport or event channel.
 */
public final class EventPayload extends GeneratedMessageLite<EventPayload, EventPayloadBuilder> implements MessageLiteOrBuilder {
    public static final EventPayload DEFAULT_INSTANCE = new EventPayload();
    public static volatile Parser<EventPayload> PARSER;
    private int payloadCase_ = 0;
    private Object payload_;
    private String type_ = "";
    private String channel_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(EventPayload.class, DEFAULT_INSTANCE);
    }

    private EventPayload() {
    }

    public enum PayloadCase {
        HOT(3),
        SPORT(4),
        PAYLOAD_NOT_SET(0);

        private final int value;

        PayloadCase(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static PayloadCase forNumber(int value) {
            for (PayloadCase c : values()) {
                if (c.value == value) return c;
            }
            return null;
        }
    }

    public PayloadCase getPayloadCase() {
        return PayloadCase.forNumber(payloadCase_);
    }

    public boolean hasHot() {
        return payloadCase_ == 3;
    }

    public EventsPayload getHot() {
        return payloadCase_ == 3 ? (EventsPayload) payload_ : EventsPayload.getDefaultInstance();
    }

    void setHot(EventsPayload value) {
        value.getClass();
        payload_ = value;
        payloadCase_ = 3;
    }

    public boolean hasSport() {
        return payloadCase_ == 4;
    }

    public EventDetails getSport() {
        return payloadCase_ == 4 ? (EventDetails) payload_ : EventDetails.getDefaultInstance();
    }

    void setSport(EventDetails value) {
        value.getClass();
        payload_ = value;
        payloadCase_ = 4;
    }

    public String getType() {
        return type_;
    }

    void setType(String value) {
        value.getClass();
        type_ = value;
    }

    public String getChannel() {
        return channel_;
    }

    void setChannel(String value) {
        value.getClass();
        channel_ = value;
    }

    public static EventPayload parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPayload parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventPayloadBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static EventPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<EventPayload> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventPayload();
            case NEW_BUILDER:
                return new EventPayloadBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0004\u0001\u0000\u0001\u0004\u0004\u0000\u0000\u0000\u0001\u0208\u0002\u0208\u0003<\u0000\u0004<\u0000", new Object[]{"payload_", "payloadCase_", "type_", "channel_", EventsPayload.class, EventDetails.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<EventPayload> parser = PARSER;
                if (parser == null) {
                    synchronized (EventPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<EventPayload>(DEFAULT_INSTANCE);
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
