package products;

import ru.melrano.mobile.core.models.data.base.money.Money;

/** A client's account: its state and the money on it. */
public class AccountProduct extends BankProduct {

    public enum State { ACTIVE, CLOSED, SPECIAL }

    public State state = State.ACTIVE;
    public Money amount;

    public AccountProduct() {
    }

    public AccountProduct(long id, String name, State state, Money amount) {
        super(id, name);
        this.state = state;
        this.amount = amount;
    }
}
