package iconclick

import android.view.View

/** What a tap on a goods card's icon (its remove button) does. */
interface IconClickListener : View.OnClickListener
