/*
 * Limits a Material3 date picker to a rolling window of the next seven days after the current
 * local date, excluding today. It is a stateless singleton, so one shared INSTANCE serves every
 * picker.
 */
package com.component.sb.presenter.ui.home.components;

import androidx.annotation.RequiresApi;
import androidx.compose.material3.SelectableDates;
import androidx.compose.runtime.internal.StabilityInferred;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.temporal.ChronoUnit;

/**
 * Custom SelectableDates implementation that only allows dates from tomorrow up to seven days from today.
 */
@StabilityInferred(parameters = 1)
public final class FutureSelectableDates implements SelectableDates {
    public static final int $stable = 0;
    public static final FutureSelectableDates INSTANCE = new FutureSelectableDates();

    private FutureSelectableDates() {}

    @Override
    @RequiresApi(api = 26)
    public boolean isSelectableDate(long utcTimeMillis) {
        // Today comes from the device's default zone, but the candidate millis are converted in
        // UTC, so the window is counted in calendar days.
        LocalDate today = LocalDate.now();
        LocalDate tomorrow = today.plus(1, ChronoUnit.DAYS);
        LocalDate nextWeekEnd = today.plus(7, ChronoUnit.DAYS);
        LocalDate selectedDate = Instant.ofEpochMilli(utcTimeMillis).atZone(ZoneOffset.UTC).toLocalDate();
        // If today is day D, the days D+1 through D+7 pass because both ends are inclusive. D
        // itself and D+8 fail.
        return !selectedDate.isBefore(tomorrow) && !selectedDate.isAfter(nextWeekEnd);
    }

    @Override
    @RequiresApi(api = 26)
    public boolean isSelectableYear(int year) {
        // Accepts every year up to the year of the window end, so near the end of a year the next
        // year stays selectable. Earlier years are not rejected here; only isSelectableDate
        // excludes their days.
        return year <= LocalDate.now().plus(7, ChronoUnit.DAYS).getYear();
    }
}
