/*
 * Copies all four SystemResponse fields by name into a SystemCategory, passing null values through
 * unchanged.
 */
package com.component.mega655.network.model.response

import com.component.mega655.presenter.ui.home.model.SystemCategory

fun SystemResponse.toCategory(): SystemCategory {
    return SystemCategory(
        numbersLength = this.numbersLength,
        system = this.system,
        amount = this.amount,
        description = this.description
    )
}
