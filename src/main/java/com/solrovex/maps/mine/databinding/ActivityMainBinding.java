/*
 * Abstract base of the activity_main binding: it holds the hostContainer frame and the view-model
 * field, and the concrete subclass supplies setViewModel.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout activity_main; the Impl passes the views below to the constructor. */
public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout hostContainer;

    @Bindable
    protected com.solrovex.maps.mine.ui.MainViewModel mViewModel;

    /**
     * hostContainer comes from the views the subclass maps, and the local field count says how
     * many observables the subclass tracks.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout hostContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hostContainer = hostContainer;
    }

    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.MainViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.MainViewModel getViewModel() {
        return mViewModel;
    }
}
