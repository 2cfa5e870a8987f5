/*
 * A callback with one abstract method, so a lambda can implement it. It receives a position and a
 * list of Parcelable items.
 */
package app.date.picker;

import java.util.ArrayList;

public interface ItemsCallback {

  void onSafeBoxClick(int position, ArrayList<? extends android.os.Parcelable> items);

}
