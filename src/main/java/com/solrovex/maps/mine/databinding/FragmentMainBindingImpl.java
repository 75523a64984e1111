/*
 * Binds a main screen layout (tab strip, pager and three images) to a MainViewModel using dirty
 * bits. setViewModel, invalidateAll and LiveData change callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under a lock, re-reads only
 * the view-model values the bits cover, re-points the two LiveData observers and pushes the values
 * into the views. Two images send clicks through numbered OnClickListener instances to
 * _internalCallbackOnClick, which calls the view model. The constructor wires every view and
 * listener before its final invalidateAll schedules the first full bind.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;
import com.solrovex.maps.mine.generated.callback.OnClickListener;

public class FragmentMainBindingImpl extends FragmentMainBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are listed here, so mapBindings puts the
        // tab strip in slot 4 and the pager in slot 5. The private constructor then casts them and
        // hands them to the superclass.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These are slots 1 to 3 of the bindings array. Image 1 gets the search click and a visibility
     * rule, image 2 is handed to Main.setSort, and image 3 gets the favourite click.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Each callback carries a fixed source id, 1 for mCallback1 and 2 for mCallback2, which
     * _internalCallbackOnClick switches on to pick the view-model method.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public FragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects six views into an array: slot 0 is the root layout, slots 1 to 3 are the
        // images, and slots 4 and 5 are the id-only tab strip and pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed field slots and must match the LiveData ids 0 and 1 used
        // by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Invalidation is the last step, so the first bind finds the views and both listeners
        // already in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0x8 is set, yet every section of executeBindings still runs because
                // each mask includes it: 0x8 & 0xd and 0x8 & 0xe are both nonzero. Bit 0x8 on its
                // own also triggers attaching the click listeners.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This starts true because the field begins as all ones. It turns false only after
            // executeBindings has swapped the field to zero and nothing has set a bit since.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and changes nothing. A value
        // of the wrong type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.host.main.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.main.MainViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both the 0xd and 0xe masks, so a new view model re-reads pager state
            // and sort and re-points both LiveData observers.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the pager state, 1
        // for the sort. Returning true marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelViewPagerState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeViewModelSort((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelViewPagerState(androidx.lifecycle.MutableLiveData<java.lang.Integer> ViewModelViewPagerState, int fieldId) {
        // Only a whole-value change (BR._all) marks the pager state dirty; any other field id is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSort(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelSort, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelViewPagerStateGetValueInt0 = 0;
        java.lang.Integer viewModelViewPagerStateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> viewModelViewPagerState = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelSort = null;
        java.lang.String viewModelSortGetValue = null;
        kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelOnSelectSort = null;
        com.solrovex.maps.mine.ui.host.main.MainViewModel viewModel = mViewModel;
        int viewModelViewPagerStateInt4ViewVISIBLEViewGONE = 0;
        boolean viewModelViewPagerStateInt4ViewModelGetValueInt04 = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8, meaning the pager state changed, the view model was
            // replaced, or everything was invalidated.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    // read viewModel.viewPagerState
                    viewModelViewPagerState = viewModel.getViewPagerState();
                }
                // Points observer slot 0 at the current pager-state LiveData, or clears it when
                // the view model is null, so later value changes reach onFieldChange with id 0.
                updateLiveDataRegistration(0, viewModelViewPagerState);


                // A missing LiveData or value unboxes to 0, and 0 != 4 makes image 1 VISIBLE. Only
                // a state of exactly 4 gives GONE.
                if (viewModelViewPagerState != null) {
                    // read viewModel.viewPagerState.getValue()
                    viewModelViewPagerStateGetValue = viewModelViewPagerState.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewPagerState.getValue())
                viewModelViewPagerStateGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelViewPagerStateGetValue);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewPagerState.getValue())) != (4)
                viewModelViewPagerStateInt4ViewModelGetValueInt04 = (viewModelViewPagerStateGetValueInt0) != (4);
                // Records the branch taken in the local copy, using the flag-mapping bits: 0x20
                // for VISIBLE, 0x10 for GONE.
                if ((dirtyFlags & 0xdL) != 0) {
                    if (viewModelViewPagerStateInt4ViewModelGetValueInt04) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(viewModel.viewPagerState.getValue())) != (4) ? View.VISIBLE : View.GONE
                viewModelViewPagerStateInt4ViewVISIBLEViewGONE = ((viewModelViewPagerStateInt4ViewModelGetValueInt04) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // 0xe is 0x2 | 0x4 | 0x8, meaning the sort changed, the view model was replaced, or
        // everything was invalidated. onSelectSort is read here as well, so it follows the current
        // view model.
        if ((dirtyFlags & 0xeL) != 0) {


                if (viewModel != null) {
                    // read viewModel.sort
                    viewModelSort = viewModel.getSort();
                    // read viewModel.onSelectSort
                    viewModelOnSelectSort = viewModel.getOnSelectSort();
                }
                updateLiveDataRegistration(1, viewModelSort);


                if (viewModelSort != null) {
                    // read viewModel.sort.getValue()
                    viewModelSortGetValue = viewModelSort.getValue();
                }
        }
        // Listeners are attached only on a full invalidation. They read mViewModel at click time,
        // so swapping the view model later needs no re-attach.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView1.setVisibility(viewModelViewPagerStateInt4ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // With no view model, setSort receives a null sort string and a null selection
            // function.
            com.solrovex.maps.mine.bind.Main.setSort(this.mboundView2, viewModelSortGetValue, viewModelOnSelectSort);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor; an unknown id
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                com.solrovex.maps.mine.ui.host.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before a view model is set is ignored rather than throwing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickSearch();
                }
                break;
            }
            case 2: {
                com.solrovex.maps.mine.ui.host.main.MainViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFavourite();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.viewPagerState
        flag 1 (0x2L): viewModel.sort
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.viewPagerState != 4 is false (View.GONE)
        flag 5 (0x20L): viewModel.viewPagerState != 4 is true (View.VISIBLE)
    flag mapping end*/
}
