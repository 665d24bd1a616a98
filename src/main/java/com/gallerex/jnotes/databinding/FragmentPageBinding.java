/*
 * Abstract binding type for the page layout. It exposes the draw panel and four text views, and
 * three bindable inputs: count, records and page. The setters are abstract so a subclass can mark
 * dirty bits when it stores a value, while the getters here simply return the stored fields. The
 * static inflate and bind overloads all resolve through ViewDataBinding with
 * R.layout.fragment_page.
 */
package com.gallerex.jnotes.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.gallerex.drawpanel.view.DrawPanel;
import com.gallerex.jnotes.R;
import com.gallerex.jnotes.data.Page;

import java.util.ArrayList;

public abstract class FragmentPageBinding extends ViewDataBinding {
  @NonNull
  public final DrawPanel drawPanel;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final TextView pageId;

  @NonNull
  public final TextView pageIndex;

  @NonNull
  public final TextView recordListSize;

  @Bindable
  protected Integer mCount;

  /**
   * Raw ArrayList; the implementation reads only its size.
   */
  @Bindable
  protected ArrayList mRecords;

  @Bindable
  protected Page mPage;

  protected FragmentPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawPanel drawPanel, TextView pageCount, TextView pageId, TextView pageIndex,
      TextView recordListSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawPanel = drawPanel;
    this.pageCount = pageCount;
    this.pageId = pageId;
    this.pageIndex = pageIndex;
    this.recordListSize = recordListSize;
  }

  /**
   * Left abstract so the implementation can store the value, set its dirty bit and request a
   * rebind in one call.
   */
  public abstract void setCount(@Nullable Integer Count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }

  public abstract void setRecords(@Nullable ArrayList Records);

  @Nullable
  public ArrayList getRecords() {
    return mRecords;
  }

  public abstract void setPage(@Nullable Page Page);

  @Nullable
  public Page getPage() {
    return mPage;
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false: the caller attaches the root view.
    return ViewDataBinding.<FragmentPageBinding>inflateInternal(inflater, R.layout.fragment_page, null, false, component);
  }

  public static FragmentPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of fragment_page; the base result is cast to this type.
    return (FragmentPageBinding)bind(component, view, R.layout.fragment_page);
  }
}
