/*
 * A function reference whose receiver must be an AutoConnectOffboardingActivity. Invoking it
 * confirms: the plugin reports onConfirm, RESULT_OK is set and the activity finishes after any
 * transition.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect

import android.app.Activity
import kotlin.jvm.internal.FunctionReferenceImpl

public final class ConfirmOffboardingReference : FunctionReferenceImpl, Function0<Any?> {
    public constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    )

    public override fun invoke(): Unit {
        val activity = this.receiver as AutoConnectOffboardingActivity;
        activity.autoEnableNotificationsAnalyticsPlugin.onConfirm();
        // The result is set before finishing so the caller receives RESULT_OK.
        activity.setResult(Activity.RESULT_OK);
        activity.supportFinishAfterTransition();
        return Unit;
    }
}
