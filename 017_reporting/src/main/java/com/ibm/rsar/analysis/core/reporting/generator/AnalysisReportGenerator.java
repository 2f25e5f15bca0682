/*
 * Turns an analysis history into output files of a chosen report type, or prints the history to a
 * stream. Each shorter generateReports overload supplies a null base directory name, a
 * NullProgressMonitor, or both, and delegates to the five-argument form. That form picks the
 * writer: HTML and PDF both use the report writer, with PDF switching its report type first, while
 * XML uses the export writer. XML is the only path that receives the progress monitor.
 */
package com.ibm.rsar.analysis.core.reporting.generator;

import com.ibm.rsar.analysis.core.reporting.Messages;
import com.ibm.rsar.analysis.core.reporting.internal.export.AnalysisExportWriter;
import com.ibm.rsar.analysis.core.reporting.internal.report.AnalysisHistoryWriter;
import com.ibm.rsar.analysis.core.reporting.internal.report.AnalysisReportWriter;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.logging.Log;

import java.io.PrintStream;

import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;

public class AnalysisReportGenerator {
		
	public static enum ReportType {HTML,XML,PDF};
	
	private AnalysisHistory history;
	
	public AnalysisReportGenerator(AnalysisHistory history){
			
		this.history = history;
	}
	
	public void generateReports(String name, String directory, ReportType reportType){
		generateReports(name, directory, null, reportType, new NullProgressMonitor());
	}
	
	public void generateReports(String name, String directory, ReportType reportType, IProgressMonitor monitor){
		generateReports(name, directory, null, reportType, monitor);
	}
	
	public void generateReports(String name, String directoryName, String baseDirectoryName, ReportType reportType){ 
		generateReports(name, directoryName, baseDirectoryName, reportType, new NullProgressMonitor());
	}
		
	public void generateReports(String name, String directory, String baseDirectoryName, ReportType reportType, IProgressMonitor monitor){
		switch(reportType){
			case HTML:
				AnalysisReportWriter reporter = new AnalysisReportWriter(this.history, directory, name, baseDirectoryName);
				reporter.writeReports();
				break;
			case PDF:
				AnalysisReportWriter pdfReporter = new AnalysisReportWriter(this.history, directory, name, baseDirectoryName);
				// Report type 1 is the only thing that separates the PDF run from HTML; the HTML
				// branch leaves the writer's default type.
				pdfReporter.setReportType(1);
				pdfReporter.writeReports();
				break;
			case XML:
				AnalysisExportWriter exporter = new AnalysisExportWriter(this.history, directory, name, baseDirectoryName);
				exporter.writeExports(monitor);
				break;
			default:
				// Reached only if ReportType gains a constant without a case here; a null
				// reportType throws a NullPointerException at the switch instead.
				Log.severe(Messages.invalid_report_type);
		}
	}
	
	public int writeHistory(PrintStream out)
	{
		AnalysisHistoryWriter writer = new AnalysisHistoryWriter();
		return writer.writeHistory(out, history); 
	}

}
