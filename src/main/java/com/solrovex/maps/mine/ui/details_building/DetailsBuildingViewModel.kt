package com.solrovex.maps.mine.ui.details_building

import android.content.Context
import com.solrovex.maps.mine.data.Repository
import com.solrovex.maps.mine.ui.details.DetailsViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/** A building's details: its picture, counts, favourite and help. */
@HiltViewModel
class DetailsBuildingViewModel @Inject constructor(repository: Repository, @ApplicationContext context: Context) :
    DetailsViewModel(repository, context)
