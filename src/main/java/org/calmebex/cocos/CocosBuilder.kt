/*
 * Collects a game data string and opens GameLoadingActivity, passing it as the "game_data" extra.
 * Call setData before start, because build reads the field at that moment.
 */
package org.calmebex.cocos

import android.content.Context
import android.content.Intent

class CocosBuilder(private val context: Context) {

    private var gameData: String? = null
    private var meta: String? = null

    /**
     * Returns this builder so calls chain; a null value is stored and passed on as is.
     */
    fun setData(gameData: String?): CocosBuilder = apply {
        this.gameData = gameData
    }

    private fun build(): Intent {
        return Intent(context, GameLoadingActivity::class.java).apply {
            putExtra("game_data", gameData)
        }
    }

    fun start() {
        context.startActivity(build())
    }

    companion object {
        fun builder(context: Context) = CocosBuilder(context)
    }

}
