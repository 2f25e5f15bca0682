package com.ibm.rsar.analysis.codereview.rdz.export;

import com.ibm.icu.text.MessageFormat;
import com.ibm.rsar.analysis.codereview.rdz.exporters.core.Messages;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.category.AbstractAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryElement;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.result.BasicCodeReviewResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Stack;

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An exporter that exports results in JUnit format
 */
public class JUnitExporter implements IAnalysisWriter, IReportConstants
{
    // Export meta-data
    private String id;
    private String label;
    private String description;
    private static final String REPORT_FILE_TYPE = "xml"; //$NON-NLS-1$
    
    // XML Tags
    private static final String XML_HEADER           = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>"; //$NON-NLS-1$
    private static final String TESTSUITES_OPEN_TAG  = "<testsuites id=\"{0}\" name=\"{1}\" tests=\"{2}\" failures=\"{3}\" time=\"{4}\">"; //$NON-NLS-1$
    private static final String TESTSUITES_CLOSE_TAG = "</testsuites>"; //$NON-NLS-1$
    private static final String TESTSUITE_OPEN_TAG   = "  <testsuite id=\"{0}\" name=\"{1}\" tests=\"{2}\" failures=\"{3}\" time=\"{4}\">"; //$NON-NLS-1$
    private static final String TESTSUITE_CLOSE_TAG  = "  </testsuite>"; //$NON-NLS-1$
    private static final String TESTCASE_OPEN_TAG    = "    <testcase id=\"{0}\" name=\"{1}\" time=\"{2}\">"; //$NON-NLS-1$
    private static final String TESTCASE_CLOSE_TAG   = "    </testcase>"; //$NON-NLS-1$
    private static final String FAILURE_OPEN_TAG     = "      <failure message=\"{0}\" type=\"{1}\">"; //$NON-NLS-1$
    private static final String FAILURE_CLOSE_TAG    = "      </failure>"; //$NON-NLS-1$
    
    
    /**
     * Exports the results in JUnit format.
     * 
     * @param monitor progress monitor
     * @param writer the io output
     * @param history result history set
     * @param provider the analysis provider
     * @param title the report title
     * @throws IOException I/O exception
     */
    public void export(IProgressMonitor monitor, BufferedWriter writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title) throws IOException 
    {
        // Write JUnit export header
        writer.write(new StringBuilder().append(XML_HEADER).append(AnalysisConstants.LINE_SEPARATOR).toString());
        
        // Write JUnit testsuites tag
        // Write the test suites tag info.
        String id = history.getHistoryId();
        String name = history.getLabel();
        String tests = Integer.toString(getRuleCount(history));
        // The suite failure count is the total number of results in the history, while tests
        // counts rules. One rule with three results gives tests=1 and failures=3.
        String failures = Integer.toString(history.getResults().size());
        // Elapsed time is in milliseconds and is written as seconds with three decimals; for
        // example, 1234 ms becomes "1.234". The format uses the root locale, so the decimal
        // mark is always a period.
        String time = String.format(Locale.ROOT,"%1.3f",getElapsedTime(history)/1000.0);  //$NON-NLS-1$
        // Only the ID and name are XML-escaped; the counts and time are generated numerics.
        // MessageFormat treats single quotes in the pattern specially, and the templates contain
        // none.
        writer.write(MessageFormat.format(TESTSUITES_OPEN_TAG,new Object[]{escapeXml(id),escapeXml(name),tests,failures,time}));
        writer.write(AnalysisConstants.LINE_SEPARATOR);
        
        // Description is not written
        
        // Write JUnit export providers
        Collection<AnalysisHistoryElement> historyElements = history.getSelectedElements();
        if (historyElements != null) 
        {
            List<AnalysisHistoryElement> heList = new ArrayList<AnalysisHistoryElement>(historyElements);
            Collections.sort(heList, new AnalysisHistoryElementComparator());

            for(AnalysisHistoryElement he : heList) 
            {
                // Only provider elements start a testsuite at the top level. Categories and rules
                // are reached by recursion from their provider.
                if (he.getHistory().getAnalysisElement(he) instanceof AbstractAnalysisProvider) {
                    exportHistoryElement(monitor, writer, he);
                }
            }
        }
        
        // Write JUnit testsuites end tag
        writer.write(TESTSUITES_CLOSE_TAG);
     }
    
    /*
     * Returns the elapsed time for the history
     */
    private long getElapsedTime(AnalysisHistory history)
    {
        AnalysisHistory.AnalysisHistoryResultTracker result = history.countHistoryResults();
        return result.getExecutionTime();
    }

