/*
 * Abstract base of the fragment_details binding: it exposes the adFrame container and keeps the
 * DetailsViewModel, which the concrete subclass sets through setViewModel.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout fragment_details; the Impl passes the views below to the constructor. */
public abstract class FragmentDetailsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.FrameLayout adFrame;

    @Bindable
    protected com.solrovex.maps.mine.ui.details.DetailsViewModel mViewModel;

    /**
     * The subclass passes the frame it mapped and how many observables it tracks.
     */
    protected FragmentDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout adFrame) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adFrame = adFrame;
    }

    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.details.DetailsViewModel getViewModel() {
        // Returns the last view model set, or null before any is set.
        return mViewModel;
    }
}
