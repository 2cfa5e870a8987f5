/*
 * Shows a single contract message. It inflates activity_contract_message, fills an info field with
 * the title, subtitle and illustration from a ContractMessageItem passed in the intent, and puts
 * that item's toolbar title on the action bar. The done button finishes the screen, and the
 * toolbar's up arrow goes through back handling.
 */
package ru.melrano.mobile.feature.efs.insurance.display.contract.details.message

import android.os.Bundle
import android.view.MenuItem
import android.widget.Button
import androidx.appcompat.widget.Toolbar
import extensions.parcelableExtra
import ru.sber.nova.components.readonly.DesignInfoProcessField
import ru.melrano.mobile.core.activity.BaseActivity
import ru.melrano.mobile.feature.efs.insurance.display.R
import ru.melrano.mobile.feature.efs.insurance.display.contract.details.message.models.presentation.ContractMessageItem

class ContractMessageActivity : BaseActivity(R.layout.activity_contract_message) {

    lateinit var infoField: DesignInfoProcessField
    lateinit var backButton: Button
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow reports android.R.id.home and is routed to back handling; any other item
        // goes to the superclass.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onCreateActivity(savedInstanceState: Bundle?) {
        // infoField and backButton are lateinit, so they must be bound here before anything reads
        // them, or the read throws.
        infoField = findViewById(R.id.info_field)
        backButton = findViewById(R.id.done_button)
        lateinit var toolbar: Toolbar
        toolbar = findViewById(R.id.toolbar)
        // Must come before the supportActionBar calls below; without it supportActionBar is null
        // and both the up arrow and the title are silently skipped.
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        backButton.setOnClickListener { finish() }
        // The result is used as non-null, so the launcher is expected to put a ContractMessageItem
        // under this key.
        val contractMessageItem = intent.parcelableExtra<ContractMessageItem>("EXTRA_CONTRACT_MESSAGE_MODEL")
        infoField.setTitleText(contractMessageItem.title)
        infoField.setSubtitleText(contractMessageItem.subtitle)
        infoField.setIllustrationImage(contractMessageItem.iconRes)
        supportActionBar?.title = contractMessageItem.toolbarTitle
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
