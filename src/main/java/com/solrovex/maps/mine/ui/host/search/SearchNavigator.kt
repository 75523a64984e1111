/*
 * Lists the actions the search screen asks of its host, on top of BaseNavigator's.
 */
package com.solrovex.maps.mine.ui.host.search

import com.solrovex.maps.mine.models.BaseItem
import com.solrovex.maps.mine.ui.base.BaseNavigator

interface SearchNavigator : BaseNavigator {
    fun openVoiceSearchDialog()
    fun openDetails(item: BaseItem)
    fun hideKeyboard()
}
