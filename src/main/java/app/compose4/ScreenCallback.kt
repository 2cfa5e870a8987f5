package app.compose4

import app.loader.OnboardingViewModel
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * The onboarding screen's button callbacks as function references bound to its view model, in the form the
 * compiled content builds them (arity, receiver, owner, name, signature, flags); [invoke] calls the named
 * method: `onBackClick` closes the onboarding.
 */
internal class ScreenCallback(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), () -> Any? {

    override fun invoke(): Any? = (boundReceiver as OnboardingViewModel).onBackClick()
}
