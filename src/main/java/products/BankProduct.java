package products;

/** One of the client's bank products (a card, an account...), known by its id. */
public abstract class BankProduct {
    public long id;
    public String name;

    protected BankProduct() {
    }

    protected BankProduct(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
