package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class BasicScore extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static volatile DefaultInstanceBasedParser PARSER;
    public static final BasicScore DEFAULT_INSTANCE = new BasicScore();
    public final Internal.ProtobufList liveScores_ = GeneratedMessageLite.emptyProtobufList();
    public final String servingSide_;

    public BasicScore() {
        servingSide_ = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(BasicScore.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new BasicScore();
            case NEW_BUILDER:
                return new BasicScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0000\u0001\u0001\b\b\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1208\u0004\u0007\u1004\u0005\b\u1208\u0006", new Object[]{"bitField0_", "liveScores_", LiveScoreItem.class, "homeSetScore_", "awaySetScore_", "homeTotalPoint_", "awayTotalPoint_", "servingSide_", "currentSet_", "numOfSets_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                DefaultInstanceBasedParser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (BasicScore.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = defaultInstanceBasedParser;
                        }
                    }
                }
                return defaultInstanceBasedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            case SET_MEMOIZED_IS_INITIALIZED:
                return null;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
