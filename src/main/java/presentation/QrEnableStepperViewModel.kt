package presentation

/** The steps that turn QR payments on, as the QR screens' stepper numbers them. */
class QrEnableStepperViewModel(@JvmField val steps: List<CharSequence>)
