/*
 * Maps each numeric bet error code to the localization key of its message. Each entry stores its
 * code rather than taking it from its position, so reordering the entries keeps every code intact.
 */
package com.component.sb.data.model

import com.component.sb.localization.AppStringKey

/**
 * Bet refusals: [code] is the errorCode of a "bad_request" bet response, [message] the
 * localization key of the text shown for it.
 */
enum class BError(val code: Int, val message: String) {
    /**
     * Codes run from 1 to 24 with no gaps or duplicates. Nothing in this enum maps a code back to
     * an entry, so a lookup has to scan the entries for a match.
     */
    FAILURE(1, AppStringKey.BErrorFailure.key),
    BSLIP_CLOSED(2, AppStringKey.BErrorBSlipClosed.key),
    ODD_UNAVAILABLE(3, AppStringKey.BErrorOddUnavailable.key),
    FUNDS_NOT_ENOUGH(4, AppStringKey.BErrorFundsNotEnough.key),
    COMMON(5, AppStringKey.BErrorCommon.key),
    MATCH_NOT_ACTIVE(6, AppStringKey.BErrorMatchNotActive.key),
    MARKET_NOT_ACTIVE(7, AppStringKey.BErrorMarketNotActive.key),
    /**
     * ODDS_CHANGED (8), SCORE_CHANGED (9), SCORE_CORNER_HAS_CHANGED (16) and SCORE_HAS_CHANGED
     * (17) are separate codes, each with its own key.
     */
    ODDS_CHANGED(8, AppStringKey.BErrorOddsChanged.key),
    SCORE_CHANGED(9, AppStringKey.BErrorScoreChanged.key),
    STAKE_TOO_SMALL(10, AppStringKey.BErrorStakeTooSmall.key),
    STAKE_TOO_LARGE(11, AppStringKey.BErrorStakeTooLarge.key),
    ODDS_NOT_FOUND(12, AppStringKey.BErrorOddsNotFound.key),
    ODDS_IS_CLOSED(13, AppStringKey.BErrorOddsIsClosed.key),
    MATCH_LIABILITY_IS_HIGHER_THAN_MAXIMUM(14, AppStringKey.BErrorMatchLiabilityIsHigherThanMaximum.key),
    LAL_IS_OVER_100_PERCENT(15, AppStringKey.BErrorLalIsOver100Percent.key),
    SCORE_CORNER_HAS_CHANGED(16, AppStringKey.BErrorScoreCornerHasChanged.key),
    SCORE_HAS_CHANGED(17, AppStringKey.BErrorScoreHasChanged.key),
    OVER_PARLAY_MAX_WINNING(18, AppStringKey.BErrorOverParlayMaxWinning.key),
    CURRENCY_NOT_SUPPORT_PARLAY(19, AppStringKey.BErrorCurrencyNotSupportParlay.key),
    MARKET_NOT_SUPPORT_PARLAY(20, AppStringKey.BErrorMarketNotSupportParlay.key),
    PROMOTION_NOT_VALIDATE(21, AppStringKey.BErrorPromotionNotValidate.key),
    CURRENCY_NOT_SUPPORT(22, AppStringKey.BErrorCurrencyNotSupport.key),
    OVER_MAX_LAL(23, AppStringKey.BErrorOverMaxLal.key),
    VIRTUAL_GS_NOT_MIX_ANOTHER_SPORTS(24, AppStringKey.BErrorVirtualGsNotMixAnotherSports.key),
}
