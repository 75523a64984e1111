/*
 * Navigation the main screen needs: search within a category, the rating dialog and favourites.
 */
package com.solrovex.maps.mine.ui.host.main

import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.base.BaseNavigator

interface MainNavigator : BaseNavigator {
    fun openSearch(category: Category)
    fun showRatingDialog()
    fun openFavourite()
}
