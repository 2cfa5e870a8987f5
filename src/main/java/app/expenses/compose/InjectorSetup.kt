/*
 * One Function1 class whose kind field selects among three branches. Its four other fields are
 * untyped and are cast on each call to what the chosen branch needs. Any mismatch between kind,
 * fields and argument therefore throws ClassCastException. Any kind other than 0 or 1 takes the
 * last branch.
 */
package app.expenses.compose

import clickactions.ClickActionLambda
import components.ComponentProvider
import dependencies.DependencyHolder
import dependencyprovider.DependencyComponent
import injection.InjectorScope
import reflection.Reflector
import reflection.ReflectorFactory
import reflectorbuilder.ReflectorBuilder
import reflectorcontext.ReflectorContext
import reflectorsource.ReflectorSource
import y4.z

/**
 * Kind 0 fills the semantics of an expense card; the other kinds configure injector registrations.
 */
class InjectorSetup(
    @JvmField val kind: Int,
    @JvmField val state: Any,
    @JvmField val label: Any,
    @JvmField val source: Any,
    @JvmField val key: Any
) : (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        if (kind == 0) {
            val scope = p1 as Z4.C_2
            // For kind 0 the field named state holds the description text, and label holds the
            // click label.
            Z4.y.o(scope, state as String)
            // The click action captures the target and the reveal flag, so invoking it can act on
            // that same flag.
            val description = ClickActionLambda(4, source as z, key as g4.o0<*>)
            Z4.y.j(scope, label as String, description)
        } else if (kind == 1) {
            (p1 as InjectorScope).injector("ViewPartialWithdrawal.injectorKey").let { injector ->
                injector.addReflectors(arrayOf(state as Reflector))
                // Each registration call gets a one-element array, so the order is: state
                // reflector, label reflector, the factory-created reflector, then key's
                // components.
                injector.addReflectors(arrayOf(label as Reflector))
                injector.addReflectors(arrayOf((source as ReflectorFactory).create()))
                injector.addComponents(arrayOf(key as ComponentProvider))
            }
        } else {
            (p1 as InjectorScope).injector("injectorKey").let { injector ->
                val identifier = ReflectorBuilder(state as ReflectorSource, label as ReflectorContext).build()
                injector.reflector = identifier
                val resolver = DependencyComponent((key as DependencyHolder).dependency())
                injector.addComponents(arrayOf<ComponentProvider>(source as ComponentProvider, resolver))
            }
        }
    }
}
