package app.data;

import app.util.AppUtils;

import java.util.Calendar;
import java.util.HashMap;

/**
 * Prayer time calculation engine.
 */
public final class PrayerTimeCalculator {

    // The calculation method: the key of its parameters in methodParams
    public int calcMethod = 1;
    public double latitude;
    public double longitude;
    public double timeZone;
    public double julianDate;

    public Calendar calendar;

    // Calculation method parameters, keyed by method index (6 holds custom values)
    public HashMap<Integer, double[]> methodParams;

    // Selects the night portion returned by asrFactor
    public int highLatRule;

    // Refinement passes of the computed times
    public int iterations = 1;

    public int[] adjustments;

    /**
     * This method's values fill the -1 entries in applyCustomParams; it becomes 6 after the first
     * call.
     */
    public int lastIndex = 0;

    /**
     * Defaults are method 1, high-latitude rule 1 and seven zero adjustments. Each method holds
     * five parameters; method 6 starts with the same values as method 3 until applyCustomParams
     * overwrites it.
     */
    public PrayerTimeCalculator() {
        this.calendar = Calendar.getInstance();

        this.calcMethod = 1;
        this.highLatRule = 1;
        this.adjustments = new int[]{0, 0, 0, 0, 0, 0, 0};
        this.methodParams = new HashMap<>();
        this.methodParams.put(0, new double[]{16.0d, 0.0d, 4.0d, 0.0d, 14.0d});
        this.methodParams.put(1, new double[]{18.0d, 1.0d, 0.0d, 0.0d, 18.0d});
        this.methodParams.put(2, new double[]{15.0d, 1.0d, 0.0d, 0.0d, 15.0d});
        this.methodParams.put(3, new double[]{18.0d, 1.0d, 0.0d, 0.0d, 17.0d});
        this.methodParams.put(4, new double[]{18.5d, 1.0d, 0.0d, 1.0d, 90.0d});
        this.methodParams.put(5, new double[]{19.5d, 1.0d, 0.0d, 0.0d, 17.5d});
        this.methodParams.put(7, new double[]{17.7d, 0.0d, 4.5d, 0.0d, 14.0d});
        this.methodParams.put(6, new double[]{18.0d, 1.0d, 0.0d, 0.0d, 17.0d});
    }

    public final double toRadians(double degrees) {
        return (Math.PI * degrees) / 180.0d;
    }

    public final double cosDeg(double degrees) {
        return Math.cos(toRadians(degrees));
    }

    public final double sinDeg(double degrees) {
        return Math.sin(toRadians(degrees));
    }

    /**
     * Wraps into 0..360, e.g. -30 gives 330 and 725 gives 5.
     */
    public final double fixAngle(double angle) {
        double floor = angle - (Math.floor(angle / 360.0d) * 360.0d);
        return floor < 0.0d ? floor + 360.0d : floor;
    }

    /**
     * Wraps into 0..24 hours, e.g. 25.5 gives 1.5 and -1 gives 23.
     */
    public final double fixHour(double hours) {
        double floor = hours - (Math.floor(hours / 24.0d) * 24.0d);
        return floor < 0.0d ? floor + 24.0d : floor;
    }

    // Returns {declination, equation of time} for the given julian date
    public final double[] sunPosition(double julianDay) {
        // Days from julian date 2451545. The following lines are mean anomaly, mean longitude,
        // ecliptic longitude and obliquity, all in degrees.
        double days = julianDay - 2451545;
        double meanAnomaly = fixAngle((0.98560028d * days) + 357.529d);
        double meanLongitude = fixAngle((0.98564736d * days) + 280.459d);
        double eclipticLongitude = fixAngle(meanLongitude + (1.915d * sinDeg(meanAnomaly)) + (0.02d * sinDeg(2 * meanAnomaly)));
        double obliquity = 23.439d - (3.6E-7d * days);
        double declination = toDegrees(Math.asin(sinDeg(obliquity) * sinDeg(eclipticLongitude)));
        // The equation of time in hours is mean longitude minus right ascension, each divided by
        // 15.
        return new double[]{declination, (meanLongitude / 15.0d) - fixHour(toDegrees(Math.atan2(cosDeg(obliquity) * sinDeg(eclipticLongitude), cosDeg(eclipticLongitude))) / 15.0d)};
    }

    /**
     * Solar noon in hours; dayFraction is added to julianDate.
     */
    public final double computeDhuhr(double dayFraction) {
        return fixHour(12 - sunPosition(julianDate + dayFraction)[1]);
    }

    public final double toDegrees(double radians) {
        return (180.0d * radians) / Math.PI;
    }

    /**
     * Adds the hour offset for the sun at the angle to solar noon; angles above 90 give a time
     * before noon. Where the sun never reaches the angle, acos gets an argument outside -1..1 and
     * the result is NaN.
     */
    public final double computeTimeForAngle(double angle, double dayFraction) {
        double declination = sunPosition(julianDate + dayFraction)[0];
        double dhuhr = computeDhuhr(dayFraction);
        return (((angle > 90.0d ? -1.0d : 1.0d) * toDegrees(Math.acos(((-Math.sin(toRadians(angle))) - (sinDeg(declination) * sinDeg(latitude))) / (cosDeg(latitude) * cosDeg(declination))))) / 15.0d) + dhuhr;
    }

    /**
     * The share of the night for the high-latitude rule: rule 1 gives 0.5, 2 gives 0.14286 (about
     * 1/7), 3 gives angle/60, and any other rule gives 0.
     */
    public final double asrFactor(double angle) {
        int rule = this.highLatRule;
        return rule != 1 ? rule != 2 ? rule != 3 ? 0.0d : angle / 60.0d : 0.14286d : 0.5d;
    }

    // Stores the given values as method 6; entries of -1 take the current method's value
    public final void applyCustomParams(double[] params) {
        // params needs at least five entries. Once any entry is -1, params itself is stored as
        // method 6, so later writes to that array change method 6.
        double[] previous = (double[]) AppUtils.getNonNull(this.lastIndex, this.methodParams);
        for (int i = 0; i <= 4; i++) {
            if (params[i] == -1.0d) {
                params[i] = previous[i];
                this.methodParams.put(6, params);
            } else {
                ((double[]) AppUtils.getNonNull(6, this.methodParams))[i] = params[i];
            }
        }
        this.lastIndex = 6;
    }

    /**
     * Forward hours from one time to another across midnight, e.g. 22 to 2 gives 4.
     */
    public final double timeDifference(double from, double to) {
        return fixHour(to - from);
    }
}
