package app.date.picker;

import java.util.ArrayList;

public interface ItemsCallback {

  /**
   * items is a raw ArrayList, so its element types go unchecked.
   */
  void onItemsLoaded(int startPosition, ArrayList items);

}
