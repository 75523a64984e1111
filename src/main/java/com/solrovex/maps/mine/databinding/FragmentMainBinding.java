/*
 * Declares the main screen's binding: a tab strip and a page pager set once through the
 * constructor, plus a MainViewModel slot. Only a subclass's setViewModel can change that slot.
 * getViewModel returns whatever was last stored, which is null until a model is set.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout fragment_main; the Impl passes the views below to the constructor. */
public abstract class FragmentMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 viewPager;

    @Bindable
    protected com.solrovex.maps.mine.ui.host.main.MainViewModel mViewModel;

    protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.tabs.TabLayout tabs, androidx.viewpager2.widget.ViewPager2 viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.main.MainViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.host.main.MainViewModel getViewModel() {
        return mViewModel;
    }
}
