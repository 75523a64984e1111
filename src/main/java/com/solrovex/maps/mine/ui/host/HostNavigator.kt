/*
 * Navigator of the host screen; it adds nothing to BaseNavigator.
 */
package com.solrovex.maps.mine.ui.host

import com.solrovex.maps.mine.ui.base.BaseNavigator

interface HostNavigator : BaseNavigator
