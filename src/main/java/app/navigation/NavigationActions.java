package app.navigation;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.FragmentActivity;

import products.AccountProduct;
import products.CardProduct;

/**
 * Navigation targets. Card screens receive both the card and its account product, and the period
 * picker receives its bounds in milliseconds.
 */
public interface NavigationActions {

    /**
     * Open the details screen for the selected card.
     */
    void openDetails(Context context, CardProduct cardProduct, AccountProduct accountProduct);

    /**
     * Open the editor for the selected card.
     */
    void openEditor(Context context, CardProduct cardProduct, AccountProduct accountProduct);

    /**
     * Open a period-range picker.
     */
    void openPeriod(FragmentActivity fragmentManager, long dateFromMillis, long dateUntilMillis);

    /**
     * Open a generic section by id and name.
     */
    void openSection(long sectionId, Context context, String sectionName);

    /**
     * Open a named screen from an activity context.
     */
    void openScreen(Activity activity, String screenName);

}
