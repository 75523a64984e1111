/*
 * Binds a DetailsSkinViewModel to the skin details layout: a preview image, name, formatted
 * download and like counts, a favourite icon, and view visibility driven by two progress values
 * out of 10000. Changes come in through setViewModel and through observers in slots 0–2 (the item
 * LiveData, the item, the isFavourite LiveData), which OR bits into mDirtyFlags under the instance
 * lock. executeBindings snapshots and clears those bits, then recomputes and rewrites only the
 * views whose mask intersects them. Bit 0x40, set by invalidateAll, is in every mask and alone
 * attaches the six click listeners that _internalCallbackOnClick dispatches by source id.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;

/**
 * Implementing the callback Listener lets all six OnClickListener instances built in the
 * constructor share _internalCallbackOnClick, told apart by the id each was created with.
 */
public class FragmentDetailsSkinBindingImpl extends FragmentDetailsSkinBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Puts ad_frame in slot 13 of the bindings array, after slots 0–12 that hold the bound views;
     * it is only handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_frame, 13);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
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
    @NonNull
    private final android.widget.ImageView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * Source ids used by _internalCallbackOnClick: mCallback3 is 1, mCallback4 is 2, mCallback5 is
     * 3, mCallback6 is 4, mCallback7 is 5, mCallback8 is 6.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback5;
    private final android.view.View.OnClickListener mCallback3;

    public FragmentDetailsSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 14-slot array from root: indices 0–12 for the bound views and index
        // 13 for ad_frame via sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observer slots, matching ids 0–2 used by the registration calls
        // in executeBindings and by onFieldChange; bindings[13] is the ad_frame FrameLayout.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[13]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the view was found by; the same is done for every bound view below.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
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
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        // Tags the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback8 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 6);
        // The six listeners must exist before invalidateAll, because the first executeBindings
        // pass attaches them.
        mCallback6 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 4);
        mCallback4 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 5);
        mCallback5 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 3);
        mCallback3 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x40 and asks for the first full
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x40 is set, yet every mask tested in executeBindings includes it, so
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
            setViewModel((com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every value mask (0x4b, 0x5b, 0x6b, 0x4c), so a new view model
            // refreshes all values and observers but not the click listeners, which need 0x40.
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
        // A value change of the item LiveData comes in as BR._all and sets 0x1; the progress and
        // progressGallery ids below map to the same bits as in the item handler.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progressGallery) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // Any other property id is ignored and triggers no rebind.
        return false;
    }
    private boolean onChangeViewModelItemGetValue(com.solrovex.maps.mine.models.BaseItem ViewModelItemGetValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.progress) {
            // A progress change sets 0x10, which lies in mask 0x5b but not in 0x4b or 0x6b, so
            // only the download-progress views are rewritten.
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.progressGallery) {
            // A progressGallery change sets 0x20, which lies only in mask 0x6b among the apply
            // masks, so only mboundView8 and mboundView9 change visibility.
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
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
        java.lang.String viewModelItemGetValueImage = null;
        java.lang.String viewModelItemGetValueIdJavaLangString = null;
        int viewModelItemGetValueProgressGalleryLessThan10000ViewVISIBLEViewGONE = 0;
        int viewModelItemGetValueProgressGalleryEquals10000ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelItemGetValueDownloads = null;
        int viewModelItemGetValueProgressGallery = 0;
        android.graphics.drawable.Drawable viewModelIsFavouriteDrawable = null;
        com.solrovex.maps.mine.models.BaseItem viewModelItemGetValue = null;
        androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem> viewModelItem = null;
        java.lang.String viewModelItemGetValueId = null;
        java.lang.String viewModelItemGetValueName = null;
        // mViewModel is read once so the whole pass uses one instance even if setViewModel runs
        // meanwhile.
        com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
        boolean viewModelItemGetValueProgressGalleryLessThan10000 = false;
        boolean viewModelItemGetValueProgressGalleryEquals10000 = false;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavourite = null;
        java.lang.Boolean viewModelIsFavouriteGetValue = null;
        boolean viewModelIsFavouriteSafeUnbox = false;
        int viewModelItemGetValueProgress = 0;
        java.lang.String viewModelItemGetValueLikes = null;
        boolean viewModelItemGetValueProgressLessThan10000 = false;
        boolean viewModelItemGetValueProgressGreaterThan0 = false;
        boolean viewModelItemGetValueProgressEquals0 = false;
        boolean viewModelItemGetValueProgressEquals10000 = false;
        boolean viewModelItemGetValueProgressInProgress = false;
        int viewModelItemGetValueProgressInProgressViewVISIBLEViewGONE = 0;
        int viewModelItemGetValueProgressEquals0ViewVISIBLEViewGONE = 0;
        int viewModelItemGetValueProgressEquals10000ViewVISIBLEViewGONE = 0;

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
                        // the current view model returns.
                        updateLiveDataRegistration(0, viewModelItem);


                        if (viewModelItem != null) {
                            // read viewModel.item.getValue()
                            viewModelItemGetValue = viewModelItem.getValue();
                        }
                        // The item itself goes into slot 1 so its progress and progressGallery
                        // notifications reach onChangeViewModelItemGetValue.
                        updateRegistration(1, viewModelItemGetValue);


                        // 0x4b = 0x40|0x8|0x2|0x1: image, name and the two formatted counts are
                        // recomputed only on full invalidation, a new view model, or a new item,
                        // not on progress changes.
                        if ((dirtyFlags & 0x4bL) != 0) {

                                // With id "abc", the image URL below becomes the server_url string
                                // followed by "images/skins/abc/0.png", which is passed to
                                // Base.setImage for mboundView1.
                                if (viewModelItemGetValue != null) {
                                    // read viewModel.item.getValue().formattedDownloads
                                    viewModelItemGetValueDownloads = viewModelItemGetValue.getFormattedDownloads();
                                    // read viewModel.item.getValue().formattedLikes
                                    viewModelItemGetValueLikes = viewModelItemGetValue.getFormattedLikes();
                                    // read viewModel.item.getValue().name
                                    viewModelItemGetValueName = viewModelItemGetValue.getName();
                                    // read viewModel.item.getValue().id
                                    viewModelItemGetValueId = viewModelItemGetValue.getId();
                                }


                                // read <server_url>images/skins/ + (viewModel.item.getValue().id)
                                viewModelItemGetValueIdJavaLangString = getRoot().getContext().getString(R.string.server_url) + "images/" + "skins/" + (viewModelItemGetValueId);
                                // read (<server_url>images/skins/ + (viewModel.item.getValue().id)) + ("/0.png")
                                viewModelItemGetValueImage = (viewModelItemGetValueIdJavaLangString) + ("/0.png");
                        }

                        // 0x6b is 0x4b plus 0x20, the progressGallery bit.
                        if ((dirtyFlags & 0x6bL) != 0) {

                                // With no item, progressGallery stays 0, which is below 10000, so
                                // mboundView8 is shown and mboundView9 hidden.
                                if (viewModelItemGetValue != null) {
                                    // read viewModel.item.getValue().progressGallery
                                    viewModelItemGetValueProgressGallery = viewModelItemGetValue.getProgressGallery();
                                }


                                // read viewModel.item.getValue().progressGallery < 10000
                                viewModelItemGetValueProgressGalleryLessThan10000 = (viewModelItemGetValueProgressGallery) < (10000);
                                // read viewModel.item.getValue().progressGallery == 10000
                                viewModelItemGetValueProgressGalleryEquals10000 = (viewModelItemGetValueProgressGallery) == (10000);
                            // This and the following branch markers touch only the local copy;
                            // mDirtyFlags is already cleared, so they schedule no extra pass.
                            if((dirtyFlags & 0x6bL) != 0) {
                                if(viewModelItemGetValueProgressGalleryLessThan10000) {
                                        dirtyFlags |= 0x1000L;
                                }
                                else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                            if((dirtyFlags & 0x6bL) != 0) {
                                if(viewModelItemGetValueProgressGalleryEquals10000) {
                                        dirtyFlags |= 0x100L;
                                }
                                else {
                                        dirtyFlags |= 0x80L;
                                }
                            }
                            // read viewModel.item.getValue().progressGallery < 10000 ? android.view.View.VISIBLE : android.view.View.GONE
                            viewModelItemGetValueProgressGalleryLessThan10000ViewVISIBLEViewGONE = viewModelItemGetValueProgressGalleryLessThan10000 ? android.view.View.VISIBLE : android.view.View.GONE;
                            // read viewModel.item.getValue().progressGallery == 10000 ? android.view.View.VISIBLE : android.view.View.GONE
                            viewModelItemGetValueProgressGalleryEquals10000ViewVISIBLEViewGONE = viewModelItemGetValueProgressGalleryEquals10000 ? android.view.View.VISIBLE : android.view.View.GONE;
                        }

                        // 0x5b is 0x4b plus 0x10, the progress bit; with no item, progress stays
                        // 0.
                        if ((dirtyFlags & 0x5bL) != 0) {

                                if (viewModelItemGetValue != null) {
                                    // read viewModel.item.getValue().progress
                                    viewModelItemGetValueProgress = viewModelItemGetValue.getProgress();
                                }


                                // read viewModel.item.getValue().progress < 10000
                                viewModelItemGetValueProgressLessThan10000 = (viewModelItemGetValueProgress) < (10000);
                                // read viewModel.item.getValue().progress > 0
                                viewModelItemGetValueProgressGreaterThan0 = (viewModelItemGetValueProgress) > (0);
                                // read viewModel.item.getValue().progress == 0
                                viewModelItemGetValueProgressEquals0 = (viewModelItemGetValueProgress) == (0);
                                // read viewModel.item.getValue().progress == 10000
                                viewModelItemGetValueProgressEquals10000 = (viewModelItemGetValueProgress) == (10000);
                            // Progress picks at most one visible view: 0 shows mboundView6, 1 to
                            // 9999 shows mboundView5, 10000 shows mboundView7, and a value below 0
                            // or above 10000 hides all three.
                            if((dirtyFlags & 0x5bL) != 0) {
                                if(viewModelItemGetValueProgressEquals0) {
                                        dirtyFlags |= 0x10000L;
                                }
                                else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            if((dirtyFlags & 0x5bL) != 0) {
                                if(viewModelItemGetValueProgressEquals10000) {
                                        dirtyFlags |= 0x400L;
                                }
                                else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                            // read viewModel.item.getValue().progress > 0 & viewModel.item.getValue().progress < 10000
                            viewModelItemGetValueProgressInProgress = viewModelItemGetValueProgressGreaterThan0 & viewModelItemGetValueProgressLessThan10000;
                            // read viewModel.item.getValue().progress == 0 ? android.view.View.VISIBLE : android.view.View.GONE
                            viewModelItemGetValueProgressEquals0ViewVISIBLEViewGONE = viewModelItemGetValueProgressEquals0 ? android.view.View.VISIBLE : android.view.View.GONE;
                            // read viewModel.item.getValue().progress == 10000 ? android.view.View.VISIBLE : android.view.View.GONE
                            viewModelItemGetValueProgressEquals10000ViewVISIBLEViewGONE = viewModelItemGetValueProgressEquals10000 ? android.view.View.VISIBLE : android.view.View.GONE;
                            // Example: progress 2500 is above 0 and below 10000, so the
                            // in-progress flag is true and mboundView5 becomes VISIBLE while
                            // mboundView6 and mboundView7 are GONE.
                            if((dirtyFlags & 0x5bL) != 0) {
                                if(viewModelItemGetValueProgressInProgress) {
                                        dirtyFlags |= 0x4000L;
                                }
                                else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }
                            // read (viewModel.item.getValue().progress > 0 & viewModel.item.getValue().progress < 10000) ? android.view.View.VISIBLE : android.view.View.GONE
                            viewModelItemGetValueProgressInProgressViewVISIBLEViewGONE = viewModelItemGetValueProgressInProgress ? android.view.View.VISIBLE : android.view.View.GONE;
                    }
                }

            // 0x4c = 0x40|0x8|0x4: the favourite state is re-read only on full invalidation, a new
            // view model or an isFavourite change.
            if ((dirtyFlags & 0x4cL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.isFavourite
                            viewModelIsFavourite = viewModel.isFavourite();
                        }
                        // Slot 2 follows the current isFavourite LiveData; its changes arrive as
                        // onFieldChange case 2.
                        updateLiveDataRegistration(2, viewModelIsFavourite);


                        // safeUnbox below turns a null Boolean into false, so the icon shows
                        // favourite_off until true is posted.
                        if (viewModelIsFavourite != null) {
                            // read viewModel.isFavourite.getValue()
                            viewModelIsFavouriteGetValue = viewModelIsFavourite.getValue();
                        }
                        // read safeUnbox(viewModel.isFavourite.getValue())
                        viewModelIsFavouriteSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavouriteGetValue);
                    if((dirtyFlags & 0x4cL) != 0) {
                        if(viewModelIsFavouriteSafeUnbox) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    // read safeUnbox(viewModel.isFavourite.getValue()) ? @drawable/favourite_on : @drawable/favourite_off
                    viewModelIsFavouriteDrawable = viewModelIsFavouriteSafeUnbox ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.favourite_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView12.getContext(), R.drawable.favourite_off);
            }
        }
        // Each apply block reuses the mask that computed its values, so a view is written only
        // when its values were recomputed in this pass.
        if ((dirtyFlags & 0x4bL) != 0) {

            com.solrovex.maps.mine.bind.Base.setImage(this.mboundView1, viewModelItemGetValueImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelItemGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemGetValueDownloads);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetValueLikes);
        }
        // Attached only when 0x40 is set: mboundView6 gets id 1 (downloadToMinecraft), mboundView7
        // id 2 (onClickInstall), mboundView8 id 3 (onClickDownloadToGallery), mboundView10 id 4
        // (onClickClose), mboundView11 id 5 (onClickHelp), mboundView12 id 6 (onClickFavourite);
        // mboundView9 gets none.
        if ((dirtyFlags & 0x40L) != 0) {

            this.mboundView10.setOnClickListener(mCallback6);
            this.mboundView11.setOnClickListener(mCallback7);
            this.mboundView12.setOnClickListener(mCallback8);
            this.mboundView6.setOnClickListener(mCallback3);
            this.mboundView7.setOnClickListener(mCallback4);
            this.mboundView8.setOnClickListener(mCallback5);
        }
        // The drawable was resolved with mboundView12's context; mboundView12 is also the view
        // whose clicks reach onClickFavourite.
        if ((dirtyFlags & 0x4cL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView12, viewModelIsFavouriteDrawable);
        }
        // Details.setProgress gets the raw progress value whatever visibility mboundView5 is given
        // on the next line.
        if ((dirtyFlags & 0x5bL) != 0) {

            com.solrovex.maps.mine.bind.Details.setProgress(this.mboundView5, viewModelItemGetValueProgress);
            this.mboundView5.setVisibility(viewModelItemGetValueProgressInProgressViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(viewModelItemGetValueProgressEquals0ViewVISIBLEViewGONE);
            this.mboundView7.setVisibility(viewModelItemGetValueProgressEquals10000ViewVISIBLEViewGONE);
        }
        // Gallery state: below 10000 shows mboundView8, exactly 10000 shows mboundView9, above
        // 10000 hides both.
        if ((dirtyFlags & 0x6bL) != 0) {

            this.mboundView8.setVisibility(viewModelItemGetValueProgressGalleryLessThan10000ViewVISIBLEViewGONE);
            this.mboundView9.setVisibility(viewModelItemGetValueProgressGalleryEquals10000ViewVISIBLEViewGONE);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set does nothing; the same holds in the other
                // five cases.
                if (viewModelJavaLangObjectNull) {


                    viewModel.downloadToMinecraft();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickInstall();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickDownloadToGallery();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickHelp();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.solrovex.maps.mine.ui.detail_skin.DetailsSkinViewModel viewModel = mViewModel;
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
        flag 4 (0x10L): viewModel.item.getValue().progress
        flag 5 (0x20L): viewModel.item.getValue().progressGallery
        flag 6 (0x40L): null
    flag mapping end*/
}
