/*
 * Maps each yes or no choice for H, A and D to an integer code.
 */
package com.component.sb.presenter.ui.becomponent.model

enum class BeScoreType(val type: Int = 0) {
    YesH(14),
    NoH(15),
    YesA(34),
    NoA(35),
    YesD(24),
    NoD(25);

}
