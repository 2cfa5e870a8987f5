/*
 * Static readers that pull typed extras from an Intent by fixed key with the class-checked
 * getSerializableExtra and getParcelableExtra overloads; each returns null when the key is absent
 * or the value is not of the requested class.
 */
package app.notifications.ui;

import android.content.Intent;

import java.io.Serializable;
import java.util.ArrayList;

import ru.melrano.mobile.feature.closeonesnearby.impl.models.presentation.workflow2.addproducts.AddSharedProductsParams;
import ru.melrano.mobile.feature.efs.mobilebank.impl.models.presentation.AccountNotificationsStatus;

import screenparams.ScreenParams;

public final class IntentExtras {
    public static Serializable getParamsKey(Intent intent) {
        Serializable params = intent.getSerializableExtra("PARAMS_KEY", ScreenParams.class);
        return params;
    }

    public static Object getStatus(Intent intent) {
        return intent.getParcelableExtra("status", AccountNotificationsStatus.class);
    }

    public static Serializable getScreenModel(Intent intent) {
        // Only the ArrayList class is checked, not its element types.
        Serializable screenModel = intent.getSerializableExtra("arg_screen_model", ArrayList.class);
        return screenModel;
    }

    public static Object getParams(Intent intent) {
        return intent.getParcelableExtra("params", AddSharedProductsParams.class);
    }

}
