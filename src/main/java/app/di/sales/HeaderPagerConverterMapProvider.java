/*
 * Maps every LoanType to a header pager converter, using a new WorkflowItemConverter constructed
 * with 0 for each type.
 */
package app.di.sales;

import inject.Provider;
import converter.Converter;
import app.loan.factory.WorkflowItemConverter;
import headerpager.HeaderPagerModel;

import java.util.HashMap;
import java.util.Map;

import app.loan.LoanProductBean;
import app.loan.LoanType;

public final class HeaderPagerConverterMapProvider implements Provider<Map<LoanType, Converter<LoanProductBean, HeaderPagerModel>>> {

    public static final class ProductStateMapHolder {
        public static final HeaderPagerConverterMapProvider INSTANCE = new HeaderPagerConverterMapProvider();
    }

    @Override
    public final Map<LoanType, Converter<LoanProductBean, HeaderPagerModel>> get() {
        // A new HashMap is built per call, so each caller gets its own map. Iterating values()
        // gives every enum constant an entry, with no type left out.
        HashMap hashMap = new HashMap();
        for (LoanType loanType : LoanType.values()) {
            hashMap.put(loanType, new WorkflowItemConverter(0));
        }
        return hashMap;
    }
}
