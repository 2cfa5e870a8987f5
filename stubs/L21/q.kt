// Stand-in for L21.q, the minified request helper of the image loader that the app's Compose code uses (served
// only as an AAR): b(data) gives the image request for an address, as Vt0.g.d (rememberAsyncImagePainter) takes it.
package L21

object q {
    @JvmStatic
    fun b(data: Any?): Xt0.e = Xt0.e.a().b(data).a()
}
