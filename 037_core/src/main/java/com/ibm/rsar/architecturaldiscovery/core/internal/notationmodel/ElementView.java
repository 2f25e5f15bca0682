/*
 * Models one diagram node over an ElementData: a location, a size, root and bordered flags, and
 * the association views that start or end at the node. Diagram creates the nodes and registers
 * each AssociationView with both of its ends, and addAssociationView sorts it into the outgoing or
 * incoming list. Moving the node fires a LOCATION property event. The first construction also
 * builds doubled-size icon images that all instances share.
 */
package com.ibm.rsar.architecturaldiscovery.core.internal.notationmodel;

import com.ibm.rsar.architecturaldiscovery.core.ArchitecturalDiscoveryPlugin;
import com.ibm.rsaz.analysis.architecture.core.data.DomainData;
import com.ibm.rsaz.analysis.architecture.core.data.ElementData;
import com.ibm.rsaz.analysis.architecture.core.data.TypeData;
import com.ibm.rsaz.analysis.architecture.core.service.ImageService;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.widgets.Display;

/**
 * A Element type represents the basic component from which an architecture graph
 * is built. This component can be either a package, class, method, filed,
 * anonymous object.
 * 
 */
public class ElementView extends View {
    private static final String STRING_LABEL_OPEN = "("; //$NON-NLS-1$
    private static final String STRING_LABEL_CLOSE = ")"; //$NON-NLS-1$
    private static final String STRING_LABEL = "ElementDataView("; //$NON-NLS-1$

    private static final String ERROR3 = "assocationView.getSource() is equal to assocationView.getTarget()"; //$NON-NLS-1$
    private static final String ERROR2 = "assocationView is null"; //$NON-NLS-1$
    private static final String ERROR1 = "newLocation is null"; //$NON-NLS-1$

    public static final String ECLIPSE_IMAGE_FOLDER = "/icons/full/obj16/"; //$NON-NLS-1$

    public static final String PACKAGE_ICON_NAME = "/icons/package_obj.gif"; //$NON-NLS-1$
    public static final String CLASS_ICON_NAME = "/icons/class_obj.gif"; //$NON-NLS-1$
    public static final String INTERFACE_ICON_NAME = "/icons/interface_obj.gif"; //$NON-NLS-1$
    public static final String ENUMERATION_ICON_NAME = "/icons/enumeration_obj.gif"; //$NON-NLS-1$

    /**
     * Images loaded from the plugin when the class initialises; the constructor scales these into
     * the big-icon copies below.
     */
    public static final Image CLASS_ICON = ArchitecturalDiscoveryPlugin
            .getImage(CLASS_ICON_NAME);
 
    public static final Image INTERFACE_ICON = ArchitecturalDiscoveryPlugin
            .getImage(INTERFACE_ICON_NAME);

    public static final Image PACKAGE_ICON = ArchitecturalDiscoveryPlugin
            .getImage(PACKAGE_ICON_NAME);

    public static final Image ENUMERATION_ICON = ArchitecturalDiscoveryPlugin
            .getImage(PACKAGE_ICON_NAME);

    /**
     * Doubled-size copies, built once by the first constructor call and shared by every later
     * instance.
     */
    private static Image CLASS_BIG_ICON = null;
    private static Image INTERFACE_BIG_ICON = null;
    private static Image PACKAGE_BIG_ICON = null;
    private static Image ENUMERATION_BIG_ICON = null;

    /**
     * root
     */
    private boolean root = false;
    
    /**
     * bordered
     */
    private boolean bordered = false;

    /**
     * LOCATION_PROP
     */
    public static final String LOCATION_PROP = "LOCATION"; //$NON-NLS-1$

    /**
     * location
     */
	private Point location = new Point(0, 0);

    /**
     * size
     */
    private Dimension size = new Dimension(-1, -1);

    /**
     * sourceAssociationViews
     */
    private List<AssociationView> sourceAssociationViews = new ArrayList<AssociationView>(
            10);

    /**
     * targetAssociationViews
     */
    private List<AssociationView> targetAssociationViews = new ArrayList<AssociationView>(
            10);

    /**
     * iElement - ElementData type that is a proxy for the element represented in
     * the architecture diagram.
     */
    private ElementData iElement;

    /**
     * @see Object#Object()
     */
    public ElementView(ElementData namedElement) {
        this.iElement = namedElement;

        // Each icon is scaled to twice its width and height, so a 16 by 16 icon becomes 32 by 32.
        // new Image needs a Display, so the first ElementView must be built where
        // Display.getDefault() can be used.
        if (CLASS_BIG_ICON == null) {
            ImageData data = CLASS_ICON.getImageData();
            data = data.scaledTo(2 * data.width, 2 * data.height);
            CLASS_BIG_ICON = new Image(Display.getDefault(), data);
        }
        if (INTERFACE_BIG_ICON == null) {
            ImageData data = INTERFACE_ICON.getImageData();
            data = data.scaledTo(2 * data.width, 2 * data.height);
            INTERFACE_BIG_ICON = new Image(Display.getDefault(), data);
        }
        if (PACKAGE_BIG_ICON == null) {
            ImageData data = PACKAGE_ICON.getImageData();
            data = data.scaledTo(2 * data.width, 2 * data.height);
            PACKAGE_BIG_ICON = new Image(Display.getDefault(), data);
        }
        if (ENUMERATION_BIG_ICON == null) {
            ImageData data = ENUMERATION_ICON.getImageData();
            data = data.scaledTo(2 * data.width, 2 * data.height);
            ENUMERATION_BIG_ICON = new Image(Display.getDefault(), data);
        }
    }

