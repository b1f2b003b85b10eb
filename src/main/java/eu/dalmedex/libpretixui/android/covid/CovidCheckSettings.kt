/*
 * Holds the COVID check's acceptance settings as immutable values. Each call turns an age window
 * into absolute bounds by subtracting from the current date or time in the default zone, so
 * results move with the clock.
 */
package eu.dalmedex.libpretixui.android.covid

import org.joda.time.LocalDate
import org.joda.time.LocalDateTime

/**
 * Which proofs the COVID check accepts, and how old each may be: vaccination and recovery in days,
 * tests in hours. The min and max methods give the earliest and latest accepted date from now.
 */
data class CovidCheckSettings(
    val allow_vaccinated: Boolean,
    val allow_vaccinated_min: Int,
    val allow_vaccinated_max: Int,
    val allow_cured: Boolean,
    val allow_cured_min: Int,
    val allow_cured_max: Int,
    val allow_tested_pcr: Boolean,
    val allow_tested_pcr_min: Int,
    val allow_tested_pcr_max: Int,
    val allow_tested_antigen_unknown: Boolean,
    val allow_tested_antigen_unknown_min: Int,
    val allow_tested_antigen_unknown_max: Int,
    val allow_other: Boolean,
    val accept_manual: Boolean
) {
    /**
     * The max age gives the earliest date: with allow_vaccinated_max 365 and allow_vaccinated_min
     * 14, the window runs from 365 days ago to 14 days ago, and a negative value gives a date
     * after today.
     */
    fun vaccMinDate(): LocalDate = LocalDate.now().minusDays(allow_vaccinated_max)
    fun vaccMaxDate(): LocalDate = LocalDate.now().minusDays(allow_vaccinated_min)
    fun curedMinDate(): LocalDate = LocalDate.now().minusDays(allow_cured_max)
    fun curedMaxDate(): LocalDate = LocalDate.now().minusDays(allow_cured_min)
    /**
     * Uses LocalDateTime, like the other test bounds, so the window keeps the current time of day:
     * a value of 72 gives exactly 72 hours before now.
     */
    fun testedPcrMinDateTime(): LocalDateTime = LocalDateTime.now().minusHours(allow_tested_pcr_max)
    fun testedPcrMaxDateTime(): LocalDateTime = LocalDateTime.now().minusHours(allow_tested_pcr_min)
    fun testedOtherMinDateTime(): LocalDateTime = LocalDateTime.now().minusHours(allow_tested_antigen_unknown_max)
    fun testedOtherMaxDateTime(): LocalDateTime = LocalDateTime.now().minusHours(allow_tested_antigen_unknown_min)
}
