package com.ibm.xtools.analysis.codereview.java.rules.tests.data.constructors;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Data for RuleAlwaysDeclareSimpledateformatWithLocale: 2 results, SimpleDateFormat variables
 * created without a Locale.
 */
public class AlwaysDeclareSimpledateformatWithLocale {

    // flagged: no Locale
    private SimpleDateFormat shortFormat = new SimpleDateFormat("yyyy-MM-dd");

    // not flagged: with a Locale
    private SimpleDateFormat usFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.US);

    /**
     * Two of the four formatters have no Locale. The DateFormat variable shows that the declared
     * type decides, not the created object.
     */
    public String format(java.util.Date date) {
        // flagged: no Locale
        SimpleDateFormat local = new SimpleDateFormat();
        // not flagged: the variable is a DateFormat
        DateFormat any = new SimpleDateFormat("HH:mm");
        // Every formatter is used here, so each stays live.
        return local.format(date) + shortFormat.format(date) + usFormat.format(date) + any.format(date);
    }
}
