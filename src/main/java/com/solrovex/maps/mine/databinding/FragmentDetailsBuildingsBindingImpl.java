/*
 * Binds a DetailsBuildingViewModel to the building details layout: an image whose URL comes from
 * the item's category and id, the name, install and like counts, a favourite icon and three
 * clickable image views. Changes come in through setViewModel and through observers in slots 0–2
 * (the item LiveData, the item, the isFavourite LiveData), whose handlers just OR a bit into
 * mDirtyFlags under the instance lock. executeBindings snapshots and clears those bits and
 * rewrites only the views whose mask intersects them. Bit 0x40 from invalidateAll is in every
 * mask, so a full invalidation refreshes everything and is the only case that attaches the click
 * listeners that _internalCallbackOnClick dispatches by source id.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;

/**
 * Implementing the callback Listener lets all three OnClickListener instances built in the
 * constructor call one method, _internalCallbackOnClick, told apart by the id each was created
 * with.
 */
public class FragmentDetailsBuildingsBindingImpl extends FragmentDetailsBuildingsBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts ad_frame in slot 8 of the bindings array, after slots 0–7 that hold the bound views;
     * ad_frame has no expression of its own and is only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_frame, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.ImageView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback11;
    /**
     * Source ids used by _internalCallbackOnClick: mCallback9 is 1, mCallback10 is 2, mCallback11
     * is 3.
     */
    private final android.view.View.OnClickListener mCallback10;
    private final android.view.View.OnClickListener mCallback9;

    public FragmentDetailsBuildingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array from root: indices 0–7 for the bound views and index 8
        // for ad_frame via sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBuildingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching ids 0–2 used by the registration calls
        // in executeBindings and by onFieldChange; bindings[8] is the ad_frame FrameLayout.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view was found by; the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.ImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback11 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and asks for the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings includes 0x40, so
                // all views are recomputed and the click listeners are reattached.
                mDirtyFlags = 0x40L;
        }
        // Asks the base class to schedule executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any change bit is waiting; executeBindings resets mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        // 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.details_building.DetailsBuildingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.details_building.DetailsBuildingViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask (0x4b, 0x5b, 0x6b, 0x4c), so a new view model
            // re-reads the item and isFavourite and re-registers their observers, but does not
            // reattach the click listeners, which need 0x40.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to the registration calls in executeBindings; a true
        // result lets the base class schedule a rebind, while an unknown slot returns false and is
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem>) object, fieldId);
            case 1 :
                return onChangeViewModelItemGetValue((com.solrovex.maps.mine.models.BaseItem) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavourite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem> ViewModelItem, int fieldId) {
        // A LiveData value change comes in as BR._all and sets bit 0x1, forcing the item to be
        // read again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelItemGetValue(com.solrovex.maps.mine.models.BaseItem ViewModelItemGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.installs) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.likes) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id of the item is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelIsFavourite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavourite, int fieldId) {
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
        // Copying and clearing under the lock means a change arriving while views are written sets
        // fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelItemGetValueName = null;
        java.lang.String viewModelItemGetValueInstallsDtStringAndroidStringPlus = null;
        android.graphics.drawable.Drawable viewModelIsFavouriteDrawable = null;
        java.lang.String viewModelItemGetValueInstallsJavaLangString = null;
        java.lang.String viewModelItemGetValueImage = null;
        boolean viewModelIsFavouriteSafeUnbox = false;
        java.lang.String viewModelItemGetValueCategory = null;
        java.lang.String viewModelItemGetValueId = null;
        java.lang.String viewModelItemGetValueCategoryJavaLangString = null;
        java.lang.String viewModelItemGetValueCategoryJavaLangStringIdJavaLangString = null;
        java.lang.String viewModelItemGetValueLikesJavaLangString = null;
        androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem> viewModelItem = null;
        java.lang.String viewModelItemGetValueLikesDtStringAndroidStringPlus = null;
        // mViewModel is read once so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        com.solrovex.maps.mine.ui.details_building.DetailsBuildingViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavourite = null;
        java.lang.Boolean viewModelIsFavouriteGetValue = null;
        com.solrovex.maps.mine.models.BaseItem viewModelItemGetValue = null;

        // 0x7f covers all seven change bits 0x1 through 0x40.
        if ((dirtyFlags & 0x7fL) != 0) {


                // 0x7b is every change bit except 0x4, so a change to isFavourite alone skips
                // re-reading the item.
                if ((dirtyFlags & 0x7bL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.item
                            viewModelItem = viewModel.getItem();
                        }
                        // Re-registering on each such pass keeps slot 0 tied to whatever LiveData
                        // the current view model returns, so a replaced view model is followed.
                        updateLiveDataRegistration(0, viewModelItem);


                        if (viewModelItem != null) {
                            // read viewModel.item.getValue()
                            viewModelItemGetValue = viewModelItem.getValue();
                        }
                        // The item itself goes into slot 1 so its installs and likes notifications
                        // reach onChangeViewModelItemGetValue.
                        updateRegistration(1, viewModelItemGetValue);


                        // 0x4b = 0x40|0x8|0x2|0x1: full invalidation, new view model, new item
                        // LiveData value or new item; an installs or likes change alone does not
                        // rebuild the image URL.
                        if ((dirtyFlags & 0x4bL) != 0) {

                                // With category "castle" and id "17", the three steps below give
                                // the server_url string followed by "images/castle/17/0.jpg",
                                // which is passed to Base.setImage for mboundView1.
                                if (viewModelItemGetValue != null) {
                                    // read viewModel.item.getValue().category
                                    viewModelItemGetValueCategory = viewModelItemGetValue.getCategory();
                                    // read viewModel.item.getValue().name
                                    viewModelItemGetValueName = viewModelItemGetValue.getName();
                                    // read viewModel.item.getValue().id
                                    viewModelItemGetValueId = viewModelItemGetValue.getId();
                                }


                                // read (<server_url>images/ + (viewModel.item.getValue().category)) + ("/")
                                viewModelItemGetValueCategoryJavaLangString = (getRoot().getContext().getString(R.string.server_url) + "images/" + viewModelItemGetValueCategory) + ("/");
                                // read (((viewModel.item.getValue().category) + ("/"))) + (viewModel.item.getValue().id)
                                viewModelItemGetValueCategoryJavaLangStringIdJavaLangString = (viewModelItemGetValueCategoryJavaLangString) + (viewModelItemGetValueId);
                                // read ((((viewModel.item.getValue().category) + ("/"))) + (viewModel.item.getValue().id)) + ("/0.jpg")
                                viewModelItemGetValueImage = (viewModelItemGetValueCategoryJavaLangStringIdJavaLangString) + ("/0.jpg");
                        }

                        // 0x5b is 0x4b plus 0x10, so the installs text is rebuilt on an installs
                        // change and on any item or view-model change, as the value turned into a
                        // String.
                        if ((dirtyFlags & 0x5bL) != 0) {

                                // read String.valueOf(viewModel.item.getValue().installs)
                                viewModelItemGetValueInstallsJavaLangString = java.lang.String.valueOf(viewModelItemGetValue != null ? viewModelItemGetValue.getInstalls() : null);
                                // read ("") + (String.valueOf(viewModel.item.getValue().installs))
                                viewModelItemGetValueInstallsDtStringAndroidStringPlus = ("") + (viewModelItemGetValueInstallsJavaLangString);
                        }

                        // 0x6b is the likes counterpart of 0x5b, adding 0x20 instead of 0x10.
                        if ((dirtyFlags & 0x6bL) != 0) {

                                // read String.valueOf(viewModel.item.getValue().likes)
                                viewModelItemGetValueLikesJavaLangString = java.lang.String.valueOf(viewModelItemGetValue != null ? viewModelItemGetValue.getLikes() : null);
                                // read ("") + (String.valueOf(viewModel.item.getValue().likes))
                                viewModelItemGetValueLikesDtStringAndroidStringPlus = ("") + (viewModelItemGetValueLikesJavaLangString);
                        }
                }

            // 0x4c = 0x40|0x8|0x4: the favourite state is re-read only on full invalidation, a new
            // view model or an isFavourite change, independent of the item.
            if ((dirtyFlags & 0x4cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFavourite
                            viewModelIsFavourite = viewModel.isFavourite();
                        }
                        // Slot 2 follows the current isFavourite LiveData; its changes arrive as
                        // onFieldChange case 2.
                        updateLiveDataRegistration(2, viewModelIsFavourite);


                        // safeUnbox turns a null Boolean into false, so the icon shows
                        // favourite_off until true is posted.
                        if (viewModelIsFavourite != null) {
                            // read viewModel.isFavourite.getValue()
                            viewModelIsFavouriteGetValue = viewModelIsFavourite.getValue();
                        }
                        // read safeUnbox(viewModel.isFavourite.getValue())
                        viewModelIsFavouriteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavouriteGetValue);
                    // Marks the chosen branch in the local copy only; mDirtyFlags is already
                    // cleared, so this schedules no extra pass.
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(viewModelIsFavouriteSafeUnbox) {
                                dirtyFlags |= 0x100L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                        }
                    }
                    // read safeUnbox(viewModel.isFavourite.getValue()) ? @drawable/favourite_on : @drawable/favourite_off
                    viewModelIsFavouriteDrawable = viewModelIsFavouriteSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.favourite_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView7.getContext(), R.drawable.favourite_off);
            }
        }
        // Each apply block reuses the mask that computed its values, so a view is written only
        // when its values were recomputed in this pass.
        if ((dirtyFlags & 0x4bL) != 0) {

            com.solrovex.maps.mine.bind.Base.setImage(this.mboundView1, viewModelItemGetValueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemGetValueName);
        }
        if ((dirtyFlags & 0x5bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemGetValueInstallsDtStringAndroidStringPlus);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetValueLikesDtStringAndroidStringPlus);
        }
        // Listeners are attached only when 0x40 is set, that is on the first pass after
        // construction or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView5.setOnClickListener(mCallback9);
            this.mboundView6.setOnClickListener(mCallback10);
            this.mboundView7.setOnClickListener(mCallback11);
        }
        // The drawable was resolved with mboundView7's context; mboundView7 is also the view whose
        // clicks reach onClickFavourite.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView7, viewModelIsFavouriteDrawable);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.details_building.DetailsBuildingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing; the same holds in the other two
                // cases.
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.details_building.DetailsBuildingViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickHelp();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.details_building.DetailsBuildingViewModel viewModel = mViewModel;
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
        flag 0 (0x1L): viewModel.item
        flag 1 (0x2L): viewModel.item.getValue()
        flag 2 (0x4L): viewModel.isFavourite
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.item.getValue().installs
        flag 5 (0x20L): viewModel.item.getValue().likes
        flag 6 (0x40L): null
    flag mapping end*/
}
