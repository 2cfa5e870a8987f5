/*
 * Mutable receipt line with name, code, quantity, price and amount, all as public fields.
 */
package efs.nornelix.fields;

import java.math.BigDecimal;

public final class ReceiptItem {

    public String name;

    public String code;

    public int quantity;

    public BigDecimal price;

    public BigDecimal amount;
}
