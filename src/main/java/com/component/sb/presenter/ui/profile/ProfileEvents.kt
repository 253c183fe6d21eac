/*
 * Closed set of profile events; every case is a payload-free data object, so each is a singleton.
 */
package com.component.sb.presenter.ui.profile

sealed class ProfileEvents {
    data object OpenSearch : ProfileEvents()
    data object OpenTopPerformance : ProfileEvents()
    data object OpenLeaderBoard : ProfileEvents()
    data object ShowOneTouchPlayBottomSheet : ProfileEvents()
    data object OpenPromotion : ProfileEvents()
}
