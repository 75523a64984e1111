/*
 * Rebuilds the category screen's arguments from the keys that
 * MainFragmentDirections.actionGlobalCategoryFragment writes. A missing page reads as 0 and
 * missing strings as empty, while a missing "data" array makes the cast throw.
 */
package com.solrovex.maps.mine.ui.host.category

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrovex.maps.mine.models.BaseItem

class CategoryFragmentArgs(
    val page: Int, val title: String, val category: String, val pack: String, val data: Array<BaseItem>
) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST", "DEPRECATION")
        fun fromBundle(bundle: Bundle) = CategoryFragmentArgs(
            bundle.getInt("page"),
            bundle.getString("title").orEmpty(),
            bundle.getString("category").orEmpty(),
            bundle.getString("pack").orEmpty(),
            bundle.getSerializable("data") as Array<BaseItem>
        )
    }
}
