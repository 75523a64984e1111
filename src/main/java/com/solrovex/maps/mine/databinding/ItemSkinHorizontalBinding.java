package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/** Binding for layout item_skin_horizontal, which shows the same views as item_skin. */
public class ItemSkinHorizontalBinding extends ItemSkinBindingImpl {
    /**
     * The mapping is inherited: the layout needs the name in slot 1 and the image in slot 2.
     */
    public ItemSkinHorizontalBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
    }
}
