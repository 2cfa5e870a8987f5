/*
 * Supplies a per-LoanType list of item sources. Consumer loans get the main loan details, car
 * loans get the additional car loan item, and the other eight listed types get an empty list.
 */
package app.di.sales;

import inject.Provider;

import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import app.loan.ItemSource;
import app.loan.LoanType;

public final class LoanDetailsMapProvider implements Provider<Map<LoanType, List<ItemSource>>> {

    public static final class LoanDetailsMapHolder {
        public static final LoanDetailsMapProvider INSTANCE = new LoanDetailsMapProvider();
    }

    @Override
    public final Map<LoanType, List<ItemSource>> get() {
        // An EnumMap keyed by LoanType iterates in ordinal order. Any LoanType constant not listed
        // below has no entry, so a lookup for it returns null.
        EnumMap enumMap = new EnumMap(LoanType.class);
        // The one immutable empty list is shared by every empty entry.
        List emptyList = Collections.emptyList();
        enumMap.put(LoanType.DEFAULT, emptyList);
        enumMap.put(LoanType.CONSUMER_LOAN, Collections.singletonList(ItemSource.MAIN_LOAN_DETAILS));
        enumMap.put(LoanType.MORTGAGE, emptyList);
        enumMap.put(LoanType.EDUCATION_LOAN, emptyList);
        enumMap.put(LoanType.TILL_SALARY, emptyList);
        enumMap.put(LoanType.POS_OFFLINE, emptyList);
        enumMap.put(LoanType.REFINANCE, emptyList);
        enumMap.put(LoanType.EKP_CAR_LOAN, emptyList);
        enumMap.put(LoanType.CARLOAN, Collections.singletonList(ItemSource.ADDITIONAL_CAR_LOAN));
        enumMap.put(LoanType.HELP_WITH_LOAN, emptyList);
        return enumMap;
    }

}
