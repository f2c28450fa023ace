package com.evdedex.lp_structured_content.ui.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.core.content.ContextCompat

import com.evdedex.lp_structured_content.R

/**
 * Matched against the lp_sc_carousel_navigation_buttons_appearance resource; any other value
 * behaves like APPEARANCE_NEVER.
 */
internal const val APPEARANCE_NEVER = 0

internal const val APPEARANCE_ACCESSIBILITY = 1

internal const val APPEARANCE_ALWAYS = 2

/**
 * Return a boolean value that indicates if carousel navigation buttons should be visible.
 */
internal fun Context.shouldShowNavigationButtons(): Boolean {
    val appearance = resources.getInteger(R.integer.lp_sc_carousel_navigation_buttons_appearance)

    // Accessibility counts as enabled only when touch exploration is on as well
    val accessibilityManager = ContextCompat.getSystemService(this, AccessibilityManager::class.java)
    // A null AccessibilityManager counts as accessibility disabled.
    val isAccessibilityEnabled = accessibilityManager != null &&
            accessibilityManager.isEnabled &&
            accessibilityManager.isTouchExplorationEnabled

    // For example, 1 with touch exploration off gives false, while 2 gives true regardless.
    return appearance.shouldShowNavigationButtons(isAccessibilityEnabled)
}

/**
 * Return a boolean value that indicates if carousel navigation buttons should be displayed based
 * on their configured appearance mode and the current accessibility state.
 */
internal fun Int.shouldShowNavigationButtons(isAccessibilityEnabled: Boolean): Boolean =
    this == APPEARANCE_ALWAYS ||
            (this == APPEARANCE_ACCESSIBILITY && isAccessibilityEnabled)
