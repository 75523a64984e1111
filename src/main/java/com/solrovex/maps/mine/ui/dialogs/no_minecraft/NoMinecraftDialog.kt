package com.solrovex.maps.mine.ui.dialogs.no_minecraft

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.solrovex.maps.mine.R

/** Shown when no installed app can open a downloaded file: the game is missing. */
class NoMinecraftDialog : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_no_minecraft, container, false).apply {
            // OK only closes the dialog and opens nothing else.
            findViewById<View>(R.id.ok).setOnClickListener { dismiss() }
        }
}
