package talronex.navigation;

import android.app.Activity;
import android.content.Intent;

import talronex.api.ActivityNavigator;
import talronex.feature.TalroNexFeature;
import product.ProductSummary;
import intents.StringFormatter;
import ru.melrano.mobile.feature.efs.talronex.impl.presentation.view.shareaccess.TalroNexMainActivity;

public final class TalroNexNavigator implements ActivityNavigator {

    public final TalroNexFeature feature;

    public TalroNexNavigator(TalroNexFeature feature) {
        this.feature = feature;
    }

    @Override
    public void openTalroNex(Activity activity) {
        // Reads the activity's static field; the value is not used.
        int marker = TalroNexMainActivity.INITIAL_STEP;
        // This is an explicit intent that opens TalroNexMainActivity with no extras.
        Intent intent = new Intent(activity, TalroNexMainActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public void openTalroNexWithParams(Activity activity, ProductSummary.TalroNexRequest talroNex, String account, String title) {
        // This runs before the intent is built, so it has already happened even if building or
        // starting the intent throws.
        feature.onOpenWithParams();

        // Reads the activity's static field; the value is not used.
        int marker = TalroNexMainActivity.INITIAL_STEP;
        // The account goes in through createIntent under "param:number", and the other two extras
        // are added on top. These key strings are what TalroNexMainActivity receives.
        Intent intent = StringFormatter.createIntent(activity, TalroNexMainActivity.class, "param:number", account);
        // This compiles only because TalroNexRequest matches a putExtra overload.
        intent.putExtra("param:talroNex", talroNex);
        intent.putExtra("param:page:title", title);
        activity.startActivity(intent);
    }
}
