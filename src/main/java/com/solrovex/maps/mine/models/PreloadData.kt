package com.solrovex.maps.mine.models

/** What the main screen needs before it opens: for each category id, its subcategories. */
data class PreloadData(val categories: Map<String, List<Subcategory>> = emptyMap()) {
    /**
     * Both fields default to empty strings, so the class builds with no arguments.
     */
    data class Subcategory(val title: String = "", val pack: String = "")
}
