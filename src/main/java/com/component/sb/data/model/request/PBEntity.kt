/*
 * Builds the body of a bet request: the flags and sport id go into a string-keyed map, each
 * selection is converted through its own map, and optional fields appear only when set.
 */
package com.component.sb.data.model.request

class PBEntity(
    val acceptAllOdds: Boolean = false,
    val acceptBetterOdds: Boolean = true,
    val acceptMaxStake: Boolean = true,
    val selections: List<Selection>,
    val sportId: Int = 1,
    val singleBet: Boolean = true,
    val bnfType: Int? = null,
    val promotionId: String? = null,
) {
    fun toMap(): Map<String, Any> = buildMap {
        put("acceptAllOdds", acceptAllOdds)
        put("acceptBetterOdds", acceptBetterOdds)
        put("acceptMaxStake", acceptMaxStake)
        put("selections", selections.map { it.toMap() })
        put("sportId", sportId)
        put("singleBet", singleBet)
        // A null bnfType or promotionId leaves its key out of the map rather than sending null.
        bnfType?.let {
            put("bnfType", it)
        }
        promotionId?.let {
            put("promotionId", it)
        }
    }

    /**
     * Always empty, so this request sends no query parameters.
     */
    fun toQuery(): Map<String, Any> = emptyMap()
}
