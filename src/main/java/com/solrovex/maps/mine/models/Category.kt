/*
 * Lists the catalogue categories, each with the string id used in content, a title string and an
 * icon. It also converts ids or tab positions back into entries.
 */
package com.solrovex.maps.mine.models

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.solrovex.maps.mine.R

/** The catalogue's categories, in the order of the main screen's tabs. */
enum class Category(val id: String, @StringRes val title: Int, @DrawableRes val icon: Int) {
    ADDONS("addons", R.string.category_addons, R.drawable.ic_addons),
    MAPS("maps", R.string.category_maps, R.drawable.ic_maps),
    TEXTURES("textures", R.string.category_textures, R.drawable.ic_textures),
    SEEDS("seeds", R.string.category_seeds, R.drawable.ic_seeds),
    SKINS("skins", R.string.category_skins, R.drawable.ic_skins),
    BUILDINGS("buildings", R.string.category_buildings, R.drawable.ic_buildings);

    companion object {
        /**
         * The match is exact and case-sensitive: "seeds" gives SEEDS, while "Seeds", an unknown id
         * or null gives null.
         */
        fun getById(id: String?): Category? = values().firstOrNull { it.id == id }

        /**
         * The index is a position in declaration order, so 4 gives SKINS. An index outside 0..5
         * throws ArrayIndexOutOfBoundsException, and reordering the entries changes which position
         * maps to which category.
         */
        fun getByIndex(index: Int): Category = values()[index]
    }
}
