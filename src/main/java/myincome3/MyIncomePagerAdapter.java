/*
 * Pager adapter for two income pages, receipts and transfers, that creates a new fragment on each
 * request.
 */
package myincome3;

import androidx.fragment.app.Fragment;

import pager.BasePagerAdapter;

import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.models.presentation.root.SempMyIncomePageType;
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.receiptlist.SempMyIncomeReceiptListFragment;
import ru.melrano.mobile.feature.efs.selfemployed.impl.myincome.presentation.transferlist.SempMyIncomeTransferListFragment;

public final class MyIncomePagerAdapter
        extends BasePagerAdapter {
    @Override
    public final int getItemCount() {
        // A fixed count; it must agree with the two pageCode checks in createFragment.
        return 2;
    }

    @Override
    public final Fragment createFragment(int index) {
        // Positions are matched against each page type's pageCode, not list order; an index
        // matching neither code throws IllegalStateException.
        if (index == SempMyIncomePageType.Receipts.INSTANCE.pageCode) {
            return new SempMyIncomeReceiptListFragment();
        }
        if (index == SempMyIncomePageType.Transfers.INSTANCE.pageCode) {
            return new SempMyIncomeTransferListFragment();
        }
        throw new IllegalStateException("Unacceptable position for this Adapter");
    }
}
