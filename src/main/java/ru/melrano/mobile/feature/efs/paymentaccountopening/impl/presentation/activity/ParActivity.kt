/*
 * A concrete activity that adds nothing and inherits everything from ParBaseActivity.
 */
package ru.melrano.mobile.feature.efs.paymentaccountopening.impl.presentation.activity

class ParActivity : ParBaseActivity()
