/*
 * Turns navigator requests from a view model into on-screen actions for a fragment: toasts,
 * snackbars, a message dialog, back navigation, a no-internet dialog and interstitial ads. Most
 * actions first check that the fragment still has a context, view, activity or parent, and do
 * nothing when it is missing. Subclasses must assign viewModel, because onDestroyView reads it to
 * detach this fragment as navigator.
 */
package com.solrovex.maps.mine.ui.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.material.snackbar.Snackbar
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.ui.MainActivity
import com.solrovex.maps.mine.ui.dialogs.message.MessageDialog
import com.solrovex.maps.mine.ui.host.category.CategoryFragmentDirections
import com.solrovex.maps.mine.ui.host.main.MainFragmentDirections

open class BaseFragment<T: BaseNavigator, VM: BaseViewModel<T>>: Fragment(),
    BaseNavigator{

    /**
     * Must be set before the view is destroyed, or onDestroyView throws on this uninitialized
     * lateinit property.
     */
    lateinit var viewModel: VM

    /**
     * A detached fragment has no context, so the toast is skipped silently.
     */
    override fun showToast(msg: String?) {
        context?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }

    override fun showToast(msg: Int) {
        context?.let {
            Toast.makeText(it, msg, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows nothing when the view is null. A null msg falls back to the generic error string. The
     * text is centered and white, and wraps to five lines.
     */
    override fun showSnackBar(msg: String?, success: Boolean) {
        view?.apply {
            val message = msg ?: context.getString(R.string.something_went_wrong)
            val snackBar = Snackbar.make(this, message, Snackbar.LENGTH_SHORT)
            val view = snackBar.view
            val textView = view.findViewById(R.id.snackbar_text) as TextView
            textView.maxLines = 5
            textView.textAlignment = View.TEXT_ALIGNMENT_CENTER
            snackBar.setTextColor(ContextCompat.getColor(context, R.color.white))
            snackBar.show()
        }
    }

    /**
     * If the view is gone, text becomes null, and the String overload then also returns without
     * showing anything.
     */
    override fun showSnackBar(msg: Int, success: Boolean) {
         val text = view?.context?.getString(msg)
        showSnackBar(text, success)
    }

    /**
     * Leaves the screen through the activity's back handling rather than this fragment's own nav
     * controller.
     */
    override fun close() {
        activity?.onBackPressed()
    }

    override fun openMain(isFirstLaunch:Boolean) {}

    override fun openLogin() {}

    override fun openOnboarding() {
        activity
    }

    // Shows the no-internet dialog from whichever host screen is currently displayed
    override fun openNoConnection() {
        // Uses the parent's nav controller, because this fragment sits inside a host screen. Only
        // one destination can be current, so at most one branch navigates, and any other
        // destination shows nothing.
        if (parentFragment?.findNavController()?.currentDestination?.id == R.id.mainFragment) {
            parentFragment?.findNavController()
                ?.navigate(MainFragmentDirections.actionGlobalNoInternetDialogMain())
        }
        if (parentFragment?.findNavController()?.currentDestination?.id == R.id.categoryFragment) {
            parentFragment?.findNavController()
                ?.navigate(CategoryFragmentDirections.actionGlobalNoInternetDialogMain())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches this fragment from the view model so it stops calling into a destroyed view.
        viewModel.setNavigator(null)
    }

    /**
     * Passes title and body through the arguments bundle, which is restored when the dialog is
     * recreated, and uses the child manager to tie the dialog to this fragment.
     */
    override fun showMessageDialog(title: String?, body: String?) {
        val messageDialog = MessageDialog()
        val args = Bundle().also {
            it.putString("title", title)
            it.putString("body", body)
        }
        messageDialog.arguments = args
        messageDialog.show(childFragmentManager, "MessageDialog")
    }

    /**
     * When the fragment is detached, the ad is not shown and the callback is never invoked.
     */
    override fun showInterstitialAd(callback: (() -> Unit)?) {
        activity?.let {
            (it as MainActivity).showInterstitialAd(callback )
        }
    }

    override fun showPopupWarning(message: String) {

    }
}
