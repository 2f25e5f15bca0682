package com.ibm.rsar.analysis.codereview.rdz.export;

/**
 * Marks the exporters of analysis results. The exporters implement it; it declares no member.
 */
public interface IReportConstants
{
}
