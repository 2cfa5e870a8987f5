/*
 * Models the outcomes of returning to a payment screen as a tree of stateless singleton cases,
 * each giving a fixed Russian display title through getTitle. The cases split into two branches,
 * one for a new page and one for a return from the requisites screen. Callers can match a whole
 * branch with instanceof on its abstract class, or a single case by comparing against that case's
 * INSTANCE.
 */
package app.analytics.payments;

public abstract class ReturnScreenResult {

    /**
     * Every leaf returns a constant string that names the screen and, in parentheses, the state;
     * no case computes its title.
     */
    public abstract String getTitle();

    /**
     * Abstract base of the new-page cases, so an instanceof check on it matches loading, both
     * success-result cases and the error case.
     */
    public abstract static class NewPageResult extends ReturnScreenResult {

        public static final class NewPageLoading extends NewPageResult {
            /**
             * Shared instance; the leaf classes hold no fields, so any two instances of one leaf
             * behave alike.
             */
            public static final NewPageLoading INSTANCE = new NewPageLoading();

            @Override
            public String getTitle() {
                return "Новая страница (загрузка)";
            }
        }

        /**
         * Groups NewPageSuccess with NewPageValidationError, so a check for NewPageSuccessResult
         * is also true for a validation error; a check meant only for success must test
         * NewPageSuccess itself.
         */
        public abstract static class NewPageSuccessResult extends NewPageResult {

            public static final class NewPageSuccess extends NewPageSuccessResult {
                public static final NewPageSuccess INSTANCE = new NewPageSuccess();

                @Override
                public String getTitle() {
                    return "Новая страница (успех)";
                }
            }

            public static final class NewPageValidationError extends NewPageSuccessResult {
                public static final NewPageValidationError INSTANCE = new NewPageValidationError();

                @Override
                public String getTitle() {
                    return "Новая страница (ошибка валидации)";
                }
            }
        }

        public static final class NewPageError extends NewPageResult {
            public static final NewPageError INSTANCE = new NewPageError();

            @Override
            public String getTitle() {
                return "Новая страница (ошибка)";
            }
        }
    }

    /**
     * Abstract base of the requisites-return cases; because PaymentsReturnResult extends it,
     * PaymentsReturnOther also passes an instanceof RequisitesReturnResult check.
     */
    public abstract static class RequisitesReturnResult extends ReturnScreenResult {

        public static final class RequisitesReturnLoading extends RequisitesReturnResult {
            public static final RequisitesReturnLoading INSTANCE = new RequisitesReturnLoading();

            @Override
            public String getTitle() {
                return "Возврат с экрана реквизитов (загрузка)";
            }
        }

        public static final class RequisitesReturnSuccess extends RequisitesReturnResult {
            public static final RequisitesReturnSuccess INSTANCE = new RequisitesReturnSuccess();

            @Override
            public String getTitle() {
                return "Возврат с экрана реквизитов (успех)";
            }
        }

        public static final class RequisitesReturnValidationError extends RequisitesReturnResult {
            public static final RequisitesReturnValidationError INSTANCE = new RequisitesReturnValidationError();

            @Override
            public String getTitle() {
                return "Возврат с экрана реквизитов (ошибка валидации)";
            }
        }

        public static final class RequisitesReturnError extends RequisitesReturnResult {
            public static final RequisitesReturnError INSTANCE = new RequisitesReturnError();

            @Override
            public String getTitle() {
                return "Возврат с экрана реквизитов (ошибка)";
            }
        }

        public abstract static class PaymentsReturnResult extends RequisitesReturnResult {

            public static final class PaymentsReturnOther extends PaymentsReturnResult {
                public static final PaymentsReturnOther INSTANCE = new PaymentsReturnOther();

                @Override
                public String getTitle() {
                    return "Возврат из другого экрана (payments)";
                }
            }
        }
    }
}
