package stateitem;

/** Two state items, either of which may be missing. */
public class StateItemPair {

    public final StateItem first;

    public final StateItem second;

    public StateItemPair(StateItem first, StateItem second) {
        this.first = first;
        this.second = second;
    }
}
