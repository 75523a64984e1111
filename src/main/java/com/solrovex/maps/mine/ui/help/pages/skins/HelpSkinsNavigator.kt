/*
 * Navigator of the skins help page; it adds nothing to BaseNavigator.
 */
package com.solrovex.maps.mine.ui.help.pages.skins

import com.solrovex.maps.mine.ui.base.BaseNavigator

interface HelpSkinsNavigator : BaseNavigator
