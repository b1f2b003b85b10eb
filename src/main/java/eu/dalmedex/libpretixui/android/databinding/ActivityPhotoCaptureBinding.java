/*
 * Typed view holder for the photo capture layout. It has no bindable variables, so it only exposes
 * views and the inflate and bind factories. The concrete subclass fills the six fields from the
 * mapped view slots.
 */
package eu.dalmedex.libpretixui.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.TextureView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import eu.dalmedex.libpretixui.android.R;

/**
 * Views of activity_photo_capture: the camera's view finder (or a USB camera's texture), the capture button, and the preview of a taken photo with accept and reject.
 */
public abstract class ActivityPhotoCaptureBinding extends ViewDataBinding {
  @NonNull
  public final Button btAccept;

  @NonNull
  public final ImageButton btCapture;

  @NonNull
  public final Button btReject;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final TextureView uvcTexture;

  @NonNull
  public final FrameLayout viewFinder;

  /**
   * The arguments are positional and in alphabetical order by name; btAccept and btReject share
   * the Button type, so swapping them would compile and bind the wrong views.
   */
  protected ActivityPhotoCaptureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btAccept, ImageButton btCapture, Button btReject, ImageView ivPreview,
      TextureView uvcTexture, FrameLayout viewFinder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAccept = btAccept;
    this.btCapture = btCapture;
    this.btReject = btReject;
    this.ivPreview = ivPreview;
    this.uvcTexture = uvcTexture;
    this.viewFinder = viewFinder;
  }

  /**
   * Delegates with the default component; root supplies layout parameters, and it receives the
   * view only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoCaptureBinding>inflateInternal(inflater, R.layout.activity_photo_capture, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout_ attributes on the layout's root are dropped until the
   * view is added to a container.
   */
  @NonNull
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoCaptureBinding>inflateInternal(inflater, R.layout.activity_photo_capture, null, false, component);
  }

  /**
   * For a view already inflated from activity_photo_capture; the view must be that layout's root.
   */
  public static ActivityPhotoCaptureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoCaptureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this type for the layout id.
    return (ActivityPhotoCaptureBinding)bind(component, view, R.layout.activity_photo_capture);
  }
}
