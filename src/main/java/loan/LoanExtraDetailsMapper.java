/*
 * Adds extra details to a loan when its type and the feature toggles allow it. It loads them
 * through the repository's details cache under a key built from the loan type code and the loan
 * id. The loan object is changed in place and returned.
 */
package loan;

import featuretoggle.EfsLoanFeatureToggle;

import app.fetch.SempBillListActions;

import functional.Mapper;

import app.loan.LoanDetails;
import app.loan.LoanType;
import app.loan.WorkflowResult;

import mapping.MappingFunctions;

import kotlin.jvm.functions.Function1;

public final class LoanExtraDetailsMapper implements Mapper {
    public final LoanRepository repository;
    public final boolean forceRefresh;

    public LoanExtraDetailsMapper(LoanRepository repository, boolean forceRefresh) {
        this.repository = repository;
        this.forceRefresh = forceRefresh;
    }

    public final Object apply(final Object obj) {
        final EfsLoanFeatureToggle featureToggle;
        String key;
        LoanDetails loanDetails = (LoanDetails) obj;
        LoanRepository repository = this.repository;
        featureToggle = repository.featureToggle;
        // && binds tighter than ||. So the branch runs when the car-loan toggle is on and the type
        // is EKP_CAR_LOAN, or when both mortgage toggles are on and the type is MORTGAGE.
        if (featureToggle.isCarLoanExtraDetailsEnabled()
                && LoanType.EKP_CAR_LOAN == loanDetails.loanType
                || featureToggle.isMortgageDetailsEnabled()
                && LoanType.MORTGAGE == loanDetails.loanType
                && featureToggle.isMortgageExtraDetailsEnabled()) {

            // For example, a type code c and a loan id 17 give the key LoanExtraDetails:c:17.
            key = "LoanExtraDetails:" +
                    loanDetails.loanType.code +
                    ":" +
                    loanDetails.loanId;
            SempBillListActions actions = new SempBillListActions(3, repository, loanDetails);
            MappingFunctions convert = new MappingFunctions(6);

            boolean forceRefresh = this.forceRefresh;

            // The key, the result class, the loader built from the repository and loan, the
            // converter and forceRefresh are all passed to getOrLoad.
            WorkflowResult loanDetailsResult = (WorkflowResult)
                    repository.detailsCache.getOrLoad(key,
                            WorkflowResult.class,
                            actions,
                            (Function1) convert,
                            forceRefresh);

            // A null result leaves any extraDetails the loan already had untouched.
            if (loanDetailsResult != null) {
                loanDetails.extraDetails = loanDetailsResult;
            }
        }
        return loanDetails;
    }
}
