package ru.melrano.mobile.common.payments.objects.impl.presentation.requisites

import androidx.appcompat.app.AppCompatActivity

/** Stand-in for the payment object's requisites screen, a feature the first commit doesn't hold. Opened by nothing in this build. */
class PaymentItemRequisitesActivity : AppCompatActivity()
