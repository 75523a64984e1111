/*
 * Each of the two buttons passes its fixed answer, "under13" or "over13", to select. select saves
 * it under MainViewModel.AGE in the app's preferences file and asks the activity, as a
 * MainNavigator, to open loading.
 */
package com.solrovex.maps.mine.ui.select_age

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.ui.MainNavigator
import com.solrovex.maps.mine.ui.MainViewModel
import com.solrovex.maps.mine.utils.writeString

/** The age gate of the first launch: the answer is kept, then the app goes on to loading. */
class SelectAgeFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_age, container, false).apply {
            findViewById<View>(R.id.buttonUnder13).setOnClickListener { select("under13") }
            findViewById<View>(R.id.buttonOver13).setOnClickListener { select("over13") }
        }

    private fun select(age: String) {
        // writeString uses apply, which updates memory at once and writes to disk later, so a read
        // soon after already sees the answer.
        requireContext().writeString(MainViewModel.AGE, age)
        (activity as MainNavigator).openLoading()
    }
}
