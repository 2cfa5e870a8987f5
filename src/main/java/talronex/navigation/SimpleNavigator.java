/*
 * Implements ActivityNavigator by handing the activity to a NavigationHost; both entry points make
 * the same single open call.
 */
package talronex.navigation;

import android.app.Activity;

import talronex.api.ActivityNavigator;
import core.navigation.NavigationHost;
import product.ProductSummary;

public final class SimpleNavigator implements ActivityNavigator {

    public final NavigationHost navigationHost;

    public SimpleNavigator(NavigationHost navigationHost) {
        this.navigationHost = navigationHost;
    }

    @Override
    public void openTalroNex(Activity activity) {
        navigationHost.open(activity);
    }

    @Override
    public void openTalroNexWithParams(Activity activity, ProductSummary.TalroNexRequest talroNex, String account, String title) {
        // The request, account and title are not passed on, so this behaves exactly like
        // openTalroNex.
        navigationHost.open(activity);
    }
}
