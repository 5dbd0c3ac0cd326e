package com.brarivan.keyboard.bigkeysfortyping.ui.fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarivan.keyboard.bigkeysfortyping.AppComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for BaseFragment; it performs field injection once, in onAttach, before the fragment's view
 * models and fields are used, and supplies the component's view-model factory.
 */
public abstract class Hilt_BaseFragment extends Fragment implements GeneratedComponentManagerHolder {
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    inject();
    super.onAttach(context);
  }

  protected void inject() {
    // The flag keeps injection one-shot when the fragment is attached again.
    if (!injected) {
      injected = true;
      ((BaseFragment_GeneratedInjector) generatedComponent()).injectBaseFragment(UnsafeCasts.<BaseFragment>unsafeCast(this));
    }
  }

  @Override
  public GeneratedComponentManager<?> componentManager() {
    return ((GeneratedComponentManagerHolder) requireActivity().getApplication()).componentManager();
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ((AppComponent) generatedComponent()).getViewModelFactory();
  }
}
