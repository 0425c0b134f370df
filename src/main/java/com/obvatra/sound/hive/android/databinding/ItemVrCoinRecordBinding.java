/*
 * Exposes the three text views of the item_vr_coin_record layout as fields of a data-binding
 * holder that declares no bindable variables, so callers set the text directly. Instances come
 * from the inflate and bind overloads. Each of them reaches ViewDataBinding's inflateInternal or
 * bind with this layout id, using DataBindingUtil's default component when none is given.
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.obvatra.sound.hive.android.R;

/**
 * A view binding class for the item_vr_coin_record.xml layout file.
 */
public abstract class ItemVrCoinRecordBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvChange;

    @NonNull
    public final TextView tvDetail;

    @NonNull
    public final TextView tvTime;

    /**
     * Called by the concrete binding once it has located the views; the local field count is
     * passed straight through to ViewDataBinding.
     */
    public ItemVrCoinRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView tvChange, TextView tvDetail, TextView tvTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvChange = tvChange;
        this.tvDetail = tvDetail;
        this.tvTime = tvTime;
    }

    @NonNull
    public static ItemVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // root supplies layout params and, when attachToRoot is true, becomes the parent the
        // inflated view is attached to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemVrCoinRecordBinding>inflateInternal(inflater, R.layout.item_vr_coin_record, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ItemVrCoinRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent and no attachment, so the returned binding's root is detached and has
        // no container layout params.
        return ViewDataBinding.<ItemVrCoinRecordBinding>inflateInternal(inflater, R.layout.item_vr_coin_record, null, false, component);
    }

    public static ItemVrCoinRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemVrCoinRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from item_vr_coin_record, whose layout
        // id tells the library which binding to create.
        return (ItemVrCoinRecordBinding)bind(component, view, R.layout.item_vr_coin_record);
    }
}
