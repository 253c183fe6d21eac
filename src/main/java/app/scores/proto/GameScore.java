package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.MessageLiteOrBuilder;

public final class GameScore extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static volatile GeneratedMessageLite.DefaultInstanceBasedParser PARSER;
    public static final GameScore DEFAULT_INSTANCE = new GameScore();
    public final Internal.ProtobufList liveScores_ = GeneratedMessageLite.emptyProtobufList();
    public final String currentSet_;
    public final String servingSide_;
    public final String numOfSets_;

    public GameScore() {
        String string;
        currentSet_ = string = "";
        servingSide_ = string;
        numOfSets_ = string;
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(GameScore.class, DEFAULT_INSTANCE);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object obj, Object obj2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GameScore();
            case NEW_BUILDER:
                return new GameScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1208\u0004\u0007\u1208\u0005\b\u1208\u0006\t\u1004\u0007\n\u1208\b", new Object[]{"bitField0_", "liveScores_", LiveScoreItem.class, "homeSetScore_", "awaySetScore_", "homeGameScore_", "awayGameScore_", "homeCurrentPoint_", "awayCurrentPoint_", "servingSide_", "currentSet_", "numOfSets_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                GeneratedMessageLite.DefaultInstanceBasedParser defaultInstanceBasedParser = PARSER;
                if (defaultInstanceBasedParser == null) {
                    synchronized (GameScore.class) {
                        defaultInstanceBasedParser = PARSER;
                        if (defaultInstanceBasedParser == null) {
                            defaultInstanceBasedParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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
