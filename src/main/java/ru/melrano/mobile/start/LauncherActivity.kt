package ru.melrano.mobile.start

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

/**
 * The launcher: lists every activity that the manifest registers and opens the one tapped,
 * through the activity's own start method where [openers] holds one.
 */
class LauncherActivity : Activity() {

    lateinit var activities: List<String>
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activities = registeredActivities(this)
        val list = ListView(this)
        list.id = android.R.id.list
        list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, activities.map { it.substringAfterLast('.') })
        list.setOnItemClickListener { _, _, position, _ -> open(activities[position]) }
        setContentView(list)
    }

    fun open(className: String) {
        val opener = openers[className]
        startActivity(opener?.invoke(this) ?: Intent().setClassName(this, className))
    }

    companion object {
        /** Activities whose own code builds the intent that opens them, by class name. */
        val openers: MutableMap<String, (Context) -> Intent> = linkedMapOf()

        fun registeredActivities(context: Context): List<String> =
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_ACTIVITIES)
                .activities.orEmpty()
                .map { it.name }
                .filter { it != LauncherActivity::class.java.name }
                .sorted()
    }
}
