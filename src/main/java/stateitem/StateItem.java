package stateitem;

import statekey.StateModel.StateKey;

/** A state of a proxies screen, under its key. */
public class StateItem {

    public final StateKey key;

    public StateItem(StateKey key) {
        this.key = key;
    }
}
