/*
 * Declares an interface with no methods, so it can only mark or group types.
 */
package com.component.taixiujp.presenter.home.component.bottom_sheet.jackpot;

public interface ListWinnerEvent {
}
