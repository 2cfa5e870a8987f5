// Stand-in for the Kotlin helpers of androidx.fragment.app (AndroidX fragment-ktx, served only as an AAR): commit {}, setFragmentResult, setFragmentResultListener.
@file:JvmName("FragmentKt")

package androidx.fragment.app

import android.os.Bundle

/** Runs [body] on a new transaction and commits it. */
inline fun FragmentManager.commit(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

/** Runs [body] on a new transaction and commits it at once. */
inline fun FragmentManager.commitNow(allowStateLoss: Boolean = false, body: FragmentTransaction.() -> Unit) {
    val transaction = beginTransaction()
    transaction.body()
    if (allowStateLoss) transaction.commitNowAllowingStateLoss() else transaction.commitNow()
}

/** Adds a new [F] built with its no-argument constructor. */
inline fun <reified F : Fragment> FragmentTransaction.add(containerViewId: Int, tag: String? = null, args: Bundle? = null): FragmentTransaction =
    add(containerViewId, F::class.java, args, tag)

/** Replaces the container's fragments with a new [F]. */
inline fun <reified F : Fragment> FragmentTransaction.replace(containerViewId: Int, tag: String? = null, args: Bundle? = null): FragmentTransaction =
    replace(containerViewId, F::class.java, args, tag)

/** Sets a result for the listener of [requestKey] on the parent fragment manager. */
fun Fragment.setFragmentResult(requestKey: String, result: Bundle) =
    parentFragmentManager.setFragmentResult(requestKey, result)

fun Fragment.clearFragmentResult(requestKey: String) = parentFragmentManager.clearFragmentResult(requestKey)

/** Listens on the parent fragment manager for results under [requestKey] while this fragment is started. */
fun Fragment.setFragmentResultListener(requestKey: String, listener: (requestKey: String, bundle: Bundle) -> Unit) {
    parentFragmentManager.setFragmentResultListener(requestKey, this, FragmentResultListener { key, bundle -> listener(key, bundle) })
}

fun Fragment.clearFragmentResultListener(requestKey: String) = parentFragmentManager.clearFragmentResultListener(requestKey)
