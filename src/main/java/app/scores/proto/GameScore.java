package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class GameScore extends GeneratedMessageLite<GameScore, ListScoreBuilder> implements MessageLiteOrBuilder {
    public static final GameScore DEFAULT_INSTANCE = new GameScore();
    public static volatile Parser<GameScore> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<LiveScoreItem> liveScores_ = emptyProtobufList();
    private int homeSetScore_ = 0;
    private int awaySetScore_ = 0;
    private int homeGameScore_ = 0;
    private int awayGameScore_ = 0;
    private String homeCurrentPoint_ = "";
    private String awayCurrentPoint_ = "";
    private String servingSide_ = "";
    private int currentSet_ = 0;
    private String numOfSets_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(GameScore.class, DEFAULT_INSTANCE);
    }

    private GameScore() {
    }

    public List<LiveScoreItem> getLiveScoresList() {
        return liveScores_;
    }

    public int getLiveScoresCount() {
        return liveScores_.size();
    }

    public LiveScoreItem getLiveScores(int index) {
        return liveScores_.get(index);
    }

    void addLiveScores(LiveScoreItem value) {
        value.getClass();
        if (!liveScores_.isModifiable()) {
            liveScores_ = GeneratedMessageLite.mutableCopy(liveScores_);
        }
        liveScores_.add(value);
    }

    public boolean hasHomeSetScore() {
        return (bitField0_ & 0x1) != 0;
    }

    public int getHomeSetScore() {
        return homeSetScore_;
    }

    void setHomeSetScore(int value) {
        bitField0_ |= 0x1;
        homeSetScore_ = value;
    }

    public boolean hasAwaySetScore() {
        return (bitField0_ & 0x2) != 0;
    }

    public int getAwaySetScore() {
        return awaySetScore_;
    }

    void setAwaySetScore(int value) {
        bitField0_ |= 0x2;
        awaySetScore_ = value;
    }

    public boolean hasHomeGameScore() {
        return (bitField0_ & 0x4) != 0;
    }

    public int getHomeGameScore() {
        return homeGameScore_;
    }

    void setHomeGameScore(int value) {
        bitField0_ |= 0x4;
        homeGameScore_ = value;
    }

    public boolean hasAwayGameScore() {
        return (bitField0_ & 0x8) != 0;
    }

    public int getAwayGameScore() {
        return awayGameScore_;
    }

    void setAwayGameScore(int value) {
        bitField0_ |= 0x8;
        awayGameScore_ = value;
    }

    public boolean hasHomeCurrentPoint() {
        return (bitField0_ & 0x10) != 0;
    }

    public String getHomeCurrentPoint() {
        return homeCurrentPoint_;
    }

    void setHomeCurrentPoint(String value) {
        value.getClass();
        bitField0_ |= 0x10;
        homeCurrentPoint_ = value;
    }

    public boolean hasAwayCurrentPoint() {
        return (bitField0_ & 0x20) != 0;
    }

    public String getAwayCurrentPoint() {
        return awayCurrentPoint_;
    }

    void setAwayCurrentPoint(String value) {
        value.getClass();
        bitField0_ |= 0x20;
        awayCurrentPoint_ = value;
    }

    public boolean hasServingSide() {
        return (bitField0_ & 0x40) != 0;
    }

    public String getServingSide() {
        return servingSide_;
    }

    void setServingSide(String value) {
        value.getClass();
        bitField0_ |= 0x40;
        servingSide_ = value;
    }

    public boolean hasCurrentSet() {
        return (bitField0_ & 0x80) != 0;
    }

    public int getCurrentSet() {
        return currentSet_;
    }

    void setCurrentSet(int value) {
        bitField0_ |= 0x80;
        currentSet_ = value;
    }

    public boolean hasNumOfSets() {
        return (bitField0_ & 0x100) != 0;
    }

    public String getNumOfSets() {
        return numOfSets_;
    }

    void setNumOfSets(String value) {
        value.getClass();
        bitField0_ |= 0x100;
        numOfSets_ = value;
    }

    public static GameScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static GameScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ListScoreBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static GameScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<GameScore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new GameScore();
            case NEW_BUILDER:
                return new ListScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0000\u0001\u0001\n\n\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003\u0006\u1208\u0004\u0007\u1208\u0005\b\u1208\u0006\t\u1004\u0007\n\u1208\b", new Object[]{"bitField0_", "liveScores_", LiveScoreItem.class, "homeSetScore_", "awaySetScore_", "homeGameScore_", "awayGameScore_", "homeCurrentPoint_", "awayCurrentPoint_", "servingSide_", "currentSet_", "numOfSets_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<GameScore> parser = PARSER;
                if (parser == null) {
                    synchronized (GameScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<GameScore>(DEFAULT_INSTANCE);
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
