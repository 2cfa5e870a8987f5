package statekey;

/** The states of the proxies screens, each under its key. */
public final class StateModel {

    private StateModel() {
    }

    /** The key a state item is found by. */
    public static class StateKey {
    }
}
