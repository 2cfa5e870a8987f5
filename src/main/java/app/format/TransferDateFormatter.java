/*
 * Builds one display line from a product summary, using the name from ProductNameHelper and the
 * summary's date, and places them into format templates read from ResourceManager. Both builders
 * branch the same way on whether name and date are present. They return null when neither is, and
 * switch to dateless templates for the marker date. formatDate renders a date with a pattern taken
 * from resources.
 */
package app.format;

import resources.ResourceManager;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Objects;

import textutils.NumberLocale;
import textutils.TextUtils;

import productnames.ProductNameHelper;

import products.ProductSummary;

/**
 * Форматтер названий продуктов и дат.
 */
public final class TransferDateFormatter {

    /**
     * Дата-маркер (01.01.2099 UTC), для которой выводится текст без даты.
     */
    private static final long UNKNOWN_DATE_MILLIS = 4070908800000L;

    private final ResourceManager resourceManager;

    public TransferDateFormatter(final ResourceManager resourceManager) {
        // Null is rejected here, so later calls can use the manager without checks.
        Objects.requireNonNull(resourceManager);
        this.resourceManager = resourceManager;
    }

    public String formatDate(final Date date) {
        final String dateFormat = resourceManager.getString(2132027888);
        // A new formatter is built on each call, from the resource pattern and
        // NumberLocale.DEFAULT_LOCALE.
        final SimpleDateFormat sdf = new SimpleDateFormat(dateFormat, NumberLocale.DEFAULT_LOCALE);
        return sdf.format(date);
    }

    /**
     * Название продукта и дата.
     * Для даты-маркера {@link #UNKNOWN_DATE_MILLIS} дата в результат не подставляется.
     */
    public String formatAmountWithDate(final ProductSummary productSummary) {
        String amount = ProductNameHelper.getName(productSummary);
        // Every whitespace character becomes a no-break space. A name that TextUtils.isEmpty
        // rejects becomes null, which leaves only the date branches.
        amount = TextUtils.isEmpty(amount)
                ? null
                : amount.replaceAll("\\s", "\u00a0");

        final Date date = productSummary.getDate();
        final ResourceManager res = resourceManager;
        if (amount != null && date != null) {
            // This is an exact millisecond match, so only that instant counts as the marker.
            if (date.getTime() == UNKNOWN_DATE_MILLIS) {
                return String.format(res.getString(2132027890), amount);
            } else {
                return String.format(res.getString(2132027889), amount, formatDate(date));
            }
        } else if (amount != null) {
            // A name with no date is returned as is, without a template.
            return amount;
        } else if (date != null) {
            if (date.getTime() == UNKNOWN_DATE_MILLIS) {
                return res.getString(2132036906);
            } else {
                return String.format(res.getString(2132027887), formatDate(date));
            }
        } else {
            return null;
        }
    }

    /**
     * Номер (только цифры через пробел) и дата.
     * Для даты-маркера {@link #UNKNOWN_DATE_MILLIS} дата в результат не подставляется.
     */
    public String formatAccountNumber(final ProductSummary productSummary) {
        String cardNumber = ProductNameHelper.getName(productSummary);
        // Keeps digits only, then splits per character and joins with spaces, so "12-34" gives "1
        // 2 3 4". A name with no digits gives an empty string rather than null, so it still takes
        // the number branches.
        cardNumber = TextUtils.isEmpty(cardNumber)
                ? null
                : TextUtils.join(" ", Arrays.asList(cardNumber.replaceAll("[^\\d]", "").split("")));

        final Date date = productSummary.getDate();
        final ResourceManager res = resourceManager;
        if (cardNumber != null && date != null) {
            if (date.getTime() == UNKNOWN_DATE_MILLIS) {
                return String.format(res.getString(2132027886), cardNumber);
            } else {
                return String.format(res.getString(2132027884), cardNumber, formatDate(date));
            }
        } else if (cardNumber != null) {
            // Unlike formatAmountWithDate, a number without a date still goes through a template.
            return String.format(res.getString(2132027885), cardNumber);
        } else if (date != null) {
            if (date.getTime() == UNKNOWN_DATE_MILLIS) {
                return res.getString(2132027883);
            } else {
                return String.format(res.getString(2132027882), formatDate(date));
            }
        } else {
            return null;
        }
    }
}
