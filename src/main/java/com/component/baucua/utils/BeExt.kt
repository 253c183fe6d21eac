/*
 * Names each BeType's drawable as a plain string rather than a resource ID, leaving the lookup to
 * the caller.
 */
package com.component.baucua.utils

import com.component.baucua.data.model.BeType

fun BeType.getDrawable(): String {
    return when (this) {
        BeType.Chicken -> "ic_bc_chicken"
        BeType.Gourd -> "ic_bc_gourd"
        BeType.Crab -> "ic_bc_crab"
        BeType.Deer -> "ic_bc_deer"
        BeType.Fish -> "ic_bc_fish"
        BeType.Shrimp -> "ic_bc_shrimp"
    }
}
