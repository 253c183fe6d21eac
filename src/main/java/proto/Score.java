package proto;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import app.scores.proto.BasicScore;
import app.scores.proto.FootballScore;
import app.scores.proto.GameScore;
import app.scores.proto.VolleyScore;
import app.scores.proto.TennisScore2;
import app.scores.proto.MatchScore;
import app.scores.proto.SportType;

import java.util.List;

/**
 * The live score of an event: one of the per-sport scores, and the sport kind.
 */
public final class Score extends GeneratedMessageLite<Score, ScoreBuilder> implements MessageLiteOrBuilder {
    public static final Score DEFAULT_INSTANCE = new Score();
    public static volatile Parser<Score> PARSER;
    private int scoreCase_ = 0;
    private Object score_;
    private int sportType_ = 0;

    static {
        GeneratedMessageLite.registerDefaultInstance(Score.class, DEFAULT_INSTANCE);
    }

    private Score() {
    }

    public enum ScoreCase {
        BASIC_SCORE(1),
        FOOTBALL_SCORE(2),
        GAME_SCORE(3),
        VOLLEY_SCORE(4),
        TENNIS_SCORE2(5),
        MATCH_SCORE(6),
        SCORE_NOT_SET(0);

        private final int value;

        ScoreCase(int value) {
            this.value = value;
        }

        public int getNumber() {
            return value;
        }

        public static ScoreCase forNumber(int value) {
            for (ScoreCase c : values()) {
                if (c.value == value) return c;
            }
            return null;
        }
    }

    public ScoreCase getScoreCase() {
        return ScoreCase.forNumber(scoreCase_);
    }

    public boolean hasBasicScore() {
        return scoreCase_ == 1;
    }

    public BasicScore getBasicScore() {
        return scoreCase_ == 1 ? (BasicScore) score_ : BasicScore.getDefaultInstance();
    }

    void setBasicScore(BasicScore value) {
        value.getClass();
        score_ = value;
        scoreCase_ = 1;
    }

    public boolean hasFootballScore() {
        return scoreCase_ == 2;
    }

    public FootballScore getFootballScore() {
        return scoreCase_ == 2 ? (FootballScore) score_ : FootballScore.getDefaultInstance();
    }

    void setFootballScore(FootballScore value) {
        value.getClass();
        score_ = value;
        scoreCase_ = 2;
    }

    public boolean hasGameScore() {
        return scoreCase_ == 3;
    }

    public GameScore getGameScore() {
        return scoreCase_ == 3 ? (GameScore) score_ : GameScore.getDefaultInstance();
    }

    void setGameScore(GameScore value) {
        value.getClass();
        score_ = value;
        scoreCase_ = 3;
    }

    public boolean hasVolleyScore() {
        return scoreCase_ == 4;
    }

    public VolleyScore getVolleyScore() {
        return scoreCase_ == 4 ? (VolleyScore) score_ : VolleyScore.getDefaultInstance();
    }

    void setVolleyScore(VolleyScore value) {
        value.getClass();
        score_ = value;
        scoreCase_ = 4;
    }

    public boolean hasTennisScore2() {
        return scoreCase_ == 5;
    }

    public TennisScore2 getTennisScore2() {
        return scoreCase_ == 5 ? (TennisScore2) score_ : TennisScore2.getDefaultInstance();
    }

    void setTennisScore2(TennisScore2 value) {
        value.getClass();
        score_ = value;
        scoreCase_ = 5;
    }

    public boolean hasMatchScore() {
        return scoreCase_ == 6;
    }

    public MatchScore getMatchScore() {
        return scoreCase_ == 6 ? (MatchScore) score_ : MatchScore.getDefaultInstance();
    }

    void setMatchScore(MatchScore value) {
        value.getClass();
        score_ = value;
        scoreCase_ = 6;
    }

    public int getSportTypeValue() {
        return sportType_;
    }

    public SportType getSportType() {
        SportType result = SportType.forNumber(sportType_);
        return result == null ? SportType.UNRECOGNIZED : result;
    }

    void setSportType(SportType value) {
        sportType_ = value.getNumber();
    }

    public static Score parseFrom(byte[] data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Score parseFrom(ByteString data) throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ScoreBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }

    public static Score getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<Score> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    protected final Object dynamicMethod(MethodToInvoke methodToInvoke, Object arg0, Object arg1) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new Score();
            case NEW_BUILDER:
                return new ScoreBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007\f", new Object[]{"score_", "scoreCase_", BasicScore.class, FootballScore.class, GameScore.class, VolleyScore.class, TennisScore2.class, MatchScore.class, "sportType_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser<Score> parser = PARSER;
                if (parser == null) {
                    synchronized (Score.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new DefaultInstanceBasedParser<Score>(DEFAULT_INSTANCE);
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
