package com.rennedex.jingkaicar.util;

import java.util.Calendar;

/**
 * Checks a mainland resident ID number (GB 11643): 17 digits and a check character (a digit or
 * X), the birth date in places 7-14, and the check character computed from the 17 digits.
 */
public class IdCardValidator {
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * "YES" for a valid number; otherwise what is wrong with it.
     */
    public static String validate(String idCard) {
        String id = idCard.trim().toUpperCase();
        if (!id.matches("\\d{17}[0-9X]")) {
            return "身份证号码应为18位数字，最后一位可为X";
        }
        int year = Integer.parseInt(id.substring(6, 10));
        int month = Integer.parseInt(id.substring(10, 12));
        int day = Integer.parseInt(id.substring(12, 14));
        Calendar birth = Calendar.getInstance();
        birth.setLenient(false);
        birth.clear();
        birth.set(year, month - 1, day);
        try {
            birth.getTime();
        } catch (IllegalArgumentException e) {
            return "身份证号码中的出生日期无效";
        }
        if (year < 1900 || birth.after(Calendar.getInstance())) {
            return "身份证号码中的出生日期无效";
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (id.charAt(i) - '0') * WEIGHTS[i];
        }
        if (CHECK_CODES.charAt(sum % 11) != id.charAt(17)) {
            return "身份证号码校验位错误";
        }
        return "YES";
    }
}
