package products;

/** A client's card: its kind, the client's role on it, its state, and whether the client hid it. */
public class CardProduct extends BankProduct {

    public enum State { ACTIVE, BLOCKED, CLOSED, SPECIAL }

    public enum Role { PRIMARY, SECONDARY }

    public enum CardType { DEBIT, CREDIT, PREPAID, VIRTUAL }

    public State state = State.ACTIVE;
    public Role role = Role.PRIMARY;
    public CardType cardType = CardType.DEBIT;
    public boolean hidden;

    public CardProduct() {
    }

    public CardProduct(long id, String name, State state, Role role, CardType cardType, boolean hidden) {
        super(id, name);
        this.state = state;
        this.role = role;
        this.cardType = cardType;
        this.hidden = hidden;
    }
}
