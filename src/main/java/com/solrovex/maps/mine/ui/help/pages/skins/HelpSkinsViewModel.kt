/*
 * View model of the skins help page; it adds only its navigator type and Hilt injection to
 * BaseViewModel.
 */
package com.solrovex.maps.mine.ui.help.pages.skins

import android.content.Context
import com.solrovex.maps.mine.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class HelpSkinsViewModel @Inject constructor(@ApplicationContext context: Context) :
    BaseViewModel<HelpSkinsNavigator>(context)
