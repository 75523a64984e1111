/*
 * Gives the favourites screen search and category actions by delegating to MainFragmentDirections,
 * so the same ids and Bundle keys are used.
 */
package com.solrovex.maps.mine.ui.host.favourite

import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.host.main.MainFragmentDirections

class FavouriteFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSearchFragment(category: Category) = MainFragmentDirections.actionGlobalSearchFragment(category)

        /**
         * The array becomes the category screen's first items.
         */
        fun actionGlobalCategoryFragment(page: Int, title: String, category: String, pack: String, data: Array<BaseItem>) =
            MainFragmentDirections.actionGlobalCategoryFragment(page, title, category, pack, data)
    }
}
