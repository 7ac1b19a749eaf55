/*
 * Formats slider labels as whole percents by truncation: 42.7 shows 42%.
 */
package com.dorrano.hisnulmuslim.modules.settings.ui

import com.google.android.material.slider.LabelFormatter

object PercentLabelFormatter : LabelFormatter {
    override fun getFormattedValue(value: Float): String = "${value.toInt()}%"
}
