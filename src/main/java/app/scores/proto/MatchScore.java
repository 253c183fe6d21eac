package app.scores.proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

import java.util.List;

public final class MatchScore extends GeneratedMessageLite<MatchScore, MatchScoreBuilder> implements MessageLiteOrBuilder {
    public static final MatchScore DEFAULT_INSTANCE = new MatchScore();
    public static volatile Parser<MatchScore> PARSER;
    private int bitField0_;
    private int homeScore_ = 0;
    private int awayScore_ = 0;
    private int homeScoreH2_ = 0;
    private int awayScoreH2_ = 0;
    private int homeCorner_ = 0;
    private int awayCorner_ = 0;
    private int homeScoreOT_ = 0;
    private int awayScoreOT_ = 0;
    private int homeScorePen_ = 0;
    private int awayScorePen_ = 0;
    private int yellowCardsHome_ = 0;
    private int yellowCardsAway_ = 0;
    private int redCardsHome_ = 0;
    private int redCardsAway_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(MatchScore.class, DEFAULT_INSTANCE);
    }

    private MatchScore() {
    }

    public boolean hasHomeScore() {
        return (bitField0_ & 0x1) != 0;
    }

    public int getHomeScore() {
        return homeScore_;
    }

    void setHomeScore(int value) {
        bitField0_ |= 0x1;
        homeScore_ = value;
    }

    public boolean hasAwayScore() {
        return (bitField0_ & 0x2) != 0;
    }

    public int getAwayScore() {
        return awayScore_;
    }

    void setAwayScore(int value) {
        bitField0_ |= 0x2;
        awayScore_ = value;
    }

    public boolean hasHomeScoreH2() {
        return (bitField0_ & 0x4) != 0;
    }

    public int getHomeScoreH2() {
        return homeScoreH2_;
    }

    void setHomeScoreH2(int value) {
        bitField0_ |= 0x4;
        homeScoreH2_ = value;
    }

    public boolean hasAwayScoreH2() {
        return (bitField0_ & 0x8) != 0;
    }

    public int getAwayScoreH2() {
        return awayScoreH2_;
    }

    void setAwayScoreH2(int value) {
        bitField0_ |= 0x8;
        awayScoreH2_ = value;
    }

    public boolean hasHomeCorner() {
        return (bitField0_ & 0x10) != 0;
    }

    public int getHomeCorner() {
        return homeCorner_;
    }

    void setHomeCorner(int value) {
        bitField0_ |= 0x10;
        homeCorner_ = value;
    }

    public boolean hasAwayCorner() {
        return (bitField0_ & 0x20) != 0;
    }

    public int getAwayCorner() {
        return awayCorner_;
    }

    void setAwayCorner(int value) {
        bitField0_ |= 0x20;
        awayCorner_ = value;
    }

    public boolean hasHomeScoreOT() {
        return (bitField0_ & 0x40) != 0;
    }

    public int getHomeScoreOT() {
        return homeScoreOT_;
    }

    void setHomeScoreOT(int value) {
        bitField0_ |= 0x40;
        homeScoreOT_ = value;
    }

    public boolean hasAwayScoreOT() {
        return (bitField0_ & 0x80) != 0;
    }

    public int getAwayScoreOT() {
        return awayScoreOT_;
    }

    void setAwayScoreOT(int value) {
        bitField0_ |= 0x80;
        awayScoreOT_ = value;
    }

    public boolean hasHomeScorePen() {
        return (bitField0_ & 0x100) != 0;
    }

    public int getHomeScorePen() {
        return homeScorePen_;
    }

    void setHomeScorePen(int value) {
        bitField0_ |= 0x100;
        homeScorePen_ = value;
    }

    public boolean hasAwayScorePen() {
        return (bitField0_ & 0x200) != 0;
    }

    public int getAwayScorePen() {
        return awayScorePen_;
    }

    void setAwayScorePen(int value) {
        bitField0_ |= 0x200;
        awayScorePen_ = value;
    }

    public boolean hasYellowCardsHome() {
        return (bitField0_ & 0x400) != 0;
    }

    public int getYellowCardsHome() {
        return yellowCardsHome_;
    }

    void setYellowCardsHome(int value) {
        bitField0_ |= 0x400;
        yellowCardsHome_ = value;
    }

    public boolean hasYellowCardsAway() {
        return (bitField0_ & 0x800) != 0;
    }

    public int getYellowCardsAway() {
        return yellowCardsAway_;
    }

    void setYellowCardsAway(int value) {
        bitField0_ |= 0x800;
        yellowCardsAway_ = value;
    }

    public boolean hasRedCardsHome() {
        return (bitField0_ & 0x1000) != 0;
    }

    public int getRedCardsHome() {
        return redCardsHome_;
    }

    void setRedCardsHome(int value) {
        bitField0_ |= 0x1000;
        redCardsHome_ = value;
    }

    public boolean hasRedCardsAway() {
        return (bitField0_ & 0x2000) != 0;
    }

    public int getRedCardsAway() {
        return redCardsAway_;
    }

    void setRedCardsAway(int value) {
        bitField0_ |= 0x2000;
        redCardsAway_ = value;
    }

    public static MatchScore parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchScore parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static MatchScoreBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static MatchScore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<MatchScore> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new MatchScore();
            case NEW_BUILDER:
                return new MatchScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0000\u0001\u0001\u000e\u000e\u0000\u0000\u0000\u0001\u1004\u0000\u0002\u1004\u0001\u0003\u1004\u0002\u0004\u1004\u0003\u0005\u1004\u0004\u0006\u1004\u0005\u0007\u1004\u0006\b\u1004\u0007\t\u1004\b\n\u1004\t\u000b\u1004\n\f\u1004\u000b\r\u1004\f\u000e\u1004\r", new Object[]{"bitField0_", "homeScore_", "awayScore_", "homeScoreH2_", "awayScoreH2_", "homeCorner_", "awayCorner_", "homeScoreOT_", "awayScoreOT_", "homeScorePen_", "awayScorePen_", "yellowCardsHome_", "yellowCardsAway_", "redCardsHome_", "redCardsAway_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<MatchScore> parser = PARSER;
                if (parser == null) {
                    synchronized (MatchScore.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<MatchScore>(DEFAULT_INSTANCE);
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
