/*
 * Keeps a details screen in step with a DetailsViewModel. Depending on how many images the item
 * has, it shows an image slider or a single preview image. It also shows name, size, download,
 * like and version texts, an expandable description, a favourite icon, and up to three progress
 * views picked from the item's progress value. Three sources are observed: the item LiveData, the
 * BaseItem it currently holds (including that item's progress property) and the isFavourite
 * LiveData. Each change sets a bit in mDirtyFlags, and executeBindings takes and clears the bits
 * and re-runs only the groups whose masks they hit. Five click listeners report their ids to
 * _internalCallbackOnClick, which calls the matching view model action.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;

/**
 * Implements the click callback interface so the five listeners built in the constructor can pass
 * their ids back here.
 */
public class FragmentDetailsBindingImpl extends FragmentDetailsBinding implements com.solrovex.maps.mine.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // ad_frame has no binding expression and is found by its id. It lands in slot 15 of the
        // mapped array, the one view handed to the superclass rather than kept in a field here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ad_frame, 15);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.smarteist.autoimageslider.SliderView mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final io.github.giangpham96.expandable_textview.ExpandableTextView mboundView8;
    @NonNull
    private final android.widget.ImageView mboundView9;
    // listeners
    private final android.view.View.OnClickListener mCallback27;
    private final android.view.View.OnClickListener mCallback28;
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback29;
    private final android.view.View.OnClickListener mCallback26;

    public FragmentDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: 0 to 14 for the tagged views and 15 for the view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observer slots: 0 for the current BaseItem, 1 for the isFavourite LiveData and 2 for
        // the item LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[15]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.smarteist.autoimageslider.SliderView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (io.github.giangpham96.expandable_textview.ExpandableTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 3);
        mCallback28 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 4);
        mCallback25 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 1);
        mCallback29 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 5);
        mCallback26 = new com.solrovex.maps.mine.generated.callback.OnClickListener(this, 2);
        // Must follow the listener setup, since the first full pass is what attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone triggers a full pass because every mask tested in executeBindings
                // (0x3f, 0x2a, 0x3d, 0x2d, 0x20) contains it. It is also the only bit that
                // attaches the click listeners.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a recorded change has not yet been applied by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id other than viewModel is rejected with false.
        boolean variableSet = true;
        // 6: viewModel
        if (BR.viewModel == variableId) {
            setViewModel((com.solrovex.maps.mine.ui.details.DetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.solrovex.maps.mine.ui.details.DetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x8 is part of each value mask, so replacing the view model re-reads isFavourite,
            // the item and everything derived from it. The listener block is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the updateLiveDataRegistration and updateRegistration calls in
        // executeBindings. An unknown slot or field returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItemGetValue((com.solrovex.maps.mine.models.BaseItem) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavourite((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelItem((androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem>) object, fieldId);
        }
        return false;
    }
    /**
     * The BaseItem is observed as a property source. A full BR._all change sets 0x1 and rebinds
     * every item-derived view, while a BR.progress change sets only 0x10 and reaches just the
     * progress group.
     */
    private boolean onChangeViewModelItemGetValue(com.solrovex.maps.mine.models.BaseItem ViewModelItemGetValue, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
            // 4: progress
            case BR.progress: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Only a BR._all change on isFavourite counts; it sets 0x2, which only the favourite icon mask
     * 0x2a reads besides the shared view model and full-pass bits.
     */
    private boolean onChangeViewModelIsFavourite(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsFavourite, int fieldId) {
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
    /**
     * A BR.progress notification arriving through the item LiveData slot maps to the same 0x10 bit
     * as one from the BaseItem itself.
     */
    private boolean onChangeViewModelItem(androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem> ViewModelItem, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // 4: progress
            case BR.progress: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed atomically, so updates made during this pass set new bits
        // and schedule another pass rather than vanishing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsFavourite = null;
        boolean viewModelIsFavouriteGetValue = false;
        android.graphics.drawable.Drawable viewModelIsFavouriteFavouriteOnFavouriteOff = null;
        androidx.lifecycle.MutableLiveData<com.solrovex.maps.mine.models.BaseItem> viewModelItem = null;
        com.solrovex.maps.mine.models.BaseItem viewModelItemGetValue = null;
        java.lang.Integer viewModelItemGetValueCountImages = null;
        boolean viewModelItemGetValueCountImagesGt1 = false;
        int viewModelItemGetValueCountImagesGt1ViewGONEViewVISIBLE = 0;
        int viewModelItemGetValueCountImagesGt1ViewVISIBLEViewGONE = 0;
        java.lang.String viewModelItemGetValueDescription = null;
        java.lang.String viewModelItemGetValueName = null;
        java.lang.String viewModelItemGetValueFilesize = null;
        java.lang.String viewModelItemGetValueFilesizeMb = null;
        java.lang.String viewModelItemGetValueVersion = null;
        java.lang.String viewModelItemGetValueVersionPlus = null;
        java.lang.String viewModelItemGetValueCategory = null;
        java.lang.String viewModelItemGetValueId = null;
        java.lang.String viewModelItemGetValueImageUrl = null;
        java.lang.String viewModelItemGetValueFormattedDownloads = null;
        java.lang.String viewModelItemGetValueFormattedLikes = null;
        int viewModelItemGetValueProgress = 0;
        int viewModelItemGetValueProgressEq0ViewVISIBLEViewGONE = 0;
        int viewModelItemGetValueProgressEq10000ViewVISIBLEViewGONE = 0;
        int viewModelItemGetValueProgressInRangeViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3fL) != 0) {


            // isFavourite is re-read on its own bit, on a new view model or on a full pass. A null
            // LiveData or null value unboxes to false, which picks the favourite_off drawable,
            // loaded through mboundView14's context.
            if ((dirtyFlags & 0x2aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isFavourite
                        viewModelIsFavourite = viewModel.isFavourite();
                    }
                    updateLiveDataRegistration(1, viewModelIsFavourite);


                    // read safeUnbox(viewModel.isFavourite.getValue())
                    viewModelIsFavouriteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavourite != null ? viewModelIsFavourite.getValue() : null);
                if((dirtyFlags & 0x2aL) != 0) {
                    if(viewModelIsFavouriteGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    // read safeUnbox(viewModel.isFavourite.getValue()) ? @drawable/favourite_on : @drawable/favourite_off
                    viewModelIsFavouriteFavouriteOnFavouriteOff = viewModelIsFavouriteGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.favourite_on) : androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView14.getContext(), R.drawable.favourite_off);
            }
            // 0x3d covers every source except isFavourite, so toggling the favourite state never
            // re-reads the item.
            if ((dirtyFlags & 0x3dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.item
                        viewModelItem = viewModel.getItem();
                    }
                    // Re-registered each pass so slot 2 follows whichever item LiveData the
                    // current view model returns.
                    updateLiveDataRegistration(2, viewModelItem);


                    if (viewModelItem != null) {
                        // read viewModel.item.getValue()
                        viewModelItemGetValue = viewModelItem.getValue();
                    }
                    // Moves the slot 0 observer to the BaseItem now held, so property changes on
                    // an item that has been replaced no longer cause rebinds. A null value just
                    // removes the observer.
                    updateRegistration(0, viewModelItemGetValue);
                // 0x2d leaves out the progress bit 0x10. Example: a BR.progress notification sets
                // only 0x10. Since 0x10 & 0x3d is nonzero, progress and its three visibilities are
                // recomputed. Since 0x10 & 0x2d is zero, texts, images and description keep their
                // current values.
                if((dirtyFlags & 0x2dL) != 0) {

                        // With a null item every field stays null, so countImages unboxes to 0 and
                        // the single image shows while the slider hides. Java concatenation then
                        // yields "null Mb" and "null+". Example: countImages 3 gives 3 > 1, so the
                        // slider is VISIBLE and the single image GONE; countImages 1 gives the
                        // reverse.
                        if (viewModelItemGetValue != null) {
                            // read viewModel.item.getValue().countImages
                            viewModelItemGetValueCountImages = viewModelItemGetValue.getCountImages();
                            // read viewModel.item.getValue().formattedDownloads
                            viewModelItemGetValueFormattedDownloads = viewModelItemGetValue.getFormattedDownloads();
                            // read viewModel.item.getValue().filesize
                            viewModelItemGetValueFilesize = viewModelItemGetValue.getFilesize();
                            // read viewModel.item.getValue().description
                            viewModelItemGetValueDescription = viewModelItemGetValue.getDescription();
                            // read viewModel.item.getValue().version
                            viewModelItemGetValueVersion = viewModelItemGetValue.getVersion();
                            // read viewModel.item.getValue().category
                            viewModelItemGetValueCategory = viewModelItemGetValue.getCategory();
                            // read viewModel.item.getValue().formattedLikes
                            viewModelItemGetValueFormattedLikes = viewModelItemGetValue.getFormattedLikes();
                            // read viewModel.item.getValue().name
                            viewModelItemGetValueName = viewModelItemGetValue.getName();
                            // read viewModel.item.getValue().id
                            viewModelItemGetValueId = viewModelItemGetValue.getId();
                        }


                        // read safeUnbox(viewModel.item.getValue().countImages) > 1
                        viewModelItemGetValueCountImagesGt1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelItemGetValueCountImages) > 1;
                        // read (viewModel.item.getValue().filesize) + (" Mb")
                        viewModelItemGetValueFilesizeMb = (viewModelItemGetValueFilesize) + (" Mb");
                        // read (viewModel.item.getValue().version) + ("+")
                        viewModelItemGetValueVersionPlus = (viewModelItemGetValueVersion) + ("+");
                    if((dirtyFlags & 0x2dL) != 0) {
                        if(viewModelItemGetValueCountImagesGt1) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x20000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x10000L;
                        }
                    }


                        // read viewModel.item.getValue().countImages > 1 ? View.GONE : View.VISIBLE
                        viewModelItemGetValueCountImagesGt1ViewGONEViewVISIBLE = (viewModelItemGetValueCountImagesGt1) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                        // read viewModel.item.getValue().countImages > 1 ? View.VISIBLE : View.GONE
                        viewModelItemGetValueCountImagesGt1ViewVISIBLEViewGONE = (viewModelItemGetValueCountImagesGt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                        // preview image: <server_url>images/<category>/<id>/0.jpg
                        viewModelItemGetValueImageUrl = (getRoot().getContext().getString(R.string.server_url) + "images/") + (viewModelItemGetValueCategory) + ("/") + (viewModelItemGetValueId) + ("/0.jpg");
                }

                    // Progress stays 0 when the item is null, which makes mboundView10 visible and
                    // hides the other two progress views.
                    if (viewModelItemGetValue != null) {
                        // read viewModel.item.getValue().progress
                        viewModelItemGetValueProgress = viewModelItemGetValue.getProgress();
                    }


                    // The three tests split progress into exactly 0, exactly 10000 and the open
                    // range between. Example: 2500 makes only mboundView9 visible, 0 only
                    // mboundView10, 10000 only mboundView11. A value below 0 or above 10000
                    // matches none of them and hides all three.
                    boolean viewModelItemGetValueProgressEq0 = viewModelItemGetValueProgress == 0;
                    boolean viewModelItemGetValueProgressEq10000 = viewModelItemGetValueProgress == 10000;
                    // The non-short-circuit & evaluates both comparisons, which gives the same
                    // result as a logical and here.
                    boolean viewModelItemGetValueProgressInRange = (viewModelItemGetValueProgress > 0) & (viewModelItemGetValueProgress < 10000);
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelItemGetValueProgressEq0) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelItemGetValueProgressEq10000) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read progress == 0 ? View.VISIBLE : View.GONE
                    viewModelItemGetValueProgressEq0ViewVISIBLEViewGONE = viewModelItemGetValueProgressEq0 ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read progress == 10000 ? View.VISIBLE : View.GONE
                    viewModelItemGetValueProgressEq10000ViewVISIBLEViewGONE = viewModelItemGetValueProgressEq10000 ? android.view.View.VISIBLE : android.view.View.GONE;
                if((dirtyFlags & 0x3dL) != 0) {
                    if(viewModelItemGetValueProgressInRange) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read (progress > 0) & (progress < 10000) ? View.VISIBLE : View.GONE
                    viewModelItemGetValueProgressInRangeViewVISIBLEViewGONE = viewModelItemGetValueProgressInRange ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x2dL) != 0) {

            // Runs when the item, its LiveData or the view model changed, or on a full pass.
            // Details.setImage receives the whole BaseItem, possibly null. Both image views are
            // always updated, but only one of them is visible.
            com.solrovex.maps.mine.bind.Details.setImage(this.mboundView1, viewModelItemGetValue);
            this.mboundView1.setVisibility(viewModelItemGetValueCountImagesGt1ViewVISIBLEViewGONE);
            com.solrovex.maps.mine.bind.Base.setImage(this.mboundView2, viewModelItemGetValueImageUrl);
            this.mboundView2.setVisibility(viewModelItemGetValueCountImagesGt1ViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelItemGetValueName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelItemGetValueFilesizeMb);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelItemGetValueFormattedDownloads);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelItemGetValueFormattedLikes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelItemGetValueVersionPlus);
            // The description goes to the expandable text view through Details.setCollapseView,
            // not through a plain setText.
            com.solrovex.maps.mine.bind.Details.setCollapseView(this.mboundView8, viewModelItemGetValueDescription);
        }
        // The listeners never change and read mViewModel at click time, so they are attached only
        // on a full pass.
        if ((dirtyFlags & 0x20L) != 0) {

            this.mboundView10.setOnClickListener(mCallback25);
            this.mboundView11.setOnClickListener(mCallback26);
            this.mboundView12.setOnClickListener(mCallback27);
            this.mboundView13.setOnClickListener(mCallback28);
            this.mboundView14.setOnClickListener(mCallback29);
        }
        // Also runs on a progress-only change. mboundView9 receives the numeric progress through
        // Details.setProgress as well as its visibility.
        if ((dirtyFlags & 0x3dL) != 0) {

            this.mboundView10.setVisibility(viewModelItemGetValueProgressEq0ViewVISIBLEViewGONE);
            this.mboundView11.setVisibility(viewModelItemGetValueProgressEq10000ViewVISIBLEViewGONE);
            com.solrovex.maps.mine.bind.Details.setProgress(this.mboundView9, viewModelItemGetValueProgress);
            this.mboundView9.setVisibility(viewModelItemGetValueProgressInRangeViewVISIBLEViewGONE);
        }
        // Uses the drawable chosen in the isFavourite block, which is favourite_off whenever the
        // value is null or false.
        if ((dirtyFlags & 0x2aL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView14, viewModelIsFavouriteFavouriteOnFavouriteOff);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mViewModel once and drops the click when no view model is set.
        switch(sourceId) {
            // Id 3 comes from mboundView12 and calls onClickClose.
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickClose();
                }
                break;
            }
            // Id 4 comes from mboundView13 and calls onClickHelp.
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickHelp();
                }
                break;
            }
            // Id 1 comes from mboundView10, the view shown only while progress is 0.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.download();
                }
                break;
            }
            // Id 5 comes from mboundView14, the icon whose drawable follows isFavourite.
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickFavourite();
                }
                break;
            }
            // Id 2 comes from mboundView11, the view shown only when progress equals 10000.
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.solrovex.maps.mine.ui.details.DetailsViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onClickInstall();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.item.getValue()
        flag 1 (0x2L): viewModel.isFavourite
        flag 2 (0x4L): viewModel.item
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): viewModel.item.getValue().progress
        flag 5 (0x20L): null
        flag 6 (0x40L): progress == 10000 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): progress == 10000 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): safeUnbox(viewModel.isFavourite.getValue())
        flag 9 (0x200L): safeUnbox(viewModel.isFavourite.getValue())
        flag 10 (0x400L): (progress > 0) & (progress < 10000) ? View.VISIBLE : View.GONE
        flag 11 (0x800L): (progress > 0) & (progress < 10000) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.item.getValue().countImages > 1 ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): viewModel.item.getValue().countImages > 1 ? View.GONE : View.VISIBLE
        flag 14 (0x4000L): progress == 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): progress == 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): viewModel.item.getValue().countImages > 1 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): viewModel.item.getValue().countImages > 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
