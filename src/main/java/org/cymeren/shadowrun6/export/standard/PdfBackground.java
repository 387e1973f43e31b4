/*
 * Loads an image once when constructed. At the end of every page it stretches the image to the
 * page size and draws it on the layer under the page content, so it forms a full-page background
 * behind text and tables.
 */
package org.cymeren.shadowrun6.export.standard;

import com.itextpdf.text.BadElementException;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.ExceptionConverter;
import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfPageEventHelper;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.IOException;

/**
 * Page event that draws an image over the whole page, behind its content.
 */
public class PdfBackground extends PdfPageEventHelper {

	private Image image;

	//-------------------------------------------------------------------
	public PdfBackground(String imagePath) throws BadElementException, IOException {
		image = Image.getInstance(imagePath);
	}

	//-------------------------------------------------------------------
	/**
	 * @see com.itextpdf.text.pdf.PdfPageEventHelper#onEndPage(com.itextpdf.text.pdf.PdfWriter, com.itextpdf.text.Document)
	 */
	@Override
	public void onEndPage(PdfWriter writer, Document document) {
		Rectangle page = document.getPageSize();
		// scaleAbsolute ignores the aspect ratio, so the image fills width and height exactly;
		// position 0,0 is the lower-left page corner.
		image.scaleAbsolute(page.getWidth(), page.getHeight());
		image.setAbsolutePosition(0, 0);
		try {
			// The under-content layer lies beneath the page's normal content, so the image stays
			// behind everything else.
			writer.getDirectContentUnder().addImage(image);
		} catch (DocumentException e) {
			throw new ExceptionConverter(e);
		}
	}

}
