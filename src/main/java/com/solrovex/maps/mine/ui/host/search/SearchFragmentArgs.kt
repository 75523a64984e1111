/*
 * Rebuilds the search screen's navigation arguments from a Bundle by reading the Serializable
 * under "category". A missing or other-typed value makes the cast throw.
 */
package com.solrovex.maps.mine.ui.host.search

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrovex.maps.mine.models.Category

class SearchFragmentArgs(val category: Category) : NavArgs {
    companion object {
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = SearchFragmentArgs(bundle.getSerializable("category") as Category)
    }
}
