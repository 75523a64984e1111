/*
 * Builds the host graph's global actions, each an action id and a Bundle in ActionDirections. The
 * details actions put the item under "data", which DetailsFragmentArgs.fromBundle reads. The help
 * action puts the page under "screen", which HelpFragment reads; it defaults to "addons".
 */
package com.solrovex.maps.mine.ui.host

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.ActionDirections

/** The global actions of the host graph. */
class HostFragmentDirections private constructor() {
    companion object {
        fun actionGlobalDetailsFragment(data: BaseItem): NavDirections =
            ActionDirections(R.id.action_global_detailsFragment, bundleOf("data" to data))

        fun actionGlobalDetailsSkinFragment(data: BaseItem): NavDirections =
            ActionDirections(R.id.action_global_detailsSkinFragment, bundleOf("data" to data))

        fun actionGlobalDetailsBuildingFragment(data: BaseItem): NavDirections =
            ActionDirections(R.id.action_global_detailsBuildingFragment, bundleOf("data" to data))

        fun actionGlobalHelpFragment(screen: String = "addons"): NavDirections =
            ActionDirections(R.id.action_global_helpFragment, bundleOf("screen" to screen))
    }
}
