// Stand-in for F3.j_2, the minified MutableInteractionSource of Jetpack Compose Foundation (served only as an
// AAR), as compiled Compose code hands it to a text field's decoration.
package F3

interface j_2
