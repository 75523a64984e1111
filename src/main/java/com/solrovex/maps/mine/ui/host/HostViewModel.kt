/*
 * View model of the host screen, with only the base close and reload behaviour and Hilt injection.
 */
package com.solrovex.maps.mine.ui.host

import android.content.Context
import com.solrovex.maps.mine.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class HostViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel<HostNavigator>(context)
