/*
 * A function reference whose receiver must be an AutoConnectOffboardingActivity. Invoking it
 * reports onDecline and opens the notifications router from that activity with the
 * AUTO_CONNECT_OFFBOARDING entry point.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect

import locator.ServiceLocator
import kotlin.jvm.internal.FunctionReferenceImpl
import routing.EntryPoint
import ru.melrano.mobile.feature.efs.mobilebank.api.di.MobileBankApi

public final class DeclineOffboardingReference : FunctionReferenceImpl, Function0<Any?> {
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
        activity.autoEnableNotificationsAnalyticsPlugin.onDecline();
        // Unlike the confirm and cancel paths, no result is set here and the activity is not
        // finished.
        ServiceLocator.INSTANCE.getApi(MobileBankApi::class.java)
            .notificationsRouter()
            .open(activity, EntryPoint.AUTO_CONNECT_OFFBOARDING);
        return Unit;
    }
}
