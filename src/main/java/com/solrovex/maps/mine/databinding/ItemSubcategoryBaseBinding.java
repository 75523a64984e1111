/*
 * Declares the binding for one subcategory row: a RecyclerView and a title TextView, both fixed
 * from the constructor. The SubcategoryHolder slot is written only through a subclass's setItem,
 * and getItem returns the stored holder or null.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout item_subcategory_base; the Impl passes the views below to the constructor. */
public abstract class ItemSubcategoryBaseBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final android.widget.TextView title;

    @Bindable
    protected com.solrovex.maps.mine.models.SubcategoryHolder mItem;

    protected ItemSubcategoryBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, android.widget.TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.title = title;
    }

    public abstract void setItem(@Nullable com.solrovex.maps.mine.models.SubcategoryHolder item);

    @Nullable
    public com.solrovex.maps.mine.models.SubcategoryHolder getItem() {
        return mItem;
    }
}
