/*
 * Connects one scanned device object to a list row. setDevice stores the object and marks it
 * dirty, and requestRebind schedules a pass. executeBindings later copies deviceName and
 * deviceAddress into the two text views. mDirtyFlags is a bit set that these methods share and
 * guard with the instance lock: bit 0x1 means the device changed and bit 0x2 means everything must
 * be redrawn. The constructor calls invalidateAll last, so the first pass writes the views even
 * before any device is set.
 */
package cn.galsatia.mooocat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.galsatia.mooocat.R;

/**
 * Binds one pen found by the scan: its name and MAC address.
 */
public class ItemConnectBleBindingImpl extends ItemConnectBleBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The button has an id but no binding expression, so it is mapped to slot 3 and handed to
        // the superclass instead of being kept in a field here.
        sViewsWithIds.put(R.id.item_connect_ble_bt, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemConnectBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover the root layout, the two bound text views and the button at index 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemConnectBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // invalidateAll has to run after every view field is assigned, because the pass it
        // schedules writes to those fields.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment is enough here: 0x2 lies inside the 0x3 mask, so the next
                // pass refreshes every view whatever else was pending.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the device id is accepted. Any other id returns false, and the object is ignored
        // without a cast.
        if (cn.galsatia.mooocat.BR.device == variableId) {
            setDevice((cn.galsatia.mooocat.bean.itembean.DeviceItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDevice(@Nullable cn.galsatia.mooocat.bean.itembean.DeviceItemBean Device) {
        this.mDevice = Device;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings uses to read and clear the
            // flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.device);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String deviceValue0 = null;
        java.lang.String deviceValue1 = null;
        cn.galsatia.mooocat.bean.itembean.DeviceItemBean device = mDevice;

        if ((dirtyFlags & 0x3L) != 0) {

                // If the device is null, both strings stay null, and null is passed as the text of
                // both views.
                if (device != null) {
                    // read device.deviceName
                    deviceValue0 = device.deviceName;
                    // read device.deviceAddress
                    deviceValue1 = device.deviceAddress;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, deviceValue0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, deviceValue1);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): device
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
