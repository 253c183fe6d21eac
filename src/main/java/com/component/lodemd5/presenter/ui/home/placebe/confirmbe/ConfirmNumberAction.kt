package com.component.lodemd5.presenter.ui.home.placebe.confirmbe

import com.component.lodemd5.presenter.ui.home.model.BeNumber
import com.component.lodemd5.presenter.ui.home.model.BeOrderResult
import com.component.lodemd5.presenter.ui.home.model.DoubleOdd
import com.component.lodemd5.presenter.ui.home.model.LDMD5LotteryDetail
import com.component.lodemd5.presenter.ui.home.model.SubLotteryCategory
import core.api.a.mini.network.DataState

/**
 * 确认号码行为密封类
 * 定义了确认下注过程中可能的所有用户操作和内部事件
 */
sealed class ConfirmNumberAction {
    /**
     * 编辑投注号码行为
     * 当用户需要修改或调整投注号码时触发此操作
     * @param beNumber 编辑后的投注号码对象
     */
    data class EditBeNumber(val beNumber: BeNumber) : ConfirmNumberAction()

    /**
     * 清除投注号码行为
     * 当用户需要删除特定投注号码时触发此操作
     * @param beNumber 要清除的投注号码标识
     */
    data class ClearBeNumber(val beNumber: String) : ConfirmNumberAction()

    /**
     * 更新投注号码行为
     * 在用户完成号码调整后，更新整体投注信息
     * @param numberRate 号码赔率
     * @param doubleOddRate 双号赔率
     * @param numberPayNumber 号码支付数量
     * @param doubleOddPayNumber 双号支付数量
     * @param numbers 投注号码列表
     * @param doubleOdds 双号列表
     */
    data class UpdateBeNumbers(
        val numberRate: Float,
        val doubleOddRate: Float,
        val numberPayNumber: Int,
        val doubleOddPayNumber: Int,
        val numbers: List<Int>,
        val doubleOdds: List<DoubleOdd>
    ) : ConfirmNumberAction()

    /**
     * 编辑投注金额行为
     * 用户手动输入或修改投注金额时触发此操作
     * @param number 输入的投注金额
     */
    data class EditAmountNumber(val number: String) : ConfirmNumberAction()

    /**
     * 更新单注投注金额
     * 当用户修改单注固定投注金额时触发此操作
     * @param amountPerOne 单注投注金额
     */
    data class UpdateAmountPerOne(val amountPerOne: String) : ConfirmNumberAction()

    /**
     * 确认投注行为
     * 最终确认并提交投注前，收集所有必要的参数
     * @param isSpecial 是否为特殊彩种
     * @param gameId 游戏标识
     * @param balance 用户当前余额
     * @param selectedNumbers 选中的号码
     * @param selectedSpecialDoubleOdds 选中的特殊双号
     * @param selectedLottery 选中的彩票详情
     * @param selectedSubCategory 选中的子彩种分类
     */
    data class ConfirmBe(
        val isSpecial: Boolean,
        val gameId: Int,
        val balance: Long,
        val selectedNumbers: List<Int>,
        val selectedSpecialDoubleOdds: List<DoubleOdd>,
        val selectedLottery: LDMD5LotteryDetail?,
        val selectedSubCategory: SubLotteryCategory?
    ) : ConfirmNumberAction()

    /**
     * 内部事件密封类
     * 处理投注确认流程中的内部状态变化和数据更新
     */
    sealed class Internal : ConfirmNumberAction() {
        /**
         * 投注订单更新事件
         * 当投注请求处理状态发生变化时触发
         * @param data 投注订单的数据状态
         */
        data class BeOrderUpdated(val data: DataState<BeOrderResult>) : Internal()

        /**
         * 倒计时更新事件
         * 更新剩余时间
         * @param timeLeft 剩余投注时间
         */
        data class TimeLeftUpdated(val timeLeft: Int) : Internal()
    }
}
