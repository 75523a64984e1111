/*
 * PageBaseViewModel made injectable by Hilt with nothing added; the category it loads is whatever
 * is assigned to category, which is "addons" until then.
 */
package com.solrovex.maps.mine.ui.host.main.pages.buildings

import android.content.Context
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.ui.host.main.pages.base_page.PageBaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@HiltViewModel
class PageBuildingsViewModel @Inject constructor(repository: Repository, @ApplicationContext context: Context) :
    PageBaseViewModel(repository, context)
