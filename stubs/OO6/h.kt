// Stand-in for OO6.h, a minified composable-lambda class (served only as an AAR) as compiled Compose code makes it
// around another composable content: run with a composer, it runs that content.
package OO6

class h(@JvmField val content: o4.a, @JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    override fun invoke(composer: Any?, changed: Any?) {
        content.invoke(composer, changed)
    }
}