    /*
     * Export an element history.
     */
    private void exportHistoryElement(IProgressMonitor monitor, BufferedWriter writer, AnalysisHistoryElement he) throws IOException
    {
        // Get the history element
        AbstractAnalysisElement ae = he.getHistory().getAnalysisElement(he); 
        
        // Handle Provider elements 
        if (ae instanceof AbstractAnalysisProvider)
        {
            AbstractAnalysisProvider provider = (AbstractAnalysisProvider) ae;

            // Write JUnit testsuite tag start information
            String id = provider.getId();
            String name =  provider.getLabel();
            String tests = Integer.toString(getRuleCount(he));
            // Failures use the element's visible result count, which can differ from the overall
            // total written on the testsuites tag.
            String failures = Integer.toString(he.getVisibleResults());
            String time = String.format(Locale.ROOT,"%1.3f",he.getElapsedTime()/1000.0); //$NON-NLS-1$
            writer.write(MessageFormat.format(TESTSUITE_OPEN_TAG,new Object[]{escapeXml(id),escapeXml(name),tests,failures,time}));
            writer.write(AnalysisConstants.LINE_SEPARATOR);
            
            // Description is not written
            
            // Write JUnit export categories
            Collection<AnalysisHistoryElement> owned = he.getOwnedMembers();
            if (owned != null) 
            {
                List<AnalysisHistoryElement> heList = new ArrayList<AnalysisHistoryElement>(owned);
                Collections.sort(heList, new AnalysisHistoryElementComparator());

                for(AnalysisHistoryElement hel : heList) 
                {
                    // Categories emit no tag of their own, so all rules of a provider become flat
                    // testcases inside a single testsuite whatever the category depth.
                    exportHistoryElement(monitor, writer, hel);
                }
            }
            
            // Write JUnit testsuite end tag
            writer.write(TESTSUITE_CLOSE_TAG);
            writer.write(AnalysisConstants.LINE_SEPARATOR);
        } 
        
        // Handle Category elements
        else if (ae instanceof AbstractAnalysisCategory)
        {
            // Write JUnit export elements
            Collection<AnalysisHistoryElement> owned = he.getOwnedMembers();
            if (owned != null) 
            {
                List<AnalysisHistoryElement> heList = new ArrayList<AnalysisHistoryElement>(owned);
                Collections.sort(heList, new AnalysisHistoryElementComparator());

                for(AnalysisHistoryElement hel : heList) 
                {
                    exportHistoryElement(monitor, writer, hel);
                }
            }
        }
        
        // Handle Rule elements
        else if (ae instanceof AbstractAnalysisRule)
        {
          AbstractAnalysisRule rule = (AbstractAnalysisRule) ae;
          
          // Write "testcase" tag for each rule
          String id = rule.getId();
          String name =  rule.getLabel();
          String time =  String.format(Locale.ROOT,"%1.3f",he.getElapsedTime()/1000.0); //$NON-NLS-1$
          writer.write(MessageFormat.format(TESTCASE_OPEN_TAG,new Object[]{escapeXml(id),escapeXml(name),time}));
          writer.write(AnalysisConstants.LINE_SEPARATOR);
          // A rule always gets a testcase element, and a failure element is added for each result.
          // A rule with no results appears as a passing test.
          Collection<AbstractAnalysisResult> results = he.getHistory().getResults(rule);
          if (results != null)
          {
              String severity = "RECOMMENDATION"; //$NON-NLS-1$
              AnalysisParameter severityParameter = rule.getParameter("SEVERITY"); //$NON-NLS-1$
              if (severityParameter != null) 
              {
                  String severityValue = severityParameter.getValue();
                  // Unlike the CSV exporter, a parameter whose value is null throws here instead
                  // of falling back to RECOMMENDATION.
                  if (severityValue.equalsIgnoreCase("2")){ //$NON-NLS-1$
                      severity="SEVERE"; //$NON-NLS-1$
                  }else if (severityValue.equalsIgnoreCase("1")){ //$NON-NLS-1$
                      severity="WARNING"; //$NON-NLS-1$
                  }else if (severityValue.equalsIgnoreCase("0")){ //$NON-NLS-1$
                      severity="RECOMMENDATION"; //$NON-NLS-1$
                  }
              }
                                  
              List<AbstractAnalysisResult> resultList = new ArrayList<AbstractAnalysisResult>(results);
              for (AbstractAnalysisResult result : resultList) {
                  
                  String message = result.getLabel();
                  String type = severity;
                  writer.write(MessageFormat.format(FAILURE_OPEN_TAG,new Object[]{escapeXml(message),type}));
                  writer.write(AnalysisConstants.LINE_SEPARATOR);

                  // A result that supplies its own JUnit text is written as-is, without escaping.
                  // That text must already be valid XML content.
                  if (!(result.getRuleSpecificResult() instanceof IRDzExporterRuleSpecificResult)) {
                      String sevRule = new StringBuilder().append(MessageFormat.format("{0}: {1}", new Object[]{severity,rule.getLabel()})).append(AnalysisConstants.LINE_SEPARATOR).toString(); //$NON-NLS-1$
                      // Owner labels are pushed from the rule's direct owner upward to the
                      // provider, then popped, so the text reads provider first, such as "Prov -
                      // Cat - Sub".
                      Stack<String> catLabels = new Stack<String>();
                      AbstractAnalysisElement owner = rule.getOwner();
                      while (owner != null)
                      {
                          catLabels.add(owner.getLabel());
                          if (owner instanceof AbstractAnalysisProvider)
                          {
                              owner = null;
                          }
                          else
                          {
                              owner = owner.getOwner();
                          }
                      }
                      
                      String cats = ""; //$NON-NLS-1$
                      boolean firstCatLabel = true;
                      while (!catLabels.isEmpty())
                      {
                          if (firstCatLabel)
                          {
                              cats = new StringBuilder().append(cats).append(catLabels.pop()).toString();
                              firstCatLabel = false;
                          }
                          else
                          {
                              cats = new StringBuilder().append(cats).append(" - ").append(catLabels.pop()).toString();  //$NON-NLS-1$
                          }
                      }
                      String category = cats.length() == 0 ? "" : new StringBuilder().append(MessageFormat.format(Messages.junitexporter_category, new Object[]{cats})).append(AnalysisConstants.LINE_SEPARATOR).toString();
                      String file = result instanceof BasicCodeReviewResult ? new StringBuilder().append(MessageFormat.format(Messages.junitexporter_file, new Object[]{((BasicCodeReviewResult)result).getResource().getFullPath().toString()})).append(AnalysisConstants.LINE_SEPARATOR).toString() : ""; //$NON-NLS-1$
                      String line = result instanceof BasicCodeReviewResult ? new StringBuilder().append(MessageFormat.format(Messages.junitexporter_line, new Object[]{((BasicCodeReviewResult)result).getLineNumber()})).append(AnalysisConstants.LINE_SEPARATOR).toString() : ""; //$NON-NLS-1$

                      String text = new StringBuilder().append(sevRule).append(category).append(file).append(line).toString();
                      // Escaping is applied to the whole assembled body at once, so the message
                      // templates must not contain markup of their own.
                      writer.write(escapeXml(text));
                  } else {
                      IRDzExporterRuleSpecificResult rSpecificResult = 
                              (IRDzExporterRuleSpecificResult) result.getRuleSpecificResult();
                      String text = rSpecificResult.getJunitResultText();
                      writer.write(text);
                  }
                  writer.write(FAILURE_CLOSE_TAG);
                  writer.write(AnalysisConstants.LINE_SEPARATOR);
              }
          }
          writer.write(TESTCASE_CLOSE_TAG);            
          writer.write(AnalysisConstants.LINE_SEPARATOR);
      }
    }
    
