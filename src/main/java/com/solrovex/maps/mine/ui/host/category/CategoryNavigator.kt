/*
 * Navigation the category screen needs: an item's details and search.
 */
package com.solrovex.maps.mine.ui.host.category

import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.BaseNavigator

interface CategoryNavigator : BaseNavigator {
    fun openDetails(item: BaseItem)
    fun openSearch()
}
