/*
 * Gives each of the nine ordered pairs of H, D and A an integer code.
 */
package com.component.sb.presenter.ui.becomponent.model

enum class BeTTType(val type: Int = 0) {
    HH(11),
    HD(13),
    HA(12),
    DH(31),
    DD(33),
    DA(32),
    AH(21),
    AD(23),
    AA(22);
}
