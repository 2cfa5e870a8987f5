/*
 * Orders loan section items so that a warning bean is placed after a loan product bean.
 */
package loan;

import java.util.Comparator;

import app.loan.LoanProductBeanV2;

import ru.melrano.mobile.common.loans.api.models.domain.LoanSectionItem;
import ru.melrano.mobile.feature.efs.loan.api.models.presentation.LoanProductWarningBean;

// Places warning items after loan product items.
public final class LoanWarningComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        LoanSectionItem loanSectionItem = (LoanSectionItem) obj;
        LoanSectionItem otherItem = (LoanSectionItem) obj2;
        Object firstValue = loanSectionItem.value;
        // For example, comparing a warning with a product returns 1 and comparing a product with a
        // warning returns -1. Every other pair returns 0, so those pairs compare as equal.
        if (!(firstValue instanceof LoanProductWarningBean) || !(otherItem.value instanceof LoanProductBeanV2)) {
            if (!(otherItem.value instanceof LoanProductWarningBean) || !(firstValue instanceof LoanProductBeanV2)) {
                return 0;
            }
            return -1;
        }
        return 1;
    }
}
