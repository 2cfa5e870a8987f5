/*
 * Abstract base for TalroNex fragments. Its one static helper picks, from a StateItemPair, the
 * item whose key equals a given StateKey.
 */
package ru.melrano.mobile.feature.efs.talronex.impl.presentation.view;

import statekey.StateModel.StateKey;

import stateitem.StateItem;
import stateitem.StateItemPair;

import ru.melrano.mobile.core.activity.CoreFragment;

public abstract class TalroNexBaseFragment extends CoreFragment {

    public static StateItem findMatchingState(StateItemPair stateItemPair, StateKey key) {
        // When both items match, the second one wins.
        StateItem result = null;
        // Null items are skipped, and if neither key matches the result is null. key must be
        // non-null, since equals is called on it.
        if (stateItemPair.first != null && key.equals(stateItemPair.first.key)) {
            result = stateItemPair.first;
        }
        if (stateItemPair.second != null && key.equals(stateItemPair.second.key)) {
            result = stateItemPair.second;
        }
        return result;
    }
}
