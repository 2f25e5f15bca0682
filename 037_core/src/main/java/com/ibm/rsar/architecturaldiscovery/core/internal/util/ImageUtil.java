package com.ibm.rsar.architecturaldiscovery.core.internal.util;

import com.ibm.rsar.architecturaldiscovery.core.internal.editpart.DiagramEditPart;
import com.ibm.rsaz.analysis.core.util.OSUtil;

import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IPath;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.IFigure;
import org.eclipse.draw2d.SWTGraphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Translatable;
import org.eclipse.gef.GraphicalEditPart;
import org.eclipse.gef.LayerConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.ImageLoader;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.widgets.Display;

/**
 * Utility class to help create and save an image of the diagram
 */
public class ImageUtil {
	private ImageUtil() {
		super();

	}

	/**
	 * Renders the primary edit parts of a diagram into an SWT image.
	 */
	private static class ImageCreator {

		/**
		 * The edit parts get shrunk to fit in a rectangle of this size
		 */
		private int MAX_X = 800, MAX_Y = 600;

		private int MARGIN = 10;

		private DiagramEditPart diagramEditPart;

		public ImageCreator(DiagramEditPart diagramEditPart) {
			this.diagramEditPart = diagramEditPart;
		}

		public Image createImage() {
			if (diagramEditPart == null) {
				return null;
			}
			List editparts = diagramEditPart.getPrimaryEditParts();
			return createImage(editparts);
		}

		/**
		 * Creates an SWT image of the given edit parts, scaled down (never up)
		 * to fit within MAX_X by MAX_Y while keeping the aspect ratio.
		 * 
		 * @param editParts
		 *            the edit parts to image
		 * @return a newly created image - don't forget to dispose it
		 */
		public Image createImage(List editParts) {
			// Calculate the total area to print, plus a margin on every side
			Rectangle r = calculateImageRectangle(editParts);
			r.x -= MARGIN;
			r.y -= MARGIN;
			r.width += (2 * MARGIN);
			r.height += (2 * MARGIN);

			double xScale, yScale;
			double scale;

			/* make any scaling decisions */
			// Don't do any upscaling.
			xScale = (double) MAX_X / (double) (r.width);
			yScale = (double) MAX_Y / (double) (r.height);
			scale = Math.min(xScale, yScale);
			scale = Math.min(scale, 1.0);

			// Rounds after scaling, e.g. a 1620 x 920 area gives min(800/1620, 600/920) = 0.4938,
			// so the image is 800 x 454; an area smaller than 800 x 600 keeps scale 1.0.
			int scaledWidth = Math.round(Float.valueOf((float) (r.width * scale)).floatValue());
			int scaledHeight = Math.round(Float.valueOf((float) (r.height * scale)).floatValue());

			Display device = Display.getDefault();
			Image scaledImage = new Image(device, new Rectangle(0, 0,
					scaledWidth, scaledHeight));
			// Do not scale SWT paints on AIX 
			Image image = null; 
			// On AIX the figures are painted unscaled into a full-size image, which is then drawn
			// scaled into scaledImage; elsewhere scaledImage is painted directly with a scaled
			// Graphics.
			if(OSUtil.isAIX()) {
				image = new Image(device, new Rectangle(0, 0, r.width, r.height));
			} else { 
				image = scaledImage; 
			}

			GC gc = new GC(image);
			SWTGraphics graphics = new SWTGraphics(gc);

			// Do not scale SWT paints on AIX
			if (!OSUtil.isAIX()) { 
				// The scale must be applied before renderToGraphics so the offset translation and
				// every figure paint happen in scaled coordinates.
				graphics.scale(scale);
			} 

			renderToGraphics(graphics, new Point(r.x, r.y), editParts);

			// On AIX the full-size image is drawn scaled into the result image
			if(OSUtil.isAIX()) {
				GC scaledGC = new GC(scaledImage); 
				SWTGraphics scaledGraphics = new SWTGraphics(scaledGC); 

				Rectangle rect = image.getBounds(); 
				Rectangle scaledRect = scaledImage.getBounds(); 

				// Scale image down 
				scaledGraphics.drawImage(image, 0, 0, rect.width, rect.height, 0, 0, scaledRect.width, scaledRect.height);

				// Cleanup Scale Graphics. 
				scaledGraphics.dispose();
				scaledGC.dispose();    
			} 

			graphics.dispose();
			gc.dispose();  

			// Only the AIX path allocates a second image; on other platforms image is scaledImage,
			// which is returned and must stay undisposed.
			if(OSUtil.isAIX() && !image.isDisposed())
				image.dispose();
 
			// The caller owns the returned image and must dispose it.
			return scaledImage;
		}

