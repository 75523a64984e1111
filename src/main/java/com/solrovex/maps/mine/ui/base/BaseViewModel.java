package com.solrovex.maps.mine.ui.base;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import java.lang.ref.WeakReference;

/**
 * Base for the screens' view models: holds the screen's navigator and a weak reference to the
 * context, so that neither a fragment nor an activity is kept alive by the view model.
 */
public class BaseViewModel<N> extends ViewModel {

    private final WeakReference<Context> context;
    private N navigator;

    public BaseViewModel(Context context) {
        this.context = new WeakReference<>(context);
    }

    /**
     * Callers must check get() for null, since a weakly held context can be cleared at any time.
     */
    public WeakReference<Context> getContext() {
        return context;
    }

    public N getNavigator() {
        return navigator;
    }

    public void setNavigator(N navigator) {
        this.navigator = navigator;
    }

    /** Loads the screen's data again; screens that load nothing leave it empty. */
    public void reload() {
    }

    /**
     * Only a navigator that is a BaseNavigator can close; for any other the click does nothing.
     */
    public void onClickClose() {
        if (navigator instanceof BaseNavigator) {
            ((BaseNavigator) navigator).close();
        }
    }
}
