/*
 * Copies each field of a SystemResponse by name, unchanged, into a SystemCategory.
 */
package com.component.mega645.network.model.response

import com.component.mega645.presenter.ui.home.model.SystemCategory

fun SystemResponse.toCategory() = SystemCategory(
    amount = amount, description = description, numbersLength = numbersLength, system = system
)
