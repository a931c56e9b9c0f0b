/*
 * Binds a connect-device dialog layout to two variables, a pen status and a connection type bean.
 * Setting either variable sets a dirty bit and asks for a rebind. executeBindings later reads the
 * bits once, formats the pen's address, name, memory and battery into HTML-styled text, and
 * switches two groups of views between VISIBLE and GONE according to the type. The setters and
 * executeBindings share bits 0x1 (pen), 0x2 (type) and 0x4 (everything) under the instance lock.
 */
package cn.galsatia.mooocat.databinding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.galsatia.mooocat.R;

public class DialogConnectBleBindingImpl extends DialogConnectBleBinding  {

    /**
     * Null because the layout has no included sub-bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array, so the close icon and the two dialog
        // buttons are found by id, at slots 9, 10 and 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close_img, 9);
        sViewsWithIds.put(R.id.btn_negative, 10);
        sViewsWithIds.put(R.id.btn_positive, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public DialogConnectBleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's 12 views into slots 0 to 11, which the private constructor spreads
        // into the typed fields of the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogConnectBleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no object is observed. Changes made inside the pen or
        // type objects never trigger a rebind; only calling setPen, setType or invalidateAll does.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags on the bound views after mapBindings has placed them in their slots.
        this.btnButton.setTag(null);
        this.frameLayout.setTag(null);
        this.leftTv.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.rightTv.setTag(null);
        this.topAddress.setTag(null);
        this.topName.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone is inside both the pen mask 0x5 and
                // the type mask 0x6.
                mDirtyFlags = 0x4L;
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
        // Dispatches on the BR id. A value of the wrong class throws ClassCastException, and an
        // unknown id returns false without changing anything.
        if (cn.galsatia.mooocat.BR.pen == variableId) {
            setPen((com.tqltech.tqlpencomm.bean.PenStatus) variable);
        }
        else if (cn.galsatia.mooocat.BR.type == variableId) {
            setType((cn.galsatia.mooocat.bean.ConnectBLETypeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPen(@Nullable com.tqltech.tqlpencomm.bean.PenStatus Pen) {
        // Stores the reference and sets bit 0x1. requestRebind schedules executeBindings rather
        // than running it here, so the views change later, not in this call.
        this.mPen = Pen;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.pen);
        super.requestRebind();
    }
    @Override
    public void setType(@Nullable cn.galsatia.mooocat.bean.ConnectBLETypeBean Type) {
        // Same pattern as setPen but with bit 0x2; a null type later counts as type 0.
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(cn.galsatia.mooocat.BR.type);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation, so there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setter running during this pass sets a
        // fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.tqltech.tqlpencomm.bean.PenStatus pen = mPen;
        java.lang.CharSequence topNameText = null;
        Spanned memoryPercent = null;
        int typeZeroVisibility = 0;
        Spanned topAddressText = null;
        int typeOneVisibility = 0;
        cn.galsatia.mooocat.bean.ConnectBLETypeBean type = mType;
        Spanned batteryPercent = null;

        // Runs when the pen changed (0x1) or on a full refresh (0x4). A null pen still produces
        // all four texts, with null address and name and 0 for memory and battery.
        if ((dirtyFlags & 0x5L) != 0) {
            java.lang.CharSequence penMac = null;
            java.lang.String penName = null;
            int penMemory = 0;
            int penBattery = 0;

                if (pen != null) {
                    // read pen.mPenMac
                    penMac = pen.mPenMac;
                    // read pen.mPenName
                    penName = pen.mPenName;
                    // read pen.mPenMemory
                    penMemory = pen.mPenMemory;
                    // read pen.mPenBattery
                    penBattery = pen.mPenBattery;
                }
            // read @string/device_address
            java.lang.String addressHtml = topAddress.getResources().getString(R.string.device_address, penMac);
            // read @string/device_name
            java.lang.String nameHtml = topName.getResources().getString(R.string.device_name, penName);
            // read @string/device_pen_memory
            java.lang.String memoryHtml = rightTv.getResources().getString(R.string.device_pen_memory, penMemory, '%');
            // read @string/device_pen_battery
            java.lang.String batteryHtml = leftTv.getResources().getString(R.string.device_pen_battery, penBattery, '%');
            // Each resource string is first filled by getString; memory and battery also get a '%'
            // char as a second argument, so battery 80 passes (80, '%'). The formatted result is
            // then parsed as HTML into a Spanned.
            topAddressText = Html.fromHtml(addressHtml);
            topNameText = Html.fromHtml(nameHtml);
            memoryPercent = Html.fromHtml(memoryHtml);
            batteryPercent = Html.fromHtml(batteryHtml);
        }
        // Runs when the type changed (0x2) or on a full refresh. For example, type 1 shows
        // btnButton and frameLayout and hides recyclerView and tvTitle, and type 0 or a null type
        // does the reverse. Any other value, such as 2, hides all four.
        if ((dirtyFlags & 0x6L) != 0) {
            int typeValue = 0;

                if (type != null) {
                    // read type.type
                    typeValue = type.type;
                }

                // read type.type == 0
                boolean typeZero = typeValue == 0;
                // read type.type == 1
                boolean typeOne = typeValue == 1;

                if((dirtyFlags & 0x6L) != 0) {
                    if(typeZero) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(typeOne) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                    // read type.type == 0 ? View.VISIBLE : View.GONE
                    typeZeroVisibility = ((typeZero) ? (View.VISIBLE) : (View.GONE));
                    // read type.type == 1 ? View.VISIBLE : View.GONE
                    typeOneVisibility = ((typeOne) ? (View.VISIBLE) : (View.GONE));
        }
        // Views are written only after every value is computed, and only for blocks whose bits
        // were set, so a setPen alone leaves visibility untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnButton.setVisibility(typeOneVisibility);
            this.frameLayout.setVisibility(typeOneVisibility);
            this.recyclerView.setVisibility(typeZeroVisibility);
            this.tvTitle.setVisibility(typeZeroVisibility);
        }
        // The Spanned values keep the styling parsed from the HTML when handed to the TextViews.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.leftTv, batteryPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rightTv, memoryPercent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topAddress, topAddressText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.topName, topNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
