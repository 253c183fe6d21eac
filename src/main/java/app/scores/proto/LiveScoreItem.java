package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

/**
 * One set, quarter or game of a live score.
 */
public final class LiveScoreItem extends GeneratedMessageLite<LiveScoreItem, LiveScoreItemBuilder> implements MessageLiteOrBuilder {
    public static final LiveScoreItem DEFAULT_INSTANCE = new LiveScoreItem();
    public static volatile Parser<LiveScoreItem> PARSER;
    private int homeScore_ = 0;
    private int awayScore_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(LiveScoreItem.class, DEFAULT_INSTANCE);
    }

    private LiveScoreItem() {
    }

    public int getHomeScore() {
        return homeScore_;
    }

    void setHomeScore(int value) {
        homeScore_ = value;
    }

    public int getAwayScore() {
        return awayScore_;
    }

    void setAwayScore(int value) {
        awayScore_ = value;
    }

    public static LiveScoreItem parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveScoreItem parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static LiveScoreItemBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static LiveScoreItem getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<LiveScoreItem> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new LiveScoreItem();
            case NEW_BUILDER:
                return new LiveScoreItemBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0004\u0002\u0004", new Object[]{"homeScore_", "awayScore_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<LiveScoreItem> parser = PARSER;
                if (parser == null) {
                    synchronized (LiveScoreItem.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<LiveScoreItem>(DEFAULT_INSTANCE);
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
