/*
 * Inflates the code confirmation layout and keeps references to its description text, resend
 * button, numeric keyboard and four code cells for the view to drive. Every lateinit field and
 * every cell slot is filled only in createView, so none of them may be read before it runs.
 */
package app.otp

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import ru.melrano.mobile.R.id
import ru.melrano.mobile.R.layout
import ru.melrano.mobile.core.view.UnderlinedTextView
import ru.melrano.mobile.core.view.keyboard.numeric.NumericKeyboardView
import viewfactory.ViewFactory

class OtpViewHolder : ViewFactory {
	lateinit var descriptionTextView: TextView

	lateinit var sendNewCodeButton: TextView

	lateinit var numericKeyboardView: NumericKeyboardView
	/**
	 * Has exactly four slots, indexed 0 to 3 in on-screen order; each slot stays null until
	 * createView fills it.
	 */
	internal val codeViews: Array<UnderlinedTextView?> = arrayOfNulls(4)

	override fun createView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?): View {
		// attachToRoot is false, so the caller must add the returned view to a parent.
		val ret: View = layoutInflater.inflate(layout.view_code_confirmation, viewGroup, false)
		val code: LinearLayout = ret.findViewById(id.code_confirmation_code)
		descriptionTextView = ret.findViewById(id.code_confirmation_description)
		sendNewCodeButton = ret.findViewById(id.code_confirmation_send_again_button)
		numericKeyboardView = ret.findViewById(id.code_confirmation_keyboard)
		numericKeyboardView.setShowBackspace(true)
		codeViews[0] = ret.findViewById(id.code_confirmation_first_number)
		codeViews[1] = ret.findViewById(id.code_confirmation_second_number)
		codeViews[2] = ret.findViewById(id.code_confirmation_third_number)
		codeViews[3] = ret.findViewById(id.code_confirmation_fourth_number)
		return ret
	}
}
