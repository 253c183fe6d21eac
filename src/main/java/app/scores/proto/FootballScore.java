package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class FootballScore extends GeneratedMessageLite<FootballScore, FootballScoreBuilder> implements MessageLiteOrBuilder {
    public static final FootballScore DEFAULT_INSTANCE = new FootballScore();
    public static volatile Parser<FootballScore> PARSER;
    private int bitField0_;
    private Internal.ProtobufList<LiveScoreItem> liveScores_ = emptyProtobufList();
    private int homeScoreFT_ = 0;
    private int awayScoreFT_ = 0;
    private int homeScoreOT_ = 0;
    private int awayScoreOT_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(FootballScore.class, DEFAULT_INSTANCE);
    }

    private FootballScore() {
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

    public boolean hasHomeScoreFT() {
        return (bitField0_ & 0x1) != 0;
    }

    public int getHomeScoreFT() {
        return homeScoreFT_;
    }

    void setHomeScoreFT(int value) {
        bitField0_ |= 0x1;
        homeScoreFT_ = value;
    }

    public boolean hasAwayScoreFT() {
        return (bitField0_ & 0x2) != 0;
    }

    public int getAwayScoreFT() {
        return awayScoreFT_;
    }

    void setAwayScoreFT(int value) {
        bitField0_ |= 0x2;
        awayScoreFT_ = value;
    }

    public boolean hasHomeScoreOT() {
        return (bitField0_ & 0x4) != 0;
    }

    public int getHomeScoreOT() {
        return homeScoreOT_;
    }

    void setHomeScoreOT(int value) {
        bitField0_ |= 0x4;
        homeScoreOT_ = value;
    }

    public boolean hasAwayScoreOT() {
        return (bitField0_ & 0x8) != 0;
    }

    public int getAwayScoreOT() {
        return awayScoreOT_;
    }

    void setAwayScoreOT(int value) {
        bitField0_ |= 0x8;
        awayScoreOT_ = value;
    }

    public static FootballScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FootballScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static FootballScoreBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static FootballScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<FootballScore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new FootballScore();
            case NEW_BUILDER:
                return new FootballScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0001\u0000\u0001\u001b\u0002\u1004\u0000\u0003\u1004\u0001\u0004\u1004\u0002\u0005\u1004\u0003", new Object[]{"bitField0_", "liveScores_", LiveScoreItem.class, "homeScoreFT_", "awayScoreFT_", "homeScoreOT_", "awayScoreOT_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<FootballScore> parser = PARSER;
                if (parser == null) {
                    synchronized (FootballScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<FootballScore>(DEFAULT_INSTANCE);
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
