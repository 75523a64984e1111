/*
 * Gives the category screen the main graph's search and no-internet actions by delegating to
 * MainFragmentDirections.
 */
package com.solrovex.maps.mine.ui.host.category

import com.solrovex.maps.mine.models.Category
import com.solrovex.maps.mine.ui.host.main.MainFragmentDirections

class CategoryFragmentDirections private constructor() {
    companion object {
        fun actionGlobalSearchFragment(category: Category) = MainFragmentDirections.actionGlobalSearchFragment(category)

        /**
         * The action carries an empty Bundle.
         */
        fun actionGlobalNoInternetDialogMain() = MainFragmentDirections.actionGlobalNoInternetDialogMain()
    }
}
