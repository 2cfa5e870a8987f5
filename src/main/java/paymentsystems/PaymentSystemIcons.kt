package paymentsystems

import ru.melrano.mobile.R

/** The icon of a card's payment system by its name (visa, mastercard, mir...); one placeholder icon serves them all. */
fun getPaymentSystemIcon(name: String?): Int = R.drawable.salary_pos_payment_system_icon
