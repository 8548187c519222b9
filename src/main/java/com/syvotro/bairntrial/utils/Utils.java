package com.syvotro.bairntrial.utils;

import java.util.Calendar;

/**
 * Age helpers. A date of birth is text in the form yyyy-M-d, as the date pickers write it.
 */
public class Utils {

    /**
     * The age as text, e.g. "2 years, 3 months and 5 days".
     */
    public static String calculateAge(String dob) {
        int[] age = ageInYearsMonthsDays(dob);
        return age[0] + " years, " + age[1] + " months and " + age[2] + " days";
    }

    /**
     * The age in months, the days past the last whole month as a fraction of 30 days.
     */
    public static float calculateAgeInMonthsByDate(String dob) {
        int[] age = ageInYearsMonthsDays(dob);
        return age[0] * 12 + age[1] + age[2] / 30f;
    }

    /**
     * The age group index 1 to 14 by the same month bands as AddChildFragment.getAgeGroup, each
     * closed at its upper end; 0 outside 0 to 60 months.
     */
    public static int getAgeGroupIndex(String dob) {
        float ageInMonths = calculateAgeInMonthsByDate(dob);
        float[] upperBounds = {3, 6, 9, 12, 15, 18, 21, 24, 30, 36, 42, 48, 54, 60};
        if (ageInMonths < 0) {
            return 0;
        }
        for (int i = 0; i < upperBounds.length; i++) {
            if (ageInMonths <= upperBounds[i]) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Whole years, months and days from dob to today; negative for a date in the future.
     */
    private static int[] ageInYearsMonthsDays(String dob) {
        String[] parts = dob.trim().split("-");
        Calendar birth = Calendar.getInstance();
        birth.clear();
        birth.set(Integer.parseInt(parts[0]), Integer.parseInt(parts[1]) - 1, Integer.parseInt(parts[2]));
        Calendar today = Calendar.getInstance();

        int years = today.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        int months = today.get(Calendar.MONTH) - birth.get(Calendar.MONTH);
        int days = today.get(Calendar.DAY_OF_MONTH) - birth.get(Calendar.DAY_OF_MONTH);
        if (days < 0) {
            // Borrow the length of the month before this one.
            Calendar previousMonth = (Calendar) today.clone();
            previousMonth.add(Calendar.MONTH, -1);
            days += previousMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
            months--;
        }
        if (months < 0) {
            months += 12;
            years--;
        }
        return new int[]{years, months, days};
    }
}
