// Stand-in for c4.y5, the minified SelectableDates of Jetpack Compose Material 3 (served only as an AAR), as
// compiled Compose code implements it: a date picker asks a(utcTimeMillis) whether a day can be picked and
// b(year) whether a year can be.
package c4

interface y5 {
    fun a(time: Long): Boolean = true
    fun b(year: Int): Boolean = true
}
