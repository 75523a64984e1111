/*
 * Builds the inner graph's global actions as ActionDirections. The category action writes page,
 * title, category, pack and data, the keys CategoryFragmentArgs.fromBundle reads. Search carries
 * the Category under "category"; favourite and no-internet carry an empty Bundle.
 */
package com.solrovex.maps.mine.ui.host.main

import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.solrovex.maps.mine.R
import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.base.ActionDirections

/** The global actions of the host screen's inner graph. */
class MainFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSearchFragment(category: Category): NavDirections =
            ActionDirections(R.id.action_global_searchFragment, bundleOf("category" to category))

        fun actionGlobalFavouriteFragment(): NavDirections = ActionDirections(R.id.action_global_favouriteFragment)

        /**
         * page is the last page the row loaded, so the category screen's next load asks for the
         * one after; -1 loads nothing more.
         */
        fun actionGlobalCategoryFragment(
            page: Int, title: String, category: String, pack: String, data: Array<BaseItem>
        ): NavDirections = ActionDirections(
            R.id.action_global_categoryFragment,
            bundleOf("page" to page, "title" to title, "category" to category, "pack" to pack, "data" to data)
        )

        fun actionGlobalNoInternetDialogMain(): NavDirections = ActionDirections(R.id.action_global_noInternetDialogMain)
    }
}
