package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;
import com.solrovex.maps.mine.R;

/**
 * Binding for the grid skin item (item_skin): preview image and texts of one BaseItem, rebound whenever the
 * item variable is set.
 */
public class ItemSkinBindingImpl extends ItemSkinBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The image is found by id, not by a binding tag, so it keeps android:tag (the corner
        // radius in dp read by bind.Base.setImage).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemSkinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, name (1), image (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSkinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the image, becomes the base class's public field. Slot 1 is the name text.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass clear the name even before an item is set.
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
            // The cast throws ClassCastException if anything other than a BaseItem comes in for
            // BR.item.
            setItem((com.solrovex.maps.mine.models.BaseItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrovex.maps.mine.models.BaseItem Item) {
        // Only the reference is stored. Changes to progress on the same item do not rebind this
        // view, because nothing is registered.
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
            // The flags are copied and cleared under the lock, so a setItem that arrives during
            // the pass triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The item is read once, so name and image come from the same item.
        com.solrovex.maps.mine.models.BaseItem item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemImage = null;

        // 0x3 = item (0x1) | full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // For category "skins" and id "7", the text after server_url is
                // images/skins/7/0.jpg.
                if (item != null) {
                    itemName = item.getName();
                    // preview image: <server_url>images/<category>/<id>/0.jpg
                    itemImage = getRoot().getContext().getString(R.string.server_url) + "images/" + item.getCategory() + "/" + item.getId() + "/0.jpg";
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null image leaves the previous picture; texts are cleared with a null item.
            com.solrovex.maps.mine.bind.Base.setImage(this.image, itemImage);
            this.mboundView1.setText(itemName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
