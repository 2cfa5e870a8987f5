package selreno

/** The client's product list manager, handed to the payment feature with its dependencies. */
interface SelreNoManager
