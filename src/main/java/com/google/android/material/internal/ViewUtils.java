package com.google.android.material.internal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/** Utility methods for working with {@link View}s. */
public class ViewUtils {

  /** Interface responsible for providing view padding. */
  public interface PaddingListener {
    WindowInsetsCompat onApplyWindowInsets(
        View view, WindowInsetsCompat insets, RelativePadding initialPadding);
  }

  /** Returns the summed elevation of all parent views. */
  public static float sumParentElevation(View view) {
    float elevationSum = 0f;

    ViewParent parent = view.getParent();
    // Stops at the first parent that is not a View, so the view's own elevation is not counted.
    while (parent instanceof View) {
      elevationSum += ViewCompat.getElevation((View) parent);
      parent = ((View) parent).getParent();
    }

    return elevationSum;
  }

  /** Returns the {@link PorterDuff.Mode} for the given value. */
  public static PorterDuff.Mode parseTintMode(int value, PorterDuff.Mode defaultMode) {
    // Any value not listed here, including 0, returns defaultMode.
    switch (value) {
      case 3:
        return PorterDuff.Mode.SRC_OVER;
      case 5:
        return PorterDuff.Mode.SRC_IN;
      case 9:
        return PorterDuff.Mode.SRC_ATOP;
      case 14:
        return PorterDuff.Mode.MULTIPLY;
      case 15:
        return PorterDuff.Mode.SCREEN;
      case 16:
        return PorterDuff.Mode.ADD;
      default:
        return defaultMode;
    }
  }

  /** Returns {@code true} if the view's layout direction is RTL, {@code false} otherwise. */
  public static boolean isLayoutRtl(View view) {
    return ViewCompat.getLayoutDirection(view) == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Provides view padding on top of initial padding.
   *
   * @param view The target view.
   * @param listener The padding listener.
   */
  public static void applyPaddingOnInsets(View view, final PaddingListener listener) {
    // Captured once, at registration. Padding changes made later elsewhere do not reach
    // initialPadding.
    final RelativePadding initialPadding =
        new RelativePadding(
            ViewCompat.getPaddingStart(view),
            view.getPaddingTop(),
            ViewCompat.getPaddingEnd(view),
            view.getPaddingBottom());

    ViewCompat.setOnApplyWindowInsetsListener(
        view,
        new OnApplyWindowInsetsListener() {
          @Override
          public WindowInsetsCompat onApplyWindowInsets(
              View v, WindowInsetsCompat windowInsets) {
            // Each dispatch gets a fresh copy, so the listener's edits do not build up across
            // passes. The insets it returns are the ones that pass on.
            return listener.onApplyWindowInsets(
                v, windowInsets, new RelativePadding(initialPadding));
          }
        });

    // Without this, the listener would wait for some other inset request before running.
    requestApplyInsetsWhenAttached(view);
  }

  /** Requests apply insets when the given view is attached. */
  public static void requestApplyInsetsWhenAttached(View view) {
    // Insets reach only attached views, so a request on a detached view is deferred until
    // attachment.
    if (ViewCompat.isAttachedToWindow(view)) {
      ViewCompat.requestApplyInsets(view);
    } else {
      view.addOnAttachStateChangeListener(
          new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
              // Removed first so the request fires once, not on every later attach.
              v.removeOnAttachStateChangeListener(this);
              ViewCompat.requestApplyInsets(v);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {}
          });
    }
  }

  /** Helper object for setting padding values using RelativePadding relationships. */
  public static class RelativePadding {
    public int start;
    public int top;
    public int end;
    public int bottom;

    public RelativePadding(int start, int top, int end, int bottom) {
      this.start = start;
      this.top = top;
      this.end = end;
      this.bottom = bottom;
    }

    public RelativePadding(RelativePadding paddingRelative) {
      this.start = paddingRelative.start;
      this.top = paddingRelative.top;
      this.end = paddingRelative.end;
      this.bottom = paddingRelative.bottom;
    }
  }
    /**
     * Uses the current display density, e.g. 16 dp at density 2.0 gives 32.0 px.
     */
    public static float dpToPx(Context context, int dp) {
        Resources r = context.getResources();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics());
    }

    public static void requestFocusAndShowKeyboard(final View view) {
        view.requestFocus();
        // Posted so the keyboard is requested after the focus change has been handled.
        view.post(
                new Runnable() {
                    @Override
                    public void run() {
                        InputMethodManager inputMethodManager =
                                (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                    }
                });
    }
    /**
     * Returns null for a missing or non-ColorDrawable background. Unboxing it unchecked throws
     * NullPointerException.
     */
    public static Integer getBackgroundColor(View view) {
        if (view.getBackground() instanceof ColorDrawable) {
            return ((ColorDrawable) view.getBackground()).getColor();
        }
        return null;
    }
}
