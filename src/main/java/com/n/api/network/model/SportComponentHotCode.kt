/*
 * Maps a nullable tag to one of three hot-category codes, ignoring case.
 */
package com.n.api.network.model

enum class SportComponentHotCode {

    HOT_MATCH,
    HOT_SPORTS,
    HOT_E_SPORTS;


    companion object {
        /**
         * For example, "hot_match" gives HOT_MATCH, while a null or unknown tag gives null.
         */
        fun fromString(tag: String?): SportComponentHotCode? {
            return entries.find {
                it.name.uppercase() == (tag?.uppercase())
            }
        }

        fun isHotMatch(tag: String?): Boolean = fromString(tag) == HOT_MATCH

    }


}
