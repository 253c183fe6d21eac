package com.component.sb.presenter.ui.sport.components.favorite

import com.component.sb.data.model.SportSubType

/**
 * Các Actions mà người dùng (hoặc hệ thống) có thể thực hiện.
 */
sealed class FavoriteLeagueScreenAction {

    /**
     * Action dùng để bắt đầu Component.
     */
    data class StartComponent(val id: Int, val sportType: SportSubType? = null) :
        FavoriteLeagueScreenAction()

    /**
     * The ids are strings in a Set, so duplicate ids collapse into one. They are typed differently
     * from the Int id in StartComponent.
     */
    data class OnConfirmed(val ids: Set<String>) : FavoriteLeagueScreenAction()

    /**
     * Action khi người dùng chọn một tab mới.
     * @param index vị trí của tab được chọn.
     */
    data class OnTabChanged(val index: Int) : FavoriteLeagueScreenAction()

    /**
     * Các action nội bộ, không trực tiếp từ UI.
     */
    sealed class Internal : FavoriteLeagueScreenAction() {
        /**
         * Action khi dữ liệu được trả về.
         */
        data class DataResult(val data: String) : Internal()
    }
}