    /**
     * getIcon
     */
    public Image getIcon(ElementData element) {
        // The icon comes from ImageService for the given element, not from the element this view
        // wraps or from the stored icons.
        return ImageService.getInstance().getImage(element);
    }

    /**
     * getNamedElement
     */
    public ElementData getNamedElement() {
        return iElement;
    }

    public void setRoot(boolean root) {
        this.root = root;
    }

    public boolean isRoot() {
        return root;
    }

    public void setBordered(boolean bordered) {
        this.bordered = bordered;
    }

    public boolean isBordered() {
        return bordered;
    }

    /**
     * Returns a copy of the current node location.
     * 
     * @return a copy of the node's location.
     */
    public Point getLocation() {
        // Returns a copy, so callers can move the node only through setLocation and its event.
        return location.getCopy();
    }

    /**
     * Set this node's location.
     * 
     * @param newLocation
     *            a new location for the node.
     */
    public void setLocation(Point newLocation) {
        // A null location throws IllegalArgumentException. The stored point is updated in place
        // and LOCATION_PROP fires with a null old value, so listeners get only the new location.
        if (newLocation == null)
            throw new IllegalArgumentException(ERROR1);

        location.setLocation(newLocation);
        firePropertyChange(LOCATION_PROP, null, location);
    }

    /**
     * getSize
     */
    public Dimension getSize() {
        // Size starts at -1 by -1 and nothing here changes it; a copy is returned.
        return size.getCopy();
    }

    /**
     * Adds the association view as a source or target association of this
     * element.
     */
    public boolean addAssociationView(AssociationView associationView) {
        // Checks run in this order: a null view, then source equal to target, both throwing
        // IllegalArgumentException. A view with this node as source goes to the outgoing list and
        // one with it as target to the incoming list. One naming neither is not stored and yields
        // false. Adding the same view twice stores it twice.
        if (associationView == null)
            throw new IllegalArgumentException(ERROR2);

        ElementView source = associationView.getSource();
        ElementView target = associationView.getTarget();

        if (source.equals(target))
            throw new IllegalArgumentException(ERROR3);

        if (source.equals(this))
            return sourceAssociationViews.add(associationView);
        else if (target.equals(this))
            return targetAssociationViews.add(associationView);
        else
            return false;
    }

    /**
     * sourceAssociationViews
     */
    public List<AssociationView> getSourceAssociationViews() {
        // Read-only wrapper over the live list.
        return Collections.unmodifiableList(sourceAssociationViews);
    }

    /**
     * targetAssociationViews
     */
    public List<AssociationView> getTargetAssociationViews() {
        return Collections.unmodifiableList(targetAssociationViews);
    }

    /**
     * getName
     */
    public String getName() {
        String name = null;
        // Types give their name as is. For a domain only the part after the last dot is kept, so
        // a.b.util gives util, and a name with no dot is kept whole since lastIndexOf returns -1.
        // Any other element kind gives null.
        if (iElement instanceof TypeData) {
            TypeData iType = (TypeData) iElement;
            name = iType.getName();
        } else if (iElement instanceof DomainData) {
            DomainData iPackageFragment = (DomainData) iElement;
            
            name = iPackageFragment.getName();
            
            name = name.substring(name.lastIndexOf('.') + 1);       
        }

        return name;
    }

    /**
     * @see #getName()
     */
    public String getQualifiedName() {
        // Unlike getName, domains keep their full dotted name; an exception from a type's getName
        // is printed and leaves the result null.
        String fullyQualifiedName = null;
        if (iElement instanceof TypeData) {
            TypeData iType = (TypeData) iElement;
            try {
            	fullyQualifiedName = iType.getName();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (iElement instanceof DomainData) {
            DomainData iPackageFragment = (DomainData) iElement;
            fullyQualifiedName = iPackageFragment.getName();
        }

        return fullyQualifiedName;
    }

    /*
     * (non-Javadoc)
     * 
     * @see java.lang.Object#toString()
     */
    public String toString() {
        StringBuilder str = new StringBuilder(STRING_LABEL).append(
                toStringImpl()).append(STRING_LABEL_CLOSE);

        return str.toString();
    }

    /**
     * toStringImpl()
     */
    public String toStringImpl() {
        StringBuilder str = new StringBuilder();
        // Renders name(x,y), so a node util at 10,20 gives util(10,20), and toString wraps it as
        // ElementDataView(util(10,20)).
        str.append(getName()).append(STRING_LABEL_OPEN).append(
                getLocation().x).append(",").append(getLocation().y).append(
                STRING_LABEL_CLOSE);

        return str.toString();
    }

}
