/*
 * Writes one Architectural Discovery result into an XML report: an opening tag chosen by the
 * result's element type, holding the encoded label and the exported image, then one file entry per
 * element data, then the footer. Each file entry's id comes from the inherited fileManager, which
 * turns an element name into a number.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.reporting;

import com.ibm.rsar.architecturaldiscovery.core.internal.model.ArchitecturalDiscoveryResult;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.AnalysisConstants;
import com.ibm.rsaz.analysis.core.AnalysisCorePlugin;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.reporting.AbstractReportXMLWriter;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;

import java.io.IOException;
import java.io.Writer;
import java.util.Iterator;
import java.util.List;

public class ExportAllRuleData extends AbstractReportXMLWriter {

	private static final String TAG_CLOSE = ">"; //$NON-NLS-1$
	private static final String TAG_OPEN = "<"; //$NON-NLS-1$
	private static final String QUOTE = "\""; //$NON-NLS-1$
	private static final String IMAGE_ATTRIB = " image=\""; //$NON-NLS-1$
	private static final String NAME_ATTRIB = " name=\""; //$NON-NLS-1$
	private static final String FILE_TAG_CLOSE = "\" />"; //$NON-NLS-1$
	private static final String FILE_TAG = "<file id=\""; //$NON-NLS-1$

	public ExportAllRuleData(){}

	@Override
	public void exportResult(Writer writer, AnalysisHistory history, AbstractAnalysisResult element)
		throws IOException {
		

		ArchitecturalDiscoveryResult adElement = (ArchitecturalDiscoveryResult) element;
				
			writer.write("	"); //$NON-NLS-1$
			writer.write("	"); //$NON-NLS-1$
			
			writer.write(TAG_OPEN);
			// The element type is used as an index into XML_ELEMENT_TAGS, so it must lie within
			// that array's bounds.
			writer.write(AnalysisConstants.XML_ELEMENT_TAGS[adElement.getElementType()]);
			writer.write(NAME_ATTRIB);
			// The label is XML-encoded so characters such as quotes or angle brackets cannot break
			// the attribute.
			writer.write(AnalysisCorePlugin.encodeForXML(adElement.getLabel()));
			writer.write(QUOTE);
			writer.write(IMAGE_ATTRIB);
			
			writer.write(adElement.getExportedImage());
			
			writer.write(QUOTE);
			writer.write(TAG_CLOSE);
			
			writer.write(AnalysisConstants.LINE_SEPARATOR);
			
			List<ElementData> elements = adElement.getElements();
			// With a null list no file entries are written, but the footer is still written.
			if (elements != null) {
				ElementData ed = null;				
				for(Iterator<ElementData> elementIterator = elements.iterator(); elementIterator.hasNext();){ 
					ed = (ElementData)elementIterator.next();
					// Three tabs indent each file entry one level below the result's two-tab
					// opening line.
					writer.write("	"); //$NON-NLS-1$
					writer.write("	"); //$NON-NLS-1$
					writer.write("	"); //$NON-NLS-1$
					writer.write(FILE_TAG);
					writer.write(Integer.valueOf(fileManager.addFile(ed.getName())).toString());
					writer.write(FILE_TAG_CLOSE);
					writer.write(AnalysisConstants.LINE_SEPARATOR);
				}
			}
			
			writeFooter(writer, adElement);

		
		return;

	}

	
}
