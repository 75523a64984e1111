package com.solrovex.maps.mine.ui

import android.content.Context
import com.solrovex.maps.mine.ui.base.BaseViewModel
import com.solrovex.maps.mine.utils.readString
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel<MainNavigator>(context) {

    /** The age is asked on the first launch only; once it is stored, the app goes on to loading. */
    fun checkAge() {
        // If the weakly held context is gone, the chain yields null and the age screen opens, as
        // on a first launch.
        if (getContext().get()?.readString(AGE) == null) navigator?.openSelectAge()
        else navigator?.openLoading()
    }

    companion object {
        const val AGE = "age"
    }
}
