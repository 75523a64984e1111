/*
 * Abstract base of the fragment_category binding: it exposes the RecyclerView list and keeps the
 * CategoryViewModel, which the concrete subclass sets through setViewModel.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout fragment_category; the Impl passes the views below to the constructor. */
public abstract class FragmentCategoryBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;

    @Bindable
    protected com.solrovex.maps.mine.ui.host.category.CategoryViewModel mViewModel;

    /**
     * The subclass passes the list view it mapped and how many observables it tracks.
     */
    protected FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
    }

    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.category.CategoryViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.host.category.CategoryViewModel getViewModel() {
        // Returns the last view model set, or null before any is set.
        return mViewModel;
    }
}
