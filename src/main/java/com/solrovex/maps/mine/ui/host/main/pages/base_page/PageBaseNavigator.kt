/*
 * Navigation a main tab needs: an item's details, and a row's category screen with the row's page
 * and items.
 */
package com.solrovex.maps.mine.ui.host.main.pages.base_page

import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.BaseNavigator

interface PageBaseNavigator : BaseNavigator {
    fun openDetails(baseItem: BaseItem)
    fun openCategory(page: Int, title: String, category: String, pack: String, items: MutableList<BaseItem>)
}
