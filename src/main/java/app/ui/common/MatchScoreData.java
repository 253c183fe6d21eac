/*
 * Value object whose equality rests on one boolean. equals compares only isStarted, and the hash
 * folds that flag into a base value computed from constants.
 */
package app.ui.common;

import unnamed.ComposeUtils;
import androidx.media3.exoplayer.upstream.e;


public final class MatchScoreData {
    public final boolean isStarted;

    public MatchScoreData(boolean isStarted) {
        this.isStarted = isStarted;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MatchScoreData)) {
            return false;
        }
        MatchScoreData matchScoreData = (MatchScoreData) obj;
        return this.isStarted == matchScoreData.isStarted;
    }

    @Override
    public final int hashCode() {
        int hashInt = e.c(0, e.c(3, 1869994757, 31), 31);
        // isStarted is the only instance input to the hash, which keeps it consistent with equals.
        return Boolean.hashCode(this.isStarted) + hashInt;
    }

    @Override
    public final String toString() {
        // Only isStarted varies in the produced text; every other field shown is fixed inside the
        // literal.
        return ComposeUtils.concatBoolean("MatchScoreData(id=, timeText=19:30, homeTeamName=Liverpool, homeTeamLogoRes=common/ic_guest_exit.svg, awayTeamName=Chelsea, awayTeamLogoRes=common/ic_money.svg, homeScore=3, awayScore=0, isStarted=", ")", this.isStarted);
    }
}