		/**
		 * Computes the area covered by the given edit parts in printable layer
		 * coordinates, always including the origin.
		 */
		protected Rectangle calculateImageRectangle(List editParts) {
			// Starting the bounds at zero keeps the origin inside the area, so figures at positive
			// coordinates still produce blank space above and left of them.
			int x = 0, y = 0, right = 0, bottom = 0, width = 0, height = 0;

			// An empty list yields a 0 x 0 rectangle, which becomes 20 x 20 after the margin in
			// createImage.
			for (int i = 0, size = editParts.size(); i < size; i++) {
				GraphicalEditPart editPart = (GraphicalEditPart) editParts
						.get(i);

				IFigure figure = editPart.getFigure();
				// Bounds are copied because translateToPrintableLayer mutates the rectangle it is
				// given.
				org.eclipse.draw2d.geometry.Rectangle bounds = figure.getBounds().getCopy();
				translateToPrintableLayer(figure, bounds);

				x = Math.min(x, bounds.x);
				y = Math.min(y, bounds.y);
				right = Math.max(right, bounds.right());
				bottom = Math.max(bottom, bounds.bottom());
			}
			width = right - x;
			height = bottom - y;

			Rectangle imageRect = new Rectangle(x, y, width, height);
			return imageRect;
		}

		/**
		 * The given edit part will be drawn into the graphics, and then its
		 * children will be drawn, etc.
		 * 
		 * @param markedGraphics
		 *            The Graphics object to use while drawing
		 * @param offset
		 *            A point indicating the offset
		 * @param editParts
		 *            the parts to render
		 */
		protected void renderToGraphics(Graphics markedGraphics,
				Point offset, List editParts) {
			// Shifts drawing so the top-left of the margin-extended area lands at the image
			// origin.
			markedGraphics.translate(-offset.x, -offset.y);
			markedGraphics.pushState();

			Iterator i = editParts.iterator();
			while (i.hasNext()) {
				GraphicalEditPart editPart = (GraphicalEditPart) i.next();
				IFigure figure = editPart.getFigure();
				paintFigure(markedGraphics, figure);
			}
		}

		/**
		 * Draws the given IFigure and all of it's children, after translating
		 * into it's own coordinates
		 * 
		 * @param graphics
		 *            The Graphics object to use while drawing
		 * @param figure
		 *            The IFigure to draw
		 */
		private void paintFigure(Graphics graphics, IFigure figure) {
			org.eclipse.draw2d.geometry.Rectangle relative = figure.getBounds();
			org.eclipse.draw2d.geometry.Rectangle absolute = relative.getCopy();

			// If a figure uses layout manager, its children might get the wrong bounds
			// ( they do not know the origin of the layer that contains them )
			// Translate up to the printable layer and redo the translation
			translateToPrintableLayer(figure, absolute);
			// The difference between absolute and relative bounds is the accumulated offset of all
			// ancestors up to the printable layer.
			int xTranslation = absolute.x - relative.x;
			int yTranslation = absolute.y - relative.y;
			// The push/pop pair confines this figure's translation so it does not accumulate
			// across the sibling figures painted in turn.
			graphics.pushState();
			// Translate to the coordinate system used by the editor
			graphics.translate(xTranslation, yTranslation);
			figure.paint(graphics);
			graphics.popState();
			graphics.restoreState();
		}

		/**
		 * Translates the given value from the figure's coordinates up through
		 * its parents until the printable layer is reached.
		 * 
		 * @param figure
		 * @param translatable
		 */
		private void translateToPrintableLayer(IFigure figure,
				Translatable translatable) {
			if (figure == null)
				return;
			// The layer is looked up on every recursive step; recursion also stops when a figure
			// has no parent, so a figure outside the printable layer is translated up to its root.
			IFigure printableLayer = diagramEditPart
					.getLayer(LayerConstants.PRINTABLE_LAYERS);
			if (figure.equals(printableLayer))
				// Stop, figure is the printable layer
				return;
			figure.translateToParent(translatable);
			translateToPrintableLayer(figure.getParent(), translatable);

		}
	}

	public static Image createImage(DiagramEditPart diagramEditPart) {
		ImageCreator creator = new ImageCreator(diagramEditPart);
		Image image = creator.createImage();
		return image;
	}

	public static void saveImage(Image image, IPath destination) {
		// save JPEG format file in target path
		ImageLoader imageLoader = new ImageLoader();
		// JPEG is written regardless of the destination's extension.
		ImageData imageData = image.getImageData();
		imageLoader.data = new ImageData[] { imageData };
		// Saving as JPEG Format 
		imageLoader.save(destination.toOSString(), SWT.IMAGE_JPEG);
	}
}
