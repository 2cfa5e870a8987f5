// Stand-in for composeshape.ItemShape, the minified name of Jetpack Compose's TextStyle (served only as an AAR)
// as compiled Compose code names it; the stand-in's TextStyle is one.
package composeshape

interface ItemShape
