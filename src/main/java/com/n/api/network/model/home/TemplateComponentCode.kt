/*
 * Lists the kinds of home template component; fromString matches a code to an entry regardless of
 * letter case, returning null for a null or unknown code.
 */
package com.n.api.network.model.home

enum class TemplateComponentCode {
  BANNER,
  HOT_SPORT,
  LIVE_STREAM,
  JACKPOT,
  RECOMMEND_GAME,
  HOT_LODE,
  RECENT_GAME, //最新遊戲
  HOT_MATCH;

  companion object {
    fun fromString(code: String?): TemplateComponentCode? {
      // For example, "hot_lode" uppercases to HOT_LODE and matches that entry.
      return entries.find {
        it.name.uppercase()
          .equals(
            code?.uppercase()
          )
      }
    }
  }
}
