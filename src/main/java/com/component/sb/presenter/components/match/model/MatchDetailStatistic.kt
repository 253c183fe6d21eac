package com.component.sb.presenter.components.match.model

import androidx.annotation.Keep

@Keep
data class MatchDetailStatistic(
    val score : Int =0,
    val rCard : Int =0, // 红牌  = red card. 红卡  Red Card: 红牌数
    val yCard : Int =0,//Yellow card. 黄卡  Yellow Card: 黄牌数
    val cCount : Int =0,//角球次数 Corner
    val otScore : Int =0,//加时比分
    val penScore : Int =0,//点球大战比分
    val score2nd : Int =0,
) {
   /**
    * First-half score is derived as total minus second half, e.g. score 3 and score2nd 1 give 2.
    */
   val score1st : Int get() = score - score2nd
}
