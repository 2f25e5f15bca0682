/*
 * Holds one discovery run's elements, associations and layout code, and turns them into a
 * labelled, tabulated result backed by a rendered diagram image. createResult builds an instance
 * and files it in a rule's history. tabulate collects the element names and calls
 * getExportedImage. That method wraps the result in a Diagram, renders it off screen on the UI
 * thread and saves it as a JPEG named from the result identifier. Identifiers come from a static
 * counter shared by every instance, so file names stay distinct until resetIdentifierIndex
 * restarts the count.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.model;

import com.ibm.rsar.architecturaldiscovery.core.ArchitecturalDiscoveryPlugin;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.DiagramEditPart;
import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.DiagramEditPartFactory;
import com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel.Diagram;
import com.ibm.rsar.architecturaldiscovery.core.internal.reporting.SystemOrientationUtility;
import com.ibm.rsar.architecturaldiscovery.core.internal.util.ImageUtil;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.core.history.AnalysisHistory;
import com.ibm.rsaz.analysis.core.history.AnalysisHistoryFactory;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.AbstractTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableResult;
import com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.MultiFileTabulatedAnalysisResult;
import com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult;
import com.ibm.rsaz.analysis.core.rule.AbstractAnalysisRule;

import java.io.File;
import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.Path;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;

/**
 * This type represents the result of the Architectural Discovery operation. The
 * goal of this operation is to build an architectural view of a Java
 * application. Avoiding the details of the imports and other excruciating
 * implementation details leads to a high-level design that is easier to
 * communicate. Represent this architecture diagram and allow saving it as image
 * files.
 * 
 */
