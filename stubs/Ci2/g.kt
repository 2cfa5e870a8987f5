// Stand-in for Ci2.g, a minified lambda class of the app's build (its body is in no file): the
// configuration block that a config provider runs on its component builder, chosen by kind.
package Ci2

import widgetconfig.ComponentBuilder

/** A configuration block for [owner] of the given kind; it adds no widgets of its own. */
class g(val owner: Any, val kind: Int) : (ComponentBuilder) -> Unit {
    override fun invoke(builder: ComponentBuilder) {}
}
