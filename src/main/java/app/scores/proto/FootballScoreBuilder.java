/*
 * Fluent builder for FootballScore: each call runs copyOnWrite so already built messages stay
 * unchanged, then delegates to FootballScore and returns this.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class FootballScoreBuilder extends GeneratedMessageLite.Builder<FootballScore, FootballScoreBuilder> implements MessageLiteOrBuilder {
    public FootballScoreBuilder(FootballScore defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Live score items append in order, duplicates kept; null throws.
     */
    public FootballScoreBuilder addLiveScores(LiveScoreItem value) {
        copyOnWrite();
        instance.addLiveScores(value);
        return this;
    }

    /**
     * Marks the field present even when the value is 0, so hasHomeScoreFT becomes true.
     */
    public FootballScoreBuilder setHomeScoreFT(int value) {
        copyOnWrite();
        instance.setHomeScoreFT(value);
        return this;
    }

    public FootballScoreBuilder setAwayScoreFT(int value) {
        copyOnWrite();
        instance.setAwayScoreFT(value);
        return this;
    }

    public FootballScoreBuilder setHomeScoreOT(int value) {
        copyOnWrite();
        instance.setHomeScoreOT(value);
        return this;
    }

    public FootballScoreBuilder setAwayScoreOT(int value) {
        copyOnWrite();
        instance.setAwayScoreOT(value);
        return this;
    }
}
