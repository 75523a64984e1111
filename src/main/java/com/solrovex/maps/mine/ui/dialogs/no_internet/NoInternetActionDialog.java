package com.solrovex.maps.mine.ui.dialogs.no_internet;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solrovex.maps.mine.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Tells that the server can't be reached. Retry runs what the caller set; opened as a navigation
 * destination with none set, it asks every list of the host screen to reload its failed pages.
 */
public class NoInternetActionDialog extends DialogFragment {

    /** The fragment-result keys that the main pages and the category screen listen to. */
    private static final String[] RELOAD_KEYS = {
            "RELOAD_BASE_ITEMS_ADDONS", "RELOAD_BASE_ITEMS_MAPS", "RELOAD_BASE_ITEMS_TEXTURES",
            "RELOAD_BASE_ITEMS_SEEDS", "reload_skins", "reload_buildings", "RELOAD_CATEGORY"
    };

    /**
     * Not part of the saved state: after recreation it is null and retry falls back to the reload
     * keys.
     */
    private Function0<Unit> onClickRetry;

    public Function0<Unit> getOnClickRetry() {
        return onClickRetry;
    }

    public void setOnClickRetry(Function0<Unit> onClickRetry) {
        this.onClickRetry = onClickRetry;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_no_internet, container, false);
        view.findViewById(R.id.retry).setOnClickListener(v -> {
            dismiss();
            if (onClickRetry != null) {
                onClickRetry.invoke();
            } else {
                // A key with no listener yet is kept by the fragment manager and delivered once
                // one registers, so such a screen reloads on appearing. The keys alone carry the
                // request; the bundles stay empty.
                for (String key : RELOAD_KEYS) {
                    getParentFragmentManager().setFragmentResult(key, new Bundle());
                }
            }
        });
        return view;
    }
}
