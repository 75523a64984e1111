/*
 * Shows a dialog whose title and body come from string arguments and which closes on OK.
 */
package com.solrovex.maps.mine.ui.dialogs.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solrovex.maps.mine.R

/** A message with the title and body of its arguments "title" and "body". */
class MessageDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_message, container, false).apply {
            // Without arguments or a key, the text is set to null and the view shows nothing.
            findViewById<TextView>(R.id.title).text = arguments?.getString("title")
            findViewById<TextView>(R.id.body).text = arguments?.getString("body")
            // OK only dismisses; no result is sent back.
            findViewById<View>(R.id.ok).setOnClickListener { dismiss() }
        }
}
