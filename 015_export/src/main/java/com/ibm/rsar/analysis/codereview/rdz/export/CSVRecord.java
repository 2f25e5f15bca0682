package com.ibm.rsar.analysis.codereview.rdz.export;

/**
 * One row of a CSV export: the fields of one result, in the order of the columns.
 */
public class CSVRecord
{
    /** The provider id */
    public String providerId;
    /** The provider label */
    public String providerName;
    /** The ids of the categories from the top level one to the rule's own, separated by | */
    public String categoryId;
    /** The labels of the same categories, separated by | */
    public String categoryName;
    /** The rule id */
    public String ruleId;
    /** The rule label */
    public String ruleName;
    /** SEVERE, WARNING or RECOMMENDATION */
    public String severity;
    /** The name of the resource of the result */
    public String file;
    /** The line number of the result */
    public String line;
}
