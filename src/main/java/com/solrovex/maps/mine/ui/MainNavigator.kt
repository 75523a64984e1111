/*
 * Navigation calls the start screen needs: the age prompt or loading.
 */
package com.solrovex.maps.mine.ui

interface MainNavigator {
    fun openSelectAge()
    fun openLoading()
}