public class ArchitecturalDiscoveryResult extends AbstractAnalysisResult
        implements ITabulatableResult {
    /**
     * Layout codes stored in layout; Diagram reads RADIAL and INHERITANCE, and getLabel reads
     * CIRCULAR.
     */
    public static final int INHERITANCE = 1;
    public static final int RADIAL = 2;
    public static final int CIRCULAR = 3;
    public static final int FLOW = 4;

    /**
     * Shell style for off-screen rendering, read once from the default orientation when the class
     * loads.
     */
    private static final int STYLE = SystemOrientationUtility
            .getDefaultOrientation();

    private static final String DEFAULT_PACKAGE_LABEL = "(default package)"; //$NON-NLS-1$

    /**
     * Orders ElementData by name using the default-locale Collator; any other object type fails
     * with ClassCastException.
     */
    protected static Comparator NAME_COMPARATOR = new Comparator() {
        public int compare(Object o1, Object o2) {
            ElementData e1 = (ElementData) o1;
            ElementData e2 = (ElementData) o2;

            return Collator.getInstance().compare(e1.getName(), e2.getName());
        }
    };

    /**
     * To guarantee uniqueness across results, incremented by each new
     * instance.
     */
    private static int identifierIndex = 0;

    /**
     * elements
     */
    private List<ElementData> elements = new ArrayList<ElementData>(10);

    /**
     * associations
     */
    private List associations = new ArrayList<>(10);

    /**
     * result identifier
     */
    private int resultIdentifier;
    
    /**
     * layout
     */
    private int layout;

    /**
     * Builds the result from the given lists, makes the rule its owner and files it in the rule's
     * history under historyId.
     */
    public static void createResult(AbstractAnalysisRule rule,
            String historyId, List elements, List associations,
            int layoutType ) {

        ArchitecturalDiscoveryResult result = new ArchitecturalDiscoveryResult(
                elements, associations, layoutType);
        result.setOwner(rule);

        rule.addHistoryResultSet(historyId, result);
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.ibm.rsaz.analysis.core.result.AbstractAnalysisResult#exportXML(
     * com.ibm.rsaz.analysis.core.history.AnalysisHistory)
     */
    public String exportXML(AnalysisHistory history) {

        return null;

    }

    /**
     * Copies both lists into fresh ones, so later adds or removes on the caller's lists don't
     * reach this result; a null list leaves the matching list empty. Each call takes the next
     * counter value, so the first three results after a reset get 0, 1 and 2.
     */
    public ArchitecturalDiscoveryResult(List elements, List associations, int layoutType ) {
        if (elements != null)
            this.elements.addAll(elements);
        if (associations != null)
            this.associations.addAll(associations);
        this.layout = layoutType;
        resultIdentifier = identifierIndex++;
    }

	public String getLabel() {
		ElementData namedElement;

		// CIRCULAR names the diagram after the alphabetically first element, so for names zeta
		// then alpha it picks alpha; other layouts take the first element as stored, zeta. An
		// empty element list makes get(0) throw IndexOutOfBoundsException.
		if (layout == CIRCULAR) {
			// Sorting a copy leaves the stored element order unchanged for everything else that
			// reads it.
			List elementsList = new ArrayList(elements);
			Collections.sort(elementsList, NAME_COMPARATOR);
			namedElement = (ElementData) elementsList.get(0);
		} else {
			namedElement = elements.get(0);
		}

		StringBuilder sb = new StringBuilder();
		String javaElementName = namedElement.getName();

		// An element whose name compares equal to the empty string is labelled as the default
		// package.
		if (Collator.getInstance().equals("", javaElementName)) { //$NON-NLS-1$
			sb.append(DEFAULT_PACKAGE_LABEL);
		} else {
			sb.append(javaElementName);
		}

		return sb.toString();
	}

    /**
     * associations
     * @return
     */
    public List getAssociations() {
        // Returns the live list, so a caller's changes show up in Diagrams built from this result
        // later.
        return associations;
    }

    /**
     * elements
     * @return
     */
    public List<ElementData> getElements() {
        return elements;
    }
    /**
     * layout
     * @return
     */
    public int getLayout() {
        return layout;
    }

    /**
     * getResultIdentifier
     */
    public int getResultIdentifier() {
        return resultIdentifier;
    }

    /**
     * Sets the result identifier.
     */
    public void setResultIdentifier(int resultIdentifierValue) {
        // getExportedImage builds its file name from this value, so changing it points later calls
        // at a different image file.
        this.resultIdentifier = resultIdentifierValue;
    }

    /**
     * Resets the counter.
     */
    public static void resetIdentifierIndex() {
        // Restarts numbering at 0; results made afterwards can get identifiers earlier ones used,
        // and getExportedImage then returns whatever image file already has that name.
        identifierIndex = 0;
    }

    /**
     * @see com.ibm.rsaz.analysis.core.reporting.tabulatedmodel.ITabulatableResult#tabulate()
     */
    public AbstractTabulatedAnalysisResult tabulate() {
        // Each element adds its name to the file list in element order; the image path comes from
        // getExportedImage, which may render the diagram first.
        List<ElementData> elements = getElements();
        List<String> files = null;
        if (elements != null) {
            files = new ArrayList<String>(elements.size());

            for (Iterator<ElementData> it = elements.iterator(); it.hasNext();) {
                files.add(it.next().getName());
            }
        }

        return new MultiFileTabulatedAnalysisResult(getLabel(), files,
                getExportedImage());
    }

    /**
     * Exports the diagram to a jpg image, unless it already exists.
     * 
     * @return the path to the exported image
     */
    public String getExportedImage() {
        
        ArchitecturalDiscoveryResult element = this;
        
        // Generate the image folder
        String folderStr = getImageFolder();
        // mkdirs creates the folder and any missing parents; an existing folder is left as it is.
        java.io.File f = new java.io.File(folderStr);
        f.mkdirs();
        final StringBuilder fileName = new StringBuilder(folderStr);
        // For identifier 3 the path is the image folder, a separator, then image3.jpg.
        fileName.append(java.io.File.separator).append("image")
                .append(getResultIdentifier()).append(".jpg");

        final String outputFile = fileName.toString();

        java.io.File file = new java.io.File(outputFile);
        // An existing file is returned as is, without rendering again.
        if (!file.exists()) {

            // syncExec runs the rendering on the UI thread and blocks the caller until it
            // finishes, since SWT shells and images are made on that thread.
            Display.getDefault().syncExec(new Runnable() {
                public void run() {
                    Shell shell = new Shell(STYLE);
                    // Diagram reads this result's elements, associations and layout, and the
                    // factory builds the edit part inside the hidden shell.
                    Diagram d = new Diagram(element);
                    DiagramEditPart part = DiagramEditPartFactory
                            .createOffScreenEditPart(d, shell);
                    // Let the display process its pending events before painting
                    try {
                        // Pending events are processed before capture so the figures are laid out;
                        // an IllegalStateException here is ignored and capture goes ahead.
                        flushTheMessageQueue();
                    } catch (IllegalStateException e) {
                    }

                    Image img = ImageUtil.createImage(part);

                    // Save the image to the output file
                    ImageUtil.saveImage(img, new Path(outputFile));

                    // The image and the shell both hold native resources, so both are disposed
                    // once the file is saved.
                    img.dispose();

                    shell.dispose();
                }

                private void flushTheMessageQueue() {
                    // readAndDispatch returns false once no events remain, so the loop runs until
                    // every pending event has been processed.
                    while (Display.getDefault().readAndDispatch())
                        ;
                }
            });
        }

        return outputFile;
    }

    private String getImageFolder() {
        // Finds this result's history by its history id and asks the plugin for that history's
        // image folder.
        AnalysisHistory history = AnalysisHistoryFactory.instance().getHistory(
                getHistoryId());
        return ArchitecturalDiscoveryPlugin.getDefault().getImageFolder(history);
    }
    
}
