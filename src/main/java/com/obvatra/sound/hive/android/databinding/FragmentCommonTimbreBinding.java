/*
 * Gives typed access to the two views of the fragment_common_timbre layout, an empty-state view
 * and a list, with no refresh container. The inflate overloads all reach inflateInternal with
 * R.layout.fragment_common_timbre, and the bind overloads wrap an already-inflated view of that
 * layout. The overloads without a component fill it in from DataBindingUtil.getDefaultComponent().
 */
package com.obvatra.sound.hive.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.obvatra.sound.hive.android.R;
import com.obvatra.sound.hive.android.widget.CustomEmptyView;

public abstract class FragmentCommonTimbreBinding extends ViewDataBinding {
  @NonNull
  public final CustomEmptyView emptyView;

  @NonNull
  public final RecyclerView rlvTimbre;

  /**
   * Both view fields are final and assigned only here, so they stay tied to the views found at
   * construction.
   */
  public FragmentCommonTimbreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEmptyView emptyView, RecyclerView rlvTimbre) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emptyView = emptyView;
    this.rlvTimbre = rlvTimbre;
  }

  @NonNull
  public static FragmentCommonTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast holds only if the layout id resolves to a binding of this type.
    return (FragmentCommonTimbreBinding)inflateInternal(inflater, R.layout.fragment_common_timbre, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommonTimbreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCommonTimbreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflated without a parent and not attached; the caller adds the root to a container itself.
    return (FragmentCommonTimbreBinding)inflateInternal(inflater, R.layout.fragment_common_timbre, null, false, component);
  }

  public static FragmentCommonTimbreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommonTimbreBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a fragment_common_timbre layout.
    return (FragmentCommonTimbreBinding)bind(component, view, R.layout.fragment_common_timbre);
  }
}
