/*
 * A function reference whose receiver must be an AutoConnectOffboardingActivity. Invoking it takes
 * the same path as the back button, cancelAndFinish, so the caller receives RESULT_CANCELED.
 */
package ru.melrano.mobile.feature.efs.mobilebank.impl.presentation.autoconnect

import kotlin.jvm.internal.FunctionReferenceImpl

public final class FinishOffboardingReference : FunctionReferenceImpl, Function0<Any?> {
    public constructor(arity: Int, receiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : super(
        arity,
        receiver,
        owner,
        name,
        signature,
        flags
    )

    public override fun invoke(): Unit {
        (this.receiver as AutoConnectOffboardingActivity).cancelAndFinish();
        return Unit;
    }
}
