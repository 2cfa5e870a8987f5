package app.loan;

/**
 * The order is a boxed Integer, so it can be null, unlike a primitive int.
 */
public interface PositionedItem {
    PromoPosition getPosition();

    Integer getOrder();
}
