package com.ibm.rsar.analysis.codereview.rdz.export;

import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.category.AbstractAnalysisCategory;
import com.ibm.rsaz.analysis.core.element.AbstractAnalysisElement;
import com.ibm.rsaz.analysis.core.element.AnalysisParameter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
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

import org.eclipse.core.runtime.IProgressMonitor;

/**
 * An exporter which exports analysis results in a CSV format.
 */
public class CSVExporter implements IAnalysisWriter, IReportConstants
{
    // Exporter meta data
    private String id;
    private String label;
    private String description;
    
    // List of records to export
    private List<CSVRecord>records;
    
    // Exporter constants
    private static final String PROVIDERID   = "PROVIDER-ID";   //$NON-NLS-1$
    private static final String PROVIDER     = "PROVIDER";      //$NON-NLS-1$
    private static final String CATEGORYID   = "CATEGORY-ID";   //$NON-NLS-1$
    private static final String CATEGORY     = "CATEGORY";      //$NON-NLS-1$
    private static final String CATEGORYSEPARATOR = "|";        //$NON-NLS-1$
    private static final String RULEID       = "RULE-ID";       //$NON-NLS-1$
    private static final String RULE         = "RULE";          //$NON-NLS-1$
    private static final String SEVERITY     = "SEVERITY";      //$NON-NLS-1$
    private static final String FILE         = "FILE";          //$NON-NLS-1$
    private static final String LINE         = "LINE";          //$NON-NLS-1$
    private static final String COMMA        = ",";             //$NON-NLS-1$
    private static final String LINE_SEPARATOR = AnalysisConstants.LINE_SEPARATOR;
    private static final String REPORT_FILE_TYPE = "csv"; //$NON-NLS-1$

    
    /**
     * {@inheritDoc}
     */
    public void export(IProgressMonitor monitor, BufferedWriter writer, AnalysisHistory history, AbstractAnalysisProvider provider, String title) throws IOException 
    {
        // The records list is rebuilt on every call, so collecting must come before writing. An
        // exporter instance reused across exports starts each one from an empty list.
        collectRecords(monitor, history);
  
        // The header row is always written, so an empty history still yields a one-line file with
        // column titles and no trailing separator.
        writeRecords(monitor, writer);
     }
    
    /**
     * Writes records
     * @param monitor
     * @param writer
     * @throws IOException
     */
    private void writeRecords(IProgressMonitor monitor, BufferedWriter writer) throws IOException
    {
        // First Line:
        // Fetch column title
        StringBuilder sb = new StringBuilder();
        // Column order here must match the field order in the record loop below. Reordering one
        // without the other shifts values under the wrong titles.
        sb.append(PROVIDERID).append(COMMA);
        sb.append(PROVIDER).append(COMMA);
        sb.append(CATEGORYID).append(COMMA);
        sb.append(CATEGORY).append(COMMA);
        sb.append(RULEID).append(COMMA);
        sb.append(RULE).append(COMMA);
        sb.append(SEVERITY).append(COMMA);
        sb.append(FILE).append(COMMA);
        sb.append(LINE);
        String key = sb.toString();
        writer.write(key);
        
        // Write each record
        for(CSVRecord record : records) {
            // The separator goes before each record rather than after it, so the file never ends
            // with a line break.
            writer.write(LINE_SEPARATOR);
            // The provider ID is the only field left unquoted and unescaped; every other field is
            // escaped first and then wrapped. A comma or quote in a provider ID would split or
            // break its row.
            String recordText = new StringBuilder().append(record.providerId).append(COMMA).append(quote(escapeQuotes(record.providerName))).append(COMMA)
            .append(quote(escapeQuotes(record.categoryId))).append(COMMA).append(quote(escapeQuotes(record.categoryName))).append(COMMA)
            .append(quote(escapeQuotes(record.ruleId))).append(COMMA).append(quote(escapeQuotes(record.ruleName))).append(COMMA)
            .append(quote(escapeQuotes(record.severity))).append(COMMA).append(quote(escapeQuotes(record.file))).append(COMMA)
            .append(quote(escapeQuotes(record.line))).toString();
            writer.write(recordText);
        }
    }
    
