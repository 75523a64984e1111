package com.solrovex.maps.mine.ui.base

import android.os.Bundle
import androidx.navigation.NavDirections

/** A navigation action with its arguments, as the Directions classes hand them to navigate(). */
data class ActionDirections(override val actionId: Int, override val arguments: Bundle = Bundle()) : NavDirections
