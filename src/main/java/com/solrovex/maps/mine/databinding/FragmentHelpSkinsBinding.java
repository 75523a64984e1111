/*
 * Abstract base of the fragment_help_skins binding: it exposes no views and only keeps the
 * HelpSkinsViewModel, which the concrete subclass sets.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Base of the binding for layout fragment_help_skins; the Impl passes the views below to the constructor. */
public abstract class FragmentHelpSkinsBinding extends ViewDataBinding {

    @Bindable
    protected com.solrovex.maps.mine.ui.help.pages.skins.HelpSkinsViewModel mViewModel;

    /**
     * No view fields are passed, only the root and the count of observables the subclass tracks.
     */
    protected FragmentHelpSkinsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable com.solrovex.maps.mine.ui.help.pages.skins.HelpSkinsViewModel viewModel);

    @Nullable
    public com.solrovex.maps.mine.ui.help.pages.skins.HelpSkinsViewModel getViewModel() {
        return mViewModel;
    }
}
