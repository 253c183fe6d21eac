/*
 * Builds Score messages with chained setters. Each setter first makes the builder's message its
 * own mutable copy, then calls Score's package-private setter. The six score setters share one
 * slot: the last one called wins, and the getters for the others return their default instance. A
 * null score throws NullPointerException from Score's getClass check.
 */
package proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import app.scores.proto.BasicScore;
import app.scores.proto.FootballScore;
import app.scores.proto.GameScore;
import app.scores.proto.VolleyScore;
import app.scores.proto.TennisScore2;
import app.scores.proto.MatchScore;
import app.scores.proto.SportType;

public final class ScoreBuilder extends GeneratedMessageLite.Builder<Score, ScoreBuilder> implements MessageLiteOrBuilder {
    /**
     * Score passes its DEFAULT_INSTANCE, so builds start from empty fields.
     */
    public ScoreBuilder(Score defaultInstance) {
        super(defaultInstance);
    }

    /**
     * The sport type is stored apart from the score slot, so it may be set before or after any
     * score.
     */
    public ScoreBuilder setSportType(SportType value) {
        copyOnWrite();
        instance.setSportType(value);
        return this;
    }

    /**
     * Example: setFootballScore then setGameScore leaves hasFootballScore false and getGameScore
     * returning the game score.
     */
    public ScoreBuilder setBasicScore(BasicScore value) {
        copyOnWrite();
        instance.setBasicScore(value);
        return this;
    }

    public ScoreBuilder setFootballScore(FootballScore value) {
        copyOnWrite();
        instance.setFootballScore(value);
        return this;
    }

    public ScoreBuilder setGameScore(GameScore value) {
        copyOnWrite();
        instance.setGameScore(value);
        return this;
    }

    public ScoreBuilder setVolleyScore(VolleyScore value) {
        copyOnWrite();
        instance.setVolleyScore(value);
        return this;
    }

    public ScoreBuilder setTennisScore2(TennisScore2 value) {
        copyOnWrite();
        instance.setTennisScore2(value);
        return this;
    }

    public ScoreBuilder setMatchScore(MatchScore value) {
        copyOnWrite();
        instance.setMatchScore(value);
        return this;
    }
}
