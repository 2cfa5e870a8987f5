// Stand-in for h5.T, the minified VisualTransformation of Jetpack Compose UI text input (served only as an AAR),
// as compiled Compose code names it.
package h5

interface T
