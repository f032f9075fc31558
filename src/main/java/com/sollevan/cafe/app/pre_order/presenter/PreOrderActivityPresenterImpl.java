/*
 * Presenter for the pre-order screen: it reads the current cafe's time schedule, closing time and
 * order details from the shared ManagerUtil, and checks whether a selected time slot fits inside a
 * cafe's opening hours. Its dependencies come in through the constructor and go to
 * BasePresenterImpl, and the settings manager is set after construction by the factory or members
 * injector. onDestroy runs the base cleanup before disposing the inherited disposable.
 */
package com.sollevan.cafe.app.pre_order.presenter;

import com.sollevan.cafe.core.BasePresenterImpl;
import com.sollevan.cafe.model.Cafe;
import com.sollevan.cafe.model.OrderDetails;
import com.sollevan.cafe.model.TimeGraphicItem;
import com.sollevan.cafe.model.room.RoomRepository;
import com.sollevan.cafe.util.ApiManager;
import com.sollevan.cafe.util.ManagerUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Named;

public class PreOrderActivityPresenterImpl extends BasePresenterImpl<PreOrderActivityView> implements PreOrderActivityPresenter{

    @Inject
    protected PreOrderActivityPresenterImpl(PreOrderActivityView preOrderActivityView, ApiManager apiManager, ManagerUtil managerUtil, RoomRepository repository, @Named("localBookmarks") List<Cafe> localBookmarks, @Named("sentBookmarks") List<Cafe> sentBookmarks, @Named("deletedBookmarks") List<Long> deletedBookmarks) {
        super(preOrderActivityView, apiManager, managerUtil, repository, localBookmarks, sentBookmarks, deletedBookmarks);

    }

    public List<TimeGraphicItem> getCurrentCafeTimeGraphics() {
        return managerUtil.getCurrentCafeTimeSchedule();
    }

    public String getCafeClosingTime() {
        return managerUtil.getCurrentCafeClosingTime();
    }

    // Times are compared as HHMM integers; a closing hour of 0 counts as 24:00.
    public boolean isCafeOpenForSelectedTime(String openingTime, String closingTime, Calendar selectedTime, int time) {
        // Stays false unless the whole slot, from the selected start to start plus time minutes,
        // lies within the opening and closing bounds.
        boolean opened = false;

        int open = 0;
        int close = 0;
        Calendar calOpen = Calendar.getInstance();
        try {
            // Only the hour and minute are read back, so the date part of the parsed value plays
            // no role; if openingTime fails to parse, open stays 0 and the opening bound accepts
            // any start.
            Date opTime = new SimpleDateFormat("HH:mm", Locale.US).parse(openingTime);
            calOpen.setTime(opTime);
            open = calOpen.get(Calendar.HOUR_OF_DAY) * 100 + calOpen.get(Calendar.MINUTE);
        } catch (Exception e) {
        }

        try {
            // The same Calendar is reused, which is harmless because open was already computed; if
            // closingTime fails to parse, close stays 0 and only a slot that starts and ends at
            // 00:00 can pass.
            Date opTime = new SimpleDateFormat("HH:mm", Locale.US).parse(closingTime);
            calOpen.setTime(opTime);
            close = (calOpen.get(Calendar.HOUR_OF_DAY) == 0 ? 24 : calOpen.get(Calendar.HOUR_OF_DAY)) * 100 + calOpen.get(Calendar.MINUTE);
        } catch (Exception e) {
        }
        int selectedStartTime = selectedTime.get(Calendar.HOUR_OF_DAY) * 100 + selectedTime.get(Calendar.MINUTE);
        // A separate Calendar is used so that adding minutes leaves the caller's selectedTime
        // unchanged.
        Calendar endTime = Calendar.getInstance();
        endTime.setTime(selectedTime.getTime());
        // The end is the start plus time minutes, and it wraps past midnight: 23:50 plus 20 gives
        // 00:10, which is 10, so the start is checked against close too.
        endTime.add(Calendar.MINUTE, time);

        int selectedEndTime = endTime.get(Calendar.HOUR_OF_DAY) * 100 + endTime.get(Calendar.MINUTE);
        System.out.println("Open " + open + " close " + close + " selected " + selectedStartTime + " : " + selectedEndTime);
        // Example: opening 09:00 gives 900 and closing 22:30 gives 2230; a 22:00 start with time
        // 45 ends at 2245, which is past 2230, so the result is false, while closing 00:00 gives
        // 2400 and would accept it.
        if (open <= selectedStartTime && close >= selectedStartTime && close >= selectedEndTime) opened = true;

        return opened;
    }

    public OrderDetails getOrderDetails() {
        return managerUtil.getOrderDetails();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        disposable.dispose();
    }
}
