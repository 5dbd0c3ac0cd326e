/*
 * Lets callers set a settings category title and a subtype enabler's title and icon, each from
 * either a resource id or a direct value.
 */
package com.brarivan.keyboard.bigkeysfortyping.keyboard.inputmethod;

import android.graphics.drawable.Drawable;

public interface InputMethodSettingsInterface {
  void setInputMethodSettingsCategoryTitle(int titleResId);
  
  void setInputMethodSettingsCategoryTitle(CharSequence title);
  
  void setSubtypeEnablerTitle(int titleResId);
  
  void setSubtypeEnablerTitle(CharSequence title);
  
  void setSubtypeEnablerIcon(int iconResId);
  
  void setSubtypeEnablerIcon(Drawable icon);
}
