// Stand-in for com.airbnb.lottie.LottieDrawable (Lottie, outside library): only its repeat constant.
package com.airbnb.lottie

object LottieDrawable {
    /** The repeat count of an animation that loops until it is stopped. */
    const val INFINITE = -1
}
