package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding for layout item_building_horizontal, which shows the same views as item_base. */
public class ItemBuildingHorizontalBinding extends ItemBaseBindingImpl {
    /**
     * The mapping is inherited, so this layout needs the same view types in slots 1 to 4.
     */
    public ItemBuildingHorizontalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
