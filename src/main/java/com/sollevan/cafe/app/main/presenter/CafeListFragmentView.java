/*
 * Lets the presenter push a cafe list into the screen and read back the shown list and current
 * page for state saving.
 */
package com.sollevan.cafe.app.main.presenter;

import com.sollevan.cafe.core.BaseView;
import com.sollevan.cafe.model.Cafe;

import java.util.List;

public interface CafeListFragmentView extends BaseView {
    void setCafeListData(List<Cafe> items);
    int getPage();
    void setPage(int page);
    List<Cafe> getCafeList();
}
