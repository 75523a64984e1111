/*
 * Runs the launch-time load step. onViewCreated calls load, which collects the repository's
 * preload flow in the view's lifecycle scope, so collection stops when the view is destroyed. Each
 * emission is handled by its status: SUCCESS stores the data and hands control to MainActivity,
 * ERROR shows the dialog, and any other status is ignored.
 */
package com.solrovex.maps.mine.ui.loading

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.data.IResult
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.dialogs.no_internet.NoInternetActionDialog
import com.solrovex.maps.mine.utils.writeObject
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Fetches the preload data, keeps it under the preference key "data" and opens the host screen;
 * without a connection the no-internet dialog's retry loads again.
 */
@AndroidEntryPoint(Fragment::class)
class LoadingFragment : Hilt_LoadingFragment() {

    /**
     * Hilt sets this when the fragment attaches, before onViewCreated calls load.
     */
    @Inject
    lateinit var repository: Repository

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_loading, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        load()
    }

    private fun load() {
        viewLifecycleOwner.lifecycleScope.launch {
            repository.getPreloadData().collect {
                when (it.status) {
                    IResult.Status.SUCCESS -> {
                        // The data is written as JSON through writeObject before openHost, so it
                        // is already stored when the host screen starts.
                        requireContext().writeObject("data", it.data)
                        (activity as MainActivity).openHost()
                    }
                    IResult.Status.ERROR -> NoInternetActionDialog().apply {
                        // Retry calls load again, which calls getPreloadData anew in a new
                        // coroutine; each later ERROR emission shows another dialog.
                        onClickRetry = { load() }
                        // Back presses and outside taps cannot dismiss the dialog.
                        isCancelable = false
                    }.show(childFragmentManager, "NoInternetDialog")
                    else -> Unit
                }
            }
        }
    }
}
