/*
 * Binds one BaseItem into the item_base views: an image found by id and three text views found by
 * binding tags. setItem and invalidateAll set bits in a dirty mask and request a rebind.
 * executeBindings takes and clears the mask under a lock, reads the name, the formatted counts and
 * an image address built from the server_url resource, and then writes all four views together.
 * The subclasses for the other item layouts reuse this class through their constructors.
 */
package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;

/**
 * Binding for the grid item (item_base): preview image and texts of one BaseItem, rebound whenever the
 * item variable is set.
 */
public class ItemBaseBindingImpl extends ItemBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image is found by id, not by a binding tag, so it keeps android:tag (the corner
        // radius in dp read by bind.Base.setImage).
        sViewsWithIds = new android.util.SparseIntArray();
        // Index 4 is the image's slot in the five-slot array. The constructor passes bindings[4]
        // to the base as the image view, so these two places must agree.
        sViewsWithIds.put(R.id.image, 4);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    public ItemBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root, name (1), formattedDownloads (2), formattedLikes (3), image (4).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base gets zero local fields, and setItem registers no listener. A later
        // notifyPropertyChanged on the item, for example from its progress setter, therefore does
        // not rebind these views. Only setItem or invalidateAll does.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 2: item
        if (BR.item == variableId) {
            setItem((com.solrovex.maps.mine.models.BaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrovex.maps.mine.models.BaseItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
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
            // The mask is copied and zeroed in one locked block. A setItem that arrives during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mItem is read once into a local, so every value below comes from the same item even if
        // setItem runs meanwhile.
        com.solrovex.maps.mine.models.BaseItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemFormattedDownloads = null;
        java.lang.String itemFormattedLikes = null;
        java.lang.String itemImage = null;

        // 0x3 = item (0x1) | full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    itemName = item.getName();
                    // The counts are formatted in BaseItem with the default locale. For example,
                    // 2345678 installs becomes "2.3M", 1500 likes becomes "1.5K", and 999 stays
                    // "999".
                    itemFormattedDownloads = item.getFormattedDownloads();
                    itemFormattedLikes = item.getFormattedLikes();
                    // preview image: <server_url>images/<category>/<id>/0.jpg
                    itemImage = getRoot().getContext().getString(R.string.server_url) + "images/" + item.getCategory() + "/" + item.getId() + "/0.jpg";
                }
        }
        // The same mask test is repeated here. The reads above and the view writes below run
        // together on the first bind (0x2) and after each setItem (0x1).
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image leaves the previous picture; texts are cleared with a null item.
            com.solrovex.maps.mine.bind.Base.setImage(this.image, itemImage);
            this.mboundView1.setText(itemName);
            this.mboundView2.setText(itemFormattedDownloads);
            this.mboundView3.setText(itemFormattedLikes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
