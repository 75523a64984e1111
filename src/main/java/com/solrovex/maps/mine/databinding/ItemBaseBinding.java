/*
 * Declares the binding for one catalogue item with an image view fixed from the constructor. The
 * BaseItem slot is written only through a subclass's setItem and read back as stored.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout item_base; the Impl passes the views below to the constructor. */
public abstract class ItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView image;

    @Bindable
    protected com.solrovex.maps.mine.models.BaseItem mItem;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView image) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public abstract void setItem(@Nullable com.solrovex.maps.mine.models.BaseItem item);

    @Nullable
    public com.solrovex.maps.mine.models.BaseItem getItem() {
        return mItem;
    }
}
