/*
 * Fluent builder for MatchScore, whose fourteen fields are all optional ints with no lists. Each
 * call runs copyOnWrite so messages already built stay unchanged, then forwards to MatchScore and
 * returns this.
 */
package app.scores.proto;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MatchScoreBuilder extends GeneratedMessageLite.Builder<MatchScore, MatchScoreBuilder> implements MessageLiteOrBuilder {
    public MatchScoreBuilder(MatchScore defaultInstance) {
        super(defaultInstance);
    }

    /**
     * Each setter ORs one presence bit into bitField0_; setHomeScore(0) sets 0x1, so hasHomeScore
     * is true even though getHomeScore returns 0.
     */
    public MatchScoreBuilder setHomeScore(int value) {
        copyOnWrite();
        instance.setHomeScore(value);
        return this;
    }

    public MatchScoreBuilder setAwayScore(int value) {
        copyOnWrite();
        instance.setAwayScore(value);
        return this;
    }

    /**
     * The H2 scores are separate fields; nothing here adds them into homeScore or awayScore.
     */
    public MatchScoreBuilder setHomeScoreH2(int value) {
        copyOnWrite();
        instance.setHomeScoreH2(value);
        return this;
    }

    public MatchScoreBuilder setAwayScoreH2(int value) {
        copyOnWrite();
        instance.setAwayScoreH2(value);
        return this;
    }

    public MatchScoreBuilder setHomeCorner(int value) {
        copyOnWrite();
        instance.setHomeCorner(value);
        return this;
    }

    public MatchScoreBuilder setAwayCorner(int value) {
        copyOnWrite();
        instance.setAwayCorner(value);
        return this;
    }

    public MatchScoreBuilder setHomeScoreOT(int value) {
        copyOnWrite();
        instance.setHomeScoreOT(value);
        return this;
    }

    public MatchScoreBuilder setAwayScoreOT(int value) {
        copyOnWrite();
        instance.setAwayScoreOT(value);
        return this;
    }

    /**
     * Pen, OT and base scores are stored apart, with no totals computed.
     */
    public MatchScoreBuilder setHomeScorePen(int value) {
        copyOnWrite();
        instance.setHomeScorePen(value);
        return this;
    }

    public MatchScoreBuilder setAwayScorePen(int value) {
        copyOnWrite();
        instance.setAwayScorePen(value);
        return this;
    }

    /**
     * Card counts take any int; no check stops a negative value.
     */
    public MatchScoreBuilder setYellowCardsHome(int value) {
        copyOnWrite();
        instance.setYellowCardsHome(value);
        return this;
    }

    public MatchScoreBuilder setYellowCardsAway(int value) {
        copyOnWrite();
        instance.setYellowCardsAway(value);
        return this;
    }

    public MatchScoreBuilder setRedCardsHome(int value) {
        copyOnWrite();
        instance.setRedCardsHome(value);
        return this;
    }

    /**
     * Uses bit 0x2000, the last of the fourteen presence bits 0x1 through 0x2000.
     */
    public MatchScoreBuilder setRedCardsAway(int value) {
        copyOnWrite();
        instance.setRedCardsAway(value);
        return this;
    }
}
