// Stand-in for t4.b, the minified Alignment of Jetpack Compose UI (served only as an AAR), as compiled
// Compose code reads its companion a: a..i the two-way alignments (TopStart..BottomEnd), j..l the vertical
// ones (Top, CenterVertically, Bottom), m..o the horizontal ones (Start, CenterHorizontally, End).
package t4

import androidx.compose.ui.Alignment

interface b {
    object a {
        @JvmField val a: Alignment = Alignment.TopStart
        @JvmField val b: Alignment = Alignment.TopCenter
        @JvmField val c: Alignment = Alignment.TopEnd
        @JvmField val d: Alignment = Alignment.CenterStart
        @JvmField val e: Alignment = Alignment.Center
        @JvmField val f: Alignment = Alignment.CenterEnd
        @JvmField val g: Alignment = Alignment.BottomStart
        @JvmField val h: Alignment = Alignment.BottomCenter
        @JvmField val i: Alignment = Alignment.BottomEnd
        @JvmField val j: Alignment.Vertical = Alignment.Top
        @JvmField val k: Alignment.Vertical = Alignment.CenterVertically
        @JvmField val l: Alignment.Vertical = Alignment.Bottom
        @JvmField val m: Alignment.Horizontal = Alignment.Start
        @JvmField val n: Alignment.Horizontal = Alignment.CenterHorizontally
        @JvmField val o: Alignment.Horizontal = Alignment.End
    }
}
