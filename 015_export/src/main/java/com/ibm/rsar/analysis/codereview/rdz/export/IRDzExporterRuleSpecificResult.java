package com.ibm.rsar.analysis.codereview.rdz.export;

/**
 * A rule specific result (see AbstractAnalysisResult.getRuleSpecificResult()) that writes its own
 * text into the exports, in place of the text the exporters build from the rule, file and line.
 */
public interface IRDzExporterRuleSpecificResult
{
    /**
     * @return the body of the result's failure element in a JUnit export; it must already be valid
     * XML content, since it is written as it is
     */
    public String getJunitResultText();

    /**
     * @return the text of the result in an XML export; it must already be valid XML content
     */
    public String getXMLResultText();
}
