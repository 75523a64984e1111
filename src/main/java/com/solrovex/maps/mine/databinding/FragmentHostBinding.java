/*
 * Declares the host screen's binding: two views set once through the constructor and a
 * HostViewModel slot. The views are final, so they remain the same objects for the binding's whole
 * life. The model can change, and getViewModel returns it as last stored, which is null until a
 * model is set.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout fragment_host; the Impl passes the views below to the constructor. */
public abstract class FragmentHostBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.LinearLayout adViewContainer;
    @NonNull
    public final androidx.fragment.app.FragmentContainerView innerNavHost;

    @Bindable
    protected com.solrovex.maps.mine.ui.host.HostViewModel mViewModel;

    protected FragmentHostBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.LinearLayout adViewContainer, androidx.fragment.app.FragmentContainerView innerNavHost) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adViewContainer = adViewContainer;
        this.innerNavHost = innerNavHost;
    }

    /**
     * Left abstract so that the implementing binding can mark its dirty flags and report
     * BR.viewModel when the value changes, which a plain field write would not do.
     */
    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.HostViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.host.HostViewModel getViewModel() {
        return mViewModel;
    }
}
