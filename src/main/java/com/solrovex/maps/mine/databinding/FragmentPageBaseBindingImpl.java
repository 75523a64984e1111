/*
 * Binds a frame layout holding a RecyclerView to a PageBaseViewModel. Setting the view model marks
 * bit 0x1 and requests a rebind, and executeBindings passes the subcategory list and the click
 * function to Main.setSubcategories. No LiveData is observed, so the list is pushed again only
 * when a view model is set or all bindings are invalidated.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrovex.maps.mine.BR;

public class FragmentPageBaseBindingImpl extends FragmentPageBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentPageBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root frame and 1 is the RecyclerView that the superclass holds as
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentPageBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields: nothing is registered with updateLiveDataRegistration, which is
        // why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit. The 0x3 mask in executeBindings includes it,
                // so the list is pushed even before a view model is set.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.host.main.pages.base_page.PageBaseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.main.pages.base_page.PageBaseViewModel _viewModel) {
        this.mViewModel = _viewModel;
        synchronized(this) {
            // Bit 0x1 also falls inside the 0x3 mask, so setting a view model re-reads both the
            // list and the click function.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.solrovex.maps.mine.models.SubcategoryHolder> viewModelSubcategories = null;
        kotlin.jvm.functions.Function1<com.solrovex.maps.mine.models.SubcategoryHolder,kotlin.Unit> viewModelOnClickCategory = null;
        com.solrovex.maps.mine.ui.host.main.pages.base_page.PageBaseViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null view model, setSubcategories is called with a null list and a null
                // click function.
                if (viewModel != null) {
                    // read viewModel.subcategories
                    viewModelSubcategories = viewModel.getSubcategories();
                    // read viewModel.onClickCategory
                    viewModelOnClickCategory = viewModel.getOnClickCategory();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.solrovex.maps.mine.bind.Main.setSubcategories(this.list, viewModelSubcategories, viewModelOnClickCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
