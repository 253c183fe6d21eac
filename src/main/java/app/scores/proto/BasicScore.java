package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class BasicScore extends GeneratedMessageLite<BasicScore, BasicScoreBuilder> implements MessageLiteOrBuilder {
    public static final BasicScore DEFAULT_INSTANCE = new BasicScore();
    public static volatile Parser<BasicScore> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<LiveScoreItem> liveScores_ = emptyProtobufList();
    private int homeSetScore_ = 0;
    private int awaySetScore_ = 0;
    private int homeTotalPoint_ = 0;
    private int awayTotalPoint_ = 0;
    private String servingSide_ = "";
    private int currentSet_ = 0;
    private String numOfSets_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(BasicScore.class, DEFAULT_INSTANCE);
    }

    private BasicScore() {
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

    public boolean hasHomeTotalPoint() {
        return (bitField0_ & 0x4) != 0;
    }

    public int getHomeTotalPoint() {
        return homeTotalPoint_;
    }

    void setHomeTotalPoint(int value) {
        bitField0_ |= 0x4;
        homeTotalPoint_ = value;
    }

    public boolean hasAwayTotalPoint() {
        return (bitField0_ & 0x8) != 0;
    }

    public int getAwayTotalPoint() {
        return awayTotalPoint_;
    }

    void setAwayTotalPoint(int value) {
        bitField0_ |= 0x8;
        awayTotalPoint_ = value;
    }

    public boolean hasServingSide() {
        return (bitField0_ & 0x10) != 0;
    }

    public String getServingSide() {
        return servingSide_;
    }

    void setServingSide(String value) {
        value.getClass();
        bitField0_ |= 0x10;
        servingSide_ = value;
    }

    public boolean hasCurrentSet() {
        return (bitField0_ & 0x20) != 0;
    }

    public int getCurrentSet() {
        return currentSet_;
    }

    void setCurrentSet(int value) {
        bitField0_ |= 0x20;
        currentSet_ = value;
    }

    public boolean hasNumOfSets() {
        return (bitField0_ & 0x40) != 0;
    }

    public String getNumOfSets() {
        return numOfSets_;
    }

    void setNumOfSets(String value) {
        value.getClass();
        bitField0_ |= 0x40;
        numOfSets_ = value;
    }

    public static BasicScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BasicScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static BasicScoreBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static BasicScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<BasicScore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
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
                Parser<BasicScore> parser = PARSER;
                if (parser == null) {
                    synchronized (BasicScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<BasicScore>(DEFAULT_INSTANCE);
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
