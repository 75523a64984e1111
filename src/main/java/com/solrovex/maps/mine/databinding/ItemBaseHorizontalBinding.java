package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding for layout item_base_horizontal, which shows the same views as item_base. */
public class ItemBaseHorizontalBinding extends ItemBaseBindingImpl {
    /**
     * The mapping is inherited, so this layout needs the same view types in slots 1 to 4.
     */
    public ItemBaseHorizontalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