    /*
     * Escapes the XML special characters of a value; null is returned unchanged.
     */
    private static String escapeXml(String s)
    {
        if (s == null) {
            return null;
        }
        // The ampersand must be replaced first; otherwise the ampersands of the entities added
        // afterwards would be escaped again, for example "&lt;" becoming "&amp;lt;".
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$ //$NON-NLS-7$ //$NON-NLS-8$
    }
    
    /*
     * Returns the rule count for the analysis history set.
     */
    private int getRuleCount(AnalysisHistory history)
    {
        int rules = 0;
        Collection<AnalysisHistoryElement> historyElements = history.getSelectedElements();
        // Counts rules in every selected element, not only providers. If both a provider and one
        // of its categories are selected, their rules can be counted twice. A null collection
        // throws here.
        for(AnalysisHistoryElement he : historyElements) 
        {
            rules += getRuleCount(he);
        }
        return rules;
    }
    
    /*
     * Returns the rule count
     */
    private int getRuleCount(AnalysisHistoryElement he)
    {
        int rules = 0;
        AbstractAnalysisElement ae = he.getHistory().getAnalysisElement(he); 

        // Element is not a rule, recursively call
        if (!(ae instanceof AbstractAnalysisRule))
        {
            // Every non-rule element is descended into, whatever its type. A null owned-members
            // collection throws here, unlike the null checks in the export path.
            Collection<AnalysisHistoryElement> historyElements = he.getOwnedMembers();
            for(AnalysisHistoryElement elem : historyElements) {
                rules += getRuleCount(elem);
            }
        }
        else
        // Element is a rule
        {
            rules++;
        }
        return rules;
    }
    
    
    /**
     * Set the label
     * @param label the label to set
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }
    
    /**
     * @return the label
     */
    @Override
    public String getLabel() {
        return label;
    }
    
    /**
     * Set the description
     * @param description the description to set
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * @return the description
     */
    @Override
    public String getDescription() {
        return description;
    }
    
    /**
     * @return the file type
     */
    @Override
    public String getFileType()
    {
        return REPORT_FILE_TYPE;
    }
    
    /**
     * @param id the id to set
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * @return the id
     */
    @Override
    public String getId() {
        return id;
    }
    
}
