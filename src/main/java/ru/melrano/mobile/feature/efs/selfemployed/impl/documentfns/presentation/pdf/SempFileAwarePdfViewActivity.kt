/*
 * Pairs a builder of launch intents with the activity they open: newInstance packs a file path,
 * title and subtitle under the three extra keys, and onCreate reads the same keys back and stacks
 * each value it finds as one text line in a vertical layout. A key changed on one side only drops
 * that line without any error.
 */
package ru.melrano.mobile.feature.efs.selfemployed.impl.documentfns.presentation.pdf

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import java.io.File

/**
 * Shows a tax-service document that was saved to a file: its title, subtitle and the file's text.
 * No PDF is rendered.
 */
class SempFileAwarePdfViewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing path gives a null file, and a path to a file that does not exist adds no line.
        val file = intent.getStringExtra(EXTRA_FILE_PATH)?.let(::File)
        // listOfNotNull drops each absent value, so the lines keep the order title, subtitle, file
        // text with the gaps closed.
        val lines = listOfNotNull(
            intent.getStringExtra(EXTRA_TITLE),
            intent.getStringExtra(EXTRA_SUBTITLE),
            file?.takeIf { it.exists() }?.readText(),
        )
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            lines.forEach { line -> addView(TextView(context).apply { text = line }) }
        })
    }

    companion object {
        const val EXTRA_FILE_PATH = "EXTRA_FILE_PATH"
        const val EXTRA_TITLE = "EXTRA_TITLE"
        const val EXTRA_SUBTITLE = "EXTRA_SUBTITLE"

        fun newInstance(context: Context, absoluteFilePath: String, title: String, subtitle: String): Intent =
            Intent(context, SempFileAwarePdfViewActivity::class.java)
                .putExtra(EXTRA_FILE_PATH, absoluteFilePath)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_SUBTITLE, subtitle)
    }
}
