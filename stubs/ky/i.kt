// Stand-in for ky.i, the minified name under which compiled Compose code of the Nova design system (outside
// library) types a segment text: it is the segment Text itself.
package ky

typealias i = ru.sber.nova.composecore.utils.segment.Text
