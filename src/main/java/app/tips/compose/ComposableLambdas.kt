/*
 * Exposes FillerComposable and ContentComposable as static fields, each wrapped through o4.a.
 */
package app.tips.compose

object ComposableLambdas {
    @JvmField val fillerComposable = o4.a(false, -1532183289, FillerComposable)
    @JvmField val contentComposable = o4.a(false, -1312868121, ContentComposable)
}
