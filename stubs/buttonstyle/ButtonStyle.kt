// Stand-in for buttonstyle.ButtonStyle, the design system's button style (served only as an AAR), as compiled
// Compose code passes it to `buttons.Buttons.Button`: its variant.
package buttonstyle

object ButtonStyle {
    enum class Variant { PRIMARY }
}
