// Stand-in for MPAndroidChart's value formatters (com.github.mikephil.charting.formatter), which
// the registry does not serve.
package com.github.mikephil.charting.formatter

abstract class ValueFormatter {
    open fun getFormattedValue(value: Float): String = value.toString()
}

/** Labels x positions by index: the label at that index, else the number. */
open class IndexAxisValueFormatter(private val labels: List<String> = emptyList()) : ValueFormatter() {
    override fun getFormattedValue(value: Float): String = labels.getOrNull(value.toInt()) ?: value.toString()
}
