/*
 * Converts one LoanDocument into a LoanProductBeanV2 for the loan screens and fills the fields the
 * document lacks with fixed defaults.
 */
package ru.melrano.mobile.feature.efs.loan.impl.models.data;

import java.math.BigDecimal;
import java.util.ArrayList;

import loandocuments.LoanDocument;

import app.loan.LoanProductBeanV2;
import app.loan.LoanType;
import app.loan.PersonRole;

import textutils.TextUtils;

import ru.melrano.mobile.core.models.data.base.money.Money;
import ru.melrano.mobile.core.models.data.base.money.MoneyCurrency;

import converter.Converter;

public class LoanInfoConverter implements Converter<LoanDocument, LoanProductBeanV2> {

    @Override
    public LoanProductBeanV2 convert(LoanDocument value) {
        // Every document becomes a CARLOAN in RUB with the DEFAULT person role. A product name
        // that TextUtils judges empty becomes "", and the rate, payment sum and amount left become
        // null when their text is empty; the rate is also null when details are missing. Numbers
        // go through new BigDecimal, so "12500.00" becomes Money of 12500.00 RUB, while "12
        // 500,00" throws NumberFormatException.
        return new LoanProductBeanV2(
                value.getDocumentId(), TextUtils.isNotEmpty(value.getProductName())
                ? value.getProductName() : "", LoanType.CARLOAN, true,
                value.getDetails() != null && TextUtils.isNotEmpty(value.getDetails().getRate())
                        ? new BigDecimal(value.getDetails().getRate()) : null,
                null, TextUtils.isNotEmpty(value.getPaymentSum()) ?
                new Money(new BigDecimal(value.getPaymentSum()), MoneyCurrency.RUB)
                : null, null,
                PersonRole.DEFAULT,
                false,
                TextUtils.isNotEmpty(value.getAmountleft()) ?
                        new Money(new BigDecimal(value.getAmountleft()), MoneyCurrency.RUB)
                        : null,
                MoneyCurrency.RUB, null, false, new ArrayList<>(),
                new ArrayList<>(), "");
    }
}
