/*
 * Contract for building raw item lists, either from screen data with list settings, or from a
 * given list with an enabled flag, both using phone state.
 */
package app.mainphone;

import java.util.ArrayList;
import java.util.List;

import listsettings.ListSettings;
import mainscreen.MainScreenData;
import phonestate.PhoneState;

public interface ItemListMapper {
    ArrayList buildItems(MainScreenData mainScreenData, ListSettings listSettings, PhoneState phoneState);

    ArrayList buildItemList(List list, PhoneState phoneState, boolean enabled);
}
