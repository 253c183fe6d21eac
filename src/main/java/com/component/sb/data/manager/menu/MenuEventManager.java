package com.component.sb.data.manager.menu;

import kotlinx.coroutines.flow.Flow;

import com.component.sb.presenter.components.tab.model.TabSportEnum;

/**
 * Tab selection contract: onSportTabChanged records a tab, getSelectedSportTab reads it back,
 * reset clears it.
 */
public interface MenuEventManager {
    Flow getSportTabEvent();

    void reset();

    void onSportTabChanged(TabSportEnum tab);

    TabSportEnum getSelectedSportTab();
}
