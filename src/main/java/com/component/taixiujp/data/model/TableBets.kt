/*
 * Bet amounts for each option on a table, with a total that tolerates nulls.
 */
package com.component.taixiujp.data.model

data class TableBets(val big: Long?,val odd: Long?,val small: Long?,val even: Long?,val jackpot: Long?) {
    val total: Long get() {
        // A null amount counts as zero, so big=100 with the rest null gives 100.
        return (big ?:0)+(odd?:0)+(small?:0)+(even?:0)+(jackpot?:0)
    }
}
