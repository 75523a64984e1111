/*
 * Rebuilds the details screen's argument from the Bundle that the host's details actions fill.
 */
package com.solrovex.maps.mine.ui.details

import android.os.Bundle
import androidx.navigation.NavArgs
import com.solrovex.maps.mine.models.BaseItem

class DetailsFragmentArgs(val data: BaseItem) : NavArgs {
    companion object {
        /**
         * A missing "data" entry makes the cast throw.
         */
        @JvmStatic
        @Suppress("DEPRECATION")
        fun fromBundle(bundle: Bundle) = DetailsFragmentArgs(bundle.getSerializable("data") as BaseItem)
    }
}
