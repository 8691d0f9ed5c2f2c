/*
 * An ImageButton that remembers the visibility last set through its public setter, apart from
 * visibility changed by internal calls.
 */
package com.google.android.material.internal;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class UserVisibilityImageButton extends ImageButton {

  public UserVisibilityImageButton(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private int userSetVisibility;

  public UserVisibilityImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);

    this.userSetVisibility = getVisibility();
  }

  public final int getUserSetVisibility() {
    return this.userSetVisibility;
  }

  /**
   * Always applies the visibility, but records it as the user's choice only when fromUser is true,
   * so internal callers passing false leave getUserSetVisibility at the earlier value.
   */
  public final void setVisibilityInternal(int visibility, boolean fromUser) {
    super.setVisibility(visibility);
    if (fromUser) {
      this.userSetVisibility = visibility;
    }
  }

  @Override
  public void setVisibility(int visibility) {
    this.setVisibilityInternal(visibility, true);
  }
}