    /**
     * Collects records from the analysis history
     * 
     * @param monitor
     * @param history
     */
    private void collectRecords(IProgressMonitor monitor, AnalysisHistory history)
    {
        // Initialize records list
        records = new ArrayList<CSVRecord>();

        // Compute export values from the results
        Collection<AbstractAnalysisElement> elements = history.getSelectAnalysisElements();
        if (elements != null) {
            
            // Sort List
            List<AbstractAnalysisElement> elemList = new ArrayList<AbstractAnalysisElement>(elements);
            // Sorting a copy leaves the history's own collection untouched and makes the row order
            // repeatable between exports of the same history.
            Collections.sort(elemList, new AnalysisElementComparator());
            
            // Loop through the selected elements.  These will be either providers or categories.
            for (AbstractAnalysisElement element : elemList) {
                
                // Loop through the list of providers
                if (element instanceof AbstractAnalysisProvider)
                {
                    // Only providers are expanded at this level; selected categories are reached
                    // solely through their provider's owned elements.
                    AbstractAnalysisProvider provider = (AbstractAnalysisProvider) element;

                    // Loop through the mapping categories in the model.  These will be the
                    // top level categories for the provider.
                    List<AbstractAnalysisElement> ownedElements = provider.getOwnedElements();
                    if (ownedElements != null) {
                        
                        // Sort List
                        List<AbstractAnalysisElement> catList = new ArrayList<AbstractAnalysisElement>(ownedElements);
                        // Top-level categories are sorted the same way as providers, so rows group
                        // by provider and then by category in comparator order.
                        Collections.sort(catList, new AnalysisElementComparator());
                      
                        for (AbstractAnalysisElement ownedElement : catList) 
                        {    
                            if (ownedElement instanceof AbstractAnalysisCategory)
                            {
                                // The category is passed twice: once as the fixed top-level
                                // boundary for the label path, and once as the starting point of
                                // the recursive walk.
                                AbstractAnalysisCategory category = (AbstractAnalysisCategory) ownedElement;
                                // Collect the records until there are no more results or categories in
                                // the history.
                                collectRecords(monitor,history,provider,category,category);
                            }
                        }
                    }
                }
            }
        }
    }
    
      
    /**
     * Collects details of the records from the result history
     * 
     * @param monitor
     * @param history
     * @param provider
     * @param category
     * @param subCategory
     */
    private void collectRecords(IProgressMonitor monitor, AnalysisHistory history, AbstractAnalysisProvider provider, AbstractAnalysisCategory category, AbstractAnalysisCategory subCategory)
    {
        // Loop through all of the items in the category to find out what was analyzed.
        List<AbstractAnalysisElement> ownedElements = subCategory.getOwnedElements();
        // A category with no owned elements adds no records.
        if (ownedElements != null) {
            
            // Sort List
            List<AbstractAnalysisElement> elemList = new ArrayList<AbstractAnalysisElement>(ownedElements);
            Collections.sort(elemList, new AnalysisElementComparator());        
            
            // Loop through all of the elements in the category
            for (AbstractAnalysisElement child : elemList) {
                
                // Child is a category
                if (history.containsAnalysisElement(child)) {
                    // Only elements contained in the history are visited. A subcategory that is
                    // not in the history is skipped along with all its rules, even if some of them
                    // have results.
                    if (child instanceof AbstractAnalysisCategory)
                    {
                        // The top-level category stays fixed while the subcategory deepens. The
                        // label walk below uses it to stop climbing.
                        collectRecords(monitor, history, provider, category, (AbstractAnalysisCategory) child);
                        continue;
                    
                    // Child is a rule
                    }
                    else if (child instanceof AbstractAnalysisRule)
                    {
                        AbstractAnalysisRule rule = (AbstractAnalysisRule) child;
                        // Default used when the rule has no SEVERITY parameter, its value is null,
                        // or the value is not 0, 1 or 2. For example, "3" is reported as
                        // RECOMMENDATION.
                        String severity = "RECOMMENDATION"; //$NON-NLS-1$
                        AnalysisParameter severityParameter = rule.getParameter("SEVERITY"); //$NON-NLS-1$
                        if (severityParameter != null) {
                            String severityValue = severityParameter.getValue();
                            if (severityValue != null) {
                                if ("2".equals(severityValue)) { //$NON-NLS-1$
                                    severity = "SEVERE"; //$NON-NLS-1$
                                }
                                else if ("1".equals(severityValue)) { //$NON-NLS-1$
                                    severity = "WARNING"; //$NON-NLS-1$
                                }
                                else if ("0".equals(severityValue)) { //$NON-NLS-1$
                                    severity = "RECOMMENDATION"; //$NON-NLS-1$
                                }
                            }
                        }
                        Collection<AbstractAnalysisResult> results = history.getResults(rule);
                        if (results != null)
                        {
                            List<AbstractAnalysisResult> resultList = new ArrayList<AbstractAnalysisResult>(results);
                            // Results are sorted so rows within a rule appear in a stable order.
                            // Only BasicCodeReviewResult instances produce rows; other result
                            // types are silently dropped.
                            Collections.sort(resultList, new AnalysisResultComparator());
                            
                            // Generate a record for each result
                            for (AbstractAnalysisResult result : resultList) 
                            {  
                                if (result instanceof BasicCodeReviewResult)
                                {
                                    BasicCodeReviewResult codeReviewResult = (BasicCodeReviewResult) result;
         
                                    // Determine the category label and ID from the current category
                                    // and all subcategories.  Take care of not including elements between
                                    // and outside of the category.
                                    String categoryId  = new String();
                                    String categoryName = new String();
                                    // The walk climbs from the current subcategory up to the
                                    // top-level category, prepending each level. A path top > mid
                                    // > leaf becomes "top|mid|leaf" for both ID and label.
                                    AbstractAnalysisCategory cat = subCategory;
                                    while (cat!= null)
                                    {
                                        if (categoryId.length() > 0)
                                        {
                                            categoryId = new StringBuilder().append(cat.getId()).append(CATEGORYSEPARATOR).append(categoryId).toString();
                                            categoryName = new StringBuilder().append(cat.getLabel()).append(CATEGORYSEPARATOR).append(categoryName).toString();
                                        }
                                        else
                                        {
                                            categoryId = cat.getId();
                                            categoryName = cat.getLabel();
                                        }
                                        // The climb stops at the top-level category, or at any
                                        // owner that is not a category, so provider IDs never
                                        // enter the category path.
                                        if (cat != category && (cat.getOwner() instanceof AbstractAnalysisCategory))
                                        {
                                            cat = (AbstractAnalysisCategory) cat.getOwner();
                                        }
                                        else
                                        {
                                            cat = null;
                                        }
                                    }

                                    // Collect record details
                                    CSVRecord record = new CSVRecord();
                                    record.providerId = provider.getId();
                                    record.providerName = provider.getLabel();
                                    record.categoryId = categoryId;
                                    record.categoryName = categoryName;
                                    record.ruleId   = rule.getId();
                                    record.ruleName = rule.getLabel();
                                    record.severity = severity;
                                    record.file     = codeReviewResult.getResourceName();
                                    // Line numbers are quoted like text fields, so spreadsheet
                                    // tools may read them as strings.
                                    record.line     = Integer.toString(codeReviewResult.getLineNumber());
                                    records.add(record);
                                }
                            }
                        }
                    }
                }
            }
        }
    }
     
    /**
     * Formats a string as a CSV field
     * 
     * @return the CSV formatted string
     */
    private String quote(String s)
    {
        return new StringBuilder().append("\"").append(s).append("\"").toString(); //$NON-NLS-1$ //$NON-NLS-2$
    }
    

    /**
     * Converts a single quote " into a escape double quote ""
     * 
     * @return the escape string
     */
    private String escapeQuotes(String s)
    {
        // Doubling embedded quotes follows the usual CSV rule; for example, a"b becomes a""b, and
        // quote() then gives "a""b". A null field throws here.
        return s.replaceAll("\"", "\"\""); //$NON-NLS-1$ //$NON-NLS-2$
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
     * @return the id
     */
    @Override
    public String getId() {
        return id;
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
     * 
     * @param description the description to set
     */
    @Override
    public void setDescription(String description) {
        this.description = description;
    }
    
    /**
     * @param id the id to set
     */
    @Override
    public void setId(String id) {
        this.id = id;
    }
    
    /**
     * @param label the label to set
     */
    @Override
    public void setLabel(String label) {
        this.label = label;
    }


}
