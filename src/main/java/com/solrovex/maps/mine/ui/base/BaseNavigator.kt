/*
 * Lists the UI actions a view model can ask its screen to perform: messages, navigation, dialogs
 * and ads. Default values let callers omit the success flag, the first-launch flag and the ad
 * callback.
 */
package com.solrovex.maps.mine.ui.base

interface BaseNavigator {

    fun showToast(msg: String?)

    fun showToast(msg: Int)

    fun showSnackBar(msg: String?, success: Boolean = false)

    fun showSnackBar(msg: Int, success: Boolean = false)

    fun close()

    fun openNoConnection()

    fun openMain(isFirstLaunch:Boolean = false)

    fun openLogin()

    fun openOnboarding()

    fun showMessageDialog(title: String?, body: String?)

    fun showInterstitialAd(callback: (() -> Unit)? = null)

    fun showPopupWarning(message: String)
}
