package app.data;

import app.util.AppUtils;

import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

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
        Calendar calendar2 = Calendar.getInstance();
        this.calendar = calendar2;

        this.calcMethod = 1;
        this.highLatRule = 1;
        this.adjustments = new int[]{0, 0, 0, 0, 0, 0, 0};
        HashMap<Integer, double[]> hashMap = new HashMap<>();
        this.methodParams = hashMap;
        hashMap.put(0, new double[]{16.0d, 0.0d, 4.0d, 0.0d, 14.0d});
        Map<Integer, double[]> map2 = this.methodParams;
        map2.put(1, new double[]{18.0d, 1.0d, 0.0d, 0.0d, 18.0d});
        Map<Integer, double[]> map3 = this.methodParams;
        map3.put(2, new double[]{15.0d, 1.0d, 0.0d, 0.0d, 15.0d});
        Map<Integer, double[]> map4 = this.methodParams;
        map4.put(3, new double[]{18.0d, 1.0d, 0.0d, 0.0d, 17.0d});
        Map<Integer, double[]> map5 = this.methodParams;
        map5.put(4, new double[]{18.5d, 1.0d, 0.0d, 1.0d, 90.0d});
        Map<Integer, double[]> map6 = this.methodParams;
        map6.put(5, new double[]{19.5d, 1.0d, 0.0d, 0.0d, 17.5d});
        Map<Integer, double[]> map7 = this.methodParams;
        map7.put(7, new double[]{17.7d, 0.0d, 4.5d, 0.0d, 14.0d});
        Map<Integer, double[]> map8 = this.methodParams;
        map8.put(6, new double[]{18.0d, 1.0d, 0.0d, 0.0d, 17.0d});
    }

    public final double toRadians(double d2) {
        return (3.141592653589793d * d2) / 180.0d;
    }

    public final double cosDeg(double d2) {
        return Math.cos(toRadians(d2));
    }

    public final double sinDeg(double d2) {
        return Math.sin(toRadians(d2));
    }

    /**
     * Wraps into 0..360, e.g. -30 gives 330 and 725 gives 5.
     */
    public final double fixAngle(double d2) {
        double d3 = (double) 360;
        double floor = d2 - (Math.floor(d2 / d3) * d3);
        return floor < 0.0d ? floor + d3 : floor;
    }

    /**
     * Wraps into 0..24 hours, e.g. 25.5 gives 1.5 and -1 gives 23.
     */
    public final double fixHour(double d2) {
        double floor = d2 - (Math.floor(d2 / 24.0d) * 24.0d);
        return floor < 0.0d ? floor + 24.0d : floor;
    }

    // Returns {declination, equation of time} for the given julian date
    public final double[] sunPosition(double d2) {
        // Days from julian date 2451545. The following lines are mean anomaly, mean longitude,
        // ecliptic longitude and obliquity, all in degrees.
        double d3 = d2 - 2451545;
        double fixAngle = fixAngle((0.98560028d * d3) + 357.529d);
        double fixAngle2 = fixAngle((0.98564736d * d3) + 280.459d);
        double fixAngle3 = fixAngle(fixAngle2 + (1.915d * sinDeg(fixAngle)) + (0.02d * sinDeg(2 * fixAngle)));
        double d4 = 23.439d - (3.6E-7d * d3);
        double degrees = toDegrees(Math.asin(sinDeg(d4) * sinDeg(fixAngle3)));
        // The equation of time in hours is mean longitude minus right ascension, each divided by
        // 15.
        return new double[]{degrees, (fixAngle2 / 15.0d) - fixHour(toDegrees(Math.atan2(cosDeg(d4) * sinDeg(fixAngle3), cosDeg(fixAngle3))) / 15.0d)};
    }

    /**
     * Solar noon in hours; d2 is a day fraction added to julianDate.
     */
    public final double computeDhuhr(double d2) {
        return fixHour(12 - sunPosition(julianDate + d2)[1]);
    }

    public final double toDegrees(double d2) {
        return (180.0d * d2) / 3.141592653589793d;
    }

    /**
     * Adds the hour offset for the sun at angle d2 to solar noon; angles above 90 give a time
     * before noon. Where the sun never reaches the angle, acos gets an argument outside -1..1 and
     * the result is NaN.
     */
    public final double computeTimeForAngle(double d2, double d3) {
        double d4 = sunPosition(julianDate + d3)[0];
        double computeDhuhr = computeDhuhr(d3);
        double d5 = d2;
        return (((d5 > ((double) 90) ? -1.0d : 1.0d) * toDegrees(Math.acos(((-Math.sin(toRadians(d5))) - (sinDeg(d4) * sinDeg(latitude))) / (cosDeg(latitude) * cosDeg(d4))))) / 15.0d) + computeDhuhr;
    }

    /**
     * The share of the night for the high-latitude rule: rule 1 gives 0.5, 2 gives 0.14286 (about
     * 1/7), 3 gives d2/60, and any other rule gives 0.
     */
    public final double asrFactor(double d2) {
        int i = this.highLatRule;
        return i != 1 ? i != 2 ? i != 3 ? 0.0d : d2 / 60.0d : 0.14286d : 0.5d;
    }

    // Stores the given values as method 6; entries of -1 take the current method's value
    public final void applyCustomParams(double[] dArr) {
        // dArr needs at least five entries. Once any entry is -1, dArr itself is stored as method
        // 6, so later writes to that array change method 6.
        double[] previous = (double[]) AppUtils.getNonNull(this.lastIndex, this.methodParams);
        for (int i = 0; i <= 4; i++) {
            double d2 = dArr[i];
            HashMap<Integer, double[]> hashMap = this.methodParams;
            if (d2 == -1.0d) {
                dArr[i] = previous[i];
                Map<Integer, double[]> map = this.methodParams;
                map.put(6, dArr);
            } else {
                ((double[]) AppUtils.getNonNull(6, hashMap))[i] = dArr[i];
            }
        }
        this.lastIndex = 6;
    }

    /**
     * Forward hours from d2 to d3 across midnight, e.g. 22 to 2 gives 4.
     */
    public final double timeDifference(double d2, double d3) {
        return fixHour(d3 - d2);
    }
}
