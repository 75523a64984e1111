/*
 * Keeps the views of a category screen in step with a CategoryViewModel. The views are a list fed
 * with the model's items and its click and scroll handlers, a title text, an image that shows the
 * sort choice and hides when the category is "favourite", and two images whose clicks call
 * onClickClose and onClickSearch. Setters and LiveData observers only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits, then re-reads and pushes to
 * the views just the values whose bits are set. Each click listener reports its numeric id back to
 * _internalCallbackOnClick. Every read and write of mDirtyFlags happens under this object's lock.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;

/**
 * Implements the click callback interface so each listener built in the constructor can hand its
 * id back to this binding instead of holding its own logic.
 */
public class FragmentCategoryBindingImpl extends FragmentCategoryBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no views found by id alone, mapBindings locates all six views
     * through their binding tags only.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // listeners
    private final android.view.View.OnClickListener mCallback23;
    /**
     * mCallback22 carries id 1 and sits on mboundView1, mCallback23 carries id 2 and sits on
     * mboundView4. Both are built once and attached only during a full rebind.
     */
    private final android.view.View.OnClickListener mCallback22;

    public FragmentCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills an array of 6 slots indexed by the views' binding tags.
        // Slots 0 to 4 become the mboundView fields and slot 5 becomes the list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: title in slot 0, sort in slot 1 and items in
        // slot 2, the same ids used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // The tags only served to find the views during mapping, so they are cleared here.
        // setRootTag then links root back to this binding.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback23 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 2);
        mCallback22 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 1);
        // Must come after the listeners exist, because the first executeBindings pass attaches
        // mCallback22 and mCallback23 to their views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x10 is enough for a full pass, because every mask tested in
                // executeBindings includes 0x10. So all values are re-read and the click listeners
                // attached. It also replaces the all-ones starting value of the field.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while some change has been recorded but executeBindings has not yet applied it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than viewModel, telling the caller this layout
        // has no such variable.
        boolean variableSet = true;
        // 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.host.category.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.category.CategoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 marks the whole view model as replaced. Every value mask in executeBindings
            // contains 0x8, so title, category, sort, items and handlers are all re-read, while
            // the listener block (0x10 only) is skipped.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. A true return tells the
        // base class that a rebind is needed; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelSort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelTitle, int fieldId) {
        // A LiveData change arrives as BR._all, so that id alone sets the title bit. Any other
        // field id is ignored and returns false, and the same holds in the sort and items handlers
        // below.
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelSort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSort, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.BaseItem>> ViewModelItems, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that lands while views are
        // being updated sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelCategoryEqualsFavouriteViewGONEViewVISIBLE = 0;
        boolean viewModelCategoryEqualsFavourite = false;
        com.solrovex.maps.mine.ui.host.category.CategoryViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<com.solrovex.maps.mine.models.BaseItem,kotlin.Unit> viewModelOnClick = null;
        java.lang.String viewModelTitleGetValue = null;
        java.lang.String viewModelSortGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelOnSelectSort = null;
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> viewModelOnScroll = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelTitle = null;
        java.lang.String viewModelCategory = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSort = null;
        java.util.List<com.solrovex.maps.mine.models.BaseItem> viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.BaseItem>> viewModelItems = null;

        // 0x1f is the union of the five source bits. If none is set, nothing is read and only the
        // view updates below test the empty flags.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: a new title value sets 0x1. Since 0x1 & 0x19 is nonzero, only this block
            // and the title setText run, while category, sort and items are not touched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Called even when viewModelTitle is null, so the observer in slot 0 either
                    // moves to the current LiveData or is removed.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            // Category is read as a plain value rather than observed. So it is refreshed only when
            // the view model is replaced or on a full pass (0x18). A null category or null view
            // model counts as not "favourite", which leaves mboundView3 VISIBLE.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.category
                        viewModelCategory = viewModel.getCategory();
                    }


                    // read viewModel.category.equals("favourite")
                    viewModelCategoryEqualsFavourite = (viewModelCategory) != null ? (viewModelCategory).equals("favourite") : false;
                if((dirtyFlags & 0x18L) != 0) {
                    if(viewModelCategoryEqualsFavourite) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read viewModel.category.equals("favourite") ? View.GONE : View.VISIBLE
                    viewModelCategoryEqualsFavouriteViewGONEViewVISIBLE = viewModelCategoryEqualsFavourite ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.items
                        viewModelItems = viewModel.getItems();
                    }
                    // Re-registered on each items pass so slot 2 tracks whichever LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(2, viewModelItems);


                    if (viewModelItems != null) {
                        // read viewModel.items.getValue()
                        viewModelItemsGetValue = viewModelItems.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sort
                        viewModelSort = viewModel.getSort();
                    }
                    updateLiveDataRegistration(1, viewModelSort);


                    if (viewModelSort != null) {
                        // read viewModel.sort.getValue()
                        viewModelSortGetValue = viewModelSort.getValue();
                    }
            }
            // The scroll and click handlers share the items mask because setBaseItems receives
            // them together with the list.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onScroll
                        viewModelOnScroll = viewModel.getOnScroll();

                        // read viewModel.onClick
                        viewModelOnClick = viewModel.getOnClick();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSelectSort
                        viewModelOnSelectSort = viewModel.getOnSelectSort();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives a null list and null handlers when the view model or its items LiveData is
            // null.
            com.solrovex.maps.mine.bind.Main.setBaseItems(this.list, viewModelItemsGetValue, viewModelOnClick, viewModelOnScroll);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listeners themselves never change, since they read mViewModel when clicked, so
            // they are attached only on a full pass.
            this.mboundView1.setOnClickListener(mCallback22);
            this.mboundView4.setOnClickListener(mCallback23);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // mboundView3 is both hidden for the "favourite" category here and handed the sort
            // value and handler below. The two bindings run under different masks (0x18 and 0x1a).
            this.mboundView3.setVisibility(viewModelCategoryEqualsFavouriteViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.solrovex.maps.mine.bind.Main.setSort(this.mboundView3, viewModelSortGetValue, viewModelOnSelectSort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 1 comes from mCallback22 on mboundView1.
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.solrovex.maps.mine.ui.host.category.CategoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // When no view model is set the click is dropped without effect.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            // Id 2 comes from mCallback23 on mboundView4, and the same null rule applies.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.solrovex.maps.mine.ui.host.category.CategoryViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSearch();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.sort
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.category.equals("favourite") ? View.GONE : View.VISIBLE
        flag 6 (0x40L): viewModel.category.equals("favourite") ? View.GONE : View.VISIBLE
    flag mapping end*/
}
