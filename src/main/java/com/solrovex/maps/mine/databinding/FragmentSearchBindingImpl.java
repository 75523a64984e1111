/*
 * Binds a search screen (close and microphone images, a SearchView, four category chips and a
 * result list) to a SearchViewModel. Three LiveData values are observed in slots 0 to 2: category,
 * query and items. Their changes, setViewModel and invalidateAll set bits in mDirtyFlags and
 * request a rebind. executeBindings takes the bits, re-reads only the affected values, re-points
 * observers and updates the views. The category chooses an on or off background for each chip, the
 * query text and a text listener go to the SearchView, and the items go to the list with click and
 * scroll functions. Six clicks route through numbered OnClickListener instances to
 * _internalCallbackOnClick.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;
import com.solrovex.maps.mine.generated.callback.OnClickListener;

public class FragmentSearchBindingImpl extends FragmentSearchBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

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
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot roles follow the click mapping: image 1 closes and image 3 starts the microphone. Text
     * views 4 to 7 are the ADDONS, MAPS, TEXTURES and SEEDS chips, whose backgrounds follow the
     * category.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * Field order differs from the source ids; each id is fixed in the constructor: 1 close, 2
     * microphone, 3 ADDONS, 4 MAPS, 5 TEXTURES, 6 SEEDS.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public FragmentSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 root, 1 close image, 2 SearchView, 3 microphone image, 4 to 7 chips, 8
        // RecyclerView. sViewsWithIds is null, so there are no id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed field slots, matching the LiveData ids 0 for category, 1 for query and 2
        // for items.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.SearchView) bindings[2]
            );
        this.list.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.search.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        mCallback2 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 4);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, but every mask in executeBindings (0x1f, 0x19, 0x1a, 0x1c and
                // 0x18) includes it. A full invalidation therefore re-reads everything and
                // attaches the click listeners.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction because the field starts as all ones.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; other ids return false, and a value of the wrong type
        // fails the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.host.search.SearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.host.search.SearchViewModel _viewModel) {
        this.mViewModel = _viewModel;
        synchronized(this) {
            // 0x8 is in the 0x19, 0x1a, 0x1c and 0x18 masks. A new view model therefore refreshes
            // the chips, query, items and query listener together and re-points all three
            // observers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0, 1 and 2 are the category, query and items LiveData registered in
        // executeBindings; each handler sets the matching bit 0x1, 0x2 or 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCategory((androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.Category>) object, fieldId);
            case 1 :
                return onChangeViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelItems((androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.BaseItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCategory(androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.Category> ViewModelCategory, int fieldId) {
        // Only whole-value changes (BR._all) count; any other field id is reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelQuery, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItems(androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.BaseItem>> ViewModelItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped and cleared under the lock, so changes arriving mid-bind set
            // new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.Category> viewModelCategory = null;
        com.solrovex.maps.mine.models.Category viewModelCategoryGetValue = null;
        boolean viewModelCategoryGetValueEqualsCategorySEEDS0 = false;
        boolean viewModelCategoryGetValueEqualsCategoryTEXTURES0 = false;
        boolean viewModelCategoryGetValueEqualsCategoryADDONS0 = false;
        java.lang.String viewModelQueryGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelQuery = null;
        java.util.List<com.solrovex.maps.mine.models.BaseItem> viewModelItemsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.solrovex.maps.mine.models.BaseItem>> viewModelItems = null;
        boolean viewModelCategoryGetValueEqualsCategoryMAPS0 = false;
        androidx.appcompat.widget.SearchView.OnQueryTextListener viewModelListener = null;
        com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
        kotlin.jvm.functions.Function1<com.solrovex.maps.mine.models.BaseItem,kotlin.Unit> viewModelOnClick = null;
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> viewModelOnScroll = null;
        android.graphics.drawable.Drawable viewModelCategoryEqualsCategorySEEDSMboundView7AndroidBackgroundDrawableBackgroundChipsOnMboundView7AndroidBackgroundDrawableBackgroundChipsOff = null;
        android.graphics.drawable.Drawable viewModelCategoryEqualsCategoryMAPSMboundView5AndroidBackgroundDrawableBackgroundChipsOnMboundView5AndroidBackgroundDrawableBackgroundChipsOff = null;
        android.graphics.drawable.Drawable viewModelCategoryEqualsCategoryADDONSMboundView4AndroidBackgroundDrawableBackgroundChipsOnMboundView4AndroidBackgroundDrawableBackgroundChipsOff = null;
        android.graphics.drawable.Drawable viewModelCategoryEqualsCategoryTEXTURESMboundView6AndroidBackgroundDrawableBackgroundChipsOnMboundView6AndroidBackgroundDrawableBackgroundChipsOff = null;

        // 0x1f covers the five input flags 0 to 4; the higher bits in the flag mapping record
        // branches taken.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x1 | 0x8 | 0x10, meaning the category changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.category
                            viewModelCategory = viewModel.getCategory();
                        }
                        // Re-points observer slot 0 at the current category LiveData, or clears it
                        // when the view model is null, so later category changes reach
                        // onFieldChange.
                        updateLiveDataRegistration(0, viewModelCategory);


                        if (viewModelCategory != null) {
                            // read viewModel.category.getValue()
                            viewModelCategoryGetValue = viewModelCategory.getValue();
                        }


                        // A null category leaves all four flags false, so every chip gets the off
                        // background. Otherwise each chip is on exactly when the category equals
                        // that chip's value.
                        if (viewModelCategoryGetValue != null) {
                            // read viewModel.category.getValue().equals(Category.ADDONS)
                            viewModelCategoryGetValueEqualsCategoryADDONS0 = viewModelCategoryGetValue.equals(com.solrovex.maps.mine.models.Category.ADDONS);
                            // read viewModel.category.getValue().equals(Category.SEEDS)
                            viewModelCategoryGetValueEqualsCategorySEEDS0 = viewModelCategoryGetValue.equals(com.solrovex.maps.mine.models.Category.SEEDS);
                            // read viewModel.category.getValue().equals(Category.MAPS)
                            viewModelCategoryGetValueEqualsCategoryMAPS0 = viewModelCategoryGetValue.equals(com.solrovex.maps.mine.models.Category.MAPS);
                            // read viewModel.category.getValue().equals(Category.TEXTURES)
                            viewModelCategoryGetValueEqualsCategoryTEXTURES0 = viewModelCategoryGetValue.equals(com.solrovex.maps.mine.models.Category.TEXTURES);
                        }
                    // Records in the local copy which branch each chip took, using the paired bits
                    // of the flag mapping. For ADDONS this is 0x40 when selected and 0x20
                    // otherwise.
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelCategoryGetValueEqualsCategoryADDONS0) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelCategoryGetValueEqualsCategorySEEDS0) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelCategoryGetValueEqualsCategoryMAPS0) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if ((dirtyFlags & 0x19L) != 0) {
                        if (viewModelCategoryGetValueEqualsCategoryTEXTURES0) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                        // read viewModel.category.getValue().equals(Category.ADDONS) ? @drawable/background_chips_on : @drawable/background_chips_off
                        viewModelCategoryEqualsCategoryADDONSMboundView4AndroidBackgroundDrawableBackgroundChipsOnMboundView4AndroidBackgroundDrawableBackgroundChipsOff = ((viewModelCategoryGetValueEqualsCategoryADDONS0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.background_chips_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView4.getContext(), R.drawable.background_chips_off)));
                        // read viewModel.category.getValue().equals(Category.SEEDS) ? @drawable/background_chips_on : @drawable/background_chips_off
                        viewModelCategoryEqualsCategorySEEDSMboundView7AndroidBackgroundDrawableBackgroundChipsOnMboundView7AndroidBackgroundDrawableBackgroundChipsOff = ((viewModelCategoryGetValueEqualsCategorySEEDS0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.background_chips_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.background_chips_off)));
                        // read viewModel.category.getValue().equals(Category.MAPS) ? @drawable/background_chips_on : @drawable/background_chips_off
                        viewModelCategoryEqualsCategoryMAPSMboundView5AndroidBackgroundDrawableBackgroundChipsOnMboundView5AndroidBackgroundDrawableBackgroundChipsOff = ((viewModelCategoryGetValueEqualsCategoryMAPS0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.background_chips_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView5.getContext(), R.drawable.background_chips_off)));
                        // read viewModel.category.getValue().equals(Category.TEXTURES) ? @drawable/background_chips_on : @drawable/background_chips_off
                        viewModelCategoryEqualsCategoryTEXTURESMboundView6AndroidBackgroundDrawableBackgroundChipsOnMboundView6AndroidBackgroundDrawableBackgroundChipsOff = ((viewModelCategoryGetValueEqualsCategoryTEXTURES0) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.background_chips_on)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView6.getContext(), R.drawable.background_chips_off)));
                }
                // 0x1a is 0x2 | 0x8 | 0x10, meaning the query changed, the view model was
                // replaced, or everything was invalidated.
                if ((dirtyFlags & 0x1aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.query
                            viewModelQuery = viewModel.getQuery();
                        }
                        updateLiveDataRegistration(1, viewModelQuery);


                        if (viewModelQuery != null) {
                            // read viewModel.query.getValue()
                            viewModelQueryGetValue = viewModelQuery.getValue();
                        }
                }
                // 0x1c is 0x4 | 0x8 | 0x10. The scroll and click functions are read together with
                // the items, so the list gets all three from the current view model.
                if ((dirtyFlags & 0x1cL) != 0) {


                        if (viewModel != null) {
                            // read viewModel.items
                            viewModelItems = viewModel.getItems();
                            // read viewModel.onScroll
                            viewModelOnScroll = viewModel.getOnScroll();
                            // read viewModel.onClick
                            viewModelOnClick = viewModel.getOnClick();
                        }
                        // Observer slot 2 follows the items LiveData, and passing null clears it.
                        updateLiveDataRegistration(2, viewModelItems);


                        if (viewModelItems != null) {
                            // read viewModel.items.getValue()
                            viewModelItemsGetValue = viewModelItems.getValue();
                        }
                }
                // 0x18 is 0x8 | 0x10. The query listener is a plain property that is not observed,
                // so it is re-read only when a view model is set or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.listener
                            viewModelListener = viewModel.getListener();
                        }
                }
        }
        // setBaseItems receives the item list plus the click and scroll functions; all three are
        // null when no view model is set.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.solrovex.maps.mine.bind.Main.setBaseItems(this.list, viewModelItemsGetValue, viewModelOnClick, viewModelOnScroll);
        }
        // Listeners are attached once per full invalidation; they look up mViewModel at click
        // time, so a view-model swap needs no re-attach.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView1.setOnClickListener(mCallback1);
            this.mboundView3.setOnClickListener(mCallback2);
            this.mboundView4.setOnClickListener(mCallback3);
            this.mboundView5.setOnClickListener(mCallback4);
            this.mboundView6.setOnClickListener(mCallback5);
            this.mboundView7.setOnClickListener(mCallback6);
        }
        // Example: with category MAPS, chip 5 gets the on background and chips 4, 6 and 7 get the
        // off one.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, viewModelCategoryEqualsCategoryADDONSMboundView4AndroidBackgroundDrawableBackgroundChipsOnMboundView4AndroidBackgroundDrawableBackgroundChipsOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView5, viewModelCategoryEqualsCategoryMAPSMboundView5AndroidBackgroundDrawableBackgroundChipsOnMboundView5AndroidBackgroundDrawableBackgroundChipsOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView6, viewModelCategoryEqualsCategoryTEXTURESMboundView6AndroidBackgroundDrawableBackgroundChipsOnMboundView6AndroidBackgroundDrawableBackgroundChipsOff);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView7, viewModelCategoryEqualsCategorySEEDSMboundView7AndroidBackgroundDrawableBackgroundChipsOnMboundView7AndroidBackgroundDrawableBackgroundChipsOff);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // Pushes the query text into the SearchView. The text is null when the view model, the
            // LiveData or its value is missing.
            com.solrovex.maps.mine.bind.Base.setOnQuery(this.search, viewModelQueryGetValue);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // This is the last step of the method, so on a full bind the query text is pushed
            // before the text listener is set.
            com.solrovex.maps.mine.bind.Base.setOnQueryTextListener(this.search, viewModelListener);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids map as follows: 1 is close, 2 is microphone, and 3 to 6 select ADDONS, MAPS,
        // TEXTURES and SEEDS. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // A click that comes before a view model is set is ignored.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            case 3: {
                com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Chip 4 selects ADDONS. Any resulting change to the category LiveData comes
                    // back through slot 0 and restyles all four chips.
                    viewModel.onSelectCategory(com.solrovex.maps.mine.models.Category.ADDONS);
                }
                break;
            }
            case 5: {
                com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Chip 6 selects TEXTURES.
                    viewModel.onSelectCategory(com.solrovex.maps.mine.models.Category.TEXTURES);
                }
                break;
            }
            case 4: {
                com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Chip 5 selects MAPS.
                    viewModel.onSelectCategory(com.solrovex.maps.mine.models.Category.MAPS);
                }
                break;
            }
            case 6: {
                com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Chip 7 selects SEEDS.
                    viewModel.onSelectCategory(com.solrovex.maps.mine.models.Category.SEEDS);
                }
                break;
            }
            case 2: {
                com.solrovex.maps.mine.ui.host.search.SearchViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Image 3 forwards to onClickMic, null-guarded like the other cases.
                    viewModel.onClickMic();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.category
        flag 1 (0x2L): viewModel.query
        flag 2 (0x4L): viewModel.items
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.category.getValue().equals(Category.ADDONS) is false
        flag 6 (0x40L): viewModel.category.getValue().equals(Category.ADDONS) is true
        flag 7 (0x80L): viewModel.category.getValue().equals(Category.SEEDS) is false
        flag 8 (0x100L): viewModel.category.getValue().equals(Category.SEEDS) is true
        flag 9 (0x200L): viewModel.category.getValue().equals(Category.TEXTURES) is false
        flag 10 (0x400L): viewModel.category.getValue().equals(Category.TEXTURES) is true
        flag 11 (0x800L): viewModel.category.getValue().equals(Category.MAPS) is false
        flag 12 (0x1000L): viewModel.category.getValue().equals(Category.MAPS) is true
    flag mapping end*/
}
