/*
 * Maps the JSON key gistfile1.txt to a Gistfile1Txt, which starts as a new Gistfile1Txt().
 */
package com.n.api.network.model

import com.google.gson.annotations.SerializedName

data class Files(
    @SerializedName("gistfile1.txt") val gistfile1Txt: Gistfile1Txt? = Gistfile1Txt()
)
