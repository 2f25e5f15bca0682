package com.ibm.rsar.analysis.reporting.ui.internal.editor;

import com.ibm.icu.text.Collator;
import com.ibm.rsar.analysis.core.reporting.AnalysisReport;
import com.ibm.rsar.analysis.reporting.ui.Activator;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.provider.AbstractAnalysisProvider;
import com.ibm.rsaz.analysis.core.reporting.IAnalysisWriter;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IPersistableElement;

/**
 * Editor input for the reporting editor
 */
public class ReportEditorInput implements IEditorInput {

  // Analysis report icon
  private static final String ICON = "icons/report_co.gif"; //$NON-NLS-1$

  // Analysis report
  private AnalysisReport report;
  // Export settings
  private IAnalysisWriter export;
  // Execution history
  private AnalysisHistory history;
  // Analysis provider
  private AbstractAnalysisProvider provider;

  /**
   * Constructor
   * @param report Analysis report
   * @param export Export settings
   * @param history Execution history
   * @param provider Analysis provider
   */
  public ReportEditorInput(final AnalysisReport report, final IAnalysisWriter export,
      final AnalysisHistory history, final AbstractAnalysisProvider provider) {
    super();
    this.report = report;
    this.export = export;
    this.history = history;
    this.provider = provider;
  }

  /**
   * {@inheritDoc}
   */
  public boolean equals(final Object object) {
    boolean equality = false;
    // Inputs match only when both export settings are null or both are set, ids compare equal
    // under the default Collator, histories are equal, the provider matches and the report has the
    // same id and type. The other input's history and report are dereferenced directly, so both
    // must be non-null.
    if (object instanceof ReportEditorInput) {
      ReportEditorInput input = (ReportEditorInput) object;
      // check export presence
      if (!(export != null && input.getExport() == null || input.getExport() != null && export == null)) {
        // check export
        if (export == null || Collator.getInstance().equals(input.getExport().getId(), export.getId())) {
          // check history
          if (input.getHistory().equals(history)) {
            // check provider
            if (input.getProvider() == null || input.getProvider().equals(provider)) {
              // check report
              if (Collator.getInstance().equals(input.getReport().getId(), report.getId()) && report.getReportType() == input.getReport().getReportType()) {
                equality = true;
              }
            }
          }
        }
      }
    }
    return equality;
  }

  /**
   * {@inheritDoc}
   */
  public int hashCode() {
    // Only the report feeds the hash, so inputs that differ only in export, history or provider
    // share a hash value.
    return report.hashCode();
  }

  /**
   * {@inheritDoc}
   */
  public boolean exists() {
    // The report has no backing resource, so the editor does not appear in the most recently used
    // list.
    return false;
  }

  /**
   * {@inheritDoc}
   */
  public ImageDescriptor getImageDescriptor() {
    return Activator.getImageDescriptor(ICON);
  }

  /**
   * {@inheritDoc}
   */
  public String getName() {
    return report.getLabel();
  }

  /**
   * {@inheritDoc}
   */
  public IPersistableElement getPersistable() {
    // With no persistable element, an open report editor is not restored in the next session.
    return null;
  }

  /**
   * {@inheritDoc}
   */
  public String getToolTipText() {
    return report.getLabel();
  }

  /**
   * {@inheritDoc}
   */
  public Object getAdapter(final Class adapter) {
    // No adapters are offered for this input.
    return null;
  }

  /**
   * @return the report
   */
  public final AnalysisReport getReport() {
    return report;
  }

  /**
   * @return the export
   */
  public final IAnalysisWriter getExport() {
    return export;
  }

  /**
   * @return the history
   */
  public final AnalysisHistory getHistory() {
    return history;
  }

  /**
   * @return <code>AbstractAnalysisProvider</code> the provider
   */
  final public AbstractAnalysisProvider getProvider() {
    return provider;
  }

}
