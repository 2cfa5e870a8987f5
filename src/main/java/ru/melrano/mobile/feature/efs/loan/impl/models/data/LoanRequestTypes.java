package ru.melrano.mobile.feature.efs.loan.impl.models.data;

/**
 * класс, хранящий в себе типы платежных поручений для кредита
 */
public final class LoanRequestTypes {

    /**
     * Платежное поручение по кредиту \ Изменение даты платежа
     */
    public static final String UFS_CREDIT_CHANGE_PAYMENT_DAY = "UfsCreditChangePaymentDay";
    /**
     * Платежное поручение по кредиту \ Отмена текущего поручения.
     */
    public static final String UFS_LOAN_PAYMENT_ORDER_CANCEL = "UfsCreditPaymentOrderCancel";
    /**
     * Платежное поручение по кредиту \ Создание поручения.
     */
    public static final String UFS_LOAN_PAYMENT_ORDER_CREATE = "UfsCreditPaymentOrderCreate";
    /**
     * Заявка на кредитные каникулы
     */
    public static final String UFS_LOAN_VACATION_CLAIM = "UfsCreditVacation";
    /**
     * Заявка на смену счета списания
     */
    public static final String UFS_CHANGE_PAY_ACCOUNT_CLAIM = "UfsCreditChangePayAccount";

    /**
     * Values don't always follow the constant names. For example, UFS_LOAN_VACATION_CLAIM holds
     * "UfsCreditVacation".
     */
    public static final String UFS_EARLY_REPAYMENT = "UfsEarlyRepayment";

    public static final String UFC_DIFF_LOAN_REPAYMENT_FLOW = "UfsDcDiffloanRepayRequest";

    /**
     * Throwing here also stops instantiation through reflection.
     */
    private LoanRequestTypes() {
        throw new UnsupportedOperationException("do not create instance of this class");
    }

}
