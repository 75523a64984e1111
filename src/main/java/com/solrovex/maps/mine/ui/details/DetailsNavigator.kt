/*
 * Callbacks the details view model uses to install files and open help.
 */
package com.solrovex.maps.mine.ui.details

import com.solrovex.maps.mine.ui.base.BaseNavigator

interface DetailsNavigator : BaseNavigator {
    fun install(filepath: String)
    fun openHelp(screen: String = "addons")
}
