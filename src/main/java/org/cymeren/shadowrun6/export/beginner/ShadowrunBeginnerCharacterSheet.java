/*
 * Renders the beginner character sheet into an A4 PDF held in memory and returns its bytes.
 * createPdf sets up the document, writer and footer page event, adds the single general page, sets
 * the document metadata from the print resource bundle, and closes the document so the buffer
 * holds the finished file.
 */
package org.cymeren.shadowrun6.export.beginner;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;

import de.rpgframework.shadowrun6.Shadowrun6Character;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import org.cymeren.shadowrun6.export.beginner.elements.BasicElement;
import org.cymeren.shadowrun6.export.beginner.pages.GeneralPage;

public class ShadowrunBeginnerCharacterSheet {

	//-------------------------------------------------------------------
	/**
	 * Generates the character sheet for the given character.
	 * 
	 * @param character
	 *            Character to print
	 * @return The PDF document as bytes
	 */
	public byte[] createPdf(Shadowrun6Character character) throws IOException, DocumentException {
		Document document = new Document(PageSize.A4);
		// The margins are in the order left, right, top, bottom: no side margins, 10 points at the
		// top and 20 at the bottom.
		document.setMargins(0f, 0f, 10f, 20f);

		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PdfWriter writer = PdfWriter.getInstance(document, buffer);
		// The page event is registered before open() so that it also runs for the first page.
		writer.setPageEvent(new Footer());
		document.open();
		
		// The whole sheet is the single element built by GeneralPage.
		document.add(new GeneralPage(character).getPage()) ;
		document.newPage();

		
		document.addAuthor(BasicElement.PRINT.getString("print.authors"));
		document.addKeywords(BasicElement.PRINT.getString("print.keywords"));
		document.addSubject(BasicElement.PRINT.getString("print.subject"));
		document.addCreator(BasicElement.PRINT.getString("print.creator"));
		
		// Closing flushes the writer, and the buffer holds the complete PDF only after this call,
		// so toByteArray must come last.
		document.close();
		return buffer.toByteArray();
	}

}
