/*
 * Declares the search screen's binding: a result list and a SearchView, both fixed from the
 * constructor, plus a SearchViewModel slot. Only a subclass's setViewModel writes that slot, and
 * getViewModel returns the last stored model or null.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout fragment_search; the Impl passes the views below to the constructor. */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView list;
    @NonNull
    public final androidx.appcompat.widget.SearchView search;

    @Bindable
    protected com.solrovex.maps.mine.ui.host.search.SearchViewModel mViewModel;

    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView list, androidx.appcompat.widget.SearchView search) {
        super(_bindingComponent, _root, _localFieldCount);
        this.list = list;
        this.search = search;
    }

    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.host.search.SearchViewModel getViewModel() {
        return mViewModel;
    }
}
