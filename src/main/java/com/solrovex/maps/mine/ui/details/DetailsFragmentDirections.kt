/*
 * Lets the details screen open help through the host graph's global action.
 */
package com.solrovex.maps.mine.ui.details

import com.solrovex.maps.mine.ui.host.HostFragmentDirections

class DetailsFragmentDirections private constructor() {
    companion object {
        fun actionGlobalHelpFragment(screen: String = "addons") = HostFragmentDirections.actionGlobalHelpFragment(screen)
    }
}
