/*
 * Scrolls the planned schedule to the first unpaid payment. It sums the amounts of the paid
 * entries before that payment and passes the sum to the fragment as the offset.
 */
package app.loan.ui;

import loanmodel.ScheduleItem;

import app.loan.PaymentStatus;

import java.util.ArrayList;

import ru.melrano.mobile.feature.efs.loan.impl.presentation.fragment.v2.LoanPlannedScheduleFragment;

/**
 * Runnable, который сделает скролл в графике платежей на первый незакрытый платёж
 */
public final class ScheduleOffsetRunnable implements Runnable {

    public final ArrayList<ScheduleItem> items;
    public final LoanPlannedScheduleFragment fragment;

    public ScheduleOffsetRunnable(ArrayList<ScheduleItem> list, LoanPlannedScheduleFragment plannedFragment) {
        items = list;
        fragment = plannedFragment;
    }

    /**
     * Находит первый незакрытый платеж
     *
     * @param arrayList список платежей
     * @return индекс первого платежа или -1
     */
    private int findIndex(ArrayList<ScheduleItem> arrayList) {
        // Counts leading PAID items. The first other status stops the loop and its index is
        // returned, while an empty or fully paid list yields -1.
        int width = 0;
        for (ScheduleItem item : arrayList) {
            if (item.status == PaymentStatus.PAID) {
                width++;
            } else {
                return width;
            }
        }
        return -1;
    }

    @Override
    public final void run() {
        int index = this.findIndex(this.items);
        // There is nothing to scroll to when no unpaid payment exists.
        if (index <= -1) {
            return;
        }
        int result = 0;
        // For statuses PAID, PAID, unpaid with amounts 120 and 80 first, the index is 2 and the
        // offset is 200. An unpaid first item gives offset 0.
        for (int i = 0; i < index; i++) {
            result += this.items.get(i).amount;
        }
        fragment.scrollToOffset(result);
    }
}
