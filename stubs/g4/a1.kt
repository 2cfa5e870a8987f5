// Stand-in for g4.a1, a minified float state of the Compose runtime (served only as an AAR): a() reads the value.
package g4

class a1(@JvmField var value: Float = 0f) {
    fun a(): Float = value
}
