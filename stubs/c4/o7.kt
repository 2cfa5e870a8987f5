// Stand-in for c4.o7, the minified TextFieldColors of Jetpack Compose Material 3 (served only as an AAR), as
// compiled Compose code hands it to a text field's decoration. The stand-in draws nothing, so it holds no colours.
package c4

open class o7
