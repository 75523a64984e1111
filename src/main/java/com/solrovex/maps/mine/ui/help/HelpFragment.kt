/*
 * Shows the install help: a close button that acts as Back, a fixed title, and one of two pages
 * picked by the "screen" argument. "skins" hides the text and puts the skins help page into a
 * child container; any other value, or none, shows the addons text.
 */
package com.solrovex.maps.mine.ui.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.ui.help.pages.skins.HelpSkinsFragment

/** How to install what the app downloads; the argument "screen" picks the page ("addons" by default). */
class HelpFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_help, container, false).apply {
            findViewById<View>(R.id.close).setOnClickListener { activity?.onBackPressed() }
            findViewById<TextView>(R.id.title).setText(R.string.help_title)
            val text = findViewById<TextView>(R.id.text)
            if (arguments?.getString("screen") == "skins") {
                text.visibility = View.GONE
                // After recreation the child fragment manager restores the page, so it is added
                // only on first creation.
                if (savedInstanceState == null) {
                    childFragmentManager.beginTransaction().replace(R.id.helpContainer, HelpSkinsFragment()).commit()
                }
            } else {
                text.setText(R.string.help_addons)
            }
        }
}
