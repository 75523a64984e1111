package com.solrovex.maps.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solrovex.maps.mine.BR;

/**
 * Binding for one subcategory row: its title and a horizontal list of its items. The holder itself
 * is observed, so holder.notifyChange() rebinds the row with the holder's current items.
 */
public class ItemSubcategoryBaseBindingImpl extends ItemSubcategoryBaseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so no view is found by id. Title and list are mapped by their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemSubcategoryBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: root, title (1), list (2).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSubcategoryBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 observable field: the item (holder) itself.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The binding tags used for mapping are cleared on list, root and title.
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass clear the title before any holder is set.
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
            setItem((com.solrovex.maps.mine.models.SubcategoryHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.solrovex.maps.mine.models.SubcategoryHolder Item) {
        // Slot 0 follows the current holder, so changes of a replaced holder stop reaching this row.
        updateRegistration(0, Item);
        // The registration is updated before the reference is stored.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the holder passed to setItem, so this cast matches.
                return onChangeItem((com.solrovex.maps.mine.models.SubcategoryHolder) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.solrovex.maps.mine.models.SubcategoryHolder Item, int fieldId) {
        // notifyChange() arrives as BR._all (0); any single property change rebinds the row too.
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Returning true reports the change as relevant, so a rebind is requested.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags under the lock lets a change during the pass schedule a new one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrovex.maps.mine.models.SubcategoryHolder item = mItem;
        java.lang.String itemTitle = null;
        kotlin.jvm.functions.Function1<com.solrovex.maps.mine.models.BaseItem,kotlin.Unit> itemOnClick = null;
        kotlin.jvm.functions.Function1<java.lang.Integer,kotlin.Unit> itemOnScroll = null;

        // 0x3 = item (0x1) | full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null holder, all three stay null: the title is cleared and the list keeps
                // its last content.
                if (item != null) {
                    // read item.title
                    itemTitle = item.getTitle();
                    // read item.onClick
                    itemOnClick = item.getOnClick();
                    // read item.onScroll
                    itemOnScroll = item.getOnScroll();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.title.setText(itemTitle);
            // setSubcategory needs a click callback: nothing is bound without a holder.
            if (itemOnClick != null) {
                // onScroll can still be null here, because only onClick is checked.
                com.solrovex.maps.mine.bind.Main.setSubcategory(this.list, item, itemOnClick, itemOnScroll);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
