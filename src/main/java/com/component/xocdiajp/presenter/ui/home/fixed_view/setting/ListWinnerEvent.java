/*
 * Empty marker interface; any data belongs to the implementing types.
 */
package com.component.xocdiajp.presenter.ui.home.fixed_view.setting;

public interface ListWinnerEvent {
}
