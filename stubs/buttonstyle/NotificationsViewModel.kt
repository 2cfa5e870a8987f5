// Stand-in for buttonstyle.NotificationsViewModel, a minified (decompiler-named) object of the design system's
// buttons (served only as an AAR) that compiled Compose code passes to `buttons.Buttons.Button` as the button's
// size; the stand-in's button has one size.
package buttonstyle

object NotificationsViewModel
