// Stand-in for z3.A0, the minified ScrollState of Jetpack Compose foundation (served only as an AAR), as compiled
// Compose code passes it to a scroll modifier. Nothing is scrolled: it keeps its position.
package z3

class A0(@JvmField var value: Int)
