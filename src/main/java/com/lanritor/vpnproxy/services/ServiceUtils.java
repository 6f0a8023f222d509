package com.lanritor.vpnproxy.services;

import android.os.Bundle;

import java.util.HashMap;

public final class ServiceUtils {

    /**
     * Returns sum of four integers.
     */
    public static int sumOfFour(int a, int b, int c, int d) {
        // int addition wraps on overflow. For example, sumOfFour(Integer.MAX_VALUE, 1, 0, 0)
        // returns Integer.MIN_VALUE.
        return a + b + c + d;
    }

    /**
     * Puts four string / integer pairs into the provided map.
     */
    public static void putFourEntries(int firstValue, HashMap map,
                                      String firstKey, int secondValue,
                                      String secondKey, int thirdValue,
                                      String thirdKey, int fourthValue,
                                      String fourthKey) {
        // Values are boxed to Integer. A repeated key keeps the later value: if firstKey equals
        // thirdKey, the map holds thirdValue.
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    /**
     * Delegates analytic logging to LogService with an empty bundle.
     */
    public static void logAnalyticEvent(LogService logService, String name) {
        logService.analyticLog(name, new Bundle());
    }

    /**
     * Maps an int section identifier to its name, or "null" if unknown.
     */
    public static String describeSection(int section) {
        // Any other value, including 0, gets the text "null", not a null reference.
        if (section == 1) {
            return "HEADER";
        } else if (section == 2) {
            return "BODY";
        } else {
            return "null";
        }
    }
}
