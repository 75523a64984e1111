/*
 * Navigation the favourites screen needs: details, search, and a category opened with the items
 * already loaded.
 */
package com.solrovex.maps.mine.ui.host.favourite

import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.BaseNavigator

interface FavouriteNavigator : BaseNavigator {
    fun openDetails(baseItem: BaseItem)
    fun openSearch()
    fun openCategory(page: Int, title: String, category: String, pack: String, items: List<BaseItem>)
}
