/*
 * Maps layout resource ids to binding classes for the app's data-binding layouts, and back again.
 * LAYOUTS, NAMES and the cases of create are three parallel lists. Position i in LAYOUTS is the
 * layout id, NAMES[i] forms its root tag, and case i builds its binding, so an entry that is added
 * or moved must change all three at the same position. getDataBinder goes from layout id to index
 * and checks the tag before building. getLayoutId goes from tag back to layout id, and
 * convertBrIdToString reads BR_NAMES by BR id.
 */
package com.solrovex.maps.mine;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The app's layouts that have a binding: each is recognised by its layout id and by the tag
 * "layout/NAME_0" on its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Layout ids in the order that create numbers its cases; index 8, R.layout.fragment_main, is
     * built by case 8.
     */
    private static final int[] LAYOUTS = {
        R.layout.activity_main,
        R.layout.fragment_category,
        R.layout.fragment_details,
        R.layout.fragment_details_buildings,
        R.layout.fragment_details_skin,
        R.layout.fragment_favourite,
        R.layout.fragment_help_skins,
        R.layout.fragment_host,
        R.layout.fragment_main,
        R.layout.fragment_page_base,
        R.layout.fragment_search,
        R.layout.item_base,
        R.layout.item_base_horizontal,
        R.layout.item_building,
        R.layout.item_building_horizontal,
        R.layout.item_skin,
        R.layout.item_skin_horizontal,
        R.layout.item_subcategory_base,
    };
    /**
     * Layout names at the same positions as LAYOUTS; each one forms the expected root tag
     * "layout/" + name + "_0".
     */
    private static final String[] NAMES = {
        "activity_main",
        "fragment_category",
        "fragment_details",
        "fragment_details_buildings",
        "fragment_details_skin",
        "fragment_favourite",
        "fragment_help_skins",
        "fragment_host",
        "fragment_main",
        "fragment_page_base",
        "fragment_search",
        "item_base",
        "item_base_horizontal",
        "item_building",
        "item_building_horizontal",
        "item_skin",
        "item_skin_horizontal",
        "item_subcategory_base",
    };
    // indexed by BR id
    private static final String[] BR_NAMES = {
        "_all", "installs", "item", "likes", "progress", "progressGallery", "viewModel",
    };

    /**
     * Linear search that returns the position of layoutId in LAYOUTS, or -1 when the id is not one
     * of these layouts.
     */
    private static int indexOf(int layoutId) {
        for (int i = 0; i < LAYOUTS.length; i++) {
            if (LAYOUTS[i] == layoutId) return i;
        }
        return -1;
    }

    /**
     * Builds the binding for an index returned by indexOf; an index with no case gives null.
     */
    private static ViewDataBinding create(int index, DataBindingComponent component, View view) {
        switch (index) {
            case 0: return new com.solrovex.maps.mine.databinding.ActivityMainBindingImpl(component, view);
            case 1: return new com.solrovex.maps.mine.databinding.FragmentCategoryBindingImpl(component, view);
            case 2: return new com.solrovex.maps.mine.databinding.FragmentDetailsBindingImpl(component, view);
            case 3: return new com.solrovex.maps.mine.databinding.FragmentDetailsBuildingsBindingImpl(component, view);
            case 4: return new com.solrovex.maps.mine.databinding.FragmentDetailsSkinBindingImpl(component, view);
            case 5: return new com.solrovex.maps.mine.databinding.FragmentFavouriteBindingImpl(component, view);
            case 6: return new com.solrovex.maps.mine.databinding.FragmentHelpSkinsBindingImpl(component, view);
            case 7: return new com.solrovex.maps.mine.databinding.FragmentHostBindingImpl(component, view);
            case 8: return new com.solrovex.maps.mine.databinding.FragmentMainBindingImpl(component, view);
            case 9: return new com.solrovex.maps.mine.databinding.FragmentPageBaseBindingImpl(component, view);
            case 10: return new com.solrovex.maps.mine.databinding.FragmentSearchBindingImpl(component, view);
            case 11: return new com.solrovex.maps.mine.databinding.ItemBaseBindingImpl(component, view);
            case 12: return new com.solrovex.maps.mine.databinding.ItemBaseHorizontalBinding(component, view);
            case 13: return new com.solrovex.maps.mine.databinding.ItemBuildingBinding(component, view);
            case 14: return new com.solrovex.maps.mine.databinding.ItemBuildingHorizontalBinding(component, view);
            case 15: return new com.solrovex.maps.mine.databinding.ItemSkinBindingImpl(component, view);
            case 16: return new com.solrovex.maps.mine.databinding.ItemSkinHorizontalBinding(component, view);
            case 17: return new com.solrovex.maps.mine.databinding.ItemSubcategoryBaseBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int index = indexOf(layoutId);
        // A layout id outside LAYOUTS gives null rather than an exception, so this mapper declines
        // layouts it does not know.
        if (index < 0) {
            return null;
        }
        Object tag = view.getTag();
        // For a known layout a root with no tag throws, and a tag that differs from the expected
        // one throws IllegalArgumentException naming both.
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: for R.layout.fragment_main the index is 8 and the tag must equal
        // "layout/fragment_main_0"; a root tagged "layout/fragment_search_0" throws.
        if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
            throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
        }
        return create(index, component, view);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No <merge> layouts.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Reverse of getDataBinder: builds each expected tag in turn; "layout/item_skin_0" gives
        // R.layout.item_skin, and a null or unmatched tag gives 0.
        for (int i = 0; i < NAMES.length; i++) {
            if (("layout/" + NAMES[i] + "_0").equals(tag)) return LAYOUTS[i];
        }
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Reads BR_NAMES by id, so BR_NAMES must stay in the order of the BR constants; 5 gives
        // "progressGallery", while -1 or 7 gives null.
        return localId >= 0 && localId < BR_NAMES.length ? BR_NAMES[localId] : null;
    }
}
