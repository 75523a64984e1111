/*
 * Concrete fragment_favourite binding. It observes the view model's items LiveData as local field
 * 0. A change there, a new view model or a full invalidate sets a dirty bit. executeBindings then
 * reads the items once to fill the list through Main.setSubcategories and to show or hide the
 * empty text. The two icons route clicks through OnClickListener callbacks with ids 1 and 2 to
 * _internalCallbackOnClick, which calls the current view model.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;

/**
 * Binding for the favourites screen: close and search icons, the list of favourite groups (items
 * LiveData) and an empty-state text shown while that list is null or empty.
 */
public class FragmentFavouriteBindingImpl extends FragmentFavouriteBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;

    public FragmentFavouriteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, close (1), search (2), list (3), empty text (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentFavouriteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: viewModel.items.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the layout tags on the bound views before setRootTag attaches this binding to the
        // root.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 1);
        // Source id 2 is search and 1, set above, is close; _internalCallbackOnClick switches on
        // these ids.
        mCallback2 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 2);
        // Runs after the callbacks exist, since the first bind attaches them to the icons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidate bit 0x4; executeBindings treats it as also
                // covering items and view model, since 0x4 is inside the 0x7 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.host.favourite.FavouriteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.favourite.FavouriteViewModel ViewModel) {
        // Sets bit 0x2 and schedules a rebind; the icons keep their listeners, which read
        // mViewModel at click time.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the items LiveData that executeBindings registers through
                // updateLiveDataRegistration(0, ...).
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.SubcategoryHolder>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.SubcategoryHolder>> ViewModelItems, int fieldId) {
        // A LiveData change arrives as BR._all; it sets bit 0x1, and returning true asks the base
        // class to rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and clears them under the lock, so a change made during binding sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrovex.maps.mine.ui.host.favourite.FavouriteViewModel viewModel = mViewModel;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.SubcategoryHolder>> viewModelItems = null;
        java.util.List<com.solrovex.maps.mine.models.SubcategoryHolder> viewModelItemsGetValue = null;
        kotlin.jvm.functions.Function1<com.solrovex.maps.mine.models.SubcategoryHolder,kotlin.Unit> viewModelOnClickCategory = null;
        int viewModelItemsEmptyViewVISIBLEViewGONE = 0;

        // 0x7 = items (0x1) | view model (0x2) | full invalidate (0x4).
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.items
                    viewModelItems = viewModel.getItems();
                    // read viewModel.onClickCategory
                    viewModelOnClickCategory = viewModel.getOnClickCategory();
                }
                // Registers the current items LiveData as field 0 in place of any earlier one;
                // with no view model, null is registered and nothing is observed.
                updateLiveDataRegistration(0, viewModelItems);

                // Example: items holding two groups give GONE for the empty text, while a null
                // value or an empty list gives VISIBLE.
                if (viewModelItems != null) {
                    // read viewModel.items.getValue()
                    viewModelItemsGetValue = viewModelItems.getValue();
                }
                // read items == null || items.isEmpty() ? View.VISIBLE : View.GONE
                viewModelItemsEmptyViewVISIBLEViewGONE = (viewModelItemsGetValue == null || viewModelItemsGetValue.isEmpty()) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Listeners are attached only on a full invalidate: 0x4 is set by invalidateAll and by
            // the all-ones starting flags, but not by later item or view-model changes.
            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView2.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setSubcategories takes non-null arguments: skipped without a view model, and a null
            // list is passed as empty.
            if (viewModelOnClickCategory != null) {
                // When skipped, the list keeps the content from the previous bind.
                com.solrovex.maps.mine.bind.Main.setSubcategories(this.list,
                    viewModelItemsGetValue != null ? viewModelItemsGetValue : java.util.Collections.<com.solrovex.maps.mine.models.SubcategoryHolder>emptyList(),
                    viewModelOnClickCategory);
            }
            // The empty text's visibility is set on every pass with any of the three bits, even
            // when setSubcategories was skipped.
            this.mboundView4.setVisibility(viewModelItemsEmptyViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read at click time; a click while it is null is dropped.
        com.solrovex.maps.mine.ui.host.favourite.FavouriteViewModel viewModel = mViewModel;
        if (viewModel == null) {
            return;
        }
        // Source ids match the callbacks built in the constructor; an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                viewModel.onClickClose();
                break;
            }
            case 2: {
                viewModel.onClickSearch();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.items
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
